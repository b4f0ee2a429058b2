package app.sequence;

import kotlin.sequences.Sequence;

/**
 * A sequence that can hand back the sequence for an index without walking it.
 */
public interface SequenceMarker {
    Sequence elementAt(int index);
}
