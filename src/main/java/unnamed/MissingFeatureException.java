/*
 * An unsupported-operation exception that carries the absent Feature; its message is "Missing "
 * followed by that feature's string form.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
   public final Feature feature;

   public MissingFeatureException(Feature feature) {
      this.feature = feature;
   }

   @Override
   public final String getMessage() {
      return "Missing " + this.feature;
   }
}
