package com.bravelio.sprk.ui.editors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.EditorSaveResponse;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.widget.EditorWebView;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs 29 and 31: a new program opened in the editor as My programs opens it, edited and saved by the editor
 * page through its "AppBridge", synced; the drive panel a running program opens. The page's side is played
 * through the same JavaScript interface the page calls.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private static String server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve().baseUrl();
        TestBackend.serve().addUser("instructor", "editorcoder", "editorcoder@example.org", "secret123", true);
    }

    /** The screens opened, closed after the test so their receivers don't outlive it (LocalBroadcastManager is one per JVM). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
    }

    @After
    public void close() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /** Created on My programs' view model and opened as its screen does (BaseActivity.fireLoadEditorDialog); the page loads. */
    private EditorFragment open(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.login("editorcoder@example.org", "secret123");
        ProgramsMineViewModel programs = new ProgramsMineViewModel(app);
        Program[] created = new Program[1];
        programs.getProgramCreatedResponse().observeForever(response -> created[0] = response.getProgram());
        programs.createProgram(name, CanvasType.TEXT, Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript, false);
        TestBackend.await("the new program", () -> created[0] != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        main.get().fireLoadEditorDialog(created[0]);

        Intent next;
        do {
            next = TestBackend.nextStarted("the editor");
        } while (!EditorActivity.class.getName().equals(next.getComponent().getClassName()));
        ActivityController<EditorActivity> screen = Robolectric.buildActivity(EditorActivity.class, next).setup();
        opened.add(screen);
        EditorActivity activity = screen.get();
        EditorFragment editor = (EditorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        EditorWebView webView = editor.requireView().findViewById(R.id.editor_web_view);
        ShadowWebView page = shadowOf(webView);
        TestBackend.await("the editor page", () -> String.valueOf(page.getLastLoadedUrl()).endsWith("/index.html"));
        TestBackend.await("the program file", () -> editor.getEditorsViewModel().getProgramFile() != null);
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        TestBackend.await("the program sent to the page", () -> page.getLastLoadedUrl().startsWith("javascript:Editor.loadProgram("));
        bridge(editor).programLoaded();
        return editor;
    }

    private static EditorWebInterface bridge(EditorFragment editor) {
        return (EditorWebInterface) shadowOf((EditorWebView) editor.requireView().findViewById(R.id.editor_web_view))
                .getJavascriptInterface("AppBridge");
    }

    /** Job 29: the page's edit of the program's code is saved through AppBridge and reaches the server. */
    @Test
    public void anEditInTheEditorIsSavedAndSynced() throws Exception {
        EditorFragment editor = open("Editor square");
        EditorSaveResponse[] saved = new EditorSaveResponse[1];
        editor.getEditorProgramViewModel().getEditorSaveProgramComplete().observeForever(response -> saved[0] = response);

        JsonObject program = Util.buildGson(true).toJsonTree(editor.getEditorsViewModel().getProgramFile()).getAsJsonObject();
        program.addProperty("data", "async function startProgram() { await roll(0, 50, 1); }");
        bridge(editor).saveProgramStr(program.toString());

        TestBackend.await("the save", () -> saved[0] != null);
        assertTrue(saved[0].isSuccess());
        try (InputStream in = new URL(server + "/api/v3/program_files/" + saved[0].getProgram().getCwistId() + "/").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("await roll(0, 50, 1);"));
        }
    }

    /** Job 31: a running program that switches driving on opens the drive panel beside the editor; off closes it. */
    @Test
    public void drivingWhileProgrammingOpensTheDrivePanel() throws Exception {
        EditorFragment editor = open("Editor drive");
        editor.setProgramRunning(true);

        editor.drive(true);
        TestBackend.await("the drive panel", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) instanceof DriveFragment);
        editor.drive(false);
        TestBackend.await("the drive panel closed", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) == null);
    }
}
