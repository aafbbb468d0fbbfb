package com.bravelio.sprk.widget.keyboardribbon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.editors.EditorTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 31, the editor's code keyboard: a key's tap goes to the page as a keyboard command; a held group shows its buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class CanvasKeyboardRibbonTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
    }

    @After
    public void close() {
        EditorTest.closeEditors();
    }

    private static void touch(RibbonButtonGroup key, long down, int action, float x) {
        key.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 1, 0));
    }

    @Test
    public void keysGoToThePageAndAHeldGroupShowsItsButtons() throws Exception {
        EditorFragment editor = EditorTest.open("Typed");
        LinearLayout base = editor.requireView().findViewById(R.id.base_ribbon);
        LinearLayout secondary = editor.requireView().findViewById(R.id.secondary_ribbon);
        assertEquals(5, base.getChildCount());
        RibbonButtonGroup brackets = (RibbonButtonGroup) base.getChildAt(0);
        assertEquals("(", ((TextView) brackets.findViewById(R.id.character)).getText().toString());

        long down = SystemClock.uptimeMillis();
        touch(brackets, down, MotionEvent.ACTION_DOWN, 1);
        touch(brackets, down, MotionEvent.ACTION_UP, 1);
        TestBackend.await("the key on the page", () -> "javascript:Editor.keyboardCommand('insert', '(')"
                .equals(EditorTest.Page.of(editor).last("javascript:Editor.keyboardCommand(")));

        // Held down, the group shows its buttons; a lift over one sends it and hides them again.
        down = SystemClock.uptimeMillis();
        touch(brackets, down, MotionEvent.ACTION_DOWN, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, secondary.getChildCount());
        Rect close = new Rect();
        secondary.getChildAt(1).getGlobalVisibleRect(close);
        touch(brackets, down, MotionEvent.ACTION_UP, close.centerX());
        TestBackend.await("the held key's button on the page", () -> "javascript:Editor.keyboardCommand('insert', ')')"
                .equals(EditorTest.Page.of(editor).last("javascript:Editor.keyboardCommand(")));
        assertEquals(0, secondary.getChildCount());
    }

    /** A finger's tap on a key, through the window as a user's comes, goes to the page. */
    @Test
    public void aKeyTappedThroughTheWindowGoesToThePage() throws Exception {
        EditorFragment editor = EditorTest.open("Typed");
        View brackets = ((LinearLayout) editor.requireView().findViewById(R.id.base_ribbon)).getChildAt(0);
        int[] at = new int[2];
        brackets.getLocationInWindow(at);
        TestRobot.tap(brackets.getRootView(), at[0] + brackets.getWidth() / 2f, at[1] + brackets.getHeight() / 2f);
        TestBackend.await("the key on the page", () -> "javascript:Editor.keyboardCommand('insert', '(')"
                .equals(EditorTest.Page.of(editor).last("javascript:Editor.keyboardCommand(")));
    }
}
