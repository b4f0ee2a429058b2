package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar3B implements Converter {

    public static final ConverterRegistrar3B INSTANCE = new ConverterRegistrar3B();

    static {
        // Registers form states 1 to 3 for Marker with the default policy, once, when the class
        // initializes.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(2, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(3, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Never completes normally. Null input throws NullPointerException, and non-null input
        // throws ClassCastException.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
