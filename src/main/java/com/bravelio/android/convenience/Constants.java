/*
 * Groups fixed values used across the package: a default threshold, status strings with a lookup
 * from a numeric status code, the sistr validation pattern, filter values, argument keys and
 * command names, type letters, and toy connection state codes. The private constructor and the
 * nested static classes keep these as namespaces, never instances. DEFAULT and MRSP are public,
 * while SISTR and TOY are visible only within this package.
 */
package com.bravelio.android.convenience;

public final class Constants
{
    /**
     * Private and empty, so Constants is never instantiated and only its nested classes are used.
     */
    private Constants()
    {
    }

    public static final class DEFAULT
    {
        /**
         * This is declared final, unlike the MRSP strings, so the compiler inlines it wherever it
         * is used.
         */
        public static final int PROXIMITY_THRESHOLD = -50;
    }

    public static final class MRSP
    {
        /**
         * These fields are not final, and the lookup table below holds whatever values they have
         * when it is first built.
         */
        public static String SUCCESS = "API_SUCCESS";
        public static String BAD_DEVICE_ID = "API_ERROR_BAD_DEVICE_ID";
        public static String BAD_COMMAND_ID = "API_ERROR_BAD_COMMAND_ID";
        public static String NOT_YET_IMPLEMENTED = "API_ERROR_NOT_YET_IMPLEMENTED";
        public static String COMMAND_IS_RESTRICTED = "API_ERROR_COMMAND_IS_RESTRICTED";
        public static String BAD_DATA_LENGTH = "API_ERROR_BAD_DATA_LENGTH";
        public static String COMMAND_FAILED = "API_ERROR_COMMAND_FAILED";
        public static String BAD_PARAMETER_VALUE = "API_ERROR_BAD_PARAMETER_VALUE";
        public static String BUSY = "API_ERROR_BUSY";
        public static String BAD_TARGET_ID = "API_ERROR_BAD_TARGET_ID";
        public static String TARGET_UNAVAILABLE = "API_ERROR_TARGET_UNAVAILABLE";
        public static String UNKNOWN = "API_ERROR_UNKNOWN";

        /**
         * Built lazily on the first getStatusDescription call. Its positions 0 to 10 define the
         * code-to-string mapping, and UNKNOWN has no slot.
         */
        private static String[] _mrsps;

        /**
         * Maps a status byte to its string by index: 0 gives SUCCESS, 8 gives BUSY and 10 gives
         * TARGET_UNAVAILABLE.
         */
        public static String getStatusDescription(byte status_value) {
            if (_mrsps == null)
                _mrsps = new String[] {
                    SUCCESS,
                        BAD_DEVICE_ID,
                        BAD_COMMAND_ID,
                        NOT_YET_IMPLEMENTED,
                        COMMAND_IS_RESTRICTED,
                        BAD_DATA_LENGTH,
                        COMMAND_FAILED,
                        BAD_PARAMETER_VALUE,
                        BUSY,
                        BAD_TARGET_ID,
                        TARGET_UNAVAILABLE };

            // Anything outside 0 to 10 falls back to UNKNOWN, for example 11. Because byte is
            // signed, raw values 0x80 to 0xFF arrive as negatives and land here too.
            if (status_value > _mrsps.length-1 || status_value < 0)
                 return UNKNOWN;

            return _mrsps[status_value];
        }
    }

    static final class SISTR
    {
        /**
         * Requires exactly one ASCII letter, a colon and at least one more character. It may end
         * with a parenthesized run of key=value; pairs whose keys and values contain no ';' or
         * '='. For example, 'b:start(type=x;)' and 'b:start' match, while 'start' does not,
         * because its second character is not a colon.
         */
        static final String VALIDATION = "^[a-zA-Z]:.+([(]([^;=]+=[^;=]+;)*[)]){0,1}$";

        static final class VALUE
        {
            static final class FILTER
            {
                static final String PROXIMITY = "proximity";
                static final String NAME_PREFIXES = "prefix";
                static final String ANYTHING = "anything";
            }
        }

        /**
         * Keys for sistr arguments. NAME and FILTER_NAME below share the value 'name', so code
         * that reads arguments by key cannot tell them apart.
         */
        static final class ARGUMENT
        {
            /////////////////////////////////
            //SphBridge related
            /////////////////////////////////
            //Used to select object type
            static final String TYPE = "type";
            //Used to enable an option (for commands that can do this)
            static final String ENABLE = "enable";
            //Used to disable an option (for commands that can do this)
            static final String DISABLE = "disable";
            //Used to specify a state
            static final String STATE = "state";
            //Used to specify a value
            static final String VALUE = "value";
            //Used for a base64encoded string
            static final String BASE64DATA = "base64data";

            static final String DISCOVERY_STRING = "ds";
            static final String ID = "id";

            /////////////////////////////////
            //Bravelio related
            /////////////////////////////////
            //Used for throttle
            static final String THROTTLE = "throttle";
            //Used for a named id
            static final String NAME = "name";
            static final String MODE = "mode";
            static final String MAC_ADDRESS = "mac";
            static final String SENSOR_REQUEST = "req";
            static final String SPEED = "speed";
            static final String DELAY = "delay";
            static final String SENSOR_COUNT = "count";
            static final String SENSOR_INTERVAL = "interval";

            /////////////////////////////////
            //Named Filters
            /////////////////////////////////
            static final String FILTER_NAME = "name";
            static final String FILTER_PREFIXES = "prefixes";
            static final String FILTER_THRESHOLD = "threshold";
            static final String FILE_PATH = "filepath";
        }

        /**
         * Command and notification names, each a distinct lowercase word.
         */
        static final class NAME
        {
            /////////////////////////////////
            //SphBridge related
            /////////////////////////////////
            //Used to create/destroy an bravelio
            static final String CREATE = "create";
            static final String DESTROY = "destroy";
            static final String START = "start";
            static final String STOP = "stop";
            static final String RESET = "reset";

            /////////////////////////////////
            //Bravelio SDK/Core related
            /////////////////////////////////
            static final String CONNECT = "connecttoyds";
            static final String DISCONNECT = "disconnecttoy";
            static final String STOP_LOOKING_FOR_CLASSIC_TOYS = "btscanstop";
            static final String LOOK_FOR_CLASSIC_TOYS = "btscanstart";
            static final String CANCEL = "cancel";

            //our Core SDK sistrs
            static final String SET_LOGS = "setlogs";
            static final String STOP_LOOKING_FOR_TOYS = "stoplookfortoys";
            static final String LOOK_FOR_TOYS = "lookfortoys";
            static final String SET_FILTER = "settoyfilter";
            static final String PUMP = "messagepump";
            static final String SET_COMMAND_QUEUE = "setapicommandqueue";

            //Convenience
            static final String INTERRUPT = "interrupt";

            //Toy and firmware notifications
            static final String TOY_CHANGED_STATE = "toychangedstate";
            static final String TOY_FOUND = "toyfound";
            static final String CLASSIC_TOY_FOUND = "btscanfound";
            static final String FIRMWARE_UPDATE = "firmwareupdate";
            static final String FIRMWARE_PROGRESS = "firmwareprogress";
            static final String FIRMWARE_STATE = "firmwarestate";
            static final String FIRMWARE_STATUS = "firmwarestatus";

            static final String GET_NAME_FROM_DISCOVERY_STRING = "getnameds";
            static final String GET_IDENTIFIER_FROM_DISCOVERY_STRING = "getidds";
            static final String GET_TYPE_FROM_DISCOVERY_STRING = "gettypeds";
            static final String GET_RSSI_FROM_DISCOVERY_STRING = "getrssids";
        }

        /**
         * These are single characters, not strings, so they compare with == against a char.
         */
        static final class TYPE
        {
            static final char BRIDGE = 'b';
            static final char FIRMWARE = 'f';
        }
    }

    static final class TOY
    {
        /**
         * Connection state codes 0 through 6, with no gaps; no named value exists for codes
         * outside that range.
         */
        static final class STATE
        {
            static final int DISCONNECTED = 0;
            static final int CONNECTING = 1;
            static final int CONNECTED = 2;
            static final int FAILED_CONNECT = 3;
            static final int DISCONNECTING = 4;
            static final int MAIN_APP_CORRUPT = 5;
            static final int FAILED_CONNECT_IN_CHARGER = 6;
        }
    }
}
