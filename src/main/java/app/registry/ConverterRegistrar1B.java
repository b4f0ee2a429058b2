package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar1B implements Converter {

    public static final ConverterRegistrar1B INSTANCE = new ConverterRegistrar1B();

    static {
        // Runs once when the class initializes, registering form state 1 for Marker with the
        // default policy.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Always throws, NullPointerException for null input and ClassCastException for anything
        // else.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
