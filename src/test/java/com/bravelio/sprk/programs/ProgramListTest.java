package com.bravelio.sprk.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.LoadProgramResponse;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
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
 * Jobs 11, 12 and 14 beyond ProgramsTest: a search of my programs, importing a .lab
 * file, downloading a community program as a copy, approving a student's work and playing a video.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {
    private static BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "lister", "lister@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    private static Program create(String name, CanvasType type) throws Exception {
        ProgramResponse response = TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram(name, type,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(response.getSuccess());
        return response.getProgram();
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

    /** Job 11: a search of my programs asks the server and keeps only the programs that match. */
    @Test
    public void aSearchKeepsOnlyMatchingPrograms() throws Exception {
        TestBackend.login("lister@example.org", "secret123");
        create("Zigzag walk", CanvasType.BLOCK);
        create("Circle walk", CanvasType.BLOCK);

        new ProgramViewModel(RuntimeEnvironment.getApplication()).loadPrograms("", true, "zig");

        TestBackend.await("only the match", () -> {
            List<String> local = titlesOff(SprkRepository.INSTANCE::getAllPrograms);
            return local.contains("Zigzag walk") && !local.contains("Circle walk");
        });
    }

    private static List<String> titlesOff(Callable<List<Program>> read) {
        try {
            return titles(TestBackend.off(read));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Job 13: a photo chosen for a program's details goes up with the program and the server serves it. */
    @Test
    public void aProgramPhotoIsUploaded() throws Exception {
        TestBackend.login("lister@example.org", "secret123");
        Program program = create("Photo bot", CanvasType.BLOCK);
        File photo = new File(context.getCacheDir(), "photo.jpg");
        byte[] bytes = "a photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);

        new EditProgramViewModel(RuntimeEnvironment.getApplication()).saveProgram(program, Uri.fromFile(photo), false);

        String[] media = new String[1];
        TestBackend.await("the photo on the server", () -> !(media[0] = JsonParser.parseString(call("GET", "/api/v1/programs/"
                + program.getCwistId() + "/", null, token())).getAsJsonObject().get("media").getAsString()).isEmpty());
        // The app sends the photo as a JPEG it encodes itself.
        assertTrue(call("GET", media[0].substring(server.baseUrl().length()), null, token()).contains("JFIF"));
    }

    /** Job 14: another user's program is downloaded from its program file as a new program to edit. */
    @Test
    public void aCommunityProgramIsDownloadedAsANewProgram() throws Exception {
        TestBackend.login("lister@example.org", "secret123");
        Program original = create("Shared snake", CanvasType.TEXT);
        String fileUrl = JsonParser.parseString(call("GET", "/api/v1/programs/" + original.getCwistId() + "/", null, token()))
                .getAsJsonObject().get("program").getAsString();

        ProgramViewModel programs = new ProgramViewModel(RuntimeEnvironment.getApplication());
        LoadProgramResponse[] loaded = new LoadProgramResponse[1];
        programs.getLoadAttachedProgramFile().observeForever(r -> loaded[0] = r);
        programs.downloadProgramFileAndViewCanvas(fileUrl, "My snake", "Mine now", null, null);

        TestBackend.await("the downloaded program", () -> loaded[0] != null);
        assertTrue(loaded[0].getSuccess());
        assertEquals("My snake", loaded[0].getProgram().getTitle());
        assertEquals(CanvasType.TEXT, loaded[0].getProgram().getProgramFile().getCanvasType());
        assertEquals(loaded[0].getProgram().getCwistId(), loaded[0].getProgram().getProgramFile().getIdentifier());
    }

    /** Job 14: a teacher approves a student's work on a lesson; the server marks it completed. */
    @Test
    public void aTeacherApprovesAStudentsWork() throws Exception {
        server.addUser("instructor", "approver", "approver@example.org", "secret123", true);
        String code = server.addClass("approver", "Robotics");
        long lesson = server.addActivity("Draw a square", "Four turns", "approver");
        JsonObject name = new JsonObject();
        name.addProperty("first_name", "Ada");
        name.addProperty("last_name", "L");
        call("POST", "/api/v1/fastclass/" + code + "/registration/", name, null);
        String student = JsonParser.parseString(call("POST", "/api/v1/fastclass/" + code + "/login/", name, null))
                .getAsJsonObject().get("token").getAsString();
        long challenge = JsonParser.parseString(call("GET", "/api/v1/challenges/myself/get_or_assign/" + lesson + "/", null, student))
                .getAsJsonObject().get("id").getAsLong();

        TestBackend.login("approver@example.org", "secret123");
        ProgramViewModel programs = new ProgramViewModel(RuntimeEnvironment.getApplication());
        Pair<?, ?> answer = TestBackend.off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> programs.approveChallenge(0L, 0L, 0L, challenge, continuation)));

        assertEquals(Boolean.TRUE, answer.getFirst());
        assertEquals("completed", JsonParser.parseString(call("GET", "/api/v1/challenges/" + challenge + "/", null, student))
                .getAsJsonObject().get("status").getAsString());
    }

    /** Job 14: a program's video opens in the player, which finishes when it is given no video. */
    @Test
    public void aProgramVideoOpensInThePlayer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoActivity.start(caller, "https://videos.example.org/run.mp4");
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, TestBackend.nextStarted("the player")).setup().get();
        assertEquals("https://videos.example.org/run.mp4", player.videoUrl);
        assertFalse(player.isFinishing());

        VideoActivity empty = Robolectric.buildActivity(VideoActivity.class,
                new Intent(context, VideoActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    private String token() {
        return PrefsManager.getUserToken(context);
    }

    private static String call(String method, String path, JsonObject body, String token) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            http.setRequestMethod(method);
            if (token != null) {
                http.setRequestProperty("Authorization", "Token " + token);
            }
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
