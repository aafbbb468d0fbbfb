/*
 * Keyboard-ribbon key built from the attributes of the parser's current XML element: the
 * constructor reads the command type, command, display text, glyph rotation and background flags,
 * then inflates its layout and sets the label. Every touch goes to a gesture detector, where a
 * single tap sends the command type and command to the send-command listener, while move and up
 * events are also forwarded as they arrive to the selection listener. isEventInsideBounds lets a
 * caller test whether a touch falls on this key. Subclasses change the layout and background by
 * overriding the getters that the constructor calls.
 */
package com.bravelio.sprk.widget.keyboardribbon;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.bravelio.sprk.R;

import org.xmlpull.v1.XmlPullParser;

public class RibbonButton extends RelativeLayout
        implements GestureDetector.OnGestureListener {
    private String command;
    private int mGlyphRotation = 0;
    private boolean mDrawTripleStroke = false;
    private String displayString;
    private CanvasKeyboardRibbon.OnSendCommandListener mOnSendCommandListener;
    private CommandType commandType;
    private int mGroupPositionIndex;
    private KeyboardRibbonSelectionListener mSelectionListener;
    /**
     * Detector that calls back into this view's own OnGestureListener methods.
     */
    private GestureDetectorCompat mDetector;

    public RibbonButton(Context context, XmlPullParser xmlParser, int groupPosition) {
        super(context, null, -1);
        mDetector = new GestureDetectorCompat(context, this);
        // getLayoutResId can be overridden, so a subclass's layout is inflated here before that
        // subclass's own constructor body runs.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        this.mGroupPositionIndex = groupPosition;

        boolean useBottomRowStyle = false;

        // Reads only the parser's current element, so the caller must have positioned it on the
        // button's tag. Unknown attribute names are ignored, and missing ones leave null strings,
        // a rotation of 0 and false flags.
        for (int i = 0; i < xmlParser.getAttributeCount(); i++) {
            if (xmlParser.getAttributeName(i).equals("commandType")) {
                commandType = CommandType.fromString(xmlParser.getAttributeValue(i));
            } else if (xmlParser.getAttributeName(i).equals("command")) {
                command = xmlParser.getAttributeValue(i);
            } else if (xmlParser.getAttributeName(i).equals("displayString")) {
                displayString = xmlParser.getAttributeValue(i);
            } else if (xmlParser.getAttributeName(i).equals("useBottomRowStyle")) {
                useBottomRowStyle = Boolean.parseBoolean(xmlParser.getAttributeValue(i));
            } else if (xmlParser.getAttributeName(i).equals("glyphRotation")) {
                // A non-numeric rotation value makes parseInt throw NumberFormatException out of
                // the constructor.
                mGlyphRotation = Integer.parseInt(xmlParser.getAttributeValue(i));
            } else if(xmlParser.getAttributeName(i).equals("drawTripleStroke")){
                mDrawTripleStroke = Boolean.parseBoolean(xmlParser.getAttributeValue(i));
            }
        }
        TextView tv = (TextView) findViewById(R.id.character);
        tv.setText(getDisplayString());

        doGlyphRotation(tv);

        // The bottom-row flag takes precedence over getBackgroundResId and forces the group
        // background even on a plain button.
        setBackgroundResource(useBottomRowStyle ? R.drawable.keyboard_ribbon_button_group_bg : getBackgroundResId());
    }


    /**
     * Rotation is applied only when it is non-zero. The group also calls this to give each
     * sub-character label the rotation of its own sub-button.
     */
    public void doGlyphRotation(TextView tv){
        if(mGlyphRotation!=0){
            tv.setRotation(mGlyphRotation);
        }
    }

    public int getBackgroundResId() {
        return mDrawTripleStroke ? R.drawable.keyboard_ribbon_button_bg_triple_stroke : R.drawable.keyboard_ribbon_button_bg;
    }

    public String getCommand() {
        return command;
    }

    public String getCommandType() {
        return commandType.text;
    }

    public String getDisplayString() {
        return displayString;
    }

    public int getLayoutResId() {
        return R.layout.widget_ribbon_button;
    }

    public int getGroupPositionIndex() {
        return mGroupPositionIndex;
    }

    /**
     * Compares the event's raw coordinates with this view's global visible rectangle. With the
     * relative check, only x matters: for a button spanning x 100 to 200, a touch at raw x 150
     * counts as inside whatever its y.
     */
    public boolean isEventInsideBounds(MotionEvent ev, boolean useRelativePositionCheck) {
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();

        Rect buttonBounds = new Rect();
        getGlobalVisibleRect(buttonBounds);
        // Optionally test only the horizontal position, at the button's vertical centre
        if (useRelativePositionCheck) {
            return buttonBounds.contains((int) rawX, buttonBounds.centerY());
        } else {
            return buttonBounds.contains((int) rawX, (int) rawY);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }

    public void onMove(MotionEvent ev) {
        if (mSelectionListener != null) {
            mSelectionListener.onMove(ev);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * The detector calls this on the up of a simple tap. It passes the command type text and the
     * command string to the listener.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mOnSendCommandListener != null) {
            mOnSendCommandListener.onSendCommand(getCommandType(), getCommand());
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, so taps and long presses are recognised as well
        // as the raw move and up forwarding below.
        mDetector.onTouchEvent(event);

        // This uses getAction rather than the masked action, so an event carrying a pointer index
        // in its action value matches neither case.
        int what = event.getAction();

        switch (what) {
            case MotionEvent.ACTION_MOVE: {
                onMove(event);
                break;
            }

            case MotionEvent.ACTION_UP: {
                onUp(event);
                break;
            }
        }
        // The button is not clickable, so the down is claimed here or the rest of the gesture
        // never reaches it.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * The group overrides this so that an up also collapses the ribbon.
     */
    public void onUp(MotionEvent ev) {
        if (mSelectionListener != null) {
            mSelectionListener.onUp(ev);
        }
    }

    public void setOnSelectionListener(KeyboardRibbonSelectionListener listener) {
        mSelectionListener = listener;
    }

    public void setOnSendCommandListener(CanvasKeyboardRibbon.OnSendCommandListener listener) {
        mOnSendCommandListener = listener;
    }

    /**
     * Maps the XML commandType text to a value. The same text is what getCommandType hands to the
     * send-command listener.
     */
    public enum CommandType {
        ACTION("action"),
        INSERT("insert");

        String text;

        CommandType(String text) {
            this.text = text;
        }

        /**
         * This is an exact, case-sensitive match over all values. Unknown text or a null argument
         * yields null.
         */
        public static CommandType fromString(String text) {
            for (CommandType type : CommandType.values()) {
                if (type.text.equals(text)) {
                    return type;
                }
            }
            return null;
        }
    }

}
