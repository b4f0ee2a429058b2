package navigation;

/**
 * Holds the Environment given at construction; the reference never changes.
 */
public final class StateHolder {


    public final Environment state;

    public StateHolder(Environment state) {
        this.state = state;
    }
}
