/*
 * Read-only view of a titled, subtitled list of items with an enabled flag.
 */
package unnamed;

import java.util.List;

public interface StatusInfo {
   String getTitle();

   String getSubtitle();

   List getItems();

   boolean isEnabled();
}
