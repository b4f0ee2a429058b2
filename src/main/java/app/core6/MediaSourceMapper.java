/*
 * Converts track and participant objects into this package's media types. mapSources walks a
 * track's source list, maps each entry through toSourceType, skips entries that map to null, and
 * returns the rest as a Set. createState builds a VideoConferenceParticipant from a participant.
 * It passes the participant's a field, the map from c(), and values from yd.nd_2.b, each built
 * around a bk.m0_2 or hk.o0_2 object that is bound to the participant with its own number and two
 * decoded strings. Two of those values are wrapped again in hk.r0_2 before use.
 */
package app.core6;

import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class MediaSourceMapper {
    static {
        StringDecoder.decode(-1161563198443135L);
        StringDecoder.decode(-1161687752494719L);
        StringDecoder.decode(-1162018464976511L);
    }

    public static final Set<MediaSourceType> mapSources(hk.y0_2 track) {
        // The track's f field is read directly as the source list.
        ArrayList<jk.l0_2> arrayList = track.f;
        ArrayList arrayList2 = new ArrayList<>();
        for (jk.l0_2 source : arrayList) {
            MediaSourceType sourceType = toSourceType(source);
            // Only UNKNOWN maps to null, so unknown sources never reach the result.
            if (sourceType != null) {
                arrayList2.add(sourceType);
            }
        }
        return dm.o.e0(arrayList2);
    }

    public static final VideoConferenceParticipant createState(hk.a1_2 participant) {
        String str = participant.a;
        ln.m1_2 oneshotOwner = yd.nd_2.b(new bk.m0_2(0, 23, hk.a1_2.class, participant, StringDecoder.decode(-1160068549824127L), StringDecoder.decode(-1160154449170047L)));
        ln.m1_2 oneshotOwner2 = yd.nd_2.b(new bk.m0_2(0, 24, hk.a1_2.class, participant, StringDecoder.decode(-1160253233417855L), StringDecoder.decode(-1160321952894591L)));
        ln.m1_2 oneshotOwner3 = yd.nd_2.b(new bk.m0_2(0, 25, hk.a1_2.class, participant, StringDecoder.decode(-1160403557273215L), StringDecoder.decode(-1160493751586431L)));
        ln.m1_2 oneshotOwner4 = yd.nd_2.b(new hk.o0_2(0, 6, hk.a1_2.class, participant, StringDecoder.decode(-1160596830801535L), StringDecoder.decode(-1160644075441791L)));
        Map map = participant.c();
        ln.m1_2 oneshotOwner5 = yd.nd_2.b(new bk.m0_2(0, 26, hk.a1_2.class, participant, StringDecoder.decode(-1160777219427967L), StringDecoder.decode(-1160828759035519L)));
        // The fifth value is passed into hk.r0_2 with 11 rather than straight to the constructor.
        // The seventh is handled the same way with 12.
        hk.r0_2 suspendDispatcher = new hk.r0_2(oneshotOwner5, 11);
        ln.m1_2 oneshotOwner6 = yd.nd_2.b(new hk.o0_2(0, 7, hk.a1_2.class, participant, StringDecoder.decode(-1161155176550015L), StringDecoder.decode(-1161202421190271L)));
        ln.m1_2 oneshotOwner7 = yd.nd_2.b(new bk.m0_2(0, 27, hk.a1_2.class, participant, StringDecoder.decode(-1161275435634303L), StringDecoder.decode(-1161374219882111L)));
        hk.r0_2 suspendDispatcher2 = new hk.r0_2(oneshotOwner7, 12);
        ln.m1_2 oneshotOwner8 = yd.nd_2.b(new bk.m0_2(0, 22, hk.a1_2.class, participant, StringDecoder.decode(-1159875276295807L), StringDecoder.decode(-1159926815903359L)));
        // Argument order differs from creation order: the third value comes before the first and
        // the second.
        return new VideoConferenceParticipant(str, oneshotOwner3, oneshotOwner, oneshotOwner2, oneshotOwner4, suspendDispatcher, map, oneshotOwner6, suspendDispatcher2, oneshotOwner8);
    }

    /**
     * Maps each known jk.l0_2 constant to the MediaSourceType of the same kind. UNKNOWN yields
     * null so that callers can drop it. Any other constant throws ae.b_2 built with 11.
     */
    public static final MediaSourceType toSourceType(jk.l0_2 source) {
        switch (source) {
            case UNKNOWN:
                return null;
            case CAMERA:
                return MediaSourceType.Camera;
            case MICROPHONE:
                return MediaSourceType.Microphone;
            case SCREEN_SHARE:
                return MediaSourceType.ScreenShare;
            case SCREEN_SHARE_AUDIO:
                return MediaSourceType.ScreenShareAudio;
            default:
                throw new ae.b_2(11);
        }
    }
}
