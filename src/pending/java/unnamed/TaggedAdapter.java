/*
 * Turns a long press on a chart into opening a full-screen chart for the bound SensorChartBinder,
 * passing its sensor kind and the current samples and range from its data source. Most other
 * gesture callbacks only fail on a null MotionEvent. The pointer up and down calls return without
 * effect. The kind tag and the bound object are both fixed at construction.
 */
package unnamed;

import android.view.MotionEvent;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;





/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour and
 * {@code value} holds the object the callback works on.
 */
public final class TaggedAdapter implements OnChartGestureListener {
    public final byte kind;
    /**
     * This must be a SensorChartBinder by the time a long press arrives, or the cast in
     * onChartLongPressed throws ClassCastException.
     */
    public final Object value;

    /**
     * The object is stored without a type check, so a wrong type only shows up at the first long
     * press.
     */
    public TaggedAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        byte kind = this.kind;
        // The getClass() calls here only serve to throw NullPointerException when a MotionEvent
        // argument is null. The other callbacks use the same pattern.
        motionEvent.getClass();
        motionEvent2.getClass();
    }

    @Override
    public final void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture lastPerformedGesture) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    @Override
    public final void onChartLongPressed(MotionEvent motionEvent) {
        byte kind = this.kind;
        Object obj = this.value;
        motionEvent.getClass();
        // Case 10 and default run identical code, so any kind value leads to the same full-screen
        // call.
        switch (kind) {
            case 10:
                SensorChartBinder sensorChartBinder = (SensorChartBinder) obj;
                // Samples and range are read from dataSource at the moment of the press, so the
                // full-screen view gets whatever the source holds then.
                sensorChartBinder.dialogFragment.openFullscreenChart(sensorChartBinder.sensorKind, sensorChartBinder.dataSource.samples, sensorChartBinder.dataSource.range);
                return;
            default:
                SensorChartBinder sensorChartBinder2 = (SensorChartBinder) obj;
                sensorChartBinder2.dialogFragment.openFullscreenChart(sensorChartBinder2.sensorKind, sensorChartBinder2.dataSource.samples, sensorChartBinder2.dataSource.range);
                return;
        }
    }

    @Override
    public final void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Unlike the other gesture callbacks, this one does not touch motionEvent, so a null event
        // passes silently.
        byte kind = this.kind;
    }

    @Override
    public final void onChartSingleTapped(MotionEvent motionEvent) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    @Override
    public final void onChartDoubleTapped(MotionEvent motionEvent) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    /**
     * For every kind and any pointer index, including 0, this returns without doing anything.
     * onPointerUp behaves the same way.
     */
    public final void onPointerDown(MotionEvent motionEvent, int i) {
        switch (this.kind) {
            case 10:
                if (i != 0) {
                    return;
                }
                return;
            default:
                if (i != 0) {
                    return;
                }
                return;
        }
    }

    public final void onPointerUp(MotionEvent motionEvent, int i) {
        switch (this.kind) {
            case 10:
                if (i != 0) {
                    return;
                }
                return;
            default:
                if (i != 0) {
                    return;
                }
                return;
        }
    }

    /**
     * Scale and translate gestures are accepted and ignored, with no null check on the event.
     */
    @Override
    public final void onChartScale(MotionEvent motionEvent, float scaleX, float scaleY) {
    }

    @Override
    public final void onChartTranslate(MotionEvent motionEvent, float dX, float dY) {
    }

    private final void handleTouchDown(MotionEvent motionEvent) {
    }

    private final void handleTouchUp(MotionEvent motionEvent) {
    }

}
