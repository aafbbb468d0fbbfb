/*
 * Encodes one value, a string or a boolean as 1 or 0, for currentEntry through the wrapped
 * FieldEncoder, passing the inline flag on. valueWritten is set before the write, so any second
 * call throws EncoderStateException, even if the first write failed.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoderContext implements ChainedValueWriter {
   public final FieldEncoder writer;
   /**
    * Not set in this class; whatever it holds at the call is the key the value is written under.
    */
   public FieldKey currentEntry;
   public boolean valueWritten = false;
   public boolean inline = false;

   public ValueEncoderContext(FieldEncoder writer) {
      this.writer = writer;
   }

   @Override
   public final ChainedValueWriter name(String name) throws IOException {
      if (this.valueWritten) {
         throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueWritten = true;
         this.writer.encodeString(this.currentEntry, name, this.inline);
         return this;
      }
   }

   @Override
   public final ChainedValueWriter value(boolean value) throws IOException {
      if (this.valueWritten) {
         throw new EncoderStateException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.valueWritten = true;
         this.writer.encodeInt(this.currentEntry, value ? 1 : 0, this.inline);
         return this;
      }
   }
}
