package app.call;

/**
 * Equality and hashCode depend only on shouldBe. toString prints OnScreenShareClicked, not the
 * class name.
 */
public final /* data */ class ScreenShareClicked implements SidebarTab {

    public final boolean shouldBe;

    public ScreenShareClicked(boolean shouldBe) {
        super();
        this.shouldBe = shouldBe;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenShareClicked)) {
            return false;
        }
        ScreenShareClicked that = (ScreenShareClicked) other;
        return this.shouldBe == that.shouldBe;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldBe);
    }

    @Override
    public final String toString() {
        return "OnScreenShareClicked(shouldBe=" + this.shouldBe + ")";
    }
}
