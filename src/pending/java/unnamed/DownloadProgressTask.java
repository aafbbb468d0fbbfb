/*
 * Polls one DownloadManager download on each timer tick and reports its progress back to the
 * FileListAdapter that owns the timer. A first query decides whether the download is still active.
 * If it is not, the adapter's timer is cancelled and a follow-up action is posted to the main
 * thread. Otherwise a second query turns the status into a percentage, or into -1 when there is no
 * data connection; in that case polling stops, the adapter's progress dialog is dismissed and a
 * no-connection dialog is shown. The result, including -1, is then posted to the main thread
 * inside a TaskRunnable.
 */
package unnamed;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.bravelio.sprk.R;

import java.util.Timer;
import java.util.TimerTask;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;

public final class DownloadProgressTask extends TimerTask {
    public final FileListAdapter controller;
    /**
     * The fragment manager used for the error dialog and passed on to each TaskRunnable.
     */
    public final androidx.fragment.app.FragmentManager fragmentActivity;
    public final BaseActivity host;
    public final long downloadId;

    public DownloadProgressTask(FileListAdapter fileListAdapter, BaseActivity baseActivity, long j, androidx.fragment.app.FragmentManager fragmentManager) {
        this.controller = fileListAdapter;
        this.host = baseActivity;
        this.downloadId = j;
        this.fragmentActivity = fragmentManager;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        BaseActivity baseActivity = this.host;
        long j = this.downloadId;
        boolean z = false;
        int i = 0;
        Cursor cursor = null;
        try {
            Object systemService = baseActivity.getSystemService("download");
            // Status codes are DownloadManager's: 1 pending, 2 running, 4 paused, 8 successful. A
            // missing status column reads as -1, and a missing row leaves z false, so both count
            // as inactive.
            cursor = ((DownloadManager) systemService).query(new DownloadManager.Query().setFilterById(j));
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("status");
                    int i2 = columnIndex > -1 ? cursor.getInt(columnIndex) : -1;
                    // Still pending, running or paused
                    if (i2 != 1) {
                        if (i2 == 2 || i2 == 4) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        // A failed, finished, unknown or missing download stops polling, and action 12 is handed
        // to DelayedAction on the main thread.
        if (!z) {
            Timer timer = this.controller.timer;
            if (timer != null) {
                timer.cancel();
            }
            new Handler(Looper.getMainLooper()).post(new DelayedAction(this.controller, (byte) 12));
            return;
        }
        // The status is read again, so it can differ from the first query. A download that
        // finished in between reports 100.
        BaseActivity baseActivity2 = this.host;
        long j2 = this.downloadId;
        Cursor cursor2 = null;
        try {
            Object systemService2 = baseActivity2.getSystemService("download");
            cursor2 = ((DownloadManager) systemService2).query(new DownloadManager.Query().setFilterById(j2));
            if (cursor2 != null) {
                if (cursor2.moveToFirst()) {
                    int columnIndex2 = cursor2.getColumnIndex("status");
                    int i3 = columnIndex2 > -1 ? cursor2.getInt(columnIndex2) : -1;
                    if (i3 == 1) {
                        i = 0;
                    } else if (i3 == 2 || i3 == 4) {
                        // Example: 2,500 of 10,000 bytes gives 25. A total_size of 0 makes the
                        // float quotient infinite or NaN, which the cast turns into
                        // Integer.MAX_VALUE or 0.
                        int i4 = (int) ((((float) cursor2.getLong(cursor2.getColumnIndex("bytes_so_far"))) / ((float) cursor2.getLong(cursor2.getColumnIndex("total_size")))) * 100.0f);
                        // -1 marks a download interrupted by a lost connection
                        if (ContextUtils.isDataAvailable(baseActivity2)) {
                            i = i4;
                        } else {
                            i = -1;
                        }
                    } else {
                        i = i3 == 8 ? 100 : 0;
                    }
                }
            }
        } catch (Throwable th3) {
            if (cursor2 != null) {
                cursor2.close();
            }
            throw th3;
        }
        if (cursor2 != null) {
            cursor2.close();
        }
        int i5 = i;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentActivity;
        // Stops polling and replaces the adapter's progress dialog with a no-connection notice.
        // The -1 is still posted below.
        if (i5 == -1) {
            Timer timer2 = this.controller.timer;
            if (timer2 != null) {
                timer2.cancel();
            }
            BaseDialogFragment task = this.controller.task;
            if (task != null) {
                task.dismissInternal(false, false, false);
            }
            DialogBuilder dialogBuilder = new DialogBuilder(baseActivity2);
            dialogBuilder.setTitleResource(R.string.no_internet_connection);
            dialogBuilder.setBodyResource(R.string.download_interrupted);
            dialogBuilder.show(fragmentManager);
        }
        // A Handler on the main looper carries the progress update off the timer thread.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this.controller, fragmentManager, i5));
    }
}
