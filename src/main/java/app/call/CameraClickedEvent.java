/*
 * An immutable SidebarTab event carrying one boolean, compared, hashed and printed by that value
 * alone.
 */
package app.call;

public final class CameraClickedEvent implements SidebarTab {
    public final boolean shouldBe;

    public CameraClickedEvent(boolean shouldBe) {
        this.shouldBe = shouldBe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraClickedEvent)) {
            return false;
        }
        CameraClickedEvent other = (CameraClickedEvent) obj;
        // Two events are equal exactly when both carry the same shouldBe, so an event holding true
        // never equals one holding false.
        return this.shouldBe == other.shouldBe;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldBe);
    }

    @Override
    public final String toString() {
        // Prints as OnCameraClicked(shouldBe=true) or OnCameraClicked(shouldBe=false).
        return "OnCameraClicked(shouldBe=" + this.shouldBe + ')';
    }
}
