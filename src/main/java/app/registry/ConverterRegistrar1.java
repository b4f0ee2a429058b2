package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar1 implements Converter {

    public static final ConverterRegistrar1 INSTANCE = new ConverterRegistrar1();

    static {
        // Registers form state 1 for Marker with the default policy, once, at class
        // initialization.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Never returns: null input throws NullPointerException, other input ClassCastException.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
