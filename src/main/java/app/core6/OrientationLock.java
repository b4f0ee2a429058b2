/*
 * Runnable that applies a fixed requested orientation to an activity when run, so the change can
 * be posted to a handler or executor.
 */
package app.core6;

import android.app.Activity;


public final class OrientationLock implements Runnable {
    public final Activity activity;
    public final int orientation;

    public OrientationLock(Activity activity, int i) {
        this.activity = activity;
        this.orientation = i;
    }

    @Override
    public final void run() {
        this.activity.setRequestedOrientation(this.orientation);
    }
}
