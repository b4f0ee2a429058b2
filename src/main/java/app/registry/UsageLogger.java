/*
 * Logs usage events for a named model, at most one per event type in each window. The constructor
 * starts two background tasks and resolves a module version. logEvent records the time, builds the
 * event on the calling thread and hands sending to SharedExecutor, and libraryVersion prefers the
 * first task's result.
 */
package app.registry;

import android.content.Context;
import android.os.SystemClock;

import app.callables.IndexedCallable;
import app.common.AppSettings;
import app.common.AppVersions;
import app.common.BackgroundTasks;
import app.common.SharedExecutor;
import app.core3.TaskResult;
import app.http.SettingsCallable;
import app.lambda.LogEvent;
import app.modules.ModuleVersions;
import app.versions.LibraryVersions;
import livekit.org.webrtc.i3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class UsageLogger {

    public static SelfieCapture selfieCapture;
    public static final AuthService moduleNames;
    public final AppSettings config;

    public final HashMap extraEntries;
    public final TaskResult secondaryTask;
    public final String modelName;
    public final String packageName;
    /**
     * The last logging time for each LogEventType, in elapsedRealtime milliseconds. logEvent
     * writes it and shouldLog reads it.
     */
    public final HashMap lastRequestTimes;
    public final EventDispatcher provider;
    public final String appVersion;
    public final TaskResult primaryTask;
    public final int moduleId;

    static {
        Object[] objArr = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(objArr[0]);

        Objects.requireNonNull(objArr[1]);
        moduleNames = new AuthService(0, objArr);
    }

    public UsageLogger(Context context, AppSettings appSettings, EventDispatcher eventDispatcher, final String str) {
        this.lastRequestTimes = new HashMap();
        this.extraEntries = new HashMap();
        this.packageName = context.getPackageName();
        this.appVersion = AppVersions.versionName(context);
        this.config = appSettings;
        this.provider = eventDispatcher;
        LoggingSupport.initialize();
        this.modelName = str;
        BackgroundTasks tasks = BackgroundTasks.getInstance();
        IndexedCallable callable = new IndexedCallable(4, this);
        tasks.getClass();
        this.primaryTask = BackgroundTasks.submit(callable);
        BackgroundTasks tasks2 = BackgroundTasks.getInstance();
        Objects.requireNonNull(appSettings);
        SettingsCallable settingsCallable = new SettingsCallable(appSettings, 2);
        tasks2.getClass();
        this.secondaryTask = BackgroundTasks.submit(settingsCallable);
        AuthService authService = moduleNames;
        // moduleId is -1 when modelName is not a key of moduleNames.
        this.moduleId = authService.containsKey(str) ? ModuleVersions.remoteVersion(context, (String) authService.get(str), false) : -1;
    }

    public static long percentile(ArrayList arrayList, double d) {
        // Nearest-rank index ceil(d / 100 × n) − 1, clamped to 0. For 10 entries, d = 90 picks
        // index 8 and d = 0 picks index 0. The list is read in the order given, and an empty list
        // throws IndexOutOfBoundsException.
        return ((Long) arrayList.get(Math.max(((int) Math.ceil((d / 100.0d) * ((double) arrayList.size()))) - 1, 0))).longValue();
    }

    public final void logEvent(LogEventFactory eventFactory, LogEventType eventType) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldLog(eventType, elapsedRealtime)) {
            return;
        }
        // The time is stored before create runs, so the window applies even if building the event
        // throws.
        lastRequestTimes.put(eventType, elapsedRealtime);
        final LogEvent event = eventFactory.create();
        final String version = libraryVersion();
        SharedExecutor.INSTANCE.execute(new i3_2(this, event, eventType, version, 4));
    }

    public final String libraryVersion() {
        TaskResult task = primaryTask;
        // Until the first task has succeeded, whether it is still running or has failed, the
        // version comes from LibraryVersions by model name.
        if (task.isSuccessful()) {
            return (String) task.getResult();
        }
        String str = modelName;

        LibraryVersions versions = LibraryVersions.INSTANCE;
        return versions.versionOf(str);
    }

    // At most one event per type every 30 seconds.
    public final boolean shouldLog(LogEventType eventType, long j) {
        // The gap must exceed 30000 ms strictly, and a type with no stored time always passes.
        return lastRequestTimes.get(eventType) == null || j - (Long) lastRequestTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L);
    }


}
