/*
 * Enum of policies for work over a metered network; a static block pairs each constant with a
 * number, 0 to 4 in order and -1 for UNRECOGNIZED.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Policy for operations over a metered network.
 */
public enum MeteredPolicy {
  DEFAULT,
  UNMETERED_ONLY,
  UNMETERED_OR_DAILY,
  FAST_IF_RADIO_AWAKE,
  NEVER,
  UNRECOGNIZED;

  static {
    SparseArray<MeteredPolicy> byNumber = new SparseArray<>();
    byNumber.put(0, DEFAULT);
    byNumber.put(1, UNMETERED_ONLY);
    byNumber.put(2, UNMETERED_OR_DAILY);
    byNumber.put(3, FAST_IF_RADIO_AWAKE);
    byNumber.put(4, NEVER);
    byNumber.put(-1, UNRECOGNIZED);
  }
}
