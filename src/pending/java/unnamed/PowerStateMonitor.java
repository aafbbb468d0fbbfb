/*
 * Supplies a night-or-day signal to a SyncController in one of two modes. Kind 0 reads the
 * device's power-save state and names the power-save change broadcast. Kind 1 judges from the last
 * known location and the sun's times, and names the time-set, time-zone and clock-tick broadcasts.
 * refresh asks the controller to reapply night mode in both kinds. getFlags returns 2 for night
 * and 1 for day.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerStateMonitor extends ViewDelegate {

    /**
     * 0 for the power-save mode, any other value for the location mode. It picks the branch in
     * getIntentFilter, refresh and getFlags.
     */
    public final byte kind;
    /**
     * A PowerManager for kind 0. For kind 1, a VariantHolder whose first, second and third fields
     * hold the context, the location manager and the cache.
     */
    public final Object source;
    public final SyncController callback;

    public PowerStateMonitor(SyncController controller, Context context) {
        super(controller);
        this.kind = 0;
        callback = controller;
        // Only the PowerManager is kept, not the context passed in.
        source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public PowerStateMonitor(SyncController controller, VariantHolder brightness) {
        super(controller);
        this.kind = 1;
        callback = controller;
        source = brightness;
    }

    @Override
    public final IntentFilter getIntentFilter() {
        switch (kind) {
            case 0: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
                return filter;
            }
        }
    }

    @Override
    public final void refresh() {
        // Both kinds make the same call with the same arguments.
        byte index = kind;
        SyncController controller = callback;
        switch (index) {
            case 0:
                controller.applyNightMode(true, true);
                return;
            default:
                controller.applyNightMode(true, true);
        }
    }

    // Returns 2 for night (power saving, or the sun is down at the last known location), 1 otherwise.
    @Override
    public final int getFlags() {
        Object source = this.source;
        byte index = kind;
        switch (index) {
            case 0:
                // Power-save on gives 2 (night); off gives 1 (day).
                return !PowerSaveChecker.isPowerSaveMode((PowerManager) source) ? 1 : 2;
            default: {
                boolean shouldUseLowContrast;
                VariantHolder brightness = (VariantHolder) source;
                LocationCache cache = (LocationCache) brightness.third;
                LocationManager locationManager = (LocationManager) brightness.second;

                long now = System.currentTimeMillis();
                // The cached answer is reused while nextUpdate is still in the future, which skips
                // the location lookup and the sun calculation.
                if (cache.nextUpdate > now) {
                    shouldUseLowContrast = cache.isNight;
                } else {
                    Context context = (Context) brightness.first;
                    Location netLocation = null, gpsLocation = null;

                    // Each provider is read only when the check for its permission returns 0 and
                    // the provider is enabled. Any exception leaves that location null instead of
                    // failing.
                    if (dz5.h(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network"))
                                netLocation = locationManager.getLastKnownLocation("network");
                        } catch (Exception ignored) {
                        }
                    }

                    if (dz5.h(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps"))
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                        } catch (Exception ignored) {
                        }
                    }

                    Location location = null;
                    // The GPS fix is used only when the network fix is missing or older. For
                    // example, GPS at time 100 and network at time 200 picks the network fix.
                    if (gpsLocation != null && (netLocation == null || gpsLocation.getTime() > netLocation.getTime()))
                        location = gpsLocation;
                    else
                        location = netLocation;

                    shouldUseLowContrast = false;
                    if (location != null) {
                        long now2 = System.currentTimeMillis();
                        SunriseSunsetCalculator calculator = SunriseSunsetCalculator.instance;
                        if (calculator == null)
                            SunriseSunsetCalculator.instance = calculator = new SunriseSunsetCalculator();

                        boolean polar;
                        long sunset, sunrise;
                        // The calculator is a shared instance whose fields each call overwrites.
                        // So polar state, sunset and sunrise are read right after the call for
                        // now, and tomorrow's sunrise after the call a day ahead.
                        calculator.calculate(now2 - 24 * 60 * 60 * 1000, location.getLatitude(), location.getLongitude());
                        calculator.calculate(now2, location.getLatitude(), location.getLongitude());
                        polar = calculator.polarState;
                        sunset = calculator.sunsetMillis;
                        sunrise = calculator.sunriseMillis;
                        calculator.calculate(now2 + 24 * 60 * 60 * 1000, location.getLatitude(), location.getLongitude());
                        long tomorrowSunriseMillis = calculator.sunriseMillis;

                        // Only polarState sets night here. The sunrise and sunset times serve just
                        // to schedule the next recalculation.
                        if (polar) {
                            shouldUseLowContrast = true;
                        }

                        long nextUpdate;
                        // A value of -1 for either time makes the cache expire after twelve hours.
                        // Otherwise it expires a minute after the next event. For example, at
                        // 14:00 with sunrise 06:00 and sunset 20:00 it expires at 20:01; after
                        // 20:00 it expires at tomorrow's sunrise plus a minute.
                        if (sunset != -1L && sunrise != -1L) {
                            if (now2 > sunset) {
                                nextUpdate = tomorrowSunriseMillis + 60_000L;
                            } else if (now2 > sunrise) {
                                nextUpdate = sunset + 60_000L;
                            } else {
                                nextUpdate = sunrise + 60_000L;
                            }
                        } else {
                            nextUpdate = now2 + 12 * 60 * 60 * 1000;
                        }

                        cache.isNight = shouldUseLowContrast;
                        cache.nextUpdate = nextUpdate;
                    } else {
                        // Without any location, night is taken from the local hour: 22 through 5
                        // is night, so hour 5 gives 2 and hour 6 gives 1. This fallback is not
                        // cached and is recomputed on every call.
                        Calendar calendar = Calendar.getInstance();
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        shouldUseLowContrast = hours < 6 || hours >= 22;
                    }
                }
                return !shouldUseLowContrast ? 1 : 2;
            }
        }
    }
}
