package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.bravelio.sprk.permissions.PermissionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two roles. With a SwitchInvoker it is a click listener that hands the view to the invoker. With
 * another target it is a permission dialog button (kind 5: the explanation dialog's cancel reports
 * a cancelled request; kind 6: the settings dialog's button opens this app's settings page).
 */
public final class ClickHandler implements View.OnClickListener, Function0 {
    public final byte kind;
    public final SwitchInvoker handler;
    public final Object target;

    public ClickHandler(SwitchInvoker invoker, byte b) {
        this.kind = b;
        this.handler = invoker;
        this.target = null;
    }

    public ClickHandler(Object target, byte b) {
        this.kind = b;
        this.handler = null;
        this.target = target;
    }

    /**
     * Both kinds make the same call, so kind has no effect on behaviour here.
     */
    public final void onClick(View it) {
        byte kind2 = this.kind;
        SwitchInvoker invoker = this.handler;
        switch (kind2) {
            case 0:
                invoker.invoke(it);
                return;
            default:
                invoker.invoke(it);
                return;
        }
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            // Declining the explanation never reaches the system prompt, so it reports cancellation.
            ((PermissionsActivity.SinglePermissionCallback) this.target).onRequestCancelled();
        } else {
            // The service stays bound while the user is in the system settings.
            PermissionActivity activity = (PermissionActivity) this.target;
            if (activity instanceof com.bravelio.sprk.ui.BaseActivity) {
                ((com.bravelio.sprk.ui.BaseActivity) activity).setSuspendService(true);
            }
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
