/*
 * Turns display rotation codes into degrees and combines a display rotation with a camera sensor
 * angle into a single orientation.
 */
package app.registry;

import android.util.Log;

public abstract class CameraOrientationUtil {
    public static int computeOrientation(int rotation, int sensorOrientationDegrees, boolean isFrontFacing) {
        int orientation;
        if (!isFrontFacing) {
            // Back-facing case: sensor minus rotation, with 360 added before the modulo, so sensor
            // 90 and rotation 270 give 180 instead of -180.
            orientation = (sensorOrientationDegrees - rotation + 360) % 360;
        } else {
            // Front-facing case: the two values add, so sensor 270 and rotation 90 give 360 % 360
            // = 0.
            orientation = (sensorOrientationDegrees + rotation) % 360;
        }
        String tag = "CameraOrientationUtil";
        if (!Log.isLoggable(tag, Log.DEBUG)) {
            return orientation;
        }
        return orientation;
    }

    public static int surfaceRotationToDegrees(int surfaceRotation) {
        if (surfaceRotation == 0) {
            return 0;
        }
        if (surfaceRotation == 1) {
            return 90;
        }
        if (surfaceRotation == 2) {
            return 180;
        }
        if (surfaceRotation == 3) {
            return 270;
        }
        // Only codes 0 to 3 are mapped; any other value throws.
        throw new IllegalArgumentException("Unsupported surface rotation: " + surfaceRotation);
    }
}
