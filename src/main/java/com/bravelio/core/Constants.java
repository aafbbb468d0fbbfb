/*
 * Collects the fixed values that the package's message code shares, grouped in static holder
 * classes: play-mode strings, sensor type ids with matching bit masks, two lookup tables between
 * sensor ids and short sensor names, response and async message ids, notification names, toy state
 * and toy type codes, and the parts of a Sistr message. These parts are the one-letter type, the
 * action names, the argument keys and values, and a regular expression for the whole message text.
 * Sistr reads the type, name and argument strings when it builds or parses a message, and it
 * compiles VALIDATION once as a shared Pattern. Most members have no access modifier, so only code
 * in com.bravelio.core can name them. The public members form the part that outside code can use.
 */
package com.bravelio.core;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Constants for quick and dirty string processing.
 */
public final class Constants {

    /**
     * The private constructor stops instances of the outer class; every value is reached
     * statically through a nested class such as Constants.SENSOR.TYPE.
     */
    private Constants() {}

    /* Force Band Constants */
    public static class FORCEBAND {

        /* Play modes */
        public static class MODE {
            //Initialization states
            static final String INITIALIZING        = "initializing";
            /**
             * Mode strings without a public modifier are package-private, so code outside
             * com.bravelio.core can name only IDLE, FORCE_DRIVING, COMBAT_TRAINING and
             * FORCE_AWARENESS.
             */
            static final String LIFE_TEST           = "lifetest";
            static final String FACTORY_TEST        = "factorytest";
            //Idle state
            public static final String IDLE         = "idle";
            //Standard play modes
            public static final String FORCE_DRIVING        = "forcedriving";
            public static final String COMBAT_TRAINING      = "combattraining";
            public static final String FORCE_AWARENESS      = "forceawareness";
            static final String YAW_FOLLOWING   = "yawfollowing";
            static final String AIMING          = "aiming";
            static final String PUPPETEERING    = "puppeteering";
            static final String MOCK_SLEEP      = "mocksleep";
        }
    }

    /* Sensor Constants */
    public static final class SENSOR {

        /* Sensor types */
        public static final class TYPE {
            /**
             * Sensor ids run in order from 0x0000 to 0x000A. NONE is the only id with no entry in
             * NAMES_BY_TYPE, so NAMES_BY_TYPE.get(NONE) returns null rather than a name.
             */
            public static final int NONE                        = 0x0000;
            public static final int GESTURE_ACCELERATION        = 0x0001;
            public static final int GESTURE_GYRO                = 0x0002;
            public static final int QUATERNION                  = 0x0003;
            public static final int BASIC_IMU                   = 0x0004;
            public static final int IMU_EULER                   = 0x0005;
            public static final int ACCELEROMETER               = 0x0006;
            public static final int GYRO                        = 0x0007;
            public static final int ACCELEROMETER_MAGNITUDE     = 0x0008;
            public static final int PALM_DRIVE_YAW              = 0x0009;
            public static final int PALM_DRIVE_SPEED            = 0x000A;
        }

        /* Control Mask */
        static final class CONTROL_MASK {
            /**
             * The holder classes below also declare public no-argument constructors, but all their
             * members are static, so none of them needs an instance.
             */
            public CONTROL_MASK() {}
            /**
             * Each mask is a single bit, and for every type id n from 1 to 10 it sits at position
             * n-1. For example IMU_EULER is id 5 and 1<<4 = 0x10, while PALM_DRIVE_SPEED is id 10
             * and 1<<9 = 0x200. Because the bits are distinct, OR-ing masks keeps one bit per
             * sensor: ACCELEROMETER | GYRO = 0x20 | 0x40 = 0x60. NONE is zero and adds nothing.
             */
            static final int NONE                       = 0x00000000;
            static final int GESTURE_ACCELERATION       = 0x00000001;
            static final int GESTURE_GYRO               = 0x00000002;
            static final int QUATERNION                 = 0x00000004;
            static final int BASIC_IMU                  = 0x00000008;
            static final int IMU_EULER                  = 0x00000010;
            static final int ACCELEROMETER              = 0x00000020;
            static final int GYRO                       = 0x00000040;
            static final int ACCELEROMETER_MAGNITUDE    = 0x00000080;
            static final int PALM_DRIVE_YAW             = 0x00000100;
            static final int PALM_DRIVE_SPEED           = 0x00000200;
        }

        /**
         * These defaults and the names below are package-private, unlike TYPE, so only code in
         * com.bravelio.core can read them.
         */
        static final int DEFAULT_COUNT          = 0;
        static final int DEFAULT_UPDATE_INTERVAL = 250;
        static final int DEFALT_ROUND           = 2;

        /**
         * Double-brace initialization makes an anonymous SparseArray subclass whose instance
         * initializer fills the map once, when SENSOR is initialized. SparseArray keys by
         * primitive int, so the TYPE ids are stored without boxing. The map has ten entries, one
         * for each id from 1 to 10.
         */
        static final SparseArray<String> NAMES_BY_TYPE = new SparseArray<String>(){{
            put(TYPE.GESTURE_ACCELERATION, "gestAccel");
            put(TYPE.GESTURE_GYRO, "gestGyro");
            put(TYPE.QUATERNION, "orientQuat");
            put(TYPE.BASIC_IMU, "basicIMU");
            put(TYPE.IMU_EULER, "imuEuler");
            put(TYPE.ACCELEROMETER, "accel");
            put(TYPE.GYRO, "gyro");
            put(TYPE.ACCELEROMETER_MAGNITUDE, "accelMag");
            put(TYPE.PALM_DRIVE_YAW, "rollYaw");
            put(TYPE.PALM_DRIVE_SPEED, "rollSpeed");
        }};

        /**
         * This is the inverse of NAMES_BY_TYPE, and it is built by reading that map, so each short
         * name is written only once. It must stay below NAMES_BY_TYPE, because static fields are
         * initialized in textual order and the lookups would otherwise read an array that is not
         * yet set. A round trip gives TYPES_BY_NAME.get("gyro") = 7 and NAMES_BY_TYPE.get(7) =
         * "gyro". An unknown name returns null, which throws NullPointerException if it is unboxed
         * to int.
         */
        static final HashMap<String, Integer> TYPES_BY_NAME = new HashMap<String, Integer>(){{
            put(NAMES_BY_TYPE.get(TYPE.GESTURE_ACCELERATION), TYPE.GESTURE_ACCELERATION);
            put(NAMES_BY_TYPE.get(TYPE.GESTURE_GYRO), TYPE.GESTURE_GYRO);
            put(NAMES_BY_TYPE.get(TYPE.QUATERNION), TYPE.QUATERNION);
            put(NAMES_BY_TYPE.get(TYPE.BASIC_IMU), TYPE.BASIC_IMU);
            put(NAMES_BY_TYPE.get(TYPE.IMU_EULER), TYPE.IMU_EULER);
            put(NAMES_BY_TYPE.get(TYPE.ACCELEROMETER), TYPE.ACCELEROMETER);
            put(NAMES_BY_TYPE.get(TYPE.GYRO), TYPE.GYRO);
            put(NAMES_BY_TYPE.get(TYPE.ACCELEROMETER_MAGNITUDE), TYPE.ACCELEROMETER_MAGNITUDE);
            put(NAMES_BY_TYPE.get(TYPE.PALM_DRIVE_YAW), TYPE.PALM_DRIVE_YAW);
            put(NAMES_BY_TYPE.get(TYPE.PALM_DRIVE_SPEED), TYPE.PALM_DRIVE_SPEED);
        }};
    }

    /* Bravelio Messaging Constants */
    public static final class MESSAGE {

        /* Response message identifiers */
        static final class RESPONSE {
            public RESPONSE() {}
            /**
             * Response ids 0 to 7 are distinct only inside RESPONSE. ASYNC reuses 0 to 3 for other
             * meanings, so an int id means nothing without knowing which group it comes from.
             */
            static final int SET_PLAY_MODE                              = 0;
            static final int SENSOR                                     = 1;
            static final int SYSTEM_MODE_CHANGED                        = 2;
            static final int PEER_CONNECTION_EVENT                      = 3;
            static final int USER_INPUT_GESTURE_EVENT                   = 4;
            static final int ENABLE_SYSTEM_MODE_CHANGED_NOTIFICATION    = 5;
            static final int ENABLE_GESTURE_EVENT_NOTIFICATION          = 6;
            static final int ENABLE_PEER_CONNECTION_EVENT_NOTIFICATION  = 7;
        }

        /* Asynchronous message identifiers */
        public static final class ASYNC {
            /**
             * SENSOR stays package-private, while the other three async ids are public for code
             * outside the package.
             */
            static final int SENSOR                 = 0;
            public static final int SYSTEM_MODE_UPDATE      = 1;
            public static final int GESTURE_EVENT           = 2;
            public static final int PEER_CONNECTION_EVENT   = 3;

            /**
             * The nested class names repeat the ASYNC id names; Java allows this because classes
             * and fields live in separate namespaces. The two event classes use the same key texts
             * "previous" and "new", so the event id, not the key, tells which meaning applies.
             */
            public static final class ARGUMENT {
                public static final class SYSTEM_MODE_UPDATE {
                    public static final String PREVIOUS_MODE = "previous";
                    public static final String NEW_MODE = "new";
                }
                public static final class GESTURE_EVENT {
                    public static final String TYPE = "type";
                }
                public static final class PEER_CONNECTION_EVENT {
                    public static final String PEER_NAME = "peername";
                    public static final String PREVIOUS_STATE = "previous";
                    public static final String NEW_STATE = "new";
                }
            }
        }
    }

    public static final class NOTIFICATION {
        /**
         * This public name is the one notification string that outside code can subscribe to or
         * compare against.
         */
        public static final String TOY_DID_RECEIVE_ASYNC = "toydidreceiveasyncnotification";
        /**
         * Unlike TOY_DID_RECEIVE_ASYNC, this is not public, so response notifications can be named
         * only inside com.bravelio.core.
         */
        static final String TOY_DID_RECEIVE_RESPONSE = "toydidreceiveresponsenotification";
    }

    /* Toy constants */
    static final class TOY {
        public TOY() {}
        /* Possible states of toy connections */
        static final class STATE {
            public STATE() {}
            /**
             * Connection states are plain int codes from 0 to 6, with no ordering rule, so compare
             * them for equality only.
             */
            static final int DISCONNECTED                   = 0;
            static final int CONNECTING                     = 1;
            static final int CONNECTED                      = 2;
            static final int FAILED_CONNECT                 = 3;
            static final int DISCONNECTING                  = 4;
            static final int MAIN_APP_CORRUPT               = 5;
            static final int FAILED_CONNECTION_IN_CHARGER   = 6;
        }

        /* Toy types */
        static final class TYPE {
            public TYPE() {}
            /**
             * UNKNOWN is 0, the default value of an int field that was never assigned.
             */
            static final int UNKNOWN    = 0;
            static final int BB8        = 1;
            static final int FORCE_BAND = 2;
            static final int LMQ        = 3;
        }
    }

    /* SISTR message string constants */
    static final class SISTR {
        public SISTR() {}
        /* The type of a Sistr */
        static final class TYPE {
            public TYPE() {}
            /**
             * Sistr.buildString writes one of these letters before the ':' and parseString reads
             * it back from the first character. VALIDATION accepts any single ASCII letter in that
             * place, so the pattern does not limit the type to these six.
             */
            static final char SHELL     = 's';
            static final char COMMAND   = 'c';
            static final char RESPONSE  = 'r';
            static final char ASYNC     = 'a';
            static final char BRIDGE    = 'b';
            static final char FIRMWARE  = 'f';
        }

        /* The name of a Sistr indicating the action to be taken */
        static final class NAME {
            public NAME() {}
            /**
             * Each name is the text between ':' and '(' in a Sistr string. VALIDATION forbids '('
             * in a name, and these names use only lowercase letters.
             */
            static final String GET_IDENTIFIER_FROM_DISCOVERY_STRING= "getidds";
            static final String GET_NAME_FROM_DISCOVERY_STRING      = "getnameds";
            static final String GET_RSSI_FROM_DISCOVERY_STRING      = "getrssids";
            static final String GET_TYPE_FROM_DISCOVERY_STRING      = "gettypeds";
            static final String GET_MAX_SPEED                       = "getmaxspeed";
            static final String CONNECT                             = "connecttoyds";
            static final String DISCONNECT                          = "disconnecttoy";
            static final String FIRMWARE_STATE                      = "firmwarestate";
            static final String FIRMWARE_PROGRESS                   = "firmwareprogress";
            static final String FIRMWARE_STATUS                     = "firmwarestatus";
            static final String FIRMWARE_GET_VERSION                = "fwgetversmainapp";
            static final String FIRMWARE_UPDATE                     = "firmwareupdate";
            static final String GET_USER_PROFILE                    = "getuserprofile";
            static final String SET_USER_PROFILE                    = "setuserprofile";
            static final String LOOK_FOR_TOYS                       = "lookfortoys";
            static final String STOP_LOOKING_FOR_TOYS               = "stoplookfortoys";
            static final String LOOK_FOR_CLASSIC_TOYS               = "btscanstart";
            static final String STOP_LOOKING_FOR_CLASSIC_TOYS       = "btscanstop";
            static final String CLASSIC_TOY_FOUND                   = "btscanfound";
            static final String SET_FILTER                          = "settoyfilter";
            static final String TOY_FOUND                           = "toyfound";
            static final String TOY_CHANGED_STATE                   = "toychangedstate";
            static final String TOY_COMMANDS                        = "toycommands";
            static final String ANIMATE_EYES                        = "animateeyes";
            static final String ANIMATE_MOUTH                       = "animatemouth";
            static final String EXECUTE_ANIMATION_PROFILE           = "execanimationprofile";
            static final String SYSTEM_MODE_CHANGED                 = "systemmodechanged";
            static final String SET_PLAY_MODE                       = "setplaymode";
            static final String PEER_CONNECTION_EVENT               = "peerconnectionevent";
            static final String USER_INPUT_GESTURE_EVENT            = "userinputgestureevent";
            static final String ENABLE_SYSTEM_MODE_CHANGED_NOTIFICATION = "enableplaymodeupdatenotification";
            static final String ENABLE_GESTURE_EVENT_NOTIFICATION       = "enablegestureeventnotification";
            static final String ENABLE_PEER_CONNECTION_EVENT_NOTIFICATION = "enablepeerconnectioneventnotification";
            static final String SENSOR                                  = "sensor";
            static final String PUMP                                    = "messagepump";
            static final String SLEEP                                   = "sleep";
            static final String SET_ACKERMAN_STEERING_PARAMETERS        = "setackermannsteeringparameters";
            static final String RAW_MOTOR                               = "rawmotor";
            static final String SET_COMMAND_QUEUE                       = "setapicommandqueue";
            static final String CREATE                                  = "create";
            static final String INTERRUPT                               = "interrupt";
            static final String RESET                                   = "reset";
            static final String DESTROY                                 = "destroy";
            static final String CANCEL                                  = "cancel";
            static final String SET_LOGS                                = "setlogs";
            static final String ANIMATION_SUSPENSION                    = "animatesuspension";
            static final String RAW                                     = "raw";
            static final String STOP                                    = "stop";
            static final String START                                   = "start";
            static final String SET_MAX_SPEED                           = "setmaxspeed";

        }

        /* The arguments defined for a Sistr */
        static final class ARGUMENT {
            public ARGUMENT() {}
            /**
             * Keys are written as key=value; inside the parentheses. FILTER_NAME and NAME have the
             * same text "name", so a single argument map can hold only one of them; a second put
             * replaces the first.
             */
            static final String ENABLE              = "enable";
            static final String DISABLE             = "disable";
            static final String FILE_PATH           = "filepath";
            static final String ID                  = "id";
            static final String FILTER_NAME         = "name";
            static final String FILTER_THRESHOLD    = "threshold";
            static final String FILTER_PREFIXES     = "prefixes";
            static final String SENSOR_COUNT        = "count";
            static final String SENSOR_REQUEST      = "req";
            static final String SENSOR_INTERVAL     = "interval";
            static final String DISCOVERY_STRING    = "ds";
            static final String SPEED               = "speed";
            static final String MODE                = "mode";
            static final String STATE               = "state";
            static final String TYPE                = "type";
            static final String MAC_ADDRESS         = "mac";
            static final String VALUE               = "value";
            static final String NAME                = "name";
        }

        /* Defined values for Sistr arguments */
        static final class VALUE {
            public VALUE() {}
            static final class FILTER {
                public FILTER() {}
                /**
                 * These are the allowed values for a filter argument, written after '=' in an
                 * argument pair.
                 */
                static final String PROXIMITY           = "proximity";
                static final String NAME_PREFIXES       = "prefix";
                static final String ANYTHING            = "anything";
            }

        }

        /**
         * The pattern reads as: one letter, a colon, one or more characters other than '(', then
         * at most one parenthesized list of zero or more pairs. Each pair is key=value; where
         * neither side holds ';' or '='. For example "c:sensor(count=0;)" and "c:sleep()" match,
         * and "c:sleep" matches with no list at all. "c:sensor(count=0)" fails, because its last
         * pair lacks the closing ';'.
         */
        static final String VALIDATION = "^[a-zA-Z]:[^(]+([(]([^;=]+=[^;=]+;)*[)]){0,1}$";
    }

    /* Defaults */
    public static final class DEFAULT {
        public DEFAULT() {}
        /**
         * This default is public, so code outside the package can reuse the same number, -50.
         */
        public static final int PROXIMITY_THRESHOLD = -50;
    }

}
