package app.columns;

import app.lambda.LocalDefaultsProvider;

import app.attendance.u2_2;
import app.attendance.u_2;

/**
 * STRING, INT, LONG, BOOL, DATE and TIME are u2_2; the rest are u_2. Each column is built with its
 * own LocalDefaultsProvider number: 4, 11 to 16, then 5 to 10. SparseArraySurrogate already uses
 * 3. When reordering fields, keep each number paired with its column.
 */
public abstract class ColumnTypes {
    public static final u2_2 STRING_COLUMN;
    public static final u2_2 INT_COLUMN;
    public static final u2_2 LONG_COLUMN;
    public static final u_2 FLOAT_COLUMN;
    public static final u_2 DOUBLE_COLUMN;
    public static final u2_2 BOOL_COLUMN;
    public static final u_2 BYTES_COLUMN;
    public static final u2_2 DATE_COLUMN;
    public static final u2_2 TIME_COLUMN;
    public static final u_2 ENUM_COLUMN;
    public static final u_2 LIST_COLUMN;
    public static final u_2 MAP_COLUMN;
    public static final u_2 STRUCT_COLUMN;

    static {
        LocalDefaultsProvider localDefaultsProvider = new LocalDefaultsProvider(4);
        STRING_COLUMN = new u2_2(localDefaultsProvider);
        LocalDefaultsProvider localDefaultsProvider2 = new LocalDefaultsProvider(11);
        INT_COLUMN = new u2_2(localDefaultsProvider2);
        LocalDefaultsProvider localDefaultsProvider3 = new LocalDefaultsProvider(12);
        LONG_COLUMN = new u2_2(localDefaultsProvider3);
        LocalDefaultsProvider localDefaultsProvider4 = new LocalDefaultsProvider(13);
        FLOAT_COLUMN = new u_2(localDefaultsProvider4);
        LocalDefaultsProvider localDefaultsProvider5 = new LocalDefaultsProvider(14);
        DOUBLE_COLUMN = new u_2(localDefaultsProvider5);
        LocalDefaultsProvider localDefaultsProvider6 = new LocalDefaultsProvider(15);
        BOOL_COLUMN = new u2_2(localDefaultsProvider6);
        LocalDefaultsProvider localDefaultsProvider7 = new LocalDefaultsProvider(16);
        BYTES_COLUMN = new u_2(localDefaultsProvider7);
        LocalDefaultsProvider localDefaultsProvider8 = new LocalDefaultsProvider(5);
        DATE_COLUMN = new u2_2(localDefaultsProvider8);
        LocalDefaultsProvider localDefaultsProvider9 = new LocalDefaultsProvider(6);
        TIME_COLUMN = new u2_2(localDefaultsProvider9);
        LocalDefaultsProvider localDefaultsProvider10 = new LocalDefaultsProvider(7);
        ENUM_COLUMN = new u_2(localDefaultsProvider10);
        LocalDefaultsProvider localDefaultsProvider11 = new LocalDefaultsProvider(8);
        LIST_COLUMN = new u_2(localDefaultsProvider11);
        LocalDefaultsProvider localDefaultsProvider12 = new LocalDefaultsProvider(9);
        MAP_COLUMN = new u_2(localDefaultsProvider12);
        LocalDefaultsProvider localDefaultsProvider13 = new LocalDefaultsProvider(10);
        STRUCT_COLUMN = new u_2(localDefaultsProvider13);
    }
}
