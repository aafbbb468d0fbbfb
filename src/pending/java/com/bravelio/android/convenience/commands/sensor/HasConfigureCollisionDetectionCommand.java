package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasConfigureCollisionDetectionResponseListener;

/**
 * Each threshold is a short so it can carry an unsigned 8-bit value from 0 to 255. Java's signed
 * byte tops out at 127, so a value such as 200 would not fit. Callers should keep every value
 * within 0 to 255. A zero in xt or yt forces detection on that axis. A zero in xs or ys turns
 * speed gating off instead, so the same zero works in opposite directions depending on the
 * parameter.
 */
public interface HasConfigureCollisionDetectionCommand
{
    /**
     * This command configures bravelio to auto-detect Collisions with various settings.
     *
     * @param meth
     *            Enum CollisionDetectionMethods.
     * @param xt
     *            Unsigned 8-bit X threshold. Minimum hit intensity threshold on X axis; when set to 0, forces collision detection on the X axis.
     * @param yt
     *            Unsigned 8-bit Y Threshold. Minimum hit intensity threshold on Y axis; when set to 0, forces collision detection on the Y axis.
     * @param xs
     *            Unsigned 8-bit X speed threshold in mm/sec. Minimum speed threshold on the X axis to allow collision detection; when set to 0, disables speed thresholding on the X axis.
     * @param ys
     *            Unsigned 8-bit Y speed threshold in mm/sec. Minimum speed threshold on the Y axis to allow collision detection; when set to 0, disables speed thresholding on the Y axis.
     * @param dd
     *            Unsigned 8-bit dead time between collisions. Minimum time offset between the detection of new collision messages when disabled by setting to 0.
     */
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods meth, short xt, short yt, short xs, short ys, short dd);

    /**
     * NOTE : Be sure to call enableCollisionDetectedNotify() and also call configureCollisionDetection() in order to be notified of collisions
     * @param listener  Listens for responses to configureCollisionDetection()
     */
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);
    /**
     * Listeners here receive only the response to configureCollisionDetection. The collision
     * events themselves go to HasCollisionDetectedNotifyCommand listeners.
     */
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener);
}
