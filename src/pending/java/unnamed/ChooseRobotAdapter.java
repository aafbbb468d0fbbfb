/*
 * Shows a grid of robot items for one robot type, each row with the type's icon, the item's name
 * and a signal-strength icon. updateItems merges new items into the list and sends RecyclerView
 * change and insert notifications. When selected is set, the next bind highlights that row and
 * disables every other row.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.util.ArrayList;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.base.SprkApplication;
import android.view.LayoutInflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ChooseRobotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemClickListener listener;
    /**
     * Currently chosen item. While it is null, every row binds as enabled and unselected.
     */
    public RobotItem selected;
    /**
     * Supplies the icon drawn on every row.
     */
    public final RobotType host;
    public final ArrayList items;

    public ChooseRobotAdapter(RobotType host, ItemClickListener listener) {
        super();
        this.host = host;
        this.listener = listener;
        items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        ArrayList list = items;
        // Gives the same result as size(); the empty check only short-circuits.
        if (list.isEmpty()) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RobotViewHolder robotHolder = (RobotViewHolder) holder;
        View itemView = robotHolder.itemView;
        ImageView signalStrength = robotHolder.signalStrength;
        TextView robotName = robotHolder.robotName;
        RobotItem item = (RobotItem) items.get(position);
        robotHolder.robotIcon.setImageResource(host.getIconResource());
        // Name and signal icon are written only when BLUETOOTH_CONNECT is granted. Otherwise a
        // recycled holder keeps the text and icon from its previous bind.
        if (PermissionHelper.checkSelfPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
            robotName.setText(item.getName());
            Number signalIcon = RobotImageMapper.fromName(item.getName()).signalIconFor(item.getSignalStrength());
            // A null icon from the mapper leaves the previous image in place.
            if (signalIcon != null) {
                int b = signalIcon.intValue();
                signalStrength.setImageResource(b);
            }
        }
        // 0 is View.VISIBLE, so the signal icon is shown even when permission was denied.
        signalStrength.setVisibility(0);

        itemView.setOnClickListener(new TaggedClickListener(this, item, (byte) 12));

        // With a selection, every other row is disabled and its signal dimmed to half alpha. With
        // no selection, all rows stay enabled.
        if (selected != null && !selected.equals(item)) {
            itemView.setEnabled(false);
            robotHolder.robotIcon.setEnabled(false);
            robotName.setEnabled(false);
            signalStrength.setAlpha(0.5f);
        } else {
            itemView.setEnabled(true);
            robotHolder.robotIcon.setEnabled(true);
            robotName.setEnabled(true);
            signalStrength.setAlpha(1.f);
        }

        // areEqual tolerates a null selected, so no row is marked selected until one is chosen.
        if (Intrinsics.areEqual(selected, item)) {
            itemView.setSelected(true);
            robotHolder.robotIcon.setSelected(true);
            robotName.setSelected(true);
        } else {
            itemView.setSelected(false);
            robotHolder.robotIcon.setSelected(false);
            robotName.setSelected(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RobotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_choose_robot, parent, false));
    }

    // Replaces robots already listed in place and appends the new ones.
    public final void updateItems(ArrayList newItems) {
        ArrayList modifiedIndexes = new ArrayList();
        ArrayList common = new ArrayList();
        ArrayList uncommon = new ArrayList();

        // Membership uses equals, so an incoming item equal to a listed one counts as an update
        // rather than a new row.
        for (Object i : newItems) {
            if (items.contains(i)) {
                common.add(i);
            } else {
                uncommon.add(i);
            }
        }

        for (Object item : common) {
            ReplaceItemFunction replaceItemFunction = new ReplaceItemFunction((RobotItem) item);
            items.replaceAll(replaceItemFunction);
            // indexOf returns the first equal entry after replaceAll, and that position is
            // reported as changed.
            modifiedIndexes.add(items.indexOf(item));
        }

        // The size before appending is the start of the inserted range. For example, two listed
        // items plus one new item gives notifyItemRangeInserted(2, 1). Rows are only appended,
        // never removed, so the recorded change indexes stay valid.
        int count = items.size();
        items.addAll(uncommon);

        for (Object index : modifiedIndexes) {
            notifyItemChanged((Integer) index);
        }

        if (!uncommon.isEmpty()) {
            notifyItemRangeInserted(count, uncommon.size());
        }
    }
}
