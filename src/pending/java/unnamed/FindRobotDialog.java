/*
 * Runs a dialog that helps the user pick out their robot, either by cycling three colors on the
 * robot's LED while matching swatches are highlighted on screen, or by showing one randomly chosen
 * image on the robot's matrix display and the same image in the dialog. onAttach fills
 * matrixOptions, onCreateView binds the layout into binding, and onViewCreated chooses the color
 * cycle for models other than BOLT and BOLT_PLUS and the matrix display for those two. A
 * CountDownTimer kept in timer drives the color steps through showColorStep, and startColorCycle,
 * showMatrixDisplay and resetFindRobotState each cancel it before acting. binding is cleared in
 * onDestroyView, so view accesses check it for null, and every dismissal resets the robot state
 * through resetFindRobotState.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.bravelio.android.convenience.Animation;
import com.bravelio.android.convenience.Color;
import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import com.bravelio.sprk.robot.RobotType;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import kotlinx.coroutines.CoroutineScopeKt;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class FindRobotDialog extends DialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Image chosen by the latest showMatrixDisplay call; its id is null for a bundled drawable and
     * holds the manifest's fwid otherwise.
     */
    public MatrixDisplayItem currentDisplay;
    /**
     * Passed together with isRunning to ToyViewModel.resetToyState when the color cycle starts and
     * when the dialog resets.
     */
    public boolean isMatrixMode;
    /**
     * Set in onDestroyView; onViewCreated reads it to postpone the matrix display when the view is
     * being built again.
     */
    public boolean isViewDestroyed;
    public long lastTickTime;
    /**
     * Candidate images for the matrix display, filled in onAttach and drawn from at random by
     * showMatrixDisplay.
     */
    public ArrayList<DisplayManifest> matrixOptions;
    /**
     * When true, onPause asks a hosting ActivityHost to dismiss its dialogs.
     */
    public boolean shouldNotifyHost;
    /**
     * Holds the single color-cycle timer, so cancelling this one reference is enough to stop the
     * sequence.
     */
    public CountDownTimer timer;

    public final LazyValue stateViewModel;
    public final LazyValue displayViewModel;
    /**
     * When true, showMatrixDisplay stops the toy's motion and cuts charger power before changing
     * the display; also passed to resetToyState.
     */
    public boolean isRunning;
    /**
     * View references from onCreateView; null before that call and after onDestroyView.
     */
    public LayoutViewHolder binding;

    /**
     * matrixOptions starts as an empty list so the fixed-name branch of onAttach can add to it,
     * while the BOLT_PLUS branch replaces it outright.
     */
    public FindRobotDialog() {
        ViewModelInitializer stateInitializer = new ViewModelInitializer(this, (byte) 0);
        stateViewModel = new LazyValue(stateInitializer);
        ViewModelInitializer displayInitializer = new ViewModelInitializer(this, (byte) 1);
        displayViewModel = new LazyValue(displayInitializer);
        matrixOptions = new ArrayList<>();
    }

    // A white swatch gets a thin outline; other colors get none.
    public static void updateStrokeWidth(MaterialCardView card, int color) {
        if (color == -1) {
            Context context = card.getContext();
            card.setStrokeWidth(NumberUtils.dpToPx(context, 1));
            return;
        }
        card.setStrokeWidth(0);
    }

    /**
     * Picks three colors for the current toy model, paints them into the on-screen swatches, shows
     * the footer with a Pause button and starts a ProgressTimer that steps through showColorStep.
     */
    public final void startColorCycle() {
        // Cancelling first keeps a restart from leaving an older timer firing alongside the new
        // one.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ToyViewModel viewModel = (ToyViewModel) this.stateViewModel.getValue();
        ToyViewModel.resetToyState(this.isRunning, this.isMatrixMode);
        RobotManager robotManager = RobotManager.instance;
        // At least three colors must come back, since indexes 0, 1 and 2 are read below.
        ArrayList arrayListPickColors = CoroutineFactory.pickColors(3, CoroutineFactory.colorsForType(RobotManager.getToyModel()));
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            layoutViewHolder.valueView.setText(getString(R.string.title_find_my_robot_colors, RobotManager.getToyModel().getDisplayName()));
        }
        // Visibility 4 (INVISIBLE) hides the matrix card but keeps its space, 8 (GONE) drops the
        // rotating image from layout, and 0 (VISIBLE) shows the footer and the Pause button.
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            ((MaterialCardView) layoutViewHolder2.spinnerView).setVisibility(4);
        }
        LayoutViewHolder layoutViewHolder3 = this.binding;
        if (layoutViewHolder3 != null) {
            ((ImageView) layoutViewHolder3.rotatingImage).setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder4 = this.binding;
        if (layoutViewHolder4 != null) {
            ((LinearLayout) layoutViewHolder4.llFooter).setVisibility(0);
        }
        LayoutViewHolder layoutViewHolder5 = this.binding;
        if (layoutViewHolder5 != null) {
            ((Button) layoutViewHolder5.tvPause).setVisibility(0);
        }
        LayoutViewHolder layoutViewHolder6 = this.binding;
        if (layoutViewHolder6 != null) {
            ((Button) layoutViewHolder6.tvPause).setText(getString(R.string.pause));
        }
        LayoutViewHolder layoutViewHolder7 = this.binding;
        if (layoutViewHolder7 != null) {
            ViewAnimations.fadeIn((LinearLayout) layoutViewHolder7.llFooter, 800L);
        }
        // Progress lives in fresh holder objects rather than fields, so each call starts over;
        // timestampRef begins at 9000 and, like the other two, is handed to both ProgressTimer and
        // ClickHandler3.
        BooleanFlag booleanFlag = new BooleanFlag();
        Counter counter = new Counter();
        TimestampRef timestampRef = new TimestampRef();
        timestampRef.value = 9000L;
        // Draws the step for the counter's starting value at once instead of waiting for the
        // timer's first tick.
        showColorStep(arrayListPickColors, counter.value);
        // Color i fills the swatch backgrounds fourthToggle, labelView and fifthToggle in that
        // order, while its outline goes on firstToggle, thirdToggle and secondToggle;
        // showColorStep highlights the cards in the same order.
        LayoutViewHolder layoutViewHolder8 = this.binding;
        if (layoutViewHolder8 != null) {
            layoutViewHolder8.fourthToggle.setBackgroundColor(((Number) arrayListPickColors.get(0)).intValue());
        }
        LayoutViewHolder layoutViewHolder9 = this.binding;
        if (layoutViewHolder9 != null) {
            layoutViewHolder9.labelView.setBackgroundColor(((Number) arrayListPickColors.get(1)).intValue());
        }
        LayoutViewHolder layoutViewHolder10 = this.binding;
        if (layoutViewHolder10 != null) {
            layoutViewHolder10.fifthToggle.setBackgroundColor(((Number) arrayListPickColors.get(2)).intValue());
        }
        LayoutViewHolder layoutViewHolder11 = this.binding;
        if (layoutViewHolder11 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder11.firstToggle, ((Number) arrayListPickColors.get(0)).intValue());
        }
        LayoutViewHolder layoutViewHolder12 = this.binding;
        if (layoutViewHolder12 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder12.thirdToggle, ((Number) arrayListPickColors.get(1)).intValue());
        }
        LayoutViewHolder layoutViewHolder13 = this.binding;
        if (layoutViewHolder13 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder13.secondToggle, ((Number) arrayListPickColors.get(2)).intValue());
        }
        (this.timer = new ProgressTimer(timestampRef, this, arrayListPickColors, counter, (byte) 0)).start();
        // The timer started just above and this Pause handler get the same flag, counter,
        // timestamp and color list, so pausing and resuming act on the very progress the timer
        // advances.
        LayoutViewHolder layoutViewHolder14 = this.binding;
        if (layoutViewHolder14 != null) {
            ((Button) layoutViewHolder14.tvPause).setOnClickListener(new ClickHandler3(booleanFlag, this, timestampRef, arrayListPickColors, counter));
        }
    }

    /**
     * Shows one random entry of matrixOptions in the dialog's matrix card and sends it to the
     * robot, tinted with one color picked for the toy model.
     */
    public final void showMatrixDisplay() {
        // Stops any running color cycle so its steps no longer change the LED while the image is
        // shown.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A running toy is halted and its charger power turned off before the display changes.
        if (this.isRunning) {
            RobotManager robotManager = RobotManager.instance;
            RobotManager.stopToyMotion();
            RobotManager.setChargerPower(false);
        }
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            TextView textView = layoutViewHolder.valueView;
            RobotManager robotManager = RobotManager.instance;
            textView.setText(getString(R.string.title_find_my_robot_matrix_display, RobotManager.getToyModel().getDisplayName()));
        }
        Context context = getContext();
        String fileName = null;
        MatrixDisplayItem matrixDisplayItem;
        if (context != null && !this.matrixOptions.isEmpty()) {
            ArrayList<DisplayManifest> options = this.matrixOptions;
            // matrixOptions is not empty here, since Random.nextInt(0) throws and an empty list
            // is skipped above; onAttach is what fills it.
            DisplayManifest manifest = options.get(new Random().nextInt(options.size()));
            // Without an fwid the entry names a bundled image: its id selects both a JSON
            // animation asset and a drawable resource, e.g. id Heart gives the asset
            // find_my_robot/Heart.json and the resource name ic_find_rb_heart.
            if (manifest.getFwid() == null) {
                String id = manifest.getId();
                String lowerCaseId;
                if (id != null) {
                    lowerCaseId = id.toLowerCase(Locale.getDefault());
                } else {
                    lowerCaseId = null;
                }
                String name = manifest.getId();
                int drawableRes;
                // The three symbol ids map to fixed drawables instead of going through the name
                // lookup below.
                if ("_".equals(name)) {
                    drawableRes = R.drawable.ic_find_rb_minus_;
                } else if ("+".equals(name)) {
                    drawableRes = R.drawable.ic_find_rb_add;
                } else if ("#".equals(name)) {
                    drawableRes = R.drawable.ic_find_rb_hashtag;
                } else {
                    try {
                        Resources resources = context.getResources();
                        // getIdentifier returns 0 when no drawable has that name; an exception
                        // leaves -1 instead.
                        drawableRes = resources.getIdentifier("ic_find_rb_" + lowerCaseId, "drawable", context.getPackageName());
                    } catch (Exception e) {
                        e.printStackTrace();
                        drawableRes = -1;
                    }
                }
                // The null third argument becomes the item's id, which is what sends it down the
                // bundled-image branch below.
                matrixDisplayItem = new MatrixDisplayItem(CommonHelpers.concat("find_my_robot/", manifest.getId(), ".json"), drawableRes, null);
            } else {
                ManifestPaths paths;
                // With an fwid the item carries the manifest's SVG path and the fwid as its id,
                // and drawableRes is 0 because the image is loaded from that path rather than from
                // resources.
                matrixDisplayItem = new MatrixDisplayItem(String.valueOf((paths = manifest.getPaths()) != null ? paths.getSvg() : null), 0, manifest.getFwid());
            }
        } else {
            matrixDisplayItem = null;
        }
        // Stays null when there is no context or no matrix option, which skips the whole display
        // setup below.
        this.currentDisplay = matrixDisplayItem;
        // The matrix card takes the footer's place: the card is shown and faded in, while the
        // rotating image, footer and Pause button are removed from layout.
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            ((MaterialCardView) layoutViewHolder2.spinnerView).setVisibility(0);
        }
        LayoutViewHolder layoutViewHolder3 = this.binding;
        if (layoutViewHolder3 != null) {
            ((ImageView) layoutViewHolder3.rotatingImage).setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder4 = this.binding;
        if (layoutViewHolder4 != null) {
            ((LinearLayout) layoutViewHolder4.llFooter).setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder5 = this.binding;
        if (layoutViewHolder5 != null) {
            ((Button) layoutViewHolder5.tvPause).setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder6 = this.binding;
        if (layoutViewHolder6 != null) {
            ViewAnimations.fadeIn((MaterialCardView) layoutViewHolder6.spinnerView, 800L);
        }
        RobotManager robotManager3 = RobotManager.instance;
        // One color serves both the on-screen image and what the robot shows for it.
        ArrayList arrayListPickColors = CoroutineFactory.pickColors(1, CoroutineFactory.colorsForType(RobotManager.getToyModel()));
        MatrixDisplayItem matrixDisplayItem2 = this.currentDisplay;
        if (matrixDisplayItem2 != null) {
            // A null id means a bundled image, themed in the app and, on BOLT, uploaded as an
            // animation; otherwise it is a firmware image shown by number on BOLT_PLUS.
            if (matrixDisplayItem2.id == null) {
                Context context2 = getContext();
                SvgDrawable svgDrawableLoad;
                if (context2 != null) {
                    int colorValue = ((Number) arrayListPickColors.get(0)).intValue();
                    int drawableRes = this.currentDisplay.drawableRes;
                    // Each listed color picks a matrix style so the SVG resource is inflated under
                    // that theme; any color not listed falls back to DefaultMatrixColor.
                    int themeRes = colorValue == -1 ? R.style.MatrixWhite
                            : colorValue == -65536 ? R.style.MatrixRed
                            : colorValue == -16711936 ? R.style.MatrixGreen
                            : colorValue == -16116481 ? R.style.MatrixBlue
                            : colorValue == -16711681 ? R.style.MatrixCyan
                            : colorValue == -256 ? R.style.MatrixYellow
                            : colorValue == -65281 ? R.style.MatrixPink
                            : R.style.DefaultMatrixColor;
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context2, themeRes);
                    svgDrawableLoad = SvgDrawable.load(getResources(), drawableRes, wrapper.getTheme());
                } else {
                    svgDrawableLoad = null;
                }
                LayoutViewHolder layoutViewHolder7 = this.binding;
                // Bundled images fill the card with no padding, whereas the firmware branch pads
                // 32 px on each side.
                if (layoutViewHolder7 != null) {
                    ((ImageView) layoutViewHolder7.secondSpinner).setPadding(0, 0, 0, 0);
                }
                LayoutViewHolder layoutViewHolder8 = this.binding;
                if (layoutViewHolder8 != null) {
                    ((ImageView) layoutViewHolder8.secondSpinner).setImageDrawable(svgDrawableLoad);
                }
                String path = this.currentDisplay.path;
                int iEl = ((Number) arrayListPickColors.get(0)).intValue();
                RobotType toyModel = RobotManager.getToyModel();
                RobotType bolt = RobotType.BOLT;
                // Only an initialized BOLT gets the animation: the JSON asset at the item's path
                // is parsed into Animation objects and palette entry 0 of the first one is
                // replaced by the picked color, e.g. -65536 splits into red 255, green 0, blue 0.
                if (toyModel == bolt && RobotManager.isInitialized()) {
                    SprkApplication sprkApplication = SprkApplication.instance;
                    String strReadAssetText = ContextUtils.readTextFile(SprkApplication.getInstance(), path);
                    // The parsed list needs at least one animation with a non-empty palette, since
                    // index 0 of each is written.
                    List list = (List) AppHelpers.createGson(null, false).fromJson(strReadAssetText, new AnimationListTypeToken().getType());
                    ((Animation) list.get(0)).getPalette()
                            .set(0,
                            new Color((short) (iEl >> 16 & 0xff), (short) (iEl >> 8 & 0xff),
                            (short) (iEl & 0xff)));
                    // With no toy held, the edited animation is simply not saved.
                    Toy toy = ToyHolder.toy;
                    if (toy != null) {
                        ToyUtils.saveMatrixAnimations(toy, list);
                    }
                }
                // Bundled images sit on the surface color with no outline or elevation, unlike the
                // black, outlined card of the firmware branch.
                Context context3 = getContext();
                if (context3 != null) {
                    int color2 = context3.getColor(R.color.sprk_surface);
                    LayoutViewHolder layoutViewHolder9 = this.binding;
                    if (layoutViewHolder9 != null) {
                        ((MaterialCardView) layoutViewHolder9.spinnerView).setCardBackgroundColor(color2);
                    }
                }
                LayoutViewHolder layoutViewHolder10 = this.binding;
                if (layoutViewHolder10 != null) {
                    ((MaterialCardView) layoutViewHolder10.spinnerView).setStrokeColor(0);
                }
                LayoutViewHolder layoutViewHolder11 = this.binding;
                if (layoutViewHolder11 != null) {
                    ((MaterialCardView) layoutViewHolder11.spinnerView).setStrokeWidth(0);
                }
                LayoutViewHolder layoutViewHolder12 = this.binding;
                if (layoutViewHolder12 != null) {
                    ((MaterialCardView) layoutViewHolder12.spinnerView).setCardElevation(0.0f);
                }
                // Brightness is set under the same BOLT-and-initialized condition as the animation
                // upload above.
                if (RobotManager.getToyModel() == bolt && RobotManager.isInitialized()) {
                    RobotManager.setDisplayBrightness(4);
                }
            } else {
                LayoutViewHolder layoutViewHolder13 = this.binding;
                if (layoutViewHolder13 != null) {
                    ((ImageView) layoutViewHolder13.secondSpinner).setPadding(32, 32, 32, 32);
                }
                MatrixDisplayItem matrixDisplayItem4 = this.currentDisplay;
                String path2;
                if (matrixDisplayItem4 != null) {
                    path2 = matrixDisplayItem4.path;
                } else {
                    path2 = null;
                }
                // The asset name is the text between the last '/' and the last '.', so a path like
                // images/heart.svg gives heart; the path must have a '.' after its last '/' for
                // substring to succeed.
                if (path2 != null) {
                    fileName = path2.substring(path2.lastIndexOf("/") + 1, path2.lastIndexOf("."));
                }
                Context context4 = getContext();
                if (context4 != null) {
                    // A null drawable leaves the image view unchanged.
                    SvgDrawable svgDrawableLoadAssetDrawable = DeviceUtils.loadAssetDrawable(context4, fileName);
                    if (svgDrawableLoadAssetDrawable != null) {
                        LayoutViewHolder layoutViewHolder14 = this.binding;
                        if (layoutViewHolder14 != null) {
                            ((ImageView) layoutViewHolder14.secondSpinner).setImageDrawable(svgDrawableLoadAssetDrawable);
                        }
                    }
                }
                Context context5 = getContext();
                if (context5 != null) {
                    int color3 = context5.getColor(android.R.color.black);
                    LayoutViewHolder layoutViewHolder15 = this.binding;
                    if (layoutViewHolder15 != null) {
                        ((MaterialCardView) layoutViewHolder15.spinnerView).setCardBackgroundColor(color3);
                    }
                }
                // The firmware card gets a black background and an 8 dp outline in the picked
                // color.
                LayoutViewHolder layoutViewHolder16 = this.binding;
                if (layoutViewHolder16 != null) {
                    ((MaterialCardView) layoutViewHolder16.spinnerView).setStrokeColor(((Number) arrayListPickColors.get(0)).intValue());
                }
                Context context6 = getContext();
                if (context6 != null) {
                    LayoutViewHolder layoutViewHolder17 = this.binding;
                    if (layoutViewHolder17 != null) {
                        ((MaterialCardView) layoutViewHolder17.spinnerView).setStrokeWidth(NumberUtils.dpToPx(context6, 8));
                    }
                }
                // The LED takes the same color split into red, green and blue bytes; -16711936
                // gives 0, 255, 0.
                DriveController driveController = (DriveController) this.displayViewModel.getValue();
                if (driveController != null) {
                    int red = ((Number) arrayListPickColors.get(0)).intValue() >> 16 & 0xff;
                    int green = ((Number) arrayListPickColors.get(0)).intValue() >> 8 & 0xff;
                    driveController.setRobotLed(red, green, ((Number) arrayListPickColors.get(0)).intValue() & 0xff);
                }
                MatrixDisplayItem matrixDisplayItem6 = this.currentDisplay;
                if (matrixDisplayItem6 != null) {
                    String id = matrixDisplayItem6.id;
                    if (id != null) {
                        // The fwid must be decimal digits or Long.parseLong throws
                        // NumberFormatException, and it is parsed before the model check, so this
                        // holds even on models that never reach setDisplayImage.
                        long j = Long.parseLong(id);
                        if (RobotManager.getToyModel() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
                            Toy toy2 = ToyHolder.toy;
                            if (toy2 != null) {
                                ToyUtils.setDisplayImage(toy2, j);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends the session: cancels the color timer, resets toy state with the current flags and
     * launches StartupSequence in a new coroutine scope on the main dispatcher; onDismiss calls
     * it.
     */
    public final void resetFindRobotState() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ToyViewModel viewModel = (ToyViewModel) this.stateViewModel.getValue();
        ToyViewModel.resetToyState(this.isRunning, this.isMatrixMode);
        AppHelpers.launch(CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.main), null, null, new StartupSequence(2, null, (byte) 2), 3);
    }

    /**
     * Unpacks a packed color into its red, green and blue bytes and drops alpha; -16777216 yields
     * 0, 0, 0. Nothing is sent when displayViewModel yields null.
     */
    public final void setLedColor(int color) {
        DriveController driveController = (DriveController) this.displayViewModel.getValue();
        if (driveController != null) {
            driveController.setRobotLed(color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
        }
    }

    // Lights the robot and highlights the matching card for one step of the color cycle.
    public final void showColorStep(ArrayList colors, double step) {
        ImageView indicator = null;
        // Steps are matched with exact equality, so only 0, 2, 2.5, 4.5, 5 and 7 change anything:
        // color 0 with firstToggle at 0, LED 0,0,0 at 2, color 1 with thirdToggle at 2.5, off at
        // 4.5, color 2 with secondToggle at 5, and at 7 the LED goes off and every highlight
        // clears. Any other value only refreshes the outlines below.
        if (step == 0.0) {
            setLedColor(((Number) colors.get(0)).intValue());
            LayoutViewHolder layoutViewHolder = this.binding;
            MaterialCardView card;
            if (layoutViewHolder != null) {
                card = (MaterialCardView) layoutViewHolder.firstToggle;
                indicator = layoutViewHolder.iconView;
            } else {
                card = null;
            }
            resetColorCards(card, indicator);
        } else if (step == 2.0) {
            // -16777216 has zero red, green and blue bytes, so the LED gets 0, 0, 0 between
            // colors.
            setLedColor(-16777216);
        } else if (step == 2.5) {
            setLedColor(((Number) colors.get(1)).intValue());
            LayoutViewHolder layoutViewHolder = this.binding;
            MaterialCardView card;
            if (layoutViewHolder != null) {
                card = (MaterialCardView) layoutViewHolder.thirdToggle;
                indicator = layoutViewHolder.secondaryIconView;
            } else {
                card = null;
            }
            resetColorCards(card, indicator);
        } else if (step == 4.5) {
            setLedColor(-16777216);
        } else if (step == 5.0) {
            setLedColor(((Number) colors.get(2)).intValue());
            LayoutViewHolder layoutViewHolder = this.binding;
            MaterialCardView card;
            if (layoutViewHolder != null) {
                card = (MaterialCardView) layoutViewHolder.secondToggle;
                indicator = (ImageView) layoutViewHolder.sixthToggle;
            } else {
                card = null;
            }
            resetColorCards(card, indicator);
        } else if (step == 7.0) {
            setLedColor(-16777216);
            resetColorCards(null, null);
        }
        // Outlines are reapplied on every call, including for step values that matched no case
        // above.
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder2.firstToggle, ((Number) colors.get(0)).intValue());
        }
        LayoutViewHolder layoutViewHolder3 = this.binding;
        if (layoutViewHolder3 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder3.thirdToggle, ((Number) colors.get(1)).intValue());
        }
        LayoutViewHolder layoutViewHolder4 = this.binding;
        if (layoutViewHolder4 != null) {
            updateStrokeWidth((MaterialCardView) layoutViewHolder4.secondToggle, ((Number) colors.get(2)).intValue());
        }
    }

    public final void resetColorCards(View vSaveOptionView, ImageView vSaveOptionView2) {
        // All three cards are reset to the transparent gutter color before the given card gets the
        // bordered background, and all three indicators are hidden before the given one is shown;
        // since the chosen ones are among them, reversing the order would undo the highlight.
        // Passing nulls leaves everything cleared.
        Context context = getContext();
        if (context != null) {
            int color = context.getColor(R.color.card_gutter_transparent);
            LayoutViewHolder layoutViewHolder2 = this.binding;
            if (layoutViewHolder2 != null) {
                ((MaterialCardView) layoutViewHolder2.firstToggle).setBackgroundColor(color);
            }
        }
        Context context2 = getContext();
        if (context2 != null) {
            int color2 = context2.getColor(R.color.card_gutter_transparent);
            LayoutViewHolder layoutViewHolder3 = this.binding;
            if (layoutViewHolder3 != null) {
                ((MaterialCardView) layoutViewHolder3.thirdToggle).setBackgroundColor(color2);
            }
        }
        Context context3 = getContext();
        if (context3 != null) {
            int color3 = context3.getColor(R.color.card_gutter_transparent);
            LayoutViewHolder layoutViewHolder4 = this.binding;
            if (layoutViewHolder4 != null) {
                ((MaterialCardView) layoutViewHolder4.secondToggle).setBackgroundColor(color3);
            }
        }
        // Without a context no background changes, but the indicators below are still hidden and
        // shown.
        Context context4 = getContext();
        if (context4 != null) {
            int color4 = context4.getColor(R.color.bordered_bg_card);
            if (vSaveOptionView != null) {
                vSaveOptionView.setBackgroundColor(color4);
            }
        }
        LayoutViewHolder layoutViewHolder5 = this.binding;
        if (layoutViewHolder5 != null) {
            layoutViewHolder5.iconView.setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder6 = this.binding;
        if (layoutViewHolder6 != null) {
            layoutViewHolder6.secondaryIconView.setVisibility(8);
        }
        LayoutViewHolder layoutViewHolder7 = this.binding;
        if (layoutViewHolder7 != null) {
            ((ImageView) layoutViewHolder7.sixthToggle).setVisibility(8);
        }
        // The fade lasts 800, the same duration used for the footer and the matrix card.
        if (vSaveOptionView2 != null) {
            vSaveOptionView2.setVisibility(0);
            ViewAnimations.fadeIn(vSaveOptionView2, 800L);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // BOLT_PLUS keeps only manifest entries whose findMyRobot value equals TRUE, so null and
        // false are both dropped, and replaces matrixOptions with them; it also prepares a Glide
        // request for PictureDrawable results with a transition and an SvgLoadRequestListener.
        RobotManager robotManager = RobotManager.instance;
        RobotType toyModel = RobotManager.getToyModel();
        RobotType boltPlus = RobotType.BOLT_PLUS;
        int index = 0;
        if (toyModel == boltPlus) {
            Iterable iterableLoadImageManifest = (Iterable) RobotManager.loadImageManifest();
            ArrayList arrayList2 = new ArrayList<>();
            for (Object obj : iterableLoadImageManifest) {
                if (Equality.areEqual(((DisplayManifest) obj).getFindMyRobot(), Boolean.TRUE)) {
                    arrayList2.add(obj);
                }
            }
            this.matrixOptions = arrayList2;
            RequestBuilder requestBuilder = Glide.with(this).as(PictureDrawable.class);
            DrawableTransition transition = new DrawableTransition();
            transition.transitionFactory = new ViewTransitionFactory(false, (byte) 18);
            requestBuilder.transitionOptions = transition;
            requestBuilder.addListener(new SvgLoadRequestListener());
            return;
        }
        // Other models get one DisplayManifest per fixed name with every other argument null, so
        // getFwid is null for each and showMatrixDisplay treats them as bundled images.
        ArrayList names = new ArrayList<>();
        names.add("#");
        names.add("+");
        names.add("1");
        names.add("2");
        names.add("2Arrow");
        names.add("2Square");
        names.add("3");
        names.add("3Blocks");
        names.add("4Blocks");
        names.add("8");
        names.add("_");
        names.add("A");
        names.add("Arrow");
        names.add("B");
        names.add("BOLT");
        names.add("C");
        names.add("CheckerBoard");
        names.add("Diamond");
        names.add("H");
        names.add("Heart");
        names.add("K");
        names.add("R");
        names.add("Smiley");
        names.add("Bravelio");
        names.add("Square");
        names.add("Stripes");
        names.add("Triangles");
        names.add("X");
        // Entries are appended after whatever the list already holds rather than replacing it.
        int size = names.size();
        while (index < size) {
            Object name = names.get(index);
            index++;
            this.matrixOptions.add(new DisplayManifest((String) name, null, null, null, null, null, null, null));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each required child is looked up in turn, and missingId is set before each lookup, so
        // when one is absent the nested checks fall through and the error names exactly that view.
        // code_image, lnContentFindRobot and title_code_label are only checked for presence and
        // not kept.
        View view = layoutInflater.inflate(R.layout.dialog_find_my_robot, viewGroup, false);
        int missingId = R.id.btn_find_with_physical;
        TextView findWithPhysicalView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_find_with_physical);
        if (findWithPhysicalView != null) {
            missingId = R.id.btn_pause;
            Button pauseButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_pause);
            if (pauseButton != null) {
                missingId = R.id.cardImage;
                MaterialCardView cardImage = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardImage);
                if (cardImage != null) {
                    missingId = R.id.closed_find_robot;
                    TextView closedFindRobotView = (TextView) ViewBindings.findChildViewById(view, R.id.closed_find_robot);
                    if (closedFindRobotView != null) {
                        missingId = R.id.code_image;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.code_image) != null) {
                            missingId = R.id.colorOne;
                            View colorOne = ViewBindings.findChildViewById(view, R.id.colorOne);
                            if (colorOne != null) {
                                missingId = R.id.colorThree;
                                View colorThree = ViewBindings.findChildViewById(view, R.id.colorThree);
                                if (colorThree != null) {
                                    missingId = R.id.colorTwo;
                                    View colorTwo = ViewBindings.findChildViewById(view, R.id.colorTwo);
                                    if (colorTwo != null) {
                                        missingId = R.id.dialog_close;
                                        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view,
                                                R.id.dialog_close);
                                        if (closeButton != null) {
                                            missingId = R.id.imgLight1;
                                            ImageView imgLight1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLight1);
                                            if (imgLight1 != null) {
                                                missingId = R.id.imgLight2;
                                                ImageView imgLight2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgLight2);
                                                if (imgLight2 != null) {
                                                    missingId = R.id.imgLight3;
                                                    ImageView imgLight3 = (ImageView) ViewBindings.findChildViewById(view,
                                                            R.id.imgLight3);
                                                    if (imgLight3 != null) {
                                                        missingId = R.id.imgWithMatrixDisplay;
                                                        ImageView imgWithMatrixDisplay = (ImageView) ViewBindings.findChildViewById(view,
                                                                R.id.imgWithMatrixDisplay);
                                                        if (imgWithMatrixDisplay != null) {
                                                            missingId = R.id.imgWithRotating;
                                                            ImageView imgWithRotating = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.imgWithRotating);
                                                            if (imgWithRotating != null) {
                                                                missingId = R.id.lnColorOne;
                                                                MaterialCardView lnColorOne = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                        R.id.lnColorOne);
                                                                if (lnColorOne != null) {
                                                                    missingId = R.id.lnColorThree;
                                                                    MaterialCardView lnColorThree = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                            R.id.lnColorThree);
                                                                    if (lnColorThree != null) {
                                                                        missingId = R.id.lnColorTwo;
                                                                        MaterialCardView lnColorTwo = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                R.id.lnColorTwo);
                                                                        if (lnColorTwo != null) {
                                                                            missingId = R.id.lnContentFindRobot;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.lnContentFindRobot)
                                                                                    != null) {
                                                                                // The inflated root itself is the ConstraintLayout
                                                                                // stored in the binding and returned.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                missingId = R.id.lnFindWithColor;
                                                                                LinearLayout findWithColorLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.lnFindWithColor);
                                                                                if (findWithColorLayout != null) {
                                                                                    missingId = R.id.title_code_label;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.title_code_label)
                                                                                            != null) {
                                                                                        missingId = R.id.tv_find_robot_detail;
                                                                                        TextView findRobotDetailView = (TextView) ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_find_robot_detail);
                                                                                        if (findRobotDetailView != null) {
                                                                                            // Views are passed by position in the holder's
                                                                                            // constructor order; swapping two would bind them to
                                                                                            // the wrong fields.
                                                                                            this.binding = new LayoutViewHolder(rootLayout, findWithPhysicalView, pauseButton, cardImage,
                                                                                                    closedFindRobotView, colorOne, colorThree, colorTwo, closeButton,
                                                                                                    imgLight1, imgLight2, imgLight3, imgWithMatrixDisplay, imgWithRotating,
                                                                                                    lnColorOne, lnColorThree, lnColorTwo, findWithColorLayout, findRobotDetailView);
                                                                                            return rootLayout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException carrying the missing view's resource name, so
        // the null return is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onPause() {
        // mCalled is the flag the Fragment base class checks after onPause to confirm the callback
        // was handled; it is set here instead of calling super.onPause().
        this.mCalled = true;
        if (this.shouldNotifyHost) {
            ComponentHost activity = getActivity();
            ActivityHost activityHost;
            if (activity instanceof ActivityHost) {
                activityHost = (ActivityHost) activity;
            } else {
                activityHost = null;
            }
            if (activityHost != null) {
                activityHost.dismissDialogs();
            }
        }
        // On an initialized BOLT_PLUS, charger power is cut and StopRotateLeftTask is launched on
        // the IO dispatcher, off the main thread.
        RobotManager robotManager = RobotManager.instance;
        if (RobotManager.getToyModel() == RobotType.BOLT_PLUS && RobotManager.isInitialized()) {
            RobotManager.setChargerPower(false);
            AppHelpers.launch(CoroutineScopeKt.CoroutineScope(IoDispatchers.io), null, null, new StopRotateLeftTask(2, null, (byte) 3), 3);
        }
    }

    @Override
    public final void onDestroyView() {
        // The dismiss message is cleared before the base class tears the view down.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
        // Recorded so a later onViewCreated postpones the matrix display; with binding null, later
        // view updates are skipped.
        this.isViewDestroyed = true;
        this.binding = null;
    }

    @Override
    public final void onResume() {
        this.mCalled = true;
        // Only a host of type ActivityHost is told that this is its current dialog; other hosts
        // are left alone.
        if (getActivity() != null && getActivity() instanceof ActivityHost) {
            ComponentHost activity = getActivity();
            ((ActivityHost) activity).currentDialog = this;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LayoutViewHolder layoutViewHolder = this.binding;
        if (layoutViewHolder != null) {
            layoutViewHolder.subtitleView.setOnClickListener(new DialogClickListener(this, (byte) 0));
        }
        LayoutViewHolder layoutViewHolder2 = this.binding;
        if (layoutViewHolder2 != null) {
            ((ImageButton) layoutViewHolder2.ibClose).setOnClickListener(new DialogClickListener(this, (byte) 1));
        }
        // Models other than BOLT and BOLT_PLUS run the LED color cycle; those two show a matrix
        // image, and BOLT has its charger power turned off first.
        RobotManager robotManager = RobotManager.instance;
        RobotType toyModel = RobotManager.getToyModel();
        RobotType bolt = RobotType.BOLT;
        if (toyModel != bolt && RobotManager.getToyModel() != RobotType.BOLT_PLUS) {
            startColorCycle();
        } else {
            if (RobotManager.getToyModel() == bolt) {
                RobotManager.setChargerPower(false);
            }
            // When the view is being rebuilt after onDestroyView, DelayedRunnable is posted to the
            // main looper with a 500 ms delay instead of calling showMatrixDisplay directly.
            if (this.isViewDestroyed) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, (byte) 18), 500L);
            } else {
                showMatrixDisplay();
            }
        }
        LayoutViewHolder layoutViewHolder3 = this.binding;
        if (layoutViewHolder3 != null) {
            layoutViewHolder3.titleView.setOnClickListener(new DialogClickListener(this, (byte) 2));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // The dialog cannot be cancelled or closed by outside touches; key events go to
            // DialogKeyListener.
            dialog2.setCancelable(false);
            dialog2.setOnKeyListener(new DialogKeyListener(this, (byte) 7));
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setOnShowListener(new DialogShowListener((byte) 1));
            Window window = dialog2.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background shows
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setSoftInputMode(512);
            }
            // Width defaults to -1 (MATCH_PARENT); tablets get half the screen width and medium or
            // large screens three quarters, with the tablet test taking precedence, e.g. 1600 px
            // wide tablet gives 800 px and a 1200 px large screen gives 900 px.
            int dialogWidth = -1;
            if (ContextUtils.isTablet(getContext())) {
                dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.5f);
            } else if (NetworkUtils.isMediumScreen(getContext()) || NetworkUtils.isLargeScreen(getContext())) {
                dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.75f);
            }
            // Height fills the screen on tablets (-1) and wraps content (-2) elsewhere.
            int i = ContextUtils.isTablet(getContext()) ? -1 : -2;
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                Window window3 = dialog3.getWindow();
                if (window3 != null) {
                    window3.setLayout(dialogWidth, i);
                }
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Resetting after super.onDismiss means every dismissal, whatever triggers it, cancels the
        // timer and restores the toy state.
        super.onDismiss(dialogInterface);
        resetFindRobotState();
    }

    @Override
    public final int getTheme() {
        // The style that getTheme supplies is the one the dialog is built with.
        return R.style.RoundedCornersDialog;
    }
}
