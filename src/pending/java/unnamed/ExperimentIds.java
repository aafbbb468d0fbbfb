/*
 * Wraps two byte arrays as a value that is compared, hashed and printed by content rather than by
 * reference.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {

  public final byte[] clearBlob;
  public final byte[] encryptedBlob;

  /**
   * The arrays are stored as given, so changing them later also changes equality and the hash.
   */
  public ExperimentIds(byte[] bArr, byte[] bArr2) {
    this.clearBlob = bArr;
    this.encryptedBlob = bArr2;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ExperimentIds) {
      ExperimentIdsBase other = (ExperimentIdsBase) obj;
      boolean z = other instanceof ExperimentIds;
      ExperimentIds experimentIds = (ExperimentIds) other;
      if (Arrays.equals(this.clearBlob, experimentIds.clearBlob) && Arrays.equals(this.encryptedBlob, experimentIds.encryptedBlob)) {
        return true;
      }
    }
    return false;
  }

  public final int hashCode() {
    // Mixes the first array's hash with 1000003 before the second's, so swapping the two arrays
    // changes the result.
    return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
  }

  public final String toString() {
    return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
  }
}
