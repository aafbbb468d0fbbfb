package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;
import com.bravelio.sprk.widget.SplashActivity;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        Program original = TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram("Exported spiral", CanvasType.TEXT,
                Collections.emptyList(), 0L, null, ProgramLanguage.Python)).getProgram();

        ProgramDetailsDialogFragment details = openDetails(app, original);
        details.infoButton.performClick();

        Intent chooser = TestBackend.nextStarted("the share sheet");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bravelio.sprk.fileprovider", shared.getAuthority());

        // The saved file, opened with the app from a file manager.
        File lab = new File(app.getCacheDir(), shared.getLastPathSegment());
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(lab))).setup();
        ProgramsMineViewModel mine = new ProgramsMineViewModel(app);
        Program[] imported = new Program[1];
        mine.getImportedPrograms().observeForever(p -> imported[0] = p);
        mine.importPendingLabFiles();

        TestBackend.await("the imported program", () -> imported[0] != null);
        assertEquals("Exported spiral (1)", imported[0].getTitle());
        assertEquals(CanvasType.TEXT, imported[0].getCanvasType());
        assertEquals("python", imported[0].getProgramFile().getData());
        assertNotEquals(original.getCwistId(), imported[0].getCwistId());
    }

    /** My programs open a program's details as ProgramsMineViewModel.readyProgram does. */
    static ProgramDetailsDialogFragment openDetails(Application app, Program program) {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("key-program-cwist-id", program.getCwistId());
        args.putSerializable("key-program_type", ProgramType.USER_PROGRAM);
        args.putLong("key-fast-class", 0);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.programDetailsDialogFragment, args);
        ProgramDetailsDialogFragment[] details = new ProgramDetailsDialogFragment[1];
        TestBackend.await("the program's details", () -> (details[0] = find(activity.getSupportFragmentManager())) != null
                && details[0].program != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far
        }
        return details[0];
    }

    static ProgramDetailsDialogFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ProgramDetailsDialogFragment && f.getView() != null) {
                return (ProgramDetailsDialogFragment) f;
            }
            ProgramDetailsDialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
