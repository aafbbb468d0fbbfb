package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small shared helpers the callers use for text, hash codes and SQL batches.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /**
     * Builds the text in a buffer of the given capacity (the adapters' "GeneratedJsonAdapter(X)").
     */
    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /**
     * Joins the parts as text; a null part is written as "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Joins two strings, e.g. a directory and a name that starts with "/".
     */
    public static String joinPath(String first, String second) {
        return first + second;
    }

    /**
     * The trimmed part of text: from start up to and including end (end + step is exclusive).
     */
    public static String substring(int end, int step, int start, String text) {
        return text.subSequence(start, end + step).toString();
    }

    /**
     * One step of a data class hash: (hash + value's hash) * multiplier; a null value counts 0.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Linear interpolation: (end - start) * fraction + offset.
     */
    public static float lerp(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /**
     * Runs each statement on the database in order.
     */
    public static void runBatch(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
