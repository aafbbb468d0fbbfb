package com.bravelio.sprk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.bravelio.sprk.model.ProgramRobot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A grid of robot-type buttons (icon and name). Tapping one selects or deselects it and tells the
 * listener. It shows the current robots, and the legacy ones too once "show more" is on. By default
 * exactly one robot stays selected.
 */
public class RobotGridLayout extends GridLayout {

    public interface RobotTypeSelectedListener {
        void onRobotTypeSelected(ProgramRobot.RobotType type, boolean selected);
    }

    /** The current robots are the first five in display order; the rest are legacy. */
    private static final int CURRENT_ROBOT_COUNT = 5;

    private RobotTypeSelectedListener listener;
    private final Set<ProgramRobot.RobotType> selectedTypes = new LinkedHashSet<>();
    private ProgramRobot.RobotType[] listTypeRobot;
    /** Starts expanded: the screens call updateShowMore once when they set the grid up, which collapses it. */
    private boolean showMore = true;
    private boolean alwaysOneSelected = true;
    private boolean selectionsEnabled = true;

    public RobotGridLayout(Context context) {
        this(context, null);
    }

    public RobotGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        onDisplayView();
    }

    public void setOnItemSelectedListener(RobotTypeSelectedListener listener) {
        this.listener = listener;
    }

    public boolean getShowMore() {
        return showMore;
    }

    /** Shows or hides the legacy robots. */
    public void updateShowMore() {
        showMore = !showMore;
        onDisplayView();
    }

    public void updateSelections(Collection<ProgramRobot.RobotType> types) {
        selectedTypes.clear();
        if (types != null) {
            selectedTypes.addAll(types);
        }
        onDisplayView();
    }

    /** Sets the robots the grid offers; null offers every robot the app shows. */
    public void getListTypeRobot(ProgramRobot.RobotType[] types) {
        listTypeRobot = types;
        onDisplayView();
    }

    /** The robots the app shows that are not among the given ones. */
    public ProgramRobot.RobotType[] getListCompareTypeRobot(ProgramRobot.RobotType[] types) {
        List<ProgramRobot.RobotType> given = types != null ? Arrays.asList(types) : new ArrayList<>();
        List<ProgramRobot.RobotType> rest = new ArrayList<>();
        for (ProgramRobot.RobotType type : allTypes()) {
            if (!given.contains(type)) {
                rest.add(type);
            }
        }
        return rest.toArray(new ProgramRobot.RobotType[0]);
    }

    public void disableAlwaysOneSelected() {
        alwaysOneSelected = false;
    }

    public void disableSelections() {
        selectionsEnabled = false;
        onDisplayView();
    }

    /** Rebuilds the buttons from the offered robots, the show-more state and the selection. */
    public void onDisplayView() {
        removeAllViews();
        List<ProgramRobot.RobotType> offered = listTypeRobot != null ? Arrays.asList(listTypeRobot) : allTypes();
        List<ProgramRobot.RobotType> current = allTypes().subList(0, Math.min(CURRENT_ROBOT_COUNT, allTypes().size()));
        for (final ProgramRobot.RobotType type : offered) {
            if (!showMore && !current.contains(type) && listTypeRobot == null) {
                continue;
            }
            final boolean selected = selectedTypes.contains(type);
            TextView item = new TextView(getContext());
            item.setText(type.getDisplayName());
            item.setGravity(Gravity.CENTER);
            item.setPadding(16, 16, 16, 16);
            if (type.getUnselectedIconResId() > 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, type.getUnselectedIconResId(), 0, 0);
            }
            item.setSelected(selected);
            item.setBackgroundColor(selected ? Color.rgb(0, 120, 200) : Color.TRANSPARENT);
            item.setTextColor(selected ? Color.WHITE : Color.GRAY);
            item.setEnabled(selectionsEnabled);
            item.setOnClickListener(v -> onItemClicked(type));
            // The columns share the grid's width, so a row of long names still fits on the screen.
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(item, params);
        }
    }

    private void onItemClicked(ProgramRobot.RobotType type) {
        boolean selected = !selectedTypes.contains(type);
        if (!selected && alwaysOneSelected) {
            return;
        }
        if (selected && alwaysOneSelected) {
            for (ProgramRobot.RobotType other : new ArrayList<>(selectedTypes)) {
                selectedTypes.remove(other);
                if (listener != null) {
                    listener.onRobotTypeSelected(other, false);
                }
            }
        }
        if (selected) {
            selectedTypes.add(type);
        } else {
            selectedTypes.remove(type);
        }
        onDisplayView();
        if (listener != null) {
            listener.onRobotTypeSelected(type, selected);
        }
    }

    private static List<ProgramRobot.RobotType> allTypes() {
        List<ProgramRobot.RobotType> types = new ArrayList<>();
        for (ProgramRobot.RobotType type : ProgramRobot.RobotType.values()) {
            if (type.getShowInDisplay()) {
                types.add(type);
            }
        }
        types.sort(Comparator.comparingInt(ProgramRobot.RobotType::getDisplaySortOrder));
        return types;
    }
}
