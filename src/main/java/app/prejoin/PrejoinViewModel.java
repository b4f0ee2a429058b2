package app.prejoin;

import strings.StringDecoder;
import app.flow2.m1_2;
import app.flow2.y0_2;

public final class PrejoinViewModel implements PrejoinEvents {
    public final y0_2 createConfig() {
        return ln.o.b(0, 0, null, 7);
    }

    /**
     * Each call builds a fresh Loading state with empty lists and no joining conference.
     */
    public final m1_2 getState() {
        en.j_2 emptyList = en.j_2.b;
        return ln.o.c(new ConferenceState(FormState.Loading, emptyList, emptyList, null));
    }

    public final void onEvent(Object obj) {
        StringDecoder.decode(-605111530540671L);
    }
}
