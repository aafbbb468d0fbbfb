package com.bravelio.sprk.ui.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.dialogs.CreateProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.ReconnectRobotDialogFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.robots.ChooseRobotTypeFragment;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.widget.EditorWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 29: a program created from My programs' button opens in the editor, the page's edits are saved and synced.
 * The editor page's side is played through the JavaScript interface it calls ("AppBridge"), as the page would.
 * {@link #open} is the way in for the other editor jobs' tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class EditorTest {
    private static String server;

    /** The editor page's side of a web view: it keeps what the app loads in it, the page and the scripts it runs (Editor.loadProgram(...) etc.). */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        private final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            synchronized (loaded) {
                loaded.add(url);
            }
            super.loadUrl(url);
        }

        /** The page of the editor's web view. */
        public static Page of(EditorFragment editor) {
            return Shadow.extract(editor.requireView().findViewById(R.id.editor_web_view));
        }

        /** The last URL or script ("javascript:...") loaded that starts so, or null. */
        public String last(String start) {
            synchronized (loaded) {
                for (int i = loaded.size() - 1; i >= 0; i--) {
                    if (loaded.get(i).startsWith(start)) {
                        return loaded.get(i);
                    }
                }
            }
            return null;
        }
    }

    /** The editors opened, closed after each test so their receivers don't outlive it. */
    private static final List<ActivityController<EditorActivity>> opened = new ArrayList<>();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve().baseUrl();
        TestBackend.serve().addUser("instructor", "editorcoder", "editorcoder@example.org", "secret123", true);
    }

    @Before
    public void signIn() throws Exception {
        TestRobot.setUp();
        TestBackend.login("editorcoder@example.org", "secret123");
    }

    @After
    public void close() {
        closeEditors();
    }

    public static void closeEditors() {
        for (ActivityController<EditorActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The fragment of a type somewhere under a fragment manager, or null. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The main screen as the launcher leads to it (after the sign-in of the caller's set-up, if any). */
    public static MainActivity launch() throws Exception {
        android.app.Activity reached = Start.follow(new Intent(Intent.ACTION_MAIN), 2);
        // A signed-in user goes straight to the main screen; a new user's landing goes on to it as a guest.
        MainActivity main = reached instanceof MainActivity ? (MainActivity) reached
                : (MainActivity) TestBackend.open(TestBackend.nextStarted("the main screen"));
        // The buttons drop taps within 3 s of the clock's start (a device's clock is far past it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    /** My programs' new-program card, a JavaScript text program of this name, created: the editor it opens. */
    public static EditorActivity create(MainActivity main, String name) throws Exception {
        Screens.tap(com.bravelio.sprk.programs.Screens.newProgramCard(
                com.bravelio.sprk.programs.Screens.myPrograms(main).getRecyclerView()));
        TestBackend.await("the new program dialog", () -> {
            CreateProgramDialogFragment dialog = find(main.getSupportFragmentManager(), CreateProgramDialogFragment.class);
            return dialog != null && dialog.getView() != null;
        });
        View dialog = find(main.getSupportFragmentManager(), CreateProgramDialogFragment.class).requireView();
        ((TextView) dialog.findViewById(R.id.edit_text)).setText(name);
        Screens.tap(dialog.findViewById(R.id.text_button));
        Screens.tap(dialog.findViewById(R.id.javascript_image));
        Screens.pickARobot(dialog.findViewById(R.id.create_program_button));
        Screens.tap(dialog.findViewById(R.id.create_program_button));

        Intent next;
        do {
            next = TestBackend.nextStarted("the editor");
        } while (!EditorActivity.class.getName().equals(next.getComponent().getClassName()));
        ActivityController<EditorActivity> screen = Robolectric.buildActivity(EditorActivity.class, next).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The editor as its activity shows it. */
    public static EditorFragment editor(EditorActivity activity) {
        return (EditorFragment) ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The page loads in the editor's web view and reports its program loaded, as the editor bundle does. */
    public static EditorFragment pageLoads(EditorActivity activity) {
        TestBackend.await("the editor", () -> editor(activity) != null && editor(activity).getView() != null);
        EditorFragment editor = editor(activity);
        EditorWebView webView = editor.requireView().findViewById(R.id.editor_web_view);
        Page page = Page.of(editor);
        TestBackend.await("the editor page", () -> page.last("http://localhost:") != null);
        page.getWebViewClient().onPageFinished(webView, page.last("http://localhost:"));
        TestBackend.await("the program sent to the page", () -> page.last("javascript:Editor.loadProgram(") != null);
        fromPage(() -> bridge(editor).programLoaded());
        TestBackend.await("the program loaded", () -> editor.getEditorProgramViewModel().getHasLoadedProgram());
        return editor;
    }

    /** From the launcher: My programs' button creates a text program, which opens in the editor, its page loaded. */
    public static EditorFragment open(String name) throws Exception {
        return pageLoads(create(launch(), name));
    }

    /** A call of the page's: in a web view it comes on a thread of its own. */
    public static void fromPage(Runnable call) {
        TestBackend.off(() -> {
            call.run();
            return null;
        });
    }

    /** The object the page reaches as "AppBridge". */
    public static EditorWebInterface bridge(EditorFragment editor) {
        return (EditorWebInterface) shadowOf((EditorWebView) editor.requireView().findViewById(R.id.editor_web_view))
                .getJavascriptInterface("AppBridge");
    }

    /** The program as the page hands it to AppBridge.saveProgram, with this code. */
    private static String edited(String programJson, String code) {
        JsonObject program = JsonParser.parseString(programJson).getAsJsonObject();
        program.addProperty("data", code);
        return program.toString();
    }

    /** The program the editor's page was last given, Editor.loadProgram's JSON argument. */
    public static String loadedProgram(EditorFragment editor) {
        String start = "javascript:Editor.loadProgram(JSON.parse('";
        String script = Page.of(editor).last(start);
        String json = script.substring(start.length(), script.lastIndexOf("')"));
        return json.replace("\\'", "'").replace("\\u0025", "%").replace("\\\\", "\\");
    }

    private static String programOnServer(String cwistId) {
        try (InputStream in = new URL(server + "/api/v3/program_files/" + cwistId + "/").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Job 29: the editor shows the program's name; the page's edits are saved, the server holds the last one. */
    @Test
    public void editsInTheEditorAreSavedAndSynced() throws Exception {
        EditorFragment editor = open("Editor square");
        assertEquals("Editor square", editor.toolbar.getTitle().toString());
        String program = loadedProgram(editor);
        String cwistId = JsonParser.parseString(program).getAsJsonObject().get("identifier").getAsString();

        fromPage(() -> bridge(editor).saveProgramStr(edited(program, "async function startProgram() { await roll(0, 50, 1); }")));
        TestBackend.await("the first edit on the server", () -> programOnServer(cwistId).contains("await roll(0, 50, 1);"));
        fromPage(() -> bridge(editor).saveProgramStr(edited(program, "async function startProgram() { await roll(90, 50, 1); }")));
        TestBackend.await("the second edit on the server", () -> programOnServer(cwistId).contains("await roll(90, 50, 1);"));
    }

    /** The page's save, as the page hands it to AppBridge: it reaches the server. */
    private static void savedFromThePage(EditorFragment editor, String code) {
        String program = loadedProgram(editor);
        String cwistId = JsonParser.parseString(program).getAsJsonObject().get("identifier").getAsString();
        fromPage(() -> bridge(editor).saveProgramStr(edited(program, code)));
        TestBackend.await("the edit on the server", () -> programOnServer(cwistId).contains(code));
    }

    /** The editor still hears its page after something came over it, and after the connect screen over it. */
    @Test
    public void theEditorHearsItsPageAfterLeavingIt() throws Exception {
        EditorActivity activity = create(launch(), "Editor away");
        EditorFragment editor = pageLoads(activity);
        opened.get(opened.size() - 1).pause().resume();
        savedFromThePage(editor, "async function startProgram() { await roll(0, 20, 1); }");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.tap(editor.requireView().findViewById(R.id.connect_robot_button));
        TestBackend.await("the connect screen", () -> find(activity.getSupportFragmentManager(), ChooseRobotTypeFragment.class) != null);
        activity.onBackPressed();
        savedFromThePage(editor, "async function startProgram() { await spin(360, 1); }");
    }

    /** After Disconnect the toolbar offers Connect, and no reconnect. (The robot is connected from the main screen's Drive tab by TestRobot.) */
    @Test
    public void afterDisconnectTheEditorOffersConnect() throws Exception {
        MainActivity main = launch();
        TestRobot.connect(main, RobotType.BOLT, "SB-7D02", "C4:7D:11:20:7D:02");
        EditorFragment editor = pageLoads(create(main, "Editor unplugged"));
        View connect = editor.requireView().findViewById(R.id.connect_robot_button);
        View disconnect = editor.requireView().findViewById(R.id.disconnect_robot_button);
        assertEquals(View.VISIBLE, disconnect.getVisibility());

        int toasts = ShadowToast.shownToastCount();
        Screens.tap(disconnect);
        TestBackend.await("Connect in the toolbar", () -> connect.getVisibility() == View.VISIBLE && disconnect.getVisibility() == View.GONE);
        TestBackend.await("the disconnected toast", () -> ShadowToast.shownToastCount() > toasts);
        assertNull(find(editor.requireActivity().getSupportFragmentManager(), ReconnectRobotDialogFragment.class));
    }

    /**
     * Job 31: a snippet copied in one program's page (its AppBridge.persistData, which the init script hands to
     * persistDataStr as JSON) is in the snippet list (Editor.init's persistedData) of the next program's page.
     */
    @Test
    public void aSnippetCopiedInThePageComesBackInTheSnippetList() throws Exception {
        MainActivity main = launch();
        EditorFragment editor = pageLoads(create(main, "Snippet from"));
        String snippet = "{\"code\":\"await roll(0, 50, 1);\"}";
        fromPage(() -> bridge(editor).persistDataStr("codeSnippet", snippet));
        closeEditors();

        String init = Page.of(pageLoads(create(main, "Snippet to"))).last("javascript:AppBridge.");
        assertTrue(init, init.contains("persistedData: " + new JSONObject(Map.of("codeSnippet", snippet)) + ","));
    }

    /** Jobs 22, 30: the editor's Connect robot, the robot's type, the robot in the scan list: it connects, and the program runs on it. */
    @Test
    public void theEditorsConnectButtonConnectsTheRobotThatRunsTheProgram() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("SK-3C07", "C4:7D:11:20:3C:07");
        EditorActivity activity = create(launch(), "Editor connect");
        EditorFragment editor = pageLoads(activity);
        Screens.tap(editor.requireView().findViewById(R.id.connect_robot_button));
        TestRobot.Screens robots = TestRobot.Screens.over(activity);
        robots.chooseType(RobotType.SPRK2);
        robots.tap(robot);
        TestBackend.await("the connect screen closed, Disconnect in the toolbar", () -> robots.find(ChooseRobotTypeFragment.class) == null
                && editor.requireView().findViewById(R.id.disconnect_robot_button).isShown());
        assertTrue(robot.connected());

        Screens.tap(editor.requireView().findViewById(R.id.start_button));
        TestBackend.await("the page asked for its code", () -> Page.of(editor).last("javascript:Editor.requestCode(") != null);
        fromPage(() -> bridge(editor).returnRequestCode("async function startProgram() {\n    await roll(90, 80, 1);\n}\n"));
        TestBackend.await("the program to roll the robot", () -> robot.speed == 80 && robot.heading == 90);
    }

    /** Job 31: a running program on a BOLT+ that switches driving on opens the drive panel beside the editor; off closes it. */
    @Test
    public void drivingWhileProgrammingOpensTheDrivePanel() throws Exception {
        MainActivity main = launch();
        TestRobot.connect(main, RobotType.BOLT_PLUS, "BP-2E01", "C4:7D:11:20:2E:01");
        EditorFragment editor = pageLoads(create(main, "Editor drive"));
        Screens.tap(editor.requireView().findViewById(R.id.start_button));
        TestBackend.await("the page asked for its code", () -> Page.of(editor).last("javascript:Editor.requestCode(") != null);
        fromPage(() -> bridge(editor).returnRequestCode("async function startProgram() {\n"
                + "    drive(true);\n"
                + "    await delay(1);\n"
                + "    drive(false);\n"
                + "}\n"));

        TestBackend.await("the drive panel", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) instanceof DriveFragment);
        TestBackend.await("the drive panel closed", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) == null);
    }
}
