/*
 * Stores and fetches the app's programs, challenges and lessons through one enum singleton. The
 * static sanitize methods pad literal "null" strings by reflection, save the object through
 * LocalProgramRepository and write the returned id back onto it. The network paths (challenge
 * programs, remixes, lesson gallery) end either in those same saves or in local broadcasts named
 * by the INTENT_ constants. The challenge counter, instructor classes, user-programs next-page URL
 * and per-activity data manipulations are each guarded by their own lock object. Background work
 * is handed to ThreadManager's OFFLINE pool or launched as IO-dispatched coroutines whose jobs are
 * not kept.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.bravelio.sprk.account.model.InstructorClass;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;
import com.bravelio.sprk.util.StringUtils;
import kotlinx.coroutines.GlobalScope;
import kotlin.text.StringsKt;

/**
 * Service responsible for persisting and retrieving programs.
 */
public enum ProgramRepository4 {

    /**
     * The single enum constant, so every field below is shared by all callers of INSTANCE.
     */
    INSTANCE;

    public static final String FILE_EXTENSION = ".lab";
    public static final String[] FILE_EXTENSIONS_DEPRECATED = new String[]{".sprk", ".prg"};

    public static final String KEY_IFRAME_YOUTUBE_PLAYING = "key-iframe-youtube-playing";
    public static final String KEY_IFRAME_YOUTUBE_TIME = "key-iframe-youtube-position";

    public static final String KEY_OLD_CWIST_ID = "key-old-cwist-id";
    public static final String KEY_UPDATED_CWIST_ID = "key-updated-cwist-id";
    public static final String KEY_SENSOR_ML_MODEL_ID = "key-sensor-ml-model-id";
    public static final String KEY_ROBOT_SENSOR_DATA = "key-robot-sensor-data";
    public static final String KEY_UPDATED_PROGRAM_ID = "key-updated-program-id";
    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    /**
     * Both begin with a space, so appending one to a column name gives, for example, "title ASC".
     */
    public static final String ASCENDING = " ASC";
    public static final String DESCENDING = " DESC";

    /**
     * Every action and extra key from here down is the fully qualified class name plus a suffix,
     * for example "unnamed.ProgramRepository4.INTENT_BRAVELIO_LESSONS_UPDATED", which keeps them
     * apart from other components' actions.
     */
    public static final String INTENT_BRAVELIO_LESSONS_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_BRAVELIO_LESSONS_UPDATED");
    public static final String INTENT_BRAVELIO_LESSONS_NOT_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_BRAVELIO_LESSONS_NOT_UPDATED");
    public static final String INTENT_COMMUNITY_LESSONS_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_COMMUNITY_LESSONS_UPDATED");
    public static final String INTENT_COMMUNITY_LESSONS_NOT_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_COMMUNITY_LESSONS_NOT_UPDATED");
    public static final String INTENT_CSF_LESSONS_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_CSF_LESSONS_UPDATED");
    public static final String INTENT_CSF_LESSONS_NOT_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_CSF_LESSONS_NOT_UPDATED");

    public static final String KEY_SERVER_ERROR =
            ProgramRepository4.class.getName().concat(".KEY_SERVER_ERROR");
    public static final String KEY_SERVER_ERROR_CODE =
            ProgramRepository4.class.getName().concat(".KEY_SERVER_ERROR_CODE");

    public static final String INTENT_PROGRAMS_BY_BRAVELIO_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_PROGRAMS_BY_BRAVELIO_UPDATED");
    public static final String INTENT_USER_PROGRAMS_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_USER_PROGRAMS_UPDATED");
    public static final String INTENT_SENSOR_ML_MODEL_DETACHED =
            ProgramRepository4.class.getName().concat(".INTENT_SENSOR_ML_MODEL_DETACHED");

    public static final String INTENT_USER_PROGRAMS_NOT_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_USER_PROGRAMS_NOT_UPDATED");
    public static final String INTENT_USER_PROGRAM_DELETED =
            ProgramRepository4.class.getName().concat(".INTENT_USER_PROGRAM_DELETED");
    public static final String INTENT_CHALLENGES_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_CHALLENGES_UPDATED");
    public static final String INTENT_CHALLENGE_DELETED =
            ProgramRepository4.class.getName().concat(".INTENT_CHALLENGE_DELETED");
    public static final String INTENT_CHALLENGE_PROGRAM_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_CHALLENGE_PROGRAM_UPDATED");
    public static final String INTENT_LESSONS_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_LESSONS_UPDATED");
    public static final String INTENT_LESSONS_NOT_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_LESSONS_NOT_UPDATED");
    public static final String INTENT_LESSON_GALLERY_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_LESSON_GALLERY_UPDATED");
    public static final String INTENT_IFRAME_YOUTUBE_UPDATED =
            ProgramRepository4.class.getName().concat(".INTENT_IFRAME_YOUTUBE_UPDATED");

    /**
     * Starts at -1 and is set back to -1 by resetChallengesServerCount, the only place here that
     * touches it, under CHALLENGE_SERVER_COUNT_LOCK.
     */
    private int mChallengesServerCount = -1;
    private final Object CHALLENGE_SERVER_COUNT_LOCK = new Object();

    /**
     * Guards mClassList in addClasses, clearClassList and getClassList.
     */
    private final Object INSTRUCTOR_CLASS_URL_LOCK = new Object();

    /**
     * Guards mDataManipulationsStore in every method that reads or writes it.
     */
    private final Object DATA_MANIPULATIONS_LOCK = new Object();
    private List<InstructorClass> mClassList = new ArrayList<>();
    private HashMap<ActivityType, DataManipulation> mDataManipulationsStore = new HashMap<>();
    /**
     * Maps a label to JSON text; a null value is never stored, because putProgramClipboardString
     * removes the label instead.
     */
    private HashMap<String, String> mProgramClipboardStrings = new HashMap<>();
    /**
     * Sanitizing has to come before the save so the stored strings are already padded; the id
     * returned by saveProgram replaces the program's own id, so the caller's object afterwards
     * carries the id the local store reports.
     */
    public static void sanitizeProgram(SampleProgram program) {
        sanitizeNullStrings(program);
        program.setId(LocalProgramRepository.INSTANCE.saveProgram(program));
    }

    /**
     * Same sanitize-then-save sequence as sanitizeProgram, saving through saveCodeBlock.
     */
    public static void sanitizeLesson(ProgramFile lesson) {
        sanitizeNullStrings(lesson);
        lesson.setId(LocalProgramRepository.INSTANCE.saveCodeBlock(lesson));
    }

    // Pads every String field (own and inherited) equal to "null" with a trailing space.
    public static void sanitizeNullStrings(Object obj) {
        // Superclass fields are collected first, walking up until getSuperclass returns null, and
        // the class's own fields are appended last; getDeclaredFields includes private fields at
        // every level. A String field holding "null" becomes "null ", while one holding null,
        // "NULL" or "null " is left alone.
        Field[] fields;
        List<Field> allFields = new ArrayList<>();
        Class<?> objClass = obj.getClass().getSuperclass();
        while (objClass != null) {
            fields = objClass.getDeclaredFields();
            Collections.addAll(allFields, fields);
            objClass = objClass.getSuperclass();
        }
        fields = obj.getClass().getDeclaredFields();
        Collections.addAll(allFields, fields);
        for (Field field : allFields) {
            Class<?> fieldClass = field.getType();
            try {
                if (fieldClass == String.class) {
                    // setAccessible lets private fields be read and written; without it, get and
                    // set on them would throw IllegalAccessException.
                    field.setAccessible(true);
                    if (field.get(obj) != null
                            && field.get(obj).equals("null")) {
                        field.set(obj, "null ");
                    }
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be accessed is logged and skipped, and the remaining fields
                // are still processed.
                Timber.w(e,
                        "Error sanitizing nulls before database insert");
            }
        }
    }

    /**
     * Hands the version identifier and callback to a TwoInputTaskDispatcher on ThreadManager's
     * OFFLINE pool; the method returns nothing, so the caller learns the outcome only through
     * callback.
     */
    public static void enqueueOfflineRequest(ListCallback<SampleProgram> callback, String versionIdentifier) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new TwoInputTaskDispatcher(versionIdentifier,
                callback, (byte) 13));
    }

    /**
     * Same pattern as enqueueOfflineRequest, keyed by a cwist id instead of a version identifier.
     */
    public static void enqueueOfflineLongRequest(Long cwistId, ResultCallback<SampleProgram> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new TwoInputTaskDispatcher(cwistId,
                callback, (byte) 14));
    }
    /**
     * Same sanitize-then-save sequence as sanitizeProgram, saving through saveChallengeAnswer.
     */
    public static void sanitizeChallenge(Challenge challenge) {
        sanitizeNullStrings(challenge);
        challenge.setId(LocalProgramRepository.INSTANCE
                .saveChallengeAnswer(challenge));
    }

    /**
     * Records are written through the record DAO's database with RecordInsertLambda rather than
     * through LocalProgramRepository; the insert result is read as a Number and stored as the
     * record's long id.
     */
    public static void sanitizeRecord(RecordEntity record) {
        sanitizeNullStrings(record);
        RecordDaoImpl recordDao = (RecordDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().recordDao();
        record.setId(((Number) DatabaseCalls.execute(recordDao.database, false, true,
                new RecordInsertLambda(recordDao, record, (byte) 6))).longValue());
    }

    public final void fetchChallengeProgram(Context context,
                                     Challenge challenge) {
        // For a challenge whose cwist id is 42, this gives the base URL followed by
        // "/api/v1/challenges/42/programs/".
        String url = String.format(Locale.ENGLISH, "%s%s%s%s", SprkApplication.getBaseUrl(), "/api/v1/challenges/", challenge.getCwistId(), "/programs/");
        // The response comes back directly as an ApiResult and is parsed as an item list of
        // SampleProgram using the type from ChallengeProgramsTypeToken.
        final ApiResult<ItemStore<SampleProgram>> result = HttpRequestHelper.INSTANCE.get(context,
                url, null, null,
                new ChallengeProgramsTypeToken(this).getType(), null);
        // Only the first returned program is used. A failed request leaves the challenge's link as
        // it is.
        if (result.isSuccessful() && result.getData().getItems().size() > 0) {
            // A program is linked to this challenge; store it.
            SampleProgram program = result.getData().getItems().get(0);
            // The program's uuid serves as the cwist key, both for finding local copies and for
            // linking the challenge.
            final String cwistId = program.getUuid();
            List<SampleProgram> localPrograms =
                    LocalProgramRepository.INSTANCE.getProgramsByCwist(cwistId);
            // When a local copy exists, its sample id is set on the downloaded program, so the
            // saved program carries the existing local id.
            if (localPrograms.size() > 0) {
                program.setId(localPrograms.get(0).getSampleId());
            }
            // The static methods are called through INSTANCE here, and the program is saved before
            // the challenge that refers to its uuid.
            INSTANCE.sanitizeProgram(program);
            challenge.setAttachedProgramIdentifier(cwistId);
            INSTANCE.sanitizeChallenge(challenge);
        } else if (result.isSuccessful()) {
            // No program is linked to this challenge.
            challenge.setAttachedProgramIdentifier(null);
            INSTANCE.sanitizeChallenge(challenge);
        }
    }

    /**
     * Remix cache keyed by cwist id; getCacheKey returns null. buildUrl casts its parameter to
     * Long, so passing any other type throws ClassCastException. For cwistId 7 the URL is the base
     * URL plus "/api/v1/remixes/7/".
     */
    private RemoteCache<Long, Program> mRemixesStore = new RemoteCache<Long, Program>() {
        @Override
        public final TypeToken createTypeToken() {
            return new RemixesTypeToken(this);
        }

        @Override
        public final String getCacheKey() {
            return null;
        }

        @Override
        public final String buildUrl(Object param) {
            Long cwistId = (Long) param;
            return String.format(Locale.ENGLISH, "%s%s%d%s", SprkApplication.getBaseUrl(), "/api/v1/remixes/", cwistId, "/");
        }
    };

    /**
     * Returns the counter to its starting value of -1 under the same lock that guards the field.
     */
    public final void resetChallengesServerCount() {
        synchronized (CHALLENGE_SERVER_COUNT_LOCK) {
            mChallengesServerCount = -1;
        }
    }

    /**
     * Built the same way as mRemixesStore, but holds lists of programs fetched from
     * "/api/v1/remixes/gallery/<cwistId>/".
     */
    private RemoteCache<Long, List<Program>> mLessonGalleryStore = new RemoteCache<Long, List<Program>>() {
        @Override
        public final TypeToken createTypeToken() {
            return new LessonGalleryTypeToken(this);
        }

        @Override
        public final String getCacheKey() {
            return null;
        }

        @Override
        public final String buildUrl(Object param) {
            Long cwistId = (Long) param;
            return String.format(Locale.ENGLISH, "%s%s%d%s", SprkApplication.getBaseUrl(), "/api/v1/remixes/gallery/", cwistId, "/");
        }
    };

    /**
     * Adds only classes that are active and not already present by equals, keeping their arrival
     * order; passing the same list twice adds nothing the second time.
     */
    public final void addClasses(List<InstructorClass> classes) {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            for (InstructorClass instructorClass : classes) {
                if (!mClassList.contains(instructorClass) && instructorClass.isActive()) {
                    mClassList.add(instructorClass);
                }
            }
        }
    }
    /**
     * Returns every local program stored under this cwist key and fills in a missing program file
     * from the block keyed by the program's uuid. Null entries are skipped but stay in the
     * returned list. A NumberFormatException during the lookup is logged, and that program is
     * returned without a file.
     */
    public static List<SampleProgram> loadProgramsForFile(String fileName) {
        List<SampleProgram> programs =
                LocalProgramRepository.INSTANCE.getProgramsByCwist(fileName);
        for (SampleProgram program : programs) {
            if (program != null && program.getProgramFile() == null) {
                try {
                    program.setProgramFile(LocalProgramRepository.INSTANCE
                            .getProgramBlockByKey(
                                    program.getUuid()));
                } catch (NumberFormatException e) {
                    Timber.e(e,
                            "Program File ID is Invalid: %d", program.getId());
                }
            }
        }
        return programs;
    }

    /**
     * Loads the whole program library once, then tries the trimmed name, then "name (1)", "name
     * (2)" and so on until no program other than programId has that trimmed title. With "Robot"
     * and "Robot (1)" already saved, the result is "Robot (2)". A null programId exempts no
     * program, because equals(null) is false.
     */
    public static String makeUniqueProgramName(Context context, String programName, String programId) {
        String programName2 = "";
        ProgramDaoImpl programDao = (ProgramDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().programDao();
        List<SampleProgram> programLibrary = (List<SampleProgram>) DatabaseCalls.execute(programDao.database, true, false,
                new DaoQueryLambda(programDao, (byte) 28));
        int currentIndex = 0;
        boolean needNewIndex = false;
        do {
            if (currentIndex > 0) {
                // Numbered candidates use the untrimmed name and format the digits with the
                // default locale.
                programName2 = String.format(Locale.getDefault(), "%s (%d)", programName, currentIndex);
            } else {
                programName2 = programName.trim();
            }
            // needNewIndex ends true only when a match breaks the loop; with an empty library the
            // loop body never runs, the flag stays false and the first candidate is accepted.
            for (SampleProgram program : programLibrary) {
                if (!program.getUuid().equals(programId) && program.getTitle2().trim().equals(programName2)) {
                    currentIndex++;
                    needNewIndex = true;
                    break;
                } else {
                    needNewIndex = false;
                }
            }
        } while (needNewIndex);
        // The chosen name is passed through StringUtils.getTrimmedContentTitle, so the returned
        // string may differ from the candidate that was checked above.
        return StringUtils.getTrimmedContentTitle(programName2, context);
    }

    /**
     * A null program id means no existing program is exempt from the name clash check.
     */
    public static String makeNewProgramName(SprkApplication sprkApplication, String callFromLoader) {
        return makeUniqueProgramName(sprkApplication, callFromLoader, null);
    }

    /**
     * Launches sensor-data cleanup for the program's uuid on the IO dispatcher without waiting for
     * it, then runs the program write through the program DAO's database, so the two can overlap.
     */
    public static void uploadProgram(SampleProgram program) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramSensorDataCleanup(program.getUuid(), null));
        ProgramDaoImpl programDao = (ProgramDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().programDao();
        DatabaseCalls.execute(programDao.database, false, true,
                new SingleProgramLambda(programDao, program, (byte) 0));
    }

    /**
     * Uses USER_PROGRAM_URL_LOCK, the same lock syncUserPrograms uses when it resets the URL to
     * null.
     */
    public final void setUserProgramsNextPageUrl(String nextPageUrl) {
        synchronized (USER_PROGRAM_URL_LOCK) {
            mUserProgramsNextPageUrl = nextPageUrl;
        }
    }

    public final void clearClassList() {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            mClassList.clear();
        }
    }

    /**
     * Returns the live list rather than a copy, so callers that read or change it later do so
     * outside INSTRUCTOR_CLASS_URL_LOCK.
     */
    public final List<InstructorClass> getClassList() {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            return mClassList;
        }
    }

    /**
     * Keeps one manipulation per activity type; putting again for the same type replaces the
     * earlier one.
     */
    public final void putDataManipulation(ActivityType activityType, DataManipulation dataManipulation) {
        synchronized (DATA_MANIPULATIONS_LOCK) {
            mDataManipulationsStore.put(activityType, dataManipulation);
        }
    }

    public final void putProgramClipboardString(String label, String clipboardString) {
        if (clipboardString == null) {
            mProgramClipboardStrings.remove(label);
        } else {
            mProgramClipboardStrings.put(label, clipboardString);
        }
    }

    public final void clearDataManipulations() {
        synchronized (DATA_MANIPULATIONS_LOCK) {
            mDataManipulationsStore.clear();
        }
    }

    public final void clearProgramClipboardStrings() {
        mProgramClipboardStrings.clear();
    }

    /**
     * Returns null when nothing is stored for activityType.
     */
    public final DataManipulation getDataManipulation(ActivityType activityType) {
        DataManipulation dataManipulation = null;
        synchronized (DATA_MANIPULATIONS_LOCK) {
            if (mDataManipulationsStore.containsKey(activityType)) {
                dataManipulation = mDataManipulationsStore.get(activityType);
            }
        }
        return dataManipulation;
    }

    public final String getUserProgramsNextPageUrl() {
        synchronized (USER_PROGRAM_URL_LOCK) {
            return mUserProgramsNextPageUrl;
        }
    }

    /**
     * Each stored value is parsed as JSON and added under its label; a value that fails to parse
     * is logged and left out, so the output holds only the labels that parsed.
     */
    public final String serializeProgramClipboard() {
        JsonObjectBuilder clipboard = new JsonObjectBuilder();
        for (Map.Entry<String, String> entry : mProgramClipboardStrings.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                clipboard.put(JsonParsing.parse(value), key);
            } catch (Exception e) {
                Timber.w(e, "Skipping persisted editor value %s: not valid JSON", key);
            }
        }
        return clipboard.toString();
    }

    /**
     * With isEditBulk, only SYNCED programs are loaded, given their code blocks and written back
     * as one list. Otherwise every program is read and AllProgramsLambda is then executed. In both
     * modes isOnboarding suppresses the sensor-data cleanup coroutines, and the user-programs
     * next-page URL is reset to null at the end.
     */
    public final void syncUserPrograms(final boolean isEditBulk, boolean isOnboarding) {
        if (isEditBulk) {
            ProgramDao programDao = LocalProgramRepository.INSTANCE.getDatabase().programDao();
            List<SampleProgram> syncedPrograms = programDao.getProgramsBySyncStates(CollectionUtils2
                    .createArrayList(new String[]{SyncState.SYNCED.toString()}));
            for (SampleProgram program : syncedPrograms) {
                String programFileId = program.getProgramFileId();
                // A missing or non-numeric file id maps to -1, and that program is left without a
                // code block; a file id of "17" attaches the block with id 17.
                Long programFileIdLong = (programFileId == null) ? null : StringsKt.toLongOrNull(programFileId);
                long programBlockId = (programFileIdLong == null)
                        ? -1L
                        : programFileIdLong;
                if (programBlockId >= 0L) {
                    program.setProgramFile(LocalProgramRepository.INSTANCE
                            .getCodeBlockById(programBlockId));
                }
            }
            // Unless onboarding, one cleanup coroutine is launched per program, and none of them
            // is awaited before the list write below.
            if (syncedPrograms.size() > 0) {
                for (int i = 0; i < syncedPrograms.size(); i++) {
                    if (!isOnboarding) {
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramSensorDataCleanup(syncedPrograms.get(i).getUuid(), null));
                    }
                }
                ProgramDaoImpl programDaoImpl = (ProgramDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().programDao();
                DatabaseCalls.execute(programDaoImpl.database, false, true,
                        new ProgramListLambda(programDaoImpl, syncedPrograms, (byte) 0));
            }
        } else {
            ProgramDaoImpl programDao = (ProgramDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().programDao();
            List<SampleProgram> invalidPrograms = (List<SampleProgram>) DatabaseCalls.execute(programDao.database, true, false,
                    new DaoQueryLambda(programDao, (byte) 28));
            List<Object> invalidRobots = new ArrayList<>();
            for (SampleProgram program : invalidPrograms) {
                invalidRobots.addAll(program.getRobotsOrEmpty());
            }
            ProgramDaoImpl clearingDao = (ProgramDaoImpl) LocalProgramRepository.INSTANCE.getDatabase().programDao();
            DatabaseCalls.execute(clearingDao.database, false, true,
                    new AllProgramsLambda(clearingDao, (byte) 0));
            // A single stale-data cleanup stands in for the per-program cleanups of the bulk
            // branch.
            if (!isOnboarding) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StaleSensorDataCleanup(null));
            }
        }
        // Runs after either branch, under the same lock as the getter and setter.
        synchronized (USER_PROGRAM_URL_LOCK) {
            mUserProgramsNextPageUrl = null;
        }
    }

    /**
     * Declared after the methods that use it; this works because instance fields are set up when
     * INSTANCE is constructed, before any of these methods can run.
     */
    private final Object USER_PROGRAM_URL_LOCK = new Object();
    private String mUserProgramsNextPageUrl;

    public final void fetchRemixes(FragmentActivity activity,
                                   long cwistId, ProgramCallback callback) {
        mRemixesStore.load(activity, cwistId, true, callback);
    }

    public final boolean isLessonGalleryCached(long cwistId) {
        return mLessonGalleryStore.isCached(cwistId);
    }

    /**
     * The broadcast is sent whether or not the fetch succeeded, and it always carries cwistId
     * under KEY_UPDATED_CWIST_ID.
     */
    public final void broadcastLessonGalleryUpdated(Context context, long cwistId) {
        ApiResult<List<Program>> result = mLessonGalleryStore.fetch(context, cwistId);
        if (result != null && result.isSuccessful()) {
            List<Program> programs = result.getData();
        }
        Intent localIntent = new Intent(INTENT_LESSON_GALLERY_UPDATED);
        localIntent.putExtra(KEY_UPDATED_CWIST_ID, cwistId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
    }

    /**
     * Both offline saves pass this repository, the item and the callback to a dispatcher on the
     * OFFLINE pool and return at once with no result.
     */
    public final void saveProgramOffline(SampleProgram sampleProgram, ErrorCallback<String> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new TwoInputTaskDispatcher(this,
                sampleProgram, callback, (byte) 16));
    }

    public final void saveChallengeOffline(ProgramFile lesson, ErrorCallback<String> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new TwoInputTaskDispatcher(this,
                lesson, callback, (byte) 15));
    }

    /**
     * The type parameter is not used by the method, which takes Object, so implementers cast the
     * result themselves; ListCallback likewise receives a raw List.
     */
    public interface ResultCallback<T> {
        void onSuccess(Object result);
    }

    public interface ErrorCallback<T> {
        void onFailure(Object error);
    }

    public interface CompletionCallback {
        void onComplete();
    }

    public interface ListCallback<T> {
        void onListResult(List list);
    }

    public interface SyncMarker {}

    public interface UpdateMarker {}
}
