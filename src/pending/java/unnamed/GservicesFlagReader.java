/*
 * Serves several flag-lookup interfaces from one class. Integer lookups pass straight to
 * GservicesHelper, and the class-info factory supports no class at all. resolveFlag uses the kind
 * byte to return one Boolean, String or Integer flag, after first calling get() on that flag's
 * holder. The static readGservicesMap queries the Gservices content provider and copies its rows
 * into a key-to-value map.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

public final class GservicesFlagReader implements FlagValueSupplier, IntFlagLookup, ClassInfoFactory {
    /**
     * Fixed for each instance and decides which flag resolveFlag returns, so every flag needs its
     * own instance.
     */
    public final byte kind;

    public GservicesFlagReader(byte b) {
        this.kind = b;
    }

    @Override
    public final int getIntFlag(Context context, String str, boolean z) {
        return GservicesHelper.getIntFlag(context, str, z);
    }

    @Override
    public final int getIntFlagDefault(Context context, String str) {
        return GservicesHelper.getIntFlagDefault(context, str);
    }

    @Override
    public final boolean isSupportedClass(Class cls) {
        // Returns false for every class, and createFlagSource below always throws, so this class
        // offers no flag source for any class.
        return false;
    }

    @Override
    public final RawMessageInfo createFlagSource(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    // Each kind reads one flag; its holder's get() is called first.
    @Override
    public final Object resolveFlag() {
        switch (this.kind) {
            case 0:
                ObjectSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags8.logEventFlag.resolve();
            case 1:
                MeasurementFlagsHolder.INSTANCE.get();
                return (Boolean) MeasurementFlags.refreshEventCountFilterFlag.resolve();
            case 2:
                SingletonProvider4.instance.get();
                return (String) RemoteConfigKeys.stringFlag.resolve();
            case 3:
                SharedProvider.INSTANCE.get();
                return (Boolean) MeasurementFlags6.flags.resolve();
            case 4:
                SharedCacheSupplier.INSTANCE.get();
                return (Boolean) MeasurementFlags4.updateWithAnalyticsFixFlag.resolve();
            case 5:
                SingletonProvider3.INSTANCE.get();
                return (Boolean) MeasurementSafelist.storeNullSafelistFlag.resolve();
            case 7:
                SingletonSupplier.INSTANCE.get();
                return (Boolean) FlagSupplier.secondaryFlag.resolve();
            case 8:
                SingletonProvider4.instance.get();
                return (String) RemoteConfigKeys.stringFlag2.resolve();
            case 9:
                SingletonSupplier.INSTANCE.get();
                return (Boolean) FlagSupplier.primaryFlag.resolve();
            case 10:
                MeasurementFlags2Holder.INSTANCE.get();
                return (Boolean) MeasurementFlags2.fixHealthMonitorStackTraceFlag.resolve();
            case 11:
                ItemScopedParameterFlagsHolder.INSTANCE.get();
                return (Boolean) ItemScopedParameterFlags.serviceFlag.resolve();
            case 12:
                SingletonProvider4.instance.get();
                // The Long flag is narrowed by a plain cast that keeps only the low 32 bits:
                // 4294967301 (2^32 + 5) becomes 5, and values just above Integer.MAX_VALUE turn
                // negative.
                return Integer.valueOf((int) ((Long) RemoteConfigKeys.longFlag.resolve()).longValue());
            case 13:
                LazyHolder.INSTANCE.get();
                return (Boolean) LazyFlags.flagG.resolve();
            case 14:
                LazyHolder.INSTANCE.get();
                return (Boolean) LazyFlags.flagF.resolve();
            case 15:
                LazyHolder.INSTANCE.get();
                return (Boolean) LazyFlags.flagD.resolve();
            case 16:
                LazyHolder.INSTANCE.get();
                return (Boolean) LazyFlags.flagH.resolve();
            case 17:
                BridgeProvider.INSTANCE.get();
                return (Boolean) ProviderFlags.flagB.resolve();
            case 18:
                SingletonSupplier2.INSTANCE.get();
                return (Boolean) SupplierFlags.flagB.resolve();
            case 19:
                SingletonHolder.INSTANCE.get();
                return (Boolean) MeasurementFlags5.DEFERRED_FIRST_OPEN.resolve();
            case 20:
                SingletonProvider.INSTANCE.get();
                return (Boolean) ProviderFlags2.flagA.resolve();
            case 21:
                ProviderHolder.INSTANCE.get();
                return (Boolean) ProviderFlags3.flagA.resolve();
            case 22:
                FlagHolder.INSTANCE.get();
                return (Boolean) FlagSource.flagB.resolve();
            // Also covers kind 6, which has no case of its own, and any kind below 0 or above 22;
            // all of them return FlagSource.flagA.
            default:
                FlagHolder.INSTANCE.get();
                return (Boolean) FlagSource.flagA.resolve();
        }
    }

    /**
     * strArr is passed as the selection arguments, with no projection, selection or sort order.
     * The first column of each row becomes a key and the second column its value.
     */
    public static HashMap readGservicesMap(ContentResolver contentResolver, String[] strArr, LazyParser lazyParser) throws FlagLookupException {
        Cursor query = contentResolver.query(GservicesContract.CONTENT_URI, null, null, strArr, null);
        if (query != null) {
            HashMap hashMap;
            try {
                // A capacity equal to the row count, with load factor 1.0, lets the map hold every
                // row without resizing.
                hashMap = new HashMap(query.getCount(), 1.0f);
                while (query.moveToNext()) {
                    // When a key is returned twice, it keeps the value from its last row.
                    hashMap.put(query.getString(0), query.getString(1));
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed, and an error from close is attached to the
                // first failure as suppressed, so the original exception is the one that
                // propagates.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            query.close();
            return hashMap;
        } else {
            // A null cursor is reported as a FlagLookupException rather than as an empty map.
            throw new FlagLookupException("Failed to connect to GservicesProvider");
        }
    }
}
