package com.bravelio.sprk.programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * Jobs 10-15 (programs) from the launcher through the screens: the home feed, my programs (delete several, rename,
 * delete as a guest), creating a program, editing its details, a community program's video and copy, and the sync
 * both ways. Programs "made elsewhere" are made over the stand-in's HTTP API, as the web site makes them.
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

    /** Job 10: the home feed lists the user's recent programs and other users' public programs; a list's arrows cover no card. */
    @Test
    public void theHomeFeedListsRecentAndCommunityPrograms() throws Exception {
        TestBackend.login("sharer@example.org", "secret123");
        Screens.madeOnTheWeb("Shared dance", "block", true, "");
        TestBackend.login("maker@example.org", "secret123");
        Screens.madeOnTheWeb("Recent loop", "block", false, "");

        MainActivity main = Screens.launch();

        Screens.row(Screens.homeList(main, R.id.home_recent_programs), "Recent loop");
        RecyclerView featured = Screens.homeList(main, R.id.home_featured_programs);
        Screens.row(featured, "Shared dance");
        // Its arrows, each tapped to the list's end as a user does, lie beside the cards, over none of their words.
        View section = main.findViewById(R.id.home_featured_programs);
        for (int[] arrows : new int[][] {{R.id.list_right_arrow, R.id.list_left_arrow}, {R.id.list_left_arrow, R.id.list_right_arrow}}) {
            View tapped = section.findViewById(arrows[0]), other = section.findViewById(arrows[1]);
            TestBackend.await("the list's end", () -> {
                if (tapped.isShown()) Screens.tap(tapped);
                return !tapped.isShown() && other.isShown() && other.getWidth() > 0;
            });
            Rect list = new Rect(), arrow = new Rect();
            assertTrue(featured.getGlobalVisibleRect(list) && other.getGlobalVisibleRect(arrow));
            assertFalse("the arrow beside the cards", Rect.intersects(list, arrow));
        }
    }

    /** Job 11: a program copied from its menu; programs picked with a long press and deleted from the toolbar go everywhere. */
    @Test
    public void aProgramIsCopiedAndSeveralAreDeletedEverywhere() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Screens.madeOnTheWeb("Old one", "block", false, "");
        Screens.madeOnTheWeb("Old two", "block", false, "");
        Screens.madeOnTheWeb("Kept", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();

        Screens.tap(Screens.row(list, "Kept"));
        Screens.choose(context.getString(R.string.copy_program));
        Screens.row(list, context.getString(R.string.copy_of_program, "Kept"));

        Screens.row(list, "Old one").performLongClick();
        Screens.tap(Screens.row(list, "Old two"));
        Screens.tap(R.id.action_delete);
        Screens.tap(R.id.positive_action);

        TestBackend.await("the deletes on the server", () -> !onServer("Old one") && !onServer("Old two"));
        TestBackend.await("the deletes here", () -> !Screens.shows(list, "Old one") && !Screens.shows(list, "Old two"));
        assertTrue(onServer("Kept"));
    }

    /** Job 12: "+" makes a program, which goes up under a free name (one of that name exists) and opens in the editor. */
    @Test
    public void aNewProgramIsUploadedUnderAFreeName() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Screens.madeOnTheWeb("Square", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Square");

        Screens.tap(Screens.newProgramCard(list));
        ((TextView) Screens.onScreen(R.id.edit_text)).setText("Square");
        Screens.tap(R.id.text_button);
        com.bravelio.sprk.ui.Screens.pickARobot(Screens.onScreen(R.id.create_program_button));
        Screens.tap(R.id.create_program_button);

        assertEquals(EditorActivity.class.getName(), TestBackend.nextStarted("the editor").getComponent().getClassName());
        TestBackend.await("the new program on the server", () -> onServer("Square (1)"));
        assertEquals("text", program("Square (1)").get("program_type").getAsString());
    }

    /**
     * Job 13: a program's details edited with a photo picked under Image go up; the server serves the photo. Edited
     * again with a video picked under Video, it goes up as a video. Each picker asks for its own kind.
     */
    @Test
    public void editedDetailsAndAPhotoAreUploaded() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Screens.madeOnTheWeb("Spin", "block", false, "");
        MainActivity main = Screens.launch();
        Screens.tap(Screens.row(Screens.myPrograms(main).getRecyclerView(), "Spin"));
        Screens.choose(context.getString(R.string.edit_program));
        EditProgramDialogFragment edit = Screens.shown(main, EditProgramDialogFragment.class);
        TestBackend.await("the program in the form", () -> "Spin".contentEquals(edit.editProgramHandler.titleField.getText()));

        edit.editProgramHandler.titleField.setText("Spin twice");
        edit.editProgramHandler.descriptionField.setText("Two turns");
        Screens.tap(R.id.add_media_button);
        Screens.choose(context.getString(R.string.image));
        File photo = TestBackend.jpeg("photo.jpg");
        Intent photoPicker = TestBackend.nextStarted("the photo picker");
        assertEquals("image/*", photoPicker.getType());
        shadowOf(main).receiveResult(photoPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.tap(R.id.dialog_action);

        TestBackend.await("the edit screen closed", () -> Screens.fragment(main.getSupportFragmentManager(),
                EditProgramDialogFragment.class) == null);
        TestBackend.await("the new title on the server", () -> onServer("Spin twice"));
        JsonObject saved = program("Spin twice");
        assertEquals("Two turns", saved.get("description").getAsString());
        String media = saved.get("media").getAsString();
        // The app sends the photo as a JPEG it encodes itself; the server lists it among the program's images.
        assertTrue(call("GET", media.substring(server.baseUrl().length()), null).contains("JFIF"));
        assertEquals(media, saved.getAsJsonArray("images").get(0).getAsJsonObject().getAsJsonObject("regular")
                .get("url").getAsString());
        assertEquals("image/jpeg", saved.get("media_content_type").getAsString());

        // Edited again on Wi-Fi with a 3 s video picked under Video: it goes up as a video.
        online(true);
        Screens.tap(Screens.row(Screens.myPrograms(main).getRecyclerView(), "Spin twice"));
        Screens.choose(context.getString(R.string.edit_program));
        Screens.tap(R.id.add_media_button);
        Screens.choose(context.getString(R.string.video));
        Intent videoPicker = TestBackend.nextStarted("the video picker");
        assertEquals("video/*", videoPicker.getType());
        File video = new File(photo.getParentFile(), "spin.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(video)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(main).receiveResult(videoPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Screens.onScreen(R.id.playable_media_overlay);
        Screens.tap(R.id.dialog_action);
        TestBackend.await("the edit screen closed again", () -> Screens.fragment(main.getSupportFragmentManager(),
                EditProgramDialogFragment.class) == null);
        TestBackend.await("the video on the server", () -> program("Spin twice").get("media_content_type").getAsString().startsWith("video/"));
    }

    /** Job 14: a community program's details play its video, and copy it under a new name into the editor. */
    @Test
    public void aCommunityProgramsVideoPlaysAndItIsCopied() throws Exception {
        TestBackend.login("sharer@example.org", "secret123");
        upload("Dance video", "dance.mp4", "video/mp4", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        TestBackend.login("maker@example.org", "secret123");
        MainActivity main = Screens.launch();
        Screens.tap(Screens.row(Screens.homeList(main, R.id.home_featured_programs), "Dance video"));
        ProgramDetailsDialogFragment details = Screens.shown(main, ProgramDetailsDialogFragment.class);

        Screens.tap(R.id.playable_media_overlay);
        Intent player = TestBackend.nextStarted("the video player");
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("key-video-url").endsWith("/dance.mp4"));

        Screens.tap(details.overflowButton);
        Screens.choose(context.getString(R.string.copy_program));
        Screens.answer("My dance");
        assertEquals(EditorActivity.class.getName(), TestBackend.nextStarted("the copy in the editor").getComponent().getClassName());
    }

    /** Job 15: an edit and a delete made offline go up, and a program made on the web comes down, when the network returns. */
    @Test
    public void offlineChangesGoUpAndServerChangesComeDownWhenTheNetworkReturns() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        Screens.madeOnTheWeb("Offline", "block", false, "");
        Screens.madeOnTheWeb("Doomed", "block", false, "");
        MainActivity main = Screens.launch();
        RecyclerView list = Screens.myPrograms(main).getRecyclerView();
        Screens.row(list, "Doomed");

        online(false);
        Screens.tap(Screens.row(list, "Offline"));
        Screens.choose(context.getString(R.string.edit_program));
        EditProgramDialogFragment edit = Screens.shown(main, EditProgramDialogFragment.class);
        TestBackend.await("the program in the form", () -> "Offline".contentEquals(edit.editProgramHandler.titleField.getText()));
        edit.editProgramHandler.titleField.setText("Offline edit");
        Screens.tap(R.id.dialog_action);
        // Kept on the device (the upload waits for the network); the user closes the edit screen.
        TestBackend.await("the save", () -> edit.progressIndicator == null && Screens.shows(list, "Offline edit"));
        Screens.tap(R.id.dialog_close);
        TestBackend.await("the edit screen closed", () -> Screens.fragment(main.getSupportFragmentManager(),
                EditProgramDialogFragment.class) == null);
        Screens.tap(Screens.row(list, "Doomed"));
        Screens.choose(context.getString(R.string.delete_program));
        Screens.tap(R.id.positive_action);
        TestBackend.await("the delete here", () -> !Screens.shows(list, "Doomed"));
        assertTrue(onServer("Doomed") && onServer("Offline"));
        Screens.madeOnTheWeb("From the web", "block", false, "");

        online(true);

        TestBackend.await("the edit and the delete on the server", () -> onServer("Offline edit") && !onServer("Doomed"));
        Screens.row(list, "From the web");
    }

    /** Job 15: a program already deleted on the web is still deleted here (the server answers 404). */
    @Test
    public void aDeleteOfAProgramGoneFromTheServerStillRemovesIt() throws Exception {
        TestBackend.login("maker@example.org", "secret123");
        String id = Screens.madeOnTheWeb("Gone", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Gone");
        call("DELETE", "/api/v1/programs/" + id + "/", null);

        Screens.tap(Screens.row(list, "Gone"));
        Screens.choose(context.getString(R.string.delete_program));
        Screens.tap(R.id.positive_action);

        TestBackend.await("the delete here", () -> !Screens.shows(list, "Gone"));
    }

    /** Job 11 signed out: a guest's program, never uploaded, opens its menu; it is renamed and deleted on the device. */
    @Test
    public void aGuestRenamesAndDeletesAProgramOnTheDevice() throws Exception {
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.tap(Screens.newProgramCard(list));
        ((TextView) Screens.onScreen(R.id.edit_text)).setText("Guest maze");
        com.bravelio.sprk.ui.Screens.pickARobot(Screens.onScreen(R.id.create_program_button));
        Screens.tap(R.id.create_program_button);

        Screens.tap(Screens.row(list, "Guest maze"));
        List<ProgramRobot> robots = storedRobots("Guest maze");
        assertFalse(robots.isEmpty());
        Screens.choose(context.getString(R.string.rename_program));
        Screens.answer("Guest walk");
        Screens.tap(Screens.row(list, "Guest walk"));
        // The rename keeps the program's robots on the device.
        assertEquals(robots, storedRobots("Guest walk"));
        Screens.choose(context.getString(R.string.delete_program));
        Screens.tap(R.id.positive_action);

        TestBackend.await("the delete here", () -> !Screens.shows(list, "Guest walk"));
        assertFalse(Screens.shows(list, "Guest maze"));
    }

    /** The robots of the program stored on the device under this title. */
    private static List<ProgramRobot> storedRobots(String title) {
        for (Program program : TestBackend.off(SprkRepository.INSTANCE::getAllUserPrograms)) {
            if (title.equals(program.getTitle())) {
                return program.getRobots();
            }
        }
        throw new AssertionError("no stored program " + title);
    }

    // --- the device's network, and what the server holds, read and written over its HTTP API as the web site does ---

    /** The device's Wi-Fi goes away or comes back (and tells the app's network callbacks). */
    private void online(boolean online) {
        ShadowConnectivityManager connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));
        connectivity.setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            if (online) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
    }

    /** Makes a public program of the signed-in user with a media file, as the web site's upload form sends it. */
    private void upload(String title, String fileName, String type, byte[] media) throws IOException {
        String boundary = "part-boundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String[][] fields = {{"title", title}, {"public", "true"}, {"program", "{\"program_type\":\"block\",\"name\":\"" + title + "\"}"}};
        for (String[] field : fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1]
                    + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"media\"; filename=\"" + fileName
                + "\"\r\nContent-Type: " + type + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(media);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection http = connect("POST", "/api/v1/programs/");
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toByteArray());
        }
        http.getInputStream().close();
    }

    private boolean onServer(String title) {
        return program(title) != null;
    }

    private JsonObject program(String title) {
        for (var p : JsonParser.parseString(call("GET", "/api/v1/programs/", null)).getAsJsonObject().getAsJsonArray("results")) {
            if (title.equals(p.getAsJsonObject().get("title").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private HttpURLConnection connect(String method, String path) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Token " + PrefsManager.getUserToken(context));
        return http;
    }

    private String call(String method, String path, String json) {
        try {
            return TestBackend.http(method, path, PrefsManager.getUserToken(context), json);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
