/*
 * View holder that looks up a robot row's icon, name and signal-strength views once, so that
 * binding does not need to search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;

public final class RobotViewHolder3 extends RobotViewHolder {
    public final ImageView robotIcon;
    public final TextView robotName;
    public final ImageView signalStrength;

    public RobotViewHolder3(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.robot_icon);
        // Each getClass call makes a missing id fail with a NullPointerException. Each cast fails
        // if the layout uses a different view type.
        findViewById.getClass();
        this.robotIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.robot_name);
        findViewById2.getClass();
        this.robotName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.signal_strength);
        findViewById3.getClass();
        this.signalStrength = (ImageView) findViewById3;
    }
}
