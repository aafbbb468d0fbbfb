/*
 * Holds references to one dialog layout's widgets in nineteen public final fields, filled by one
 * of four constructors that each accept a different set of widget types. The same field name can
 * hold different widgets depending on which constructor built the instance, so a reader must know
 * which layout was bound and cast fields to the matching type. Fields typed View or Object are
 * widened so that every constructor's argument fits. The class has no methods, so the fields are
 * set once and never changed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bravelio.sprk.widget.RobotGridLayout;
import com.bravelio.sprk.widget.SliderControl;

public final class DialogLayoutBinding {
    /**
     * Every constructor assigns all nineteen final fields exactly once, as Java requires for final
     * fields; a null argument is stored as null.
     */
    public final LinearLayout rootLayout;
    public final TextView primaryButton;
    public final TextView titleText;
    /**
     * Declared Object because the third constructor stores a StudentDialogFragmentToolbarBinding
     * here, which is not a View, while the others store a LinearLayout or a Space.
     */
    public final Object footerLayout;
    public final TextView secondaryButton;
    public final View contentLayout;
    public final View iconView;
    public final View nameInput;
    public final View checkBoxOne;
    /**
     * Object because the second constructor stores a toolbar binding here; the others store a
     * CheckBox, a TextView or a RelativeLayout, so check how the instance was built before
     * casting.
     */
    public final Object checkBoxTwo;
    public final View checkBoxThree;
    public final View checkBoxFour;
    public final View checkBoxFive;
    public final View checkBoxSix;
    public final View closeButton;
    public final View statusText;
    /**
     * Object because the second constructor stores a SettingsRepository here, the fourth an
     * EditText, and the others a layout or a text view.
     */
    public final Object headerLayout;
    public final View subtitleText;
    /**
     * Object because, depending on the constructor, the value is a SwitchCompat, a ViewBinding, a
     * SliderControl or a RobotGridLayout.
     */
    public final Object toggleSwitch;

    /**
     * Binds a form-style layout: Button instances go into the TextView-typed button fields,
     * nameInput receives a TextInputEditText, and the six checkbox fields receive real CheckBox
     * views.
     */
    public DialogLayoutBinding(
            LinearLayout rootLayout, Button primaryButton, TextView titleText,
            LinearLayout footerLayout, Button secondaryButton, TextInputEditText nameInput,
            ImageView iconView, CheckBox checkBoxOne, CheckBox checkBoxTwo,
            CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive,
            CheckBox checkBoxSix, ImageButton closeButton, LinearLayout contentLayout,
            LinearLayout headerLayout, TextView subtitleText, SwitchCompat toggleSwitch,
            TextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.nameInput = nameInput;
        this.iconView = iconView;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }

    /**
     * Binds a different layout whose field names do not describe their contents: checkBoxOne gets
     * an ImageButton, checkBoxSix a Spinner, iconView a ProgressBar and nameInput a
     * ConstraintLayout.
     */
    public DialogLayoutBinding(
            ConstraintLayout nameInput, ImageButton checkBoxOne, StudentDialogFragmentToolbarBinding checkBoxTwo,
            Button primaryButton, TextView titleText, TextView checkBoxThree, ProgressBar iconView,
            NestedScrollView checkBoxFour, ImageButton checkBoxFive, Spinner checkBoxSix,
            ConstraintLayout closeButton, Space footerLayout, Button secondaryButton,
            SettingsRepository headerLayout, Button contentLayout, Button subtitleText,
            LinearLayout rootLayout, ViewBinding toggleSwitch, Button statusText
    ) {
        this.nameInput = nameInput;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.checkBoxThree = checkBoxThree;
        this.iconView = iconView;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.closeButton = closeButton;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }

    /**
     * Binds a layout made mostly of TextView widgets; here primaryButton and secondaryButton are
     * plain TextView instances, and toggleSwitch holds a SliderControl.
     */
    public DialogLayoutBinding(
            ScrollView view, TextView titleText, TextView nameInput, TextView checkBoxOne,
            TextView checkBoxTwo, TextView checkBoxThree, ConstraintLayout checkBoxSix,
            TextView closeButton, ImageView iconView, TextView primaryButton,
            TextView secondaryButton, ImageView checkBoxFour, ImageView checkBoxFive,
            TextView contentLayout, StudentDialogFragmentToolbarBinding footerLayout, TextView headerLayout,
            ConstraintLayout subtitleText, SliderControl toggleSwitch, TextView statusText,
            LinearLayout rootLayout
    ) {
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxSix = checkBoxSix;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds a grid-based layout in which toggleSwitch and statusText both hold RobotGridLayout
     * views, and the checkbox fields hold RelativeLayout or ImageView widgets.
     */
    public DialogLayoutBinding(
            ConstraintLayout layout, RelativeLayout nameInput, ImageView iconView,
            Button primaryButton, LinearLayout rootLayout, Button secondaryButton,
            RelativeLayout checkBoxOne, ImageView checkBoxFour, EditText headerLayout,
            TextView view, Button contentLayout, ImageView checkBoxFive, View subtitleText,
            RelativeLayout checkBoxTwo, LinearLayout footerLayout, ImageView checkBoxSix,
            RobotGridLayout toggleSwitch, RobotGridLayout statusText, TextView titleText,
            RelativeLayout checkBoxThree, ImageView closeButton
    ) {
        this.nameInput = nameInput;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxFour = checkBoxFour;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.checkBoxFive = checkBoxFive;
        this.subtitleText = subtitleText;
        this.checkBoxTwo = checkBoxTwo;
        this.footerLayout = footerLayout;
        this.checkBoxSix = checkBoxSix;
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
        this.titleText = titleText;
        this.checkBoxThree = checkBoxThree;
        this.closeButton = closeButton;
    }
}
