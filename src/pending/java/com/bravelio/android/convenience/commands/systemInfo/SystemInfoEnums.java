/*
 * Holds the code tables used by the system-info commands. Each nested enum pairs its constants
 * with an int index and offers valueOf(int) to turn a received number back into a constant. Each
 * enum keeps a static index-to-constant map that is filled once when the enum class initializes.
 * Looking up an index with no constant returns null rather than throwing.
 */
package com.bravelio.android.convenience.commands.systemInfo;

import java.util.HashMap;
import java.util.Map;

public class SystemInfoEnums
{
    public enum ApplicationIndexes
    {
        BOOTLOADER(0),
        MAIN_APPLICATION(1);

        /**
         * The numeric code for the constant. Indexes are distinct within an enum, so the map below
         * holds one entry per constant.
         */
        public final int index;

        ApplicationIndexes(int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return this.index;
        }

        /**
         * This field must stay above the static block, because static initializers run in textual
         * order and the block needs the map to exist. Enum constructors may not read non-constant
         * static fields, which is why the map is filled in the static block and not in the
         * constructor.
         */
        public static Map<Integer, ApplicationIndexes> map = new HashMap<Integer, ApplicationIndexes>();

        static
        {
            for (ApplicationIndexes legEnum : ApplicationIndexes.values())
            {
                map.put(legEnum.index, legEnum);
            }
        }

        /**
         * Overloads the implicit valueOf(String) of the enum. For example, valueOf(1) gives
         * MAIN_APPLICATION and valueOf(2) gives null.
         */
        public static ApplicationIndexes valueOf(int index)
        {
            return (ApplicationIndexes)map.get(index);
        }

    }

    public enum ConfigBlockWriteCodes
    {
        CB_SUCCESS(0),
        CB_BUSY(1),
        CB_FS_ERROR(2);

        public final int index;

        ConfigBlockWriteCodes(int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return this.index;
        }

        public static Map<Integer, ConfigBlockWriteCodes> map = new HashMap<Integer, ConfigBlockWriteCodes>();

        static
        {
            for (ConfigBlockWriteCodes legEnum : ConfigBlockWriteCodes.values())
            {
                map.put(legEnum.index, legEnum);
            }
        }

        public static ConfigBlockWriteCodes valueOf(int index)
        {
            // valueOf(2) gives CB_FS_ERROR; any index outside 0 to 2 gives null.
            return (ConfigBlockWriteCodes)map.get(index);
        }

    }

    public enum DeviceModes
    {
        FACTORY_MODE(0),
        USER_PLAY_TEST_MODE(1),
        USER_OUT_OF_BOX_MODE(2),
        USER_FULL_MODE(3);

        public final int index;

        DeviceModes(int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return this.index;
        }

        public static Map<Integer, DeviceModes> map = new HashMap<Integer, DeviceModes>();

        static
        {
            for (DeviceModes legEnum : DeviceModes.values())
            {
                map.put(legEnum.index, legEnum);
            }
        }

        public static DeviceModes valueOf(int index)
        {
            // valueOf(3) gives USER_FULL_MODE, and valueOf(4) gives null.
            return (DeviceModes)map.get(index);
        }

    }

    public enum SosMessages
    {
        UNKNOWN(0),
        SUBPROCESSOR_CRASHED(1);

        public final int index;

        SosMessages(int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return this.index;
        }

        public static Map<Integer, SosMessages> map = new HashMap<Integer, SosMessages>();

        static
        {
            for (SosMessages legEnum : SosMessages.values())
            {
                map.put(legEnum.index, legEnum);
            }
        }

        public static SosMessages valueOf(int index)
        {
            // SosMessageNotifyCommand uses this to decode the first notification byte; only 0 and
            // 1 map to constants.
            return (SosMessages)map.get(index);
        }


    }

    public enum BootReasons
    {
        COLD_BOOT(0),
        UNEXPECTED_RESET(1),
        APPLICATION_RESET_DUE_TO_ERROR(2),
        APPLICATION_RESET_FOR_A_FIRMWARE_UPDATE(3),
        PROCESSOR_IS_BOOTING_FROM_SLEEP(4),
        PROCESSOR_IS_RESETTING_FOR_SOME_NON_ERROR_REASON(5);

        public final int index;

        BootReasons(int index)
        {
            this.index = index;
        }

        public int getIndex()
        {
            return this.index;
        }

        public static Map<Integer, BootReasons> map = new HashMap<Integer, BootReasons>();

        static
        {
            for (BootReasons legEnum : BootReasons.values())
            {
                map.put(legEnum.index, legEnum);
            }
        }

        public static BootReasons valueOf(int index)
        {
            // Indexes 0 to 5 map to constants; 6 or a negative index returns null.
            return (BootReasons)map.get(index);
        }


    }

}
