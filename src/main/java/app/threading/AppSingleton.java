package app.threading;

import app.registry.TaskExecutor;

public final class AppSingleton extends TaskExecutor {
    public static volatile AppSingleton instance;
    public final ThreadHelper helper = new ThreadHelper();

    /**
     * Double-checked locking; the volatile field makes the unsynchronized first read see a fully
     * built instance.
     */
    public static AppSingleton getInstance() {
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
}
