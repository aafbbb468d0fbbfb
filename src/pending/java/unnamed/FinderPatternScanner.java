/*
 * Finds square patterns whose cross-section is an unset-set-unset triple of runs about one module
 * long each. A caller passes a horizontal triple to tryAddCandidate, which checks the same triple
 * vertically through its center column. A confirmed center is stored in candidates, and a later
 * confirmation near a stored one returns their average. runCounts is scratch space shared by every
 * call, so one instance serves one thread at a time.
 */
package unnamed;

import java.util.ArrayList;

public final class FinderPatternScanner {
   public final BitGrid image;
   public final ArrayList candidates;
   public final int startX;
   public final int startY;
   public final int areaWidth;
   public final int areaHeight;
   public final float moduleSize;
   public final int[] runCounts;

   public FinderPatternScanner(BitGrid image, int startX, int startY, int areaWidth, int areaHeight, float moduleSize) {
      this.image = image;
      this.candidates = new ArrayList<>(5);
      this.startX = startX;
      this.startY = startY;
      this.areaWidth = areaWidth;
      this.areaHeight = areaHeight;
      this.moduleSize = moduleSize;
      this.runCounts = new int[3];
   }

   // True when every one of the three runs is within half a module of the module size.
   public final boolean matchesModuleSize(int[] counts) {
      float moduleSize = this.moduleSize;
      float maxVariance = moduleSize / 2.0F;
      for (int i = 0; i < 3; i++) {
         if (Math.abs(moduleSize - counts[i]) >= maxVariance) {
            return false;
         }
      }
      return true;
   }

   // Cross-checks a horizontal candidate vertically; returns a merged point when it matches
   // an earlier candidate, otherwise records it and returns null.
   public final PointWithRadius tryAddCandidate(int row, int endX, int[] counts) {
      int index = 0;
      int first = counts[0];
      int second = counts[1];
      int third = counts[2];
      int total = first + second + third;
      // The center column sits in the middle of the middle run: with endX 20 and counts 2, 3, 2,
      // centerX is 20 - 2 - 1.5 = 16.5.
      float centerX = endX - third - second / 2.0F;
      int column = (int) centerX;
      // Any vertical run longer than twice the horizontal middle run stops the check.
      int maxCount = second << 1;
      BitGrid image = this.image;
      int height = image.height;
      int[] runCounts = this.runCounts;
      runCounts[0] = 0;
      runCounts[1] = 0;
      runCounts[2] = 0;
      int y;
      // Walks up from the row over set pixels, counting the upper part of the middle run.
      for (y = row; y >= 0 && image.get(column, y); y--) {
         int count = runCounts[1];
         if (count > maxCount) {
            break;
         }
         count++;
         runCounts[1] = count;
      }
      float centerY = Float.NaN;
      // Reaching the top edge while still inside the middle run rejects the candidate.
      if (y >= 0 && runCounts[1] <= maxCount) {
         // Keeps walking up over unset pixels to count the top run.
         for (; y >= 0 && !image.get(column, y); y--) {
            int count = runCounts[0];
            if (count > maxCount) {
               break;
            }
            count++;
            runCounts[0] = count;
         }
         if (runCounts[0] <= maxCount) {
            int below;
            // Walks down from the row below to count the rest of the middle run, then the bottom
            // run.
            for (below = row + 1; below < height && image.get(column, below); below++) {
               int count = runCounts[1];
               if (count > maxCount) {
                  break;
               }
               count++;
               runCounts[1] = count;
            }
            // Reaching the bottom edge while still inside the middle run rejects the candidate.
            if (below != height && runCounts[1] <= maxCount) {
               for (; below < height && !image.get(column, below); below++) {
                  int count = runCounts[2];
                  if (count > maxCount) {
                     break;
                  }
                  count++;
                  runCounts[2] = count;
               }
               int last = runCounts[2];
               // The vertical total must differ from the horizontal total by less than 40 percent.
               // For a total of 7, a difference of 2 passes (10 < 14), but 3 fails (15 is not
               // below 14).
               if (last <= maxCount && Math.abs(runCounts[0] + runCounts[1] + last - total) * 5 < total << 1 && matchesModuleSize(runCounts)) {
                  // centerY is the middle of the vertical middle run, measured back from where the
                  // bottom run ended.
                  centerY = below - runCounts[2] - runCounts[1] / 2.0F;
               }
            }
         }
      }
      if (!Float.isNaN(centerY)) {
         // The module size is estimated as the average length of the horizontal runs.
         float size = (counts[0] + counts[1] + counts[2]) / 3.0F;
         ArrayList candidates = this.candidates;
         int count = candidates.size();
         while (index < count) {
            Object o = candidates.get(index);
            index++;
            PointWithRadius candidate = (PointWithRadius) o;
            float candidateRadius = candidate.radius;
            float candidateX = candidate.x;
            float candidateY = candidate.y;
            // A stored candidate within one module size on both axes counts as a match only if its
            // radius differs from this size by at most 1, or by at most its own radius.
            if (Math.abs(centerY - candidateY) <= size && Math.abs(centerX - candidateX) <= size) {
               float abs = Math.abs(size - candidateRadius);
               if (!(abs <= 1.0F) && !(abs <= candidateRadius)) {
                  continue;
               }
               float mergedX = (candidateX + centerX) / 2.0F;
               float mergedY = (candidateY + centerY) / 2.0F;
               float mergedRadius = (candidate.radius + size) / 2.0F;
               return new PointWithRadius(mergedX, mergedY, mergedRadius);
            }
         }
         // An unmatched center is stored for later calls, and the method returns null.
         candidates.add(new PointWithRadius(centerX, centerY, size));
      }
      return null;
   }
}
