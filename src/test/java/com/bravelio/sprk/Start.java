package com.bravelio.sprk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bravelio.sprk.account.TestBackend;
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
 * screen shown is written to target/screens/ as a PNG; the screen reached is printed.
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
        shoot(current, shown++);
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
            shoot(current, shown++);
        }
        return current;
    }

    static void shoot(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(
                new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        Activity reached = follow(new Intent(Intent.ACTION_MAIN), 5);
        System.out.println("Reached screen: " + reached.getClass().getName());
    }
}
