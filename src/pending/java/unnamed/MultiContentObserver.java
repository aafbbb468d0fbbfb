/*
 * A single ContentObserver whose kind byte picks the target type and the reaction. Kind 0
 * requeries a CursorHolder's cursor, 1 reloads an EditorFragment, 2 sets a ConnectionState flag,
 * and any other kind runs a TaskHolder's runnable. The target must be of the type its kind casts
 * to, or onChange throws ClassCastException.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.bravelio.sprk.ui.editors.EditorFragment;

import java.util.Iterator;
import java.util.Set;

// Observes content changes and dispatches them to appropriate handlers.
public final class MultiContentObserver extends ContentObserver {
  public final Object target;
  public final byte kind;

  public MultiContentObserver(EditorFragment target, Handler handler) {
    super(handler);
    this.kind = (byte) 1;
    this.target = target;
  }

  /**
   * A null Handler makes ContentObserver call onChange directly on the notifying thread instead of
   * posting it.
   */
  public MultiContentObserver(Object target, byte kind) {
    super(null);
    this.kind = kind;
    this.target = target;
  }

  public MultiContentObserver(CursorHolder cursorLoader) {
    super(new Handler());
    this.kind = (byte) 0;
    this.target = cursorLoader;
  }

  /**
   * Only kind 0 also receives changes that the observer itself triggers.
   */
  @Override
  public final boolean deliverSelfNotifications() {
    return switch (kind) {
      case 0 -> true;
      default -> super.deliverSelfNotifications();
    };
  }

  @Override
  public final void onChange(boolean selfChange) {
    switch (kind) {
      case 0:
        CursorState loader = (CursorHolder) target;
        if (loader.requeryOnChange) {
          Cursor cursor = loader.cursor;
          // A missing or closed cursor is skipped, so requeried keeps its previous value.
          if (cursor == null || cursor.isClosed()) {
            break;
          }
          
          boolean requery = loader.cursor.requery();
          loader.requeried = requery;
        }
        break;
        
      case 1:
        super.onChange(selfChange);
        EditorFragment fragment = (EditorFragment) target;
        Set set = EditorFragment.ENTRIES;
        fragment.reloadContent(false);
        break;
        
      case 2:
        ConnectionState connectionState = (ConnectionState) target;
        connectionState.initialized.set(true);
        break;
        
      default:
        TaskHolder task = (TaskHolder) target;
        // pendingTask is cleared before the runnable runs, inside the same lock.
        synchronized (task.lock) {
          task.pendingTask = null;
          Runnable callee = task.runnable;
          callee.run();
        }
        synchronized (task) {
          Iterator iterator = task.listeners.iterator();
          if (iterator.hasNext()) {
            Object cast = iterator.next();
            if (cast == null) {
              throw new NullPointerException();
            }
            throw new ClassCastException();
          }
        }
        break;
    }
  }
}
