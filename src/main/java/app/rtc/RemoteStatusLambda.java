/*
 * A suspend block that returns owner.remoteStatus.s(). invoke makes a new instance through p,
 * which ignores the scope argument, and runs s on it. s calls remoteStatus.s() straight away
 * without suspending.
 */
package app.rtc;

public final class RemoteStatusLambda extends im.i_2 implements rm.e_2 {
    public final RtcConnection owner;

    public RemoteStatusLambda(RtcConnection rtcConnection, gm.c_2 continuation) {
        super(2, continuation);
        this.owner = rtcConnection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        in.c0_2 coroutineScope = (in.c0_2) obj;
        return ((RemoteStatusLambda) p((gm.c_2) obj2, coroutineScope)).s(kotlin.a0_2.a);
    }

    @Override
    public final gm.c_2 p(gm.c_2 continuation, Object obj) {
        return new RemoteStatusLambda(this.owner, continuation);
    }

    @Override
    public final Object s(Object obj) {
        hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
        yd.f1_2.b(obj);
        return this.owner.remoteStatus.s();
    }
}
