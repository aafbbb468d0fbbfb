package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The page list is fixed in the constructor. Positions index straight into it.
 */
public final class SessionPagerAdapter extends SessionPagerBase {
    public final ArrayList pages;
    public final String programId;
    public final long sessionIndex;

    public SessionPagerAdapter(Context context, androidx.fragment.app.e fm, String programId, long sessionIndex, boolean includeColor, boolean includeAmbient) {

        super(context, fm);
        this.programId = programId;
        this.sessionIndex = sessionIndex;
        this.pages = new ArrayList<>();

        SessionType[] visible = {SessionType.SESSION_PICKER, SessionType.HEADER, SessionType.LOCATION,
                SessionType.ORIENTATION, SessionType.GYRO, SessionType.ACCELERATION, SessionType.VELOCITY,
                SessionType.DISTANCE, SessionType.COLOR, SessionType.AMBIENT, SessionType.FOOTER};

        // The array is walked in order, so the pages keep that order. Types with a null metric
        // type are skipped. COLOR is kept only when includeColor is true and AMBIENT only when
        // includeAmbient is true.
        for (int index = 0; index < 11; index++) {
            SessionType type = visible[index];
            if (type.toMetricType() != null) {
                if (type != SessionType.COLOR) {
                    if (type != SessionType.AMBIENT) {
                        this.pages.add(type.toMetricType());
                        continue;
                    }
                } else if (includeColor) {
                    this.pages.add(type.toMetricType());
                    continue;
                }

                if (type == SessionType.AMBIENT && includeAmbient) {
                    this.pages.add(type.toMetricType());
                }
            }
        }
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final androidx.fragment.app.b createFragment(int position) {
        // A position outside pages throws IndexOutOfBoundsException.
        SensorType dataType = (SensorType) this.pages.get(position);

        androidx.fragment.app.b fragment = new FullscreenSensorChartFragment();
        Bundle arguments = new Bundle();
        // The chart fragment gets its data type, program id and session index through these
        // argument keys.
        arguments.putSerializable("key-data-type", dataType);
        arguments.putString("key-program-id", this.programId);
        arguments.putLong("key-session-index", this.sessionIndex);
        fragment.s1(arguments);

        return fragment;
    }

    @Override
    public final String getPageTitle(Context context, int position) {
        SensorType type = (SensorType) this.pages.get(position);
        String normalizedString = type.getDisplayName(context, false);
        return normalizedString;
    }
}
