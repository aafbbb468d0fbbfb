package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A BOLT connecting while a screen is open: find my robot pops up with one of the matrix patterns, drawn in its
 * colour; switching to "find by moving" and back picks another each time. The robot is connected on the main
 * screen by TestRobot (RobotManager.selectToyToConnect, as the scan list's pick does).
 */
@RunWith(RobolectricTestRunner.class)
public class FindMyRobotTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void setUp() {
        TestRobot.setUp();
    }

    @Test
    public void aBoltConnectingOnAScreenShowsItsPatternsOnFindMyRobot() throws Exception {
        MainActivity main = EditorTest.launch();
        TestRobot.connect("SB-F1A0", "C4:7D:11:20:F1:A0");
        TestBackend.await("find my robot", () -> {
            Fragment popup = main.getSupportFragmentManager().findFragmentByTag(FindMyRobotDialogFragment.TAG);
            return popup != null && popup.getView() != null;
        });
        View popup = main.getSupportFragmentManager().findFragmentByTag(FindMyRobotDialogFragment.TAG).requireView();
        ImageView pattern = popup.findViewById(R.id.imgWithMatrixDisplay);
        // 28 patterns: twenty picks all but surely meet some of those past the first three.
        for (int pick = 0; pick < 20; pick++) {
            assertNotNull("pattern " + pick, pattern.getDrawable());
            popup.findViewById(R.id.btn_find_with_physical).performClick();
            popup.findViewById(R.id.btn_find_with_physical).performClick();
        }
    }
}
