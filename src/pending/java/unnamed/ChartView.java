/*
 * Chart contract: timestamped entry lists are added, and four data sets, A, B, C and magnitude,
 * are shown or hidden independently.
 */
package unnamed;

import java.util.List;

public interface ChartView {
   void addEntries(long timestamp, List entries);

   ChartDescription getDescription();

   void invalidate();

   void setDataSetAVisibility(boolean visible);

   void setDataSetBVisibility(boolean visible);

   void setDataSetCVisibility(boolean visible);

   void setDataSetMagnitudeVisibility(boolean visible);

   void setNoDataText(String text);
}
