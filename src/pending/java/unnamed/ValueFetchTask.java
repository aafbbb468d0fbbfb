/*
 * Mode picks the source: 0 enqueues a ConfigSyncTask on the service client, 1 to 4 read a string,
 * long, int or boolean setting for the app id, and any other value reads a double. Each settings
 * read locks resultRef, stores the value and notifies one waiter in a finally block, so a waiting
 * thread wakes even if the read throws.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

// Reads the value picked by mode into resultRef and wakes whoever waits on it.
public final class ValueFetchTask implements Runnable
{

    public AtomicReference resultRef;
    public ConsentManager owner;
    public final byte mode;

    /**
     * Leaves resultRef and owner null, so both must be assigned before run is called.
     */
    public ValueFetchTask()
    {
        this.mode = 0;
    }

    public ValueFetchTask(ConsentManager consentManager, AtomicReference atomicReference, byte b)
    {
        this.mode = b;
        this.resultRef = atomicReference;
        this.owner = consentManager;
    }

    /**
     * Path for mode 4, kept in its own method but with the same lock, set and notify steps as the
     * other reads.
     */
    private final void fetchBooleanSetting()
    {
        synchronized (resultRef) {
            try {
                AtomicReference reference = resultRef;
                AppComponent appComponent = (AppComponent) owner.component;
                reference.set(appComponent.settings.getBoolean(appComponent.identity().getAppId(), SettingKeys.BOOLEAN_SETTING));
            } finally {
                // notify is legal here only because the monitor of resultRef is held, and it wakes
                // at most one waiting thread.
                resultRef.notify();
            }
        }
    }

    @Override
    public final void run()
    {
        switch (mode) {
        // Any mode outside 0 to 4 lands here and reads the double setting.
        default:
            synchronized (resultRef) {
                try {
                    AtomicReference reference = resultRef;
                    AppComponent appComponent = (AppComponent) owner.component;
                    reference.set(appComponent.settings.getDouble(appComponent.identity().getAppId(), SettingKeys.DOUBLE_SETTING));
                } finally {
                    resultRef.notify();
                }
            }
            return;

        // Unlike the other modes, nothing is set or notified here; reference is handed to
        // ConfigSyncTask along with the app info and the default-params bundle.
        case 0: // '\0'
            {
                ComponentBase base = owner;
                AtomicReference reference = resultRef;
                Bundle bundle = base.getPrefs().defaultParams.getBundle();
                ServiceClient client = ((AppComponent) base.component).serviceClient();
                // Both checks run before the app info is built and the task is enqueued.
                client.checkOnWorkerThread();
                client.checkInitialized();
                zzo appInfo = client.buildAppInfo(false);
                client.enqueue(new ConfigSyncTask(client, reference, appInfo, bundle, (byte)6));
                return;
            }

        case 1: // '\001'
            synchronized (resultRef) {
                try {
                    AtomicReference reference = resultRef;
                    AppComponent appComponent = (AppComponent) owner.component;
                    SettingsStore settingsStore = appComponent.settings;
                    String s = appComponent.identity().getAppId();
                    reference.set(settingsStore.getString(s, SettingKeys.STRING_SETTING));
                } finally {
                    resultRef.notify();
                }
            }
            return;

        case 2: // '\002'
            synchronized (resultRef) {
                try {
                    AtomicReference reference = resultRef;
                    AppComponent appComponent = (AppComponent) owner.component;
                    SettingsStore settingsStore = appComponent.settings;
                    String s = appComponent.identity().getAppId();
                    reference.set(settingsStore.getLong(s, SettingKeys.LONG_SETTING));
                } finally {
                    resultRef.notify();
                }
            }
            return;

        case 3: // '\003'
            synchronized (resultRef) {
                try {
                    AtomicReference reference = resultRef;
                    AppComponent appComponent = (AppComponent) owner.component;
                    reference.set(appComponent.settings.getInt(appComponent.identity().getAppId(), SettingKeys.INT_SETTING));
                } finally {
                    resultRef.notify();
                }
            }
            return;

        case 4: // '\004'
            fetchBooleanSetting();
            return;
        }
    }
}
