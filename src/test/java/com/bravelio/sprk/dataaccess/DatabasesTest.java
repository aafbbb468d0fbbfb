package com.bravelio.sprk.dataaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.bravelio.sprk.dataaccess.messaging.MessageDAO;
import com.bravelio.sprk.dataaccess.messaging.MessageEntity;
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.model.CommunityProgram;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.sensor.SensorRepository;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.bravelio.sprk.account.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Both Room databases open through the app's own getInstance paths, an old file migrates
 * forward, and programs with their files, challenges, sensor sessions and messages round-trip
 * through the DAOs (insert, query, sync state, delete), including a paged query.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return c.getColumnIndex(column) >= 0;
        }
    }

    /** sprk.db at version 13 (before the 13 -> 27 rebuild) goes up to the current version with its rows. */
    @Test
    public void sprkDatabaseMigratesFromVersion13() throws Exception {
        SQLiteDatabase old = context.openOrCreateDatabase("sprk.db", 0, null);
        String images = "LARGE_IMAGE_HEIGHT INTEGER, LARGE_IMAGE_URL TEXT, LARGE_IMAGE_WIDTH INTEGER, REGULAR_IMAGE_HEIGHT INTEGER, REGULAR_IMAGE_URL TEXT, REGULAR_IMAGE_WIDTH INTEGER, SMALL_IMAGE_HEIGHT INTEGER, SMALL_IMAGE_URL TEXT, SMALL_IMAGE_WIDTH INTEGER, THUMBNAIL_IMAGE_HEIGHT INTEGER, THUMBNAIL_IMAGE_URL TEXT, THUMBNAIL_IMAGE_WIDTH INTEGER";
        String columns = "ID INTEGER PRIMARY KEY AUTOINCREMENT, IS_TUTORIAL INTEGER, SYNC_STATE TEXT, RANK INTEGER, CWIST_ID TEXT, KID_OR_PARENT TEXT, IS_PUBLIC INTEGER, CREATED_DATE INTEGER, MODIFIED_DATE INTEGER, PARENT_IMAGE_URL TEXT, TITLE TEXT, DESCRIPTION TEXT, MEDIA TEXT, MEDIA_CONTENT_TYPE TEXT, IS_FAVOURITE INTEGER, IS_FEATURED INTEGER, PROGRAM TEXT, YOUTUBE_ID TEXT, EXTERNAL_MEDIA_URL TEXT, STATUS TEXT, M_PROGRAM_FILE TEXT, IS_FLAGGED INTEGER, CREATOR_NAME TEXT, LIKE_COUNT INTEGER, CANVAS_TYPE TEXT, IS_BY_PARTNER INTEGER, " + images;
        for (String sql : new String[] {
                "CREATE TABLE STUDENT (ID INTEGER PRIMARY KEY AUTOINCREMENT, M_ACTIVE INTEGER, M_CLASS_ID INTEGER, M_CLASS_NAME TEXT, M_GENDER TEXT, M_GRADE TEXT, M_GUARDIAN_EMAIL TEXT, M_IS_ADULT INTEGER, M_NAME TEXT, M_USER_GROUPS TEXT, M_USERNAME TEXT, CWIST_ID INTEGER, M_EMAIL TEXT, M_FIRST_NAME TEXT, M_IMAGE_URL TEXT, M_LAST_NAME TEXT)",
                "CREATE TABLE INSTRUCTOR (ID INTEGER PRIMARY KEY AUTOINCREMENT, M_SCREEN_NAME TEXT, M_USERNAME TEXT, M_BIOGRAPHY TEXT, M_TITLE TEXT, M_TWITTER_ALIAS TEXT, M_LINK TEXT, M_SHOW_PROFILE INTEGER, M_SHOW_AVATAR INTEGER, CWIST_ID INTEGER, M_EMAIL TEXT, M_FIRST_NAME TEXT, M_IMAGE_URL TEXT, M_LAST_NAME TEXT)",
                "CREATE TABLE CHALLENGE (ID INTEGER PRIMARY KEY AUTOINCREMENT, ANSWERS_URL TEXT, APPROVED INTEGER, ATTACHED_PROGRAM_IDENTIFIER TEXT, CWIST_ID INTEGER, DESCRIPTION TEXT, LATEST_ACTIVITY_ID INTEGER, LIKE_COUNT INTEGER, MODIFIED INTEGER, NAME TEXT, ORIGINAL_ACTIVITY_ID INTEGER, PROGRESSION INTEGER, SELF_ASSIGNED INTEGER, STARTED INTEGER, STATUS TEXT, " + images + ")",
                "CREATE TABLE CHALLENGE_ANSWER (ID INTEGER PRIMARY KEY AUTOINCREMENT, ANSWER TEXT, CHALLENGE INTEGER, CWIST_ID INTEGER, SORT_ORDER INTEGER, TIMESTAMP INTEGER)",
                "CREATE TABLE PROGRAM (" + columns + ")",
                "CREATE TABLE SAMPLE_PROGRAM (" + columns + ")",
                "CREATE TABLE PROGRAM_FILE (ID INTEGER PRIMARY KEY AUTOINCREMENT, IDENTIFIER TEXT, NAME TEXT, DATA TEXT, SUMMARY TEXT, MODIFIED_ON INTEGER, CHALLENGE_ID TEXT, CANVAS_TYPE TEXT, MEDIA TEXT, MEDIA_CONTENT_TYPE TEXT)",
                "CREATE TABLE PROGRAM_ROBOT (ID INTEGER PRIMARY KEY AUTOINCREMENT, PROGRAM TEXT, ROBOT_ID INTEGER)",
                "INSERT INTO PROGRAM_FILE (ID, IDENTIFIER, NAME, DATA, CANVAS_TYPE) VALUES (4, 'old-1', 'Old maze', 'go()', 'TEXT')",
                "INSERT INTO PROGRAM (ID, SYNC_STATE, CWIST_ID, TITLE, M_PROGRAM_FILE, CANVAS_TYPE, SMALL_IMAGE_URL) VALUES (9, 'PENDING_UPLOAD', 'old-1', 'Old maze', '4', 'TEXT', 'http://img/s.png')",
                "INSERT INTO PROGRAM_ROBOT (PROGRAM, ROBOT_ID) VALUES ('9', 3)",
                "INSERT INTO SAMPLE_PROGRAM (ID, CWIST_ID, TITLE, RANK) VALUES (9, 'sample-1', 'Sample', 2)"}) {
            old.execSQL(sql);
        }
        old.setVersion(13);
        old.close();

        SprkAppDatabase shared = SprkAppDatabase.INSTANCE;
        SprkAppDatabase.INSTANCE = null;
        try {
            SprkAppDatabase db = TestBackend.off(() -> SprkAppDatabase.getInstance(context));
            Program program = TestBackend.off(() -> db.getProgramDao().getProgramByIdentifier("old-1"));
            assertEquals("Old maze", program.getTitle());
            assertEquals(SyncState.PENDING_UPLOAD, program.getSyncState());
            assertEquals(4, program.getRobotsMask());
            assertEquals("http://img/s.png", program.getImages().get(0).small.url);
            assertEquals(2, TestBackend.off(() -> db.getProgramDao().getSampleProgramsByCwistIds(Collections.singletonList("sample-1"))).get(0).getRank());
            assertEquals("go()", TestBackend.off(() -> db.getProgramDao().getProgramFileById(4)).getData());
            assertEquals(SprkAppDatabase.VERSION, TestBackend.off(() -> db.getOpenHelper().getWritableDatabase().getVersion()).intValue());
            db.close();
        } finally {
            SprkAppDatabase.INSTANCE = shared;
        }
        SQLiteDatabase migrated = context.openOrCreateDatabase("sprk.db", 0, null);
        assertTrue(hasColumn(migrated, "PROGRAM", "MEDIA_LOCAL"));
        assertTrue(hasColumn(migrated, "PROGRAM_FILE", "SENSOR_ML_ASSOCIATION_REVISION"));
        for (String table : new String[] {"LESSON", "EDU_STANDARDS", "MOBILE_CONFIG", "GETTING_STARTED", "COMMUNITY_PROGRAM"}) {
            assertEquals(table, 1, DatabaseUtils.queryNumEntries(migrated, "sqlite_master", "type = 'table' AND name = ?", new String[] {table}));
        }
        migrated.close();
    }

    /** BravelioEdu.db at version 5 (messages only) gets the sensor and class tables and keeps its message. */
    @Test
    public void appDatabaseMigratesFromVersion5() throws Exception {
        SQLiteDatabase old = context.openOrCreateDatabase("BravelioEdu.db", 0, null);
        old.execSQL("CREATE TABLE `message` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `link` TEXT NOT NULL, `is_viewed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO message VALUES (7, 1, 'Hello', 'Body', 'http://x', 0)");
        old.setVersion(5);
        old.close();

        AppDatabase shared = AppDatabase.getInstance();
        AppDatabase.setInstance(null);
        try {
            AppDatabase db = TestBackend.off(() -> AppDatabase.getInstance(context));
            assertEquals("Hello", TestBackend.off(() -> db.getMessageDao().get(7)).getTitle());
            TestBackend.off(() -> { db.getColorSensorDao().insert(new ColorSensor(1, 10, "p", (short) 1, (short) 2, (short) 3, 1f, (short) 0, true)); return null; });
            assertEquals(1, TestBackend.off(() -> db.getColorSensorDao().getByProgramIdCount("p")).intValue());
            assertEquals(AppDatabase.VERSION, TestBackend.off(() -> db.getOpenHelper().getWritableDatabase().getVersion()).intValue());
            db.close();
        } finally {
            AppDatabase.setInstance(shared);
        }
    }

    /** A program with its file: saved as the app saves it, found with its file, marked for sync, listed by the paged query, deleted with its file. */
    @Test
    public void programWithItsFileRoundTrips() throws Exception {
        ProgramFile file = new ProgramFile();
        file.setName("Loop");
        file.setData("roll(0, 50, 1)");
        Program program = new Program();
        program.setTitle("Loop");
        program.setCwistId(file.getIdentifier());
        TestBackend.off(() -> {
            ContentManager.INSTANCE.saveToDbSync(file);
            program.setProgramFile(file);
            return ContentManager.INSTANCE.saveToDbSync(program);
        });

        Program stored = TestBackend.off(() -> SprkRepository.INSTANCE.getProgramById(program.getId()));
        assertEquals("Loop", stored.getTitle());
        assertEquals("roll(0, 50, 1)", stored.getProgramFile().getData());

        stored.setSyncState(SyncState.PENDING_UPLOAD);
        TestBackend.off(() -> SprkRepository.INSTANCE.saveProgram(stored));
        assertTrue(cwistIds(TestBackend.off(SprkRepository.INSTANCE::getProgramsNeedingSync)).contains(program.getCwistId()));

        LiveData<PagedList<Program>> paged = new LivePagedListBuilder<>(
                SprkAppDatabase.getInstance(context).getProgramDao().getByRequestType(0), 20).build();
        paged.observeForever(list -> { });
        long until = System.currentTimeMillis() + 20000;
        while ((paged.getValue() == null || !cwistIds(paged.getValue()).contains(program.getCwistId()))
                && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(cwistIds(paged.getValue()).contains(program.getCwistId()));

        TestBackend.off(() -> SprkRepository.INSTANCE.deleteProgram(stored));
        assertNull(TestBackend.off(() -> SprkRepository.INSTANCE.getProgramById(program.getId())));
        assertNull(TestBackend.off(() -> SprkRepository.INSTANCE.getProgramFileById(file.getId())));
    }

    /** Clearing the user's programs keeps a file that a community program still refers to. */
    @Test
    public void communityProgramFileSurvivesClearingMyPrograms() throws Exception {
        ProgramFile file = new ProgramFile();
        file.setName("Shared maze");
        file.setData("roll(90, 50, 1)");
        CommunityProgram community = new CommunityProgram();
        community.setTitle("Shared maze");
        community.setCwistId(file.getIdentifier());
        TestBackend.off(() -> {
            ContentManager.INSTANCE.saveToDbSync(file);
            SprkAppDatabase.getInstance(context).getProgramDao().upsertCommunityPrograms(Collections.singletonList(community), false);
            ContentManager.INSTANCE.clearAllUserProgramsSync(false, true);
            return null;
        });
        assertEquals("roll(90, 50, 1)", TestBackend.off(() -> SprkRepository.INSTANCE.getProgramFileById(file.getId())).getData());
    }

    private static List<String> cwistIds(List<Program> programs) {
        List<String> ids = new ArrayList<>();
        for (Program p : programs) {
            if (p != null) ids.add(p.getCwistId());
        }
        return ids;
    }

    /**
     * A challenge and its answer: saved (an answer still naming a challenge row that was re-created
     * goes to the stored one), found by cwist id, its sync state updated, deleted with its answers.
     */
    @Test
    public void challengeRoundTrips() throws Exception {
        long cwistId = 900000L + (System.nanoTime() % 99999);
        Challenge challenge = new Challenge();
        challenge.setCwistId(cwistId);
        challenge.setRawName("Square dance");
        TestBackend.off(() -> ContentManager.INSTANCE.saveToDbSync(challenge));
        ChallengeAnswer answer = new ChallengeAnswer();
        answer.setAnswer("four turns");
        answer.setChallengeId(challenge.getId() + 100000);
        TestBackend.off(() -> { SprkRepository.INSTANCE.saveChallengeAnswers(Collections.singletonList(answer), cwistId); return null; });

        Challenge stored = TestBackend.off(() -> SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(cwistId))).get(0);
        assertEquals("Square dance", stored.getRawName());
        assertEquals(SyncState.PENDING_UPLOAD, stored.getSyncState());
        assertEquals("four turns", TestBackend.off(() -> SprkRepository.INSTANCE.getChallengeAnswersForChallenge(String.valueOf(stored.getId()))).get(0).getAnswer());

        stored.setSyncState(SyncState.SYNCED);
        TestBackend.off(() -> SprkRepository.INSTANCE.saveChallenge(stored));
        assertEquals(SyncState.SYNCED, TestBackend.off(() -> SprkRepository.INSTANCE.getChallengesById(stored.getId())).get(0).getSyncState());

        assertEquals(1, TestBackend.off(() -> SprkRepository.INSTANCE.deleteChallenge(stored)).intValue());
        assertTrue(TestBackend.off(() -> SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(cwistId))).isEmpty());
        assertTrue(TestBackend.off(() -> SprkRepository.INSTANCE.getChallengeAnswersForChallenge(String.valueOf(stored.getId()))).isEmpty());
    }

    /** Sensor sessions of a program: stored, read per session, old sessions pruned to the newest ones, then deleted. */
    @Test
    public void sensorSessionsRoundTrip() throws Exception {
        String programId = UUID.randomUUID().toString();
        TestBackend.off(() -> {
            for (long session = 1; session <= 3; session++) {
                SensorRepository.INSTANCE.insert(new LocationSensor(session, session * 100, programId, 1f, 2f, 0f, 0f, 3f));
                SensorRepository.INSTANCE.insert(new ColorSensor(session, session * 100 + 1, programId, (short) 255, (short) 0, (short) 0, 1f, (short) 0, true));
            }
            return null;
        });
        assertEquals(6, TestBackend.off(() -> SensorRepository.INSTANCE.getAllByProgramId(programId)).size());
        assertEquals(1, TestBackend.off(() -> SensorRepository.INSTANCE.getSensorForSession(programId, 2, RobotSensorDataType.COLOR)).size());

        TestBackend.off(() -> { SensorRepository.INSTANCE.removeOldSessionsForProgram(programId, 2); return null; });
        assertTrue(TestBackend.off(() -> SensorRepository.INSTANCE.getSensorForSession(programId, 1, RobotSensorDataType.LOCATION)).isEmpty());
        assertTrue(TestBackend.off(() -> SensorRepository.INSTANCE.getSensorForSession(programId, 1, RobotSensorDataType.COLOR)).isEmpty());
        assertEquals(4, TestBackend.off(() -> SensorRepository.INSTANCE.getAllByProgramId(programId)).size());

        TestBackend.off(() -> { SensorRepository.INSTANCE.deleteAllByProgramId(programId); return null; });
        assertTrue(TestBackend.off(() -> SensorRepository.INSTANCE.getAllByProgramId(programId)).isEmpty());
    }

    /** Pruning the sessions of one program leaves the sensor rows of another program alone. */
    @Test
    public void removingOldSessionsKeepsOtherPrograms() throws Exception {
        String programId = UUID.randomUUID().toString();
        String otherId = UUID.randomUUID().toString();
        TestBackend.off(() -> {
            for (long session = 1; session <= 3; session++) {
                SensorRepository.INSTANCE.insert(new LocationSensor(session, session * 100, programId, 1f, 2f, 0f, 0f, 3f));
            }
            SensorRepository.INSTANCE.insert(new LocationSensor(1, 50, otherId, 4f, 5f, 0f, 0f, 1f));
            SensorRepository.INSTANCE.insert(new ColorSensor(1, 51, otherId, (short) 0, (short) 255, (short) 0, 1f, (short) 0, true));
            SensorRepository.INSTANCE.removeOldSessionsForProgram(programId, 2);
            return null;
        });
        assertEquals(2, TestBackend.off(() -> SensorRepository.INSTANCE.getAllByProgramId(programId)).size());
        assertEquals(2, TestBackend.off(() -> SensorRepository.INSTANCE.getAllByProgramId(otherId)).size());
    }

    /** A message: stored, read back, marked viewed as the app does (replace), removed by id. */
    @Test
    public void messageRoundTrips() throws Exception {
        MessageDAO dao = AppDatabase.getInstance(context).getMessageDao();
        long id = 700000L + (System.nanoTime() % 99999);
        TestBackend.off(() -> { dao.insertAll(Arrays.asList(new MessageEntity(id, 5, "News", "Body", "http://x", false))); return null; });
        assertFalse(TestBackend.off(() -> dao.get(id)).is_viewed());

        TestBackend.off(() -> { dao.insertMessage(new MessageEntity(id, 5, "News", "Body", "http://x", true)); return null; });
        assertTrue(TestBackend.off(() -> dao.get(id)).is_viewed());

        assertEquals(1, TestBackend.off(() -> dao.remove(Collections.singletonList(id))).intValue());
        assertTrue(TestBackend.off(() -> { for (MessageEntity m : dao.get()) if (m.getId() == id) return false; return true; }));
    }
}
