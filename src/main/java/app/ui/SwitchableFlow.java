/*
 * Flow wrapper that collects `upstream` and forwards into the downstream collector through a
 * TrackStateCollector. d is a resumable state machine, and each of its six branches uses its own
 * continuation class but runs the same steps: reuse or create the frame, read its state, and on
 * first entry set the state to 1 and collect upstream. A set sign bit in the frame's state marks a
 * resume. SourceCollectContinuation.s sets that bit and d clears it before reading the state.
 */
package app.ui;

import app.call.ReloadContinuation;
import app.call.RepositoryContinuation;
import app.call.RepositoryContinuation3;
import app.call.RetryContinuation;
import app.call.SyncContinuation;
import app.strings.StringDecoder;

public final class SwitchableFlow implements ln.g_2 {
    /**
     * Chooses the continuation class and the TrackStateCollector kind. That kind equals this value
     * for 0–4 and is 5 for every other value.
     */
    public final int kind;
    /**
     * Collected once per first entry into d; the frame passed with it is what gets resumed when
     * collection finishes after suspending.
     */
    public final ln.g_2 upstream;

    public SwitchableFlow(ln.g_2 collectableFlow, int i) {
        this.kind = i;
        this.upstream = collectableFlow;
    }

    /**
     * Returns Unit when upstream finishes without suspending. Otherwise it returns the suspended
     * marker, and the later re-entry with state 1 returns Unit.
     */
    @Override
    public final Object d(ln.h_2 collector, gm.c_2 completion) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SourceCollectContinuation sourceCollectContinuation;
                // Reuse the continuation when resuming, otherwise start a new one.
                resume: {
                    // A frame is reused only if it has this branch's class and its sign bit set;
                    // otherwise a new frame wraps completion.
                    if (completion instanceof SourceCollectContinuation) {
                        sourceCollectContinuation = (SourceCollectContinuation) completion;
                        int i = sourceCollectContinuation.label;
                        if ((i & Integer.MIN_VALUE) != 0) {
                            // Subtracting MIN_VALUE clears only the sign bit. For example,
                            // MIN_VALUE | 1 (-2147483647) becomes 1, which restores the stored
                            // resume point.
                            sourceCollectContinuation.label = i - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    sourceCollectContinuation = new SourceCollectContinuation(this, completion);
                }
                // On a new frame result is still unset; on a resume it holds what s stored.
                Object obj = sourceCollectContinuation.result;
                hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
                int i2 = sourceCollectContinuation.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        // d only ever sets the state to 0 or 1, so any other state is rejected.
                        throw new IllegalStateException(StringDecoder.decode(-391363893120639L));
                    }
                    // State 1: upstream collection has already finished, so only Unit is left to
                    // return.
                    yd.f1_2.b(obj);
                } else {
                    yd.f1_2.b(obj);
                    TrackStateCollector trackStateCollector = new TrackStateCollector(collector, 0);
                    // The state is set to 1 before the call so that a resume after suspension does
                    // not collect upstream again.
                    sourceCollectContinuation.label = 1;
                    // Passing the frame as completion means upstream resumes it, which re-enters d
                    // through SourceCollectContinuation.s.
                    if (this.upstream.d(trackStateCollector, sourceCollectContinuation) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return unit;
            }
            // Same steps with RetryContinuation, whose state field is stateBits, and collector
            // kind 1.
            case 1: {
                RetryContinuation retryContinuation;
                resume: {
                    if (completion instanceof RetryContinuation) {
                        retryContinuation = (RetryContinuation) completion;
                        int i3 = retryContinuation.stateBits;
                        if ((i3 & Integer.MIN_VALUE) != 0) {
                            retryContinuation.stateBits = i3 - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    retryContinuation = new RetryContinuation(this, completion);
                }
                Object result = retryContinuation.result;
                hm.a_2 coroutineSingletons3 = hm.a_2.COROUTINE_SUSPENDED;
                int i4 = retryContinuation.stateBits;
                if (i4 != 0) {
                    if (i4 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-594580270730879L));
                    }
                    yd.f1_2.b(result);
                } else {
                    yd.f1_2.b(result);
                    TrackStateCollector trackStateCollector2 = new TrackStateCollector(collector, 1);
                    retryContinuation.stateBits = 1;
                    if (this.upstream.d(trackStateCollector2, retryContinuation) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                return unit;
            }
            // Same steps with ReloadContinuation, its stateBits field, and collector kind 2.
            case 2: {
                ReloadContinuation reloadContinuation;
                resume: {
                    if (completion instanceof ReloadContinuation) {
                        reloadContinuation = (ReloadContinuation) completion;
                        int i5 = reloadContinuation.stateBits;
                        if ((i5 & Integer.MIN_VALUE) != 0) {
                            reloadContinuation.stateBits = i5 - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    reloadContinuation = new ReloadContinuation(this, completion);
                }
                Object result2 = reloadContinuation.result;
                hm.a_2 coroutineSingletons4 = hm.a_2.COROUTINE_SUSPENDED;
                int i6 = reloadContinuation.stateBits;
                if (i6 != 0) {
                    if (i6 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-594992587591295L));
                    }
                    yd.f1_2.b(result2);
                } else {
                    yd.f1_2.b(result2);
                    TrackStateCollector trackStateCollector3 = new TrackStateCollector(collector, 2);
                    reloadContinuation.stateBits = 1;
                    if (this.upstream.d(trackStateCollector3, reloadContinuation) == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                return unit;
            }
            // Same steps with SyncContinuation, its stateBits field, and collector kind 3.
            case 3: {
                SyncContinuation syncContinuation;
                resume: {
                    if (completion instanceof SyncContinuation) {
                        syncContinuation = (SyncContinuation) completion;
                        int i7 = syncContinuation.stateBits;
                        if ((i7 & Integer.MIN_VALUE) != 0) {
                            syncContinuation.stateBits = i7 - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    syncContinuation = new SyncContinuation(this, completion);
                }
                Object result3 = syncContinuation.result;
                hm.a_2 coroutineSingletons5 = hm.a_2.COROUTINE_SUSPENDED;
                int i8 = syncContinuation.stateBits;
                if (i8 != 0) {
                    if (i8 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-595404904451711L));
                    }
                    yd.f1_2.b(result3);
                } else {
                    yd.f1_2.b(result3);
                    TrackStateCollector trackStateCollector4 = new TrackStateCollector(collector, 3);
                    syncContinuation.stateBits = 1;
                    if (this.upstream.d(trackStateCollector4, syncContinuation) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                return unit;
            }
            // Same steps with RepositoryContinuation, whose state field is named state, and
            // collector kind 4.
            case 4: {
                RepositoryContinuation repositoryContinuation;
                resume: {
                    if (completion instanceof RepositoryContinuation) {
                        repositoryContinuation = (RepositoryContinuation) completion;
                        int i9 = repositoryContinuation.state;
                        if ((i9 & Integer.MIN_VALUE) != 0) {
                            repositoryContinuation.state = i9 - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    repositoryContinuation = new RepositoryContinuation(this, completion);
                }
                Object result4 = repositoryContinuation.result;
                hm.a_2 coroutineSingletons6 = hm.a_2.COROUTINE_SUSPENDED;
                int i10 = repositoryContinuation.state;
                if (i10 != 0) {
                    if (i10 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-595817221312127L));
                    }
                    yd.f1_2.b(result4);
                } else {
                    yd.f1_2.b(result4);
                    TrackStateCollector trackStateCollector5 = new TrackStateCollector(collector, 4);
                    repositoryContinuation.state = 1;
                    if (this.upstream.d(trackStateCollector5, repositoryContinuation) == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                return unit;
            }
            // Every kind other than 0–4 lands here and uses collector kind 5, so kind 7, for
            // example, collects exactly like kind 5.
            default: {
                RepositoryContinuation3 repositoryContinuation3;
                resume: {
                    if (completion instanceof RepositoryContinuation3) {
                        repositoryContinuation3 = (RepositoryContinuation3) completion;
                        int i11 = repositoryContinuation3.state;
                        // Same sign-bit check as in the other branches: if it is set, the frame is
                        // resuming and the bit is cleared before the state is read.
                        if ((i11 & Integer.MIN_VALUE) != 0) {
                            repositoryContinuation3.state = i11 - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    repositoryContinuation3 = new RepositoryContinuation3(this, completion);
                }
                Object result5 = repositoryContinuation3.result;
                hm.a_2 coroutineSingletons7 = hm.a_2.COROUTINE_SUSPENDED;
                int i12 = repositoryContinuation3.state;
                if (i12 != 0) {
                    if (i12 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-596229538172543L));
                    }
                    yd.f1_2.b(result5);
                } else {
                    yd.f1_2.b(result5);
                    TrackStateCollector trackStateCollector6 = new TrackStateCollector(collector, 5);
                    repositoryContinuation3.state = 1;
                    if (this.upstream.d(trackStateCollector6, repositoryContinuation3) == coroutineSingletons7) {
                        return coroutineSingletons7;
                    }
                }
                return unit;
            }
        }
    }
}
