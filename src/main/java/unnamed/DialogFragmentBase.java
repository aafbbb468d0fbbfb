/*
 * Abstract base for dialog fragments. It picks the dialog theme in onCreate, wires the close
 * buttons, toolbar colour and tablet window sizing in onViewCreated, and installs insets handling
 * in onStart. On tablets the window gravity, animation style, size and elevation come from
 * optional argument keys, and applyWrapHeight can change these at run time. Navigation goes
 * through a NavController that is looked up once from the activity's nav host and then cached. The
 * generation counter, decorView, paddings and windowInsets are state shared by onStart, the work
 * it posts to the decor view, and onDestroyView, which resets them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;

import java.util.List;
import java.util.WeakHashMap;
import timber.log.Timber;
import com.bravelio.sprk.util.ContactOption;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.fragment.app.DialogFragment;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import com.bravelio.sprk.util.Util;

public abstract class DialogFragmentBase extends DialogFragment {
    public static final ResourceHelper PARAM_KEY = new ResourceHelper((byte) 8);

    /**
     * Starts as Insets.NONE and is put back to NONE in onDestroyView, so a new view never sees
     * insets left over from the previous one.
     */
    public Insets windowInsets = Insets.NONE;
    // Bumped on every start and view teardown so stale posted runnables can detect they are outdated.
    public int generation;

    /**
     * Decor view padding captured the first time onStart runs for a view. Null means not yet
     * captured, and onDestroyView sets it back to null so the next view captures its own.
     */
    public Insets paddings;
    /**
     * Decor view of the dialog window as of the last onStart. It is cleared in onDestroyView so
     * the fragment does not keep views of a destroyed window.
     */
    public View decorView;

    /**
     * Filled in by navigate on first use and null until then.
     */
    public NavController navController;

    /**
     * When this is true at onResume, it is reset and showPendingDialog runs, which dismisses the
     * dialog.
     */
    public boolean pendingShow;

    /**
     * Static helper that forwards to navigate with back set to false, so it always navigates
     * forward. With flagsV 0b100, which is what navigate passes, the 0b10 test is false and the
     * bundle is passed on unchanged.
     */
    public static void navigateTo(
            final DialogFragmentBase dialogFragmentBaseV,
            final int idV,
            final Bundle bundleV,
            final int flagsV)
    {
        // Bit 2 of the flags drops the bundle.
        dialogFragmentBaseV.navigate(
                idV,
                (flagsV & 0b00000010) != 0 ? null : bundleV,
                false
        );
    }

    /**
     * Name reported with the screen analytics event in onResume.
     */
    public abstract String getScreenName();

    /**
     * Returns the fragment arguments, or a new empty Bundle when none were set. Values put into
     * that new bundle are not kept by the fragment.
     */
    public final Bundle getArgsOrEmpty()
    {
        return getArguments() != null ? getArguments() : new Bundle();
    }

    public final void hideKeyboard(final View viewV)
    {
        // Without a view there is no window token to hide the keyboard from.
        if (viewV == null)
        {
            return;
        }

        // If the fragment is not attached to an activity, or the service is not an
        // InputMethodManager, nothing happens.
        final Context context = getActivity();
        final Object system_service = context != null
                ? context.getSystemService(Context.INPUT_METHOD_SERVICE)
                : null;
        final InputMethodManager imm = system_service instanceof InputMethodManager
                ? (InputMethodManager) system_service
                : null;

        if (imm != null)
        {
            imm.hideSoftInputFromWindow(viewV.getWindowToken(), 0);
        }
    }

    /**
     * With backV false, navigates to destination idV with bundleV. With backV true, a non-negative
     * idV pops the back stack down to that destination and keeps it, while a negative idV pops one
     * entry.
     */
    public final void navigate(
            final int idV,
            final Bundle bundleV,
            final boolean backV)
    {
        try
        {
            NavController navController = this.navController;

            // The lookup happens only once. requireActivity throws when the fragment is detached,
            // and that case and a missing nav host both end in the catch below.
            if (navController == null)
            {
                navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
                this.navController = navController;
            }

            if (backV)
            {
                if (idV >= 0)
                {
                    // If idV is not on the back stack, nothing is popped and the call falls back
                    // to a forward navigation to idV. bundleV is kept because 0b100 does not carry
                    // the 0b10 bit.
                    if (!navController.popBackStack(idV, false))
                    {
                        navigateTo(this, idV, bundleV, 0b00000100);
                    }
                }
                else
                {
                    navController.popBackStack();
                }
            }
            else
            {
                navController.navigate(idV, bundleV, null);
            }
        }
        catch (final Exception e)
        {
            // Any navigation failure, such as an unknown destination id, is logged and swallowed,
            // so the caller never sees an exception.
            Timber.e(e, "Error navigating in BaseDialogFragment");
        }
    }

    /**
     * Shows exactly one of the two close buttons: the wide close_button when Util.isChromebook()
     * is true, otherwise dialog_close. A button missing from the layout is skipped.
     */
    public void updateCloseButtons(final View viewV)
    {
        final ImageButton button_close =
                viewV.findViewById(R.id.dialog_close);
        final ImageButton button_close_wide =
                viewV.findViewById(R.id.close_button);

        if (Util.isChromebook())
        {
            if (button_close != null)
            {
                button_close.setVisibility(View.GONE);
            }

            if (button_close_wide != null)
            {
                button_close_wide.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            if (button_close != null)
            {
                button_close.setVisibility(View.VISIBLE);
            }

            if (button_close_wide != null)
            {
                button_close_wide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only on tablets; on phones the window keeps the layout its theme gives it.
     */
    public final void applyWindowParams()
    {
        if (ContextUtils.isTablet(getActivity()))
        {
            // containsKey is checked first because getInt returns 0 for an absent key, and that 0
            // would then be applied as a real gravity. An absent key leaves the window's gravity
            // unchanged.
            final Bundle args_for_gravity = getArguments();
            final Integer gravity = args_for_gravity != null
                    ? (args_for_gravity.containsKey("key-gravity")
                            ? args_for_gravity.getInt("key-gravity")
                            : null)
                    : null;

            if (gravity != null)
            {
                final Dialog dialogS1 = getDialog();

                if (dialogS1 != null)
                {
                    final Window window = dialogS1.getWindow();

                    if (window != null)
                    {
                        window.setGravity(gravity);
                    }
                }
            }

            final Bundle args_for_style = getArguments();
            // Same pattern: key-style, when present, is written into the window attributes as the
            // animation style resource.
            final Integer style = args_for_style != null
                    ? (args_for_style.containsKey("key-style")
                            ? args_for_style.getInt("key-style")
                            : null)
                    : null;

            if (style != null)
            {
                final Dialog dialogS2 = getDialog();

                if (dialogS2 != null)
                {
                    final Window window = dialogS2.getWindow();

                    if (window != null)
                    {
                        final WindowManager.LayoutParams attrs =
                                window.getAttributes();

                        if (attrs != null)
                        {
                            attrs.windowAnimations = style;
                        }
                    }
                }
            }

            // In portrait the width always fills the screen and only the height depends on
            // key-wrap-height. In landscape both dimensions come from key-width and key-height,
            // each defaulting to MATCH_PARENT. Example: landscape with key-width 600 and no
            // key-height gives setLayout(600, MATCH_PARENT).
            if (requireActivity().getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT)
            {
                final boolean wrap_height = getArguments() != null
                        ? getArguments().getBoolean("key-wrap-height", false)
                        : false;
                final Dialog dialogS3 = getDialog();

                if (dialogS3 != null)
                {
                    final Window window = dialogS3.getWindow();

                    if (window != null)
                    {
                        window.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                wrap_height
                                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                                        : ViewGroup.LayoutParams.MATCH_PARENT
                        );
                    }
                }
            }
            else
            {
                final int width = getArguments() != null
                        ? getArguments().getInt(
                        "key-width",
                        ViewGroup.LayoutParams.MATCH_PARENT)
                        : ViewGroup.LayoutParams.MATCH_PARENT;
                final int height = getArguments() != null
                        ? getArguments().getInt(
                        "key-height",
                        ViewGroup.LayoutParams.MATCH_PARENT)
                        : ViewGroup.LayoutParams.MATCH_PARENT;
                final Dialog dialogS4 = getDialog();

                if (dialogS4 != null)
                {
                    final Window window = dialogS4.getWindow();

                    if (window != null)
                    {
                        window.setLayout(width, height);
                    }
                }
            }

            final Bundle args_for_elevation = getArguments();
            final Integer elevation = args_for_elevation != null
                    ? (args_for_elevation.containsKey("key-elevation")
                            ? args_for_elevation.getInt("key-elevation")
                            : null)
                    : null;

            if (elevation != null)
            {
                final Dialog dialogS5 = getDialog();

                if (dialogS5 != null)
                {
                    final Window window = dialogS5.getWindow();

                    if (window != null)
                    {
                        // The int argument is widened to the float that Window.setElevation takes.
                        window.setElevation(elevation);
                    }
                }
            }
        }
    }

    /**
     * Marks the arguments with key-wrap-height so that a later applyWindowParams in portrait keeps
     * the wrapped height. It then resizes the window at once to key-width (default MATCH_PARENT)
     * by WRAP_CONTENT. Unlike applyWindowParams, it does not check for a tablet. Without arguments
     * the flag is not stored, and only the immediate resize happens.
     */
    public final void applyWrapHeight()
    {
        if (getArguments() != null)
        {
            getArguments().putBoolean("key-wrap-height", true);
        }

        final int width = getArguments() != null
                ? getArguments().getInt(
                "key-width",
                ViewGroup.LayoutParams.MATCH_PARENT)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        final Dialog dialogS = getDialog();

        if (dialogS != null)
        {
            final Window window = dialogS.getWindow();

            if (window != null)
            {
                window.setLayout(
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        }
    }

    /**
     * Checked in onResume, so only LessonDetailsDialogFragment reports a screen view.
     */
    public boolean isLessonDetails()
    {
        return this instanceof LessonDetailsDialogFragment;
    }

    /**
     * Opens a chooser of email apps prefilled with the contact's address and subject and with
     * emailBodyV as the text. When no app can handle it, an error dialog is shown instead.
     */
    public final void sendEmail(
            final ContactOption emailContactV,
            final String emailBodyV)
    {
        final String[] email_to = new String[] { emailContactV.getEmailAddress() };
        final String email_subject =
                emailContactV.getSubject(requireContext());
        final Intent intent = new Intent(Intent.ACTION_SENDTO);

        intent.putExtra(Intent.EXTRA_EMAIL, email_to);
        intent.putExtra(Intent.EXTRA_SUBJECT, email_subject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBodyV);
        // ACTION_SENDTO with a bare mailto: URI limits the match to email apps; the recipient is
        // carried in EXTRA_EMAIL.
        intent.setData(Uri.parse("mailto:"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try
        {
            // Checks for a handler first, so the user gets the error dialog instead of an empty
            // chooser.
            final List<ResolveInfo> resolve_info_list =
                    requireContext().getPackageManager()
                            .queryIntentActivities(intent, 0);

            if (!resolve_info_list.isEmpty())
            {
                startActivity(
                        Intent.createChooser(
                                intent,
                                getString(R.string.contact_bravelio)
                        )
                );
            }
            else
            {
                final DialogBuilder dialog_builder = new DialogBuilder(requireContext());

                dialog_builder.setTitleResource(R.string.error);
                dialog_builder.setBodyResource(R.string.mail_not_found);
                dialog_builder.show(getParentFragmentManager());
            }
        }
        catch (final ActivityNotFoundException e)
        {
            // Starting the chooser can still fail; in that case the same error dialog is shown as
            // when no app is found.
            Timber.e(e, "Error sending email");

            final DialogBuilder dialog_builder = new DialogBuilder(requireContext());

            dialog_builder.setTitleResource(R.string.error);
            dialog_builder.setBodyResource(R.string.mail_not_found);
            dialog_builder.show(getParentFragmentManager());
        }
    }

    /**
     * Closes the dialog, allowing state loss so a close after the host saved its state does not
     * throw (run by the close buttons and by a close deferred with pendingShow).
     */
    public void showPendingDialog()
    {
        dismissAllowingStateLoss();
    }

    /**
     * Phone dialogs are full screen unless a subclass says otherwise (as BaseDialogFragment.isFullscreen).
     */
    public boolean isFullScreen()
    {
        return true;
    }

    @Override
    public void onCreate(
            final Bundle savedInstanceStateV)
    {
        super.onCreate(savedInstanceStateV);

        // Tablets, UploadToProgramDialogFragment and dialogs that are not full screen get the windowed
        // dialog theme, and everything else gets the full-screen theme. This must be set in onCreate, before the dialog is
        // built.
        if (ContextUtils.isTablet(getActivity()) ||
                this instanceof UploadToProgramDialogFragment || !isFullScreen())
        {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog);
        }
        else
        {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        }
    }

    @Override
    public void onDestroyView()
    {
        // Cleanup runs before super.onDestroyView. The decor view and paddings are dropped so the
        // next onStart captures them afresh.
        ++generation;
        decorView = null;
        paddings = null;
        windowInsets = Insets.NONE;

        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Hides a keyboard left open by whichever view in the activity has focus. This is null
        // when nothing is focused, and hideKeyboard ignores null.
        final Activity activity = getActivity();
        final View focused = activity != null ? activity.getCurrentFocus() : null;

        hideKeyboard(focused);

        if (isLessonDetails())
        {
            AnalyticsService.track(new AnalyticsScreen(
                            getActivity(),
                            getScreenName(),
                            null
                    ));
        }

        if (pendingShow)
        {
            // The flag is cleared before dismissing, so a later resume does not run
            // showPendingDialog again.
            pendingShow = false;

            showPendingDialog();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Inset handling is skipped when Util.isChromebook() is true or when the dialog has not
        // been created.
        if (!Util.isChromebook() &&
                getDialog() != null)
        {
            final Window window = getDialog().getWindow();

            if (window != null)
            {
                final View decor_view = window.getDecorView();
                // This local copy is handed to the posted runnable; a later onStart or
                // onDestroyView changes the field and leaves this value behind.
                final int generation = ++this.generation;

                decorView = decor_view;

                // Remember the original decor paddings once, so inset adjustments can be based on them.
                if (paddings == null)
                {
                    paddings = Insets.of(
                            decor_view.getPaddingLeft(),
                            decor_view.getPaddingTop(),
                            decor_view.getPaddingRight(),
                            decor_view.getPaddingBottom()
                    );
                }

                // The runnable runs later from the decor view's message queue, not during onStart.
                window.getDecorView().post(
                        new WindowPostRunnable(
                                window,
                                generation,
                                this,
                                decor_view
                        )
                );

                final View decor_view_for_insets = window.getDecorView();
                final MultiplexListener insets_listener =
                        new MultiplexListener(
                                this,
                                (byte) 8
                        );
                // Replaces any insets listener already set on the decor view, so repeated onStart
                // calls do not stack listeners.
                ViewCompat.setOnApplyWindowInsetsListener(
                        decor_view_for_insets,
                        insets_listener
                );

                // Asks for insets to be dispatched again so the new listener receives the current
                // values.
                ViewCompat.requestApplyInsets(decor_view);
            }
        }
    }

    @Override
    public void onViewCreated(
            final View viewV,
            final Bundle savedInstanceStateV)
    {
        final ImageButton button_close = viewV.findViewById(R.id.dialog_close);

        if (button_close != null)
        {
            // Either close button closes the dialog.
            button_close.setOnClickListener(v -> showPendingDialog());
        }

        final ImageButton button_close_wide = viewV.findViewById(R.id.close_button);

        if (button_close_wide != null)
        {
            button_close_wide.setOnClickListener(v -> showPendingDialog());
        }

        // A toolbar of any other view type is logged and left uncoloured.
        final View view_toolbar = viewV.findViewById(R.id.toolbar);
        final RelativeLayout toolbar = view_toolbar instanceof RelativeLayout
                ? ((RelativeLayout) view_toolbar)
                : null;

        if (toolbar != null)
        {
            final PrefsManager prefs_manager = PrefsManager.INSTANCE;

            // The student theme gets its own toolbar colour; every other theme uses the main one.
            toolbar.setBackgroundColor(
                    requireContext().getColor(
                    PrefsManager.getAppTheme(requireContext()) == R.style.AppTheme_Student
                            ? R.color.studentDialogToolbarBackground
                            : R.color.mainDialogToolbarBackground
                            )
            );
        }
        else if (view_toolbar != null)
        {
            Timber.e(
                    "E/BaseDialogFragment invalid toolbar: " +
                            view_toolbar.getClass().getName()
            );
        }

        // Window params and close buttons are applied once the view and its listeners are set up.
        applyWindowParams();
        updateCloseButtons(viewV);
    }
}
