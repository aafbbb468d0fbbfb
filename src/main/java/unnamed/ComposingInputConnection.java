/*
 * Mirrors an input method's composing text into the editor web view as small edits.
 * setComposingText compares each new composition with the last one kept in composingText and sends
 * only the difference. Added characters go through insertText, removed ones go as backspace key
 * events through sendBackspaces, and when neither string is a prefix of the other the old text is
 * deleted and the new text retyped. Both senders post their work to the web view, one runnable per
 * character or backspace, in call order. commitText and a key event with code 0 reset
 * composingText, so the next composition is compared against nothing.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import com.bravelio.sprk.widget.EditorWebView;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ComposingInputConnection extends BaseInputConnection {

    public final EditorWebView webView;

    /**
     * Last composition already sent to the web view, kept so that each new composition can be
     * reduced to a difference.
     */
    public String composingText;

    public ComposingInputConnection(EditorWebView webView) {
        // fullEditor is false, so BaseInputConnection keeps its own Editable, which sendKeyEvent
        // reads back.
        super(webView, false);

        this.webView = webView;
        composingText = "";
    }

    /**
     * Sends the given number of presses, each an ACTION_DOWN/ACTION_UP pair with KEYCODE_DEL (67);
     * zero or negative counts send nothing. Callers pass code point counts, so a character made of
     * two chars costs one press.
     */
    public final void sendBackspaces(int backspaceCount) {
        if (backspaceCount > 0) {
            for (int i = 0; i < backspaceCount; i++) {
                KeyEvent down = new KeyEvent(0, 67);
                KeyEvent up = new KeyEvent(1, 67);
                // The down event is dispatched before the up event (RunnableEvent kind 21's body).
                webView.post(() -> {
                    webView.dispatchKeyEvent(down);
                    webView.dispatchKeyEvent(up);
                });
            }
        }
    }

    public final void insertText(String text) {
        if (text.length() != 0) {
            // Steps by code point, not by char, so a surrogate pair goes out as one string: for
            // "a" followed by an emoji, the first script inserts "a" (i goes 0 to 1) and the
            // second inserts the two-char emoji (i goes 1 to 3).
            for (int i = 0; i < text.length(); ) {
                int codePoint = text.codePointAt(i);
                char[] chars = Character.toChars(codePoint);
                String character = new String(chars);
                StringBuilder sb = new StringBuilder();
                sb.append("Editor.keyboardCommand(");
                // JSONObject.quote wraps each argument in double quotes and escapes it, giving
                // Editor.keyboardCommand("insert","x") for the character x.
                sb.append(JSONObject.quote("insert"));
                sb.append(",");
                sb.append(JSONObject.quote(character));
                sb.append(")");
                String script = sb.toString();
                Runnable action = () -> webView.evaluateJavascript(script, null);
                webView.post(action);
                i += Character.charCount(codePoint);
            }
        }
    }

    @Override
    public final boolean commitText(CharSequence charSequence, int i) {
        // Commits through the base class only and sends nothing to the web view; composingText is
        // cleared so the next composition is compared from empty.
        boolean commitText = super.commitText(charSequence, i);
        composingText = "";
        return commitText;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        // Key code 0 acts as a flush: the base Editable's text is sent without the prefix already
        // sent as composingText. Example: composingText "ab" and editable "abc" send only "c"; an
        // editable that does not start with "ab" is sent whole.
        if (event != null && event.getKeyCode() == 0) {
            Editable editable = this.getEditable();
            String composingCodePoints = editable != null ? editable.toString() : null;
            if (composingCodePoints == null) {
                composingCodePoints = "";
            }

            String toInsert;
            if (composingText.length() <= 0 || !StringsKt.startsWith(composingCodePoints, composingText, false)) {
                toInsert = composingCodePoints;
            } else {
                toInsert = composingCodePoints.substring(composingText.length());
            }

            insertText(toInsert);
            composingText = "";

            return true;


        } else {
            return super.sendKeyEvent(event);
        }
    }

    @Override
    public final boolean setComposingText(CharSequence charSequence, int i) {
        String text = charSequence != null ? charSequence.toString() : null;
        if (text == null) {
            text = "";
        }

        // An unchanged composition sends nothing but is still passed to the base class.
        if (!text.equals(composingText)) {
            // Example with a previous composition of "hel": "hello" inserts "lo", "he" sends one
            // backspace, and "hex" matches neither prefix test, so it sends three backspaces and
            // then inserts "hex".
            if (StringsKt.startsWith(text, composingText, false)) {
                String appended = text.substring(composingText.length());

                if (appended.length() > 0) {
                    insertText(appended);
                }
            } else if (StringsKt.startsWith(composingText, text, false)) {
                // The difference is counted in code points, to match sendBackspaces' one press per
                // character.
                int lengthDifference = composingText.codePointCount(0, composingText.length()) - text.codePointCount(0, text.length());

                if (lengthDifference > 0) {
                    sendBackspaces(lengthDifference);
                }
            } else {
                if (composingText.length() > 0) {
                    sendBackspaces(composingText.codePointCount(0, composingText.length()));
                }

                if (text.length() > 0) {
                    insertText(text);
                }
            }

            // Recorded after sending, so the next call is compared against what the web view was
            // just sent.
            composingText = text;
        }

        return super.setComposingText(charSequence, i);
    }
}
