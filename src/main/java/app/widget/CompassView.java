/*
 * ImageView that shows the map heading by rotating itself and, when autoHide is on, fades out once
 * the heading settles near north. updateHeading rotates the view or posts run() after 500 ms;
 * run() starts a 500 ms fade held in animator; setEnabled shows or hides the view at once.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.core4.ImageLoaderComponents;

import app.view.UiAction;
import app.view.VideoLabelButtonLambda;

import org.maplibre.android.maps.a0_2;
import org.maplibre.android.maps.d_2;
import org.maplibre.android.maps.e0_2;

public final class CompassView extends ImageView implements Runnable {
    public VideoLabelButtonLambda animator;
    public boolean autoHide;
    /**
     * Last heading in degrees, also used directly as the view's rotation.
     */
    public float heading;
    public e0_2 mapHolder;
    public boolean resetOnChange;

    public CompassView(Context context) {
        super(context);
    }

    public final void updateHeading(double heading) {
        this.heading = (float) heading;
        if (isEnabled()) {
            if (!isNorthAligned()) {
                cancelAnimation();
                setAlpha(1.0f);
                setVisibility(0);
                if (this.resetOnChange) {
                    ((d_2) this.mapHolder.b).a();
                }
                setRotation(this.heading);
            } else if (getVisibility() != 4 && this.animator == null) {
                postDelayed(this, 500L);
            }
        }
    }

    public final boolean isNorthAligned() {
        // True within 1 degree of north in either direction: 0.5, 359.5 and -359.5 qualify, but 2
        // and 358 do not. Always false when autoHide is off.
        return this.autoHide && (Math.abs(this.heading) >= 359.0f || Math.abs(this.heading) <= 1.0f);
    }

    public final void cancelAnimation() {
        VideoLabelButtonLambda videoLabelButtonLambda = this.animator;
        if (videoLabelButtonLambda != null) {
            videoLabelButtonLambda.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void run() {
        // Checked again because the heading may have moved off north during the 500 ms delay.
        if (isNorthAligned()) {
            e0_2 holder = this.mapHolder;
            CompassView compass = ((a0_2) holder.a).j;
            if (compass != null) {
                compass.resetOnChange = false;
            }
            d_2 uiSettings = (d_2) holder.b;
            uiSettings.b();
            cancelAnimation();
            // Layer type 2 is LAYER_TYPE_HARDWARE, set for the alpha fade.
            setLayerType(2, null);
            VideoLabelButtonLambda animator = UiAction.animate(this);
            animator.alpha(0.0f);
            animator.setDuration(500L);
            this.animator = animator;
            animator.withEndAction(new ImageLoaderComponents(3, this));
        }
    }

    public void setCompassImage(Drawable icon) {
        setImageDrawable(icon);
    }

    public Drawable getCompassImage() {
        return getDrawable();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled, or north-aligned with autoHide on, hides the view at once with no fade;
        // otherwise it becomes fully visible and updateHeading reapplies the rotation.
        if (!enabled || isNorthAligned()) {
            cancelAnimation();
            setAlpha(0.0f);
            setVisibility(4);
            return;
        }
        cancelAnimation();
        setAlpha(1.0f);
        setVisibility(0);
        updateHeading(this.heading);
    }
}
