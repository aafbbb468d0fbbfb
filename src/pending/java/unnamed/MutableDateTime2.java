/*
 * A mutable instant, built from millis and a zone through BaseInstant, that can be cloned and
 * moved to another time zone. setChronology compares the requested zone, or the default zone for
 * null, with the current chronology's zone, and does nothing when they are the same object.
 * Otherwise it recomputes millis through the target zone's adjust with the current zone's offset.
 * It then stores the chronology rebuilt for the new zone, falling back to ISO UTC if that gives
 * null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableDateTime2 extends BaseInstant implements Cloneable {
    private static final long serialVersionUID = 2852608688135209575L;

    public MutableDateTime2(long millis, DateTimeZone zone) {
        super(millis, zone);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The class is Cloneable, and clone's checked exception is rewrapped as an
            // InternalError so callers need no catch.
            throw new InternalError("Clone error");
        }
    }

    public final void setChronology(DateTimeZone chronology) {
        Chronology instanceUTC;
        AtomicReference defaultChronology = DateTimeUtils.defaultChronology;
        if (chronology == null) {
            chronology = DateTimeZone.getDefault();
        }
        DateTimeZone zone = getChronology().getZone();
        if (zone == null) {
            zone = DateTimeZone.getDefault();
        }
        // This is a reference comparison, so equal but distinct zone objects still go through the
        // adjustment.
        if (chronology == zone) {
            return;
        }
        long j = this.millis;
        DateTimeZone targetZone;
        if (chronology == null) {
            targetZone = DateTimeZone.getDefault();
        } else {
            targetZone = chronology;
        }
        if (targetZone != zone) {
            j = targetZone.adjust(zone.getOffset(j), j);
        }
        Chronology withZone = this.chronology.withZone(chronology);
        if (withZone == null) {
            instanceUTC = ISOChronology.getInstanceUTC();
        } else {
            instanceUTC = withZone;
        }
        this.chronology = instanceUTC;
        this.millis = j;
    }
}
