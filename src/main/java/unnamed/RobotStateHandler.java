/*
 * Implements the server upload listener by passing each progress value to the shared program
 * repository, and offers static helpers that build an exception message and throw, so they never
 * return normally. The type byte is fixed at construction; the two-argument constructor accepts a
 * handler object but keeps only the type.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.media3.common.StreamKey;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.repositories.program.ProgramRepository;

// Shared implementation of several callbacks; the type byte selects the behaviour.
public final class RobotStateHandler implements ServerManager.ServerUploadListener {

    public final byte type;

    public RobotStateHandler(Object handler, byte type) {
        this.type = type;
    }

    public RobotStateHandler(byte type) {
        this.type = type;
    }

    // Helpers that build a message from their arguments and throw.
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        // The message is whatever the caller already put in sb followed by index, e.g. a builder
        // holding "Index: " and index 7 yields "Index: 7"; sb is changed before the throw.
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalArgument(Object v1, Object v2, String prefix) {
        // Arguments are appended with no separator, so prefix "got " with 3 and 4 gives "got 34".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(v1);
        sb.append(v2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateValue(String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateValues(String prefix, Object value, Object value2, Object value3) {
        // Same joining rule with three values; a null value appends as "null".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(value2);
        sb.append(value3);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        // The cause is kept so its stack trace travels with the new exception.
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwIllegalArgumentCause(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, per Throwable's
        // constructor.
        throw new IllegalArgumentException(cause);
    }

    public static void throwIllegalStateMessage(String prefix, Object value) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final void onProgress(int duration) {
        // The value goes unchanged to the repository singleton; nothing is stored here.
        ProgramRepository.INSTANCE.updateProgress(duration);
    }
}
