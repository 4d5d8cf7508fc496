package com.payu.upisdk.util;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small static helpers: the view lookup of the view-binding classes, the masked display of ID
 * numbers, the UPI SDK log lines, argument checks and the database query call of the merged WorkManager code.
 */
public final class ViewAndCheckHelpers {
    private static final String TAG = "PAYU";

    /**
     * Finds the view with this id among the children of root (root itself is not matched), or
     * returns null; bind() methods throw the "Missing required view" error on null.
     */
    public static View findChildView(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int index = 0; index < count; index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The number with all but its last four characters shown as X, e.g. "XXXXXXXX1234". */
    public static String maskAllButLastFour(String number) {
        if (number.length() <= 4) {
            return number;
        }
        StringBuilder masked = new StringBuilder();
        for (int index = 0; index < number.length() - 4; index++) {
            masked.append('X');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }

    /** Logs a UPI SDK message. */
    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    /** Logs a UPI SDK error. */
    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** Argument check: throws IllegalArgumentException with message when condition is false. */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Formats a check message with its arguments. */
    public static String formatMessage(String format, Object... args) {
        return String.format(format, args);
    }

    /**
     * Runs a query on the database; bindArgs are bound to the ?s of sql in order (null, byte[],
     * whole and floating numbers by type, anything else as text). With maybeCopy, a windowed
     * cursor is copied into memory and closed, so the result no longer depends on the cursor window.
     */
    public static Cursor query(SQLiteDatabase db, String sql, Object[] bindArgs, boolean maybeCopy) {
        Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
            for (int index = 0; index < bindArgs.length; index++) {
                Object arg = bindArgs[index];
                if (arg == null) {
                    query.bindNull(index + 1);
                } else if (arg instanceof byte[]) {
                    query.bindBlob(index + 1, (byte[]) arg);
                } else if (arg instanceof Float || arg instanceof Double) {
                    query.bindDouble(index + 1, ((Number) arg).doubleValue());
                } else if (arg instanceof Number) {
                    query.bindLong(index + 1, ((Number) arg).longValue());
                } else {
                    query.bindString(index + 1, arg.toString());
                }
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
        if (maybeCopy && cursor instanceof AbstractWindowedCursor) {
            AbstractWindowedCursor windowed = (AbstractWindowedCursor) cursor;
            int rowsInCursor = windowed.getCount();
            int rowsInWindow = windowed.hasWindow() ? windowed.getWindow().getNumRows() : rowsInCursor;
            if (rowsInWindow < rowsInCursor) {
                return copyAndClose(cursor);
            }
        }
        return cursor;
    }

    private static Cursor copyAndClose(Cursor cursor) {
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int column = 0; column < cursor.getColumnCount(); column++) {
                    switch (cursor.getType(column)) {
                        case Cursor.FIELD_TYPE_NULL:
                            row[column] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[column] = cursor.getLong(column);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[column] = cursor.getDouble(column);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[column] = cursor.getString(column);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[column] = cursor.getBlob(column);
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            cursor.close();
        }
    }
}
