/*
 * Fills one program row. The constructor looks up the row's child views once and keeps them in
 * final fields, so bind only sets text, drawables, visibility and a listener. bind writes the
 * relative modified date, asks the item for the user name through a callback, and then works on
 * the robot list. It filters the robots to displayable types, sorts them, gives the first three
 * icon slots and puts a "+N" count in the label for the rest. A switch on the filtered count then
 * decides which of the three images and the label are visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.interfaces.UserDetailItem;
import java.util.Collections;
import java.util.Comparator;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.bravelio.sprk.util.WidgetUtils;
import com.bumptech.glide.RequestManager;
import androidx.recyclerview.widget.RecyclerView;

// View holder showing a program's date and the types of its supported robots.
public final class UserRowHolder extends RecyclerView.ViewHolder {
    public final TextView additionalRobotsLabel;
    public final PreviewCallback callbacks;
    public final TextView dateLabel;
    /**
     * Passed as the first argument to getUserNameAsync in bind.
     */
    public final String emptyText = "";
    public final TextView nameLabel;
    public final View robotSection;
    public final ImageView robotType1Image;
    public final ImageView robotType2Image;
    public final ImageView robotType3Image;

    /**
     * Each id must exist in the inflated row layout with the view type it is cast to, because bind
     * uses every stored view without null checks.
     */
    public UserRowHolder(final View v, final PreviewCallback callbacks, final RequestManager imageLoader) {
        super(v);
        this.callbacks = callbacks;
        View findViewById = v.findViewById(R.id.photo);
        View findViewById2 = v.findViewById(R.id.date_label);
        this.dateLabel = (TextView) findViewById2;
        View findViewById3 = v.findViewById(R.id.name);
        this.nameLabel = (TextView) findViewById3;
        View findViewById4 = v.findViewById(R.id.robot_type_label);
        View findViewById5 = v.findViewById(R.id.robot_section);
        this.robotSection = findViewById5;
        View findViewById6 = v.findViewById(R.id.robot_type_1_image);
        this.robotType1Image = (ImageView) findViewById6;
        View findViewById7 = v.findViewById(R.id.robot_type_2_image);
        this.robotType2Image = (ImageView) findViewById7;
        View findViewById8 = v.findViewById(R.id.robot_type_3_image);
        this.robotType3Image = (ImageView) findViewById8;
        View findViewById9 = v.findViewById(R.id.additional_robots_label);
        this.additionalRobotsLabel = (TextView) findViewById9;
    }

    /**
     * A null item clears the date and hides every robot icon and the overflow label, because the
     * list is then empty.
     */
    public final void bind(final UserDetailItem item) {
        final TextView dateLabel = this.dateLabel;
        Date date;
        String dateText;
        // An item with no date also gets an empty date label rather than keeping the previous
        // row's text.
        if (item != null && (date = item.getModifiedDate()) != null) {
            final Context context = dateLabel.getContext();
            // The label's own context supplies the resources for the localized relative date text.
            dateText = com.bravelio.sprk.util.DateUtils.getLocalizedRelativeDateString(date, context);
        } else {
            dateText = "";
        }
        dateLabel.setText(dateText);
        List list;
        if (item != null) {
            // A blank name leaves the name label unchanged.
            item.getUserNameAsync(this.emptyText, name -> {
                if (!StringsKt.isBlank(name)) {
                    this.nameLabel.setText(name);
                }
                return Unit.INSTANCE;
            });
            list = item.getRobots();
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        // Only robots whose type is shown (showInDisplay) are counted, so unsupported robots never take
        // an icon slot or add to the "+N" count.
        final Iterator iterator = ((Iterable) list).iterator();
        final Collection destination = new ArrayList();
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            if (((ProgramRobot) element).getRobotType().getShowInDisplay()) {
                destination.add(element);
            }
        }
        // Copying into a new ArrayList before sorting leaves the list returned by item.getRobots()
        // unchanged.
        final ArrayList list2 = new ArrayList(destination);
        // The sorted order decides which three robots get icons; the rest are only counted.
        // Ascending displaySortOrder; the sort is stable.
        Collections.sort(list2, Comparator.comparingInt(r -> ((ProgramRobot) r).getRobotType().getDisplaySortOrder()));
        final List supportedRobots = list2;
        // A slot past the count keeps whatever drawable it had before, but the switch below hides
        // it, so stale icons never show.
        if (supportedRobots.size() > 0) {
            final ProgramRobot first = (ProgramRobot) supportedRobots.get(0);
            final int imageResId = first.getRobotType().getMiniIconResId();
            final ImageView imageView = this.robotType1Image;
            // All three slots tint their icon with the same sprk_text_on_surface color through
            // WidgetUtils.
            imageView.setImageDrawable(WidgetUtils.wrapDrawableWithColor(imageView, imageResId, R.color.sprk_text_on_surface));
        }
        if (supportedRobots.size() > 1) {
            final ProgramRobot second = (ProgramRobot) supportedRobots.get(1);
            final int imageResId2 = second.getRobotType().getMiniIconResId();
            final ImageView imageView2 = this.robotType2Image;
            imageView2.setImageDrawable(WidgetUtils.wrapDrawableWithColor(imageView2, imageResId2, R.color.sprk_text_on_surface));
        }
        if (supportedRobots.size() > 2) {
            final ProgramRobot third = (ProgramRobot) supportedRobots.get(2);
            final int imageResId3 = third.getRobotType().getMiniIconResId();
            final ImageView imageView3 = this.robotType3Image;
            imageView3.setImageDrawable(WidgetUtils.wrapDrawableWithColor(imageView3, imageResId3, R.color.sprk_text_on_surface));
        }
        if (supportedRobots.size() > 3) {
            // The label counts the robots beyond the first three: with 5 displayable robots it
            // reads "+2". Locale.getDefault() makes the digits follow the device locale.
            this.additionalRobotsLabel.setText((CharSequence) String.format(Locale.getDefault(), "+%1$d", Arrays.copyOf(new Object[]{supportedRobots.size() - 3}, 1)));
        }
        // default covers four or more robots. For example, a count of 2 takes case 2: slots 1 and
        // 2 are visible, and slot 3 and the "+N" label are GONE. A null item gives a count of 0,
        // so everything is hidden.
        switch (supportedRobots.size()) {
            default:
                this.robotType1Image.setVisibility(View.VISIBLE);
                this.robotType2Image.setVisibility(View.VISIBLE);
                this.robotType3Image.setVisibility(View.VISIBLE);
                this.additionalRobotsLabel.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.robotType1Image.setVisibility(View.VISIBLE);
                this.robotType2Image.setVisibility(View.VISIBLE);
                this.robotType3Image.setVisibility(View.VISIBLE);
                this.additionalRobotsLabel.setVisibility(View.GONE);
                break;
            case 2:
                this.robotType1Image.setVisibility(View.VISIBLE);
                this.robotType2Image.setVisibility(View.VISIBLE);
                this.robotType3Image.setVisibility(View.GONE);
                this.additionalRobotsLabel.setVisibility(View.GONE);
                break;
            case 1:
                this.robotType1Image.setVisibility(View.VISIBLE);
                this.robotType2Image.setVisibility(View.GONE);
                this.robotType3Image.setVisibility(View.GONE);
                this.additionalRobotsLabel.setVisibility(View.GONE);
                break;
            case 0:
                this.robotType1Image.setVisibility(View.GONE);
                this.robotType2Image.setVisibility(View.GONE);
                this.robotType3Image.setVisibility(View.GONE);
                this.additionalRobotsLabel.setVisibility(View.GONE);
                break;
        }
        // Calling setOnClickListener replaces the previous listener, so a recycled holder never
        // keeps a handler from an earlier bind.
        final TaggedClickHandler taggedClickHandler = new TaggedClickHandler(this, (byte) 3);
        this.robotSection.setOnClickListener(taggedClickHandler);
    }
}
