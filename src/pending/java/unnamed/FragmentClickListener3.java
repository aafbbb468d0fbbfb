/*
 * Handles clicks for an AssignLessonDialogFragment according to mode. Mode 1 shows a dialog saying
 * the content can only be viewed on the web site, with a ViewModelProviderFactory2 of mode 1
 * handling its buttons. Mode 0 calls the fragment's w1. Any other mode checks
 * ContextUtils.isDataAvailable first, shows a no-network error dialog if that fails, and otherwise
 * launches a SuspendTaskLambda of mode 3.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.ContextUtils;

public final class FragmentClickListener3 implements View.OnClickListener {

    /**
     * Set once at construction; it fixes which branch onClick takes for the whole life of the
     * listener.
     */
    public final byte mode;

    public final AssignLessonDialogFragment owner;

    public FragmentClickListener3(AssignLessonDialogFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                AssignLessonDialogFragment dialogFragment = owner;
                DialogBuilder builder = new DialogBuilder(dialogFragment.C0());
                builder.setTitleResource(R.string.open_website);
                String format = dialogFragment.J0(R.string.you_can_only_view_this_on_the_web_site, dialogFragment.I0(R.string.app_name));
                builder.body = format;
                builder.setPositiveResource(R.string.okay);
                builder.setNegativeResource(R.string.cancel);
                builder.clickListener = new ViewModelProviderFactory2(dialogFragment, (byte) 1);
                builder.show(dialogFragment.F0());
                return;
            case 0:
                owner.w1();
                return;
            default:
                AssignLessonDialogFragment dialogFragment2 = owner;
                if (!ContextUtils.isDataAvailable(dialogFragment2.A0())) {
                    DialogBuilder errorBuilder = new DialogBuilder(dialogFragment2.A0());
                    errorBuilder.setTitleResource(R.string.error);
                    errorBuilder.setBodyResource(R.string.error_no_network_try_again);
                    errorBuilder.show(dialogFragment2.F0());
                    return;
                }
                // CoroutineStart.DEFAULT schedules the lambda at once, and onClick returns without
                // waiting for it.
                BuildersKt.launch(uu3.a(wu2.a), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(dialogFragment2, null, (byte) 3));
        }
    }

}
