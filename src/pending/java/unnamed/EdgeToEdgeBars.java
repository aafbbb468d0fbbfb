/*
 * Makes the status and navigation bars transparent and sets their light appearance, using a
 * controller that matches the device's API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeBars extends EdgeToEdgeBase {
    @Override
    public void apply(z95 statusBarStyle, z95 navigationBarStyle, Window window, View view, boolean statusBarIsInverseMode, boolean navigationBarIsInverseMode) {
        // getClass() throws NullPointerException if any of these arguments is null.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowUtils.prepareWindow(window);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowSetupHelper.setupWindow(window);
        WindowConfigHelper.configureWindow(window);
        InsetsAppearanceController windowInsetsController;
        // API 35 and up, API 30 to 34, and anything older each get their own controller.
        if (Build.VERSION.SDK_INT >= 35){
            windowInsetsController =  new Api35Controller(window);
        } else if (Build.VERSION.SDK_INT >= 30){
            windowInsetsController = new Api30Controller(window);
        } else {
            windowInsetsController = new BaseController(window);
        }

        // Inverse mode turns the light-bar setting off; otherwise it is on.
        windowInsetsController.setLightStatusBars(!statusBarIsInverseMode);
        windowInsetsController.setLightNavigationBars(!navigationBarIsInverseMode);
    }
}
