package com.bravelio.sprk.robot;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.bravelio.android.convenience.autogen.toys.BravelioToy;


/**
 * Keeps the process alive after clients unbind, then stops it on a delay unless a new bind or
 * start command arrives first. Both stop runnables stop the service.
 */
public final class RobotManagerService extends Service {
  public static boolean running;
  public final short unbindTimeoutMs = 5000;
  public final RobotManager.RobotManagerBinder binder = new RobotManager.RobotManagerBinder();
  public final Handler stopHandler = new Handler(Looper.getMainLooper());
  public final Runnable stopRunnable = RobotManagerService.this::stopSelf;
  public final Handler toyStopHandler = new Handler(Looper.getMainLooper());
  public final Runnable toyStopRunnable = RobotManagerService.this::stopSelf;

  @Override
  public IBinder onBind(Intent intent) {
    // A new bind cancels any stop posted by an earlier onUnbind. Both runnables are removed
    // because either branch of onUnbind may have posted one.
    stopHandler.removeCallbacks(stopRunnable);
    toyStopHandler.removeCallbacks(toyStopRunnable);
    return binder;
  }

  @Override public void onDestroy() {
    running = false;
    super.onDestroy();
  }

  @Override public void onRebind(Intent intent) {
    stopHandler.removeCallbacks(stopRunnable);
    toyStopHandler.removeCallbacks(toyStopRunnable);
    super.onRebind(intent);
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    running = true;
    stopHandler.removeCallbacks(stopRunnable);
    toyStopHandler.removeCallbacks(toyStopRunnable);
    return START_STICKY;
  }

  @Override public boolean onUnbind(Intent intent) {
    // A connected BravelioToy gets a longer delay before the service stops
    // 11 * 60 * 1000 = 660000 ms, which is eleven minutes, against the 5000 ms default.
    long unbindTimeoutForOsMs = (RobotData.INSTANCE.getToy() instanceof BravelioToy) ? 11 * 60 * 1000 : unbindTimeoutMs;
    if (!RobotManager.INSTANCE.isUpdatingFirmware()) {
      stopHandler.postDelayed(stopRunnable, unbindTimeoutForOsMs);
    } else {
      toyStopHandler.postDelayed(toyStopRunnable, unbindTimeoutForOsMs);
    }
    // Returning true makes later binds arrive through onRebind, which cancels the stop posted
    // here.
    return true;
  }

}
