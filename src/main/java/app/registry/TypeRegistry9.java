package app.registry;

public final class TypeRegistry9 implements ag.d_2 {
    public static final TypeRegistry9 INSTANCE = new TypeRegistry9();

    static {
        // Loading the class registers only FormState number 1, with FormDefault.DEFAULT.
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(1, FormDefault.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            ag.e_2 encoderContext = (ag.e_2) context;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
