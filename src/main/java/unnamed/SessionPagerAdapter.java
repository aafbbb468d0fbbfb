/*
 * Builds the ordered list of sensor data types shown as pages in a pager for one program session,
 * and creates a fresh full-screen chart fragment for each page. The constructor filters a fixed
 * row list once. getCount, getItem and getPageTitle then all index that same list, so a page's
 * position is its place among the rows that passed the filter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bravelio.sprk.robot.sensor.SensorDataRowTypes.SensorRowType;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import com.bravelio.sprk.robot.sensor.FullscreenChartPage;
public final class SessionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the value getSensorDataType returned for each kept row, in row order. getItem and
     * getPageTitle cast entries back to RobotSensorDataType.
     */
    public final ArrayList pages;
    public final String programId;
    public final long sessionIndex;

    public SessionPagerAdapter(Context context, FragmentManager fm, String programId, long sessionIndex, boolean includeColor, boolean includeAmbient) {

        // With this behavior flag, only the page currently shown is moved to the resumed state;
        // the others stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.programId = programId;
        this.sessionIndex = sessionIndex;
        this.pages = new ArrayList<>();

        SensorRowType[] visible = {SensorRowType.SESSION_PICKER, SensorRowType.HEADER, SensorRowType.LOCATION,
                SensorRowType.ORIENTATION, SensorRowType.GYRO, SensorRowType.ACCELERATION, SensorRowType.VELOCITY,
                SensorRowType.DISTANCE, SensorRowType.COLOR, SensorRowType.AMBIENT, SensorRowType.FOOTER};

        // The bound 11 matches the length of visible. Rows whose getSensorDataType is null never
        // become pages. COLOR is added only when includeColor is set, and AMBIENT only when
        // includeAmbient is set. For example, with includeColor false and includeAmbient true,
        // COLOR falls through to the AMBIENT test and fails it, so it is dropped, while AMBIENT is
        // kept.
        for (int index = 0; index < 11; index++) {
            SensorRowType type = visible[index];
            if (type.getSensorDataType() != null) {
                if (type != SensorRowType.COLOR) {
                    if (type != SensorRowType.AMBIENT) {
                        this.pages.add(type.getSensorDataType());
                        continue;
                    }
                } else if (includeColor) {
                    this.pages.add(type.getSensorDataType());
                    continue;
                }

                if (type == SensorRowType.AMBIENT && includeAmbient) {
                    this.pages.add(type.getSensorDataType());
                }
            }
        }
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment getItem(int position) {
        RobotSensorDataType dataType = (RobotSensorDataType) this.pages.get(position);

        // Each call builds a new fragment and passes the page's data type, the program id and the
        // session index in its arguments bundle under three fixed keys.
        Fragment fragment = new FullscreenChartPage();
        Bundle arguments = new Bundle();
        arguments.putSerializable("key-data-type", dataType);
        arguments.putString("key-program-id", this.programId);
        arguments.putLong("key-session-index", this.sessionIndex);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Because it takes a Context, this is a separate method and not an override of the pager's
     * getPageTitle(int). The title is the type's description, fetched with false as the second
     * argument.
     */
    public final String getPageTitle(Context context, int position) {
        RobotSensorDataType type = (RobotSensorDataType) this.pages.get(position);
        String normalizedString = type.getSensorDescription(context, false);
        return normalizedString;
    }
}
