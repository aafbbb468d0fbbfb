package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;

import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;

/**
 * Keeps the settings dialog's result receiver across configuration changes.
 */
public final class SettingsViewModel extends AndroidViewModel {
    public final AlertDialogResultReceiver resultReceiver = new AlertDialogResultReceiver(new Handler(Looper.getMainLooper()));

    public SettingsViewModel(Application application) {
        super(application);
    }
}
