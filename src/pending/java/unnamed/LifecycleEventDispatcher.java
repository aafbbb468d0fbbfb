/*
 * Reacts to lifecycle events in one of three ways chosen by the kind byte, casting holder and host
 * differently for each. Kind 0 registers two back-invoked callback adapters for an activity when
 * it is created. Kind 1 marks a navigation back-stack entry's transition complete when it resumes
 * while still on the back stack, or when it is destroyed. Any other kind drives a program
 * importer: it launches the import coroutine on start and, on stop, dismisses a matching
 * duplicate-import prompt and defers the active import.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;
import android.window.OnBackInvokedDispatcher;

import androidx.navigation.fragment.FragmentNavigator;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class LifecycleEventDispatcher implements ResultCallback5 {
    public final byte kind;
    public final Object holder;
    public final Object host;

    /**
     * obj becomes holder and obj2 becomes host; they must match the types their kind expects, or
     * the casts in onResult throw ClassCastException.
     */
    public LifecycleEventDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.holder = obj;
        this.host = obj2;
    }

    @Override // unnamed.ResultCallback5
    public void onResult(LifecycleSource source, LifecycleEvent2 event) {
        byte b = this.kind;
        Object hostObject = this.host;
        Object holderObject = this.holder;
        switch (b) {
            case 0:
                BackPressDispatcher backPressDispatcher = (BackPressDispatcher) holderObject;
                Activity activity = (FragmentActivity) hostObject;
                // Only ON_CREATE has an effect; every other event returns without doing anything.
                if (event == LifecycleEvent2.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    CallbackRegistry registry = backPressDispatcher.registry;
                    registry.register(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 0), 1);
                    registry.register(new BackInvokedCallbackAdapter(onBackInvokedDispatcher, 1000000), 0);
                    return;
                }
                return;
            case 1:
                FragmentNavigator navigator = (FragmentNavigator) holderObject;
                BackStackEntry entry = (BackStackEntry) hostObject;
                // The back-stack check keeps a resume from completing the transition of an entry
                // that is no longer on the back stack.
                if (event == LifecycleEvent2.ON_RESUME && ((List) navigator.getState().backStack.flow.getValue()).contains(entry)) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        entry.toString();
                        source.toString();
                    }
                    navigator.getState().markTransitionComplete(entry);
                }
                // Destroy completes the transition without checking the back stack, so a removed
                // entry still gets finished.
                if (event == LifecycleEvent2.ON_DESTROY) {
                    if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        entry.toString();
                        source.toString();
                    }
                    navigator.getState().markTransitionComplete(entry);
                    return;
                }
                return;
            default:
                ProgramImporter programImporter = (ProgramImporter) holderObject;
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) hostObject;
                BaseDialogFragment baseDialogFragment = null;
                switch (event) {
                    case ON_START:
                        // The import runs on the default dispatcher within the importer's
                        // viewModelScope, so it is cancelled when that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(programImporter), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ProgramImportCoroutine(programImporter, null));
                        break;
                    case ON_STOP:
                        SessionInfo sessionInfo = (SessionInfo) programImporter.duplicateImport.getValue();
                        if (sessionInfo != null) {
                            // A duplicate whose config is already resolved needs no cleanup on
                            // stop.
                            if (sessionInfo.config.isResolved()) {
                                sessionInfo = null;
                            }
                            if (sessionInfo != null) {
                                androidx.fragment.app.Fragment fragment = fragmentManager.findFragmentByTag("duplicate-sensor-ml-import-prompt");
                                MessageDialogFragment messageDialogFragment = fragment instanceof MessageDialogFragment ? (MessageDialogFragment) fragment : null;
                                if (messageDialogFragment != null) {
                                    BaseBundle bundle = messageDialogFragment.mArguments;
                                    // The prompt is dismissed only when its stored request id
                                    // equals this duplicate session's uuid, so a prompt for a
                                    // different import stays open.
                                    if (ObjectChecks.areEqual(bundle != null ? bundle.getString("key-duplicate-sensor-ml-import-request-id") : null, sessionInfo.uuid)) {
                                        baseDialogFragment = messageDialogFragment;
                                    }
                                    if (baseDialogFragment != null) {
                                        baseDialogFragment.dismiss();
                                    }
                                }
                                // Whether or not a prompt was found, an unresolved duplicate
                                // causes the active import to be resolved with DEFER.
                                SessionInfo activeSession = (SessionInfo) programImporter.activeImport.getValue();
                                if (activeSession != null) {
                                    ImportDecision decision = ImportDecision.DEFER;
                                    activeSession.config.resolve(decision);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
