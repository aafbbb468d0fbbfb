/*
 * Converts between stored primitive forms (strings, JSON text, epoch longs, ordinal ints) and the
 * app's model types, with dates handled in both directions. Every method is static and keeps no
 * state, so calls can come in any order. The string-to-enum methods compare exact, case-sensitive
 * text and map null or unrecognised input to a fixed default instead of throwing. An unmatched
 * ordinal likewise falls back to MY. Only stringToList logs failures, sending them to Crashlytics
 * before rethrowing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;

import java.util.Date;
import java.util.List;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class Converters {
    /**
     * Null, empty or whitespace-only input returns Kotlin's shared empty list without calling
     * Gson. Otherwise the text must be a JSON array of strings, e.g. ["a","b"] gives a two-element
     * list [a, b].
     */
    public static List stringToList(String value) {
        String logMessage;
        Object list;
        try {
            if (value != null && !CharSequenceSearchKt.isBlankText(value)) {
                list = Util.buildGson().fromJson(value, new TypeToken<List<String>>() {}.getType());
            } else {
                list = kotlin.collections.EmptyList.INSTANCE;
            }
            return (List) list;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("E/Converters fromStringList: ");
            sb.append('(');
            sb.append(value);
            sb.append(") ErrorMessage: ");
            sb.append(e.getMessage());
            logMessage = sb.toString();
            FirebaseCrashlytics.getInstance().log(logMessage);
            throw e;
        }
    }

    /**
     * Matching is exact and case-sensitive: "TEXT" and "DRAW" map to their constants, while null,
     * "text" or any other string becomes BLOCK. Intrinsics.areEqual tolerates a null value.
     */
    public static CanvasType toBlockType(String value) {
        CanvasType canvasType;
        if (Intrinsics.areEqual(value, "TEXT")) {
            canvasType = CanvasType.TEXT;
        } else if (Intrinsics.areEqual(value, "DRAW")) {
            canvasType = CanvasType.DRAW;
        } else {
            canvasType = CanvasType.BLOCK;
        }
        return canvasType;
    }

    public static Program.Status toPrivacyStatus(String value) {
        Program.Status status;
        if (value != null) {
            // The switch narrows by hashCode and equals then confirms the exact text. A different
            // string that shares a hash still falls back to PUBLIC, as do null and unknown values.
            switch (value.hashCode()) {
                case 174130302:
                    if (value.equals("REJECTED")) {
                        status = Program.Status.REJECTED;
                        break;
                    }
                    status = Program.Status.PUBLIC;
                    break;
                case 403485027:
                    if (value.equals("PRIVATE")) {
                        status = Program.Status.PRIVATE;
                        break;
                    }
                    status = Program.Status.PUBLIC;
                    break;
                case 527514546:
                    if (value.equals("IN_REVIEW")) {
                        status = Program.Status.IN_REVIEW;
                        break;
                    }
                    status = Program.Status.PUBLIC;
                    break;
                default:
                    status = Program.Status.PUBLIC;
                    break;
            }
        } else {
            status = Program.Status.PUBLIC;
        }
        return status;
    }

    /**
     * Unlike stringToList, there is no null or blank guard and no Crashlytics logging, so any Gson
     * exception goes straight to the caller.
     */
    public static List jsonToList(String value) {
        return (List) Util.buildGson().fromJson(value, new TypeToken<List<Object>>() {}.getType());
    }

    /**
     * Null stays null, so nullable values round-trip through fromTimestamp, e.g. new Date(1000L)
     * gives 1000L and back.
     */
    public static Long toTimestamp(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    public static Challenge.Status toActivityStatus(String value) {
        Challenge.Status status;
        // Only the exact string "COMPLETED" maps to COMPLETED; null and every other value,
        // lowercase included, becomes IN_PROGRESS.
        if (Intrinsics.areEqual(value, "COMPLETED")) {
            status = Challenge.Status.COMPLETED;
        } else {
            status = Challenge.Status.IN_PROGRESS;
        }
        return status;
    }

    public static Date fromTimestamp(Long timestamp) {
        if (timestamp == null) {
            return null;
        }
        return new Date(timestamp.longValue());
    }

    public static SyncState toSyncStatus(String value) {
        SyncState syncState;
        if (value != null) {
            // Uses the same hash-then-equals dispatch as toPrivacyStatus. Null, unrecognised and
            // hash-colliding strings all read back as SYNCED.
            switch (value.hashCode()) {
                case -2111333005:
                    if (value.equals("PENDING_DELETE")) {
                        syncState = SyncState.PENDING_DELETE;
                        break;
                    }
                    syncState = SyncState.SYNCED;
                    break;
                case -1614469687:
                    if (value.equals("PENDING_UPLOAD")) {
                        syncState = SyncState.PENDING_UPLOAD;
                        break;
                    }
                    syncState = SyncState.SYNCED;
                    break;
                case -269267423:
                    if (value.equals("UPLOADING")) {
                        syncState = SyncState.UPLOADING;
                        break;
                    }
                    syncState = SyncState.SYNCED;
                    break;
                default:
                    syncState = SyncState.SYNCED;
                    break;
            }
        } else {
            syncState = SyncState.SYNCED;
        }
        return syncState;
    }

    /**
     * Matches on enum ordinals, so reordering ProgramRequestType constants changes what stored numbers
     * mean. Any unmatched number, negative ones included, gives MY.
     */
    public static ProgramRequestType toLessonAudience(int i) {
        ProgramRequestType programFilter2 = ProgramRequestType.CLASSMATES;
        if (i == programFilter2.ordinal()) {
            return programFilter2;
        }
        ProgramRequestType programFilter3 = ProgramRequestType.TEACHERS;
        if (i == programFilter3.ordinal()) {
            return programFilter3;
        }
        return ProgramRequestType.MY;
    }
}
