/*
 * Casts its input to zzmu and returns its E field; an input of any other type throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmu;

import java.util.function.Function;

public final class MeasurementEventExtractor implements Function
{
    @Override
    public final Object apply(final Object o) {
        return ((zzmu)o).E;
    }
}
