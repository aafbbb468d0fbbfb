/*
 * Runs one of seven jobs on an untyped target and argument, chosen by the byte set at
 * construction. The jobs are applying a data collection choice, marking a profile binding, loading
 * settings, fetching a Lottie composition and reading analytics values. Each branch casts target
 * and argument to the types it needs, so a mismatched pairing fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import com.bravelio.sprk.account.AccountManager;

public final class SwitchingCallable implements Callable {
    public final byte switching_field;
    public final Object target;
    public final Object argument;

    public SwitchingCallable(Object target, Object argument, byte b) {
        this.switching_field = b;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        byte kind = this.switching_field;
        Object result = null;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    NameRepository repository = (NameRepository) target;
                    ProfileBinding profileBinding = (ProfileBinding) repository.profile;
                    // A null argument fails on unboxing; false clears stored files and returns a
                    // completed task, while true goes through the collection gate and launches
                    // work.
                    Boolean enabled = (Boolean) argument;
                    if (!enabled) {
                        Log.isLoggable("FirebaseCrashlytics", 2);
                        // Deletes every file that the binding's filter accepts in one directory,
                        // then everything listed in the file store's three directories.
                        for (File file : (List<File>) ChartTransformer.asList(((File) ((ChartTransformer) profileBinding.transformerHolder).transformer).listFiles(ProfileBinding.fileFilter))) {
                            file.delete();
                        }
                        ChartTransformer chartTransformer = ((SessionEventStore) ((ActivitiesTabViews) profileBinding.sessionHolder).store).fileStore;
                        SessionEventStore.deleteFiles(ChartTransformer.asList(((File) chartTransformer.inverseMatrix).listFiles()));
                        SessionEventStore.deleteFiles(ChartTransformer.asList(((File) chartTransformer.pointBuffer).listFiles()));
                        SessionEventStore.deleteFiles(ChartTransformer.asList(((File) chartTransformer.chartMatrix).listFiles()));
                        ((SettingsCallback) profileBinding.settingsCallback).apply(null);
                        // The false path finishes synchronously with an already completed task.
                        result = TaskResults.completed(null);
                    } else {
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        boolean booleanValue = enabled;
                        CollectionGate collectionGate = (CollectionGate) profileBinding.broadcastManager;
                        if (booleanValue) {
                            ((SettingsCallback) collectionGate.callback).apply(null);
                            // The work is launched through the repository owner on the binding's
                            // executor, and the result of that launch is returned.
                            ExecutorService executorService = (ExecutorService) ((ExecutorHolder) profileBinding.modelHolder).value;
                            result = ((ScopeOwner) repository.owner).launch(executorService, new NameRepository(this, executorService, (byte) 3));
                        } else {
                            WarningLogger.warn("An invalid data collection token was used.");
                        }
                    }
                    return result;
                }
            // Kind 1 calls setInitialized with the string argument and FALSE, then returns null.
            case 1:
                ((ProfileBinding) target).setInitialized((String) argument, Boolean.FALSE);
                return null;
            // Kind 2 returns whatever the loader produces for the settings repository.
            case 2:
                return ((SettingsLoader) target).load((SettingsRepository) argument);
            case 3:
                {
                    String str = (String) argument;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                    CompositionResult composition;
                    // The view's T flag decides whether the name with an asset_ prefix, or null,
                    // goes with the request as the third argument.
                    if (lottieAnimationView.T) {
                        Context context = lottieAnimationView.getContext();
                        HashMap hashMap = CompositionCache.cache;
                        composition = CompositionCache.fetchComposition(context, str, "asset_" + str);
                    } else {
                        composition = CompositionCache.fetchComposition(lottieAnimationView.getContext(), str, null);
                    }
                    return composition;
                }
            case 4:
                {
                    AnalyticsService analyticsService = ((ServiceHolder) target).service;
                    // Both analytics kinds initialise the service before touching it.
                    analyticsService.ensureInitialized();
                    // Kind 4 wraps the instance id resolved for the metadata's D value in a zzaj.
                    return new zzaj(analyticsService.resolveInstanceId(((zzo) argument).D));
                }
            case 5:
                {
                    AnalyticsService analyticsService = ((ServiceHolder) target).service;
                    analyticsService.ensureInitialized();
                    AnalyticsStore analyticsStore = analyticsService.store;
                    // Kind 5 checks the store before looking up the string argument in it.
                    AnalyticsService.checkStore(analyticsStore);
                    return analyticsStore.lookupValue((String) argument);
                }
            default:
                {
                    // The default kind treats the target as the service itself rather than as a
                    // holder.
                    AnalyticsService analyticsService = (AnalyticsService) target;
                    zzo metadata = (zzo) argument;
                    String appId = metadata.D;
                    CApp.checkNotNull(appId);
                    ConsentSettings consentSettings = analyticsService.getConsentSettings(appId);
                    ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                    // The instance id is fetched only when analytics storage is allowed both by
                    // the stored consent for this app and by the consent built from 100 and the
                    // metadata's Y value; otherwise a warning is logged and null is returned.
                    if (consentSettings.isAllowed(consentType) && ConsentSettings.forSource(100, metadata.Y).isAllowed(consentType)) {
                        result = analyticsService.fetchInstanceIdResult(metadata).getResult();
                    } else {
                        analyticsService.getLogger().warnings.warn("AccountManager storage consent denied. Returning null app instance id");
                    }
                    return result;
                }
        }
    }
}
