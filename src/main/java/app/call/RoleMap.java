/*
 * Builds an array indexed by ParticipantRole ordinal that gives Host 1, Audience 2, Moderator 3,
 * and 0 to any other constant.
 */
package app.call;

/** Ordinal lookup table for switches over {@link ParticipantRole}. */
public abstract class RoleMap {
    public static final int[] $SwitchMap$app$call$ParticipantRole;

    static {
        int[] map = new int[ParticipantRole.values().length];
        // A NoSuchFieldError for a missing constant is caught, so that entry stays 0.
        try {
            map[ParticipantRole.Host.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParticipantRole.Audience.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ParticipantRole.Moderator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$call$ParticipantRole = map;
    }
}
