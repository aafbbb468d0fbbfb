package com.bravelio.sprk.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.lessons.FlagIntentService;
import com.bravelio.sprk.lessons.FlagListener;
import com.bravelio.sprk.lessons.ToggleFavouriteIntentService;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.ui.main.home.MainHomeViewModel;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 10-15 (programs): the home feed, my programs (names, delete several), creating a program,
 * editing its details, community programs, and the sync both ways — through the app's own
 * repositories and view models against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {
    private static BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "maker", "maker@example.org", "secret123", true);
        server.addUser("instructor", "sharer", "sharer@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    private static Program create(String name) throws Exception {
        ProgramResponse response = TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram(name, CanvasType.BLOCK,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(response.getSuccess());
        return response.getProgram();
    }

    private static Program stored(String cwistId) throws Exception {
        List<Program> found = TestBackend.off(() -> SprkRepository.INSTANCE.getProgramsByCwistId(cwistId));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Job 12: a new program is saved on the device and uploaded, and gets the server's id. */
    @Test
    public void aNewProgramIsSavedAndUploaded() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Program program = create("Maze run");

        assertTrue(program.isUploaded());
        assertEquals(SyncState.SYNCED, stored(program.getCwistId()).getSyncState());
        assertTrue(titlesOnServer("/api/v1/programs/", token()).contains("Maze run"));
    }

    /** Job 11: names stay unique among the user's programs: a second "Square" becomes "Square (1)". */
    @Test
    public void aSecondProgramOfTheSameNameIsNumbered() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        create("Square");
        assertEquals("Square (1)", create("Square").getTitle());
    }

    /** Job 13: an edited title and description go up to the server. */
    @Test
    public void editedDetailsAreUploaded() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Program program = create("Spin");
        program.setTitle("Spin twice");
        program.setDescription("Two turns");

        new EditProgramViewModel(RuntimeEnvironment.getApplication()).saveProgram(program, null, false);

        TestBackend.await("the new title on the server",
                () -> "Spin twice".equals(programOnServer(program.getCwistId(), token()).get("title").getAsString()));
        assertEquals("Two turns", programOnServer(program.getCwistId(), token()).get("description").getAsString());
    }

    /** Job 11: deleting several programs removes them here and on the server. */
    @Test
    public void deletingSeveralProgramsRemovesThemEverywhere() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Program first = create("Old one");
        Program second = create("Old two");

        new ProgramViewModel(RuntimeEnvironment.getApplication())
                .setProgramsPendingDelete(new ArrayList<>(Arrays.asList(first, second)));

        TestBackend.await("the deletes on the server", () -> {
            List<String> titles = titlesOnServer("/api/v1/programs/", token());
            return !titles.contains("Old one") && !titles.contains("Old two");
        });
        assertEquals(null, stored(first.getCwistId()));
        assertEquals(null, stored(second.getCwistId()));
    }

    /** Job 15: a change saved while offline (pending upload) goes up at the next sync. */
    @Test
    public void aPendingChangeGoesUpAtSync() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Program program = stored(create("Offline").getCwistId());
        program.setTitle("Offline edit");
        program.setSyncState(SyncState.PENDING_UPLOAD);
        TestBackend.off(() -> SprkRepository.INSTANCE.saveProgram(program));

        TestBackend.off(() -> {
            ProgramRepository.INSTANCE.syncProgramChanges();
            return null;
        });

        assertEquals("Offline edit", programOnServer(program.getCwistId(), token()).get("title").getAsString());
        assertEquals(SyncState.SYNCED, stored(program.getCwistId()).getSyncState());
    }

    /** Job 15: a delete is still finished here when the program is already gone from the server (404). */
    @Test
    public void aDeleteOfAProgramGoneFromTheServerStillRemovesIt() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Program program = stored(create("Gone").getCwistId());
        call("DELETE", "/api/v1/programs/" + program.getCwistId() + "/", null, token());
        program.setSyncState(SyncState.PENDING_DELETE);
        TestBackend.off(() -> SprkRepository.INSTANCE.saveProgram(program));

        TestBackend.off(() -> {
            ProgramRepository.INSTANCE.syncProgramChanges();
            return null;
        });

        assertEquals(null, stored(program.getCwistId()));
    }

    /** Job 15: a program made elsewhere (the web site) comes down when the programs sync. */
    @Test
    public void aProgramMadeElsewhereComesDown() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        JsonObject made = new JsonObject();
        made.addProperty("title", "From the web");
        call("POST", "/api/v1/programs/", made, token());

        TestBackend.off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ProgramRepository.INSTANCE.start(null, false, null, continuation)));

        assertTrue(titles(TestBackend.off(() -> SprkRepository.INSTANCE.getAllPrograms())).contains("From the web"));
    }

    /** Jobs 10 and 14: the home feed lists the user's recent programs and other users' public programs. */
    @Test
    public void theHomeFeedListsRecentAndCommunityPrograms() throws Exception {
        TestBackend.login("sharer@example.org", "secret123");
        JsonObject shared = new JsonObject();
        shared.addProperty("title", "Shared dance");
        shared.addProperty("public", true);
        call("POST", "/api/v1/programs/", shared, token());

        TestBackend.login("maker@example.org", "secret123");
        create("Recent loop");
        MainHomeViewModel home = new MainHomeViewModel(RuntimeEnvironment.getApplication());
        home.getRecentPrograms().observeForever(list -> { });
        home.getFeaturedPrograms().observeForever(list -> { });
        home.getFeed(true);

        TestBackend.await("my recent program", () -> titles(home.getRecentPrograms().getValue()).contains("Recent loop"));
        TestBackend.await("the community program", () -> titles(home.getFeaturedPrograms().getValue()).contains("Shared dance"));
    }

    /** Job 14: favouriting another user's public program counts a like on the server. */
    @Test
    public void favouritingACommunityProgramCountsALike() throws Exception {
        TestBackend.login("sharer@example.org", "secret123");
        JsonObject shared = new JsonObject();
        shared.addProperty("title", "Shared spiral");
        shared.addProperty("public", true);
        String id = JsonParser.parseString(call("POST", "/api/v1/programs/", shared, token())).getAsJsonObject().get("id").getAsString();

        TestBackend.login("maker@example.org", "secret123");
        Program program = new Program();
        program.setCwistId(id);
        ToggleFavouriteIntentService.start(context, program, null);
        Intent started = started(ToggleFavouriteIntentService.class);
        ToggleFavouriteIntentService service = Robolectric.buildService(ToggleFavouriteIntentService.class, started).create().get();
        TestBackend.off(() -> {
            service.onHandleIntent(started);
            return null;
        });

        assertEquals(1, programOnServer(id, token()).get("like_count").getAsInt());
        assertTrue(programOnServer(id, token()).get("is_liked").getAsBoolean());
    }

    /** Job 14: another user's program can be flagged; the user's own program cannot (the server refuses). */
    @Test
    public void communityProgramsCanBeFlaggedButNotOnesOwn() throws Exception {
        TestBackend.login("sharer@example.org", "secret123");
        JsonObject shared = new JsonObject();
        shared.addProperty("title", "Shared wave");
        shared.addProperty("public", true);
        String theirs = JsonParser.parseString(call("POST", "/api/v1/programs/", shared, token())).getAsJsonObject().get("id").getAsString();

        TestBackend.login("maker@example.org", "secret123");
        Program mine = create("My wave");

        assertEquals("flagged", flag(theirs));
        assertEquals("refused", flag(mine.getCwistId()));
    }

    /** The app's next start of that service (Firebase's sessions, binding their service, are listed with them). */
    private static Intent started(Class<?> service) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && !service.getName().equals(next.getComponent().getClassName())) {
        }
        return next;
    }

    /** Flags a program as the program details screen does, running the started service; returns its listener's answer. */
    private String flag(String programId) throws Exception {
        String[] answer = new String[1];
        FlagIntentService.startProgram(context, programId, new FlagListener() {
            @Override
            public void onSuccess() {
                answer[0] = "flagged";
            }

            @Override
            public void onError() {
                answer[0] = "refused";
            }
        });
        Intent started = started(FlagProgramIntentService.class);
        FlagProgramIntentService service = Robolectric.buildService(FlagProgramIntentService.class, started).create().get();
        TestBackend.off(() -> {
            service.onHandleIntent(started);
            return null;
        });
        TestBackend.await("the flag answer", () -> answer[0] != null);
        return answer[0];
    }

    // --- helpers: what the server holds, read over its HTTP API as the web site would ---

    private String token() {
        return PrefsManager.getUserToken(context);
    }

    private static List<String> titles(List<Program> programs) {
        List<String> titles = new ArrayList<>();
        if (programs != null) {
            for (Program p : programs) {
                titles.add(p.getTitle());
            }
        }
        return titles;
    }

    private static List<String> titlesOnServer(String path, String token) {
        List<String> titles = new ArrayList<>();
        JsonArray results = JsonParser.parseString(call("GET", path, null, token)).getAsJsonObject().getAsJsonArray("results");
        for (JsonElement e : results) {
            titles.add(e.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static JsonObject programOnServer(String cwistId, String token) {
        JsonObject program = JsonParser.parseString(call("GET", "/api/v1/programs/" + cwistId + "/", null, token)).getAsJsonObject();
        assertNotNull(program);
        return program;
    }

    private static String call(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("Authorization", "Token " + token);
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
