package com.bravelio.sprk.widget.keyboardribbon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of code-keyboard buttons shown with the editor. Its RibbonButtons send their command
 * through the ribbon's OnSendCommandListener; a finger lifted over a button after sliding along
 * the ribbon sends that button's command.
 */
public class CanvasKeyboardRibbon extends LinearLayout implements KeyboardRibbonSelectionListener {
    public static int sharedValue;

    private OnSendCommandListener mOnSendCommandListener;

    public CanvasKeyboardRibbon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSendCommandListener(OnSendCommandListener listener) {
        mOnSendCommandListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RibbonButton) {
                ((RibbonButton) child).setOnSendCommandListener(listener);
            }
        }
    }

    /** A move only tracks; a lift over a button sends its command. */
    public void handleSelectionTouch(MotionEvent event, boolean moving) {
        if (moving || mOnSendCommandListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RibbonButton && ((RibbonButton) child).isEventInsideBounds(event, true)) {
                RibbonButton button = (RibbonButton) child;
                mOnSendCommandListener.onSendCommand(button.getCommandType(), button.getCommand());
                return;
            }
        }
    }

    @Override
    public void onMove(MotionEvent event) {
        handleSelectionTouch(event, true);
    }

    @Override
    public void onUp(MotionEvent event) {
        handleSelectionTouch(event, false);
    }

    public interface OnSendCommandListener {
        void onSendCommand(String commandType, String command);
    }
}
