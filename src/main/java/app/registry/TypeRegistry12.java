package app.registry;

public final class TypeRegistry12 implements ag.d_2 {
    public static final TypeRegistry12 INSTANCE = new TypeRegistry12();

    static {
        // Loading the class registers eight FormState entries, numbered 1 to 8 in order, each with
        // FormDefault.DEFAULT.
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(1, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(2, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(3, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(4, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(5, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(6, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(7, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(8, FormDefault.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            ag.e_2 encoderContext = (ag.e_2) context;
            // A context that is not an ag.e_2 fails the cast with ClassCastException first.
            // Otherwise throwing null raises a NullPointerException.
            throw null;
        }
        // Any non-null value ends here.
        throw new ClassCastException();
    }
}
