/*
 * An immutable value that pairs an event payload with its priority. equals and hashCode both use
 * exactly these two fields, so envelopes with equal fields hash alike. Neither field may be null,
 * because both are dereferenced directly. toString prints the other event fields as fixed nulls.
 */
package unnamed;

public final class EventEnvelope {
   public final Object payload;
   public final EventPriority priority;

   public EventEnvelope(Object payload, EventPriority priority) {
      this.payload = payload;
      this.priority = priority;
   }

   @Override
   public final String toString() {
      return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
   }

   @Override
   public final int hashCode() {
      return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * -721379959;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof EventEnvelope) {
            EventEnvelope envelope = (EventEnvelope) other;
            if (this.payload.equals(envelope.payload) && this.priority.equals(envelope.priority)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
