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

/**
 * One class serves many callback interfaces. kind selects the branch only in fromBundle and
 * execute; the other callbacks ignore it.
 */
public final class SwitchTaskHandler implements ServerManager.ServerUploadListener
{
    public final byte kind;

    /**
     * The Object argument is not stored.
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
     * The message is the prefix followed by the number, e.g. ("count ", 3) gives "count 3".
     */
    public static void throwIllegalStateWithNumber(final int n, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(n);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * Both parts are concatenated with no separator.
     */
    public static void throwIllegalArgumentOf(final Object obj, final Object obj2) {
        final StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * Three parts are concatenated with no separator, and cause is kept on the exception.
     */
    public static void throwIllegalStateWithCause(final Object obj, final Object obj2, final Object obj3, final Throwable cause) {
        final StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString(), cause);
    }
    
    /**
     * The message is str + obj + " at path " + obj2, e.g. ("x", "a.b", "Bad ") gives "Bad x at
     * path a.b".
     */
    public static void throwAtPath(final Object obj, final Object obj2, final String str) {
        final StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(" at path ");
        sb.append(obj2);
        throw new JsonDataException(sb.toString());
    }
    
    public static void throwIllegalArgumentWithValue(final String s, final Object obj) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }
    
    public static void throwIllegalStateWithValues(final String s, final Object obj, final Object obj2, final Object obj3, final Object obj4) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }
    
    /**
     * The prefix s comes first in the message even though it is the last parameter.
     */
    public static void throwIllegalArgumentWithPrefix(final Object obj, final Object obj2, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }
    
    /**
     * Same argument order as the IllegalArgumentException variant: s first, then obj and obj2.
     */
    public static void throwIllegalStateWithPrefix(final Object obj, final Object obj2, final String s) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }
    
    @Override
    public final void onProgress(final int n) {
        ProgramRepository.INSTANCE.updateProgress(n);
    }
}
