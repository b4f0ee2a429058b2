/*
 * Lazily created process-wide TaskExecutor that passes disk work, main-thread posts and thread
 * checks to its ThreadHelper.
 */
package app.threading;

import androidx.arch.core.executor.TaskExecutor;

public final class AppSingleton extends TaskExecutor {
    public static volatile AppSingleton instance;
    public final ThreadHelper helper = new ThreadHelper();

    public static AppSingleton getInstance() {
        // Double-checked locking: the volatile field makes the constructed instance visible to
        // every thread, and the lock keeps two threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (AppSingleton.class) {
            if (instance == null) {
                instance = new AppSingleton();
            }
        }
        return instance;
    }

    // TaskExecutor's work goes to the helper.
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        helper.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        helper.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return helper.isMainThread();
    }
}
