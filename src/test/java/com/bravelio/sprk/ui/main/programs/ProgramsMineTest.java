package com.bravelio.sprk.ui.main.programs;

import android.app.Application;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.SortByType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11, my programs on the screen's own view model: a filter and a sort chosen in the filter bar. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsMineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "sorter", "sorter@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    private static void create(String name, CanvasType type) throws InterruptedException {
        TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram(name, type, Collections.emptyList(), 0L, null,
                ProgramLanguage.JavaScript));
        Thread.sleep(10); // distinct modified dates
    }

    /** The drawings only, oldest first, as the screen's list shows them after the filter bar's change. */
    @Test
    public void myProgramsAreFilteredAndSorted() throws Exception {
        TestBackend.login("sorter@example.org", "secret123");
        create("Sorted draw old", CanvasType.DRAW);
        create("Sorted blocks", CanvasType.BLOCK);
        create("Sorted draw new", CanvasType.DRAW);

        ProgramsMineViewModel viewModel = new ProgramsMineViewModel(app);
        List<String> shown = new ArrayList<>();
        viewModel.getPrograms().observeForever(list -> {
            shown.clear();
            for (Program p : list) {
                if (p.getTitle().startsWith("Sorted ")) { // other classes' programs may stay in the table
                    shown.add(p.getTitle());
                }
            }
        });
        viewModel.setDataManipulation(new DataManipulation(SortByType.DATE_OLDEST, CanvasType.DRAW, null, false, -1,
                null, false, "", null, null, null, null));
        viewModel.getPrograms(true);

        TestBackend.await("the drawings, oldest first", () -> shown.equals(Arrays.asList("Sorted draw old", "Sorted draw new")));
    }
}
