/*
 * Holds thirteen Compose composition locals, one per column kind, each created once in the static
 * initializer with a LocalDefaultsProvider as its default factory. Compose calls that factory only
 * when a default value is needed, for example when a composable reads the local with no provider
 * above it in the tree. Static locals make Compose invalidate the whole provided subtree when
 * their value changes. The dynamic ones track individual reads and use structural equality, so
 * they skip recomposition when the new value equals the old one.
 */
package app.columns;

import app.lambda.LocalDefaultsProvider;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * STRING, INT, LONG, BOOL, DATE and TIME are static locals; the rest are dynamic ones (structural
 * equality). Each column is built with its own LocalDefaultsProvider number: 4, 11 to 16, then 5
 * to 10. SparseArraySurrogate already uses 3. When reordering fields, keep each number paired with its column.
 */
public abstract class ColumnTypes {
    /**
     * Field order here does not set construction order: the static block below assigns each field,
     * and all thirteen must be assigned there because they are final.
     */
    public static final StaticProvidableCompositionLocal STRING_COLUMN;
    public static final StaticProvidableCompositionLocal INT_COLUMN;
    public static final StaticProvidableCompositionLocal LONG_COLUMN;
    public static final DynamicProvidableCompositionLocal FLOAT_COLUMN;
    public static final DynamicProvidableCompositionLocal DOUBLE_COLUMN;
    /**
     * BOOL_COLUMN is static although it sits between dynamic locals, so changing its provided
     * value invalidates everything under its provider, not only the composables that read it.
     */
    public static final StaticProvidableCompositionLocal BOOL_COLUMN;
    public static final DynamicProvidableCompositionLocal BYTES_COLUMN;
    public static final StaticProvidableCompositionLocal DATE_COLUMN;
    public static final StaticProvidableCompositionLocal TIME_COLUMN;
    public static final DynamicProvidableCompositionLocal ENUM_COLUMN;
    public static final DynamicProvidableCompositionLocal LIST_COLUMN;
    public static final DynamicProvidableCompositionLocal MAP_COLUMN;
    public static final DynamicProvidableCompositionLocal STRUCT_COLUMN;

    static {
        LocalDefaultsProvider localDefaultsProvider = new LocalDefaultsProvider(4);
        STRING_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider);
        LocalDefaultsProvider localDefaultsProvider2 = new LocalDefaultsProvider(11);
        INT_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider2);
        LocalDefaultsProvider localDefaultsProvider3 = new LocalDefaultsProvider(12);
        LONG_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider3);
        LocalDefaultsProvider localDefaultsProvider4 = new LocalDefaultsProvider(13);
        // structuralEqualityPolicy compares the old and new provided values with equals, so
        // providing an equal but distinct instance does not notify readers of FLOAT_COLUMN.
        FLOAT_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider4);
        LocalDefaultsProvider localDefaultsProvider5 = new LocalDefaultsProvider(14);
        DOUBLE_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider5);
        LocalDefaultsProvider localDefaultsProvider6 = new LocalDefaultsProvider(15);
        BOOL_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider6);
        LocalDefaultsProvider localDefaultsProvider7 = new LocalDefaultsProvider(16);
        BYTES_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider7);
        LocalDefaultsProvider localDefaultsProvider8 = new LocalDefaultsProvider(5);
        DATE_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider8);
        LocalDefaultsProvider localDefaultsProvider9 = new LocalDefaultsProvider(6);
        TIME_COLUMN = new StaticProvidableCompositionLocal(localDefaultsProvider9);
        LocalDefaultsProvider localDefaultsProvider10 = new LocalDefaultsProvider(7);
        ENUM_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider10);
        LocalDefaultsProvider localDefaultsProvider11 = new LocalDefaultsProvider(8);
        LIST_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider11);
        LocalDefaultsProvider localDefaultsProvider12 = new LocalDefaultsProvider(9);
        MAP_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider12);
        LocalDefaultsProvider localDefaultsProvider13 = new LocalDefaultsProvider(10);
        STRUCT_COLUMN = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), localDefaultsProvider13);
    }
}
