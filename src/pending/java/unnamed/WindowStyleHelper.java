/*
 * Colors the status and navigation bars and sets their light-bar appearance through an insets
 * controller chosen by Android API level; onWindowAttached is an empty hook that subclasses may
 * override.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStyleHelper {
    /**
     * Applies the given {@link BarColors}s to the window's status bar and navigation bar.
     */
    public void applyBarColors(BarColors statusBarColors, BarColors navigationBarColors, Window window, View decorView,  boolean statusBarLight, boolean navigationBarLight) {
        DrawableLoader.prepareWindow(window);
        // A true light flag picks the BarColors' second color; otherwise its first is used.
        window.setStatusBarColor(statusBarLight ? statusBarColors.second : statusBarColors.first);
        window.setNavigationBarColor(navigationBarLight ? navigationBarColors.second : navigationBarColors.first);
        ArgumentChecker controller;
        // API 35 and up, API 30 to 34, and older releases each get their own controller class.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new InsetsControllerApi(window);
        }
        // The light-bar setting is the opposite of each flag: passing true turns the light-bar
        // appearance off.
        controller.setLightStatusBars(!statusBarLight);
        controller.setLightNavigationBars(!navigationBarLight);
    }

    public void onWindowAttached(Window window) {
    }
}
