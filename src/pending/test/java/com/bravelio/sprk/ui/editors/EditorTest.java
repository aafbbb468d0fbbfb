package com.bravelio.sprk.ui.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.EditorSaveResponse;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.model.ProgramRobotTypesKt;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs 29 and 31 (editors): a program opened in EditorActivity, saved by the editor page through its
 * "AppBridge" and synced; the drive panel beside the editor. The page itself is not run here: the test answers for it through the same
 * JavaScript interface the page calls.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
    }

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "coder", "coder@example.org", "secret123", true);
    }

    /** Opens the program as BaseActivity.fireLoadEditorDialog does and lets the page report it is loaded. */
    private static EditorFragment open(Program program) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class);
        intent.putExtra(EditorConstants.INSTANCE.getEXTRA_ROBOT_TYPES(), ProgramRobotTypesKt.toIntArray(program.getRobots(false)));
        intent.putExtra(EditorConstants.INSTANCE.getEXTRA_LOAD_TUTORIAL(), false);
        intent.putExtra(EditorConstants.INSTANCE.getEXTRA_CANVAS_TYPE(), program.getCanvasType());
        intent.putExtra(EditorConstants.INSTANCE.getEXTRA_USER_PROGRAM_FILE_CWIST_ID(), program.getProgramFile().getIdentifier());
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        EditorFragment editor = (EditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(editor);
        TestBackend.await("the program file", () -> editor.getEditorsViewModel().getProgramFile() != null);
        EditorWebView webView = editor.requireView().findViewById(R.id.editor_web_view);
        ShadowWebView page = shadowOf(webView);
        page.getWebViewClient().onPageFinished(webView, "http://localhost/index.html");
        bridge(editor).programLoaded();
        TestBackend.await("the loaded program", () -> editor.getEditorProgramViewModel().getHasLoadedProgram());
        return editor;
    }

    private static EditorWebInterface bridge(EditorFragment editor) {
        return (EditorWebInterface) shadowOf((EditorWebView) editor.requireView().findViewById(R.id.editor_web_view))
                .getJavascriptInterface("AppBridge");
    }

    private static Program create(String name) throws InterruptedException {
        TestBackend.login("coder@example.org", "secret123");
        ProgramResponse response = offMain("the new program", () -> ProgramRepository.INSTANCE.createProgram(name, CanvasType.TEXT,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(response.getSuccess());
        return response.getProgram();
    }

    /** Job 29: the page loads the program from the editor's file and its save is stored and uploaded. */
    @Test
    public void aProgramEditedInTheEditorIsSavedAndSynced() throws Exception {
        Program program = create("Editor square");
        EditorFragment editor = open(program);
        ShadowWebView page = shadowOf((EditorWebView) editor.requireView().findViewById(R.id.editor_web_view));
        TestBackend.await("the program sent to the page", () -> String.valueOf(page.getLastLoadedUrl()).contains("Editor.loadProgram("));

        EditorSaveResponse[] saved = new EditorSaveResponse[1];
        editor.getEditorProgramViewModel().getEditorSaveProgramComplete().observeForever(response -> saved[0] = response);
        ProgramFile edited = new ProgramFile(editor.getEditorsViewModel().getProgramFile());
        edited.setData("async function startProgram() { await roll(0, 50, 1); }");
        bridge(editor).saveProgramStr(Util.buildGson().toJson(edited));

        TestBackend.await("the save", () -> saved[0] != null);
        assertTrue(saved[0].isSuccess());
        Program stored = offMain("the stored program", () -> SprkRepository.INSTANCE.getByRequestTypeAndCwistId(
                com.bravelio.sprk.ui.classcode.programs.ProgramRequestType.MY, saved[0].getProgram().getCwistId()).get(0));
        assertEquals(edited.getData(), stored.getProgramFile().getData());
    }

    /** Job 31: the drive panel opens beside the editor with the drive screen and closes again. */
    @Test
    public void theDrivePanelOpensAndClosesBesideTheEditor() throws Exception {
        EditorFragment editor = open(create("Editor drive"));

        editor.setDriveWhileProgrammingContainerState(true);
        TestBackend.await("the drive screen", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) instanceof DriveFragment);
        editor.dismissDriveFragment();
        TestBackend.await("the drive screen gone", () -> editor.getChildFragmentManager()
                .findFragmentByTag(EditorFragment.DRIVE_FRAGMENT_TAG) == null);
    }

    /** Room refuses the main thread: the app's repositories run on a worker, as its screens call them. */
    @SuppressWarnings("unchecked")
    private static <T> T offMain(String what, java.util.function.Supplier<T> work) {
        Object[] result = new Object[1];
        new Thread(() -> result[0] = work.get()).start();
        TestBackend.await(what, () -> result[0] != null);
        return (T) result[0];
    }
}
