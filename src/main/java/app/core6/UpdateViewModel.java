package app.core6;

import strings.StringDecoder;
import ir.renvaro.hamahangg.Application;

public final class UpdateViewModel {
    /**
     * Records which constructor ran: 0 for the Application one and 1 for the no-argument one.
     */
    public final int variant;
    public Object status;
    public final ln.o1_2 stateFlow;

    public UpdateViewModel(Application application) {
        this.variant = 0;
        StringDecoder.decode(-1125966509493887L);
        StringDecoder.decode(-1126000869232255L);
        pn.f_2 dispatcher = in.q0_2.a;
        hj.a_2 scope = in.g0_2.c(pn.e_2.c);
        stateFlow = ln.o.c(null);
        in.g0_2.A(scope, null, null, new androidx.lifecycle.q_2(application, this, null, 15), 3);
    }

    /**
     * Only this constructor sets status to InitialState, and the other leaves it null.
     */
    public UpdateViewModel() {
        this.variant = 1;
        InitialState initial = InitialState.INSTANCE;
        StringDecoder.decode(-1148218735054463L);
        status = initial;
        StringDecoder.decode(-1148270274662015L);
        stateFlow = ln.o.c(null);
    }
}
