package app.screen;

/** Index messages of the list copies in app.registry (Guava's position-index wording). */
public abstract class IndexChecks {
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
