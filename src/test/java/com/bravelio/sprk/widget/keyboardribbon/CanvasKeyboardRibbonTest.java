package com.bravelio.sprk.widget.keyboardribbon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor's code keyboard: its keys come from the definition, a tap sends, a group expands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CanvasKeyboardRibbonTest {

    @Test
    public void keysSendTheirCommandsAndAGroupShowsItsButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CanvasKeyboardRibbon ribbon = new CanvasKeyboardRibbon(activity, null);
        activity.setContentView(ribbon);
        List<String> sent = new ArrayList<>();
        ribbon.setOnSendCommandListener((commandType, command) -> sent.add(commandType + " " + command));
        LinearLayout base = ribbon.findViewById(R.id.base_ribbon);
        LinearLayout secondary = ribbon.findViewById(R.id.secondary_ribbon);
        assertEquals(5, base.getChildCount());
        RibbonButtonGroup brackets = (RibbonButtonGroup) base.getChildAt(0);
        assertEquals("(", ((TextView) brackets.findViewById(R.id.character)).getText().toString());

        long down = SystemClock.uptimeMillis();
        brackets.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        brackets.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(List.of("insert ("), sent);

        // Held down, the group shows its buttons; a lift over one sends it and hides them again.
        down = SystemClock.uptimeMillis();
        brackets.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, secondary.getChildCount());
        Rect close = new Rect();
        secondary.getChildAt(1).getGlobalVisibleRect(close);
        brackets.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                close.centerX(), 1, 0));
        assertEquals(List.of("insert (", "insert )"), sent);
        assertEquals(0, secondary.getChildCount());
    }
}
