/*
 * Holds protobuf fields that were not recognised, in two parallel arrays: tags, each field number
 * shifted left 3 with the wire type in the low bits, and values; count gives how many slots are in
 * use. Fields are appended in order by storeField, grown by ensureCapacity, measured by
 * getSerializedSize with caching and emitted in the same order by writeTo. Only mutable sets
 * accept new fields. Tag 26, for example, decodes to field 3 with wire type 2.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
   /**
    * Shared empty set that is not mutable; storing into it goes to Logger5.unsupportedOperation.
    */
   public static final UnknownFieldSet DEFAULT_INSTANCE;
   /**
    * Stays -1 until getSerializedSize caches a total.
    */
   public int memoizedSize;
   public int count;
   public int[] tags;
   public Object[] values;
   public boolean mutable;

   static {
      DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
   }

   public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
      super();
      this.memoizedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.mutable = mutable;
   }

   public static UnknownFieldSet newInstance() {
      return new UnknownFieldSet(0, new int[8], new Object[8], true);
   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         int total = 0;

         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            // Accepted wire types are 0, 1, 2, 3 and 5. Type 4 and any other type throw
            // IllegalStateException.
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           throw new IllegalStateException(new InvalidProtocolBufferException("Protocol message tag had invalid wire type."));
                        }

                        ((Integer)this.values[i]).intValue();
                        // Fixed 32-bit fields cost their tag plus 4 bytes, and the cast checks
                        // that the value is an Integer.
                        total = WireSizes.addTagSize(fieldNumber << 3, 4, total);
                     } else {
                        // groups are framed by a start and an end tag
                        Object group = this.values[i];
                        total += CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFieldSet)group).getSerializedSize();
                     }
                  } else {
                     total += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString)this.values[i]);
                  }
               } else {
                  ((Long)this.values[i]).longValue();
                  // Fixed 64-bit fields cost their tag plus 8 bytes, and the cast checks that the
                  // value is a Long.
                  total = WireSizes.addTagSize(fieldNumber << 3, 8, total);
               }
            } else {
               // Varint fields cost the varint size of the tag plus the varint size of the value;
               // a value of 300, for example, takes 2 bytes.
               total += CodedOutputStream.computeUInt32SizeNoTag(fieldNumber << 3) + CodedOutputStream.computeUInt64SizeNoTag(((Long)this.values[i]).longValue());
            }
         }

         this.memoizedSize = total;
         return total;
      }
   }

   /**
    * Grows to the largest of minCapacity, 1.5 × count and 8. With count 8, length 8 and
    * minCapacity 9 the new length is 12. Nothing changes while minCapacity fits in the current
    * length.
    */
   public final void ensureCapacity(int minCapacity) {
      int[] tags = this.tags;
      if(minCapacity > tags.length) {
         int count = this.count;
         int grown = count / 2 + count;
         if(grown >= minCapacity) {
            minCapacity = grown;
         }

         if(minCapacity < 8) {
            minCapacity = 8;
         }

         this.tags = Arrays.copyOf(tags, minCapacity);
         this.values = Arrays.copyOf(this.values, minCapacity);
      }
   }

   public final void storeField(int tag, Object value) {
      if(this.mutable) {
         // Capacity is ensured for one more slot before the tag and value are written at index
         // count.
         this.ensureCapacity(this.count + 1);
         int[] tags = this.tags;
         int index = this.count;
         tags[index] = tag;
         this.values[index] = value;
         this.count = index + 1;
      } else {
         Logger5.unsupportedOperation();
      }
   }

   public final void writeTo(CodedOutputStreamWriter writer) throws OutOfSpaceException {
      // An empty set writes nothing. Fields are otherwise written in insertion order.
      if(this.count != 0) {
         CodedOutputStream output = (CodedOutputStream)writer.output;

         for(int i = 0; i < this.count; ++i) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if(wireType != 0) {
               if(wireType != 1) {
                  if(wireType != 2) {
                     if(wireType != 3) {
                        if(wireType != 5) {
                           // An invalid wire type is passed to ExceptionHelper.rethrow, and the
                           // return skips every field after it.
                           ExceptionHelper.rethrow(new InvalidProtocolBufferException("Protocol message tag had invalid wire type."));
                           return;
                        }

                        output.writeFixed32(fieldNumber, (Integer)value);
                     } else {
                        // Groups are framed by a start tag of wire type 3 and an end tag of wire
                        // type 4, with the nested set written between them.
                        output.writeTag(fieldNumber, 3);
                        ((UnknownFieldSet)value).writeTo(writer);
                        output.writeTag(fieldNumber, 4);
                     }
                  } else {
                     ByteString bytes = (ByteString)value;
                     output.writeTag(fieldNumber, 2);
                     // Length-delimited fields write the tag, then the byte length as a varint,
                     // then the slice that starts at the ByteString's offset.
                     output.writeUInt32NoTag(bytes.size());
                     byte[] raw = bytes.bytes;
                     output.writeRawSlice(bytes.getOffsetIntoBytes(), bytes.size(), raw);
                  }
               } else {
                  output.writeFixed64(fieldNumber, (Long)value);
               }
            } else {
               output.writeUInt64(fieldNumber, (Long)value);
            }
         }
      }
   }

   /**
    * Compares only the first count tags and values, in order. Spare capacity, the mutable flag and
    * the cached size are ignored, and a null stored value would fail here.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(!(other instanceof UnknownFieldSet)) {
         return false;
      } else {
         UnknownFieldSet that = (UnknownFieldSet)other;
         int count = this.count;
         if(count != that.count) {
            return false;
         } else {
            int[] tags = this.tags;
            int[] otherTags = that.tags;

            for(int i = 0; i < count; ++i) {
               if(tags[i] != otherTags[i]) {
                  return false;
               }
            }

            Object[] values = this.values;
            Object[] otherValues = that.values;
            int valueCount = this.count;
            int index = 0;

            while(true) {
               if(index >= valueCount) {
                  result = true;
                  break;
               }

               if(!values[index].equals(otherValues[index])) {
                  result = false;
                  break;
               }

               ++index;
            }

            return result;
         }
      }
   }

   /**
    * Hashes the same entries that equals compares. An empty set gives ((0 + 527) × 31 + 17) × 31 +
    * 17 = 506991.
    */
   @Override
   public final int hashCode() {
      int count = this.count;
      int countHash = (count + 527) * 31;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int i = 0; i < count; ++i) {
         tagsHash = tagsHash * 31 + tags[i];
      }

      int result = (countHash + tagsHash) * 31;
      Object[] values = this.values;
      int valueCount = this.count;
      int valuesHash = 17;

      for(int i = 0; i < valueCount; ++i) {
         valuesHash = valuesHash * 31 + values[i].hashCode();
      }

      return result + valuesHash;
   }
}
