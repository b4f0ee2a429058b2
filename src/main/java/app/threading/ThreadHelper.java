/*
 * TaskExecutor that runs disk work on a fixed pool of four threads and posts to the main looper
 * through a lazily built asynchronous Handler; it tells the main thread apart by comparing Thread
 * objects.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.concurrent.ScreenAction;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.arch.core.executor.TaskExecutor;

public final class ThreadHelper extends TaskExecutor {
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService executor;

    public ThreadHelper() {
        int maxThreads = 4;
        this.lock = new Object();
        // ScreenAction(3) serves as the thread factory; the pool starts its threads as work
        // arrives.
        ScreenAction threadFactory = new ScreenAction(3);
        this.executor = Executors.newFixedThreadPool(maxThreads, threadFactory);
    }

    public static Handler createHandler(Looper looper) {
        int buildVersion = Build.VERSION.SDK_INT;
        // API 28 and later build the asynchronous handler directly instead of through reflection.
        if (buildVersion >= 28) {
            return Handler.createAsync(looper);
        } else {
            // Older platforms expose the (Looper, Callback, boolean) constructor only through reflection.
            try {
                Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                // A null callback and TRUE for the async flag; asynchronous messages are not held
                // back by synchronization barriers.
                return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                return new Handler(looper);
            }
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    // The main-thread handler is made on first use.
    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked on lock with a volatile field, so concurrent first posts build one
        // handler and every thread sees it fully built.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
