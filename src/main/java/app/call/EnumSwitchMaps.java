/*
 * Builds three lookup tables, each filled once in the static initializer, that turn enum ordinals
 * into small case numbers for switches over ControlAction, ParticipantRole and ConnectionPhase.
 */
package app.call;

import app.rtc.ConnectionPhase;

public abstract class EnumSwitchMaps {

    public static final int[] EnumSwitchMapping$0;
    public static final int[] EnumSwitchMapping$1;
    public static final int[] EnumSwitchMapping$2;

    static {
        // Sized by the enum's constant count and indexed by ordinal. Constants not assigned here
        // keep 0, which matches no case, so a switch on them falls to its default branch.
        int[] actions = new int[ControlAction.values().length];
        actions[ControlAction.MuteTrack.ordinal()] = 1;
        actions[ControlAction.ShowFullscreen.ordinal()] = 2;
        EnumSwitchMapping$0 = actions;

        int[] roles = new int[ParticipantRole.values().length];
        roles[ParticipantRole.Moderator.ordinal()] = 1;
        roles[ParticipantRole.Host.ordinal()] = 2;
        roles[ParticipantRole.Audience.ordinal()] = 3;
        EnumSwitchMapping$1 = roles;

        // Example: CONNECTING maps to 1 and DISCONNECTED to 4, whatever their ordinals are, so
        // reordering the enum leaves the case numbers unchanged.
        int[] statuses = new int[ConnectionPhase.values().length];
        statuses[ConnectionPhase.CONNECTING.ordinal()] = 1;
        statuses[ConnectionPhase.RECONNECTING.ordinal()] = 2;
        statuses[ConnectionPhase.CONNECTED.ordinal()] = 3;
        statuses[ConnectionPhase.DISCONNECTED.ordinal()] = 4;
        EnumSwitchMapping$2 = statuses;
    }
}
