package com.bravelio.sprk.widget.keyboardribbon;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.databinding.WidgetKeyboardRibbonBinding;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The row of code-keyboard buttons shown with the editor, one group key each from
 * res/xml/keyboard_ribbon.xml on the base ribbon. Its RibbonButtons send their command through the
 * ribbon's OnSendCommandListener; a long press on a group shows its sub-buttons on the secondary
 * ribbon, and a finger lifted over one of them after sliding along sends that button's command.
 */
public class CanvasKeyboardRibbon extends LinearLayout
        implements KeyboardRibbonSelectionListener, RibbonButtonGroup.RibbonButtonExpandListener {
    public static int sharedValue;

    private OnSendCommandListener mOnSendCommandListener;

    private final WidgetKeyboardRibbonBinding binding;

    public CanvasKeyboardRibbon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = WidgetKeyboardRibbonBinding.inflate(LayoutInflater.from(context), this);
        loadButtons(getResources().getXml(R.xml.keyboard_ribbon));
    }

    /** A group element becomes a key on the base ribbon; a button element inside it, one of its sub-buttons. */
    private void loadButtons(XmlResourceParser parser) {
        RibbonButtonGroup group = null;
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "group".equals(parser.getName())) {
                    group = new RibbonButtonGroup(getContext(), parser, binding.baseRibbon.getChildCount());
                    group.setExpandListener(this);
                    group.setOnSelectionListener(this);
                    // Keys share the row side by side: a lift is matched on its x alone.
                    binding.baseRibbon.addView(group, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
                } else if (event == XmlPullParser.START_TAG && "button".equals(parser.getName()) && group != null) {
                    group.addSubButton(new RibbonButton(getContext(), parser, group.getGroupPositionIndex()));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
    }

    public void setOnSendCommandListener(OnSendCommandListener listener) {
        mOnSendCommandListener = listener;
        for (int i = 0; i < binding.baseRibbon.getChildCount(); i++) {
            View child = binding.baseRibbon.getChildAt(i);
            if (child instanceof RibbonButton) {
                ((RibbonButton) child).setOnSendCommandListener(listener);
            }
            if (child instanceof RibbonButtonGroup) {
                for (RibbonButton button : ((RibbonButtonGroup) child).getSubButtons()) {
                    button.setOnSendCommandListener(listener);
                }
            }
        }
    }

    @Override
    public void expandRibbon(RibbonButtonGroup buttonGroup) {
        binding.secondaryRibbon.removeAllViews();
        for (RibbonButton button : buttonGroup.getSubButtons()) {
            binding.secondaryRibbon.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
    }

    @Override
    public void contractRibbon() {
        binding.secondaryRibbon.removeAllViews();
    }

    /** A move only tracks; a lift over a shown sub-button sends its command (a tap on a key sends its own). */
    public void handleSelectionTouch(MotionEvent event, boolean moving) {
        if (moving || mOnSendCommandListener == null) {
            return;
        }
        for (int i = 0; i < binding.secondaryRibbon.getChildCount(); i++) {
            View child = binding.secondaryRibbon.getChildAt(i);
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
