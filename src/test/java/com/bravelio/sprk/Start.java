package com.bravelio.sprk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.dialogs.CreateProgramDialogFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.widget.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's start, as its host starts it: the backend stand-in runs on this machine, Robolectric boots
 * SprkApplication and the launcher, and the app's own routing is followed from screen to screen. Each
 * screen shown is written to target/screens/ as a PNG; the screen reached is printed. There, a new user's first
 * step, the create-program dialog, is opened and written too.
 * Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    /** Starts the launcher and follows the activities it opens; returns the last one. */
    public static Activity follow(Intent launch, int maxScreens) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The host starts the manifest's content providers before any activity: androidx.startup's sets up WorkManager.
        TestBackend.startWorkManager();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Activity current = controller.get();
        int shown = 0;
        shoot(current.getWindow().getDecorView(), shown++ + "-" + current.getClass().getSimpleName());
        for (int round = 0; round < 60 && shown < maxScreens; round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = app.getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                continue;
            }
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The host destroys an activity that finished (its observers end with it).
            if (current.isFinishing()) {
                controller.pause().stop().destroy();
            }
            controller = Robolectric.buildActivity(type, next).setup();
            current = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            shoot(current.getWindow().getDecorView(), shown++ + "-" + current.getClass().getSimpleName());
        }
        return current;
    }

    /** Writes the drawn view as a PNG; returns the drawing (null for a view with no size). */
    public static Bitmap shoot(View root, String name) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(
                new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    @Test
    public void start() throws Exception {
        Activity reached = follow(new Intent(Intent.ACTION_MAIN), 5);
        System.out.println("Reached screen: " + reached.getClass().getName());
        // A new user's first step there: a new program, its type (text), language and robots.
        MainActivity main = (MainActivity) reached;
        Screens.settle();
        Screens.tap(com.bravelio.sprk.programs.Screens.newProgramCard(
                com.bravelio.sprk.programs.Screens.myPrograms(main).getRecyclerView()));
        CreateProgramDialogFragment dialog = com.bravelio.sprk.programs.Screens.shown(main, CreateProgramDialogFragment.class);
        Screens.tap(dialog.requireView().findViewById(R.id.text_button));
        shoot(dialog.requireDialog().getWindow().getDecorView(), "dialog_create_program");
        // Scrolled down to the robots, as a user scrolls.
        View more = dialog.requireView().findViewById(R.id.showMore);
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        shoot(dialog.requireDialog().getWindow().getDecorView(), "dialog_create_program_robots");
    }
}
