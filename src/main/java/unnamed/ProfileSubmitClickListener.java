/*
 * Handles both buttons of the edit-account dialog: mode 0 clears three field errors and dismisses
 * it, and any other mode checks data availability, reads and trims the username, first-name and
 * last-name inputs, validates them in that order and then launches a profile update. Every view is
 * reached through fragment.binding, which is re-read and null-checked before each use, so a null
 * binding only skips view work instead of crashing. Only values that differ from the fragment's
 * stored inputs are sent; the rest go as null.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.viewmodels.ProfileViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.ContextUtils;

/**
 * One instance is made per button; the mode byte fixed at construction picks the branch in
 * onClick.
 */
public final class ProfileSubmitClickListener implements View.OnClickListener
{
    public final byte mode;
    public final EditAccountDialogFragment fragment;

    public ProfileSubmitClickListener(final EditAccountDialogFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 is the only branch that dismisses; every other byte value falls to the submit
        // branch.
        switch(mode) {
            case 0:
                final DataSourceLoader binding = fragment.binding;
                if (binding != null) {
                    // Clears error state on the eleventh, sixth and eighth input layouts before
                    // the dialog is dismissed.
                    ViewUtils.clearError((TextInputLayout)binding.eleventh);
                }
                final DataSourceLoader binding2 = fragment.binding;
                if (binding2 != null) {
                    ViewUtils.clearError((TextInputLayout)binding2.sixth);
                }
                final DataSourceLoader binding3 = fragment.binding;
                if (binding3 != null) {
                    ViewUtils.clearError((TextInputLayout)binding3.eighth);
                }
                fragment.dismiss();
                return;
            default: {
                final SprkApplication application = SprkApplication.instance;
                // When isDataAvailable is false, an error dialog asking to check the network
                // connection is shown on the parent fragment manager, and no field is read or
                // sent.
                if (!ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                    final DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitleResource(R.string.error);
                    dialogBuilder.setBodyResource(R.string.check_your_network_connection);
                    dialogBuilder.show(fragment.getParentFragmentManager());
                    return;
                }
                final DataSourceLoader binding5 = fragment.binding;
                Editable usernameText;
                String usernameString;
                String rotationsSwiped;
                // Any null along the chain (binding, editable, string) yields an empty username,
                // which the check below rejects; otherwise the text passes through trimWhitespace,
                // so "  ann " becomes "ann".
                if (binding5 == null || (usernameText = ((TextInputEditText)binding5.third).getText()) == null || (usernameString = usernameText.toString()) == null || (rotationsSwiped = CharSequenceSearchKt.trimWhitespace(usernameString).toString()) == null) {
                    rotationsSwiped = "";
                }
                final DataSourceLoader binding6 = fragment.binding;
                Editable firstNameText;
                String firstNameString;
                String rotationsSwiped2;
                // The first name comes from the fifth field by the same rule; an empty result only
                // matters when the sixth layout is visible.
                if (binding6 == null || (firstNameText = ((TextInputEditText)binding6.fifth).getText()) == null || (firstNameString = firstNameText.toString()) == null || (rotationsSwiped2 = CharSequenceSearchKt.trimWhitespace(firstNameString).toString()) == null) {
                    rotationsSwiped2 = "";
                }
                // The last name is read from the seventh field with explicit nesting instead of
                // one condition, and it defaults to "" the same way.
                String rotationsSwiped3 = "";
                final DataSourceLoader binding7 = fragment.binding;
                if (binding7 != null) {
                    final Editable text = ((TextInputEditText)binding7.seventh).getText();
                    if (text != null) {
                        final String textString = text.toString();
                        if (textString != null) {
                            final String s = CharSequenceSearchKt.trimWhitespace(textString).toString();
                            if (s != null) {
                                rotationsSwiped3 = s;
                            }
                        }
                    }
                }
                // Earlier errors are wiped and the tenth, fourth and ninth message views are
                // hidden before validating, so only this attempt's failure is shown.
                final DataSourceLoader binding8 = fragment.binding;
                if (binding8 != null) {
                    ((TextInputLayout)binding8.eleventh).setError((CharSequence)null);
                }
                final DataSourceLoader binding9 = fragment.binding;
                if (binding9 != null) {
                    ((TextInputLayout)binding9.sixth).setError((CharSequence)null);
                }
                final DataSourceLoader binding10 = fragment.binding;
                if (binding10 != null) {
                    ((TextInputLayout)binding10.eighth).setError((CharSequence)null);
                }
                final DataSourceLoader binding11 = fragment.binding;
                if (binding11 != null) {
                    ((TextView)binding11.tenth).setVisibility(View.GONE);
                }
                final DataSourceLoader binding12 = fragment.binding;
                if (binding12 != null) {
                    ((TextView)binding12.fourth).setVisibility(View.GONE);
                }
                final DataSourceLoader binding13 = fragment.binding;
                if (binding13 != null) {
                    ((TextView)binding13.ninth).setVisibility(View.GONE);
                }
                final DataSourceLoader binding14 = fragment.binding;
                // Validation stops at the first failure: an empty username shows text in the tenth
                // view, else a visible sixth layout with an empty first name gets an error, else a
                // visible eighth layout with an empty last name does. With a null binding, the
                // username message still goes to showText with a null view, and the name checks
                // fall through to submission.
                if (rotationsSwiped.length() == 0) {
                    final TextView errorView = (binding14 != null) ? (TextView)binding14.tenth : null;
                    final String string = fragment.getString(R.string.please_enter_a_user_name);
                    // Throws NullPointerException if getString returned null, before showText is
                    // reached.
                    string.getClass();
                    EditAccountDialogFragment.showText(errorView, string);
                }
                else if (binding14 != null && ((TextInputLayout)binding14.sixth).getVisibility() == View.VISIBLE && rotationsSwiped2.length() == 0) {
                    final DataSourceLoader binding15 = fragment.binding;
                    if (binding15 != null) {
                        ((TextInputLayout)binding15.sixth).setError(fragment.getString(R.string.please_enter_a_first_name));
                    }
                }
                else {
                    final DataSourceLoader binding16 = fragment.binding;
                    if (binding16 != null && ((TextInputLayout)binding16.eighth).getVisibility() == View.VISIBLE && rotationsSwiped3.length() == 0) {
                        final DataSourceLoader binding22 = fragment.binding;
                        if (binding22 != null) {
                            ((TextInputLayout)binding22.eighth).setError(fragment.getString(R.string.please_enter_a_last_name));
                        }
                    }
                    else {
                        // All checks passed, so the errors are cleared again before the request
                        // starts.
                        final DataSourceLoader binding17 = fragment.binding;
                        if (binding17 != null) {
                            ViewUtils.clearError((TextInputLayout)binding17.eleventh);
                        }
                        final DataSourceLoader binding18 = fragment.binding;
                        if (binding18 != null) {
                            ViewUtils.clearError((TextInputLayout)binding18.sixth);
                        }
                        final DataSourceLoader binding19 = fragment.binding;
                        if (binding19 != null) {
                            ViewUtils.clearError((TextInputLayout)binding19.eighth);
                        }
                        // A please-wait dialog is shown on the child fragment manager and kept in
                        // formModel.
                        final FragmentManager activity = fragment.getChildFragmentManager();
                        activity.getClass();
                        fragment.formModel = ContextUtils.showPleaseWaitDialog(activity);
                        // Only changed values are sent; unchanged ones become null.
                        if (rotationsSwiped.equals(fragment.usernameInput)) {
                            rotationsSwiped = null;
                        }
                        String item;
                        final DataSourceLoader binding20 = fragment.binding;
                        // Hidden or unchanged first names send null: with firstNameInput "Ann",
                        // typing "Ann" sends null and "Anna" sends "Anna", while a hidden sixth
                        // layout sends null whatever was typed.
                        if (binding20 != null && ((TextInputLayout)binding20.sixth).getVisibility() == View.VISIBLE && !rotationsSwiped2.equals(fragment.firstNameInput)) {
                            item = rotationsSwiped2;
                        }
                        else {
                            item = null;
                        }
                        String item2;
                        final DataSourceLoader binding21 = fragment.binding;
                        // The last name follows the same rule against the eighth layout and
                        // lastNameInput.
                        if (binding21 != null && ((TextInputLayout)binding21.eighth).getVisibility() == View.VISIBLE && !rotationsSwiped3.equals(fragment.lastNameInput)) {
                            item2 = rotationsSwiped3;
                        }
                        else {
                            item2 = null;
                        }
                        // The view model comes from the fragment's lazy delegate; the update runs
                        // as a coroutine on its scope with the three possibly-null values and a
                        // null final argument, and onClick returns without waiting for it.
                        final ProfileViewModel profileViewModel = (ProfileViewModel)fragment.viewModelDelegate.getValue();
                        BuildersKt.launch(profileViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirmwareUpdateCoroutine(profileViewModel, rotationsSwiped, item, item2, null));
                    }
                }
                return;
            }
        }
    }
}
