/*
 * TimerTask that, on each tick of its Timer thread, posts a message to a main-looper Handler,
 * which sends a messagepump sistr to the updater bridge, so the pump request always goes out on
 * the main thread.
 */
package com.bravelio.android.convenience;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.TimerTask;

class FirmwareUpdaterPumpTask extends TimerTask {

    private Handler mHandler;

    public FirmwareUpdaterPumpTask() {
    }

    /**
     * Create tasks through this factory; only it sets the handler.
     */
    public static FirmwareUpdaterPumpTask CreatePumpTaskWithHandler() {
        FirmwareUpdaterPumpTask task = new FirmwareUpdaterPumpTask();
        task.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                Sistr s = new Sistr('f', "messagepump");
                FirmwareUpdaterCoreBridge.getBridge().sendSistr(s);
            }
        };
        return task;
    }

    @Override
    public void run() {
        Message m = mHandler.obtainMessage();
        m.sendToTarget();
    }
}
