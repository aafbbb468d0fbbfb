/*
 * Keeps the app's local programs, challenges, challenge answers, program files and file downloads
 * in step with SprkRepository, and hands the results back to UI code. Most asynchronous entry
 * points queue a lambda on ThreadManager's OFFLINE pool. That lambda calls a static Task wrapper,
 * then a query or save body that calls the repository on the worker thread. The body posts a
 * deliver call to the main looper, which reaches a notify method that finally invokes the
 * callback. Saves first pass the object through sanitizeNullStrings, then write the repository's
 * new id back onto it. The singleton also holds shared in-memory state, each piece behind its own
 * lock (user program paging URL, server challenge count, instructor class list, data manipulations
 * by type), plus two SingleContentStore caches and a clipboard map used without a lock.
 */
package com.bravelio.sprk.model;

import kotlin.Unit;

import androidx.sqlite.db.SimpleSQLiteQuery;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.model.InstructorClass;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.model.datastores.SingleContentStore;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public enum ContentManager {

    /**
     * The only constant of the enum, so every caller shares the same locks, caches and stored
     * state.
     */
    INSTANCE;

    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    /**
     * Broadcast action and extra names built from the fully qualified class name, so they cannot
     * collide with actions of the same short name from other classes.
     */
    public static final String INTENT_BRAVELIO_LESSONS_UPDATED = ContentManager.class.getName() + ".INTENT_BRAVELIO_LESSONS_UPDATED";
    public static final String INTENT_BRAVELIO_LESSONS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_BRAVELIO_LESSONS_NOT_UPDATED";
    public static final String INTENT_COMMUNITY_LESSONS_UPDATED = ContentManager.class.getName() + ".INTENT_COMMUNITY_LESSONS_UPDATED";
    public static final String INTENT_COMMUNITY_LESSONS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_COMMUNITY_LESSONS_NOT_UPDATED";
    public static final String INTENT_CSF_LESSONS_UPDATED = ContentManager.class.getName() + ".INTENT_CSF_LESSONS_UPDATED";
    public static final String INTENT_CSF_LESSONS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_CSF_LESSONS_NOT_UPDATED";
    public static final String KEY_ROBOT_SENSOR_DATA = "key-robot-sensor-data";
    public static final String KEY_UPDATED_PROGRAM_ID = "key-updated-program-id";
    public static final String KEY_UPDATED_CWIST_ID = "key-updated-cwist-id";
    public static final String KEY_IFRAME_YOUTUBE_PLAYING = "key-iframe-youtube-playing";
    public static final String KEY_IFRAME_YOUTUBE_TIME = "key-iframe-youtube-position";
    public static final String KEY_SERVER_ERROR = ContentManager.class.getName() + ".KEY_SERVER_ERROR";
    public static final String KEY_SERVER_ERROR_CODE = ContentManager.class.getName() + ".KEY_SERVER_ERROR_CODE";

    public static final String INTENT_PROGRAMS_BY_BRAVELIO_UPDATED = ContentManager.class.getName() + ".INTENT_PROGRAMS_BY_BRAVELIO_UPDATED";
    public static final String INTENT_USER_PROGRAMS_UPDATED = ContentManager.class.getName() + ".INTENT_USER_PROGRAMS_UPDATED";
    public static final String INTENT_USER_PROGRAMS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_USER_PROGRAMS_NOT_UPDATED";
    public static final String INTENT_USER_PROGRAM_DELETED = ContentManager.class.getName() + ".INTENT_USER_PROGRAM_DELETED";
    public static final String INTENT_CHALLENGES_UPDATED = ContentManager.class.getName() + ".INTENT_CHALLENGES_UPDATED";
    public static final String INTENT_CHALLENGE_DELETED = ContentManager.class.getName() + ".INTENT_CHALLENGE_DELETED";
    public static final String KEY_OLD_CWIST_ID = "key-old-cwist-id";

    public static final String INTENT_CHALLENGE_PROGRAM_UPDATED = ContentManager.class.getName() + ".INTENT_CHALLENGE_PROGRAM_UPDATED";
    public static final String INTENT_LESSONS_UPDATED = ContentManager.class.getName() + ".INTENT_LESSONS_UPDATED";
    public static final String INTENT_LESSONS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_LESSONS_NOT_UPDATED";
    public static final String INTENT_ASSIGNMENTS_UPDATED = ContentManager.class.getName() + ".INTENT_ASSIGNMENTS_UPDATED";
    public static final String INTENT_ASSIGNMENTS_NOT_UPDATED = ContentManager.class.getName() + ".INTENT_ASSIGNMENTS_NOT_UPDATED";
    public static final String INTENT_LIKE_COUNT_UPDATED = ContentManager.class.getName() + ".INTENT_LIKE_COUNT_UPDATED";
    public static final String INTENT_CLASS_LIST_UPDATED = ContentManager.class.getName() + ".INTENT_CLASS_LIST_UPDATED";
    public static final String INTENT_LESSON_GALLERY_UPDATED = ContentManager.class.getName() + ".INTENT_LESSON_GALLERY_UPDATED";
    public static final String INTENT_IFRAME_YOUTUBE_UPDATED = ContentManager.class.getName() + ".INTENT_IFRAME_YOUTUBE_UPDATED";

    /**
     * Both sort constants begin with a space, so they can be appended straight after a column name
     * when an ORDER BY clause is built.
     */
    public static final String ASCENDING = " ASC";
    public static final String DESCENDING = " DESC";
    public static final String FILE_EXTENSION = ".lab";
    /**
     * Extensions accepted beside FILE_EXTENSION; they are kept as a separate array so callers can
     * tell the current extension from these.
     */
    public static final String[] FILE_EXTENSIONS_DEPRECATED = new String[] {
            ".sprk",
            ".prg"
    };

    /**
     * Guards mUserProgramsNextPageUrl, which is written by updateRemoteProgramsMetadata and
     * clearAllUserProgramsSync and read by getNextUserProgramsPageUrl.
     */
    private final Object USER_PROGRAM_URL_LOCK = new Object();
    private String mUserProgramsNextPageUrl;

    private final Object CHALLENGE_SERVER_COUNT_LOCK = new Object();
    /**
     * Stays -1 until updateChallengeMetadata first stores a count, so -1 tells readers that no
     * count has been set yet.
     */
    private int mChallengesServerCount = -1;

    /**
     * Despite its name, this lock guards mClassList in clearClassList, getClassList and
     * updateClassList.
     */
    private final Object INSTRUCTOR_CLASS_URL_LOCK = new Object();

    private List<InstructorClass> mClassList = new ArrayList<>();


    /**
     * Guards mDataManipulationsStore for every get, put and clear.
     */
    private final Object DATA_MANIPULATIONS_LOCK = new Object();
    /**
     * Cache of single remixes keyed by remix id; getUpdateUrl builds the per-id endpoint the store
     * fetches from, e.g. id 42 gives the base URL plus /api/v1/remixes/42/.
     */
    private SingleContentStore<Long, Content> mRemixesStore = new SingleContentStore<Long, Content>() {
        @Override
        public String getUpdateUrl(Long id) {
            return SprkApplication.Companion.getBaseUrl() + "/api/v1/remixes/" + id + "/";
        }

        @Override
        public TypeToken<Content> getContentTypeToken() {
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
            // build a Content from the response.
            return new TypeToken<Content>(){};
        }

        @Override
        public String getDateFormat() {
            return null;
        }
    };

    /**
     * Cache of lesson galleries keyed by program cwist id; each entry is the list of Content
     * returned by the gallery endpoint for that id.
     */
    private SingleContentStore<Long, List<Content>> mLessonGalleryStore = new SingleContentStore<Long, List<Content>>() {
        @Override
        public String getUpdateUrl(Long id) {
            return SprkApplication.Companion.getBaseUrl() + "/api/v1/remixes/gallery/" + id + "/";
        }

        @Override
        public TypeToken<List<Content>> getContentTypeToken() {
            // The anonymous subclass keeps the full List<Content> type, which a plain class
            // literal would lose to erasure.
            return new TypeToken<List<Content>>(){};
        }

        @Override
        public String getDateFormat() {
            return null;
        }
    };

    /**
     * One DataManipulation per type; setting a type again replaces the earlier value.
     */
    private HashMap<DataManipulationType, DataManipulation> mDataManipulationsStore = new HashMap<>();
    /**
     * Key to string pairs that getProgramClipboardItems turns into one JSON object.
     */
    private HashMap<String, String> mProgramClipboardStrings = new HashMap<>();

    /**
     * The async methods of this class invoke these callbacks from a Handler posted to the main
     * looper, never from the worker thread.
     */
    public interface FindCallback<T> {
        void onItemFound(T item);
    }

    public interface FindListCallback<T> {
        void onItemsFound(List<T> items);
    }

    public interface ItemSavedCallback<T> {
        void onItemSaved(T item);
    }

    public interface CountCallback {
        void onCount(int count);
    }

    public interface OperationCompleteCallback {
        void onComplete();
    }

    public interface OperationDataCompleteCallback {
        void onComplete(DataManipulation dataManipulation);
    }

    /**
     * Get a program name that is unique for the current user
     * @param context A context object
     * @param programTitle The program title to make unique
     * @return A unique program title
     */
    public static String getUniqueProgramName(Context context, String programTitle) {
        // Passing null as the excluded id means no program is skipped, since a non-null cwist id
        // never equals null, so every user program's title is compared.
        return getUniqueProgramName(context, programTitle, null);
    }

    /**
     * Runs on the OFFLINE pool and returns at once. The saved program, with its new ID, reaches
     * the callback through saveProgramTask.
     */
    public void saveToDb(final Program program, final ItemSavedCallback<Program> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> saveProgramTask(this, program, callback));
    }

    /**
     * Returns at once; the saved file, with its new id, reaches the callback on the main thread
     * through saveProgramFileTask.
     */
    public void saveToDb(final ProgramFile file, final ItemSavedCallback<ProgramFile> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> saveProgramFileTask(this, file, callback));
    }

    /**
     * Runs on the calling thread. The repository returns the new row id, which is written back so
     * the caller's object carries it.
     */
    public Challenge saveToDbSync(Challenge challenge) {
        challenge = sanitizeNullStrings(challenge);

        long newId = SprkRepository.INSTANCE.saveChallenge(challenge);
        challenge.setId(newId);
        return challenge;
    }

    /**
     * Returns at once; the saved answer reaches the callback on the main thread through
     * saveChallengeAnswerTask.
     */
    public void saveToDb(final ChallengeAnswer answer, final ItemSavedCallback<ChallengeAnswer> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> saveChallengeAnswerTask(this, answer, callback));
    }

    /**
     * Returns at once; the saved download reaches the callback on the main thread through
     * saveFileDownloadTask.
     */
    public void saveToDb(final FileDownload fileDownload, final ItemSavedCallback<FileDownload> callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> saveFileDownloadTask(this, fileDownload, callback));
    }

    /**
     * Blocking save on the caller's thread; a program with literal "null" strings is stored with
     * "null " instead, and the returned object is the same instance given in.
     */
    public Program saveToDbSync(Program program) {
        program = sanitizeNullStrings(program);

        long newId = SprkRepository.INSTANCE.saveProgram(program);
        program.setId(newId);
        return program;
    }

    /**
     * Blocking save; the answer is changed in place and returned with its new id.
     */
    public ChallengeAnswer saveToDbSync(ChallengeAnswer answer) {
        answer = sanitizeNullStrings(answer);

        long newId = SprkRepository.INSTANCE.saveChallengeAnswer(answer);
        answer.setId(newId);

        return answer;
    }

    /**
     * Blocking save; the file is changed in place and returned with its new id.
     */
    public ProgramFile saveToDbSync(ProgramFile programFile) {
        programFile = sanitizeNullStrings(programFile);

        long newId = SprkRepository.INSTANCE.saveProgramFile(programFile);
        programFile.setId(newId);
        return programFile;
    }

    public FileDownload saveToDbSync(FileDownload fileDownload) {
        fileDownload = sanitizeNullStrings(fileDownload);

        long newId = SprkRepository.INSTANCE.saveFileDownload(fileDownload);
        // FileDownload keeps its row id through setDbId rather than setId as the other saved types
        // do.
        fileDownload.setDbId(newId);
        return fileDownload;
    }

    /**
     * The deliver methods are public static entry points that only forward to the private notify
     * methods; the query and save bodies post them to the main looper.
     */
    public static void deliverChallengeLocalResults(FindListCallback callback, List results) {
        notifyChallengesLocal(callback, results);
    }

    public static void deliverProgramResults(FindListCallback callback, List results) {
        notifyPrograms(callback, results);
    }

    /**
     * Returns the result of the body, which is always null, as the Unit.
     */
    public static Unit resetUploadingProgramsTask() {
        // Both the Task wrappers and the bodies return null as Unit, matching the lambdas handed
        // to ThreadManager.runInBackground.
        return resetUploadingProgramsBody();
    }

    public static Unit findChallengeByCwistIdTask(String cwistId, FindListCallback callback) {
        return queryChallengesByCwistId(cwistId, callback);
    }

    public static void deliverSavedProgram(ItemSavedCallback callback, Program program) {
        notifySavedProgram(callback, program);
    }

    /**
     * Static so it can be called from a lambda with an explicit instance; the work is done by the
     * instance method saveProgramBody.
     */
    public static Unit saveProgramTask(ContentManager instance, Program program, ItemSavedCallback callback) {
        return instance.saveProgramBody(program, callback);
    }

    /**
     * Passed as a filter to the lesson gallery store in getLessonGallery.
     */
    public static List removePendingDeleteGalleryItems(List lessons) {
        return filterPendingDeleteGallery(lessons);
    }

    public static void deliverFileDownloadResults(FindListCallback callback, List results) {
        notifyFileDownloads(callback, results);
    }

    public static void deliverChallengeResults(ContentManager.FindListCallback callback, List results) {
        notifyChallenges(callback, results);
    }

    public static Unit findFileDownloadTask(String fileDownloadUrl, ContentManager.FindListCallback callback) {
        return queryFileDownloadsByUrl(fileDownloadUrl, callback);
    }

    public static void deliverSavedFileDownload(ItemSavedCallback callback, FileDownload download) {
        notifySavedFileDownload(callback, download);
    }

    public static void deliverProgramById(FindCallback callback, Program result) {
        notifyProgramById(callback, result);
    }

    public static Unit saveChallengeAnswerTask(ContentManager instance, ChallengeAnswer challengeAnswer, ItemSavedCallback callback) {
        return instance.saveChallengeAnswerBody(challengeAnswer, callback);
    }

    public static Unit findChallengeLocalTask(Long originalActivityId, FindListCallback callback) {
        return queryChallengesLocal(originalActivityId, callback);
    }

    public static Unit findProgramByIdTask(Long programId, FindCallback callback) {
        return queryProgramById(programId, callback);
    }

    /**
     * Tries the trimmed title, then "title (1)", "title (2)" and so on, until no other user
     * program has that trimmed title. With stored titles "Car" and "Car (1)", input " Car " tries
     * "Car", then "Car (1)", then returns "Car (2)". Each candidate can match at most one distinct
     * title, so the loop ends after at most one more try than there are programs.
     */
    public static String getUniqueProgramName(Context context, String programTitle, String excludeProgramCwistId) {
        // Read once before the loop, so every candidate is checked against the same snapshot of
        // user programs.
        List<Program> userPrograms = SprkRepository.INSTANCE.getAllUserPrograms();

        int duplicateIndex = 0;
        do {
            String title;
            if (duplicateIndex > 0) {
                // The suffix is added to the trimmed title. The default locale formats the
                // number, so digits can differ by device locale.
                title = String.format(Locale.getDefault(), "%s (%d)", programTitle.trim(), duplicateIndex);
            } else {
                title = programTitle.trim();
            }

            boolean titleFound = false;

            for (Program userProgram : userPrograms) {
                // The excluded program is skipped, so renaming a program to its own current title
                // does not count as a duplicate.
                if (!userProgram.getCwistId().equals(excludeProgramCwistId)
                        && userProgram.getTitle().trim().equals(title)) {
                    titleFound = true;
                    break;
                }
            }

            if (titleFound) {
                duplicateIndex++;
            } else {
                // The first free title is passed through StringUtils.getTrimmedContentTitle, and
                // its return value is what the caller gets.
                return StringUtils.getTrimmedContentTitle(title, context);
            }
        } while (true);
    }

    public static void deliverChallengesByOriginalActivity(FindListCallback callback, List datastoreResponse) {
        notifyChallengesByOriginalActivity(callback, datastoreResponse);
    }

    public static void deliverSampleProgramResults(FindListCallback callback, List datastoreResponse) {
        notifySamplePrograms(callback, datastoreResponse);
    }

    public static Unit saveFileDownloadTask(ContentManager instance, FileDownload fileDownload, ItemSavedCallback callback) {
        return instance.saveFileDownloadBody(fileDownload, callback);
    }

    /**
     * Saves the list on the worker thread and, when the callback is not null, posts onComplete to
     * the main looper.
     */
    public static Unit saveProgramsTask(ContentManager instance, List programs, OperationCompleteCallback callback) {
        return instance.savePromgramsBody(programs, callback);
    }

    public static void deliverProgramQueryResults(FindListCallback callback, List results) {
        notifyProgramQuery(callback, results);
    }

    public static void deliverCount(CountCallback callback, int count) {
        notifyCount(callback, count);
    }

    public static void deliverSavedProgramFile(ItemSavedCallback callback, ProgramFile programFile) {
        notifySavedProgramFile(callback, programFile);
    }

    /**
     * A later put with the same key replaces the earlier value.
     */
    public void addProgramClipboardItem(String key, String value) {
        mProgramClipboardStrings.put(key, value);
    }

    public void clearAllDataManipulations() {
        synchronized (DATA_MANIPULATIONS_LOCK) {
            mDataManipulationsStore.clear();
        }
    }

    /**
     * With onlySynced, only programs the repository reports as synced are removed, with their
     * sensor data unless keepSensorData is set. Otherwise every program row is deleted, and all
     * sensor data is deleted too unless kept. Both branches reset the user program paging URL.
     */
    public void clearAllUserProgramsSync(boolean onlySynced, boolean keepSensorData) {
        if (onlySynced) {
            List<Program> programs = SprkRepository.INSTANCE.getProgramsSynced();
            // An empty synced list skips both the sensor loop and the deletePrograms call.
            if (programs.size() > 0) {
                for (int i = 0; i < programs.size(); i++) {
                    if (!keepSensorData) {
                        UserContentManager.INSTANCE.deleteSensorDataByProgram(programs.get(i).getCwistId());
                    }
                }

                SprkRepository.INSTANCE.deletePrograms(programs);
            }
        } else {
            List<Program> allPrograms = SprkRepository.INSTANCE.getAllUserPrograms();

            List connectedRobots = new ArrayList<>();
            for (Program p : allPrograms) {
                connectedRobots.addAll(p.getRobots(false));
            }

            // Delete the data first
            SprkRepository.INSTANCE.deleteAllPrograms();

            // Sensor data is removed only after the programs, and only when keepSensorData is
            // false.
            if (!keepSensorData)
                UserContentManager.INSTANCE.deleteAllSensorData();
        }

        // After this, getNextUserProgramsPageUrl returns null until updateRemoteProgramsMetadata
        // stores a new URL.
        synchronized (USER_PROGRAM_URL_LOCK) {
            mUserProgramsNextPageUrl = null;
        }
    }

    public void clearClassList() {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            mClassList.clear();
        }
    }

    public void clearProgramClipboardItems() {
        mProgramClipboardStrings.clear();
    }

    /**
     * The count is read on the OFFLINE pool and handed to the callback on the main thread.
     */
    public void countPrograms(final CountCallback callback) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, () -> {
            int count = SprkRepository.INSTANCE.countUserProgramsSync();
            new Handler(Looper.getMainLooper()).post(
                    () -> deliverCount(callback, count));

            return null;
        });
    }

    /**
     * Returns the sum of the row counts the repository reports for the instructor and student
     * deletes, e.g. 1 + 0 gives 1.
     */
    public int deleteSavedProfileSync() {
        int result = 0;
        SprkRepository repo = SprkRepository.INSTANCE;
        result += repo.deleteAllInstructor();
        result += repo.deleteAllStudent();
        return result;
    }

    /**
     * Execute any pending program deletes on the server
     *
     * @param context    A context object
     * @param autoDelete True to also delete the program locally once the server delete succeeded or found nothing
     */
    public void executePendingDeletesSync(Context context, boolean autoDelete) {
        // Nothing is done unless the user is signed in and data is available, so pending deletes
        // wait for a later call.
        if (AccountManager.INSTANCE.isSignedInSync(context) && ContextUtils.isDataAvailable(context)) {

            List<Program> pendingDeletes = SprkRepository.INSTANCE.getProgramsPendingDelete();
            for (Program program : pendingDeletes) {
                // Programs never uploaded are skipped here entirely: no server call and no local
                // delete.
                if (program.isUploaded()) {
                    String url = SprkApplication.baseUrl + "/api/v1/programs/" + program.getCwistId() + "/";
                    ServerResponse<Object> response = ServerManager.INSTANCE.delete(context, url, null);

                    // A 404 is treated like success, since the program is already gone on the
                    // server. Without autoDelete, the local row stays even after a successful
                    // server delete.
                    if (autoDelete && (response.isSuccessful() || response.getHttpCode() == 404)) {
                        obliterateUserProgramSync(program);
                    }
                }
            }
        }
    }

    /**
     * Find an arbitrary set of challenges by the given challenge cwist ID.
     *
     * @param callback The callback to return with items or an empty list
     * @param cwistId  The ID to search for
     */
    public void findChallenge(FindListCallback<Challenge> callback, String cwistId) {
        // Returns at once; matches reach the callback on the main thread through
        // queryChallengesByCwistId.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findChallengeByCwistIdTask(cwistId, callback));
    }

    /**
     * Blocking repository read on the caller's thread.
     */
    public List<Challenge> findChallengeByLatestActivityIdSync(Long latestActivityId) {
        return SprkRepository.INSTANCE.getChallengesByLatestActivityId(latestActivityId);
    }

    /**
     * Returns at once; results are posted to the main thread by queryChallengesByOriginalActivity.
     */
    public void findChallengeByOriginalActivityId(FindListCallback<Challenge> callback, Long originalActivityId) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findChallengeByOriginalActivityIdTask(originalActivityId, callback));
    }

    /**
     * Runs the same repository query as findChallengeByOriginalActivityId, but delivers through a
     * separate deliver and notify pair.
     */
    public void findChallengeLocal(FindListCallback<Challenge> callback, Long originalActivityId) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findChallengeLocalTask(originalActivityId, callback));
    }

    /**
     * Blocking form of findChallengeLocal, with the same repository query.
     */
    public List<Challenge> findChallengeLocalSync(Long originalActivityId) {
        return SprkRepository.INSTANCE.getChallengeByOriginalActivityId(originalActivityId);
    }

    public List<Challenge> findChallengeSync(String cwistId) {
        return SprkRepository.INSTANCE.getChallengesByCwistId(cwistId);
    }

    /**
     * Returns at once; downloads stored under that URL reach the callback on the main thread.
     */
    public void findFileDownload(FindListCallback<FileDownload> callback, String fileDownloadUrl) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findFileDownloadTask(fileDownloadUrl, callback));
    }

    /**
     * Find program by cwist ID
     *
     * @param callback The callback to return with items or an empty list
     * @param cwistId     The cwist ID of the program
     */
    public void findProgram(FindListCallback<Program> callback, String cwistId) {
        // Returns at once; queryProgramsByCwistId attaches missing program files before posting
        // the list.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findProgramTask(cwistId, callback));
    }

    /**
     * Find a single arbitrary program by the given ID.
     *
     * @param programId The local database id to search for.
     */
    public void findProgramById(Long programId, FindCallback<Program> callback) {
        // The callback may receive null when no program has that id, since the null result is
        // still posted.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findProgramByIdTask(programId, callback));
    }

    /**
     * Finds the stored programs that match the given query
     *
     * @param callback The callback to return with items or an empty list
     * @param fn The query used to select the programs
     */
    public void findProgramQuery(FindListCallback<Program> callback, SimpleSQLiteQuery fn) {
        // The query runs as given against the programs table through the repository, then missing
        // files are loaded by their stored file id.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findProgramQueryTask(fn, callback));
    }

    /**
     * Blocking form of findProgram: each program with no file attached gets the file found by its
     * cwist id. A NumberFormatException is logged and that program is returned without a file.
     */
    public List<Program> findProgramsSync(String programId) {
        List<Program> result = SprkRepository.INSTANCE.getProgramsByCwistId(programId);

        for (Program p : result) {
            if (p != null && p.getProgramFile() == null) {
                try {
                    p.setProgramFile(SprkRepository.INSTANCE.getProgramFileByCwistId(p.getCwistId()));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Program File ID is Invalid: %d", p.getId());
                }
            }
        }

        return result;
    }

    /**
     * Find sample programs by cwist ID
     *
     * @param callback   The callback to return with items or an empty list
     * @param sampleProgramIdentifier The cwist ID of the sample program
     */
    public void findSampleProgram(FindListCallback<Program> callback, String sampleProgramIdentifier) {
        // Returns at once; files are attached by numeric file id before the list is posted.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> findSampleProgramTask(sampleProgramIdentifier, callback));
    }

    /**
     * Returns the internal list itself, not a copy; the lock covers only reading the reference, so
     * later updateClassList and clearClassList calls show through it.
     */
    public List<InstructorClass> getClassList() {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            return mClassList;
        }
    }

    public DataManipulation getDataManipulations(DataManipulationType type) {
        synchronized (DATA_MANIPULATIONS_LOCK) {
            // Returns null for a type that was never set or was cleared by
            // clearAllDataManipulations.
            return mDataManipulationsStore.containsKey(type) ?
                    mDataManipulationsStore.get(type) : null;
        }
    }

    public void getLessonGallery(Context context, long cwistId, boolean refresh, FindCallback<List<Content>> callback) {
        // The store's cached or fetched list is passed through removePendingDeleteGalleryItems, so
        // programs pending delete do not show in the gallery.
        mLessonGalleryStore.getItem(context, cwistId, refresh, callback, ContentManager::removePendingDeleteGalleryItems);
    }

    public String getNextUserProgramsPageUrl() {
        synchronized (USER_PROGRAM_URL_LOCK) {
            return mUserProgramsNextPageUrl;
        }
    }

    /**
     * Builds one JSON object from the clipboard map; an empty map gives "{}". A key that fails to
     * go in is logged and left out, and the rest are kept.
     */
    public String getProgramClipboardItems() {
        JSONObject obj = new JSONObject();
        for (String key : mProgramClipboardStrings.keySet()) {
            try {
                obj.put(key, mProgramClipboardStrings.get(key));
            } catch (JSONException e) {
                Timber.e(e, "Error adding program clipboard item to dictionary");
            }
        }

        return obj.toString();
    }

    /**
     * Get a remix from the server or an offline cache
     * @param context A context object
     * @param remixId The ID of the remix to get
     * @param refresh True if you wish to refresh the cache and data false otherwise
     * @param callback A callback to get the remix content
     */
    public void getRemix(Context context, long remixId, boolean refresh, FindCallback<Content> callback) {
        mRemixesStore.getItem(context, remixId, refresh, callback);
    }

    /**
     * Returns -1 until updateChallengeMetadata has been called.
     */
    public int getServerChallengeCount() {
        synchronized (CHALLENGE_SERVER_COUNT_LOCK) {
            return mChallengesServerCount;
        }
    }

    /**
     * Only checks the gallery cache; no fetch is made.
     */
    public boolean isGalleryItemCached(long cwistId) {
        return mLessonGalleryStore.containsItem(cwistId);
    }

    /**
     * Delete a user program and its sensor data
     *
     * @param program program to be deleted
     */
    public void obliterateUserProgramSync(Program program) {
        // Delete all program data
        UserContentManager.INSTANCE.deleteSensorDataByProgram(program.getCwistId());
        // Sensor data for the cwist id is deleted before the program row itself.
        SprkRepository.INSTANCE.deleteProgram(program);
    }

    /**
     * Blocking fetch through the gallery store. A null or failed response gives an empty list. The
     * update broadcast is sent in either case, with the cwist id as a long extra.
     */
    public List<Content> refreshGallerySync(Context context, long programCwistId) {
        List<Content> items = new ArrayList<>();

        ServerResponse<List<Content>> response = mLessonGalleryStore.refreshItemSync(context, programCwistId);
        if (response != null && response.isSuccessful()) {
            items = response.getData();
        }

        Intent updateIntent = new Intent(INTENT_LESSON_GALLERY_UPDATED);
        updateIntent.putExtra(KEY_UPDATED_CWIST_ID, programCwistId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(updateIntent);

        return items;
    }

    /**
     * Queues resetUploadingProgramsTask on the OFFLINE pool; nothing reports back when it
     * finishes.
     */
    public void resetUploadingPrograms() {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                ContentManager::resetUploadingProgramsTask);
    }

    /**
     * The callback may be null, in which case nothing is posted after the save.
     */
    public void saveProgramsToDb(final List<Program> programs, final OperationCompleteCallback complete) {
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE,
                () -> saveProgramsTask(this, programs, complete));
    }

    /**
     * Replaces any manipulation already stored for the type.
     */
    public void setDataManipulations(DataManipulationType type, DataManipulation manipulation) {
        synchronized (DATA_MANIPULATIONS_LOCK) {
            mDataManipulationsStore.put(type, manipulation);
        }
    }

    /**
     * Blocking network call. Only the first program in the server's page is used. The program is
     * saved before the challenge, so the challenge's attached identifier points to a stored
     * program. An empty or failed response clears the challenge's attached identifier and saves
     * the challenge.
     */
    public void updateAttachedProgramSync(Context context, Challenge challenge) {
        String challengesUrl = SprkApplication.Companion.getBaseUrl() + "/api/v1/challenges/" + challenge.getCwistId() + "/programs/";
        ServerResponse response = ServerManager.INSTANCE.get(context, challengesUrl, null,
                new TypeToken<PageableModel<Program>>(){}.getType());
        if (response.isSuccessful() && ((PageableModel) response.getData()).getResults().size() > 0) {
            Program program = (Program) ((PageableModel) response.getData()).getResults().get(0);

            String attachedProgramCwistId = program.getCwistId();

            // Reuse the local id of an already stored copy of the attached program
            List<Program> programs = SprkRepository.INSTANCE.getProgramsByCwistId(attachedProgramCwistId);
            // When several local rows share the cwist id, the first one's local id is used.
            if (programs.size() > 0) {
                Program localProgram = programs.get(0);
                program.setId(localProgram.getLocalId());
            }

            INSTANCE.saveToDbSync(program);

            challenge.setAttachedProgramIdentifier(attachedProgramCwistId);
            INSTANCE.saveToDbSync(challenge);
        } else {
            // No attached program on the server, clear the attached program cwist ID
            challenge.setAttachedProgramIdentifier(null);
            INSTANCE.saveToDbSync(challenge);
        }
    }

    /**
     * Only the count is stored; the URL argument is not used here.
     */
    public void updateChallengeMetadata(String nextChallengesUrl, int numChallenges) {
        synchronized (CHALLENGE_SERVER_COUNT_LOCK) {
            mChallengesServerCount = numChallenges;
        }
    }

    /**
     * Merges classes into the cached list: a class is added only if it is active and not already
     * present by equals. With cached [A] and input [A, B(active), C(inactive)], the list becomes
     * [A, B]. Classes already in the list are never removed or replaced here.
     */
    public void updateClassList(List<InstructorClass> classes) {
        synchronized (INSTRUCTOR_CLASS_URL_LOCK) {
            for (InstructorClass ic : classes) {
                if (!mClassList.contains(ic) && ic.isActive()) {
                    mClassList.add(ic);
                }
            }
        }
    }

    /**
     * A null nextUrl is stored as given, and getNextUserProgramsPageUrl then returns null.
     */
    public void updateRemoteProgramsMetadata(String nextUrl) {
        synchronized (USER_PROGRAM_URL_LOCK) {
            mUserProgramsNextPageUrl = nextUrl;
        }
    }

    /**
     * The notify methods call the callback directly; they are reached only through the deliver
     * methods posted to the main looper.
     */
    private static void notifyCount(CountCallback callback, int count) {
        callback.onCount(count);
    }

    private static void notifyChallenges(ContentManager.FindListCallback<Challenge> callback, List<Challenge> items) {
        callback.onItemsFound(items);
    }

    /**
     * Runs on the worker thread; the repository list, possibly empty, is posted to the main looper
     * so the callback runs on the main thread.
     */
    private static Unit queryChallengesByCwistId(String cwistId, FindListCallback<Challenge> callback) {
        List<Challenge> result = SprkRepository.INSTANCE.getChallengesByCwistId(cwistId);

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverChallengeResults(callback, result));

        return null;
    }

    private static void notifyChallengesByOriginalActivity(ContentManager.FindListCallback<Challenge> callback, List<Challenge> items) {
        callback.onItemsFound(items);
    }

    /**
     * Same query as queryChallengesLocal; only the deliver path differs.
     */
    private static Unit queryChallengesByOriginalActivity(Long originalActivityId, ContentManager.FindListCallback<Challenge> callback) {
        List<Challenge> response = SprkRepository.INSTANCE.getChallengeByOriginalActivityId(originalActivityId);

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverChallengesByOriginalActivity(callback, response));

        return null;
    }

    private static void notifyChallengesLocal(ContentManager.FindListCallback<Challenge> callback, List<Challenge> items) {
        callback.onItemsFound(items);
    }

    private static Unit queryChallengesLocal(Long originalActivityId, ContentManager.FindListCallback<Challenge> callback) {
        List<Challenge> response = SprkRepository.INSTANCE.getChallengeByOriginalActivityId(originalActivityId);

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverChallengeLocalResults(callback, response));

        return null;
    }

    private static void notifyFileDownloads(FindListCallback<FileDownload> callback, List<FileDownload> downloads) {
        callback.onItemsFound(downloads);
    }

    /**
     * The downloads found for the URL are posted as returned, with no further filtering.
     */
    private static Unit queryFileDownloadsByUrl(String fileDownloadUrl, FindListCallback<FileDownload> callback) {
        List<FileDownload> result = SprkRepository.INSTANCE.getFileDownloadByUrl(fileDownloadUrl);

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverFileDownloadResults(callback, result));
        return null;
    }

    private static void notifyPrograms(ContentManager.FindListCallback<Program> callback, List<Program> items) {
        callback.onItemsFound(items);
    }

    /**
     * Attaches a missing program file by cwist id, without checking the stored file id, unlike the
     * query and sample paths. A NumberFormatException is logged and the program is still
     * delivered.
     */
    private static Unit queryProgramsByCwistId(String cwistId, FindListCallback<Program> callback) {
        List<Program> result = SprkRepository.INSTANCE.getProgramsByCwistId(cwistId);

        for (Program p : result) {
            if (p != null && p.getProgramFile() == null) {
                try {
                    p.setProgramFile(SprkRepository.INSTANCE.getProgramFileByCwistId(p.getCwistId()));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Program File ID is Invalid: %d", p.getId());
                }
            }
        }

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverProgramResults(callback, result));
        return null;
    }

    private static void notifyProgramById(ContentManager.FindCallback<Program> callback, Program items) {
        callback.onItemFound(items);
    }

    /**
     * The stored file id string is parsed as a long, e.g. "17" loads file 17. A null program is
     * posted as null, and a non-numeric id leaves the program without a file.
     */
    private static Unit queryProgramById(Long programId, ContentManager.FindCallback<Program> callback) {
        SprkRepository repo = SprkRepository.INSTANCE;

        Program result = repo.getProgramById(programId);

        if (result != null && result.getProgramFile() == null && result.getMProgramFileId() != null) {
            try {
                result.setProgramFile(repo.getProgramFileById(Long.parseLong(result.getMProgramFileId())));
            } catch (NumberFormatException e) {
                Timber.e(e, "Program File ID is Invalid: %d", result.getId());
            }
        }

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverProgramById(callback, result));
        return null;
    }

    private static void notifyProgramQuery(ContentManager.FindListCallback<Program> callback,List<Program> items) {
        callback.onItemsFound(items);
    }

    /**
     * Only programs that have no file attached but do have a stored file id get one loaded; the
     * rest are posted unchanged.
     */
    private static Unit queryProgramsByQuery(SimpleSQLiteQuery query, FindListCallback<Program> callback) {
        List<Program> result = SprkRepository.INSTANCE.findPrograms(query);

        for (Program p : result) {
            if (p != null && p.getProgramFile() == null && p.getMProgramFileId() != null) {
                try {
                    long programFileId = Long.parseLong(p.getMProgramFileId());
                    p.setProgramFile(SprkRepository.INSTANCE.getProgramFileById(programFileId));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Program File ID is Invalid: %d", p.getId());
                }
            }
        }

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverProgramQueryResults(callback, result));
        return null;
    }

    private static void notifySamplePrograms(ContentManager.FindListCallback<Program> callback, List<Program> items) {
        callback.onItemsFound(items);
    }

    /**
     * Sample programs come from their own repository query, but file loading works as in
     * queryProgramsByQuery.
     */
    private static Unit querySampleProgramsByCwistId(String cwistId, FindListCallback<Program> callback) {
        List<Program> result = SprkRepository.INSTANCE.getSampleProgramsByCwistId(cwistId);

        for (Program p : result) {
            if (p != null && p.getProgramFile() == null && p.getMProgramFileId() != null) {
                // As in the other queries, a non-numeric file ID is logged and the program is
                // delivered with no file.
                try {
                    long programFileId = Long.parseLong(p.getMProgramFileId());
                    p.setProgramFile(SprkRepository.INSTANCE.getProgramFileById(programFileId));
                } catch (NumberFormatException e) {
                    Timber.e(e, "Program File ID is Invalid: %d", p.getId());
                }
            }
        }

        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> deliverSampleProgramResults(callback, result));

        return null;
    }

    /**
     * Removes, in place, the lessons whose cwist id matches a program pending delete, and returns
     * the same list; null comes back as null. With lessons A, B, C and B pending delete, the list
     * becomes A, C. One repository query covers all the ids.
     */
    private static List filterPendingDeleteGallery(List<Content> lessons) {
        if (lessons == null) {
            return null;
        }

        List<String> cwistIdList = new ArrayList<>();
        for (int i = 0; i < lessons.size(); i++) {
            cwistIdList.add(lessons.get(i).getCwistId());
        }
        List<Program> pendingDeleteProgramInfo = SprkRepository.INSTANCE.getProgramsByCwistIdsPendingDelete(cwistIdList);

        // The iterator's remove is used so the list can shrink during the loop without a
        // ConcurrentModificationException.
        for (Iterator<Content> iterator = lessons.iterator(); iterator.hasNext(); ) {
            Content lesson = iterator.next();
            for (Program info : pendingDeleteProgramInfo) {
                if (lesson.getCwistId().equals(info.getCwistId())) {
                    iterator.remove();
                    break;
                }
            }
        }

        return lessons;
    }

    /**
     * Puts every program the repository reports as uploading back to PENDING_UPLOAD. The save is
     * queued as a further OFFLINE task with no callback, so this body returns before the rows are
     * written.
     */
    private static Unit resetUploadingProgramsBody() {
        SprkRepository repo = SprkRepository.INSTANCE;
        List<Program> uploadingPrograms = repo.getProgramsUploading();
        for (Program uploadingProgram : uploadingPrograms) {
            uploadingProgram.setSyncState(SyncState.PENDING_UPLOAD);
        }
        INSTANCE.saveProgramsToDb(uploadingPrograms, null);

        return null;
    }

    /**
     * Reassigning p does not change the list, but sanitizeNullStrings changes each program in
     * place, so the saved list holds the sanitized objects. The list is written in one repository
     * call.
     */
    private Unit savePromgramsBody(List<Program> list, OperationCompleteCallback callback) {
        for (Program p : list) {
            p = sanitizeNullStrings(p);
        }

        SprkRepository.INSTANCE.savePrograms(list);

        if (callback != null) {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(callback::onComplete);
        }

        return null;
    }

    private static void notifySavedProgram(ItemSavedCallback callback, Program item) {
        callback.onItemSaved(item);
    }

    /**
     * Saves on the current worker thread, then posts the saved program, which carries its new id,
     * to the main looper when a callback is given.
     */
    private Unit saveProgramBody(Program program, ItemSavedCallback<Program> callback) {
        Program savedProgram = ContentManager.this.saveToDbSync(program);

        if (callback != null) {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> deliverSavedProgram(callback, savedProgram));
        }

        return null;
    }

    private static void notifySavedProgramFile(ItemSavedCallback callback, ProgramFile item) {
        callback.onItemSaved(item);
    }

    /**
     * Same flow as saveProgramBody, for a program file.
     */
    private Unit saveProgramFileBody(ProgramFile programFile, ItemSavedCallback callback) {
        ProgramFile savedProgramFile = ContentManager.this.saveToDbSync(programFile);

        if (callback != null) {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> deliverSavedProgramFile(callback, savedProgramFile));
        }

        return null;
    }

    private static void notifySavedChallengeAnswer(ItemSavedCallback callback, ChallengeAnswer item) {
        callback.onItemSaved(item);
    }

    /**
     * Same flow as saveProgramBody, for a challenge answer.
     */
    private Unit saveChallengeAnswerBody(ChallengeAnswer answer, ItemSavedCallback callback) {
        ChallengeAnswer savedAnswer = ContentManager.this.saveToDbSync(answer);

        if (callback != null) {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> deliverSavedChallengeAnswer(callback, savedAnswer));
        }

        return null;
    }

    private static void notifySavedFileDownload(ItemSavedCallback callback, FileDownload item) {
        callback.onItemSaved(item);
    }

    /**
     * Same flow as saveProgramBody; the download carries its new id through setDbId.
     */
    private Unit saveFileDownloadBody(FileDownload fileDownload, ItemSavedCallback callback) {
        FileDownload savedDownload = ContentManager.this.saveToDbSync(fileDownload);

        if (callback != null) {
            Handler h = new Handler(Looper.getMainLooper());
            h.post(() -> deliverSavedFileDownload(callback, savedDownload));
        }

        return null;
    }


    /**
     * Forwarded to from the main looper by saveChallengeAnswerBody.
     */
    public static void deliverSavedChallengeAnswer(ItemSavedCallback callback, ChallengeAnswer answer) {
        notifySavedChallengeAnswer(callback, answer);
    }

    /**
     * Static entry used by findSampleProgram's lambda.
     */
    public static Unit findSampleProgramTask(String programId, ContentManager.FindListCallback callback) {
        return querySampleProgramsByCwistId(programId, callback);
    }


    /**
     * Walks every declared field of the object's class and all its superclasses. Each String field
     * whose value equals "null" exactly becomes "null "; null, "Null" and other types are left
     * alone. The object is changed in place, and the same instance is returned.
     */
    private <T> T sanitizeNullStrings(T object) {
        ArrayList<Field> fields = new ArrayList<>();

        // Also grab superclass fields.
        Class superClass = object.getClass().getSuperclass();
        // The loop climbs until getSuperclass returns null, so fields declared in Object are
        // included as well.
        while (superClass != null) {
            Collections.addAll(fields, superClass.getDeclaredFields());
            superClass = superClass.getSuperclass();
        }

        Class cls = object.getClass();
        Collections.addAll(fields, cls.getDeclaredFields());
        for (Field field : fields) {
            Class type = field.getType();
            try {
                if (type == String.class) {
                    field.setAccessible(true);
                    if (field.get(object) != null) {
                        // Only the exact four-letter value is matched. A field that cannot be
                        // accessed is logged and skipped, and the remaining fields are still
                        // processed.
                        if (field.get(object).equals("null")) {
                            // Append a space to a literal "null" string
                            field.set(object, "null ");
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                Timber.w(e, "Error sanitizing nulls before database insert");
            }
        }

        return object;
    }

    /**
     * Static entry used by the lambda in saveToDb(ProgramFile, ...).
     */
    public static Unit saveProgramFileTask(ContentManager instance, ProgramFile programFile, ItemSavedCallback callback) {
        return instance.saveProgramFileBody(programFile, callback);
    }

    /**
     * Static entry used by findProgram's lambda.
     */
    public static Unit findProgramTask(String programId, FindListCallback callback) {
        return queryProgramsByCwistId(programId, callback);
    }

    /**
     * Static entry used by findProgramQuery's lambda.
     */
    public static Unit findProgramQueryTask(SimpleSQLiteQuery query, FindListCallback callback) {
        return queryProgramsByQuery(query, callback);
    }

    /**
     * Static entry used by findChallengeByOriginalActivityId's lambda.
     */
    public static Unit findChallengeByOriginalActivityIdTask(Long originalActivityId, FindListCallback callback) {
        return queryChallengesByOriginalActivity(originalActivityId, callback);
    }

}
