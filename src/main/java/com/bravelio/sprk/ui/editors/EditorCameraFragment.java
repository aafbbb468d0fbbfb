/*
 * Runs the editor's camera page: a Camera2 preview on a texture view, still photos through a JPEG
 * ImageReader, video through a MediaRecorder, and buttons to upload media, run the program and
 * close the page. onStart starts a background HandlerThread and opens the camera, either at once
 * or after handing surfaceTextureListener to the texture, and onStop closes everything before
 * quitting that thread. setUpCameraOutputs picks the camera and the photo, video and preview
 * sizes, and createPreviewSession and startVideoRecording each close the current capture session
 * before asking for a new one. A one-permit semaphore, cameraLock, orders opening and closing the
 * device against session setup. The listeners and camera callbacks are helper objects that receive
 * this fragment when built, most of them once in the constructor.
 */
package com.bravelio.sprk.ui.editors;

import android.content.pm.ActivityInfo;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.BravelioBotRequest;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.widget.AutoFitTextureView;
import com.bravelio.sprk.widget.RunProgramButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ViewClickListener;
import unnamed.NavigationActivity;
import unnamed.CameraCaptureCallback;
import unnamed.SessionStateCallback;
import unnamed.EditorCameraTask;
import unnamed.PrefsManager;
import unnamed.CameraControlsClickListener;
import org.apache.commons.lang3.time.FastDateFormat;
import unnamed.CameraStateCallback;
import unnamed.TextureListener;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MultiplexedCallback;
import unnamed.CameraUploadClickListener;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import unnamed.IntentExtras;
import unnamed.AppVersionHelper;
import unnamed.CameraActionRunnable;
import com.bravelio.sprk.util.MediaStoreUtils;
import unnamed.CommonHelpers;
import unnamed.DispatchReceiver;
import unnamed.LazyValue;
import unnamed.BaseActivity;
import unnamed.ViewsAndCloseables;
import unnamed.CameraRollCallbacks;
import unnamed.TransformConfigurer;
import unnamed.ImageAvailableListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;
import unnamed.CameraFragmentTask;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.collections.ArraysKt;
import timber.log.Timber.Forest;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

/**
 * The camera page of the editor: preview, still photos and video through Camera2. Camera work runs
 * on a background HandlerThread that onStart starts and onStop stops.
 */
public final class EditorCameraFragment extends BaseEditorFragment implements AlertDialogResultReceiver.Receiver {
    // Display rotation to video orientation hint, for sensors mounted at 90 and 270 degrees
    public static final SparseIntArray orientationsSensor90 = new SparseIntArray();
    /**
     * Filled in the static block. For a sensor at 270 each hint is the sensor-90 hint plus 180,
     * mod 360: rotation 0 gives 270, rotation 2 gives 90.
     */
    public static final SparseIntArray orientationsSensor270;

    /**
     * Set to 1 by lockFocusAndCapture just before the autofocus trigger goes out and to 4 by
     * captureStillPicture; it starts at 0.
     */
    public byte cameraState;
    /**
     * Copied from the chosen camera's FLASH_INFO_AVAILABLE in setUpCameraOutputs; false when the
     * characteristic is absent.
     */
    public boolean flashAvailable;
    /**
     * Sensor mounting angle in degrees, 0 when the characteristic is absent. prepareMediaRecorder
     * sets an orientation hint only for 90 and 270.
     */
    public int sensorOrientation;
    /**
     * Created in onCreate, posted to mainHandler by onStart and removed by onStop; both throw
     * while it is still null.
     */
    public EditorCameraTask orientationRunnable;
    public RunProgramButton runProgramButton;
    /**
     * Display rotation read once in onCreate, 0 when there is no context or display.
     */
    public int displayRotation;
    public ImageView cameraButton;
    public ImageView videoButton;
    public TextView uploadLimitText;
    public ImageView uploadMediaButton;
    public ImageView lastImage;
    public TextView recordTimeIndicator;
    public ImageView lastImageFrame;
    public View shutter;
    public ProgressBar cameraButtonProgressBar;
    public ImageView closeButton;
    /**
     * Read from the key-canvas-session-timestamp argument in onCreateView, 0 when absent, and
     * passed to MediaStoreUtils.getMedia in onViewCreated to find this session's captures.
     */
    public long canvasSessionTimestamp;
    /**
     * The program-running flag set by setProgramRunning; refreshData stops the program while it is
     * true. Video recording is tracked separately by recordingActive.
     */
    public boolean recording;
    /**
     * Non-null only while attached to a NavigationActivity; ensureProgramSaved skips the program
     * lookup when it is null.
     */
    public NavigationActivity host;
    /**
     * Main-thread handler made in onViewCreated. Before that it is null and setRecordingUi posts
     * nothing.
     */
    public Handler uiHandler;
    /**
     * Reset to 0 when onPause ends an active recording.
     */
    public long recordStartTime;
    public Program sampleProgram;
    /**
     * Newest photo and video paths. prepareMediaRecorder sets the video path and clears the photo
     * path, and updateLastThumbnail does nothing while both are empty.
     */
    public String capturedImagePath;
    public String recordedVideoPath;
    /**
     * Video-recording flag, written by setRecordingUi before it reads it back to choose each
     * control's visibility.
     */
    public boolean recordingActive;
    /**
     * Set by setUpCameraOutputs to the first camera that has a stream configuration map; while it
     * is null, openCamera opens no device.
     */
    public String cameraId;
    public AutoFitTextureView textureView;
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;
    /**
     * Chosen by chooseOptimalSize; used as the texture's buffer size and to set the view's aspect
     * ratio.
     */
    public Size previewSize;
    /**
     * The first 4:3 size no wider than 1080, else the last size offered; passed to
     * MediaRecorder.setVideoSize.
     */
    public Size videoSize;
    public MediaRecorder mediaRecorder;
    /**
     * Both exist only between onStart and onStop. The device, session and image-reader callbacks
     * run on this thread.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public ImageReader imageReader;
    /**
     * Shared by preview, focus and video: createPreviewSession and startVideoRecording replace it
     * with new templates and lockFocusAndCapture adds the focus trigger to it.
     */
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;
    public final LazyValue viewModelLazy2;
    /**
     * When true, onPause gives a VideoActivity host SCREEN_ORIENTATION_FULL_USER; it starts true.
     */
    public boolean restoreOrientation;
    public final View.OnTouchListener touchListener;
    public final DispatchReceiver uploadReceiver;
    public final CameraUploadClickListener uploadClickListener;
    public final EditorCameraTask hideLimitRunnable;
    public final TextureListener surfaceTextureListener;
    /**
     * Raised when createPreviewSession cannot build a preview request and tears the device down;
     * starts false.
     */
    public final AtomicBoolean cameraClosing;
    public final CameraStateCallback deviceStateCallback;
    public final ImageAvailableListener imageAvailableListener;
    /**
     * One permit guards the device. openCamera keeps it across the asynchronous open,
     * closeCameraDevice waits for it with no timeout, and createPreviewSession waits at most 2.5
     * seconds.
     */
    public final Semaphore cameraLock;
    public final CameraCaptureCallback captureCallback;
    /**
     * Main-looper handler for the orientation task. It exists from construction, unlike uiHandler,
     * which only exists after onViewCreated.
     */
    public final Handler mainHandler;
    /**
     * Returned as the analytics screen title.
     */
    public final String cameraTag;

    /**
     * Every listener, receiver and runnable is built once here, so the same instance can later be
     * removed by identity: onPause unregisters uploadReceiver and removes hideLimitRunnable. The
     * program view model is resolved lazily on first use, because ViewModelProvider needs the
     * fragment attached.
     */
    public EditorCameraFragment() {
        super();
        viewModelLazy2 = new LazyValue(() -> new ViewModelProvider(this).get(ProgramViewModel.class));
        restoreOrientation = true;
        touchListener = (v, e) -> onButtonTouch(this, v, e);
        uploadReceiver = new DispatchReceiver(this, (byte) 6);
        uploadClickListener = new CameraUploadClickListener(this);
        hideLimitRunnable = new EditorCameraTask(this, (byte) 1);
        surfaceTextureListener = new TextureListener(this, (byte) 0);
        cameraClosing = new AtomicBoolean(false);
        deviceStateCallback = new CameraStateCallback(this);
        imageAvailableListener = new ImageAvailableListener(this);
        cameraLock = new Semaphore(1);
        captureCallback = new CameraCaptureCallback(this, (byte) 0);
        mainHandler = new Handler(Looper.getMainLooper());
        cameraTag = "camera";
    }

    /** Tints a control button while it is pressed and clicks it on release. */
    public static final boolean onButtonTouch(EditorCameraFragment fragment, View view, MotionEvent event) {
        // A disabled view still returns true, so its touches are consumed and no click fires.
        if (view.isEnabled()) {
            int action = event.getAction();
            Rect rect;
            // Every view given this listener in onViewCreated is an ImageView, which the casts
            // below rely on.
            if (action != MotionEvent.ACTION_DOWN) {
                rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                // UP always clicks, even when the finger slid off the view. The camera button
                // keeps its pressed tint here; lockFocusAndCapture clears it and sets its own
                // tint.
                if (action == MotionEvent.ACTION_UP) {
                    ImageView cameraButton = fragment.cameraButton;
                    if (cameraButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
                        throw null;
                    }
                    if (!view.equals(cameraButton)) {
                        ImageView imageView = (ImageView) view;
                        if (imageView.getDrawable() != null) {
                            imageView.getDrawable().clearColorFilter();
                        }
                    }
                    view.performClick();
                }
            } else {
                ImageView imageView = (ImageView) view;
                if (imageView.getDrawable() != null) {
                    // Q and newer take a BlendModeColorFilter and older versions use the
                    // PorterDuff overload; both multiply the icon by sprk_blue. Without a context
                    // the event is reported as unhandled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Drawable drawable = imageView.getDrawable();
                        Context context = fragment.getContext();
                        if (context == null) {
                            return false;
                        }
                        int color = context.getColor(R.color.sprk_blue);
                        BlendMode mode = BlendMode.MULTIPLY;
                        drawable.setColorFilter(new BlendModeColorFilter(color, mode));
                    } else {
                        Drawable drawable = imageView.getDrawable();
                        Context context = fragment.getContext();
                        if (context == null) {
                            return false;
                        }
                        drawable.setColorFilter(context.getColor(R.color.sprk_blue), PorterDuff.Mode.MULTIPLY);
                    }
                }
                // Bounds are in the parent's coordinates, like getLeft and getTop.
                rect = new Rect(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
            }
            // Event x and y are relative to the view, so adding its left and top moves the point
            // into rect's parent coordinates. Example: a view at left 100, top 50 with a move at
            // (30, 500) tests (130, 550). When that point falls outside, only the tint is dropped;
            // a later UP still clicks.
            if (event.getAction() == MotionEvent.ACTION_MOVE && rect != null
                    && !rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                ImageView imageView = (ImageView) view;
                if (imageView.getDrawable() != null) {
                    imageView.getDrawable().clearColorFilter();
                }
            }
        }
        // Returning true consumes the whole gesture, so the views' click listeners run only
        // through performClick above.
        return true;
    }

    /**
     * Creates the SPRK folder under the public DCIM directory when it is missing and returns its
     * path. mkdir makes one level only, and the path is built again for the return value.
     */
    public static String getOutputDirectory() {
        File file = new File(CommonHelpers.joinPath(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "/SPRK/"));
        if (!file.exists()) {
            file.mkdir();
        }
        return CommonHelpers.joinPath(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "/SPRK/");
    }

    /** Builds a yyyyMMdd_NNNNNN name from the current date and the last six digits of the time. */
    public static String createTimestampName() {
        // get(1), get(2) and get(5) are Calendar YEAR, MONTH and DAY_OF_MONTH. Zero-padding the
        // month and day keeps every name the same length, e.g. month index 0 and day 7 give 0107
        // after the year.
        Calendar instance = Calendar.getInstance();
        String millis = String.valueOf(instance.getTimeInMillis());
        // Keeps the last six digits of the epoch millis, e.g. a value ending in 9876543 gives
        // 876543. This separates names made within the same day.
        String suffix = millis.length() > 6 ? millis.substring(millis.length() - 6, millis.length())
                : String.format(Locale.getDefault(), "%06d", Arrays.copyOf(new Object[]{millis}, 1));
        // Calendar months are zero-based
        return instance.get(1) + String.format(Locale.getDefault(), "%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(2) + 1)}, 1))
                + String.format(Locale.getDefault(), "%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(instance.get(5))}, 1)) + "_" + suffix;
    }

    @Override
    public final void setProgramRunning(boolean running) {
        // The view model, the flag and the button are updated in that order. If the button is not
        // bound yet, the first two have already changed when the throw happens.
        getEditorProgramViewModel().setRunning(running);
        recording = running;
        RunProgramButton runProgramButton = this.runProgramButton;
        if (runProgramButton != null) {
            runProgramButton.setRunning(running);
            return;
        }
        // Throws until onViewCreated has bound the button.
        Intrinsics.throwUninitializedPropertyAccessException("startStopButton");
        throw null;
    }

    @Override
    public final String getFragmentTag() {
        return "EditorCameraFragment";
    }

    @Override
    public final String getAnalyticsScreenTitle() {
        return cameraTag;
    }

    /**
     * cameraState becomes 4 even when the activity, device or reader is missing and no capture is
     * made. The task receives all three and issues the still request itself.
     */
    public final void captureStillPicture() {
        try {
            // Keeps the checked catch below legal; the task may throw it undeclared
            if (false) {
                throw (CameraAccessException) null;
            }
            cameraState = 4;
            FragmentActivity activity = getActivity();
            CameraDevice cameraDevice = this.cameraDevice;
            ImageReader imageReader = this.imageReader;
            CameraFragmentTask task = new CameraFragmentTask(this, (byte) 0);
            if (activity != null && cameraDevice != null && imageReader != null) {
                task.invoke(activity, cameraDevice, imageReader);
            }
        } catch (CameraAccessException cameraAccessException) {
            // A CameraAccessException from the task is logged and refreshData runs, which also
            // stops a running program.
            Timber.e(cameraAccessException, "Error capturing still photo");
            refreshData();
        }
    }

    /**
     * Waits for the permit with no timeout. It then closes the session, the device and the image
     * reader, and releases the recorder, in that order, and nulls each field so later calls find
     * nothing stale. The session is closed before its device. Called by onStop and by
     * createPreviewSession when building a request fails.
     */
    public final void closeCameraDevice() {
        final Semaphore cameraLock = this.cameraLock;
        try {
            cameraLock.acquire();
            CameraCaptureSession captureSession = this.captureSession;
            if (captureSession != null) {
                captureSession.close();
            }
            this.captureSession = null;
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
            }
            this.cameraDevice = null;
            ImageReader imageReader = this.imageReader;
            if (imageReader != null) {
                imageReader.close();
            }
            this.imageReader = null;
            MediaRecorder mediaRecorder = this.mediaRecorder;
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            this.mediaRecorder = null;
        } catch (InterruptedException interruptedException) {
        } finally {
            cameraLock.release();
        }
    }

    public final void createPreviewSession() {
        final Semaphore cameraLock = this.cameraLock;
        final AtomicBoolean cameraClosing = this.cameraClosing;
        Forest logger = Timber.Forest;
        logger.d("createCameraPreviewSession");
        try {
            // The old session is closed first, so from here on captureSession is null in this
            // method whatever happens below.
            try {
                CameraCaptureSession captureSession = this.captureSession;
                if (captureSession != null) {
                    captureSession.close();
                }
            } catch (SecurityException securityException) {
                Timber.e(securityException, "Security error closing camera capture session");
            }
            CaptureRequest.Builder builder = null;
            this.captureSession = null;
            TextureView textureView = this.textureView;
            if (textureView == null) {
                return;
            }
            // With no surface texture yet, nothing is created and the old session stays closed.
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture == null) {
                return;
            }
            Size previewSize = this.previewSize;
            // The buffer takes the chosen preview size, or 0x0 when none has been chosen, so the
            // camera's frames arrive in the texture at that resolution.
            int width = previewSize != null ? previewSize.getWidth() : 0;
            Size previewSize2 = this.previewSize;
            surfaceTexture.setDefaultBufferSize(width, previewSize2 != null ? previewSize2.getHeight() : 0);
            Surface surface = new Surface(surfaceTexture);
            try {
                CameraDevice cameraDevice = this.cameraDevice;
                if (cameraDevice != null) {
                    // Template 1 is TEMPLATE_PREVIEW. With no device the builder stays null, and
                    // no session is created further down.
                    builder = cameraDevice.createCaptureRequest(1);
                }
                this.previewRequestBuilder = builder;
            } catch (CameraAccessException | IllegalStateException | NullPointerException exception) {
                cameraClosing.set(true);
                closeCameraDevice();
                return;
            }
            if (builder != null) {
                builder.addTarget(surface);
            }
            try {
                // Waits up to 2.5 seconds for openCamera or closeCameraDevice to finish with the
                // device. On a timeout or an interrupt no session is created.
                if (!cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                    Timber.i("Unable to acquire camera open/close lock before timeout");
                    return;
                }
            } catch (InterruptedException interruptedException) {
                Timber.i("Unable to acquire camera open/close lock before timeout");
                return;
            }
            ImageReader imageReader = this.imageReader;
            // closeCameraDevice removes the reader together with the device, so a null reader
            // means there is nothing to build on. The permit is returned before leaving.
            if (imageReader == null) {
                cameraLock.release();
                return;
            }
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                // Both the preview surface and the JPEG reader surface belong to the session, so
                // still captures can target the reader without reconfiguring. Creation is
                // asynchronous, and its result goes to SessionStateCallback built with 0, on
                // backgroundHandler.
                cameraDevice.createCaptureSession(ArraysKt.asList(new Surface[]{surface, imageReader.getSurface()}),
                        new SessionStateCallback(this, (byte) 0), backgroundHandler);
            }
            // The permit is returned once creation has been requested, not when the session is
            // configured.
            cameraLock.release();
        } catch (Throwable throwable) {
            logger = Timber.Forest;
            // Any other failure is only logged, and the end marker below is still written.
            logger.e(throwable, "Error creating camera preview session");
        }
        logger.d("createCameraPreviewSession end");
    }

    public final void scanMediaFile(String file) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("file://");
        stringBuilder.append(file);
        Uri parse = Uri.parse(stringBuilder.toString());
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(parse);
        Context context = getActivity();
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * width and height are the texture view's size in pixels. Nothing happens when the fragment is
     * detached or the activity is finishing.
     */
    public final void openCamera(int width, int height) {
        final Semaphore cameraLock = this.cameraLock;
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            if (!hostActivity.isFinishing()) {
                Object cameraManager = hostActivity.getSystemService("camera");
                CameraManager cameraManager2 = (CameraManager) cameraManager;
                try {
                    // Blocks until any close or session setup has let go of the device; an
                    // interrupt here ends the method without a permit.
                    cameraLock.acquire();
                    this.setUpCameraOutputs(width, height, cameraManager2);
                    AutoFitTextureView textureView = this.textureView;
                    Size previewSize = this.previewSize;
                    // The configurer receives the view size and is applied only when both the view
                    // and a preview size exist.
                    final TransformConfigurer configurer = new TransformConfigurer(this, width, height);
                    if (textureView != null && previewSize != null) {
                        configurer.apply(textureView, previewSize);
                    }
                    // Each open makes a fresh recorder, which closeCameraDevice releases.
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    this.mediaRecorder = mediaRecorder;
                    String cameraId = this.cameraId;
                    if (cameraId != null) {
                        // On success this returns with the permit still held; the other paths
                        // below give it back here.
                        cameraManager2.openCamera(cameraId, deviceStateCallback, backgroundHandler);
                        return;
                    }
                    // When no camera qualified, the permit is returned and no device opens.
                    cameraLock.release();
                } catch (CameraAccessException cameraAccessException) {
                    Timber.e(cameraAccessException, "Error accessing camera");
                    cameraLock.release();
                } catch (SecurityException securityException) {
                    // A denied camera permission lands here, and the permit is returned.
                    Timber.e(securityException, "Security error closing opening");
                    cameraLock.release();
                } catch (InterruptedException interruptedException) {
                }
            }
        }
    }

    // The camera screen has no start/stop or sensor overlay.
    @Override
    public final void dismissStartStopOverlay() {
    }

    @Override
    public final void showSensorDataOverlay() {
    }

    public final void onBotRequest(BravelioBotRequest request) {
    }

    public final void onDisconnected() {
    }

    public final void onStatusChanged(String status) {
    }

    public final void onMessageReceived(String message) {
    }

    /**
     * Switches the controls between normal and recording. While recording, the close, last-image
     * and camera buttons hide, the video button shows the recording icon, and the timer and
     * upload-limit text show. Each view is checked in turn, so a later unbound view throws after
     * the earlier ones have changed.
     */
    public final void setRecordingUi(boolean recording) {
        // Set first because the visibility checks below read this field rather than the parameter.
        recordingActive = recording;
        final ImageView closeButton = this.closeButton;
        int gone = View.GONE;
        if (closeButton != null) {
            closeButton.setVisibility(recording ? View.GONE : View.VISIBLE);
            // Refreshes the thumbnail whenever the mode flips, so the last image shows the newest
            // capture when it reappears.
            updateLastThumbnail();
            final ImageView lastImage = this.lastImage;
            if (lastImage != null) {
                lastImage.setVisibility(this.recordingActive ? View.GONE : View.VISIBLE);
                final ImageView cameraButton = this.cameraButton;
                if (cameraButton != null) {
                    cameraButton.setVisibility(this.recordingActive ? View.GONE : View.VISIBLE);
                    final ImageView videoButton = this.videoButton;
                    if (videoButton != null) {
                        int recordingIcon = R.drawable.ic_recording_button;
                        // The video button stays visible in both modes; only its icon changes.
                        videoButton.setImageResource(this.recordingActive ? recordingIcon : R.drawable.ic_video_button);
                        final View recordTimeIndicator = this.recordTimeIndicator;
                        if (recordTimeIndicator != null) {
                            recordTimeIndicator.setVisibility(this.recordingActive ? View.VISIBLE : gone);
                            final View uploadLimitText = this.uploadLimitText;
                            int visible = View.VISIBLE;
                            if (uploadLimitText != null) {
                                uploadLimitText.setVisibility(!this.recordingActive ? gone : visible);
                                // Only the start of recording posts the task; stopping does not
                                // remove it here.
                                if (recording) {
                                    Handler handler = uiHandler;
                                    if (handler != null) {
                                        // The limit-hiding task starts as soon as recording
                                        // starts; onPause removes it.
                                        handler.postDelayed(hideLimitRunnable, 0L);
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uploadLimitText");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recordTimeIndicator");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoButton");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lastImage");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // host is set only when the activity is the editor's NavigationActivity; Y0 clears it.
        if (getActivity() instanceof NavigationActivity) {
            FragmentActivity hostActivity = getActivity();
            this.host = hostActivity instanceof NavigationActivity ? (NavigationActivity) hostActivity : null;
        }
    }

    public final void setUpCameraOutputs(int width, int height, CameraManager cameraManager) throws CameraAccessException {
        final Activity activity = getActivity();
        if (activity != null) {
            try {
                // Takes the first camera in the list that has a stream configuration map,
                // whichever way it faces, and returns once it is configured. When none qualify,
                // cameraId is left as it was.
                String[] cameraIdList = cameraManager.getCameraIdList();
                for (String id : cameraIdList) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    StreamConfigurationMap streamConfigurationMap =
                            cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (streamConfigurationMap == null) {
                        continue;
                    }
                    // Still captures use the largest JPEG size
                    Size[] jpegSizes = streamConfigurationMap.getOutputSizes(256);
                    // The largest size by area. Its aspect ratio is also the reference for the
                    // preview sizes below.
                    Size largest = Collections.max((Collection) ArraysKt.asList(Arrays.copyOf(jpegSizes,
                            jpegSizes.length)), SIZE_BY_AREA);
                    // Format 256 at the largest size, holding at most two images at once. New
                    // images go to imageAvailableListener on the background thread.
                    ImageReader reader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), 256, 2);
                    this.imageReader = reader;
                    if (reader != null) {
                        reader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);
                    }
                    Display display = activity.getDisplay();
                    int rotation;
                    if (display != null) {
                        // Rotation is the quarter-turn index 0 to 3; with no display, 0 is
                        // assumed.
                        rotation = display.getRotation();
                    } else {
                        rotation = 0;
                    }
                    Integer orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    int orientationValue;
                    if (orientation != null) {
                        orientationValue = orientation;
                    } else {
                        orientationValue = 0;
                    }
                    sensorOrientation = orientationValue;
                    // Whether the display and the sensor are a quarter turn apart
                    boolean swappedDimensions;
                    switch (rotation) {
                        case 0:
                        case 2:
                            // Example: a phone held upright, rotation 0, with a sensor at 90
                            // counts as swapped, so the screen and view sizes are flipped into
                            // sensor orientation below.
                            swappedDimensions = orientationValue == 90 || orientationValue == 270;
                            break;
                        case 1:
                        case 3:
                            swappedDimensions = orientationValue == 0 || orientationValue == 180;
                            break;
                        default:
                            Timber.w("Display rotation is invalid: " + rotation);
                            swappedDimensions = false;
                            break;
                    }
                    Point point = new Point();
                    // The screen size in pixels becomes the upper bound for the preview. When
                    // swapped, both this bound and the requested view size are flipped, e.g. a
                    // 1080x2340 screen is compared as 2340x1080.
                    activity.getWindowManager().getDefaultDisplay().getSize(point);
                    int maxPreviewWidth = point.x;
                    int maxPreviewHeight = point.y;
                    int rotatedPreviewWidth;
                    int rotatedPreviewHeight;
                    if (swappedDimensions) {
                        int swap = maxPreviewHeight;
                        maxPreviewHeight = maxPreviewWidth;
                        maxPreviewWidth = swap;
                        rotatedPreviewWidth = height;
                        rotatedPreviewHeight = width;
                    } else {
                        rotatedPreviewWidth = width;
                        rotatedPreviewHeight = height;
                    }
                    // Caps the bound at 1920x1080, e.g. 2340x1080 becomes 1920x1080.
                    if (maxPreviewWidth > 1920) {
                        maxPreviewWidth = 1920;
                    }
                    if (maxPreviewHeight > 1080) {
                        maxPreviewHeight = 1080;
                    }
                    // Video uses the first 4:3 size no wider than 1080, else the last size offered
                    Size[] videoSizes = streamConfigurationMap.getOutputSizes(MediaRecorder.class);
                    Size chosenVideoSize = null;
                    for (Size option : videoSizes) {
                        // (height << 2) / 3 is height*4/3 in integer math. 960x720 passes.
                        // 1440x1080 has the ratio but is wider than 1080. 1920x1080 fails the
                        // ratio, since 1080*4/3 is 1440.
                        if (option.getWidth() == (option.getHeight() << 2) / 3 && option.getWidth() <= 1080) {
                            chosenVideoSize = option;
                            break;
                        }
                    }
                    if (chosenVideoSize == null) {
                        Timber.w("Couldn't find any suitable video size");
                        chosenVideoSize = videoSizes[videoSizes.length - 1];
                    }
                    this.videoSize = chosenVideoSize;
                    // The preview size comes from the sizes a SurfaceTexture can take, bounded by
                    // the capped screen and matched to the photo's aspect ratio.
                    Size[] previewSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
                    Size optimalSize = chooseOptimalSize(previewSizes, rotatedPreviewWidth,
                            rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);
                    this.previewSize = optimalSize;
                    AutoFitTextureView textureView = this.textureView;
                    if (textureView != null) {
                        int ratioWidth = optimalSize != null ? optimalSize.getWidth() : 0;
                        Size size = this.previewSize;
                        int ratioHeight = size != null ? size.getHeight() : 0;
                        if (ratioWidth < 0 || ratioHeight < 0) {
                            throw new IllegalArgumentException("Size cannot be negative.");
                        }
                        // The view's aspect ratio is set directly and requestLayout lets it resize
                        // to match, e.g. 1440x1080 gives 1.333.
                        textureView.aspectRatio = (float) ratioWidth / ratioHeight;
                        textureView.requestLayout();
                    }
                    Boolean available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    flashAvailable = available != null ? available.booleanValue() : false;
                    // cameraId is written last, once every size and the flash flag are set.
                    this.cameraId = id;
                    return;
                }
            } catch (NullPointerException nullPointerException) {
                refreshData();
            }
        }
    }

    /**
     * Reads the display rotation once. The orientation task created here is posted by onStart and
     * removed by onStop, and both throw if this has not run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        Display display;
        int rotation;
        if (context != null && (display = context.getDisplay()) != null) {
            rotation = display.getRotation();
        } else {
            rotation = 0;
        }
        this.displayRotation = rotation;
        EditorCameraTask editorCameraTask = new EditorCameraTask(this, (byte) 0);
        this.orientationRunnable = editorCameraTask;
    }

    public final void prepareMediaRecorder() throws IOException {
        final FragmentActivity hostActivity = getActivity();
        // Only a BaseActivity host gets a prepared recorder; for other hosts the recorder is left
        // untouched.
        final BaseActivity activity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
        if (activity != null) {
            final MediaRecorder mediaRecorder = this.mediaRecorder;
            if (mediaRecorder != null) {
                // 0 is PERMISSION_GRANTED. The audio source and the audio encoder share this
                // check, so the file has sound only when RECORD_AUDIO is granted.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    mediaRecorder.setAudioSource(1);
                }
                // The calls follow MediaRecorder's required order: sources, then output format,
                // then file, encoders and size, and prepare last. Video source 2 is SURFACE, fed
                // by the session through getSurface, and output format 2 is MPEG_4.
                mediaRecorder.setVideoSource(2);
                mediaRecorder.setOutputFormat(2);
                // The file sits in the SPRK folder as VID_ plus the timestamp name plus .mp4. The
                // photo path is cleared, so only the video path is set after this.
                String videoPath = this.recordedVideoPath =
                        ViewsAndCloseables.concatFour(getOutputDirectory(), "VID_", createTimestampName(), ".mp4");
                this.capturedImagePath = null;
                mediaRecorder.setOutputFile(videoPath);
                // 10 Mbit/s at 30 frames per second.
                mediaRecorder.setVideoEncodingBitRate(10000000);
                mediaRecorder.setVideoFrameRate(30);
                Size videoSize = this.videoSize;
                int rotation = 0;
                // 0x0 when no video size was chosen.
                final int videoWidth = videoSize != null ? videoSize.getWidth() : 0;
                final Size videoSize2 = this.videoSize;
                final int videoHeight = videoSize2 != null ? videoSize2.getHeight() : 0;
                mediaRecorder.setVideoSize(videoWidth, videoHeight);
                // Video encoder 2 is H264; audio encoder 3 below is AAC.
                mediaRecorder.setVideoEncoder(2);
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
                    mediaRecorder.setAudioEncoder(3);
                }
                Context context = getContext();
                if (context != null) {
                    Display display = context.getDisplay();
                    if (display != null) {
                        rotation = display.getRotation();
                    }
                }
                // Example: a sensor at 90 with display rotation 1 gives hint 0, and a sensor at
                // 270 with rotation 0 gives 270. Any other sensor angle leaves the hint unset.
                final int sensorOrientation = this.sensorOrientation;
                if (sensorOrientation == 90) {
                    mediaRecorder.setOrientationHint(orientationsSensor90.get(rotation));
                } else {
                    if (sensorOrientation == 270) {
                        mediaRecorder.setOrientationHint(orientationsSensor270.get(rotation));
                    }
                }

                // Throws IOException when preparing fails; startVideoRecording catches it.
                mediaRecorder.prepare();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Registers this fragment with the view model's alert dialog receiver; results arrive in
        // onReceiveResult, which ignores them.
        AlertDialogResultReceiver receiver = ((ProgramViewModel) viewModelLazy2.getValue()).getAlertDialogResultReceiver();
        receiver.setReceiver(this);
        // Bundle.getLong returns 0 when the key is absent.
        canvasSessionTimestamp = getSafeArguments().getLong("key-canvas-session-timestamp");
        if (getSafeArguments().containsKey("key-program-cwist-id")) {
            String programId = getSafeArguments().getString("key-program-cwist-id");
            // A non-blank program id starts a lookup whose result goes to CameraRollCallbacks
            // built with 0. ensureProgramSaved stores this id, so a recreated fragment looks the
            // program up again.
            if (programId != null && !kotlin.text.StringsKt.isBlank(programId)) {
                CameraRollCallbacks callbacks = new CameraRollCallbacks(this, (byte) 0);
                ContentManager.INSTANCE.findProgram(callbacks, programId);
            }
        }
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
    }

    public final void updateLastThumbnail() {
        // Nothing to show until a photo or video path is set. runOnUiThread runs the task at once
        // on the main thread and posts it from any other thread.
        if (!TextUtils.isEmpty(capturedImagePath) || !TextUtils.isEmpty(recordedVideoPath)) {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new CameraActionRunnable(this, (byte) 3));
            }
        }
    }

    @Override
    public final void setAdvancedCanvas(boolean advanced) {
    }

    @Override
    public final void setDisplayAnimation(String image) {
    }

    @Override
    public final void setDisplayImage(String image) {
    }

    // The page reports the program's language: kept on the program file, as the editor screen does.
    @Override
    public final void languageChanged(String language) {
        getEditorsViewModel().updateProgramFileLanguage(language);
    }

    // Like setDisplayImage, the camera screen leaves the robot's display alone.
    @Override
    public final void restoreDisplay() {
    }

    public final void startVideoRecording() {
        // Needs an open device, an available texture and a chosen preview size; otherwise nothing
        // happens and the UI is left as it is.
        if (this.cameraDevice != null) {
            final TextureView textureView = this.textureView;
            if (textureView != null && textureView.isAvailable() && this.previewSize != null) {
                try {
                    try {
                        // The preview session is closed because the recording session replaces it.
                        CameraCaptureSession captureSession = this.captureSession;
                        if (captureSession != null) {
                            captureSession.close();
                        }
                    } catch (SecurityException securityException) {
                        Timber.e(securityException, "Security error closing camera capture session");
                    }
                    CaptureRequest.Builder builder = null;
                    this.captureSession = null;
                    // The recorder is prepared before any surface is requested, since
                    // MediaRecorder.getSurface is valid only after prepare.
                    this.prepareMediaRecorder();
                    TextureView currentTextureView = this.textureView;
                    SurfaceTexture surfaceTexture;
                    if (currentTextureView != null) {
                        surfaceTexture = currentTextureView.getSurfaceTexture();
                    } else {
                        surfaceTexture = null;
                    }
                    if (surfaceTexture != null) {
                        final Size previewSize = this.previewSize;
                        int width = previewSize != null ? previewSize.getWidth() : 0;
                        final Size previewSize2 = this.previewSize;
                        surfaceTexture.setDefaultBufferSize(width, previewSize2 != null ? previewSize2.getHeight() : 0);
                    }
                    final CameraDevice cameraDevice2 = this.cameraDevice;
                    // Template 3 is TEMPLATE_RECORD, and the new builder replaces the preview
                    // builder.
                    this.previewRequestBuilder = cameraDevice2 != null ? cameraDevice2.createCaptureRequest(3) : builder;
                    // The session outputs are the preview surface and, when present, the
                    // recorder's surface. Both are also request targets, so each frame reaches the
                    // screen and the file.
                    final ArrayList<Surface> list = new ArrayList<Surface>();
                    final Surface surface = new Surface(surfaceTexture);
                    list.add(surface);
                    final CaptureRequest.Builder requestBuilder = this.previewRequestBuilder;
                    if (requestBuilder != null) {
                        requestBuilder.addTarget(surface);
                    }
                    final MediaRecorder mediaRecorder = this.mediaRecorder;
                    if (mediaRecorder != null) {
                        final Surface surface2 = mediaRecorder.getSurface();
                        if (surface2 != null) {
                            list.add(surface2);
                            final CaptureRequest.Builder previewRequestBuilder = this.previewRequestBuilder;
                            if (previewRequestBuilder != null) {
                                previewRequestBuilder.addTarget(surface2);
                            }
                        }
                    }
                    final CameraDevice cameraDevice3 = this.cameraDevice;
                    if (cameraDevice3 != null) {
                        // Creation is asynchronous; SessionStateCallback built with 1 gets the
                        // result on backgroundHandler. The return skips the error handling below.
                        cameraDevice3.createCaptureSession(list, new SessionStateCallback(this, (byte) 1), this.backgroundHandler);
                        return;
                    }
                } catch (CameraAccessException cameraAccessException) {
                    // Each failure is logged and the controls return to their non-recording form.
                    Timber.e(cameraAccessException, "Error starting video recording");
                    this.setRecordingUi(false);
                } catch (IOException ex) {
                    Timber.e(ex, "Error starting video recording");
                    this.setRecordingUi(false);
                } catch (IllegalStateException ex2) {
                    Timber.e(ex2, "Error starting video recording");
                    this.setRecordingUi(false);
                }
            }
        }
    }

    public final void lockFocusAndCapture() {
        final ImageView cameraButton = this.cameraButton;
        if (cameraButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
            throw null;
        }
        // The pressed tint from onButtonTouch is replaced by a sprk_black tint while the capture
        // runs.
        cameraButton.getDrawable().clearColorFilter();
        int sdkInt = Build.VERSION.SDK_INT;
        final ImageView cameraButton2 = this.cameraButton;
        // On 29 (Q) and up, the PorterDuff filter is set and then replaced by an equivalent
        // BlendModeColorFilter; older versions keep the PorterDuff one. Without a context the
        // method stops with the buttons still enabled.
        if (sdkInt >= 29) {
            if (cameraButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
                throw null;
            }
            final Drawable drawable2 = cameraButton2.getDrawable();
            final Context context = this.getContext();
            if (context == null) {
                return;
            }
            drawable2.setColorFilter(context.getColor(R.color.sprk_black), PorterDuff.Mode.MULTIPLY);
            final ImageView cameraButton3 = this.cameraButton;
            if (cameraButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
                throw null;
            }
            final Drawable drawable3 = cameraButton3.getDrawable();
            final Context context2 = this.getContext();
            if (context2 == null) {
                return;
            }
            final int color2 = context2.getColor(R.color.sprk_black);
            final BlendMode multiply2 = BlendMode.MULTIPLY;
            drawable3.setColorFilter(new BlendModeColorFilter(color2, multiply2));
        } else {
            if (cameraButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
                throw null;
            }
            final Drawable drawable4 = cameraButton2.getDrawable();
            final Context context = this.getContext();
            if (context == null) {
                return;
            }
            drawable4.setColorFilter(context.getColor(R.color.sprk_black), PorterDuff.Mode.MULTIPLY);
        }
        final View cameraButtonProgressBar = this.cameraButtonProgressBar;
        if (cameraButtonProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButtonProgressBar");
            throw null;
        }
        // The spinner shows and both capture buttons are disabled, so a second photo or a
        // recording cannot start during this one.
        cameraButtonProgressBar.setVisibility(View.VISIBLE);
        final View cameraButton5 = this.cameraButton;
        if (cameraButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
            throw null;
        }
        cameraButton5.setEnabled(false);
        final View videoButton = this.videoButton;
        if (videoButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoButton");
            throw null;
        }
        videoButton.setEnabled(false);
        try {
            final CaptureRequest.Builder previewRequestBuilder = this.previewRequestBuilder;
            if (previewRequestBuilder != null) {
                // 1 is CONTROL_AF_TRIGGER_START. One capture sends it, with results going to
                // captureCallback on the background thread.
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1);
            }
            this.cameraState = 1;
            final CameraCaptureSession captureSession = this.captureSession;
            if (captureSession != null) {
                final CaptureRequest.Builder previewRequestBuilder2 = this.previewRequestBuilder;
                if (previewRequestBuilder2 != null) {
                    CaptureRequest request = previewRequestBuilder2.build();
                    if (request != null) {
                        captureSession.capture(request, this.captureCallback, this.backgroundHandler);
                    }
                }
            }
        } catch (CameraAccessException ex) {
            // On failure the tint, the spinner and both buttons are put back.
            ex.printStackTrace();
            cameraButton.getDrawable().clearColorFilter();
            cameraButtonProgressBar.setVisibility(View.GONE);
            cameraButton5.setEnabled(true);
            videoButton.setEnabled(true);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing host makes ensureProgramSaved run its callback directly from now on.
        this.host = null;
    }

    /** Stores the host program's id before running the callback; runs it directly when there is none. */
    public final void ensureProgramSaved(final ContentManager.OperationCompleteCallback completionCallback) {
        final NavigationActivity host = this.host;
        if (host != null) {
            ProgramFile program = getEditorsViewModel().getProgramFile();
            String identifier;
            // A missing program file or identifier counts as empty, and the callback then runs
            // right away.
            if (program == null || (identifier = program.getIdentifier()) == null) {
                identifier = "";
            }
            if (!TextUtils.isEmpty(identifier)) {
                final NavigationActivity host2 = this.host;
                if (host2 != null) {
                    String identifier2 = "";
                    ProgramFile p = getEditorsViewModel().getProgramFile();
                    if (p != null) {
                        String programId = p.getIdentifier();
                        if (programId != null) {
                            identifier2 = programId;
                        }
                    }
                    // The identifier is saved in the arguments, so a recreated fragment's
                    // onCreateView looks the program up again.
                    this.getSafeArguments().putString("key-program-cwist-id", identifier2);
                    ProgramFile editorProgram = getEditorsViewModel().getProgramFile();
                    if (editorProgram != null) {
                        editorProgram.setIdentifier(identifier2);
                    }
                    // The caller's callback is wrapped, so here it is handed to the lookup instead
                    // of being run directly.
                    MultiplexedCallback multiplexedCallback = new MultiplexedCallback(completionCallback, this, (byte) 13);
                    ContentManager.INSTANCE.findProgram(multiplexedCallback, identifier2);
                }
                return;
            }
        }
        completionCallback.onComplete();
    }

    public final void setRecordTimeText(int minute, int second) {
        final TextView recordTimeIndicator = this.recordTimeIndicator;
        if (recordTimeIndicator != null) {
            // Example: (1, 5) shows 01:05; values of 100 or more print in full.
            recordTimeIndicator.setText(String.format(Locale.getDefault(), "%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(minute), Integer.valueOf(second)}, 2)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recordTimeIndicator");
        throw null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        final Activity a = getActivity();
        if (a != null) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which undoes the lock set in onResume.
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        final View lastImage = this.lastImage;
        Activity videoActivity = null;
        if (lastImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastImage");
            throw null;
        }
        // The last image loses its click handler while paused.
        lastImage.setOnClickListener(null);
        // An active recording's UI is reset, its limit task is cancelled and the timer reads
        // 00:00.
        if (recordingActive) {
            setRecordingUi(false);
            final Handler uiHandler = this.uiHandler;
            if (uiHandler != null) {
                uiHandler.removeCallbacks(hideLimitRunnable);
            }
            recordStartTime = 0L;
            setRecordTimeText(0, 0);
        }
        final FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            // Pairs with the registration in onResume.
            LocalBroadcastManager.getInstance(activity2).unregisterReceiver(uploadReceiver);
            // A VideoActivity host gets SCREEN_ORIENTATION_FULL_USER, replacing the unspecified
            // request made above.
            if (restoreOrientation) {
                final FragmentActivity activity3 = getActivity();
                if (activity3 instanceof VideoActivity) {
                    videoActivity = (VideoActivity) activity3;
                }
                if (videoActivity != null) {
                    videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Activity a = getActivity();
        if (a != null) {
            // Locks the screen in its current orientation while the camera page is showing;
            // onPause undoes it.
            a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        final FragmentActivity activity2 = getActivity();
        if (activity2 == null) {
            return;
        }
        // Unregistered again in onPause.
        LocalBroadcastManager.getInstance(activity2).registerReceiver(uploadReceiver, new IntentFilter(IntentExtras.INTENT_PROGRAM_RUNNING_STATE_CHANGED));
        final long n = 1500L;
        // CameraActionRunnable built with 2 runs 1.5 seconds later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new CameraActionRunnable(this, (byte) 2), n);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The thread is started before opening, so backgroundHandler exists for the callbacks that
        // openCamera and the sessions register.
        final HandlerThread handlerThread = new HandlerThread("CameraBackground");
        this.backgroundThread = handlerThread;
        handlerThread.start();

        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        final TextureView textureView = this.textureView;
        // When the texture is already available, the camera opens now at the view's size;
        // otherwise surfaceTextureListener is installed and no device is opened here.
        if (textureView != null && textureView.isAvailable()) {
            final View textureView2 = this.textureView;
            int width = textureView2 != null ? textureView2.getWidth() : 0;
            final View textureView3 = this.textureView;
            this.openCamera(width, textureView3 != null ? textureView3.getHeight() : 0);
        } else {
            final TextureView textureView4 = this.textureView;
            if (textureView4 != null) {
                textureView4.setSurfaceTextureListener(this.surfaceTextureListener);
            }
        }
        final EditorCameraTask orientationRunnable = this.orientationRunnable;
        if (orientationRunnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orientationRunnable");
            throw null;
        }
        // Runs the orientation task on the main thread; onStop removes it.
        mainHandler.post(orientationRunnable);
    }

    @Override
    public final void onStop() {
        final Handler mainHandler = this.mainHandler;
        final EditorCameraTask orientationRunnable = this.orientationRunnable;
        if (orientationRunnable != null) {
            // The orientation task stops first, then the device closes, which takes cameraLock,
            // before the thread that delivers its callbacks quits.
            mainHandler.removeCallbacks(orientationRunnable);
            this.closeCameraDevice();
            final HandlerThread backgroundThread = this.backgroundThread;
            if (backgroundThread != null) {
                // quitSafely lets messages already due run, and join then waits for the thread to
                // end.
                backgroundThread.quitSafely();
            }
            try {
                final Thread backgroundThread2 = this.backgroundThread;
                if (backgroundThread2 != null) {
                    backgroundThread2.join();
                }
                // Cleared so the next onStart builds a fresh thread and handler.
                this.backgroundThread = null;
                this.backgroundHandler = null;
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("orientationRunnable");
            throw null;
        }
        // super.onStop runs last, after the camera has been released.
        super.onStop();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        cameraButton = (ImageView) view.findViewById(R.id.camera_button);
        videoButton = (ImageView) view.findViewById(R.id.video_button);
        uploadLimitText = (TextView) view.findViewById(R.id.upload_limit_text);
        // The run button's view id is start_stop_button, matching the startStopButton name in the
        // throws.
        runProgramButton = (RunProgramButton) view.findViewById(R.id.start_stop_button);
        uploadMediaButton = (ImageView) view.findViewById(R.id.upload_media_button);
        lastImage = (ImageView) view.findViewById(R.id.last_image);
        recordTimeIndicator = (TextView) view.findViewById(R.id.record_time_indicator);
        lastImageFrame = (ImageView) view.findViewById(R.id.last_image_frame);
        shutter = view.findViewById(R.id.shutter);
        cameraButtonProgressBar = (ProgressBar) view.findViewById(R.id.camera_button_progress_bar);
        closeButton = (ImageView) view.findViewById(R.id.close_camera_button);
        textureView = (AutoFitTextureView) view.findViewById(R.id.texture_view);
        final View toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        final PrefsManager instance = PrefsManager.INSTANCE;
        int color;
        // The toolbar colour follows the app theme: the student theme gets its own background, and
        // every other theme gets the main one.
        if (PrefsManager.getAppTheme(this.requireContext()) == R.style.AppTheme_Student) {
            color = R.color.studentDialogToolbarBackground;
        } else {
            color = R.color.mainDialogToolbarBackground;
        }
        toolbar.setBackgroundColor(this.requireContext().getColor(color));
        this.uiHandler = new Handler(Looper.getMainLooper());
        final View runProgramButton = this.runProgramButton;
        if (runProgramButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startStopButton");
            throw null;
        }
        int ruleIndex = 0;
        // CameraControlsClickListener built with 0, with 1 and with no kind serves the run, camera
        // and video buttons.
        runProgramButton.setOnClickListener(new CameraControlsClickListener(this, (byte) 0));
        final View closeButton = this.closeButton;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
        closeButton.setOnClickListener(new ViewClickListener(this, (byte) 12));
        final View uploadMediaButton = this.uploadMediaButton;
        if (uploadMediaButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
            throw null;
        }
        final View.OnTouchListener touchListener = this.touchListener;
        // uploadMediaButton, cameraButton, videoButton and lastImage share touchListener for the
        // pressed tint. lastImage gets no click listener in this method.
        uploadMediaButton.setOnTouchListener(touchListener);
        final View uploadMediaButton2 = this.uploadMediaButton;
        if (uploadMediaButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadMediaButton");
            throw null;
        }
        uploadMediaButton2.setOnClickListener(uploadClickListener);
        final View cameraButton = this.cameraButton;
        if (cameraButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
            throw null;
        }
        cameraButton.setOnTouchListener(touchListener);
        final View cameraButton2 = this.cameraButton;
        if (cameraButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraButton");
            throw null;
        }
        cameraButton2.setOnClickListener(new CameraControlsClickListener(this, (byte) 1));
        final View videoButton = this.videoButton;
        if (videoButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoButton");
            throw null;
        }
        videoButton.setOnTouchListener(touchListener);
        final View videoButton2 = this.videoButton;
        if (videoButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoButton");
            throw null;
        }
        videoButton2.setOnClickListener(new CameraControlsClickListener(this));
        // Shows the upload limit, given in minutes, formatted as m:ss
        if (!AppVersionHelper.initialized) {
            // When AppVersionHelper is not initialized, the text is set only while the fragment
            // may switch; otherwise it is always set. Example: a value of 3 gives 180000 ms, which
            // formats in UTC as 3:00. UTC keeps the local offset out of the minute and second
            // fields.
            if (ContextUtils.isItOkToSwitchFragments(this)) {
                final TextView uploadLimitText = this.uploadLimitText;
                if (uploadLimitText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uploadLimitText");
                    throw null;
                }
                long limitMillis = AppVersionHelper.getMinSupportedVersion() * 60000;
                Date date = new Date(limitMillis);
                uploadLimitText.setText(this.getString(R.string.upload_limit, FastDateFormat.getInstance("m:ss", TimeZone.getTimeZone("UTC")).format(date)));
            }
        } else {
            final TextView uploadLimitText = this.uploadLimitText;
            if (uploadLimitText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadLimitText");
                throw null;
            }
            long limitMillis = AppVersionHelper.getMinSupportedVersion() * 60000;
            Date date = new Date(limitMillis);
            uploadLimitText.setText(this.getString(R.string.upload_limit, FastDateFormat.getInstance("m:ss", TimeZone.getTimeZone("UTC")).format(date)));
        }
        final View lastImage = this.lastImage;
        if (lastImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastImage");
            throw null;
        }
        lastImage.setOnTouchListener(touchListener);
        // Loads the latest capture of this canvas session in the background
        final FragmentActivity a1 = getActivity();
        final long canvasSessionTimestamp = this.canvasSessionTimestamp;
        CameraRollCallbacks callbacks = new CameraRollCallbacks(this, (byte) 1);
        MediaStoreUtils.getMedia(a1, canvasSessionTimestamp, callbacks);
    }

    @Override
    public final void refreshData() {
        // Ignored while detached. While a program runs, it is stopped before the base refresh leaves
        // the screen.
        if (ContextUtils.isItOkToSwitchFragments(this)) {
            // Here recording is the program-running flag from setProgramRunning, not video
            // recording.
            if (recording) {
                stopProgram(true);
            }
            super.refreshData();
        }
    }

    static {
        // Example: a sensor at 90 with display rotation 2 records with hint 270.
        orientationsSensor90.append(0, 90);
        orientationsSensor90.append(1, 0);
        orientationsSensor90.append(2, 270);
        orientationsSensor90.append(3, 180);
        orientationsSensor270 = new SparseIntArray();
        orientationsSensor270.append(0, 270);
        orientationsSensor270.append(1, 180);
        orientationsSensor270.append(2, 90);
        orientationsSensor270.append(3, 0);
    }

    /** Orders camera sizes by pixel count. */
    public static final Comparator<Size> SIZE_BY_AREA = (a, b) ->
            Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());

    /**
     * The smallest choice at least as large as the view, within the maximum and with the aspect
     * ratio of aspectRatio; else the largest smaller one; else the first choice.
     */
    public static Size chooseOptimalSize(Size[] choices, int viewWidth, int viewHeight, int maxWidth, int maxHeight,
            Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        // The ratio test is exact integer math: an option's height must equal width*h/w,
        // truncated. With a 4032x3024 reference, 1440x1080 gives 1440*3024/4032 = 1080 and
        // matches, while 1920x1080 would need 1440 and fails.
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight
                    && option.getHeight() == option.getWidth() * h / w) {
                // Example: matches 1440x1080 and 960x720 against a 1440x1080 view put 1440x1080
                // alone in bigEnough, and it wins. Against a 1600x1200 view neither is big enough,
                // and the larger, 1440x1080, is taken.
                if (option.getWidth() >= viewWidth && option.getHeight() >= viewHeight) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        if (!bigEnough.isEmpty()) {
            return Collections.min(bigEnough, SIZE_BY_AREA);
        }
        if (!notBigEnough.isEmpty()) {
            return Collections.max(notBigEnough, SIZE_BY_AREA);
        }
        // When no size passes the bounds and ratio filters, the first offered size is used,
        // whatever its ratio.
        return choices[0];
    }
}
