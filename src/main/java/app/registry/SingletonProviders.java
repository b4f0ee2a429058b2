/*
 * Lazily creates and returns four process-wide shared objects, each kept in a static instance
 * field of a class in the shared package. Every getter uses the same double-checked pattern. An
 * unlocked read returns an instance that already exists; otherwise the getter locks on the holder
 * class, checks again, and creates the instance only if it is still absent.
 */
package app.registry;

import android.os.Handler;
import android.os.Looper;

public abstract class SingletonProviders {
    public static shared.SinkHolder getFirstSingleton() {
        if (shared.SinkHolder.instance != null) {
            return shared.SinkHolder.instance;
        }
        // The second check under the lock stops two threads that both saw null from creating two
        // instances. The first thread to enter creates it, and the second finds it already set.
        synchronized (shared.SinkHolder.class) {
            if (shared.SinkHolder.instance == null) {
                shared.SinkHolder.instance = new shared.SinkHolder(0);
            }
        }
        return shared.SinkHolder.instance;
    }

    public static shared.SinkRegistry getSecondSingleton() {
        if (shared.SinkRegistry.instance != null) {
            return shared.SinkRegistry.instance;
        }
        synchronized (shared.SinkRegistry.class) {
            if (shared.SinkRegistry.instance == null) {
                shared.SinkRegistry.instance = new shared.SinkRegistry(0);
            }
        }
        return shared.SinkRegistry.instance;
    }

    public static shared.SinkQueue getThirdSingleton() {
        if (shared.SinkQueue.instance != null) {
            return shared.SinkQueue.instance;
        }
        synchronized (shared.SinkQueue.class) {
            if (shared.SinkQueue.instance == null) {
                shared.SinkQueue.instance = new shared.SinkQueue(0);
            }
        }
        return shared.SinkQueue.instance;
    }

    public static shared.MainHandlerWrapper getMainThreadHandler() {
        if (shared.MainHandlerHolder.instance != null) {
            return shared.MainHandlerHolder.instance;
        }
        synchronized (shared.MainHandlerHolder.class) {
            if (shared.MainHandlerHolder.instance == null) {
                // Unlike the other three, the value lives in MainHandlerHolder but has type
                // MainHandlerWrapper. It wraps a Handler bound to the main looper, so work posted
                // through it runs on the main thread.
                shared.MainHandlerHolder.instance = new shared.MainHandlerWrapper(new Handler(Looper.getMainLooper()));
            }
        }
        return shared.MainHandlerHolder.instance;
    }
}
