/*
 * Implements SensorsDAO with no queries of its own; it only stores the Room database handle and
 * declares no converters.
 */
package com.bravelio.sprk.dataaccess.sensors;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SensorsDAO_Impl implements SensorsDAO {
    private final RoomDatabase __db;

    public SensorsDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
