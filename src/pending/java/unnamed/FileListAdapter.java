/*
 * List adapter that shows one button per file URL, labelled with the decoded file name from the
 * URL's path. Binding parses each URL and hides the button when the URL is malformed; the click
 * action receives the adapter, position, holder and name. downloadFile shows a no-network error
 * dialog when no data connection is available. Otherwise it builds a FileDownloadAction and either
 * routes it through a storage permission request or runs it at once.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bravelio.sprk.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Timer;
import androidx.fragment.app.FragmentManager;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import androidx.recyclerview.widget.RecyclerView;

public final class FileListAdapter extends QuizOptionAdapter {
    public final FragmentManager fragmentManager;
    public final BaseActivity context;
    public PleaseWaitDialogFragment task;
    public List fileUrls;
    public Timer timer;

    public FileListAdapter(BaseActivity context, LessonStepsAdapter parentAdapter, FragmentManager fragmentManager) {
        super(parentAdapter);
        this.context = context;
        this.fragmentManager = fragmentManager;
        // Starts as the shared empty Kotlin list, so getItemCount returns 0 until a list is
        // assigned.
        this.fileUrls = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileListAdapter adapter = this;
        RecyclerView.ViewHolder holder = viewHolder;
        FileRowViewHolder fileViewHolder = (FileRowViewHolder) holder;
        int index = position;
        Button button = fileViewHolder.button;
        String fileUrl = (String) fileUrls.get(index);

        try {
            // Example: a URL with path /docs/My%20Notes.pdf decodes to /docs/My Notes.pdf, and the
            // button reads My Notes.pdf. The query string is not part of the path.
            URL url = new URL(fileUrl);
            String path = url.getPath();
            String decodedPath = URLDecoder.decode(path, "UTF-8");
            File file = new File(decodedPath);
            String fileName = file.getName();
            // 0 and 8 are View.VISIBLE and View.GONE. Visibility is set on every bind because
            // holders are reused and may have been hidden for an earlier bad URL.
            button.setVisibility(0);
            button.setText(fileName);
            button.setOnClickListener(new ClickAction(adapter, index, fileViewHolder, fileName, (byte) 1));
        } catch (MalformedURLException exception) {
            String errorMessage = "Error getting filename from URL: %s";
            String urlString = (String) fileUrls.get(index);
            Timber.e(exception, errorMessage, urlString);

            // Hidden rather than left showing a previous row's label, since setText is skipped on
            // this path.
            button.setVisibility(8);
        } catch (UnsupportedEncodingException exception) {
            // Every Java platform must support UTF-8, so this branch is not expected; the checked
            // exception is rethrown without wrapping.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final int getItemCount() {
        return fileUrls.size();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup var1) {
        boolean attachToRoot = false;

        View view = ViewsAndCloseables.inflateView(var1, R.layout.step_row_file, var1, attachToRoot);
        FileRowViewHolder fileViewHolder = new FileRowViewHolder(view);
        View buttonView = view.findViewById(R.id.button);

        fileViewHolder.button = (Button) buttonView;
        return fileViewHolder;
    }

    public final void downloadFile(BaseActivity context, FragmentManager fragmentManager, String url, String objectName) {
        FileListAdapter adapter = this;
        String filePath = objectName;

        // Returns after showing the dialog, so no action is built without a data connection.
        if (!ContextUtils.isDataAvailable(context)) {
            DialogBuilder dialogBuilder = new DialogBuilder(context);
            int titleResId = R.string.error;
            dialogBuilder.setTitleResource(titleResId);
            int messageResId = R.string.error_no_network_try_again;
            dialogBuilder.setBodyResource(messageResId);
            dialogBuilder.show(fragmentManager);
            return;
        }

        FileListAdapter adapterRef = adapter;
        FileDownloadAction storageCallback = new FileDownloadAction(context, filePath, url, adapterRef, fragmentManager);

        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 33 the action is given to requestPermission for WRITE_EXTERNAL_STORAGE. From
        // 33 on it runs directly, with no request.
        if (sdkVersion < 33) {
            String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
            context.requestPermission(permission, storageCallback);
        } else {
            storageCallback.execute();
        }
    }

    // Rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
