/*
 * Holds two times and two untyped slots that each method reads differently. recordEngagement
 * treats the slots as an engagement task and service and reports elapsed milliseconds. skip,
 * timeout and read treat them as stream data for seeking. Each caller must use a constructor that
 * fills the slots its methods cast.
 */
package unnamed;

import android.os.Bundle;

public final class EngagementTimer implements ReadableSource {
    public long startTime;
    public long lastTime;
    public Object primary;
    public Object secondary;

    public EngagementTimer() {
    }

    public final boolean recordEngagement(long time, boolean force, boolean skipUpload) {
        EngagementTask task = (EngagementTask) primary;
        EngagementService service = (EngagementService) secondary;
        service.init();
        service.prepare();
        AppComponent component = (AppComponent) service.component;
        if (component.isEnabled())
        {
            TimestampPref timestamp = service.getSession().timer;
            component.clock.getClass();
            timestamp.setTimestamp(System.currentTimeMillis());
        }
        // Short exposures are dropped unless forced; for example, startTime 5000 and time 5600
        // give 600 ms, which logs and returns false without touching startTime.
        long elapsed = time - startTime;
        if (!force && elapsed < 1000L)
        {
            service.getLogger().info.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // When uploading, the reported duration becomes the time since the last upload rather than
        // since startTime.
        if (!skipUpload)
        {
            elapsed = time - lastTime;
            lastTime = time;
        }
        service.getLogger().info.log("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean withoutConsent = !component.consent.isGranted();
        EventBundles.logEvent(service.getEventSink().resolveEvent(withoutConsent), bundle, true);
        if (!skipUpload) {
            service.getSender().send("auto", "_e", bundle);
        }
        // Resetting startTime and restarting the task with the session timeout begins the next
        // measurement window.
        startTime = time;
        task.start();
        task.setInterval(((Long) SettingKeys.SESSION_TIMEOUT.get(null)).longValue());
        return true;
    }

    @Override
    public final void skip(long time)
    {
        long[] points = (long[]) ((NameRepository) secondary).timestamps;
        lastTime = points[Handlers.search(points, time, true)];
    }

    @Override
    public final SeekSource timeout() {
        Assertions.check(startTime != -1L);
        return new TableSeekSource((StreamInfo) primary, startTime, (byte) 1);
    }

    @Override
    public final long read(ExtractorSource input) {
        long l = lastTime;
        if (l >= 0L)
        {
            lastTime = -1L;
            // Reports lastTime once as -(l + 2), so 100 gives -102 and 0 gives -2, keeping it
            // apart from the -1 returned after it has been consumed.
            return -(l + 2L);
        }
        return -1L;
    }

    public EngagementTimer(String name, byte[] data, long start, long last)
    {
        primary = name;
        secondary = data;
        startTime = start;
        lastTime = last;
    }

    public EngagementTimer(long position)
    {
        Assertions.check(primary == null);
        startTime = position;
        lastTime = (position + 65536L);
    }
}
