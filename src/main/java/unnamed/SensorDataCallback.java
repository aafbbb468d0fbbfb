/*
 * Reacts to values observed for the sensor data dialog, with the branch picked by the action byte
 * given at construction: 0 handles a loaded list of sensor readings, 1 an export result, and any
 * other value a Boolean success flag. The list branch stores the data on the fragment, hides the
 * spinner and shows either the empty card or the sorted recycler view. The export branch either
 * shares the exported CSV files through a chooser or, on Chromebook, opens a folder picker through
 * the fragment's result launcher. The flag branch only reports failure.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;
import android.widget.Toast;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.robot.sensor.RobotSensorDataExportResponse;
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter;
import java.util.Comparator;
import timber.log.Timber;

public final class SensorDataCallback implements Observer {
    /**
     * Selects the onChanged branch; the observed value must have that branch's type or the cast
     * throws ClassCastException.
     */
    public final byte action;
    public final RobotSensorDataDialogFragment fragment;

    public SensorDataCallback(RobotSensorDataDialogFragment robotSensorDataDialogFragment, byte b) {
        this.action = b;
        this.fragment = robotSensorDataDialogFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.action) {
            case 0:
                List list = (List) value;
                View view = this.fragment.mLoadingSpinner;
                // Each lateinit view field is checked before use;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLoadingSpinner");
                    throw null;
                }
                // The spinner is hidden and the list stored even when getActivity() returns null; only the
                // view updates below are skipped.
                view.setVisibility(View.GONE);
                this.fragment.mSensorDataList = list;
                // A null list fails here with NullPointerException, after the assignment above has
                // already run.
                list.getClass();
                if (this.fragment.getActivity() != null) {
                    // Exactly one of the empty card and the recycler view is left visible.
                    if (list.isEmpty()) {
                        View view2 = this.fragment.mEmptyStateCard;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEmptyStateCard");
                            throw null;
                        }
                        view2.setVisibility(View.VISIBLE);
                        View view3 = this.fragment.mRecyclerView;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                        }
                        view3.setVisibility(View.GONE);
                    } else {
                        View view4 = this.fragment.mEmptyStateCard;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEmptyStateCard");
                            throw null;
                        }
                        view4.setVisibility(View.GONE);
                        View view5 = this.fragment.mRecyclerView;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                        }
                        view5.setVisibility(View.VISIBLE);
                        RobotSensorDataAdapter sensorDataAdapter = this.fragment.mAdapter;
                        if (sensorDataAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // Newest session first (a drop in the session index starts the next
                        // session), then by time; the adapter groups the sorted list by session.
                        List<ISensorData> sorted = CollectionsKt.sortedWith((List<ISensorData>) list,
                                Comparator.comparingLong((ISensorData d) -> -d.getSessionIndex()).thenComparingLong(ISensorData::getDate));
                        sensorDataAdapter.setData(sorted, this.fragment, this.fragment);
                    }
                }
                return;
            case 1:
                RobotSensorDataExportResponse exportResult = (RobotSensorDataExportResponse) value;
                // Stays null unless the hosting activity is a BaseActivity, in which case
                // keepBound is set before the chooser opens.
                BaseActivity baseActivity = null;
                if (exportResult.getSuccess()) {
                    if (!exportResult.isChromebook()) {
                        ArrayList arrayList3 = exportResult.getExportedUris();
                        // A successful export with no URI list gets the same error toast as a
                        // failed export.
                        if (arrayList3 != null) {
                            FragmentActivity activity = this.fragment.getActivity();
                            if (activity instanceof BaseActivity) {
                                baseActivity = (BaseActivity) activity;
                            }
                            if (baseActivity != null) {
                                baseActivity.keepBound = true;
                            }
                            // SEND_MULTIPLE with type text/csv passes the exported files in
                            // EXTRA_STREAM as an ArrayList of Uri.
                            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                            intent.setType("text/csv");
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList3);
                            Context context = this.fragment.requireContext();
                            // The first URI creates the ClipData with the shared-with-you label
                            // and the loop appends the rest, so three URIs give a clip of three
                            // items; setting it on the intent lets the read-URI grant cover every
                            // file for the receiving app.
                            ClipData newUri = ClipData.newUri(context.getContentResolver(), context.getString(R.string.sensor_data_was_shared_with_you), (Uri) arrayList3.get(0));
                            if (arrayList3.size() > 1) {
                                for (int i = 1; i < arrayList3.size(); i++) {
                                    newUri.addItem(new ClipData.Item((Uri) arrayList3.get(i)));
                                }
                            }
                            intent.setClipData(newUri);
                            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
                        } else {
                            Toast.makeText(this.fragment.requireContext(), R.string.there_was_an_error_exporting_sensor_data, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any exception thrown while building or launching the picker is caught
                        // below and only logged.
                        ActivityResultLauncher activityResultRegistration = this.fragment.resultRegistration;
                        try {
                            String documentsDir = Environment.DIRECTORY_DOCUMENTS;
                            documentsDir.getClass();
                            // The public Documents directory under external storage is created if
                            // absent before the picker is pointed at it.
                            File file = new File(Environment.getExternalStorageDirectory(), documentsDir);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // API 29 and later build the picker intent from the primary storage
                            // volume; older versions use a plain OPEN_DOCUMENT_TREE intent.
                            if (Build.VERSION.SDK_INT >= 29) {
                                FragmentActivity activity2 = this.fragment.getActivity();
                                Object systemService = activity2 == null ? null : activity2.getSystemService("storage");
                                StorageManager storageManager = (StorageManager) systemService;
                                StorageVolume primaryStorageVolume;
                                // Null when there is no activity, no StorageManager or no primary
                                // volume; String.valueOf then turns the missing initial URI into
                                // the text "null".
                                Intent createOpenDocumentTreeIntent = (storageManager == null || (primaryStorageVolume = storageManager.getPrimaryStorageVolume()) == null) ? null : primaryStorageVolume.createOpenDocumentTreeIntent();
                                // The initial URI is the primary volume's, passed through StringsKt.replace
                                // with "/root/" and "/document/", then "%3A", the encoded colon,
                                // and the Documents folder name.
                                Uri parse = Uri.parse(StringsKt.replace(String.valueOf(createOpenDocumentTreeIntent == null ? null : (Uri) createOpenDocumentTreeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")), "/root/", "/document/", false) + "%3A" + documentsDir);
                                if (createOpenDocumentTreeIntent != null) {
                                    createOpenDocumentTreeIntent.putExtra("android.provider.extra.INITIAL_URI", parse);
                                }
                                activityResultRegistration.launch(createOpenDocumentTreeIntent);
                            } else {
                                Intent intent2 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                                // Here the initial URI is just the Documents directory name parsed
                                // as a URI.
                                intent2.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(documentsDir));
                                activityResultRegistration.launch(intent2);
                            }
                        } catch (Exception e) {
                            // The exception's localized message is logged and nothing is shown to
                            // the user.
                            Timber.Forest.e("shareChromebook Exception: " + e.getLocalizedMessage(), new Object[0]);
                        }
                    }
                } else {
                    Toast.makeText(this.fragment.requireContext(), R.string.there_was_an_error_exporting_sensor_data, Toast.LENGTH_SHORT).show();
                }
                return;
            // Any action other than 0 or 1 expects a Boolean; true does nothing and false shows
            // the export error toast.
            default:
                if (!((Boolean) value).booleanValue()) {
                    Toast.makeText(this.fragment.requireContext(), R.string.there_was_an_error_exporting_sensor_data, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
