package app.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of ThreadHelper's disk-IO pool (kind 3, the only kind called).
 */
public final class ScreenAction implements ThreadFactory {
    public final int kind;

    public ScreenAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
