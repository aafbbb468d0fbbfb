/*
 * Wraps another KeyListener so that backspace and forward delete are first handled by
 * ClassCodeDialogBinding.deleteCharacter. Every other call and key goes straight to the wrapped
 * listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerDelegate implements KeyListener {

    public final KeyListener delegate;

    public KeyListenerDelegate(KeyListener keyListener) {
        delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean deleted;
        // The boolean gives deleteCharacter the direction: false for backspace, true for forward
        // delete.
        switch (i) {
            case KeyEvent.KEYCODE_DEL:
                deleted = ClassCodeDialogBinding.deleteCharacter(editable, keyEvent, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                deleted = ClassCodeDialogBinding.deleteCharacter(editable, keyEvent, true);
                break;
            default:
                deleted = false;
        }
        // When a character was deleted, the event is consumed here and the meta state is adjusted,
        // so the wrapped listener never receives that key. Otherwise the wrapped listener gets the
        // key.
        if (deleted) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        if (delegate.onKeyDown(view, editable, i, keyEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
