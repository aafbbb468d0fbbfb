/*
 * Only handle must be implemented; the three apply callbacks default to doing nothing.
 */
package unnamed;

import java.util.Map;

public interface ResponseHandler {
   void handle(ResponseMessage message);

   default void applyRules(MlEventResult result) {
   }

   default void applyOptions(MlTrainingProgress progress) {
   }

   default void applyMetadata(Map metadata) {
   }
}
