package app.call;

import app.auth.RequestInterceptor;
import app.core6.ConfigContinuation;
import app.core6.ResumeContinuation;
import app.core6.ScopeContinuation;
import app.core6.UpdateChecker;
import app.core6.VideoRecorder;
import app.feed.ItemLambda;
import app.flow.FlowHandler;
import app.items.ItemAdded;
import app.items.ItemMoved;
import app.items.ItemRemoved;
import app.map.CollectTarget;
import app.session.ResumeLambda;
import app.checkin2.FlowContinuation;
import app.strings.StringDecoder;
import java.util.ArrayList;

/**
 * One collectable flow whose behaviour depends on kind. The delegate and argument are untyped and
 * cast per branch, so a wrong pairing with kind only fails with ClassCastException once collection
 * starts.
 */
public final class SuspendWrapper implements ln.g_2 {

    // Selects which of the merged flow operators this instance runs.
    public final int kind; public final Object delegate; public final Object argument;

    /**
     * Kinds 0 and 7 expect an array of flows as delegate. Kinds 2 and 3 expect ln.m1_2, kind 4
     * ln.r0_2 and kind 8 ln.c1_2. Kinds 1, 5, 6, 9 and every other value expect a single ln.g_2.
     */
    public SuspendWrapper(int kind, Object delegate, Object argument) {
        this.kind = kind;
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public final Object d(ln.h_2 collector, gm.c_2 completion) {
        int id = kind;
        switch (id) {
            case 0: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                SourceContinuation continuation;
                if(completion instanceof SourceContinuation)
                {
                    continuation = (SourceContinuation) completion;
                    // A continuation is reused only when its sign bit is set, because then its own
                    // s() is calling back in. Clearing the bit restores the saved label, for
                    // example MIN_VALUE + 1 becomes 1. One of the same type without the bit
                    // belongs to an outer call and is wrapped instead of overwritten.
                    if((continuation.state & Integer.MIN_VALUE) != 0)
                    {
                        continuation.state -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new SourceContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new SourceContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.state)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.g_2[] flows = (ln.g_2[]) this.delegate;
                        ChildArrayFactory arrayFactory = new ChildArrayFactory(0, flows);
                        SuspendLambda transform = new SuspendLambda(null, (ArrayList) this.argument, 0);
                        // The label is set before the call so that, if it suspends, the later
                        // resume lands in case 1 rather than starting the work again.
                        continuation.state = 1;
                        if(mn.c_2.a(continuation, collector, arrayFactory, transform, flows) == suspended)
                        {
                            // The sentinel is passed up unchanged so the caller suspends too. This
                            // frame continues later through the continuation, not through this
                            // return.
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        // Only labels 0 and 1 are ever stored, so any other value means the
                        // continuation was corrupted or reused from elsewhere.
                        throw new IllegalStateException((StringDecoder.decode(-590766339772031L)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                WrapperContinuation continuation;
                if(completion instanceof WrapperContinuation)
                {
                    continuation = (WrapperContinuation) completion;
                    if((continuation.label & Integer.MIN_VALUE) != 0)
                    {
                        continuation.label -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new WrapperContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new WrapperContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.label)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.g_2 upstream = (ln.g_2) this.delegate;
                        FlowHandler handler = new FlowHandler(2, collector, (ParticipantInfo) this.argument);
                        continuation.label = 1;
                        if(upstream.d(handler, continuation) == suspended)
                        {
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        throw new IllegalStateException((StringDecoder.decode(-591178656632447L)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 to 6 need no continuation of their own because the upstream call is the
                // last step. Its result only decides between passing the sentinel on and returning
                // Unit.
                Object result = ((ln.m1_2) this.delegate).d(new FlowHandler(4, collector, (ItemRemoved) this.argument), completion);
                return result == hm.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 3: {
                Object result = ((ln.m1_2) this.delegate).d(new FlowHandler(5, collector, (ItemMoved) this.argument), completion);
                return result == hm.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 4: {
                Object result = ((ln.r0_2) this.delegate).d(new FlowHandler(6, collector, (ItemAdded) this.argument), completion);
                return result == hm.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 5: {
                Object result = ((ln.g_2) this.delegate).d(new FlowHandler(8, collector, (ItemLambda) this.argument), completion);
                return result == hm.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 6: {
                Object result = ((ln.g_2) this.delegate).d(new FlowHandler(13, collector, (androidx.lifecycle.q_2) this.argument), completion);
                return result == hm.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            case 7: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                ConfigContinuation continuation;
                if(completion instanceof ConfigContinuation)
                {
                    continuation = (ConfigContinuation) completion;
                    if((continuation.label & Integer.MIN_VALUE) != 0)
                    {
                        continuation.label -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new ConfigContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new ConfigContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.label)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.g_2[] flows = (ln.g_2[]) this.delegate;
                        // Same shape as kind 0, but with factory variant 1 and a
                        // RequestInterceptor built from the UpdateChecker argument.
                        ChildArrayFactory arrayFactory = new ChildArrayFactory(1, flows);
                        RequestInterceptor transform = new RequestInterceptor(null, (UpdateChecker) this.argument);
                        continuation.label = 1;
                        if(mn.c_2.a(continuation, collector, arrayFactory, transform, flows) == suspended)
                        {
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        throw new IllegalStateException((StringDecoder.decode(-1109722943180415L)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                ScopeContinuation continuation;
                if(completion instanceof ScopeContinuation)
                {
                    continuation = (ScopeContinuation) completion;
                    if((continuation.label & Integer.MIN_VALUE) != 0)
                    {
                        continuation.label -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new ScopeContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new ScopeContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.label)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.c1_2 channel = (ln.c1_2) this.delegate;
                        FlowHandler handler = new FlowHandler(14, collector, (VideoRecorder) this.argument);
                        continuation.label = 1;
                        // Kind 8 goes through the static ln.c1_2.o with the delegate instead of
                        // calling d on it.
                        if(ln.c1_2.o(channel, handler, continuation) == suspended)
                        {
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        throw new IllegalStateException((StringDecoder.decode(-1114052270214783L)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                ResumeContinuation continuation;
                if(completion instanceof ResumeContinuation)
                {
                    continuation = (ResumeContinuation) completion;
                    if((continuation.label & Integer.MIN_VALUE) != 0)
                    {
                        continuation.label -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new ResumeContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new ResumeContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.label)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.g_2 upstream = (ln.g_2) this.delegate;
                        FlowHandler handler = new FlowHandler(15, collector, (ResumeLambda) this.argument);
                        continuation.label = 1;
                        if(upstream.d(handler, continuation) == suspended)
                        {
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        throw new IllegalStateException((StringDecoder.decode(-1145117768666751L)));
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 to 9 ends here, negative values included. This continuation
            // keeps its label in flags.
            default: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;

                FlowContinuation continuation;
                if(completion instanceof FlowContinuation)
                {
                    continuation = (FlowContinuation) completion;
                    if((continuation.flags & Integer.MIN_VALUE) != 0)
                    {
                        continuation.flags -= Integer.MIN_VALUE;
                    }
                    else
                    {
                        continuation = new FlowContinuation(this, completion);
                    }
                }
                else
                {
                    continuation = new FlowContinuation(this, completion);
                }

                Object result = continuation.result;
                switch (continuation.flags)
                {
                    case 0:
                        yd.f1_2.b(result);
                        ln.g_2 upstream = (ln.g_2) this.delegate;
                        FlowHandler collectorTransformer = new FlowHandler(18, collector, (CollectTarget) this.argument);
                        continuation.flags = 1;
                        if(upstream.d(collectorTransformer, continuation) == suspended)
                        {
                            return suspended;
                        }
                        break;
                    case 1:
                        yd.f1_2.b(result);
                        break;
                    default:
                        throw new IllegalStateException((StringDecoder.decode(-336392606699135L)));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
