/*
 * Suspend lambda that puts a Place marker on a MapController for each AuthorizedLocationInfo.
 * Variant 0 takes the locations from a List; variant 1 takes them from the current State of a
 * StateFlow and afterwards animates the camera to the selected location. Both first await
 * registerMapListener, then add markers one at a time, saving iterator, counter and controller in
 * fields before each suspending call so a resumption continues with the next location. invoke
 * always runs a fresh copy from create.
 */
package app.checkin.ui;

import kotlinx.coroutines.flow.StateFlow;
import app.checkin.AuthorizedLocationInfo;
import app.checkin.State;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.map.LatLng2;
import app.map.MapController;
import app.map.MarkerType;
import app.registry.CoroutineResultHelper;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

public final class ParticipantPlacer extends SuspendLambda implements BinaryFunction {
    /**
     * Loop state kept across suspensions: iterator, placer and index are restored when step is 2.
     */
    public Iterator iterator;
    public MapController placer;
    public int index;
    /**
     * Resume point: 0 at start, 1 after registerMapListener, 2 after a marker call, 3 after the
     * camera move in variant 1; other values throw.
     */
    public int step;
    public final int variant;
    public final MapController emitter;
    /**
     * A List of AuthorizedLocationInfo for variant 0, a StateFlow of State otherwise; create casts
     * it, so a mismatched type fails with ClassCastException.
     */
    public final Object source;

    public ParticipantPlacer(MapController emitter, Object source, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.emitter = emitter;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (selector) {
            case 0:
                // Starts a new copy from create with Unit; this instance only serves as a
                // template.
                return ((ParticipantPlacer) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ParticipantPlacer) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Casting here fails early if the source does not match the variant.
                return new ParticipantPlacer(this.emitter, (List) this.source, continuation, 0);
            default:
                StateFlow stateFlow = (StateFlow) this.source;
                return new ParticipantPlacer(this.emitter, stateFlow, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        Object obj2;
        
        switch (this.variant) {
            case 0:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // i counts markers added; it starts at 0 and is restored from index when resuming
                // at step 2.
                i = 0;
                Iterator it;
                MapController mapController = this.emitter;
                int i2 = this.step;
                
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-65534789144191L));
                        }
                        // Resuming after a marker call restores the saved loop state; the location
                        // whose call suspended is not added again.
                        i = this.index;
                        it = this.iterator;
                        mapController = this.placer;
                        CoroutineResultHelper.throwOnFailure(obj);
                    } else {
                        CoroutineResultHelper.throwOnFailure(obj);
                        // Resuming after the listener registration builds a new iterator, so
                        // marker placement starts from the first location.
                        it = ((List) this.source).iterator();
                    }
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // Step is set before registering so a suspended registration resumes into the
                    // step-1 branch.
                    this.step = 1;
                    if (mapController.registerMapListener(this) == obj2) {
                        return obj2;
                    }
                    it = ((List) this.source).iterator();
                }
                
                // Adds a place marker for every location
                while (it.hasNext()) {
                    Object next = it.next();
                    int i3 = i + 1;
                    // A negative counter means it wrapped past Integer.MAX_VALUE, which
                    // CollectionsKt reports as an index overflow.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AuthorizedLocationInfo authorizedLocationInfo = (AuthorizedLocationInfo) next;
                    MarkerType markerType = MarkerType.Place;
                    LatLng2 latLng2 = new LatLng2(authorizedLocationInfo.getLat(), authorizedLocationInfo.getLng());
                    // Saved before each call because a suspension returns from this method and
                    // loses all locals.
                    this.placer = mapController;
                    this.iterator = it;
                    this.index = i3;
                    this.step = 2;
                    // Returns COROUTINE_SUSPENDED up to the caller; the loop resumes at step 2
                    // once the marker action completes.
                    if (mapController.addMapAction(markerType, latLng2, this) == obj2) {
                        return obj2;
                    }
                    i = i3;
                }
                return kotlin.Unit.INSTANCE;

            default:
                StateFlow stateFlow = (StateFlow) this.source;
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                i = 0;
                Iterator it2;
                MapController mapController2 = this.emitter;
                int i4 = this.step;
                
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 2) {
                            if (i4 != 3) {
                                throw new IllegalStateException(StringDecoder.decode(-109201721642623L));
                            }
                            // Resumed after the camera animation: nothing is left to do.
                            CoroutineResultHelper.throwOnFailure(obj);
                            return kotlin.Unit.INSTANCE;
                        }
                        i = this.index;
                        it2 = this.iterator;
                        mapController2 = this.placer;
                        CoroutineResultHelper.throwOnFailure(obj);
                    } else {
                        CoroutineResultHelper.throwOnFailure(obj);
                        // Variant 1 reads the locations from the StateFlow value at the moment of
                        // resumption, not from a stored list.
                        it2 = ((State) stateFlow.getValue()).getAuthorizedLocations().iterator();
                    }
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    this.step = 1;
                    if (mapController2.registerMapListener(this) == obj2) {
                        return obj2;
                    }
                    it2 = ((State) stateFlow.getValue()).getAuthorizedLocations().iterator();
                }
                
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i5 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AuthorizedLocationInfo authorizedLocationInfo = (AuthorizedLocationInfo) next;
                    MarkerType markerType2 = MarkerType.Place;
                    LatLng2 latLng22 = new LatLng2(authorizedLocationInfo.getLat(), authorizedLocationInfo.getLng());
                    this.placer = mapController2;
                    this.iterator = it2;
                    this.index = i5;
                    this.step = 2;
                    if (mapController2.addMapAction(markerType2, latLng22, this) == obj2) {
                        return obj2;
                    }
                    i = i5;
                }
                
                // Moves the camera to the selected location, or the first one
                List placementList = ((State) stateFlow.getValue()).getAuthorizedLocations();
                // The state is read again, so the camera uses the latest list and selection. With
                // a null selection index 0 is used; getOrNull returns null for any index outside
                // the list, e.g. index 5 of three locations or an empty list, and then the camera
                // does not move.
                Integer num = ((State) stateFlow.getValue()).getSelectedLocationIndex();
                AuthorizedLocationInfo authorizedLocationInfo2 = (AuthorizedLocationInfo) CollectionsKt.getOrNull(placementList, num != null ? num.intValue() : 0);
                
                if (authorizedLocationInfo2 != null) {
                    LatLng2 latLng23 = new LatLng2(authorizedLocationInfo2.getLat(), authorizedLocationInfo2.getLng());
                    // Loop references are cleared before the last suspension since they are not
                    // needed when resuming at step 3.
                    this.placer = null;
                    this.iterator = null;
                    this.step = 3;
                    // Moves to the chosen location at zoom 14.0f; a suspended result is passed up,
                    // and resumption at step 3 just returns Unit.
                    if (this.emitter.animateCamera(latLng23, 14.0f, true, this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
