/*
 * Central listener for a video player. It records each playback state, mirrors it to the
 * VideoView, and on the first prepared-like state posts a one-shot action to the main thread. The
 * state with ordinal 0 may clear the output surface through a throwaway EGL context, and the
 * ordinal 7 state notifies the completion handler. Completion, terminal and error paths all
 * release the shared VideoSurfaceController. Metadata, timeline, count and image events are
 * forwarded to optional listeners set in public fields, and each event is dropped when its
 * listener is null.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.Metadata;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.programs.VideoActivity;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGL;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;

public final class VideoPlaybackListener implements IntCallback, MetadataListener, Writer2, ImageAvailableListener2, StateChangeListener, ValueConsumer {
    /**
     * Released on the ordinal 7 state, on ordinals 8 and 9, and after any playback error.
     */
    public final VideoSurfaceController activityHost;
    public final ForwardingEventListener playerHolder;
    /**
     * Bound to the main looper, so the prepared action runs on the UI thread whatever thread
     * reports the state.
     */
    public final Handler handler;
    public VideoView videoView;
    /**
     * Starts empty; cleared after a surface clear attempt.
     */
    public WeakReference surfaceRef;
    /**
     * Set once, so the prepared action is posted only for the first matching state.
     */
    public boolean isPrepared;
    public PlaybackState3 state;
    /**
     * Checked and reset on the ordinal 0 state, so each time it is set it causes at most one
     * surface clear.
     */
    public boolean pendingEglCleanup;
    public IntCallback intCallback;
    public CompletionListener completionListener;
    public PreparedListener preparedListener;
    public ErrorListener errorListener;
    public MetadataListener metadataListener;
    public ImageAvailableListener2 imageAvailableListener;
    public ValueConsumer valueConsumer;

    public VideoPlaybackListener(VideoSurfaceController host) {
        ForwardingEventListener holder = new ForwardingEventListener();
        holder.delegate = null;
        this.activityHost = host;
        this.playerHolder = holder;
        this.handler = new Handler(Looper.getMainLooper());
        this.surfaceRef = new WeakReference(null);
        this.state = PlaybackState3.IDLE;
    }

    @Override
    public final void onStateChanged(PlaybackState3 playbackState) {
        // The new state is stored before the view is told about it, so state reads during the view
        // callback see the new value.
        this.state = playbackState;
        VideoView view = this.videoView;
        if (view != null) {
            view.N(playbackState);
        }
        boolean prepared = this.isPrepared;
        if (!prepared) {
            int state = playbackState.ordinal();
            switch(state) {
                // Ordinals 4, 5 and 6 all count as prepared; whichever arrives first posts the
                // action, and later ones do not.
                case 4:
                case 5:
                case 6:
                    this.isPrepared = true;
                    IndexedRunnable action = new IndexedRunnable(this, (byte)27);
                    this.handler.post((Runnable)action);
            }
        }

        // The second switch runs on every call, regardless of whether the prepared action was just
        // posted.
        int state = playbackState.ordinal();
        switch(state) {
            case 0:
                if (this.pendingEglCleanup) {
                    this.pendingEglCleanup = false;
                    // The weakly held provider may already be gone; in that case there is nothing
                    // to clear and the reference is left as is.
                    SurfaceProvider provider = (SurfaceProvider)this.surfaceRef.get();
                    if (provider != null) {
                        // The provider must be an EglSurfaceEnvelope, because its native window is
                        // needed for the EGL surface.
                        EglSurfaceEnvelope envelope = (EglSurfaceEnvelope)provider;
                        // Clears the surface by swapping a blank frame through a temporary EGL context
                        try {
                            EGL eglObj = EGLContext.getEGL();
                            EGL10 egl = (EGL10)eglObj;
                            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                            egl.eglInitialize(display, (int[])null);
                            EGLConfig[] configs = new EGLConfig[1];
                            // Only one config is requested, and the first match is used for both
                            // the context and the surface.
                            egl.eglChooseConfig(display, EglSurfaceEnvelope.CONFIG_ATTRIBS, configs, 1, new int[1]);
                            EGLContext noContext = EGL10.EGL_NO_CONTEXT;
                            EGLContext context = egl.eglCreateContext(display, configs[0], noContext, EglSurfaceEnvelope.CONTEXT_ATTRIBS);
                            EGLSurface surface = egl.eglCreateWindowSurface(display, configs[0], envelope.nativeWindow, (int[])(new int[]{12344}));
                            egl.eglMakeCurrent(display, surface, surface, context);
                            // Swapping an undrawn surface pushes a blank frame to the window,
                            // which is the point of the whole sequence.
                            egl.eglSwapBuffers(display, surface);
                            egl.eglDestroySurface(display, surface);
                            // The context is unbound before it is destroyed, and the display is
                            // terminated last.
                            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, noContext);
                            egl.eglDestroyContext(display, context);
                            egl.eglTerminate(display);
                        } catch (Exception e) {
                            Log.w("BaseSurfaceEnvelope", "Error clearing surface", (Throwable)e);
                        }
                        this.surfaceRef.clear();
                    }
                }
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            // The completion handler and its owner are cast to ProgramErrorHandler and
            // VideoActivity. The activity's view is stopped and its media cleared before the next
            // video is loaded from the intent, and the host is then released even without a
            // listener.
            case 7: {
                CompletionListener listener = this.completionListener;
                if (listener != null) {
                    ProgramErrorHandler errorHandler = (ProgramErrorHandler)listener;
                    Timber.d("Video OnCompletion");
                    VideoActivity activity = (VideoActivity)errorHandler.owner;
                    VideoView view = activity.videoView;
                    if (view != null) {
                        view.e(true);
                        view.setMedia((Uri)null);
                    }
                    activity.loadVideoFromIntent();
                }
                VideoSurfaceController host = this.activityHost;
                host.release();
            }
            return;
            // Ordinals 8 and 9 release the host without notifying any listener.
            case 8:
            case 9:
                VideoSurfaceController host = this.activityHost;
                host.release();
            return;
            default:
                return;
        }
    }

    @Override
    public final void consume(PlaybackTimeline information) {
        ValueConsumer listener = this.valueConsumer;
        if (listener != null) {
            listener.consume(information);
        }
    }

    /**
     * Shows an error dialog through the error listener's VideoActivity, if a listener is set, and
     * then always releases the host.
     */
    public final void showPlaybackError() {
        ErrorListener listener = this.errorListener;
        if (listener != null) {
            ViewCallbackAdapter callback = (ViewCallbackAdapter)listener;
            VideoActivity host = (VideoActivity)callback.target;
            DialogBuilder dialogBuilder = new DialogBuilder((FragmentActivity)host);
            dialogBuilder.setTitleResource(R.string.error_video_playback);
            dialogBuilder.setBodyResource(R.string.error_generic);
            dialogBuilder.setPositiveResource(R.string.okay);
            // The confirm action is a ViewModelCreator tied to the same activity.
            dialogBuilder.pendingLayers = new ViewModelCreator((FragmentActivity)host, (byte) 9);
            dialogBuilder.show(host.getActivityDialogManager());
        }
        VideoSurfaceController host = this.activityHost;
        host.release();
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        MetadataListener listener = this.metadataListener;
        if (listener != null) {
            listener.onMetadata(metadata);
        }
    }

    /**
     * Example: what 1 and extra -1004 give "android.media.MediaPlayer has had the error 1 with
     * extras -1004". That message becomes a LoadException, and the error dialog is then shown.
     */
    public final void onPlaybackError(MediaPlayerController controller, int what, int extra) {
        String name2 = MediaPlayer.class.getName();
        StringBuilder builder = new StringBuilder(name2).append(" has had the error ").append(what).append(" with extras ");
        new LoadException(builder.append(extra).toString());
        this.showPlaybackError();
    }

    /**
     * Passes the call on to the image listener, which must itself be a VideoPlaybackListener, so
     * the call can run along a chain of these listeners.
     */
    public final void propagateCompletion() {
        ImageAvailableListener2 listener = this.imageAvailableListener;
        if (listener != null) {
            ((VideoPlaybackListener)listener).propagateCompletion();
        }
    }

    @Override
    public final void accept(int count) {
        IntCallback listener = this.intCallback;
        if (listener != null) {
            listener.accept(count);
        }
    }
}
