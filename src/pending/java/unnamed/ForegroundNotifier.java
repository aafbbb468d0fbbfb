/*
 * Under InstallationConfig.lock, walks a copy of the registered installations and visits each
 * registration of every enabled one. When the new state is false, each registration's owner
 * session is stopped; a change to true does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Passes app state changes to the registrations of every enabled instance.
public final class ForegroundNotifier implements ForegroundListener {
  public static final AtomicReference pending = new AtomicReference<>();

  @Override
  public final void onForegroundChanged(boolean state) {
    synchronized (InstallationConfig.lock) {
      // Copying the values lets the loop run over a fixed list.
      ArrayList list = new ArrayList<>(InstallationConfig.installations.values());
      int size = list.size();
      int i = 0;
      while (i < size) {
        Object item = list.get(i);
        i++;
        InstallationConfig config = (InstallationConfig) item;
        if (config.enabled.get()) {
          for (Registration registration : (CopyOnWriteArrayList<Registration>) config.listeners) {
            InstallationConfig owner = registration.owner;
            if (!state) {
              ((SessionHandle) owner.sessionRef.get()).stop();
            }
          }
        }
      }
    }
  }
}
