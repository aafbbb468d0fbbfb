package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Tells listeners that the stored AI feature flags changed.
 */
public final class AiFeatureEvents {
    public static final MutableLiveData changes = new MutableLiveData();

    private AiFeatureEvents() {
    }
}
