/*
 * Chooses a frame rate for an output Surface on API 30 and later and sends it through
 * SurfaceFrameRateApi. updateAppliedFrameRate takes the rate from the estimator's current matcher
 * when that matcher is synced, and from estimatedFrameRate otherwise; it filters out small or
 * premature changes and then calls setFrameRate, which scales the rate by playbackSpeed.
 * surfaceFrameRate remembers the last value sent so an unchanged rate is not sent again, and a
 * frameRateStrategy of Integer.MIN_VALUE stops every call to the surface.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;
import android.os.Build;

public final class VideoFrameReleaseHelper {
    public final FrameRateEstimator frameRateEstimator;
    public final FrameRateStrategy defaultFrameRate;
    public final DisplayHelper displayHelper;
    public float estimatedFrameRate;
    public float appliedFrameRate;
    public int frameRateStrategy;
    public boolean surfaceFrameRateSet;
    public Surface surface;
    public float surfaceFrameRate;
    public long lastFrameTimeNs;
    public long firstFrameTimeNs;
    public long frameIntervalNs;
    public long lastCheckTimeUs;
    public long switchCount;
    public long lastSwitchTimeNs;
    public long lastChangeTimeUs;
    public float playbackSpeed;

    public VideoFrameReleaseHelper(Context context) {
        FrameRateEstimator estimator = new FrameRateEstimator();
        estimator.currentMatcher = new FrameMatcher();
        estimator.candidateMatcher = new FrameMatcher();
        estimator.lastFramePresentationTimeNs = -9223372036854775807L;
        this.frameRateEstimator = estimator;
        DisplayHelper helper;

        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            // The DisplayManager service is preferred from API 17, with the WindowManager as the
            // fallback; a null context, or neither service, leaves displayHelper and
            // defaultFrameRate null.
            if (Build.VERSION.SDK_INT >= 17 && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                helper = new DisplayManagerHelper(displayManager);
            } else {
                helper = null;
            }
            if (helper == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    helper = new ProgramErrorHandler(windowManager, (byte) 29);
                } else {
                    helper = null;
                }
            }
        } else {
            helper = null;
        }
        this.displayHelper = helper;
        this.defaultFrameRate = this.displayHelper != null ? FrameRateStrategy.DEFAULT : null;
        this.lastChangeTimeUs = -9223372036854775807L;
        this.lastCheckTimeUs = -9223372036854775807L;
        // -1 stands for no known rate in the checks below.
        this.estimatedFrameRate = -1.0F;
        this.playbackSpeed = 1.0F;
        this.frameRateStrategy = 0;
    }

    public final void clearSurfaceFrameRate() {
        if (Build.VERSION.SDK_INT >= 30) {
            Surface surface = this.surface;
            // Only a surface currently holding a nonzero rate is sent 0, so repeated calls send
            // nothing.
            if (surface != null && this.frameRateStrategy != Integer.MIN_VALUE && this.surfaceFrameRate != 0.0F) {
                this.surfaceFrameRate = 0.0F;
                SurfaceFrameRateApi.setFrameRate(surface, 0.0F);
            }
        }
    }

    public final void updateAppliedFrameRate() {
        if (Build.VERSION.SDK_INT >= 30 && this.surface != null) {
            FrameRateEstimator estimator = this.frameRateEstimator;
            float frameRate;
            if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                if (((FrameMatcher) estimator.currentMatcher).isSynced()) {
                    FrameMatcher matcher = (FrameMatcher) estimator.currentMatcher;
                    long frameCount = matcher.matchingFrameCount;
                    // The synced rate is 1e9 ns divided by the mean frame duration; 30 frames
                    // summing 1,000,000,000 ns average 33,333,333 ns and give about 30.0.
                    frameRate = (float) (1E09 / (frameCount != 0L ? matcher.matchingFrameDurationSumNs / frameCount : 0L));
                } else {
                    frameRate = -1.0F;
                }
            } else {
                frameRate = this.estimatedFrameRate;
            }
            float applied = this.appliedFrameRate;
            if (frameRate != applied) {
                if (frameRate != -1.0F) {
                    if (applied != -1.0F) {
                        // a long synced run allows finer changes
                        float threshold = ((FrameMatcher) estimator.currentMatcher).isSynced()
                                && (((FrameMatcher) estimator.currentMatcher).isSynced()
                                        ? ((FrameMatcher) estimator.currentMatcher).matchingFrameDurationSumNs
                                        : -9223372036854775807L) >= 5000000000L ? 0.02F
                                : 1.0F;
                        // Example: an applied rate of 30.0 and a new rate of 29.97 differ by 0.03,
                        // which passes only after 5,000,000,000 ns of synced frames; otherwise a
                        // change must be at least 1.0.
                        if (!(Math.abs(frameRate - this.appliedFrameRate) >= threshold)) {
                            return;
                        }
                    }
                } else if (estimator.framesWithoutSyncCount < 30) {
                    return;
                }
                // A -1 stored here makes setFrameRate send 0.
                this.appliedFrameRate = frameRate;
                setFrameRate(false);
            }
        }
    }

    public final void setFrameRate(boolean forceUpdate) {
        if (Build.VERSION.SDK_INT >= 30) {
            Surface surface = this.surface;
            if (surface == null || this.frameRateStrategy == Integer.MIN_VALUE) {
                return;
            }
            float frameRate = 0.0F;
            // Without surfaceFrameRateSet, or with an unknown rate, 0 is sent; otherwise a rate of
            // 30 at playback speed 2.0, for example, sends 60.
            if (this.surfaceFrameRateSet) {
                float appliedFrameRate = this.appliedFrameRate;
                if (appliedFrameRate != -1.0F) {
                    frameRate = appliedFrameRate * this.playbackSpeed;
                }
            }
            // forceUpdate sends the rate even when it is unchanged.
            if (forceUpdate || this.surfaceFrameRate != frameRate) {
                this.surfaceFrameRate = frameRate;
                SurfaceFrameRateApi.setFrameRate(surface, frameRate);
            }
        }
    }
}
