package app.registry;

import app.schema.descriptors.Binding;
import app.schema.descriptors.Converter;
import app.screen.UiBugReporter;

public final class ConverterRegistrar2 implements Converter {

    public static final ConverterRegistrar2 INSTANCE = new ConverterRegistrar2();

    static {
        // Registers form states 1 and 2 for Marker with the default policy when the class
        // initializes.
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(1, Policy.DEFAULT)));
        UiBugReporter.bugFormState(UiBugReporter.propertyOf(Marker.class, new FormState(2, Policy.DEFAULT)));
    }

    @Override
    public final void convert(Object input, Object output) {
        // Always throws: NullPointerException for null input, ClassCastException otherwise.
        if (input == null) {
            Binding binding = (Binding) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
