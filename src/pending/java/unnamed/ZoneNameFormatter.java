/*
 * Prints and parses time-zone names. Printing shifts the instant by the display offset, gets a
 * name key from the zone, and asks gu0's name provider for localized names, taking element 0 in
 * short form and element 1 in long form. Without a provider name it falls back to gu0.q, and
 * without a key it prints the zone id. Parsing looks for the longest known abbreviation at a
 * position, using a shared map built on first use. Both length estimates are 4 in short form and
 * 20 otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ZoneNameFormatter implements qa2, DataSource3 {
    public final boolean shortForm;

    /**
     * Any nonzero type selects the short form; only 0 selects the long form.
     */
    public ZoneNameFormatter(int type) {
        this.shortForm = type != 0;
    }

    /**
     * Printing from a LocalDate2 is a no-op that leaves the builder unchanged.
     */
    @Override
    public final void a(StringBuilder builder, LocalDate2 localDate2, Locale locale) {
    }

    @Override
    public final int b() {
        return this.shortForm ? 4 : 20;
    }

    @Override
    public final void c(Appendable appendable, long instant, n46 chronology, int displayOffset, gu0 zone, Locale locale) {
        long adjustedInstant;
        try {
            // Every zone query uses the shifted instant; for example, instant 10000 with offset
            // 3000 asks the zone about 7000.
            adjustedInstant = instant - ((long) displayOffset);
            String text = "";
            // With a null zone, text keeps its initial value, and that value is what gets
            // appended.
            if (zone != null) {
                String zoneId = zone.D;
                if (this.shortForm) {
                    if (this.shortForm) {
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        // A null name key makes the zone id itself the printed text.
                        String nameKey = zone.f(adjustedInstant);
                        if (nameKey != null) {
                            String name = null;
                            ZoneNameProvider provider = gu0.g();
                            if (provider != null) {
                                String[] names = provider.getNames(locale, zoneId, nameKey, zone.h(adjustedInstant) == zone.k(adjustedInstant));
                                if (names != null) {
                                    // The short form reads element 0 of the provider's names; the
                                    // long branch below reads element 1.
                                    name = names[0];
                                }
                            } else if (provider != null) {
                                String[] names = provider.getDefaultNames(locale, zoneId, nameKey);
                                if (names != null) {
                                    name = names[0];
                                }
                            }
                            // If there is no provider or it returned null, the name comes from
                            // gu0.q applied to zone.h at the shifted instant.
                            if (name == null) {
                                name = gu0.q(zone.h(adjustedInstant));
                            }
                            text = name;
                        } else {
                            text = zoneId;
                        }
                    }
                } else {
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    String nameKey = zone.f(adjustedInstant);
                    if (nameKey != null) {
                        String name = null;
                        ZoneNameProvider provider = gu0.g();
                        if (provider != null) {
                            String[] names = provider.getNames(locale, zoneId, nameKey, zone.h(adjustedInstant) == zone.k(adjustedInstant));
                            if (names != null) {
                                name = names[1];
                            }
                        } else if (provider != null) {
                            String[] names = provider.getDefaultNames(locale, zoneId, nameKey);
                            if (names != null) {
                                name = names[1];
                            }
                        }
                        if (name == null) {
                            name = gu0.q(zone.h(adjustedInstant));
                        }
                        text = name;
                    } else {
                        text = zoneId;
                    }
                }
            }
            appendable.append(text);
        } catch (Throwable th) {
            // rethrow lets checked exceptions from Appendable.append, such as IOException, leave
            // this method without being declared or wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final int parse(au0 bucket, String text, int position) {
        // cu0.a caches one abbreviation map for all instances; the map is built here only while
        // that reference is still null.
        AtomicReference namesRef = cu0.a;
        Map<String, gu0> map = (Map) namesRef.get();
        if (map == null) {
            LinkedHashMap zoneNames = new LinkedHashMap();
            gu0 utc = gu0.E;
            zoneNames.put("UT", utc);
            zoneNames.put("UTC", utc);
            zoneNames.put("GMT", utc);
            cu0.c(zoneNames, "EST", "America/New_York");
            cu0.c(zoneNames, "EDT", "America/New_York");
            cu0.c(zoneNames, "CST", "America/Chicago");
            cu0.c(zoneNames, "CDT", "America/Chicago");
            cu0.c(zoneNames, "MST", "America/Denver");
            cu0.c(zoneNames, "MDT", "America/Denver");
            cu0.c(zoneNames, "PST", "America/Los_Angeles");
            cu0.c(zoneNames, "PDT", "America/Los_Angeles");
            // The map is stored read-only because the same instance is shared through cu0.a by
            // every caller.
            Map unmodifiableMap = Collections.unmodifiableMap(zoneNames);
            // another thread may have stored its map first; then that one is used
            while (!namesRef.compareAndSet(null, unmodifiableMap)) {
                if (namesRef.get() != null) {
                    unmodifiableMap = (Map) namesRef.get();
                    break;
                }
            }
            map = unmodifiableMap;
        }
        String bestMatch = null;
        // Among the keys that xt0.o accepts at this position, the longest is kept; if both UT and
        // UTC are accepted, UTC wins because 3 > 2. On equal length the earlier key in map order
        // stays.
        for (String key : map.keySet()) {
            if (xt0.o(position, text, key)) {
                if (bestMatch == null || key.length() > bestMatch.length()) {
                    bestMatch = key;
                }
            }
        }
        if (bestMatch == null) {
            // Failure returns the bitwise complement of the position, which is always negative;
            // for example, position 5 gives -6.
            return ~position;
        }
        gu0 zone = (gu0) map.get(bestMatch);
        // On success the matched zone goes into bucket.e and bucket.h is cleared; the returned
        // index is just past the match, for example 5 + 3 = 8 for UTC.
        bucket.h = null;
        bucket.e = zone;
        return bestMatch.length() + position;
    }

    @Override
    public final int estimateParsedLength() {
        return this.shortForm ? 4 : 20;
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable is thrown as it is; the return
     * type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
