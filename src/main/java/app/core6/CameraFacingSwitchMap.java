/*
 * Static lookup table for switch statements over CameraFacing that maps each constant's ordinal to
 * a case number: Front to 1, Back to 2.
 */
package app.core6;

public abstract class CameraFacingSwitchMap {
    public static final int[] $SwitchMap$app$core6$CameraFacing;

    static {
        int[] values = new int[CameraFacing.values().length];
        // A NoSuchFieldError is swallowed and leaves that slot at 0, which matches no case.
        try {
            values[CameraFacing.Front.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[CameraFacing.Back.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core6$CameraFacing = values;
    }
}
