/*
 * View model that owns at most one EditorWebInterface bridge to the editor web page and drives the
 * editor through it. attachView must come first: it destroys any old bridge and creates a new one
 * stamped with an epoch from sessionRegistry. initEditor then injects the AppBridge shim script
 * and an Editor.init call built from locale, layout direction, preferences and config. The
 * remaining methods forward single calls through callEditorFunction and do nothing while no bridge
 * exists; onCleared destroys the bridge and drops the reference.
 */
package unnamed;

import com.bravelio.sprk.model.ContentManager;

import com.bravelio.sprk.model.config.ConfigResponse;
import android.content.SharedPreferences;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.widget.EditorWebView;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.NoWhenBranchMatchedException;

public final class EditorPresenter extends CloseableViewModel {
   public boolean hasPendingChanges;
   public boolean isBridgeReady;
   public boolean isLoaded;
   /**
    * Shared session state: attachView advances its counter under its lock, so each new bridge gets
    * a distinct, increasing epoch that reaches the page as hostEpoch.
    */
   public final SessionRegistry sessionRegistry = new SessionRegistry(new SwitchInvoker(this, (byte)15), new DatabaseSetupCoroutine(1, null, (byte)2), new ServiceFactory((byte)11), new AccountActionContinuation(2, null, (byte)2), new SessionListener(this));
   public EditorWebInterface webBridge;

   public final void attachView(EditorWebView view) {
      // Throws NullPointerException for a null view before any state is changed.
      view.getClass();
      this.isLoaded = false;
      this.isBridgeReady = false;
      EditorWebInterface bridge = this.webBridge;
      if (bridge != null) {
         // The previous bridge is destroyed before its reference is overwritten, so it is never
         // left behind undestroyed.
         bridge.destroy();
      }

      SessionRegistry registry = this.sessionRegistry;
      long epoch;
      synchronized (registry.lock) {
         // Pre-increment inside the lock: a counter of 4 becomes 5 and 5 is the epoch, so two
         // attaches never get the same one.
         epoch = registry.counter += 1L;
         registry.active = true;
      }

      this.webBridge = new EditorWebInterface(view, epoch);
   }

   public final void initEditor(EditorCallbacks callbacks) {
      EditorWebInterface bridge = this.webBridge;
      // Initialisation runs only for a bridge whose listener is still null, so a later call on the
      // same bridge does nothing.
      if (bridge != null && bridge.listener == null) {
         bridge.listener = callbacks;
         View webView = bridge.webView;
         // Without a web view nothing is injected, though the callbacks have already been stored.
         if (webView != null) {
            String languageCode = webView.getContext().getString(R.string.language_code);
            languageCode.getClass();
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so right-to-left layouts send rtl:
            // true.
            boolean rtl = webView.getLayoutDirection() == 1;
            String persistedData = ContentManager.INSTANCE.getProgramClipboardItems();
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            SharedPreferences preferences = PrefsManager.getPreferences(webView.getContext(), false);
            String animationLibrary = null;
            // The stored animation library is used only when the key exists; otherwise the
            // bravelioAnimations entry is left out of the options object.
            if (preferences != null && preferences.contains("key-matrix-animation-library")) {
               animationLibrary = preferences.getString("key-matrix-animation-library", null);
            }

            ConfigResponse config;
            int maxFramesPerAnimation;
            // Falls back to 600 frames whenever the config helper is not initialised or holds no
            // config.
            if (AppVersionHelper.initialized && (config = AppVersionHelper.configManager) != null) {
               maxFramesPerAnimation = config.getAnimationFrameLimit();
            } else {
               maxFramesPerAnimation = 600;
            }

            boolean allowDrawResize = ContextUtils.isDataAvailable(webView.getContext());
            SprkApplication application = SprkApplication.instance;
            SharedPreferences sharedPreferences = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);
            boolean textSnippetsEnabled;
            if (sharedPreferences != null) {
               // Text snippets default to enabled when the preference was never written.
               textSnippetsEnabled = sharedPreferences.getBoolean("KEY_TEXT_CANVAS_SNIPPETS_ENABLED", true);
            } else {
               textSnippetsEnabled = true;
            }

            int orientation = webView.getContext().getResources().getConfiguration().orientation;
            EditorLayout editorLayout = PrefsManager.getEditorLayout();
            String layout = "landscape";
            // The saved layout wins over the device: LANDSCAPE and PORTRAIT are fixed, while
            // DEFAULT follows orientation, where 2 is Configuration.ORIENTATION_LANDSCAPE; e.g.
            // DEFAULT with orientation 1 yields "portrait".
            switch (editorLayout) {
               case DEFAULT:
                  if (orientation != 2) {
                     layout = "portrait";
                  }
                  break;
               case LANDSCAPE:
                  break;
               case PORTRAIT:
                  layout = "portrait";
                  break;
               default:
                  // Reached only for an enum value that none of the cases above covers.
                  throw new NoWhenBranchMatchedException();
            }

            // persistedData and animationLibrary are inserted unquoted, so each must already be a
            // valid JavaScript expression. The object is closed only after the optional
            // bravelioAnimations entry.
            String options = "Editor.init(AppBridge, {readOnly: false, hostEpoch: '" + bridge.epoch + "', locale: '" + languageCode + "', rtl: " + rtl + ", persistedData: " + persistedData + ", maxFramesPerAnimation: " + maxFramesPerAnimation + ", allowDrawResize: " + allowDrawResize + ", textSnippetsEnabled: " + textSnippetsEnabled + ", layout: '" + layout + "'";
            // The bridge shims pass object arguments to native code as JSON strings before the editor starts.
            EditorWebInterface.postScript(bridge, "AppBridge.editorScrolled=function(d){AppBridge.editorScrolledStr(JSON.stringify(d));};AppBridge.saveProgram=function(p){AppBridge.saveProgramStr(JSON.stringify(p));};AppBridge.setRobotLED=function(l,v){AppBridge.setRobotLEDStr(l,JSON.stringify(v));};AppBridge.trackAnalyticsEvent=function(e,p){AppBridge.trackAnalyticsEventStr(e,p?JSON.stringify(p):null);};AppBridge.persistData=function(k,v){AppBridge.persistDataStr(k,v?JSON.stringify(v):null);};AppBridge.askAI=function(r){AppBridge.askAIJson(JSON.stringify(r));};if(!AppBridge.__nativeFieldTextInputResized&&AppBridge.fieldTextInputResized){AppBridge.__nativeFieldTextInputResized=AppBridge.fieldTextInputResized;}AppBridge.fieldTextInputResized=function(){if(AppBridge.__nativeFieldTextInputResized){AppBridge.__nativeFieldTextInputResized();}};"
                    + String.valueOf(String.valueOf(animationLibrary != null ? options + ", bravelioAnimations: " + animationLibrary : options) + "});"),
                    null, false, null, null, 62);
         }
      }
   }

   @Override
   public final void onCleared() {
      // The reference is nulled after destroy so later calls on this presenter become no-ops.
      EditorWebInterface bridge = this.webBridge;
      if (bridge != null) {
         bridge.destroy();
      }

      this.webBridge = null;
   }

   public final void reportRuntimeError(int line, int column, String message) {
      EditorWebInterface bridge = this.webBridge;
      if (bridge != null) {
         // A null message is sent as an empty string, so the editor always receives text.
         Object[] args = new Object[]{new CompileError(line, column, message == null ? "" : message)};
         Timber.d("JavascriptInterface oProgramError");
         bridge.callEditorFunction("runtimeError", args);
      }
   }

   public final void updateConnectedRobot(RobotType robotType) {
      robotType.getClass();
      EditorWebInterface bridge = this.webBridge;
      // getClass rejects a null robotType, and RobotType.NONE is never sent to the editor.
      if (bridge != null && robotType != RobotType.NONE) {
         Object[] args = new Object[1];
         ProgramRobot robot = robotType.getRobotInfo().getProgramRobot();
         // The program robot's first two components become the RobotArgs passed to
         // setConnectedRobot.
         args[0] = new RobotArgs(robot.component1(), robot.component2());
         bridge.callEditorFunction("setConnectedRobot", args);
      }
   }

   public final void updateTheme() {
      EditorWebInterface bridge = this.webBridge;
      if (bridge != null) {
         SprkApplication application = SprkApplication.instance;
         int uiMode = SprkApplication.getInstance().getResources().getConfiguration().uiMode;
         PrefsManager prefsManager = PrefsManager.INSTANCE;
         ThemeMode themeMode = PrefsManager.getDarkMode();
         String theme = "dark";
         // DARK always gives "dark"; SYSTEM masks uiMode with 48 (UI_MODE_NIGHT_MASK) and compares
         // with 32 (UI_MODE_NIGHT_YES), so uiMode 0x21 gives dark and 0x11 light; any other mode
         // gives "light".
         switch (themeMode) {
            case DARK:
               break;
            case SYSTEM:
               if ((uiMode & 48) != 32) {
                  theme = "light";
               }
               break;
            default:
               theme = "light";
               break;
         }

         bridge.callEditorFunction("setCurrentTheme", theme);
      }
   }
}
