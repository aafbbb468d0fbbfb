/*
 * Dialog fragment that shows terms-of-use and privacy texts with links, a checkbox for each, and
 * an agree button that starts disabled. onCreateView inflates the layout, requires each child view
 * in turn and, if all are there, stores the needed ones in an ActivitiesTabViews binding, stops
 * outside touches from cancelling the dialog and calls B1. A missing child throws, naming that
 * view's resource. onViewCreated must run afterwards because it reads the binding: it builds HTML
 * link text for both sections, makes the links tappable, and attaches the click and checkbox
 * listeners.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.TextHelpers;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.StringUtils;

public final class TermsOfUseDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreateView; every later use checks it for null and throws Kotlin's
     * uninitialized-property error while it is still unset.
     */
    public ActivitiesTabViews binding;
    public boolean privacyChecked;
    public boolean termsChecked;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        View rootView = layoutInflater.inflate(R.layout.dialog_terms_of_use, viewGroup, false);
        // missingId is moved forward before each lookup, so when a lookup returns null the error
        // below names exactly that view.
        int missingId = R.id.dialog_agree_and_submit;
        TextView agreeButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_agree_and_submit);
        if (agreeButton != null) {
            missingId = R.id.dialog_text;
            TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_text);
            if (dialogText != null) {
                missingId = R.id.dialog_title;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title);
                if (dialogTitle != null) {
                    missingId = R.id.legal_popup_container;
                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.legal_popup_container);
                    if (container != null) {
                        missingId = R.id.lottie_view;
                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottie_view);
                        if (lottieView != null) {
                            missingId = R.id.privacy_policy_checkbox;
                            CheckBox privacyCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.privacy_policy_checkbox);
                            if (privacyCheckbox != null) {
                                missingId = R.id.privacy_policy_text;
                                AppCompatTextView privacyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privacy_policy_text);
                                if (privacyText != null) {
                                    missingId = R.id.terms_of_use_checkbox;
                                    CheckBox termsCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.terms_of_use_checkbox);
                                    if (termsCheckbox != null) {
                                        missingId = R.id.terms_of_use_text;
                                        AppCompatTextView termsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.terms_of_use_text);
                                        if (termsText != null) {

                                            // Only the root, the agree button, both checkboxes and
                                            // both link texts go into the binding; the title, body
                                            // text, container and animation view are only required
                                            // to exist. onViewCreated treats firstView as the
                                            // agree button, secondView and thirdView as the
                                            // privacy checkbox and text, and fourthView and
                                            // fifthView as the terms checkbox and text.
                                            this.binding = new ActivitiesTabViews((ScrollView) rootView, agreeButton, privacyCheckbox, privacyText, termsCheckbox, termsText, (byte) 7);
                                            // If N0 holds a dialog, touching outside it will no
                                            // longer cancel it.
                                            Dialog dialog = N0;
                                            if (dialog != null) {
                                                dialog.setCanceledOnTouchOutside(false);
                                            }
                                            B1();
                                            ActivitiesTabViews currentBinding = this.binding;
                                            if (currentBinding != null) {
                                                // The root is cast to ScrollView, so the layout's
                                                // top-level view has to be one.
                                                ScrollView scrollView = (ScrollView) currentBinding.root;
                                                scrollView.getClass();
                                                return scrollView;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, e.g. the message ends with the
        // terms_of_use_text resource name when only that view is absent. throwJavaNpe always
        // throws, so the null return never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        ActivitiesTabViews currentBinding = this.binding;
        if (currentBinding != null) {
            ((TextView) currentBinding.firstView).setEnabled(false);
            // The agree button is disabled first. The terms details string gets one format
            // argument: the localized terms-of-use label wrapped in a bold anchor.
            final Object[] termsArgs = new Object[1];
            String termsLabel = this.getString(R.string.terms_of_use);
            termsLabel.getClass();
            termsArgs[0] = SensorGroupSteps.wrap("<b><a href=\"https://www.company.example/terms\">", termsLabel, "</a></b>");
            String termsDetails = this.getString(R.string.dialog_terms_of_use_details, termsArgs);
            termsDetails.getClass();
            // Mode 63 is Html.FROM_HTML_MODE_COMPACT, which separates block elements with single
            // line breaks.
            Spanned spanned = Html.fromHtml(termsDetails, 63);
            spanned.getClass();
            // The same Spannable object is passed to removeLinkUnderlines and then shown, so any
            // span changes made there reach the view.
            final Spannable termsSpannable = (Spannable) spanned;
            StringUtils.removeLinkUnderlines(termsSpannable);

            // LinkMovementMethod makes the anchor spans respond to taps; without it the links
            // would show but do nothing.
            ActivitiesTabViews termsBinding = this.binding;
            if (termsBinding != null) {
                ((AppCompatTextView) termsBinding.fifthView).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // binding is read and null-checked again before each use, and each failed check throws
            // the same uninitialized-property error.
            termsBinding = this.binding;
            if (termsBinding != null) {
                ((AppCompatTextView) termsBinding.fifthView).setText(termsSpannable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The privacy details string takes two arguments: a bold link around the privacy
            // policy label and a bold link around the edu privacy policy label, the second built
            // by plain concatenation.
            final Object[] privacyArgs = new Object[2];
            String text = this.getString(R.string.privacy_policy);
            text.getClass();
            privacyArgs[0] = SensorGroupSteps.wrap("<b><a href=\"https://www.company.example/privacy\">", text, "</a></b>");
            text = this.getString(R.string.edu_privacy_policy);
            text.getClass();
            privacyArgs[1] = "<b><a href=\"https://edu.company.example/child-policy\">" + text + "</a></b>";
            text = this.getString(R.string.dialog_privacy_policy_details, privacyArgs);
            text.getClass();
            spanned = Html.fromHtml(text, 63);
            spanned.getClass();
            final Spannable privacySpannable = (Spannable) spanned;
            StringUtils.removeLinkUnderlines(privacySpannable);

            ActivitiesTabViews privacyBinding = this.binding;
            if (privacyBinding != null) {
                ((AppCompatTextView) privacyBinding.thirdView).setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            privacyBinding = this.binding;
            if (privacyBinding != null) {
                ((AppCompatTextView) privacyBinding.thirdView).setText(privacySpannable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Clicks on the agree button go to a ViewClickListener built with this fragment and
            // byte 27.
            privacyBinding = this.binding;
            if (privacyBinding != null) {
                ((TextView) privacyBinding.firstView).setOnClickListener(new ViewClickListener(this, (byte) 27));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The terms checkbox gets a LegalCheckboxListener with byte 0 and the privacy checkbox
            // one with byte 1; the byte is the only difference between the two listeners.
            ActivitiesTabViews termsCheckBinding = this.binding;
            if (termsCheckBinding != null) {
                ((CheckBox) termsCheckBinding.fourthView).setOnCheckedChangeListener(new LegalCheckboxListener(this, (byte) 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ActivitiesTabViews privacyCheckBinding = this.binding;
            if (privacyCheckBinding != null) {
                ((CheckBox) privacyCheckBinding.secondView).setOnCheckedChangeListener(new LegalCheckboxListener(this, (byte) 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

        } else {
            // Thrown when binding is still null by the time the view is created.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final int getThemeResId() {
        // The dialog is themed with the rounded-corners dialog style.
        return R.style.RoundedCornersDialog;
    }
}
