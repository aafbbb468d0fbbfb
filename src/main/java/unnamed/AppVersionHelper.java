/*
 * Reads the app's version and a minimum supported value from a shared ConfigResponse held in
 * static fields. The first use of the class launches a StartupSequence coroutine on the default
 * dispatcher. Until initialized is true, and configManager is set, getAppVersion returns 0.0.0 and
 * getMinSupportedVersion returns 2. Both methods only read the static fields.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.bravelio.sprk.model.config.PlatformConfig;
import com.bravelio.sprk.model.config.ConfigResponse;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public abstract class AppVersionHelper {
    public static boolean initialized;
    public static boolean configReady;
    public static ConfigResponse configManager;

    static {
        // Runs once, when the class is first loaded, on a background dispatcher, so callers may
        // run before that work sets the static fields.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupSequence(2, null, (byte) 1));
    }

    public static Version getAppVersion() {
        PlatformConfig platformConfig;
        String versionString = null;
        // Version is 0.0.0 unless initialized is true, configManager is non-null, and it has a
        // PlatformConfig with a non-null api_version.
        if (initialized && (configManager != null)) {
            ConfigResponse manager = configManager;
            platformConfig = manager.getPlatformConfig();
            if (platformConfig != null) {
                versionString = platformConfig.getApi_version();
            }
        }

        Version.Companion.getClass();
        if (versionString == null) {
            return new Version(0, 0, 0);
        }

        // Accepts major.minor.patch with an optional pre-release after '-' and optional build data
        // after '+', but only the three numbers are kept; "2.5.1-beta.1+7" gives Version(2, 5, 1).
        Pattern pattern = Pattern.compile("^([0-9]+)\\.([0-9]+)\\.([0-9]+)(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z-]+)?$");
        pattern.getClass();
        Matcher matcher = pattern.matcher(versionString);
        matcher.getClass();
        Matcher match = null;
        if (matcher.matches()) {
            match = matcher;
        }

        if (match != null) {
            // A number too large for an int makes parseInt throw NumberFormatException.
            int major = Integer.parseInt(match.group(1));
            int minor = Integer.parseInt(match.group(2));
            int patch = Integer.parseInt(match.group(3));
            return new Version(major, minor, patch);
        } else {
            // A string that does not match, such as "2.5", ends in an IllegalStateException, so
            // the null return is not reached.
            String message = CommonHelpers.concat("Invalid version string [", versionString, "]");
            Intrinsics.throwIllegalState(message);
            return null;
        }
    }

    public static int getMinSupportedVersion() {
        if (!initialized) {
            String message = "ConfigManager not ready!";
            Timber.e("IllegalStateException : " + message);
            // Before initialization this logs an error and returns the default of 2 instead of
            // throwing.
            return 2;
        }

        ConfigResponse manager = configManager;
        int minVersion = 0;
        if (manager != null) {
            minVersion = manager.getVideoLength();
        }

        // A missing manager or a value of zero or less both give 2.
        if (minVersion > 0) {
            return minVersion;
        } else {
            return 2;
        }
    }
}
