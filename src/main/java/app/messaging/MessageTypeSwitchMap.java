/*
 * Maps each SyncedMeetingMessageType ordinal to a case number: CREATE 1, UPDATE 2, DELETE 3,
 * REACTION 4 and UNRECOGNIZED 5.
 */
package app.messaging;

import app.proto.SyncedMeetingMessageType;

public abstract class MessageTypeSwitchMap {

    public static final int[] EnumSwitchMapping$0;

    static {
        // Any constant not listed keeps 0, so it hits the default branch of a switch that uses
        // this table.
        int[] iArr = new int[SyncedMeetingMessageType.values().length];
        iArr[SyncedMeetingMessageType.CREATE.ordinal()] = 1;
        iArr[SyncedMeetingMessageType.UPDATE.ordinal()] = 2;
        iArr[SyncedMeetingMessageType.DELETE.ordinal()] = 3;
        iArr[SyncedMeetingMessageType.REACTION.ordinal()] = 4;
        iArr[SyncedMeetingMessageType.UNRECOGNIZED.ordinal()] = 5;
        EnumSwitchMapping$0 = iArr;
    }
}
