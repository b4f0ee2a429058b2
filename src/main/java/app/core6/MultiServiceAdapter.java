/*
 * Adapter whose kind index selects what apply, createExtractorConstructor and produce do, so one
 * class serves as several small callbacks. For kind 6, apply reads every transport context
 * referenced by at least one event; for any other kind, it checks whether a cursor has rows.
 * createExtractorConstructor uses reflection to reach optional media3 decoder classes, and produce
 * returns scheduled executors from the Firebase executors registrar. The static helpers only cast
 * or return platform values, and isEnabled always reports false.
 */
package app.core6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.util.Base64;
import android.view.WindowInsets;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import app.attendance.StateCheck;

import app.builders.ContextBuilder;

import app.context.TransportContexts;

import app.core3.FailureListener;

import app.deps.DependencyLookup;

import app.executors.InlineExecutor;

import app.extractor.StreamExtractor;

import app.priority.PriorityMapping;

import app.registrar.ComponentFactoryFn;
import app.registrar.LazyValue;
import app.registrar.RegistrarProcessor;

import app.text.StringDecoder;

import app.transport.CursorFunction;

public final class MultiServiceAdapter implements FailureListener, StateCheck, CursorFunction, RegistrarProcessor, ComponentFactoryFn {
    /**
     * Selects the branch in each switch; a kind not named in a switch takes that switch's default.
     */
    public final int kind;

    public MultiServiceAdapter(int i) {
        this.kind = i;
    }

    public static DynamicRangeProfiles asDynamicRangeProfiles(Object obj) {
        return (DynamicRangeProfiles) obj;
    }

    public static WindowInsets consumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static AutofillManager asAutofillManager(Object obj) {
        return (AutofillManager) obj;
    }

    public static AutofillValue asAutofillValue(Object obj) {
        return (AutofillValue) obj;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    @Override // app.registrar.RegistrarProcessor
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as it is, without filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                // Every kind except 6 treats the argument as a Cursor and returns true when it has
                // at least one row; an empty cursor gives false.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            case 6:
                // The join keeps only contexts that some event references, and distinct removes
                // the duplicates that several events would produce; the columns come back as id,
                // backend name, priority and extras.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextBuilder builder = TransportContexts.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        // Column 2 holds the integer priority, which is mapped back to its enum
                        // value.
                        builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text; a null column stays null and is not
                        // decoded.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor even when building a row throws.
                    cursor.close();
                }
        }
    }

    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 21:
                // Kind 21 looks up the FLAC extractor only when the static isAvailable call, made
                // with a null receiver, returns TRUE; otherwise the method returns null.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", null).invoke(null, null))) {
                    // Looks up the constructor that takes a single int.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default:
                // Every other kind looks up the no-argument MIDI extractor constructor; if the
                // class is absent, ClassNotFoundException reaches the caller.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor(null);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override // app.registrar.ComponentFactoryFn
    public Object produce(DependencyLookup dependencyLookup) {
        switch (this.kind) {
            case 12:
                // Kinds 12, 13 and 14 each return a different lazily created scheduled executor
                // from the registrar, and the default returns InlineExecutor.INSTANCE.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return InlineExecutor.INSTANCE;
        }
    }

    @Override // app.core3.FailureListener
    public void onFailure(Exception exc) {
        StringDecoder.decode(-1150099930730111L);
        // The exception is only turned into text; it is neither stored nor rethrown.
        Objects.toString(exc);
    }
}
