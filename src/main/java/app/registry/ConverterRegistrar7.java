package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar7 implements Converter {

    public static final ConverterRegistrar7 INSTANCE = new ConverterRegistrar7();

    static {
        // Runs once at class initialization. It registers form states 1 through 7 for Marker, in
        // ascending order, each with the default policy.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(2, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(3, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(4, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(5, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(6, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(7, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Every call throws. A null input raises NullPointerException once output is cast to
        // Binding; a non-null input raises ClassCastException.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
