/*
 * Ribbon key that holds further sub-buttons: addSubButton records each one and shows its display
 * string as a small label inside the group's own layout. A long press asks the expand listener to
 * expand the ribbon around this group. The following up is first forwarded like any button's and
 * then asks the listener to contract it. The group swaps in its own layout and background through
 * the base-class getters, so a group always draws the group background.
 */
package com.bravelio.sprk.widget.keyboardribbon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class RibbonButtonGroup extends RibbonButton {

    private RibbonButtonExpandListener mExpandListener;

    private List<RibbonButton> mSubButtons = new ArrayList<>();

    public RibbonButtonGroup(Context context, XmlPullParser xmlParser, int groupPosition) {
        super(context, xmlParser, groupPosition);
    }

    private void dismissSubcharacters() {
        if (mExpandListener != null) {
            mExpandListener.contractRibbon();
        }
    }

    private void showSubcharacters() {
        if (mExpandListener != null) {
            mExpandListener.expandRibbon(this);
        }
    }

    /**
     * Labels share the container's space equally by weight, and each label copies its sub-button's
     * glyph rotation. The sub-button itself is only recorded in the list and is not added as a
     * child view.
     */
    public void addSubButton(RibbonButton button) {
        ViewGroup subButtonLabels = (LinearLayout) findViewById(R.id.sub_button_labels);

        // The view is inflated without a parent, so its layout params are set by hand below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_ribbon_button_sub_character, null, false);
        TextView textView = ((TextView)view.findViewById(R.id.sub_character));
        textView.setText(button.getDisplayString());
        button.doGlyphRotation(textView);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.weight = 1.0f;

        view.setLayoutParams(params);

        subButtonLabels.addView(view);
        mSubButtons.add(button);
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.keyboard_ribbon_button_group_bg;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.widget_ribbon_button_group;
    }


    /**
     * Returns the live list, in the order the sub-buttons were added.
     */
    public List<RibbonButton> getSubButtons() {
        return mSubButtons;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        showSubcharacters();
    }

    /**
     * Every up ends the expansion, whether or not a long press opened it.
     */
    @Override
    public void onUp(MotionEvent ev) {
        super.onUp(ev);
        dismissSubcharacters();
    }

    public void setExpandListener(RibbonButtonExpandListener expandListener) {
        mExpandListener = expandListener;
    }

    public interface RibbonButtonExpandListener {
        void contractRibbon();

        void expandRibbon(RibbonButtonGroup buttonGroup);
    }
}
