package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Labels a sensor chart's time axis: x values are milliseconds since the session start, shown as
 * seconds ("2.5"). kind 1 is the only kind the charts build.
 */
public final class TimeAxisFormatter extends ValueFormatter {
    public final byte kind;

    public TimeAxisFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f", value / 1000f);
    }
}
