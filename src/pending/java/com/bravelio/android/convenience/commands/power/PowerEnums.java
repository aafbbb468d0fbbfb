/*
 * Groups the power-related enumerations, each pairing every constant with the integer code in its
 * declaration. Every enum follows the same pattern. The constructor stores the code in index, and
 * a static block then copies each constant into a shared map keyed by that code. valueOf(int)
 * reads that map to turn a raw code back into a constant, and returns null for a code that has no
 * constant instead of throwing.
 */
package com.bravelio.android.convenience.commands.power;

import java.util.HashMap;
import java.util.Map;

public class PowerEnums
{

    /**
     * Only codes 0 and 1 resolve here; valueOf(int) gives null for any other int.
     */
    public enum AmplifierIds
    {
        LEFT_MOTOR(0),
        RIGHT_MOTOR(1);
        public final int index;

        /**
         * Public and static, so every caller shares one map per enum. It is declared before the
         * static block, so it is already assigned when the block fills it.
         */
        public static Map<Integer, AmplifierIds> map = new HashMap<Integer, AmplifierIds>();
        /**
         * The map is filled here rather than in the constructor because Java forbids an enum
         * constructor from reading the enum's non-constant static fields. By the time this block
         * runs, every constant exists. If two constants ever shared an index, the later one in
         * values() order would overwrite the earlier one.
         */
        static
        {
            // The loop variable has the same name as the enum type, so inside the loop body that
            // name means the current constant.
            for (AmplifierIds AmplifierIds : AmplifierIds.values())
            {
                map.put(AmplifierIds.index, AmplifierIds);
            }
        }

        private AmplifierIds(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        /**
         * This overloads the built-in valueOf(String), which matches constant names, rather than
         * replacing it. This version matches the numeric index: valueOf(1) gives RIGHT_MOTOR, and
         * valueOf(2) gives null.
         */
        public static AmplifierIds valueOf(int index)
        {
            return map.get(index);
        }

    };

    public enum BatteryVoltageReadingTypes
    {
        CALIBRATED_AND_FILTERED(0),
        CALIBRATED_AND_UNFILTERED(1),
        UNCALIBRATED_AND_UNFILTERED(2);
        public final int index;

        public static Map<Integer, BatteryVoltageReadingTypes> map = new HashMap<Integer, BatteryVoltageReadingTypes>();
        static
        {
            for (BatteryVoltageReadingTypes BatteryVoltageReadingTypes : BatteryVoltageReadingTypes.values())
            {
                map.put(BatteryVoltageReadingTypes.index, BatteryVoltageReadingTypes);
            }
        }

        private BatteryVoltageReadingTypes(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static BatteryVoltageReadingTypes valueOf(int index)
        {
            return map.get(index);
        }

    };

    /**
     * Codes run from 0 to 5 and then jump to 255 for UNKNOWN. So valueOf(6) through valueOf(254)
     * return null, while valueOf(255) returns UNKNOWN.
     */
    public enum BatteryStates
    {
        CHARGED(0),
        CHARGING(1),
        NOT_CHARGING(2),
        OK(3),
        LOW(4),
        CRITICAL(5),
        UNKNOWN(255);
        public final int index;

        public static Map<Integer, BatteryStates> map = new HashMap<Integer, BatteryStates>();
        static
        {
            for (BatteryStates BatteryStates : BatteryStates.values())
            {
                map.put(BatteryStates.index, BatteryStates);
            }
        }

        private BatteryStates(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static BatteryStates valueOf(int index)
        {
            return map.get(index);
        }

    };

    public enum EfuseIds
    {
        PRIMARY_EFUSE(0);
        public final int index;

        public static Map<Integer, EfuseIds> map = new HashMap<Integer, EfuseIds>();
        static
        {
            for (EfuseIds EfuseIds : EfuseIds.values())
            {
                map.put(EfuseIds.index, EfuseIds);
            }
        }

        private EfuseIds(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static EfuseIds valueOf(int index)
        {
            return map.get(index);
        }

    };

    /**
     * Here UNKNOWN is code 0, whereas in BatteryStates it is 255. The same raw number therefore
     * decodes differently depending on which enum reads it.
     */
    public enum ChargerStates
    {
        UNKNOWN(0),
        NOT_CHARGING(1),
        CHARGING(2),
        CHARGED(3);
        public final int index;

        public static Map<Integer, ChargerStates> map = new HashMap<Integer, ChargerStates>();
        static
        {
            for (ChargerStates ChargerStates : ChargerStates.values())
            {
                map.put(ChargerStates.index, ChargerStates);
            }
        }

        private ChargerStates(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static ChargerStates valueOf(int index)
        {
            return map.get(index);
        }

    };

    public enum BatteryVoltageStates
    {
        UNKNOWN(0),
        OK(1),
        LOW(2),
        CRITICAL(3);
        public final int index;

        public static Map<Integer, BatteryVoltageStates> map = new HashMap<Integer, BatteryVoltageStates>();
        static
        {
            for (BatteryVoltageStates BatteryVoltageStates : BatteryVoltageStates.values())
            {
                map.put(BatteryVoltageStates.index, BatteryVoltageStates);
            }
        }

        private BatteryVoltageStates(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static BatteryVoltageStates valueOf(int index)
        {
            return map.get(index);
        }

    };

    /**
     * RESERVED and UNUSED take codes 6 and 7, so every value from 0 to 7 resolves and none above 7
     * does.
     */
    public enum BatteryVoltageAndStateStates
    {
        CHARGED(0),
        CHARGING(1),
        NOT_CHARGING(2),
        OK(3),
        LOW(4),
        CRITICAL(5),
        RESERVED(6),
        UNUSED(7);
        public final int index;

        public static Map<Integer, BatteryVoltageAndStateStates> map = new HashMap<Integer, BatteryVoltageAndStateStates>();
        static
        {
            for (BatteryVoltageAndStateStates BatteryVoltageAndStateStates : BatteryVoltageAndStateStates.values())
            {
                map.put(BatteryVoltageAndStateStates.index, BatteryVoltageAndStateStates);
            }
        }

        private BatteryVoltageAndStateStates(final int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return index;
        }

        public static BatteryVoltageAndStateStates valueOf(int index)
        {
            return map.get(index);
        }

    };
    
    
}
