/*
 * Renderer for text tracks that turns samples into timed cue lists and hands them to the player's
 * listeners. Two input paths exist, chosen per stream in onStreamChanged: samples of type
 * application/x-media3-cues carry parceled cue bundles that go straight into cuesDecoder, while
 * every other supported format goes through a SubtitleDecoder built by createDecoder. render reads
 * samples, advances through decoded events and, whenever the visible cues change, sends a cue
 * group stamped with stream-relative time. Delivery goes through the Handler when a Looper was
 * given, otherwise deliverCues runs on the calling thread. Decoder replacement after a format
 * change is staged through decoderReinitState.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import androidx.media3.common.Format;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TextRenderer extends BaseRenderer implements Handler.Callback {
   public AddressTable cuesDecoder;
   public SubtitleOutputBuffer currentSubtitle;
   public SubtitleDecoder decoder;
   /**
    * 0 means no replacement pending, 1 means an end-of-stream buffer must still be queued to the
    * old decoder, 2 means it was queued and render waits for the old decoder to drain before
    * createDecoder runs.
    */
   public byte decoderReinitState;
   public final FormatHolder formatHolder;
   public final Handler handler;
   public boolean inputStreamEnded;
   public SubtitleInputBuffer nextInputBuffer;
   /**
    * Index into currentSubtitle of the next event still to come; reset to -1 whenever the output
    * buffers are released.
    */
   public int nextEventIndex;
   public SubtitleOutputBuffer nextSubtitle;
   public final PlayerComponentListener output;
   public boolean outputStreamEnded;
   public Format streamFormat;
   /**
    * Set by createDecoder; while true, decoder input samples are dropped until one carries flag 1.
    */
   public boolean pendingReset;
   public final ProgramErrorHandler subtitleDecoderFactory;
   public final ResourceProvider bundleParser;
   public final BaseCounter subtitleInputBuffer;
   /**
    * These three times use -9223372036854775807 as their unset value, which toSubtitleTime refuses
    * to convert.
    */
   public long finalStreamEndPositionUs;
   public long lastRendererPositionUs;
   /**
    * Subtracted from renderer positions to give the stream-relative times sent with each cue
    * group.
    */
   public long streamOffsetUs;

   /**
    * Without a Looper no Handler is created and every cue group is delivered synchronously from
    * the caller's thread.
    */
   public TextRenderer(PlayerComponentListener output, Looper looper) {
      super(3);
      ProgramErrorHandler defaultFactory = SubtitleDecoderFactories.DEFAULT;
      this.output = output;
      Handler handler;
      if (looper == null) {
         handler = null;
      } else {
         int sdkInt = Handlers.sdkInt;
         handler = new Handler(looper, this);
      }

      this.handler = handler;
      this.subtitleDecoderFactory = defaultFactory;
      this.bundleParser = new ResourceProvider((byte)21);
      this.subtitleInputBuffer = new BaseCounter(1);
      this.formatHolder = new FormatHolder(false, (byte)0);
      this.finalStreamEndPositionUs = -9223372036854775807L;
      this.streamOffsetUs = -9223372036854775807L;
      this.lastRendererPositionUs = -9223372036854775807L;
   }

   public final void clearOutput() {
      // Sends an empty cue list stamped with the last render position, so both
      // lastRendererPositionUs and streamOffsetUs must be set when it runs.
      ImmutableListBase emptyBase = ImmutableList.EMPTY;
      RegularList emptyCues = RegularList.EMPTY;
      long positionUs = this.lastRendererPositionUs;
      long presentationTimeUs = this.toSubtitleTime(positionUs);
      ImmutableLongList cueGroup = new ImmutableLongList(presentationTimeUs, emptyCues);
      Handler handler = this.handler;
      // Through the Handler, delivery happens later on the Looper's thread via handleMessage with
      // what 0.
      if (handler != null) {
         handler.obtainMessage(0, cueGroup).sendToTarget();
      } else {
         this.deliverCues(cueGroup);
      }
   }

   public final long getNextEventTimeUs() {
      // Returns Long.MAX_VALUE when no events remain, e.g. index 3 in a subtitle with 3 events,
      // which is what stops the advance loop in render.
      if (this.nextEventIndex == -1) {
         return Long.MAX_VALUE;
      } else {
         SubtitleOutputBuffer subtitle = this.currentSubtitle;
         subtitle.getClass();
         return this.nextEventIndex >= subtitle.getEventCount() ? Long.MAX_VALUE : subtitle.getEventTimeUs(this.nextEventIndex);
      }
   }

   /**
    * Converts a renderer position to stream time: positionUs 5,000,000 with streamOffsetUs
    * 1,000,000 gives 4,000,000. Both values must be set, which the two precondition checks assert.
    */
   public final long toSubtitleTime(long positionUs) {
      boolean isSet = false;
      if (positionUs != -9223372036854775807L) {
         isSet = true;
      }

      Preconditions.checkTrue(isSet);
      Preconditions.checkTrue(this.streamOffsetUs != -9223372036854775807L);
      return positionUs - this.streamOffsetUs;
   }

   public final void createDecoder() {
      int captionIndex = 1;
      // Every new decoder starts with pendingReset set, so its first queued input must carry flag
      // 1.
      this.pendingReset = true;
      Format format = this.streamFormat;
      format.getClass();
      List initializationData = format.initializationData;
      Object parserFactory = this.subtitleDecoderFactory.value;
      boolean isSubtitle = ResourceHelper.isSubtitleMime(format);
      int accessibilityChannel = format.accessibilityChannel;
      String mimeType = format.sampleMimeType;
      int parserIndex = 2;
      SubtitleDecoder newDecoder;
      // Subtitle MIME types map to parser slots 0 to 7, with application/x-mp4-vtt keeping the
      // starting value 2; an unknown or null type throws IllegalStateException.
      if (isSubtitle) {
         if (mimeType != null) {
            switch (mimeType) {
               case "application/dvbsubs":
                  parserIndex = 0;
                  break;
               case "application/pgs":
                  parserIndex = 1;
                  break;
               case "application/x-mp4-vtt":
                  break;
               case "text/vtt":
                  parserIndex = 3;
                  break;
               case "application/x-quicktime-tx3g":
                  parserIndex = 4;
                  break;
               case "text/x-ssa":
                  parserIndex = 5;
                  break;
               case "application/x-subrip":
                  parserIndex = 6;
                  break;
               case "application/ttml+xml":
                  parserIndex = 7;
                  break;
               default:
                  parserIndex = -1;
                  break;
            }

            SubtitleParser parser;
            switch (parserIndex) {
               case 0:
                  parser = new ApiClient(initializationData);
                  break;
               case 1:
                  parser = new Binarizer((byte)21);
                  break;
               case 2:
                  parser = new TaggedAdapter((byte)1);
                  break;
               case 3:
                  parser = new InsetsAnimationResult((byte)5);
                  break;
               case 4:
                  parser = new Tx3gParser(initializationData);
                  break;
               case 5:
                  parser = new SsaParser(initializationData);
                  break;
               case 6:
                  parser = new SubripParser();
                  break;
               case 7:
                  parser = new TtmlParser();
                  break;
               default:
                  Intrinsics.throwIllegalState(SensorGroupSteps.concat("Unsupported MIME type: ", mimeType));
                  return;
            }

            parser.getClass().getSimpleName().concat("Decoder");
            // The chosen parser is wrapped in an AsyncDecoder, which becomes the decoder for the
            // stream.
            newDecoder = new AsyncDecoder(parser);
            this.decoder = newDecoder;
            return;
         }

         Intrinsics.throwIllegalState(SensorGroupSteps.concat("Unsupported MIME type: ", mimeType));
         return;
      }

      if (mimeType == null) {
         Intrinsics.throwIllegalState(SensorGroupSteps.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
         return;
      }

      // Caption path: application/x-mp4-cea-608 gives 0 and application/cea-608 keeps 1, both
      // served by CaptionColors on the accessibility channel; application/cea-708 gives 2 and
      // Cea708Decoder; anything else throws.
      switch (mimeType) {
         case "application/x-mp4-cea-608":
            captionIndex = 0;
            break;
         case "application/cea-608":
            break;
         case "application/cea-708":
            captionIndex = 2;
            break;
         default:
            captionIndex = -1;
            break;
      }

      switch (captionIndex) {
         case 0:
         case 1:
            newDecoder = new CaptionColors(mimeType, accessibilityChannel);
            break;
         case 2:
            newDecoder = new Cea708Decoder(accessibilityChannel, initializationData);
            break;
         default:
            Intrinsics.throwIllegalState(SensorGroupSteps.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
            return;
      }

      this.decoder = newDecoder;
   }

   /**
    * Event 27 is sent twice to the owner's listeners, first with the bare cue list and then with
    * the whole timed group.
    */
   public final void deliverCues(ImmutableLongList cueGroup) {
      ImmutableList cues = cueGroup.items;
      PlayerComponentListener output = this.output;
      output.owner.listeners.sendEvent(27, new MultiplexListener(cues, (byte)29));
      output.owner.listeners.sendEvent(27, new MultiplexListener(cueGroup, (byte)26));
   }

   public final void releaseSubtitleOutputBuffers() {
      this.nextInputBuffer = null;
      this.nextEventIndex = -1;
      SubtitleOutputBuffer current = this.currentSubtitle;
      if (current != null) {
         current.release();
         this.currentSubtitle = null;
      }

      SubtitleOutputBuffer next = this.nextSubtitle;
      if (next != null) {
         next.release();
         this.nextSubtitle = null;
      }
   }

   @Override
   public final boolean handleMessage(Message message) {
      boolean handled;
      // Only what 0, the value clearOutput and render post, is expected; any other message goes to
      // BundleDispatcher.fail and is reported unhandled.
      if (message.what == 0) {
         this.deliverCues((ImmutableLongList)message.obj);
         handled = true;
      } else {
         BundleDispatcher.fail();
         handled = false;
      }

      return handled;
   }

   @Override
   public final String getName() {
      return "TextRenderer";
   }

   @Override
   public final boolean isReady() {
      return this.outputStreamEnded;
   }

   @Override
   public final boolean isSourceReady() {
      return true;
   }

   @Override
   public final int supportsFormat(Format format) {
      // Support levels: the cues type, subtitle types and the three CEA caption types get 4 when
      // cryptoType is 0 and 2 when it is not; any other text MIME type gets 1, everything else 0.
      boolean isCues = Objects.equals(format.sampleMimeType, "application/x-media3-cues");
      String mimeType = format.sampleMimeType;
      if (!isCues) {
         this.subtitleDecoderFactory.getClass();
         if (!ResourceHelper.isSubtitleMime(format) && !Objects.equals(mimeType, "application/cea-608") && !Objects.equals(mimeType, "application/x-mp4-cea-608") && !Objects.equals(mimeType, "application/cea-708")) {
            if (MimeTypes.isText(mimeType)) {
               return BaseRenderer.combineFlags(1, 0, 0, 0);
            }

            return BaseRenderer.combineFlags(0, 0, 0, 0);
         }
      }

      int support;
      if (format.cryptoType == 0) {
         support = 4;
      } else {
         support = 2;
      }

      return BaseRenderer.combineFlags(support, 0, 0, 0);
   }

   @Override
   public final void onDisabled() {
      this.streamFormat = null;
      this.finalStreamEndPositionUs = -9223372036854775807L;
      // clearOutput runs before streamOffsetUs is cleared, because it converts the last position
      // with toSubtitleTime, which needs the offset still set.
      this.clearOutput();
      this.streamOffsetUs = -9223372036854775807L;
      this.lastRendererPositionUs = -9223372036854775807L;
      // The decoder and its buffers are released and the reinit state reset, so the next stream
      // has to build a new decoder.
      if (this.decoder != null) {
         this.releaseSubtitleOutputBuffers();
         MediaDecoder oldDecoder = this.decoder;
         oldDecoder.getClass();
         oldDecoder.release();
         this.decoder = null;
         this.decoderReinitState = (byte)0;
      }
   }

   @Override
   public final void onPositionReset(long positionUs, boolean joining) {
      // The new position is stored before clearOutput so the empty cue group is stamped with it.
      this.lastRendererPositionUs = positionUs;
      AddressTable cues = this.cuesDecoder;
      if (cues != null) {
         cues.clear();
      }

      this.clearOutput();
      this.inputStreamEnded = false;
      this.outputStreamEnded = false;
      this.finalStreamEndPositionUs = -9223372036854775807L;
      Format format = this.streamFormat;
      if (format != null && !Objects.equals(format.sampleMimeType, "application/x-media3-cues")) {
         // A pending decoder change is completed at once on a reset: the old decoder is released
         // and createDecoder builds one for streamFormat. Otherwise the same decoder is only
         // flushed after its buffers are released.
         if (this.decoderReinitState != 0) {
            this.releaseSubtitleOutputBuffers();
            MediaDecoder oldDecoder = this.decoder;
            oldDecoder.getClass();
            oldDecoder.release();
            this.decoder = null;
            this.decoderReinitState = (byte)0;
            this.createDecoder();
            return;
         }

         this.releaseSubtitleOutputBuffers();
         MediaDecoder currentDecoder = this.decoder;
         currentDecoder.getClass();
         currentDecoder.flush();
      }
   }

   @Override
   public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
      this.streamOffsetUs = offsetUs;
      // Only the first format of the array is used.
      this.streamFormat = formats[0];
      boolean isCues = Objects.equals(this.streamFormat.sampleMimeType, "application/x-media3-cues");
      if (isCues) {
         AddressTable cues;
         // cueReplacementBehavior 1 selects EmptyCueDecoder; any other value selects
         // ReplacingCueDecoder.
         if (this.streamFormat.cueReplacementBehavior == 1) {
            cues = new EmptyCueDecoder();
         } else {
            cues = new ReplacingCueDecoder((byte)1);
         }

         this.cuesDecoder = cues;
      } else {
         // An existing decoder is not replaced here; state 1 makes render first drain it with an
         // end-of-stream buffer.
         if (this.decoder != null) {
            this.decoderReinitState = (byte)1;
         } else {
            this.createDecoder();
         }
      }
   }

   @Override
   public final void render(long positionUs, long elapsedRealtimeUs) {
      boolean streamEnded = this.streamEnded;
      // Output ends only once the input stream has ended, a final end position is set and
      // positionUs has reached it.
      if (streamEnded) {
         long finalStreamEndPositionUs = this.finalStreamEndPositionUs;
         if (finalStreamEndPositionUs != -9223372036854775807L && positionUs >= finalStreamEndPositionUs) {
            this.releaseSubtitleOutputBuffers();
            this.outputStreamEnded = true;
         }
      }

      if (this.outputStreamEnded) {
         return;
      }

      Format streamFormat = this.streamFormat;
      streamFormat.getClass();
      boolean isCues = Objects.equals(streamFormat.sampleMimeType, "application/x-media3-cues");
      Handler handler = this.handler;
      FormatHolder formatHolder = this.formatHolder;
      // Cues path: reads at most one sample per call, parses its parceled Bundle into
      // TimedSegments and inserts them into cuesDecoder.
      if (isCues) {
         this.cuesDecoder.getClass();
         boolean cuesChanged;
         if (!this.inputStreamEnded) {
            BaseCounter inputBuffer = this.subtitleInputBuffer;
            // Result -4 means the buffer was filled, and flag 4 on it marks the end of input; any
            // other result leaves cuesChanged false.
            if (this.readSource(formatHolder, inputBuffer, 0) == -4) {
               if (!inputBuffer.hasFlag(4)) {
                  inputBuffer.flip();
                  ByteBuffer data = inputBuffer.data;
                  data.getClass();
                  long timeUs = inputBuffer.timeUs;
                  byte[] bytes = data.array();
                  int arrayOffset = data.arrayOffset();
                  int limit = data.limit();
                  this.bundleParser.getClass();
                  // The sample holds a parceled Bundle with the serialized cues.
                  Parcel parcel = Parcel.obtain();
                  parcel.unmarshall(bytes, arrayOffset, limit);
                  parcel.setDataPosition(0);
                  Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
                  parcel.recycle();
                  // List "c" holds the cue bundles and "d" supplies the third TimedSegments value;
                  // a missing list throws at getClass.
                  ArrayList cueBundles = bundle.getParcelableArrayList("c");
                  cueBundles.getClass();
                  TimedSegments segments = new TimedSegments(MediaUtils.parseBundles(Cue.BUNDLER, cueBundles), timeUs, bundle.getLong("d"));
                  // Cleared after parsing so the same input buffer can be filled on the next call.
                  inputBuffer.clear();
                  cuesChanged = this.cuesDecoder.insert(segments, positionUs);
               } else {
                  this.inputStreamEnded = true;
                  cuesChanged = false;
               }
            } else {
               cuesChanged = false;
            }
         } else {
            cuesChanged = false;
         }

         // Uses the position from the previous render call; Long.MIN_VALUE here counts as no
         // further change.
         long nextCueChangeTimeUs = this.cuesDecoder.mapAddress(this.lastRendererPositionUs);
         // Output ends when no change remains, input is finished and this call inserted nothing
         // new.
         if (nextCueChangeTimeUs == Long.MIN_VALUE && this.inputStreamEnded && !cuesChanged) {
            this.outputStreamEnded = true;
         }

         boolean cueTimeReached;
         // Cues are resent when a change time has been reached, e.g. a change at 2,000,000 with
         // positionUs 2,500,000, or when new segments arrived.
         if (nextCueChangeTimeUs != Long.MIN_VALUE && nextCueChangeTimeUs <= positionUs) {
            cueTimeReached = true;
         } else {
            cueTimeReached = false;
         }

         if (cueTimeReached || cuesChanged) {
            ImmutableList cues = this.cuesDecoder.find(positionUs);
            long cueStartTimeUs = this.cuesDecoder.resolve(positionUs);
            ImmutableLongList cueGroup = new ImmutableLongList(this.toSubtitleTime(cueStartTimeUs), cues);
            if (handler != null) {
               handler.obtainMessage(0, cueGroup).sendToTarget();
            } else {
               this.deliverCues(cueGroup);
            }

            // evict is called with the start time of the group just sent.
            this.cuesDecoder.evict(cueStartTimeUs);
         }

         // Stored last, so the next call's mapAddress works from this call's position.
         this.lastRendererPositionUs = positionUs;
         return;
      }

      this.lastRendererPositionUs = positionUs;
      // Decoder path: one decoded subtitle is fetched ahead and kept in nextSubtitle until its
      // time comes.
      if (this.nextSubtitle == null) {
         SubtitleDecoder subtitleDecoder = this.decoder;
         subtitleDecoder.getClass();
         subtitleDecoder.setPositionUs(positionUs);

         try {
            MediaDecoder mediaDecoder = this.decoder;
            mediaDecoder.getClass();
            this.nextSubtitle = (SubtitleOutputBuffer)mediaDecoder.dequeueOutputBuffer();
         } catch (SubtitleDecoderException e) {
            // A decoding failure clears the shown cues, drops all buffers and rebuilds the decoder
            // for the same format, then ends this render call.
            ListUtils.logError("TextRenderer", "Subtitle decoding failed. streamFormat=" + this.streamFormat, e);
            this.clearOutput();
            this.releaseSubtitleOutputBuffers();
            MediaDecoder failedDecoder = this.decoder;
            failedDecoder.getClass();
            failedDecoder.release();
            this.decoder = null;
            this.decoderReinitState = (byte)0;
            this.createDecoder();
            return;
         }
      }

      // Cue updates and input feeding happen only while trackState is 2.
      if (this.trackState == 2) {
         boolean cuesUpdated;
         if (this.currentSubtitle != null) {
            long nextEventTimeUs = this.getNextEventTimeUs();
            cuesUpdated = false;
            // Moves nextEventIndex past every event at or before positionUs; e.g. events at 1 s
            // and 2 s with position 2.5 s advance it twice.
            while (nextEventTimeUs <= positionUs) {
               ++this.nextEventIndex;
               nextEventTimeUs = this.getNextEventTimeUs();
               cuesUpdated = true;
            }
         } else {
            cuesUpdated = false;
         }

         SubtitleOutputBuffer next = this.nextSubtitle;
         if (next != null) {
            // Flag 4 on the output marks its end. It is acted on only when nothing advanced this
            // call and no events remain: then either the pending decoder change finishes (state 2)
            // or the output ends.
            if (next.hasFlag(4)) {
               if (!cuesUpdated && this.getNextEventTimeUs() == Long.MAX_VALUE) {
                  if (this.decoderReinitState == 2) {
                     this.releaseSubtitleOutputBuffers();
                     MediaDecoder oldDecoder = this.decoder;
                     oldDecoder.getClass();
                     oldDecoder.release();
                     this.decoder = null;
                     this.decoderReinitState = (byte)0;
                     this.createDecoder();
                  } else {
                     this.releaseSubtitleOutputBuffers();
                     this.outputStreamEnded = true;
                  }
               }
            } else if (next.timeUs <= positionUs) {
               SubtitleOutputBuffer current = this.currentSubtitle;
               if (current != null) {
                  current.release();
               }

               this.nextEventIndex = next.getNextEventIndex(positionUs);
               this.currentSubtitle = next;
               this.nextSubtitle = null;
               cuesUpdated = true;
            }
         }

         if (cuesUpdated) {
            this.currentSubtitle.getClass();
            // The group's time comes from the event before eventIndex: eventIndex 2 gives event
            // 1's time, -1 gives the final event's time, and 0 or a subtitle with no events uses
            // the subtitle's own timeUs.
            int eventIndex = this.currentSubtitle.getNextEventIndex(positionUs);
            long cueTimeUs;
            if (eventIndex != 0 && this.currentSubtitle.getEventCount() != 0) {
               SubtitleOutputBuffer subtitle = this.currentSubtitle;
               cueTimeUs = eventIndex == -1 ? subtitle.getEventTimeUs(subtitle.getEventCount() - 1) : subtitle.getEventTimeUs(eventIndex - 1);
            } else {
               cueTimeUs = this.currentSubtitle.timeUs;
            }

            long presentationTimeUs = this.toSubtitleTime(cueTimeUs);
            ImmutableLongList cueGroup = new ImmutableLongList(presentationTimeUs, this.currentSubtitle.getCues(positionUs));
            if (handler != null) {
               handler.obtainMessage(0, cueGroup).sendToTarget();
            } else {
               this.deliverCues(cueGroup);
            }
         }

         // In state 2 no more input is fed, so the old decoder only drains.
         if (this.decoderReinitState != 2) {
            try {
               while (!this.inputStreamEnded) {
                  SubtitleInputBuffer inputBuffer = this.nextInputBuffer;
                  // A null from acquire means no free input buffer, so feeding stops until the
                  // next render call.
                  if (inputBuffer == null) {
                     MediaDecoder mediaDecoder = this.decoder;
                     mediaDecoder.getClass();
                     inputBuffer = (SubtitleInputBuffer)mediaDecoder.acquire();
                     if (inputBuffer == null) {
                        return;
                     }

                     this.nextInputBuffer = inputBuffer;
                  }

                  // State 1: the held buffer is sent to the old decoder as end-of-stream (flags 4)
                  // and the state moves to 2.
                  if (this.decoderReinitState == 1) {
                     inputBuffer.flags = 4;
                     MediaDecoder mediaDecoder = this.decoder;
                     mediaDecoder.getClass();
                     mediaDecoder.recycle(inputBuffer);
                     this.nextInputBuffer = null;
                     this.decoderReinitState = (byte)2;
                     return;
                  }

                  int result = this.readSource(formatHolder, inputBuffer, 0);
                  if (result == -4) {
                     boolean waiting;
                     // End-of-stream input also clears pendingReset, so it is always queued.
                     if (inputBuffer.hasFlag(4)) {
                        this.inputStreamEnded = true;
                        this.pendingReset = false;
                        waiting = false;
                     } else {
                        Format sampleFormat = (Format)formatHolder.value;
                        // No format known yet: the buffer is kept in nextInputBuffer and feeding
                        // retries on the next call.
                        if (sampleFormat == null) {
                           return;
                        }

                        inputBuffer.subsampleOffsetUs = sampleFormat.subsampleOffsetUs;
                        inputBuffer.flip();
                        // While pendingReset holds, samples without flag 1 are not queued; the
                        // buffer stays in nextInputBuffer and the next read overwrites it.
                        waiting = this.pendingReset & !inputBuffer.hasFlag(1);
                        this.pendingReset = waiting;
                     }

                     if (!waiting) {
                        // Samples timed before lastOffset get the Integer.MIN_VALUE flag before
                        // being queued.
                        if (inputBuffer.timeUs < this.lastOffset) {
                           inputBuffer.addFlag(Integer.MIN_VALUE);
                        }

                        MediaDecoder mediaDecoder = this.decoder;
                        mediaDecoder.getClass();
                        mediaDecoder.recycle(inputBuffer);
                        this.nextInputBuffer = null;
                     }

                     continue;
                  }

                  // -3 means nothing was read, so feeding stops; any other result loops to read
                  // again.
                  if (result == -3) {
                     return;
                  }
               }
            } catch (SubtitleDecoderException e) {
               // Same recovery as for output failures: clear, release and rebuild the decoder for
               // the current format.
               ListUtils.logError("TextRenderer", "Subtitle decoding failed. streamFormat=" + this.streamFormat, e);
               this.clearOutput();
               this.releaseSubtitleOutputBuffers();
               MediaDecoder failedDecoder = this.decoder;
               failedDecoder.getClass();
               failedDecoder.release();
               this.decoder = null;
               this.decoderReinitState = (byte)0;
               this.createDecoder();
            }
         }
      }
   }

}
