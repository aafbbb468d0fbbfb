/*
 * Defines the integer-coded enumerations used by the io commands, each pairing a constant with the
 * number it is sent or received as. Every enum repeats one pattern: a private index set by the
 * constructor, a static HashMap filled once in a static block after all constants exist,
 * valueOf(int) for turning a number back into its constant, and getIndex() for encoding. Commands
 * such as LoadColorPaletteCommand call getIndex() and narrow the result to a byte before sending.
 */
package com.bravelio.android.convenience.autogen.commands.io;

import java.util.HashMap;
import java.util.Map;

public class IoEnums {
    /**
     * Reason codes with indexes 0 and 1; valueOf(1) yields LOOPING, and any other number, such as
     * 2, yields null.
     */
    public enum TextScrollingReasonCodes {
       /**
        * Animation with no looping stopped.
        */
       DONE(0),
       /**
        * Animation with looping turned on restarted.
        */
       LOOPING(1);

      /**
       * Wire value of the constant, fixed at construction; getIndex() exposes it for encoding.
       */
      private final int index;

      /**
       * Reverse lookup from index to constant, shared by all constants of this enum. It is filled
       * by the static block rather than the constructor, because enum constants are built before
       * this static field is initialized, so the map would still be null inside the constructor.
       */
      private static Map<Integer, TextScrollingReasonCodes> map = new HashMap<Integer, TextScrollingReasonCodes>();

      private TextScrollingReasonCodes(int index) {
          this.index = index;
      }

      static {
          // Runs once when the enum class initializes, storing each constant under its own index.
          // The indexes here are distinct, so no entry overwrites another; a repeated index would
          // leave only the later constant in the map.
          for (TextScrollingReasonCodes typeValue : TextScrollingReasonCodes.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      /**
       * Overloads the String-based valueOf that every enum gets, taking the numeric code instead.
       * An unknown code returns null rather than throwing, so callers decoding received values
       * must check for null.
       */
      public static TextScrollingReasonCodes valueOf(int codeValue) {
          return (TextScrollingReasonCodes) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Same lookup pattern with four codes 0 to 3; valueOf(2) yields CONNECTED_AND_READY.
     */
    public enum UsbConnectionStatus {
       /**
        * Status is unknown
        */
       UNKNOWN(0),
       /**
        * Connected but not ready
        */
       CONNECTED_BUT_NOT_READY(1),
       /**
        * Connected and ready
        */
       CONNECTED_AND_READY(2),
       /**
        * Disconnected
        */
       DISCONNECTED(3);

      private final int index;

      private static Map<Integer, UsbConnectionStatus> map = new HashMap<Integer, UsbConnectionStatus>();

      private UsbConnectionStatus(int index) {
          this.index = index;
      }

      static {
          for (UsbConnectionStatus typeValue : UsbConnectionStatus.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static UsbConnectionStatus valueOf(int codeValue) {
          return (UsbConnectionStatus) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Codes 0 to 2; for example PLAY_AFTER_CURRENT_SOUND.getIndex() gives 2.
     */
    public enum AudioPlaybackModes {
       /**
        * Play the new sound immediately.
        */
       PLAY_IMMEDIATELY(0),
       /**
        * Play the new sound only if nothing is playing.
        */
       PLAY_ONLY_IF_NOT_PLAYING(1),
       /**
        * Play the new sound after the current sound.
        */
       PLAY_AFTER_CURRENT_SOUND(2);

      private final int index;

      private static Map<Integer, AudioPlaybackModes> map = new HashMap<Integer, AudioPlaybackModes>();

      private AudioPlaybackModes(int index) {
          this.index = index;
      }

      static {
          for (AudioPlaybackModes typeValue : AudioPlaybackModes.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static AudioPlaybackModes valueOf(int codeValue) {
          return (AudioPlaybackModes) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Encoded by LoadColorPaletteCommand.toByteList as one byte: DEFAULT becomes 0 and MIDI
     * becomes 1.
     */
    public enum SpecdrumsColorPaletteIndicies {
       /**
        * Default color palette
        */
       DEFAULT(0),
       /**
        * MIDI color palette
        */
       MIDI(1);

      private final int index;

      private static Map<Integer, SpecdrumsColorPaletteIndicies> map = new HashMap<Integer, SpecdrumsColorPaletteIndicies>();

      private SpecdrumsColorPaletteIndicies(int index) {
          this.index = index;
      }

      static {
          for (SpecdrumsColorPaletteIndicies typeValue : SpecdrumsColorPaletteIndicies.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static SpecdrumsColorPaletteIndicies valueOf(int codeValue) {
          return (SpecdrumsColorPaletteIndicies) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Encoded by OverrideCompressedFramePlayerAnimationGlobalSettingsCommand.toByteList as its
     * last byte, for example NO_FADING as 1.
     */
    public enum FadeOverrideOptions {
       /**
        * No override
        */
       NONE(0),
       /**
        * No fading between frames
        */
       NO_FADING(1),
       /**
        * Fading between frames
        */
       FADING_ANIMATIONS(2);

      private final int index;

      private static Map<Integer, FadeOverrideOptions> map = new HashMap<Integer, FadeOverrideOptions>();

      private FadeOverrideOptions(int index) {
          this.index = index;
      }

      static {
          for (FadeOverrideOptions typeValue : FadeOverrideOptions.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static FadeOverrideOptions valueOf(int codeValue) {
          return (FadeOverrideOptions) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Codes 0 to 3 in quarter-turn steps; valueOf(3) yields ROTATE_270_DEGREES and valueOf(4)
     * yields null.
     */
    public enum FrameRotationOptions {
       /**
        * No rotation
        */
       NORMAL(0),
       /**
        * Rotate 90 degrees
        */
       ROTATE_90_DEGREES(1),
       /**
        * Rotate 180 degrees
        */
       ROTATE_180_DEGREES(2),
       /**
        * Rotate 270 degrees
        */
       ROTATE_270_DEGREES(3);

      private final int index;

      private static Map<Integer, FrameRotationOptions> map = new HashMap<Integer, FrameRotationOptions>();

      private FrameRotationOptions(int index) {
          this.index = index;
      }

      static {
          for (FrameRotationOptions typeValue : FrameRotationOptions.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static FrameRotationOptions valueOf(int codeValue) {
          return (FrameRotationOptions) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
    /**
     * Codes 0 to 3 follow mask width in order: 8-bit is 0, 16-bit 1, 32-bit 2 and 64-bit 3.
     */
    public enum FrameInfoTypes {
       /**
        * COMPRESSED_FRAME_PLAYER_INFO_TYPE_8_BIT
        */
       COMPRESSED_FRAME_PLAYER_INFO_TYPE_8_BIT(0),
       /**
        * COMPRESSED_FRAME_PLAYER_INFO_TYPE_16_BIT
        */
       COMPRESSED_FRAME_PLAYER_INFO_TYPE_16_BIT(1),
       /**
        * COMPRESSED_FRAME_PLAYER_INFO_TYPE_32_BIT
        */
       COMPRESSED_FRAME_PLAYER_INFO_TYPE_32_BIT(2),
       /**
        * COMPRESSED_FRAME_PLAYER_INFO_TYPE_64_BIT
        */
       COMPRESSED_FRAME_PLAYER_INFO_TYPE_64_BIT(3);

      private final int index;

      private static Map<Integer, FrameInfoTypes> map = new HashMap<Integer, FrameInfoTypes>();

      private FrameInfoTypes(int index) {
          this.index = index;
      }

      static {
          for (FrameInfoTypes typeValue : FrameInfoTypes.values()) {
               map.put(Integer.valueOf(typeValue.index),  typeValue);
          }
      }
      public static FrameInfoTypes valueOf(int codeValue) {
          return (FrameInfoTypes) map.get(Integer.valueOf(codeValue));
      }
      public int getIndex() { return index; }
    };
}
