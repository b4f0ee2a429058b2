/*
 * Holds a FaceMeshMode taken from a Dispatcher's target and compares instances by that mode alone.
 * equals and hashCode agree with each other: each treats a leading slot as a constant null, so
 * only the mode decides equality and hash.
 */
package app.http;

import java.util.Arrays;


import app.dispatch4.Dispatcher;

public final class FaceDetectorOptions {
    public final FaceMeshMode mode;

    public FaceDetectorOptions(Dispatcher dispatcher) {
        Object obj = dispatcher.target;
        // The cast throws ClassCastException if the target is not a FaceMeshMode; a null target
        // gives a null mode.
        this.mode = (FaceMeshMode) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceDetectorOptions)) {
            return false;
        }
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
        // The first Objects.equals compares null with null and is therefore true, so the result is
        // decided by the mode comparison, which also treats two null modes as equal.
        return java.util.Objects.equals(null, null) && java.util.Objects.equals(this.mode, faceDetectorOptions.mode);
    }

    @Override
    public final int hashCode() {
        FaceMeshMode obj = this.mode;
        return Arrays.hashCode(new Object[]{null, obj});
    }
}
