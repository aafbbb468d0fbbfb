/*
 * Reacts to an image load on a binding that holds an error text view and a progress bar. Any
 * finished load hides the progress bar. A successful load also hides the error view, and a failed
 * load shows the error view only when no data connection is available.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.bravelio.sprk.util.ContextUtils;

public final class LoadingImageListener implements RequestListener {
    public final Interpreter binding;
    public final Context context;

    public LoadingImageListener(Interpreter binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, Target2 target, int i) {
        // The drawable is cast but not used; only visibility changes here.
        Drawable drawable = (Drawable) resource;
        TextView errorView = (TextView) this.binding.errorView;
        errorView.setVisibility(View.GONE);
        ProgressBar progressBar = (ProgressBar) this.binding.progressBar;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final boolean onLoadFailed(DataSource dataSource, Object model, Target2 target) {
        ProgressBar progressBar = (ProgressBar) this.binding.progressBar;
        progressBar.setVisibility(View.GONE);
        Context context = this.context;
        boolean connected = ContextUtils.isDataAvailable(context);
        // Show the error view only when offline
        if (!connected) {
            TextView errorView = (TextView) this.binding.errorView;
            errorView.setVisibility(View.VISIBLE);
            return true;
        }
        TextView errorView = (TextView) this.binding.errorView;
        errorView.setVisibility(View.GONE);
        return false;
    }
}
