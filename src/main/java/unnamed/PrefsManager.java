/*
 * Keeps the app's settings in two SharedPreferences stores: a plain one, and an encrypted
 * SecurePreferences one. The plain store holds device-wide settings and per-user values whose keys
 * start with the user identifier or "GUEST" and a slash. The encrypted store holds the auth token,
 * the class code and several feature flags. An auth change writes the token to the encrypted store
 * and the expiry and instructor flag to the plain store, under one lock, and bumps tokenVersion so
 * a caller can later clear credentials only if nothing changed in between. Colour and brightness
 * work that needs the user identifier goes through AccountManager callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.securepreferences.SecurePreferences;
import com.google.gson.Gson;
import com.bravelio.sprk.model.DayNightMode;
import com.bravelio.sprk.model.ProgramLanguage;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.util.StringUtils;

import kotlin.jvm.functions.Function3;
import timber.log.Timber;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.model.DisplayCategoryManifest;
public final class PrefsManager {
    /**
     * Shared instance; every member shown here is static, so callers can use the class directly.
     */
    public static final PrefsManager INSTANCE = new PrefsManager();
    /**
     * Counts auth changes. It rises by one each time a token is saved or cleared, and
     * clearAuthIfVersion compares against it.
     */
    public static final AtomicLong tokenVersion = new AtomicLong();
    /**
     * Serialises the two-store auth writes so that a token and its expiry are never left
     * half-updated by concurrent saves or clears.
     */
    public static final Object lock = new Object();

    /**
     * A null context falls back to the application context. Encrypted reads go through a new
     * EncryptedPrefs wrapper over "shared_prefs.xml" on each call. Plain reads use
     * "com.bravelio.sprk.PREFS".
     */
    public static SharedPreferences getPreferences(Context context, final boolean encrypted) {
        if (context == null) {
            context = SprkApplication.getInstance();
        }
        if (encrypted) {
            // The inlined SecurePreferences(context, "", "shared_prefs.xml"): AES keys generated at the first
            // opening, stored under a name hashed from the package name and device id in "shared_prefs.xml".
            // Opened one at a time, under the same lock as util.PrefsManager's, so no opening stores other keys.
            synchronized (SecurePreferences.class) {
                return new SecurePreferences(context, "", "shared_prefs.xml");
            }
        }
        return context.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so callers that touch both stores hold two editors and
     * commit each separately.
     */
    public static SharedPreferences.Editor getEditor(
            final Context context,
            final boolean encrypted
    ) {
        SharedPreferences sharedPreferences = getPreferences(context, encrypted);
        return sharedPreferences == null ? null : sharedPreferences.edit();
    }

    public static void removePref(final String key) {
        // Always uses the application context and the plain store, so encrypted keys cannot be
        // removed through here.
        final SharedPreferences.Editor editor = getEditor(SprkApplication.getInstance(), false);

        if (editor == null) {
            return;
        }

        editor.remove(key);
        // commit writes synchronously, so the key is gone before this returns.
        editor.commit();
    }

    public static boolean hasFirstBuildVisit(final Context context, final String userName) {
        final SharedPreferences pref = getPreferences(context, false);
        // Checks only whether the per-user key exists, not its stored value. After copyGuestPrefs
        // has run for this user, this is true even if the copied value is false.
        return pref != null ? pref.contains(userName.concat("/key-is-first-build-activity-visit")) : false;
    }

    public static void saveAuthSession(final Context context, final AuthSession session) {
        synchronized (lock) {
            // An empty token still writes the expiry and instructor flag, but removes any stored
            // token instead of saving an empty one.
            if (session.token.length() == 0) {
                final SharedPreferences.Editor secureEditor = getEditor(context, true);
                if (secureEditor == null) {
                    return;
                }
                final SharedPreferences.Editor unsecureEditor = getEditor(context, false);
                if (unsecureEditor == null) {
                    return;
                }

                // The encrypted store is committed before the plain one. Both editors must be
                // obtained first, so a failure to get either leaves both stores untouched.
                secureEditor.remove("key-token");
                secureEditor.commit();

                unsecureEditor.putLong("key-token-expiry", session.expiry);
                unsecureEditor.putBoolean("key-is-instructor", session.isInstructor);
                unsecureEditor.commit();
                // Counts as an auth change just like a saved token, so an earlier version held by
                // a caller no longer matches.
                tokenVersion.incrementAndGet();
            } else {
                // Non-empty tokens go through saveAuthToken, which takes the same lock again; Java
                // monitors are re-entrant, so this does not block.
                saveAuthToken(
                        context,
                        session.token,
                        new Date(session.expiry),
                        session.isInstructor
                );
            }
        }
    }

    /**
     * Returns the new tokenVersion after saving, or null when either store's editor is
     * unavailable, in which case nothing is written and the version is unchanged.
     */
    public static Long saveAuthToken(
            final Context context,
            final String token, final Date tokenExpiry, final boolean isInstructor
    ) {
        synchronized (lock) {
            final SharedPreferences.Editor secureEditor = getEditor(context, true);
            final SharedPreferences.Editor unsecureEditor = getEditor(context, false);
            if (secureEditor == null || unsecureEditor == null) {
                return null;
            }

            secureEditor.putString("key-token", token);
            secureEditor.commit();

            // The expiry is stored as epoch milliseconds, which is how isUserTokenExpired compares
            // it with the current time.
            unsecureEditor.putLong("key-token-expiry", tokenExpiry.getTime());
            unsecureEditor.putBoolean("key-is-instructor", isInstructor);
            unsecureEditor.commit();
            return tokenVersion.incrementAndGet();
        }
    }

    public static void clearAuthentication(final Context context) {
        synchronized (lock) {
            final SharedPreferences.Editor secureEditor = getEditor(context, true);
            final SharedPreferences.Editor unsecureEditor = getEditor(context, false);
            // The auth keys are removed and the version is bumped only when both editors exist, so
            // credentials are never half-cleared.
            if (secureEditor != null && unsecureEditor != null) {
                unsecureEditor.remove("key-is-instructor");
                unsecureEditor.remove("key-token-expiry");
                unsecureEditor.commit();

                secureEditor.remove("key-token");
                // Also drops the ignored-expired flag so that a later session starts without it.
                secureEditor.remove("key-ignored-expired-authentication");
                secureEditor.commit();
                tokenVersion.incrementAndGet();
            }
        }

        // The restore-credential flags are reset outside the lock and with apply, which writes
        // asynchronously, so they are not ordered against concurrent auth saves.
        final SharedPreferences.Editor unsecureEditor = getEditor(context, false);
        if (unsecureEditor != null) {
            unsecureEditor.putBoolean("key-restore-credential-registered", false);
            unsecureEditor.apply();
        }
        setRestoreCredentialAttempt(context, false);
    }

    /**
     * Clears only if no auth change has happened since the caller read version. For example, if
     * saveAuthToken returned 3 and nothing else ran, this clears, bumps the counter to 4 and
     * returns 4. If another save had already made it 4, this returns null and leaves the
     * credentials in place.
     */
    public static Long clearAuthIfVersion(final Context context, final long version) {
        synchronized (lock) {
            if (tokenVersion.get() != version) {
                return null;
            }

            // Runs while holding lock, so no save can slip in between the version check and the
            // clear.
            clearAuthentication(context);
            return tokenVersion.get();
        }
    }

    public static void setRestoreCredentialAttempt(final Context context, final boolean attempted) {
        final long now = System.currentTimeMillis();
        final SharedPreferences.Editor unsecureEditor = getEditor(context, false);
        if (unsecureEditor != null) {
            // true stamps the current time in milliseconds; false removes the stamp entirely
            // rather than storing zero.
            if (attempted) {
                unsecureEditor.putLong(
                        "key-restore-credential-registration-attempted-at", now
                );
            } else {
                unsecureEditor.remove("key-restore-credential-registration-attempted-at");
            }
            unsecureEditor.apply();
        }
    }

    public static void clearGuestPrefs(final Context context) {
        final SharedPreferences.Editor editor = getEditor(context, false);
        if (editor == null) {
            return;
        }

        // Only these guest keys are removed. Other "GUEST/" keys, such as brightness, stay in the
        // store.
        editor.remove("GUEST/key-speed");
        editor.remove("GUEST/key-colour-red");
        editor.remove("GUEST/key-colour-green");
        editor.remove("GUEST/key-colour-blue");
        editor.remove("GUEST/key-aim-hint");
        editor.remove("GUEST/key-bt-prompt");
        editor.remove("GUEST/key-has-programs-onboarding-run");
        editor.remove("GUEST/key-is-first-build-activity-visit");
        editor.remove("GUEST/key-is-explore-activity-visit");
        editor.remove("GUEST/key-last-connected-robot-type");
        editor.commit();
    }

    /**
     * Copies guest settings into keys prefixed with name and a slash, falling back to each key's
     * default when the guest has no value. All writes go into one commit.
     */
    public static void copyGuestPrefs(final Context context, final String name) {
        final SharedPreferences sharedPreferences = getPreferences(context, false);
        if (sharedPreferences == null) {
            return;
        }

        final SharedPreferences.Editor editor = getEditor(context, false);
        if (editor == null) {
            return;
        }

        // The speed default is 1 when the guest never set a speed.
        editor.putFloat(name.concat("/key-speed"),
                sharedPreferences.getFloat("GUEST/key-speed", 1));
        // Guest brightness as a fraction. For example, 50 gives 0.5 and the copied brightness
        // stays 50. The copied colours are stored unscaled, because the brightness is copied
        // separately.
        final float scale = sharedPreferences
                .getInt("GUEST/key-robot-brightness", 100) * 0.01f;
        editor.putInt(name.concat("/key-robot-brightness"),
                (int) (100 * scale));
        // A scale of 1.0 keeps the stored colour value. The defaults 0, 133 and 202 match the ones
        // used by getRobotColours.
        editor.putInt(name.concat("/key-colour-red"),
                getScaledColour("key-colour-red", 0,
                        sharedPreferences, "GUEST", 1.0f));
        editor.putInt(name.concat("/key-colour-green"),
                getScaledColour("key-colour-green", 133,
                        sharedPreferences, "GUEST", 1.0f));
        editor.putInt(name.concat("/key-colour-blue"),
                getScaledColour("key-colour-blue", 202,
                        sharedPreferences, "GUEST", 1.0f));
        editor.putBoolean(name.concat("/key-aim-hint"),
                sharedPreferences.getBoolean("GUEST/key-aim-hint", true));
        editor.putBoolean(name.concat("/key-bt-prompt"),
                sharedPreferences.getBoolean("GUEST/key-bt-prompt", true));
        editor.putBoolean(name.concat("/key-has-programs-onboarding-run"),
                sharedPreferences.getBoolean("GUEST/key-has-programs-onboarding-run", false));
        editor.putBoolean(name.concat("/key-is-first-build-activity-visit"),
                sharedPreferences.getBoolean("GUEST/key-is-first-build-activity-visit", true));
        editor.putBoolean(name.concat("/key-is-explore-activity-visit"),
                sharedPreferences.getBoolean("GUEST/key-is-explore-activity-visit", true));
        editor.commit();
    }

    /**
     * The value comes before the key in these put helpers, the reverse of SharedPreferences' own
     * order.
     */
    public static void putLongPref(final long pref, final String key) {
        final SharedPreferences.Editor editor = getEditor(SprkApplication.getInstance(), false);

        if (editor == null) {
            return;
        }

        editor.putLong(key, pref);
        editor.commit();
    }

    public static void putIntPref(final int pref, final String key) {
        final SharedPreferences.Editor editor = getEditor(SprkApplication.getInstance(), false);

        if (editor == null) {
            return;
        }

        editor.putInt(key, pref);
        editor.commit();
    }

    public static int getIntPref(final String key) {
        // Reads the same plain store that putIntPref writes, so a key that was never written reads
        // back as 0.
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        return prefs !=null ? prefs.getInt(key, 0) : 0;
    }

    public static long getLongPref(final String key) {
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        return prefs != null ? prefs.getLong(key, 0) : 0;
    }

    public static void resetGetStarted(final Context context) {

        final SharedPreferences.Editor editor = getEditor(context, false);

        if (editor == null) {
            return;
        }

        editor.putBoolean("key-program-get-started", false);
        editor.commit();
    }

    public static void setProgramLanguage(final ProgramLanguage language) {
        try {
            final SharedPreferences.Editor editor = getEditor(SprkApplication.getInstance(), false);

            if (editor == null) {
                return;
            }

            // The enum constant name is stored, so renaming a ProgramLanguage constant would
            // orphan saved values.
            editor.putString("KEY_PROGRAM_LANGUAGE", language.name());
            editor.apply();
            editor.commit();
        } catch (Exception exception) {
            Timber.e(exception,
                    "PrefsManager.setProgramLanguage: " + language.name());
        }
    }

    public static ScreenOrientation getEditorLayout() {
        // Phones that are not Chromebooks always get DEFAULT, whatever is stored.
        if (!ContextUtils.isTablet(SprkApplication.getInstance()) && !Util.isChromebook()) {
            return ScreenOrientation.DEFAULT;
        }
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        // The layout is stored as an enum ordinal.
        int layout = prefs !=null ? prefs.getInt("KEY_EDITOR_LAYOUT",
                ScreenOrientation.DEFAULT.ordinal()) : ScreenOrientation.DEFAULT.ordinal();

        final ScreenOrientation[] layouts = ScreenOrientation.values();

        // Any ordinal outside the enum's range falls back to DEFAULT. For example, with three
        // constants, a stored 3 or -1 gives DEFAULT.
        return layout < 0 || layout >= layouts.length
                ? ScreenOrientation.DEFAULT
                : layouts[layout];
    }

    public static boolean shouldShowTextToSpeech() {
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        return prefs !=null ? prefs.getBoolean("key-show-text-to-speech", false) : false;
    }

    public static boolean shouldShowGettingStarted() {
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        return prefs !=null ? prefs.getBoolean("key-show-getting-started", true) : true;
    }

    /**
     * Unlike getPreferences, this needs a non-null context. It returns a style resource id,
     * AppTheme when none is stored.
     */
    public static int getAppTheme(final Context context) {

        final SharedPreferences preferences =
                context.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        return preferences != null ? preferences.getInt("key-app-theme", R.style.AppTheme)
                : R.style.AppTheme;
    }

    public static void saveFindMyRobotList(final ArrayList<FindMyRobotData> dataList) {

        final SharedPreferences.Editor editor = getEditor(SprkApplication.getInstance(), false);

        if (editor == null) {
            return;
        }

        // The list is stored as JSON built by Util.buildGson, the same builder getFindMyRobotList
        // uses to read it back.
        editor.putString("key-show-find-my-robot",
                Util.buildGson().toJson(dataList));
        editor.commit();
    }

    /**
     * Builds a fresh list on each call, so a caller may change it without affecting later
     * defaults.
     */
    public static ArrayList<FindMyRobotData> defaultFindMyRobotList() {
        final ArrayList<FindMyRobotData> dataList = new ArrayList<>();
        dataList.add(new FindMyRobotData(RobotType.BOLT_PLUS, false));
        dataList.add(new FindMyRobotData(RobotType.BOLT, true));
        dataList.add(new FindMyRobotData(RobotType.RVR, false));
        dataList.add(new FindMyRobotData(RobotType.MINI, true));
        dataList.add(new FindMyRobotData(RobotType.SPRK2, true));
        dataList.add(new FindMyRobotData(RobotType.BRAVELIO, true));
        dataList.add(new FindMyRobotData(RobotType.OLLIE, false));
        return dataList;
    }

    public static ArrayList<FindMyRobotData> getFindMyRobotList() {
        final SharedPreferences prefs = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        try {
            String list = prefs != null ? prefs.getString("key-show-find-my-robot", "") : null;

            // When there is no stored list, the default is saved as well as returned, so the next
            // read finds it.
            if (list == null || list.length() == 0) {
                ArrayList<FindMyRobotData> dataList = defaultFindMyRobotList();
                saveFindMyRobotList(dataList);
                return dataList;
            }

            return (ArrayList<FindMyRobotData>) Util.buildGson()
                    .fromJson(list, new FindMyRobotListTypeToken().getType());
        } catch (Exception e) {
            ArrayList<FindMyRobotData> dataList = defaultFindMyRobotList();
            saveFindMyRobotList(dataList);
            return dataList;
        }
    }

    public static void applyBrightness(final Context context, final float percent) {
        // The context and percent are handed to a BrightnessTask that AccountManager calls back
        // with the user identifier, so the work may finish after this returns.
        AccountManager.Companion.getUserIdentifier(context,
                new BrightnessTask(context, percent));
    }

    /**
     * Returns the current user's stored colours, unscaled. The fallback is 0/133/202, or white for
     * BOLT_PLUS, per channel when the user has no value. Unlike applyRobotColours, this looks up
     * the user identifier synchronously.
     */
    public static ColorPreference getRobotColours(final RobotType robotType) {
        int red = 0;
        int green = 133;
        int blue = 202;

        if (robotType == RobotType.BOLT_PLUS) {
            red = 255;
            green = 255;
            blue = 255;
        }

        final AccountManager.Companion analytics = AccountManager.Companion;
        final String name = analytics.getUserIdentifierSync(SprkApplication.getInstance());
        final SharedPreferences sharedPreferences = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);

        if (sharedPreferences == null) {
            return new ColorPreference(red, green, blue);
        }
        red = getScaledColour("key-colour-red",
                red, sharedPreferences, name, 1.0f);
        green = getScaledColour("key-colour-green",
                green, sharedPreferences, name, 1.0f);
        blue = getScaledColour("key-colour-blue", blue,
                sharedPreferences, name, 1.0f);

        return new ColorPreference(red, green, blue);
    }

    /**
     * Reads the int under the key name + "/" + key and multiplies it by scale, truncating toward
     * zero. For example, a stored 202 with scale 0.5 gives 101, and 133 with scale 0.5 gives 66.
     */
    public static int getScaledColour(
            final String key, final int value,
            final SharedPreferences prefs, final String name,
            final float scale
    ) {
        float colour;

        try {
            // The int is widened to float so that both storage types share the scaling step below.
            colour = prefs.getInt(name + "/" + key, value);
        } catch (ClassCastException e) {
            // Older installs stored colours as floats
            colour = prefs.getFloat(name + "/" + key, value);
        }

        return (int) (colour * scale);
    }

    /**
     * Prepares the default channels in mutable Kotlin IntRef boxes, with red left at 0. It passes
     * them, with the callback and the luminantBrightness flag, to a RobotColourTask run once
     * AccountManager resolves the user identifier.
     */
    public static void applyRobotColours(final RobotType robotType,
                                         final boolean luminantBrightness,
                                         final Function3 colourCallback) {
        Ref.IntRef red = new Ref.IntRef();
        Ref.IntRef green = new Ref.IntRef();
        green.element = 133;
        Ref.IntRef blue = new Ref.IntRef();
        blue.element = 202;

        // BOLT_PLUS starts from white instead of the 0/133/202 default, as in getRobotColours.
        if (robotType == RobotType.BOLT_PLUS) {
            red.element = 255;
            green.element = 255;
            blue.element = 255;
        }

        final AccountManager.Companion analytics = AccountManager.Companion;

        analytics.getUserIdentifier(SprkApplication.getInstance(),
                new RobotColourTask(colourCallback, red, green, blue, luminantBrightness));
    }

    public static DayNightMode getDarkMode() {
        final SharedPreferences pref = SprkApplication.getInstance()
                .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
        // The mode is stored as a DayNightMode id. Any id other than DARK's or LIGHT's, including
        // an unknown one, maps to SYSTEM.
        int mode = pref != null ? pref.getInt("DARK_MODE", DayNightMode.SYSTEM.getId()) :
                DayNightMode.SYSTEM.getId();

        if (mode == DayNightMode.DARK.getId()) {
            return DayNightMode.DARK;
        }

        if (mode == DayNightMode.LIGHT.getId()) {
            return DayNightMode.LIGHT;
        }

        return DayNightMode.SYSTEM;
    }

    public static HomeClassroomMode getUserMode(final Context context) {
        final SharedPreferences pref = getPreferences(context, false);
        String mode = pref != null ? pref.getString("key-user-mode", null) : null;

        if (mode == null) {
            return null;
        }

        // A blank string is treated the same as an unset mode.
        if (StringsKt.isBlank(mode)) {
            return null;
        }

        // Legacy value: migrate plain guest mode to guest home mode
        if (mode.equals("GUEST")) {
            HomeClassroomMode guestMode = HomeClassroomMode.GUEST_HOME;
            // Writes the new name back, so later reads find GUEST_HOME directly and skip this
            // branch.
            setUserMode(context, guestMode);

            return guestMode;
        }

        // Any other value must be the exact name of a HomeClassroomMode constant for valueOf to
        // resolve it.
        Object modeEnum = HomeClassroomMode.valueOf(mode);

        return (HomeClassroomMode) modeEnum;
    }

    public static void setUserMode(final Context context, final HomeClassroomMode mode) {
        final SharedPreferences.Editor editor = getEditor(context, false);

        if (editor == null) {
            return;
        }

        editor.putString("key-user-mode", mode.name());
        editor.commit();
    }

    public static RobotType getLastConnectedRobotType(
            final Context context,
            final RobotType defaultRobotType
    ) {
        final AccountManager.Companion analytics = AccountManager.Companion;
        // A null context, or a user with no stored key, yields defaultRobotType without any
        // parsing.
        if (context != null) {
            final String userName = analytics.getUserIdentifierSync(context);
            final SharedPreferences sharedPreferences = context
                    .getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
            if (sharedPreferences != null && sharedPreferences
                    .contains(userName.concat("/key-last-connected-robot-type"))) {
                String type = sharedPreferences
                        .getString(
                                userName.concat("/key-last-connected-robot-type"),
                                defaultRobotType.name()
                        );

                if (type == null) {
                    type = defaultRobotType.name();
                }

                try {
                    // A stored name that matches no RobotType constant is logged and the default
                    // is returned.
                    RobotType robotType = RobotType.valueOf(type);
                    return robotType;
                } catch (IllegalArgumentException exception) {
                    Timber.Forest logger = Timber.Forest;
                    logger.e(exception,
                            "Error converting RobotType: " + type);
                    return defaultRobotType;
                }
            }
        }
        return defaultRobotType;
    }

    /**
     * Reads from the encrypted store and never returns null; a missing value gives an empty
     * string.
     */
    public static String getClassCode(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, true);
        if (sharedPreferences != null) {
            final String classCode = sharedPreferences.getString("key-class-code", "");
            if (classCode != null) {
                return classCode;
            }
        }
        return "";
    }

    /**
     * Callers treat an empty result as no token, for example isUserTokenExpired.
     */
    public static String getToken(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, true);
        if (sharedPreferences != null) {
            final String token = sharedPreferences.getString("key-token", "");
            if (token != null) {
                return token;
            }
        }
        return "";
    }

    /**
     * Without the plain store, the token counts as expired.
     */
    public static boolean isUserTokenExpired(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, false);
        if (sharedPreferences == null) {
            return true;
        }
        final long expiry = sharedPreferences.getLong("key-token-expiry", 0L);
        if (expiry == 0L) {
            // Without a stored expiry the token counts as valid while one exists
            return getToken(context).length() == 0;
        }
        final long now = System.currentTimeMillis();
        Timber.d("isUserTokenExpired expiryLong: " + expiry
                + " expired: " + (expiry <= now));
        // An expiry equal to the current time counts as expired. For example, an expiry of 1000
        // when the time is 1000 returns true.
        return expiry <= now;
    }

    /**
     * These flags live in the encrypted store and default to false when unset.
     */
    public static boolean isNoDataUserMode(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, true);
        return sharedPreferences != null ? sharedPreferences
                .getBoolean("key-no-data-user-mode", false) : false;
    }

    public static boolean isCommunityTabDisabled(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, true);
        return sharedPreferences != null ? sharedPreferences
                .getBoolean("key-disable-community-tab", false) : false;

    }

    public static boolean isAiFeaturesDisabled(final Context context) {
        final SharedPreferences sharedPreferences = getPreferences(context, true);
        return sharedPreferences != null ? sharedPreferences
                .getBoolean("key-ai-features-disabled-global", false) : false;

    }

    public static void getDisplayAnimationDrive(
            final Context context,
            final Function1 resultCallback2
    ) {
        // Falls back to the application instance when context is null, as getPreferences would.
        final Context contextText = context != null
                ? context : SprkApplication.getInstance();
        final Gson converter = new Gson();
        final SharedPreferences prefs = getPreferences(contextText, true);
        String animationText = prefs != null
                ? prefs.getString("key-display-animation-drive", null) : null;

        // Calls the callback synchronously. When nothing is stored, Gson parses the null string to
        // null, so the callback receives null.
        resultCallback2.invoke(converter.fromJson(
                animationText, DisplayCategoryManifest.class));
    }
}
