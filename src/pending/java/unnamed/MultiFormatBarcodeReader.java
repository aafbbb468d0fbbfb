/*
 * Combines several barcode readers and tries them in order, returning the first result that
 * decodes. setHints builds the reader list from the POSSIBLE_FORMATS and TRY_HARDER hints. decode
 * always rebuilds that list from its hints before decoding, while decodeInternal reuses the last
 * list built. A StacklessException from a reader means "try the next one". If none succeed,
 * NotFoundException is thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;

public final class MultiFormatBarcodeReader implements BarcodeReader {
    public EnumMap hints;
    /**
     * Null until setHints runs; its order sets the order in which decoding is attempted.
     */
    public BarcodeReader[] readers;

    @Override
    public final Result decode(ActivityBinding activityBinding, EnumMap enumMap) {
        setHints(enumMap);
        return decodeInternal(activityBinding);
    }

    public final Result decodeInternal(ActivityBinding activityBinding) {
        try {
            if (this.readers != null) {
                for (BarcodeReader next : this.readers) {
                    try {
                        // The first reader that returns wins, so list order decides which format
                        // is found first.
                        return next.decode(activityBinding, this.hints);
                    } catch (StacklessException ignored) {
                    }
                }
            }
            // Also reached when no readers were built.
            throw NotFoundException.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows with its original type, without wrapping, so checked exceptions pass
            // through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    public final void setHints(EnumMap enumMap) {
        boolean hasOneDFormat;
        Collection collection;

        this.hints = enumMap;
        // TRY_HARDER only moves the one-dimensional reader from first place to last, after the
        // slower two-dimensional readers.
        boolean containsKey = enumMap != null && enumMap.containsKey(DecodeHintType.TRY_HARDER);
        if (enumMap == null) {
            collection = null;
        } else {
            collection = (Collection) enumMap.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        ArrayList arrayList = new ArrayList();
        if (collection != null) {
            // Any one of these eleven one-dimensional formats is enough to add the one-dimensional
            // reader.
            if (!collection.contains(Origin.UPC_A) && !collection.contains(Origin.UPC_E) && !collection.contains(Origin.EAN_13) && !collection.contains(Origin.EAN_8) && !collection.contains(Origin.CODABAR) && !collection.contains(Origin.CODE_39) && !collection.contains(Origin.CODE_93) && !collection.contains(Origin.CODE_128) && !collection.contains(Origin.ITF) && !collection.contains(Origin.RSS_14) && !collection.contains(Origin.RSS_EXPANDED)) {
                hasOneDFormat = false;
            } else {
                hasOneDFormat = true;
            }
            // Without TRY_HARDER it goes first; the mirror check below puts it last when
            // TRY_HARDER is present.
            if (hasOneDFormat && !containsKey) {
                arrayList.add(new MultiFormatOneDBarcodeReader(this.hints, (byte) 0));
            }
            if (collection.contains(Origin.QR_CODE)) {
                arrayList.add(new BarcodeV2DecoderWrapper((byte) 2));
            }
            if (collection.contains(Origin.DATA_MATRIX)) {
                arrayList.add(new BarcodeV2DecoderWrapper((byte) 0));
            }
            if (collection.contains(Origin.AZTEC)) {
                arrayList.add(new ViewFinderResultPointCallback6((byte) 0));
            }
            if (collection.contains(Origin.PDF_417)) {
                arrayList.add(new ViewFinderResultPointCallback6((byte) 1));
            }
            if (collection.contains(Origin.MAXICODE)) {
                arrayList.add(new BarcodeV2DecoderWrapper((byte) 1));
            }
            if (hasOneDFormat && containsKey) {
                arrayList.add(new MultiFormatOneDBarcodeReader(this.hints, (byte) 0));
            }
        }
        // Reached when hints are null, no formats are listed, or none are recognized; e.g. null
        // hints give six readers with the one-dimensional reader first.
        if (arrayList.isEmpty()) {
            if (!containsKey) {
                arrayList.add(new MultiFormatOneDBarcodeReader(this.hints, (byte) 0));
            }
            arrayList.add(new BarcodeV2DecoderWrapper((byte) 2));
            arrayList.add(new BarcodeV2DecoderWrapper((byte) 0));
            arrayList.add(new ViewFinderResultPointCallback6((byte) 0));
            arrayList.add(new ViewFinderResultPointCallback6((byte) 1));
            arrayList.add(new BarcodeV2DecoderWrapper((byte) 1));
            if (containsKey) {
                arrayList.add(new MultiFormatOneDBarcodeReader(this.hints, (byte) 0));
            }
        }
        this.readers = (BarcodeReader[]) arrayList.toArray(new BarcodeReader[arrayList.size()]);
    }

    @Override
    public final void reset() {
        // Forwards reset to each reader; does nothing before setHints.
        if (this.readers != null) {
            for (BarcodeReader reset : this.readers) {
                reset.reset();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
