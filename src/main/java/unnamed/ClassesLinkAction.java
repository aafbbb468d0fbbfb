package unnamed;

import android.view.MenuItem;

import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The drawer's classes item: its destination (ClassesFragment, the teacher's assignments) opens, with the same
 * web-site dialog as LinkDialogAction over it; when the dialog closes, the tab that was current before the
 * selection (previousTab) comes back.
 */
public final class ClassesLinkAction implements Function0<Unit> {
    public final MainActivity activity;
    public final MenuItem item;
    public final String title;
    public final String body;
    public final String url;
    public final SelectedTab previousTab;
    public final String supportUrl;

    public ClassesLinkAction(MainActivity activity, MenuItem item, String title, String body, String url, SelectedTab previousTab, String supportUrl) {
        this.activity = activity;
        this.item = item;
        this.title = title;
        this.body = body;
        this.url = url;
        this.previousTab = previousTab;
        this.supportUrl = supportUrl;
    }

    @Override
    public Unit invoke() {
        NavigationHelper.navigateToTab(activity.navController, item.getItemId());
        LinkDialogAction.show(activity, title, body, url, supportUrl, dialog -> activity.setCurrentTab(previousTab));
        return Unit.INSTANCE;
    }
}
