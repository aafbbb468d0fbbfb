/*
 * Runnable task that maps one chart value through a sensor transformer, then hands the result to a
 * transform for the line chart. Instances live in a static object pool built from a null-filled
 * prototype. Each run ends by releasing the task back to the pool.
 */
package unnamed;

import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;

public final class ChartPointTask extends PoolableObject implements Runnable {
    public static final ObjectPool POOL;
    public RobotSensorLineChart chart;
    public float firstValue;
    public ChartTransformer sensor;
    public Transform transform;
    /**
     * The buffer belongs to the instance and is reused on every run, so one task must not run on
     * two threads at once.
     */
    public final float[] values = new float[2];

    static {
        ChartPointTask factoryInstance = new ChartPointTask(null, 0.0F,
                null, null);
        POOL = ObjectPool.create(2, factoryInstance);
        POOL.refillRatio = 0.5f;
    }

    public ChartPointTask(Transform transform, float firstValue,
            ChartTransformer sensor, RobotSensorLineChart chart) {
        this.transform = transform;
        this.firstValue = firstValue;
        this.sensor = sensor;
        this.chart = chart;
    }

    /**
     * The copy shares the same transform, sensor and chart references but gets its own values
     * buffer.
     */
    @Override
    public final PoolableObject copy() {
        return new ChartPointTask(this.transform, this.firstValue,
                this.sensor, this.chart);
    }

    @Override
    public final void run() {
        float[] values;
        values = this.values;
        // The point is (firstValue, 0): x carries the value and y starts at zero before mapping.
        values[0] = this.firstValue;
        values[1] = 0.0F;
        this.sensor.mapPoints2(values);
        this.transform.transformValues(values, this.chart);
        // Release comes last, so a caller must not touch the task after run() returns, because it
        // may already be reused.
        POOL.release(this);
    }
}
