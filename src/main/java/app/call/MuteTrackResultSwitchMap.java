/*
 * Maps MuteTrackResult ordinals to case numbers: 1 for MuteTrackFailed and 2 for
 * MuteTrackSuccessful. Any other constant is left at 0.
 */
package app.call;

public abstract class MuteTrackResultSwitchMap {

    public static final int[] EnumSwitchMapping$0;

    static {
        int[] map = new int[MuteTrackResult.values().length];
        map[MuteTrackResult.MuteTrackFailed.ordinal()] = 1;
        map[MuteTrackResult.MuteTrackSuccessful.ordinal()] = 2;
        EnumSwitchMapping$0 = map;
    }
}
