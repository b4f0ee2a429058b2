/*
 * Continuation object for ParticipantListFilter.filterParticipants. Its fields hold that method's
 * values and label across a suspension, and on resume invokeSuspend stores the incoming result and
 * calls back into filterParticipants.
 */
package app.call;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;

public final class ItemCollectContinuation extends ContinuationImpl {
    public ParticipantSnapshot snapshot;
    public Collection collection;
    public Iterator iterator;
    public Object item;
    public Object result;
    public int label;
    public final ParticipantListFilter outer;

    public ItemCollectContinuation(ParticipantListFilter outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits, then re-enters with null in place
        // of the first argument and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.filterParticipants(null, this);
    }
}
