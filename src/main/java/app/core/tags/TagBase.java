package app.core.tags;

/** Base of the int tags (ZeroTag, OneTag): holds the value given at construction. */
public abstract class TagBase {
    public final int value;

    public TagBase(int value) {
        this.value = value;
    }
}
