/*
 * Value holder whose models field is always the shared empty set and whose toString reports
 * allModels=true; hashCode adds 1231, the hash of Boolean true, to the set's hash times 31.
 */
package unnamed;

import java.util.Set;

public final class DeviceModels {
    public final Set models = EmptyModelSet.INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeviceModels) {
            DeviceModels other = (DeviceModels) obj;
            if (models.equals(other.models)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return models.hashCode() * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "DeviceModels(models=" + models + ", allModels=true)";
    }
}
