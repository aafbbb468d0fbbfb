package com.bravelio.sprk.programs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.programs.ProgramsMineFragment;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * For the program tests: the app started from its launcher, and the views a user sees and taps (the screen's own,
 * its dialogs' and its popup menus' windows); and, as set-up, programs made on the web site (the stand-in's API).
 */
public final class Screens {
    private Screens() {
    }

    /** The launcher, followed as the app routes (to the main screen once signed in or a guest). */
    public static MainActivity launch() throws Exception {
        return (MainActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 5);
    }

    /** Taps the bottom bar's Programs tab; returns the My programs screen. */
    public static ProgramsMineFragment myPrograms(MainActivity main) {
        com.bravelio.sprk.ui.Screens.tap(main.findViewById(R.id.main_menu_programs));
        ProgramsMineFragment[] mine = new ProgramsMineFragment[1];
        TestBackend.await("my programs", () -> (mine[0] = fragment(main.getSupportFragmentManager(),
                ProgramsMineFragment.class)) != null);
        return mine[0];
    }

    /** Taps the bottom bar's Home tab; returns the list of a section of it, e.g. R.id.home_recent_programs. */
    public static RecyclerView homeList(MainActivity main, int section) {
        com.bravelio.sprk.ui.Screens.tap(main.findViewById(R.id.main_menu_home));
        View[] list = new View[1];
        TestBackend.await("the home section", () -> main.findViewById(section) != null
                && (list[0] = main.findViewById(section).findViewById(R.id.category_item_with_indicators_recycler_view)) != null);
        return (RecyclerView) list[0];
    }

    /** The shown fragment of that type, in the manager or its children's. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits for the shown fragment of that type. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>(1);
        TestBackend.await(type.getSimpleName(), () -> {
            T f = fragment(activity.getSupportFragmentManager(), type);
            return f != null && found.add(f);
        });
        return found.get(0);
    }

    /** The list's row that shows this title, once the list shows it. */
    public static View row(RecyclerView list, String title) {
        View[] row = new View[1];
        int[] tries = new int[1];
        TestBackend.await("the row " + title, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), title) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            // Scrolls on through the list, as a user looks for it.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(tries[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        return row[0];
    }

    /** My programs' first card, "+" (a new program), scrolled to. */
    public static View newProgramCard(RecyclerView list) {
        list.scrollToPosition(0);
        TestBackend.await("the new-program card", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.add_program_card) != null);
        return list.getChildAt(0);
    }

    /** A finger's pull down on the list, from near its top through half the screen, as a user pulls to refresh. */
    public static void pullDown(View list) throws Exception {
        View screen = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 10;
        TestRobot.touch(screen, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            TestRobot.touch(screen, MotionEvent.ACTION_MOVE, x, y + step * screen.getHeight() / 20f);
        }
        TestRobot.touch(screen, MotionEvent.ACTION_UP, x, y + screen.getHeight() / 2f);
        // Robolectric plays a view's animation without drawing it, so no view hears that its animation ended, as a
        // drawn frame tells it; the pull's spinner (the list's sibling) waits on that to hand a pull on to the refresh.
        ViewGroup parent = (ViewGroup) list.getParent();
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View sibling = parent.getChildAt(i);
            if (sibling != list) {
                TestBackend.await("the spinner's move", () -> sibling.getAnimation() == null);
                ended.invoke(sibling);
            }
        }
    }

    /** Whether the list shows a row with this title now. */
    public static boolean shows(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), title) != null) {
                return true;
            }
        }
        return false;
    }

    /** The shown view under root whose text is this. */
    public static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The windows on screen (activities, dialogs, popups), the newest first. */
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A tap on a view a user sees (the tests' one check of it, in ui.Screens). */
    public static void tap(View view) {
        com.bravelio.sprk.ui.Screens.tap(view);
    }

    /** Waits for a shown view of this id in the newest window that has one, and taps it. */
    public static View tap(int id) {
        View view = onScreen(id);
        com.bravelio.sprk.ui.Screens.tap(view);
        return view;
    }

    /** Waits for a shown view of this id in the newest window that has one. */
    public static View onScreen(int id) {
        View[] found = new View[1];
        TestBackend.await("a view " + RuntimeName.of(id), () -> {
            for (View root : windows()) {
                View v = root.findViewById(id);
                if (v != null && v.isShown()) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Types into the text field of the dialog shown now and confirms it. */
    public static void answer(String text) {
        ((TextView) onScreen(R.id.textField)).setText(text);
        tap(R.id.confirmButton);
    }

    /** Taps the item with this text of the popup menu or drop-down shown now. */
    public static void choose(String text) {
        TestBackend.await("the item " + text, () -> {
            for (View root : windows()) {
                AbsListView list = listIn(root);
                if (list != null && list.isShown()) {
                    Adapter adapter = list.getAdapter();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        View item = adapter.getView(i, null, list);
                        if (hasText(item, text)) {
                            list.performItemClick(item, i, adapter.getItemId(i));
                            return true;
                        }
                    }
                }
            }
            return false;
        });
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static AbsListView listIn(View root) {
        if (root instanceof AbsListView) {
            return (AbsListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                AbsListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A program of the signed-in user made on the web site: its canvas ("block", "text", "draw"), public or not, and
     * its code; returns its server id.
     */
    public static String madeOnTheWeb(String title, String canvas, boolean shared, String code) {
        JsonObject program = new JsonObject();
        program.addProperty("title", title);
        program.addProperty("public", shared);
        JsonObject file = new JsonObject();
        file.addProperty("program_type", canvas);
        file.addProperty("name", title);
        file.addProperty("data", code);
        program.add("program", file);
        try {
            String made = TestBackend.http("POST", "/api/v1/programs/",
                    PrefsManager.getUserToken(RuntimeEnvironment.getApplication()), program.toString());
            // Distinct modified dates, as programs made one after another have.
            Thread.sleep(10);
            return JsonParser.parseString(made).getAsJsonObject().get("id").getAsString();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static final class RuntimeName {
        static String of(int id) {
            try {
                return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
            } catch (RuntimeException e) {
                return "#" + id;
            }
        }
    }
}
