/*
 * Holds listeners in a public, insertion-ordered set that ignores duplicates.
 */
package audio.device;

import java.util.LinkedHashSet;

/**
 * A set of listeners.
 */
public final class ListenerSet {


    public final LinkedHashSet listeners = new LinkedHashSet<>();


}
