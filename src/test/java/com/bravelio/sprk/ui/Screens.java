package com.bravelio.sprk.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.activities.ActivitiesBravelioFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * For the lesson and activity tests: what a user sees on a screen (its window and the windows of the dialogs its
 * fragments show) and a tap on it.
 */
public final class Screens {
    private Screens() {
    }

    /** The app from its launcher to the screen its routing opens (for a signed-in user, the main screen). */
    public static FragmentActivity launch() throws Exception {
        return (FragmentActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 3);
    }

    /** On the main screen: the Activities tab, its official list, and the activity's card; returns its details. */
    public static LessonDetailsDialogFragment openLesson(FragmentActivity main, String name) {
        MainActivity activity = (MainActivity) main;
        if (activity.bottomNavigationView != null) {
            activity.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        } else {
            // A tablet's side navigation.
            activity.navigationView.getMenu().performIdentifierAction(R.id.main_menu_activities, 0);
        }
        officialList(main);
        // One word: the app encodes the words before its HTTP client does, so a space reaches the server as "%20".
        search(main, name.split(" ")[0]);
        tap(main, name);
        await(main, "the details of " + name, () -> fragment(main, LessonDetailsDialogFragment.class) != null
                && fragment(main, LessonDetailsDialogFragment.class).isResumed()
                && find(fragment(main, LessonDetailsDialogFragment.class).getView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().contains(name)) != null);
        return fragment(main, LessonDetailsDialogFragment.class);
    }

    /** On the Activities tab (once it has settled on its last sub-tab): the official list. */
    public static void officialList(FragmentActivity main) {
        settle();
        tap(main, R.id.bravelio_activities_tab_button);
        await(main, "the official list", () -> fragment(main, ActivitiesBravelioFragment.class) != null
                && fragment(main, ActivitiesBravelioFragment.class).isResumed());
        // Loaded: the list (or its empty state) is up, and no refresh runs (a search sent meanwhile is dropped).
        ActivitiesBravelioFragment list = fragment(main, ActivitiesBravelioFragment.class);
        await(main, "the official list loaded", () -> {
            RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
            SwipeRefreshLayout refresh = list.getView().findViewById(R.id.swipe_refresh);
            return (refresh == null || !refresh.isRefreshing())
                    && (rows.getVisibility() != View.VISIBLE || rows.getChildCount() > 0);
        });
    }

    /** The list's search: its button, then the words typed and sent. */
    public static void search(FragmentActivity activity, String words) {
        tap(activity, R.id.search_button);
        ((SearchView) find(activity, v -> v.getId() == R.id.search_view)).setQuery(words, true);
    }

    /** The details' start (or continue) button: the lesson's steps screen. */
    public static FragmentActivity openSteps(FragmentActivity main) throws Exception {
        settle();
        tap(fragment(main, LessonDetailsDialogFragment.class).mViewStepsButton);
        return next("the lesson steps");
    }

    /** Lets the clock pass the 3 s in which the app's buttons drop repeated taps (a device's clock is far past it). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The shown views of the activity's window and of its fragments' dialogs. */
    public static List<View> roots(FragmentActivity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        dialogs(activity.getSupportFragmentManager(), roots);
        return roots;
    }

    private static void dialogs(FragmentManager manager, List<View> roots) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) f).getDialog();
                if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            if (f.isAdded()) {
                dialogs(f.getChildFragmentManager(), roots);
            }
        }
    }

    /** The first shown view that the test accepts, or null. */
    public static View find(FragmentActivity activity, Predicate<View> test) {
        for (View root : roots(activity)) {
            View v = find(root, test);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The first shown view under the root that the test accepts, or null. */
    public static View find(View view, Predicate<View> test) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), test);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A shown text view (not a field) whose text holds the text, or null. */
    public static View text(FragmentActivity activity, String text) {
        return find(activity, v -> v instanceof TextView && !(v instanceof EditText)
                && ((TextView) v).getText().toString().contains(text));
    }

    /** Waits for the text, then taps it (or the row or button holding it). */
    public static void tap(FragmentActivity activity, String text) {
        await(activity, "\"" + text + "\" on screen", () -> text(activity, text) != null);
        tap(text(activity, text));
    }

    /** Waits for a shown view with the id, then taps it. */
    public static View tap(FragmentActivity activity, int id) {
        await(activity, activity.getResources().getResourceEntryName(id) + " on screen",
                () -> find(activity, v -> v.getId() == id) != null);
        View view = find(activity, v -> v.getId() == id);
        tap(view);
        return view;
    }

    /**
     * A tap on the view, or on the nearest view holding it that takes taps, once a user sees it (every test's taps
     * come here): refused, as a finger can't make it, for a view that is not shown in a window, has no size on the
     * screen, shows nothing there or is disabled.
     */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        View tapped = view;
        // Laid out and drawn in the next frames; scrolled to, as a user scrolls to it.
        for (int frame = 0; frame < 100 && !seen(tapped); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            tapped.requestRectangleOnScreen(new Rect(0, 0, tapped.getWidth(), tapped.getHeight()), true);
        }
        if (!seen(tapped) || !showsSomething(tapped)) {
            throw new AssertionError("a user can't see " + unseen(tapped)
                    + (seen(tapped) ? ", which shows no word, picture or ground" : ""));
        }
        if (!tapped.isEnabled()) {
            throw new AssertionError("a finger can't tap " + name(tapped) + ", which is disabled");
        }
        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * In the new-program dialog: while its Create is off (it waits for a robot), picks the first robot offered; a
     * connected robot is picked already.
     */
    public static void pickARobot(View createButton) {
        if (!createButton.isEnabled()) {
            tap(((ViewGroup) createButton.getRootView().findViewById(R.id.robots_grid_layout_more)).getChildAt(0));
        }
    }

    /** Whether a user sees the view: it and the views holding it are visible in a window, and it has a size there. */
    public static boolean seen(View view) {
        return view.isShown() && view.isAttachedToWindow() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Whether the view shows anything: a ground, a text's word, an image's picture, a box or switch, or a seen view
     * inside it that does. A text view with no text, an image view with no picture and a plain view show nothing.
     */
    private static boolean showsSomething(View view) {
        if (view.getBackground() != null || view instanceof CompoundButton) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return text.getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (seen(child) && showsSomething(child)) {
                    return true;
                }
            }
            return false;
        }
        return view.getClass() != View.class;
    }

    private static String unseen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        StringBuilder out = new StringBuilder(name(view)).append(' ').append(view.getWidth()).append('x')
                .append(view.getHeight()).append(" at ").append(at[0]).append(',').append(at[1]).append(" in ")
                .append(view.getRootView().getWidth()).append('x').append(view.getRootView().getHeight())
                .append(view.isAttachedToWindow() ? "" : ", not in a window");
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                out.append(", ").append(name(v)).append(v.getVisibility() == View.GONE ? " gone" : " invisible");
            }
        }
        return out.toString();
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + " " + view;
        }
    }

    /** Waits for the condition; a timeout names what the screen showed. */
    public static void await(FragmentActivity activity, String what, java.util.function.BooleanSupplier done) {
        try {
            TestBackend.await(what, done);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; on screen: " + texts(activity) + "; fragments: "
                    + fragments(activity.getSupportFragmentManager(), new StringBuilder()), e);
        }
    }

    private static StringBuilder fragments(FragmentManager manager, StringBuilder out) {
        for (Fragment f : manager.getFragments()) {
            out.append(f.getClass().getSimpleName()).append(f.isResumed() ? "" : "(not resumed)").append(' ');
            if (f.isAdded()) {
                out.append("[ ");
                fragments(f.getChildFragmentManager(), out).append("] ");
            }
        }
        return out;
    }

    /** The texts on screen, for a failure's message. */
    public static String texts(FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (View root : roots(activity)) {
            find(root, v -> {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    out.append(((TextView) v).getText()).append(" | ");
                }
                return false;
            });
        }
        return out.toString();
    }

    /** The fragment of the type whose view is shown, in the activity or in a fragment of it. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return com.bravelio.sprk.programs.Screens.fragment(activity.getSupportFragmentManager(), type);
    }

    /** Opens the activity the app started last (Robolectric only records it). */
    public static FragmentActivity next(String what) throws Exception {
        return (FragmentActivity) TestBackend.open(TestBackend.nextStarted(what));
    }

    /** Activities stay open in the test's process: the caller finishes the ones it opened. */
    public static void close(Activity... activities) {
        for (Activity a : activities) {
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
