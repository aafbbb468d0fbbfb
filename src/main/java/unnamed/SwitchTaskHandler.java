/*
 * Collects static helpers that build an exception message by appending their arguments in order to
 * a StringBuilder and then always throw, so a call never returns normally. It also acts as a
 * ServerManager upload listener that passes each progress value on to the shared
 * ProgramRepository. The kind byte is fixed at construction and is not read anywhere in this
 * class.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.sprk.base.SprkApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import android.os.Build;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.squareup.moshi.JsonDataException;

public final class SwitchTaskHandler implements ServerManager.ServerUploadListener
{
    public final byte kind;

    /**
     * The first argument is accepted but not stored; like the other constructor, this one only
     * records kind.
     */
    public SwitchTaskHandler(final Object o, final byte kind) {
        this.kind = kind;
    }
    
    public SwitchTaskHandler(final byte kind) {
        this.kind = kind;
    }
    
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
    
    /**
     * The message is s followed by n, e.g. ("Bad code ", 7) gives "Bad code 7".
     */
    public static void throwIllegalStateWithNumber(final int n, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * The two values are joined with no separator, and StringBuilder writes "null" for a null
     * value rather than failing.
     */
    public static void throwIllegalArgumentOf(final Object first, final Object second) {
        final StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * The cause is attached so the stack trace keeps the failure that led here.
     */
    public static void throwIllegalStateWithCause(final Object first, final Object second, final Object third, final Throwable cause) {
        final StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString(), cause);
    }
    
    /**
     * The message is prefix + value + " at path " + path, e.g. ("x", "a.b", "Bad ") gives "Bad x at
     * path a.b".
     */
    public static void throwAtPath(final Object value, final Object path, final String prefix) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(" at path ");
        sb.append(path);
        // JsonDataException is Moshi's unchecked exception for malformed JSON data, so callers
        // need no throws clause.
        throw new JsonDataException(sb.toString());
    }
    
    public static void throwIllegalArgumentWithValue(final String prefix, final Object first) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * The prefix comes first, then the four values joined with no separators.
     */
    public static void throwIllegalStateWithValues(final String prefix, final Object first, final Object second, final Object third, final Object fourth) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * The prefix comes first in the message even though it is the last parameter.
     */
    public static void throwIllegalArgumentWithPrefix(final Object first, final Object second, final String prefix) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * Same argument order as the IllegalArgumentException variant: prefix first, then first and second.
     */
    public static void throwIllegalStateWithPrefix(final Object first, final Object second, final String prefix) {
        final StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }
    
    @Override
    public final void onProgress(final int n) {
        // The value is passed on unchanged, with no range check here.
        ProgramRepository.INSTANCE.updateProgress(n);
    }
}
