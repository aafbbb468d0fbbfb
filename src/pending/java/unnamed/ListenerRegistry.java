/*
 * Holds an owner, a kind and a list of registrations whose enabled state follows the registry's
 * own flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
   public byte kind;
   public Object owner;
   public final ArrayList registrations;
   public boolean enabled;
   public final CopyOnWriteArrayList listeners;

   public ListenerRegistry(Object owner, boolean flag, byte kind) {
      this(false);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * This form starts enabled; the three-argument form always starts disabled.
    */
   public ListenerRegistry(Object owner, byte kind) {
      this(true);
      this.kind = kind;
      this.owner = owner;
   }

   public ListenerRegistry(boolean enabled) {
      this.registrations = new ArrayList();
      this.enabled = enabled;
      this.listeners = new CopyOnWriteArrayList();
   }

   /**
    * Stores the flag and passes it to each registration. The size is read once, so registrations
    * appended during the loop are not updated.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      ArrayList registrations = this.registrations;
      int i = 0;
      int size = registrations.size();

      while(i < size) {
         Object registration = registrations.get(i);
         ++i;
         ((ListenerRegistration)registration).setEnabled(enabled);
      }

   }
}
