/*
 * Runs one of two camera-editor callbacks, chosen by taskType, and casts its untyped arguments to
 * suit that case. Type 0 takes an activity, a camera device and an image reader: it builds a
 * still-capture request aimed at the reader's surface, stops the fragment's repeating request and
 * submits a single capture. Any other type takes three Booleans and resolves the fragment's
 * recorded video path, or else its captured image path, to a media-store content URI. It then
 * opens the upload dialog with that URI plus either the sample program's id or the editors view
 * model's program file. Checked exceptions from either path reach the caller through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.util.media.MediaUtils;
import kotlin.io.CloseableKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import timber.log.Timber;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;

import java.io.File;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import androidx.fragment.app.FragmentActivity;
public final class CameraFragmentTask implements Function3 {
    /**
     * Selects the branch in invoke: 0 means still capture, and every other value means media
     * upload.
     */
    public final byte taskType;
    /**
     * Source of the camera state (flash, sensor orientation, session) and the media paths that
     * invoke reads; it is held for this object's whole lifetime.
     */
    public final EditorCameraFragment fragment;

    public CameraFragmentTask(final EditorCameraFragment fragment, byte taskType) {
        this.taskType = taskType;
        this.fragment = fragment;
    }

    /**
     * For type 0 it returns the boxed capture sequence number, or null when there is no session.
     * Every other type returns Unit. Arguments are cast, so a wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            Integer result = null;
            EditorCameraFragment fragment = this.fragment;
            switch (this.taskType){
                case 0: {
                    final FragmentActivity fragmentActivity = (FragmentActivity) p1;
                    CameraDevice cameraDevice = (CameraDevice) p2;
                    final ImageReader imageReader = (ImageReader) p3;
                    // Calling getClass() on each argument throws NullPointerException right away
                    // if that argument is null.
                    fragmentActivity.getClass();
                    cameraDevice.getClass();
                    imageReader.getClass();
                    // Uses the still-capture template, and the reader's surface is the only target
                    // added, so the captured frame goes to that ImageReader.
                    final CaptureRequest.Builder previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    previewRequestBuilder.addTarget(imageReader.getSurface());
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    int rotation = 0;
                    // Auto-flash exposure is requested only when the fragment reports a flash
                    // unit; otherwise the template's exposure mode is left as it is.
                    if (fragment.flashAvailable) {
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    }

                    // Orientation
                    final Context context1 = fragment.getContext();
                    // Without a context (for example, a detached fragment) or a display, rotation
                    // stays 0, the same value as Surface.ROTATION_0.
                    if (context1 != null) {
                        final Display display = context1.getDisplay();
                        if (display != null) {
                            rotation = display.getRotation();
                        }
                    }
                    // Adding 270 is the same as subtracting 90 modulo 360, but it keeps the sum
                    // non-negative before the %. For example, a lookup value of 90 with a sensor
                    // orientation of 90 gives (90 + 90 + 270) % 360 = 90.
                    int jpegOrientation = (EditorCameraFragment.orientationsSensor90.get(rotation) + fragment.sensorOrientation + 270) % 360;
                    previewRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation);
                    // A callback of kind 1 receives the results of this still capture.
                    final CameraCaptureCallback stillCaptureCallBack = new CameraCaptureCallback(fragment, (byte) 1);
                    final CameraCaptureSession captureSession = fragment.captureSession;
                    // Repeating requests are cancelled first, so the session stops producing
                    // repeating frames before the still request is submitted.
                    if (captureSession != null) {
                        captureSession.stopRepeating();
                    }
                    // The field is read again instead of reusing the first copy; if it is null, no
                    // capture is sent and invoke returns null. A null handler delivers the
                    // callbacks on the calling thread's Looper.
                    final CameraCaptureSession captureSession1 = fragment.captureSession;
                    if (captureSession1 != null) {
                        result = captureSession1.capture(previewRequestBuilder.build(), stillCaptureCallBack, null);
                    }
                    return result;
                }
                // Every taskType other than 0 lands here. The three Boolean arguments are only
                // null-checked and do not steer the flow.
                default: {
                    ((Boolean) p1).getClass();
                    ((Boolean) p2).getClass();
                    ((Boolean) p3).getClass();
                    Uri contentUri;
                    String recordedVideoPath = fragment.recordedVideoPath;
                    String capturedImagePath = fragment.capturedImagePath;
                    boolean isVideo = false;
                    // A recorded video path wins over a captured image path. Only this branch sets
                    // isVideo, and it does so even when no URI is found.
                    if (recordedVideoPath != null) {
                        MediaUtils.INSTANCE.getClass();
                        String[] selectionArgs = new String[1];
                        File file = new File(recordedVideoPath);
                        String absolutePath = file.getAbsolutePath();
                        selectionArgs[0] = absolutePath;
                        String[] projection = {MediaStore.Video.Media._ID};
                        SprkApplication application = SprkApplication.instance;
                        ContentResolver contentResolver = SprkApplication.getInstance().getContentResolver();
                        Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        // Finds rows in the external video collection whose _data column equals
                        // the absolute path; only _ID is projected.
                        Cursor cursor = contentResolver.query(collectionUri, projection, "_data=? ", selectionArgs, null);
                        if (cursor != null) {
                            try {
                                // The first matching row supplies the id, which is appended to the
                                // collection URI; for example, id 42 yields the collection URI
                                // followed by /42. A cursor without an _ID column gives a null
                                // URI.
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                                    if (columnIndex >= 0) {
                                        contentUri = Uri.withAppendedPath(collectionUri, "" + cursor.getInt(columnIndex));
                                    } else {
                                        contentUri = null;
                                    }
                                } else if (file.exists()) {
                                    ContentValues values = new ContentValues();
                                    values.put("_data", absolutePath);
                                    contentUri = SprkApplication.getInstance().getContentResolver().insert(collectionUri, values);
                                } else {
                                    contentUri = null;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(cursor, e);
                                }
                            }
                            // On a normal exit the cursor is closed here; the catch path never
                            // reaches this line because it always rethrows.
                            cursor.close();
                        } else {
                            contentUri = null;
                        }
                        isVideo = true;
                    } else if (capturedImagePath != null) {
                        MediaUtils.INSTANCE.getClass();
                        String[] selectionArgs = new String[1];
                        File file = new File(capturedImagePath);
                        String absolutePath = selectionArgs[0] = file.getAbsolutePath();
                        String[] projection = {MediaStore.Images.Media._ID};
                        SprkApplication application = SprkApplication.instance;
                        ContentResolver contentResolver = SprkApplication.getInstance().getContentResolver();
                        Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Cursor cursor = contentResolver.query(collectionUri, projection, "_data=? ", selectionArgs, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                                    if (columnIndex >= 0) {
                                        contentUri = Uri.withAppendedPath(collectionUri, "" + cursor.getInt(columnIndex));
                                    } else {
                                        contentUri = null;
                                    }
                                } else if (file.exists()) {
                                    ContentValues values = new ContentValues();
                                    values.put("_data", absolutePath);
                                    contentUri = SprkApplication.getInstance().getContentResolver().insert(collectionUri, values);
                                } else {
                                    contentUri = null;
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableKt.closeFinally(cursor, e);
                                }
                            }
                            cursor.close();
                        } else {
                            contentUri = null;
                        }
                    } else {
                        // When neither path is set, the dialog still opens, with a null URI.
                        contentUri = null;
                    }
                    // A sample program takes priority over the view model's program file. Both
                    // routes open the same dialog with the same style, gravity, size and media
                    // entries and differ only in the program entry.
                    if (fragment.sampleProgram != null) {
                        NavController viewModel = NavHostFragment.findNavController(fragment);
                        Program programSession = fragment.sampleProgram;
                        Bundle bundle = new Bundle();
                        bundle.putInt("key-style", R.style.DialogAnimationLeft);
                        bundle.putInt("key-gravity", Gravity.CENTER);
                        bundle.putInt("key-width", -2);
                        bundle.putInt("key-height", -2);
                        if (programSession != null) {
                            // Passes the sample id under key-program-id; the program-file route
                            // passes the whole ProgramFile as a Serializable instead.
                            bundle.putLong("key-program-id", programSession.getSampleId());
                        }
                        // This may be null when both the lookup and the insert failed.
                        bundle.putParcelable("key-media-uri", contentUri);
                        bundle.putBoolean("key-media-is-video", isVideo);
                        viewModel.navigate(R.id.uploadToProgramDialogFragment, bundle, null);
                    } else if (fragment.getEditorsViewModel().getProgramFile() != null) {
                        NavController viewModel = NavHostFragment.findNavController(fragment);
                        ProgramFile file = fragment.getEditorsViewModel().getProgramFile();
                        Bundle bundle = new Bundle();
                        bundle.putInt("key-style", R.style.DialogAnimationLeft);
                        bundle.putInt("key-gravity", Gravity.CENTER);
                        bundle.putInt("key-width", -2);
                        bundle.putInt("key-height", -2);
                        bundle.putSerializable("key-program-file", file);
                        bundle.putParcelable("key-media-uri", contentUri);
                        bundle.putBoolean("key-media-is-video", isVideo);
                        viewModel.navigate(R.id.uploadToProgramDialogFragment, bundle, null);
                    } else {
                        // With neither a program nor a program file, no navigation happens; only a
                        // debug log is written.
                        Timber.d("programFile not given");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as the ones the camera calls declare, are rethrown
            // unchanged and unwrapped, because invoke declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns.
        throw (T) thrown;
    }
}
