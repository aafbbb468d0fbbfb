/*
 * Seven enums give each constant a fixed integer code in its index field, and each enum can turn a
 * code back into a constant. Every enum fills a static map from code to constant once, in a static
 * block. Its valueOf(int) looks codes up in that map. The command classes narrow getIndex() to one
 * byte when packing a payload. PlayAudioFileCommand uses valueOf to turn a reply byte back into a
 * mode.
 */
package com.bravelio.android.convenience.commands.io;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains the enumerations for IO
 */
public class IoEnums
{
    /**
     * The different USB connection statuses
     */
    public enum UsbConnectionStatus
    {
        /**
         * Codes run 0 to 3 and match declaration order, but they are stored explicitly, so
         * reordering the constants would not change what is sent or decoded.
         */
        UNKNOWN(0),
        CONNECTED_BUT_NOT_READY(1),
        CONNECTED_AND_READY(2),
        DISCONNECTED(3);

        /**
         * Maps each code back to its constant. It holds one entry per constant because every code
         * here is distinct; a repeated code would overwrite the earlier constant in the HashMap.
         */
        public static Map<Integer,UsbConnectionStatus> map = new HashMap<Integer,UsbConnectionStatus>();
        /**
         * An enum constructor may not touch its own static fields, so filling the map happens
         * here, after every constant exists and values() is complete.
         */
        static
        {
            for (UsbConnectionStatus val : UsbConnectionStatus.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private UsbConnectionStatus(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        /**
         * Overloads the built-in valueOf(String). An unknown code such as 9 returns null instead
         * of throwing, so callers must check the result.
         */
        public static UsbConnectionStatus valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different audio playback modes
     */
    public enum AudioPlaybackModes
    {
        PLAY_IMMEDIATELY(0),
        PLAY_ONLY_IF_NOT_PLAYING(1),
        PLAY_AFTER_CURRENT_SOUND(2);

        /**
         * PlayAudioFileCommand decodes one reply byte through this map, so byte 1 becomes
         * PLAY_ONLY_IF_NOT_PLAYING.
         */
        public static Map<Integer,AudioPlaybackModes> map = new HashMap<Integer,AudioPlaybackModes>();
        static
        {
            for (AudioPlaybackModes val : AudioPlaybackModes.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private AudioPlaybackModes(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        public static AudioPlaybackModes valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different color palette banks
     */
    public enum SpecdrumsColorPaletteIndicies
    {
        /**
         * LoadColorPaletteCommand sends these as a single byte: DEFAULT as 0 and MIDI as 1.
         */
        DEFAULT(0),
        MIDI(1);

        public static Map<Integer,SpecdrumsColorPaletteIndicies> map = new HashMap<Integer,SpecdrumsColorPaletteIndicies>();
        static
        {
            for (SpecdrumsColorPaletteIndicies val : SpecdrumsColorPaletteIndicies.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private SpecdrumsColorPaletteIndicies(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        public static SpecdrumsColorPaletteIndicies valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different fade override options i.e. none, no fading, or fading animations
     */
    public enum FadeOverrideOptions
    {
        /**
         * OverrideCompressedFramePlayerAnimationGlobalSettingsCommand packs this code after the
         * opacity, so NO_FADING goes out as byte 1.
         */
        NONE(0),
        NO_FADING(1),
        FADING_ANIMATIONS(2);

        public static Map<Integer,FadeOverrideOptions> map = new HashMap<Integer,FadeOverrideOptions>();
        static
        {
            for (FadeOverrideOptions val : FadeOverrideOptions.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private FadeOverrideOptions(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        public static FadeOverrideOptions valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different options about how to rotate the image
     */
    public enum FrameRotationOptions
    {
        NORMAL(0),
        ROTATE_90_DEGREES(1),
        ROTATE_180_DEGREES(2),
        ROTATE_270_DEGREES(3);

        public static Map<Integer,FrameRotationOptions> map = new HashMap<Integer,FrameRotationOptions>();
        static
        {
            for (FrameRotationOptions val : FrameRotationOptions.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private FrameRotationOptions(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        /**
         * Same null-on-miss lookup as the other enums: 0 to 3 resolve, and 4 returns null.
         */
        public static FrameRotationOptions valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different text scrolling reason codes
     */
    public enum TextScrollingReasonCodes
    {
        DONE(0),
        LOOPING(1);

        public static Map<Integer,TextScrollingReasonCodes> map = new HashMap<Integer,TextScrollingReasonCodes>();
        static
        {
            for (TextScrollingReasonCodes val : TextScrollingReasonCodes.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private TextScrollingReasonCodes(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        public static TextScrollingReasonCodes valueOf(int index)
        {
            return map.get(index);
        }
    };

    /**
     * The different compressed frame player info types
     */
    public enum FrameInfoTypes
    {
        COMPRESSED_FRAME_PLAYER_INFO_TYPE_8_BIT(0),
        COMPRESSED_FRAME_PLAYER_INFO_TYPE_16_BIT(1),
        COMPRESSED_FRAME_PLAYER_INFO_TYPE_32_BIT(2),
        COMPRESSED_FRAME_PLAYER_INFO_TYPE_64_BIT(3);

        public static Map<Integer,FrameInfoTypes> map = new HashMap<Integer,FrameInfoTypes>();
        static
        {
            for (FrameInfoTypes val : FrameInfoTypes.values())
            {
                map.put(val.index, val);
            }
        }
        public final int index;
        private FrameInfoTypes(int index)
        {
            this.index = index;
        }
        public int getIndex()
        {
            return this.index;
        }
        public static FrameInfoTypes valueOf(int index)
        {
            return map.get(index);
        }
    };

}
