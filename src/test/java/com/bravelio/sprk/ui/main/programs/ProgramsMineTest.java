package com.bravelio.sprk.ui.main.programs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.programs.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11, my programs through the filter bar (a canvas filter and a sort, and a search) and a pull on the list. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsMineTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "sorter", "sorter@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    /** The drawings only, oldest first, after the filter dialog's draw button and the sort's "Oldest". */
    @Test
    public void myProgramsAreFilteredAndSorted() throws Exception {
        TestBackend.login("sorter@example.org", "secret123");
        Screens.madeOnTheWeb("Sorted draw old", "draw", false, "");
        Screens.madeOnTheWeb("Sorted blocks", "block", false, "");
        Screens.madeOnTheWeb("Sorted draw new", "draw", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Sorted blocks");

        Screens.tap(R.id.filter_button);
        // The dialog offers no Reset, as nothing in it would answer one.
        assertNull(Screens.withText(Screens.onScreen(R.id.apply_button).getRootView(), "Reset"));
        // On a phone the dialog scrolls to "Show more robots" and, the robots opened, to its last row, "Hide legacy robots".
        Screens.tap(R.id.showMore);
        Screens.tap(R.id.showMore);
        Screens.tap(R.id.filter_draw);
        Screens.tap(R.id.apply_button);
        TestBackend.await("the drawings only", () -> !Screens.shows(list, "Sorted blocks"));
        Screens.tap(R.id.sort_by_spinner);
        Screens.choose(context.getString(R.string.filter_date_oldest));

        TestBackend.await("the drawings, oldest first", () -> list.getChildAdapterPosition(Screens.row(list, "Sorted draw old"))
                < list.getChildAdapterPosition(Screens.row(list, "Sorted draw new")));
        assertFalse(Screens.shows(list, "Sorted blocks"));
    }

    /** A search asks the server and keeps only the programs that match. */
    @Test
    public void aSearchKeepsOnlyMatchingPrograms() throws Exception {
        TestBackend.login("sorter@example.org", "secret123");
        Screens.madeOnTheWeb("Zigzag walk", "block", false, "");
        Screens.madeOnTheWeb("Circle walk", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Circle walk");

        Screens.tap(R.id.search_button);
        TextView query = (TextView) Screens.onScreen(R.id.search_src_text);
        query.setText("zig");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Screens.row(list, "Zigzag walk");
        TestBackend.await("only the match", () -> !Screens.shows(list, "Circle walk"));
    }

    /** A pull down on the list refreshes it: a program made on the web meanwhile comes in. */
    @Test
    public void aPullOnTheListBringsInANewProgram() throws Exception {
        TestBackend.login("sorter@example.org", "secret123");
        Screens.madeOnTheWeb("Before the pull", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Before the pull");

        Screens.madeOnTheWeb("Made meanwhile", "block", false, "");
        Screens.pullDown(list);
        Screens.row(list, "Made meanwhile");
    }

    /** A program picked with a long press stays the one the toolbar deletes after a search narrows the list. */
    @Test
    public void aSearchKeepsThePickedProgramForTheDelete() throws Exception {
        TestBackend.login("sorter@example.org", "secret123");
        Screens.madeOnTheWeb("Hop one", "block", false, "");
        Screens.madeOnTheWeb("Stay put", "block", false, "");
        Screens.madeOnTheWeb("Hop two", "block", false, "");
        Screens.madeOnTheWeb("Stay still", "block", false, "");
        RecyclerView list = Screens.myPrograms(Screens.launch()).getRecyclerView();
        Screens.row(list, "Hop two").performLongClick();

        Screens.tap(R.id.search_button);
        TextView query = (TextView) Screens.onScreen(R.id.search_src_text);
        query.setText("hop");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await("only the hops", () -> Screens.shows(list, "Hop one") && !Screens.shows(list, "Stay put"));
        Screens.tap(R.id.action_delete);
        Screens.tap(R.id.positive_action);

        TestBackend.await("the picked program deleted, the other kept", () -> !Screens.shows(list, "Hop two")
                && Screens.shows(list, "Hop one"));
    }
}
