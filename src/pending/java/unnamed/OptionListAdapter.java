/*
 * Lists every robot type except NONE in a RecyclerView, sorted once at construction with
 * AreaComparator kind 1, and binds each row's icon, label, help button and selection state. Three
 * mutable fields drive binding: expanded decides how many rows are reported, allDisabled greys out
 * every row, and selected marks the chosen type. Each bind attaches new RobotOptionClickListener
 * instances, kind 0 for the row and kind 1 for the help button, holding that row's type.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import androidx.recyclerview.widget.RecyclerView;

public final class OptionListAdapter extends BaseRecyclerAdapter {
    public final BluetoothConnectionHandler primary;
    public final BluetoothConnectionHandler secondary;
    public final List options;
    public boolean expanded;
    public boolean allDisabled;
    public RobotType selected;

    public OptionListAdapter(BluetoothConnectionHandler primary, BluetoothConnectionHandler secondary) {
        super();
        this.primary = primary;
        this.secondary = secondary;
        // The adapter starts with no selection and every row disabled, until setAllDisabled(false)
        // is called.
        selected = RobotType.NONE;
        allDisabled = true;
        RobotType[] types = RobotType.values();
        ArrayList candidates = new ArrayList<>();

        for (RobotType type : types) {
            if (type != RobotType.NONE) {
                candidates.add(type);
            }
        }

        this.options = CollectionUtil.sortedWith(candidates, new AreaComparator((byte) 1));
    }

    @Override
    public final int getItemCount() {
        // Collapsed, the count is fixed at 5 whatever the size of options; with 8 options,
        // collapsed binds positions 0 to 4 and expanded binds 0 to 7.
        return expanded ? options.size() : 5;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        RobotViewHolder robotHolder = (RobotViewHolder) holder;
        TextView nameView = robotHolder.nameView;
        View itemView = robotHolder.itemView;
        RobotType type = (RobotType) options.get(pos);
        AppCompatImageView iconView = robotHolder.iconView;
        iconView.setImageResource(type.getIconRes());
        // The help button is hidden on API level 31 and above and shown below it, on every bind.
        if (Build.VERSION.SDK_INT >= 31) {
            robotHolder.helpButton.setVisibility(View.GONE);
        } else {
            robotHolder.helpButton.setVisibility(View.VISIBLE);
        }

        // allDisabled wins over selected: when it is set, even the selected type is shown
        // unselected and disabled.
        if (this.allDisabled) {
            itemView.setSelected(false);
            itemView.setEnabled(false);
            iconView.setEnabled(false);
            nameView.setEnabled(false);
            robotHolder.helpButton.setEnabled(false);
        } else if (type == this.selected) {
            itemView.setSelected(true);
            itemView.setEnabled(true);
            iconView.setSelected(true);
            nameView.setSelected(true);
            robotHolder.helpButton.setEnabled(true);
        } else {
            itemView.setSelected(false);
            itemView.setEnabled(true);
            iconView.setSelected(false);
            iconView.setEnabled(true);
            nameView.setSelected(false);
            nameView.setEnabled(true);
            robotHolder.helpButton.setEnabled(true);
        }

        robotHolder.nameView.setText(type.getLabelRes());
        // New listeners on every bind mean a recycled view always reports the type it currently
        // shows.
        itemView.setOnClickListener(new RobotOptionClickListener(this, type, (byte) 0));
        robotHolder.helpButton.setOnClickListener(new RobotOptionClickListener(this, type, (byte) 1));
    }

    public final void setAllDisabled(boolean value) {
        this.allDisabled = value;
        // Every row's enabled state depends on this flag, so the whole list is rebound.
        this.notifyDataSetChanged();
    }
}
