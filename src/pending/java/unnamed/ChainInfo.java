/*
 * Plain holder for a chain of LayoutWidget entries: the anchor, orientation and fixed flag are set
 * once, and the other fields keep their defaults until callers fill them.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainInfo {

   public final LayoutWidget anchor;
   public final boolean horizontal;
   public final boolean fixed;
   public float biasWeight = 0.0F;
   public ArrayList<LayoutWidget> members;
   public boolean isCentered;
   public boolean isWrapped;
   public boolean isFirst;
   public boolean isLast;
   public LayoutWidget firstAnchor;
   public LayoutWidget lastAnchor;
   public LayoutWidget startAnchor;
   public LayoutWidget previousAnchor;
   public LayoutWidget nextAnchor;
   public LayoutWidget endAnchor;
   public int chainSize;
   public int visibleCount;

   public ChainInfo(LayoutWidget anchor, int orientation, boolean fixed) {
      this.anchor = anchor;
      // Any non-zero orientation counts as horizontal; only 0 gives false.
      this.horizontal = orientation != 0;
      this.fixed = fixed;
   }
}
