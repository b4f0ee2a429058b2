package app.registry;

public final class TypeRegistry5 implements ag.d_2 {
    public static final TypeRegistry5 INSTANCE = new TypeRegistry5();

    static {
        // Loading the class registers FormState numbers 1 and 2, both with FormDefault.DEFAULT.
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(1, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(2, FormDefault.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            ag.e_2 encoderContext = (ag.e_2) context;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Reached by every non-null value.
        throw new ClassCastException();
    }
}
