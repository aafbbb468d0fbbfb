package com.bravelio.sprk.programs.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramDeleteResponse;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.program.ProgramRepository;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15, the signed-out branch of the delete sync: a guest's programs live on the device only, so deleting
 * several removes them here at once (nothing is left pending for a server) and reports how many went.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestDeleteTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Test
    public void aGuestsDeleteRemovesTheProgramsOnTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.startWorkManager();
        Program program = TestBackend.off(() -> {
            AccountManager.INSTANCE.signOutSync(app, false, false);
            return ProgramRepository.INSTANCE.createProgram("Guest maze", CanvasType.BLOCK,
                    Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript).getProgram();
        });
        assertFalse(program.isUploaded());

        ProgramViewModel viewModel = new ProgramViewModel(app);
        ProgramDeleteResponse[] reported = new ProgramDeleteResponse[1];
        viewModel.getDeletedPrograms().observeForever(response -> reported[0] = response);
        viewModel.setProgramsPendingDelete(new ArrayList<>(Collections.singletonList(program)));

        TestBackend.await("the guest's delete", () -> reported[0] != null
                && TestBackend.off(() -> SprkRepository.INSTANCE.getProgramsByCwistId(program.getCwistId()).isEmpty()));
        assertTrue(reported[0].getSuccess());
        assertEquals(1, reported[0].getCount());
    }
}
