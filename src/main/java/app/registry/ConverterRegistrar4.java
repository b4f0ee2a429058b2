package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar4 implements Converter {

    public static final ConverterRegistrar4 INSTANCE = new ConverterRegistrar4();

    static {
        // Runs once at class initialization, after INSTANCE is built. It registers form states 1
        // to 4 for Marker, all with the default policy.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(2, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(3, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(4, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Never returns normally. A null input throws NullPointerException, and any other input
        // throws ClassCastException.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
