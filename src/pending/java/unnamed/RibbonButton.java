/*
 * Keyboard-ribbon key view configured from XML attributes. The constructor inflates its layout,
 * reads the command type, command text, label and style flags from the parser, shows the label and
 * picks a background. Every touch goes to a gesture detector: a single tap sends the type and
 * command to the send-command listener, and move and lift events go to the selection listener.
 * Both listeners are optional, but when set they are cast to concrete classes, so only those
 * implementations work.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.keyboardribbon.CanvasKeyboardRibbon;

public class RibbonButton extends RelativeLayout implements GestureDetector.OnGestureListener {
  public final String command;
  public final RibbonCommandType commandType;
  /**
   * Wraps the gesture detector that onTouchEvent feeds with every event.
   */
  public final DelegateHolder gestureHelper;
  public final int groupPositionIndex;
  public final String displayString;

  /**
   * These initializers run before the constructor body, which can then overwrite them from the
   * glyphRotation and drawTripleStroke attributes.
   */
  public int glyphRotation = 0;
  public boolean tripleStroke = false;

  public SendCommandListener sendCommandListener;
  public SelectionListener2 selectionListener;

  public RibbonButton(Context context, XmlResourceParser attrs, int groupPositionIndex) {
    super(context, null, -1);
    this.gestureHelper = new DelegateHolder(context, this);
    RibbonCommandType ribbonCommandType = null;
    String command = null;
    String displayString = null;
    boolean useBottomRowStyle = false;
    // getLayoutResId is overridable and is called during construction, before subclass fields are
    // set, so an override must not depend on them.
    LayoutInflater.from(context).inflate(this.getLayoutResId(), this, true);
    this.groupPositionIndex = groupPositionIndex;
    // Attributes are matched by exact name, unknown names are ignored, and a repeated name keeps
    // its last value.
    for(int i = 0; i < attrs.getAttributeCount(); ++i) {
      if (attrs.getAttributeName(i).equals("commandType")) {
        String ribbonType = attrs.getAttributeValue(i);
        RibbonCommandType[] types = RibbonCommandType.values();
        int n = types.length;
        int typeIndex = 0;
        RibbonCommandType element;
        ribbonCommandType = null;
        // Linear search for the enum constant whose text equals the value. With no match
        // commandType stays null, and getCommandType then throws on .text.
        while (typeIndex < n) {
          element = types[typeIndex];
          if (element.text.equals(ribbonType)) {
            ribbonCommandType = element;
            break;
          }
          typeIndex++;
        }
      } else if (attrs.getAttributeName(i).equals("command")) {
        command = attrs.getAttributeValue(i);
      } else if (attrs.getAttributeName(i).equals("displayString")) {
        displayString = attrs.getAttributeValue(i);
      } else if (attrs.getAttributeName(i).equals("useBottomRowStyle")) {
        // parseBoolean gives true only for a case-insensitive "true", and false for anything else.
        useBottomRowStyle = Boolean.parseBoolean(attrs.getAttributeValue(i));
      } else if (attrs.getAttributeName(i).equals("glyphRotation")) {
        // A non-integer value throws NumberFormatException and aborts construction.
        glyphRotation = Integer.parseInt(attrs.getAttributeValue(i));
      } else if (attrs.getAttributeName(i).equals("drawTripleStroke")) {
        tripleStroke = Boolean.parseBoolean(attrs.getAttributeValue(i));
      }
    }

    this.commandType = (RibbonCommandType)ribbonCommandType;
    this.command = command;
    this.displayString = displayString;
    TextView character = (TextView)this.findViewById(R.id.character);
    // The label comes from getDisplayString, so a subclass override changes what is shown.
    character.setText(this.getDisplayString());
    // A rotation of 0 leaves the view's rotation untouched.
    if (this.glyphRotation != 0) {
      character.setRotation((float)this.glyphRotation);
    }

    // The bottom-row background takes precedence; the triple-stroke choice in getBackgroundResId
    // is used only otherwise.
    if (useBottomRowStyle) {
      this.setBackgroundResource(R.drawable.keyboard_ribbon_button_group_bg);
    } else {
      this.setBackgroundResource(this.getBackgroundResId());
    }

  }

  public String getCommandType() {
    return this.commandType.text;
  }

  public String getCommand() {
    return this.command;
  }

  public String getDisplayString() {
    return this.displayString;
  }

  public int getGroupPositionIndex() {
    return this.groupPositionIndex;
  }

  public void setOnSendCommandListener(SendCommandListener listener) {
    this.sendCommandListener = listener;
  }

  public void setOnSelectionListener(SelectionListener2 listener) {
    this.selectionListener = listener;
  }

  public int getLayoutResId() {
    return R.layout.widget_ribbon_button;
  }

  /**
   * tripleStroke is read here after attribute parsing, which picks between the triple-stroke and
   * plain drawables.
   */
  public int getBackgroundResId() {
    return this.tripleStroke ? R.drawable.keyboard_ribbon_button_bg_triple_stroke : R.drawable.keyboard_ribbon_button_bg;
  }

  @Override
  public final boolean onDown(MotionEvent e) {
    return true;
  }

  @Override
  public final void onShowPress(MotionEvent e) {
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent e) {
    SendCommandListener listener = this.sendCommandListener;
    if (listener != null) {
      String commandType = this.getCommandType();
      String command = this.getCommand();

      ((EditorInsetsListener)listener).sendKeyboardCommand(commandType, command);
    }

    return true;
  }

  @Override
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return true;
  }

  @Override
  public void onLongPress( MotionEvent e) {
  }

  @Override
  public final boolean onFling(MotionEvent e1,  MotionEvent e2, float velocityX, float velocityY) {
    return true;
  }

  @Override
  public final boolean onTouchEvent( MotionEvent event) {
    ((GestureDetector) this.gestureHelper.detector).onTouchEvent(event);
    switch(event.getAction()) {
      // Moves report selection with true, and lifts report it with false through dispatchTouchUp.
      case MotionEvent.ACTION_MOVE: {
        if (this.selectionListener != null) {
          CanvasKeyboardRibbon ribbon = (CanvasKeyboardRibbon) this.selectionListener;
          ribbon.handleSelectionTouch(event, true);
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        this.dispatchTouchUp(event);
        break;
      }
    }

    // The value returned comes from RelativeLayout, not from the gesture detector.
    return super.onTouchEvent(event);
  }

  /**
   * Does nothing without a selection listener; when one is set it must be a CanvasKeyboardRibbon.
   */
  public void dispatchTouchUp( MotionEvent event) {
    if (this.selectionListener != null) {
    CanvasKeyboardRibbon ribbon = (CanvasKeyboardRibbon)this.selectionListener;
    ribbon.handleSelectionTouch(event, false);
  }

  }
}
