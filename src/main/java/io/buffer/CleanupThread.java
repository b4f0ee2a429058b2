/*
 * Runs one of two loops, chosen by the constructor. A thread built from a name alone repeatedly
 * takes the next CleanupTask from CleanupQueue while holding CleanupTask.lock, then runs it. A
 * thread built with a thread group drops to the lowest priority and blocks in wait on itself until
 * interrupted.
 */
package io.buffer;

import cleanup.CleanupQueue;

public final class CleanupThread extends Thread {
	public final int mode; // Determines which run() to use

	public CleanupThread(String name) {
		super(name);
		this.mode = 0;
	}
	public CleanupThread(final ThreadGroup threadGroup, final String threadName) {
		super(threadGroup, threadName);
		this.mode = 1;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0 -> {
				while (true) {
					try {
						CleanupTask cleanupTask;
						CleanupTask.lock.lock();

						try {
							cleanupTask = CleanupQueue.awaitNext();
							// the queue head coming back means nothing is left to do
							if (cleanupTask == CleanupTask.head) {
								CleanupTask.head = null;
								return;
							}
						} finally {
							CleanupTask.lock.unlock();
						}

						// cleanUp runs after the lock is released, so other threads can reach the
						// queue while a task runs. An interrupt is swallowed and the loop
						// continues.
						if (cleanupTask != null)
							cleanupTask.cleanUp();
					} catch (InterruptedException ignored) {}
				}
			}
			default -> {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
				//noinspection SynchronizeOnThis
				synchronized (this) {
					try {
						while (true) {
							wait();
						}
					} catch (InterruptedException ignored) {}
				}
			}
		}
	}
}
