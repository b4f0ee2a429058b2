package app.registry;

public final class TypeRegistry3 implements ag.d_2 {
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        // Loading the class registers FormState numbers 1 to 4 in order, all with
        // FormDefault.DEFAULT.
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(1, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(2, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(3, FormDefault.DEFAULT)));
        s1.b1_2.B(s1.b1_2.r(FormModel.class, new FormState(4, FormDefault.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Every call ends in an exception.
        if (value == null) {
            ag.e_2 encoderContext = (ag.e_2) context;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Any non-null value ends here.
        throw new ClassCastException();
    }
}
