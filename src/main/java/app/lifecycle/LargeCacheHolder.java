/*
 * Holds one static CachedValue, built once at class initialization from an
 * AttendanceRecordCompanion created with argument 20.
 */
package app.lifecycle;

import app.animation.AttendanceRecordCompanion;

import app.attendance.CachedValue;

public abstract class LargeCacheHolder {

    public static final CachedValue cache;

    static {
        final var factory = new AttendanceRecordCompanion(20);
        cache = new CachedValue(factory);
    }
}
