package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.programs.Screens;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.ui.editors.EditorConstants;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.Util;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 11 and 2: a program shared from its details screen as a .lab file, opened with the app, comes back as a
 * new program of the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramExportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "exporter", "exporter@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aSharedLabFileOpensAsANewProgram() throws Exception {
        TestBackend.login("exporter@example.org", "secret123");
        Screens.madeOnTheWeb("Exported spiral", "text", false, "print('spiral')");

        ProgramDetailsDialogFragment details = openDetails("Exported spiral");
        Screens.tap(details.infoButton);

        Intent chooser = TestBackend.nextStarted("the share sheet");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bravelio.sprk.fileprovider", shared.getAuthority());

        // The saved file, opened with the app from a file manager: the app starts on it and My programs takes it in.
        File lab = new File(app.getCacheDir(), shared.getLastPathSegment());
        MainActivity main = (MainActivity) Start.follow(new Intent(Intent.ACTION_VIEW, Uri.fromFile(lab)), 2);
        Screens.row(Screens.myPrograms(main).getRecyclerView(), "Exported spiral (1)");
        Intent editor = TestBackend.nextStarted("the imported program in the editor");
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(CanvasType.TEXT, editor.getSerializableExtra(EditorConstants.INSTANCE.getEXTRA_CANVAS_TYPE()));
    }

    /** A program file whose modified date is null reads back with its robots. */
    @Test
    public void aProgramFileWithANullDateKeepsItsRobots() {
        ProgramFile read = Util.buildGson().fromJson("{\"name\":\"Dateless spiral\",\"data\":\"\",\"modified_on\":null,"
                + "\"robots\":[{\"id\":" + ProgramRobot.RobotType.OLLIE.getRobotId() + "}]}", ProgramFile.class);
        assertEquals(Collections.singletonList(ProgramRobot.RobotType.OLLIE.toProgramRobot()), read.getRobotTypes());
    }

    /** The app from its launcher: once My programs lists the program, the Home tab's recent programs open its details. */
    static ProgramDetailsDialogFragment openDetails(String title) throws Exception {
        MainActivity main = Screens.launch();
        Screens.row(Screens.myPrograms(main).getRecyclerView(), title);
        Screens.tap(Screens.row(Screens.homeList(main, R.id.home_recent_programs), title));
        ProgramDetailsDialogFragment details = Screens.shown(main, ProgramDetailsDialogFragment.class);
        TestBackend.await("the program's details", () -> details.program != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far
        }
        return details;
    }
}
