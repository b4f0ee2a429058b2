package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar3 implements Converter {

    public static final ConverterRegistrar3 INSTANCE = new ConverterRegistrar3();

    static {
        // Runs once at class initialization, registering form states 1 to 3 for Marker with the
        // default policy.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(2, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(3, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Always throws: NullPointerException for a null input, ClassCastException otherwise.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
