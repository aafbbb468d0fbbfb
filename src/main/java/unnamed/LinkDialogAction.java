package unnamed;

import android.content.DialogInterface;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.widget.AlertModal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the main bottom bar's classes item. Classes are managed on the web site: a dialog offers
 * the site (url) and a support article (supportUrl); the bar's selection is restored afterwards.
 */
public final class LinkDialogAction implements Function0<Unit> {
    public final MainActivity activity;
    public final String title;
    public final String body;
    public final String url;
    public final String supportUrl;
    public final byte kind;

    public LinkDialogAction(MainActivity activity, String title, String body, String url, String supportUrl, byte kind) {
        this.activity = activity;
        this.title = title;
        this.body = body;
        this.url = url;
        this.supportUrl = supportUrl;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        show(activity, title, body, url, supportUrl, dialog -> activity.updateNavigationSelection());
        return Unit.INSTANCE;
    }

    static void show(MainActivity activity, String title, String body, String url, String supportUrl, DialogInterface.OnDismissListener onDismiss) {
        new AlertModal.Builder(activity)
                .setTitle(title)
                .setBody(body)
                .setPositiveButtonText(R.string.go)
                .setPositiveActionListener(() -> {
                    ContextUtils.openLink(activity, activity.getSupportFragmentManager(), url);
                    return Unit.INSTANCE;
                })
                .setNeutralButtonText(R.string.learn_more)
                .setNeutralActionListener(() -> {
                    ContextUtils.openLink(activity, activity.getSupportFragmentManager(), supportUrl);
                    return Unit.INSTANCE;
                })
                .setNegativeButtonText(R.string.cancel)
                .setOnDismissListener(onDismiss)
                .show(activity.getSupportFragmentManager());
    }
}
