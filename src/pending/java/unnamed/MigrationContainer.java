/*
 * Wraps one raw LinkedHashMap that several methods use in different ways. addMigration files
 * Migration objects under Integer start keys, each holding a TreeMap of end versions. putAllValues
 * and putCyclic store String-keyed values in the same map. snapshot wraps the map in ByteData and
 * passes it to CoroutineLauncher.serialize. Integer and String keys can coexist in the map, so
 * callers decide which kind of entry they read.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import androidx.core.math.MathUtils;

public final class MigrationContainer
{
    public final LinkedHashMap migrations;

    public MigrationContainer(byte variant)
    {
        // Every variant produces an empty LinkedHashMap, so the byte does not change the starting
        // state.
        switch (variant)
        {
            case 1:
                migrations = new LinkedHashMap();
                break;
            case 2:
                migrations = new LinkedHashMap();
                break;
            default:
                migrations = new LinkedHashMap();
                break;
        }
    }

    public final void addMigration(Migration migration)
    {
        migration.getClass();
        byte start = migration.staticMigration;
        byte end = migration.dynamicMigration;
        // The byte is widened to int and boxed as an Integer key. Start versions therefore range
        // over -128..127.
        int startKey = (int)start;
        Object existing = migrations.get(startKey);
        if(existing == null)
        {
            // A TreeMap keeps the end versions for one start sorted in ascending order.
            existing = new TreeMap();
            migrations.put(startKey, existing);
        }

        TreeMap targets = (TreeMap)existing;
        int endKey = (int)end;
        // A duplicate (start, end) pair is not rejected. A warning is logged under the tag ROOM
        // and the later migration replaces the earlier one.
        if(targets.containsKey(endKey))
        {
            Log.w("ROOM", "Overriding migration " + targets.get(endKey) + " with " + migration);
        }

        targets.put(endKey, migration);
    }

    public final ByteData snapshot()
    {
        ByteData data = new ByteData(migrations);
        // serialize is called before the ByteData is returned, so callers receive it after that
        // step.
        CoroutineLauncher.serialize(data);
        return data;
    }

    public final int indexOfMapped(String key, List options)
    {
        // A null key is rejected here with NullPointerException.
        key.getClass();
        // A missing key, or a stored value not in options, gives -1, which falls back to 0. For
        // example, stored "b" in [a, b, c] gives 1, and stored "z" gives 0.
        int index = options.indexOf(migrations.get(key));
        if(index < 0)
        {
            index = 0;
        }

        return index;
    }

    public final void putAllValues(Map values)
    {
        Set entries = values.entrySet();

        for (Object item : entries)
        {
            Map.Entry entry = (Map.Entry) item;
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // A null key throws mid-loop. Entries handled before it stay stored.
            key.getClass();
            if(value != null)
            {
                // The decision depends on the value's runtime class. Types on the list below are
                // stored as they are.
                ClassKey type = Reflection.classKeyOf(value.getClass());
                // Scalars, strings and boxed arrays are stored unchanged; primitive arrays get boxed
                if(!type.equals(Reflection.classKeyOf(boolean.class)) && !type.equals(Reflection.classKeyOf(byte.class)) && !type.equals(Reflection.classKeyOf(int.class)) && !type.equals(Reflection.classKeyOf(long.class)) && !type.equals(Reflection.classKeyOf(float.class)) && !type.equals(Reflection.classKeyOf(double.class)) && !type.equals(Reflection.classKeyOf(String.class)) && !type.equals(Reflection.classKeyOf(Boolean[].class)) && !type.equals(Reflection.classKeyOf(Byte[].class)) && !type.equals(Reflection.classKeyOf(Integer[].class)) && !type.equals(Reflection.classKeyOf(Long[].class)) && !type.equals(Reflection.classKeyOf(Float[].class)) && !type.equals(Reflection.classKeyOf(Double[].class)) && !type.equals(Reflection.classKeyOf(String[].class)))
                {
                    // Primitive arrays are matched one element type at a time. Each one is copied
                    // into a new boxed array of the same length. For example, int[]{1,2} becomes
                    // Integer[]{1,2}.
                    boolean isBooleanArray = type.equals(Reflection.classKeyOf(boolean[].class));
                    int index = 0;
                    Object[] boxed;
                    if(isBooleanArray)
                    {
                        boolean[] source = (boolean[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Boolean[] target = new Boolean[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Boolean.valueOf(source[index]);
                            ++index;
                        }
                    }
                    else if(type.equals(Reflection.classKeyOf(byte[].class)))
                    {
                        byte[] source = (byte[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Byte[] target = new Byte[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Byte.valueOf(source[index]);
                            ++index;
                        }
                    }
                    else if(type.equals(Reflection.classKeyOf(int[].class)))
                    {
                        int[] source = (int[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Integer[] target = new Integer[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Integer.valueOf(source[index]);
                            ++index;
                        }
                    }
                    else if(type.equals(Reflection.classKeyOf(long[].class)))
                    {
                        long[] source = (long[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Long[] target = new Long[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Long.valueOf(source[index]);
                            ++index;
                        }
                    }
                    else if(type.equals(Reflection.classKeyOf(float[].class)))
                    {
                        float[] source = (float[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Float[] target = new Float[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Float.valueOf(source[index]);
                            ++index;
                        }
                    }
                    else
                    {
                        if(!type.equals(Reflection.classKeyOf(double[].class)))
                        {
                            // An unsupported type is reported and the method returns. That entry
                            // and every entry after it in iteration order are not stored.
                            PhotoUploader.reportError("Key ", key, " has invalid type ", type);
                            return;
                        }

                        double[] source = (double[])value;
                        String dataKey = DataConstants.dataKey;
                        int length = source.length;
                        Double[] target = new Double[length];
                        boxed = target;
                        while(index < length)
                        {
                            target[index] = Double.valueOf(source[index]);
                            ++index;
                        }
                    }

                    // The boxed copy replaces the primitive array as the stored value.
                    value = boxed;
                }
            }
            else
            {
                // A null value is still stored, so the key ends up present with a null mapping.
                value = null;
            }

            // put replaces any earlier value under the same key.
            migrations.put(key, value);
        }
    }

    /**
     * Moves the stored choice by offset relative to its current position. For example, current
     * index 1 with offset +1 gives index 2, and the result is passed through MathUtils.clamp
     * with bounds 0 and size - 1. An empty list leaves the map untouched.
     */
    public final void putCyclic(int offset, String key, List options)
    {
        if(!options.isEmpty())
        {
            // The start position comes from indexOfMapped, so a missing or unknown stored value
            // counts as index 0.
            offset += this.indexOfMapped(key, options);
            int size = options.size();
            // With options [a, b, c], stored c is index 2, and offset +1 gives 3, which is clamped
            // to 2, so c stays. Offset -5 from a gives -5, which is clamped to 0.
            offset = MathUtils.clamp(offset, 0, size - 1);
            // The option object itself is stored, not its index.
            migrations.put(key, options.get(offset));
        }
    }
}
