/*
 * Static lookup table for switches over AnalysisMode that maps each constant's ordinal to a case
 * number: VisualCode to 1, FaceDetection to 2.
 */
package app.core6;

public abstract class VideoSourceSwitchMap {
    public static final int[] $SwitchMap$app$core6$AnalysisMode;

    static {
        int[] values = new int[AnalysisMode.values().length];
        // A NoSuchFieldError is swallowed and leaves that slot at 0, which matches no case.
        try {
            values[AnalysisMode.VisualCode.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[AnalysisMode.FaceDetection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core6$AnalysisMode = values;
    }
}
