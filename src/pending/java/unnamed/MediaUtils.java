/*
 * Holds unrelated static helpers alongside an abstract set of view-drag callbacks. One helper
 * chain parses XMP motion-photo metadata: parseXmpMetadata walks the XML and passes each container
 * directory to parseContainerItems, which returns an immutable list of media items. Another
 * downloads assets one by one through downloadCmsAssets, which writes each one with
 * extractZipAtomically or writeFileAtomically; a ".ok" marker file written beside plain files lets
 * later runs skip them. The remaining helpers read and write bit-packed frame headers, format
 * strings and relative times, wrap a Context with theme overlays, and cover small collection, flow
 * and coroutine tasks.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.bravelio.sprk.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;

public abstract class MediaUtils {
    /**
     * parseAdtsHeader indexes this table with a 4-bit value and uses the entries as per-frame
     * sample counts, not as rates; it reads only indices below 14.
     */
    public static final int[] AAC_SAMPLE_RATES = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
    /**
     * wrapContextWithStyles reads index 0, the platform theme attribute, first and falls back to
     * index 1 only when index 0 is unset.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    /**
     * parseXmpMetadata tries these keys in order and uses the first one present; its value must
     * parse to the integer 1.
     */
    public static final String[] MOTION_PHOTO_KEYS = {"Camera:MotionPhoto", "GCamera:MotionPhoto", "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] MOTION_PHOTO_TIMESTAMP_KEYS = {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * Searched in order; the first key present supplies the video length and ends the search.
     */
    public static final String[] MICRO_VIDEO_OFFSET_KEYS = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    /**
     * Collects media items from the events after a container directory's start tag up to its
     * matching end tag. Each item's length and padding go into an XmpMediaItem, and the items are
     * stored in a growable array that ImmutableList.fromArray trims to the filled count.
     */
    public static RegularImmutableList parseContainerItems(XmlPullParser parser, String containerPrefix, String itemPrefix) throws IOException, XmlPullParserException {
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        // Item tags use the container prefix while their attributes use the item prefix; for
        // example "GContainer:Item" carries "GContainerItem:Mime".
        String itemTag = containerPrefix.concat(":Item");
        String directoryTag = containerPrefix.concat(":Directory");
        int count = 0;
        do {
            parser.next();
            if (XmpPullParsing.isStartTag(parser, itemTag)) {
                String mimeTag = itemPrefix.concat(":Mime");
                String semanticTag = itemPrefix.concat(":Semantic");
                String lengthTag = itemPrefix.concat(":Length");
                String paddingTag = itemPrefix.concat(":Padding");
                String mimeType = XmpPullParsing.getAttributeValue(parser, mimeTag);
                String semantic = XmpPullParsing.getAttributeValue(parser, semanticTag);
                String lengthString = XmpPullParsing.getAttributeValue(parser, lengthTag);
                String paddingString = XmpPullParsing.getAttributeValue(parser, paddingTag);
                // One item missing its mime or semantic attribute discards the whole directory,
                // including items already collected.
                if (mimeType == null || semantic == null) {
                    return RegularImmutableList.EMPTY;
                }
                // Length and padding default to 0 when absent; a non-numeric value throws
                // NumberFormatException out of the method.
                long length = lengthString != null ? Long.parseLong(lengthString) : 0L;
                long padding = paddingString != null ? Long.parseLong(paddingString) : 0L;
                XmpMediaItem item = new XmpMediaItem(length, padding, mimeType);
                // The array grows only when full, to a size from ListBuilder.expandedCapacity;
                // only the first count slots reach the returned list.
                if (items.length < count + 1) {
                    items = Arrays.copyOf(items, ListBuilder.expandedCapacity(items.length, count + 1));
                }
                items[count] = item;
                count++;
            }
        } while (!XmpPullParsing.isEndTag(parser, directoryTag));
        return ImmutableList.fromArray(count, items);
    }

    /**
     * Parses an XMP packet into a presentation time and a list of media items, or null when the
     * packet does not describe a motion photo or yields no items. Throws when the first event is
     * not the x:xmpmeta start tag.
     */
    public static CredentialSnapshot parseXmpMetadata(String xmpMetadata) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xmpMetadata));
        parser.next();
        if (!XmpPullParsing.isStartTag(parser, "x:xmpmeta")) {
            throw XmpException.create(null, "Couldn't find xmp metadata");
        }
        AbstractCollection mediaItems = RegularImmutableList.EMPTY;
        long presentationTimeUs = -9223372036854775807L;
        do {
            parser.next();
            // Each rdf:Description replaces what earlier elements produced. A Description without
            // a motion-photo flag of 1 ends the parse with null, even if items were already found.
            if (XmpPullParsing.isStartTag(parser, "rdf:Description")) {
                String motionPhotoFlag = null;
                for (int i2 = 0; i2 < 4 && motionPhotoFlag == null; i2++) {
                    motionPhotoFlag = XmpPullParsing.getAttributeValue(parser, MOTION_PHOTO_KEYS[i2]);
                }
                // parseInt throws on a non-numeric flag, so a value such as "true" fails instead
                // of returning null.
                if (motionPhotoFlag == null || Integer.parseInt(motionPhotoFlag) != 1) {
                    return null;
                }
                // The first timestamp key found decides; -1 or no key means the time is unset.
                presentationTimeUs = -9223372036854775807L;
                for (int i3 = 0; i3 < 4; i3++) {
                    String timestamp = XmpPullParsing.getAttributeValue(parser, MOTION_PHOTO_TIMESTAMP_KEYS[i3]);
                    if (timestamp != null) {
                        long parsed = Long.parseLong(timestamp);
                        if (parsed != -1L) {
                            presentationTimeUs = parsed;
                        }
                        break;
                    }
                }
                mediaItems = RegularImmutableList.EMPTY;
                // Example: "GCamera:MicroVideoOffset"="12345" yields two items, an image of length
                // 0 and a video of length 12345, both with padding 0.
                for (int i = 0; i < 2; i++) {
                    String videoOffset = XmpPullParsing.getAttributeValue(parser, MICRO_VIDEO_OFFSET_KEYS[i]);
                    if (videoOffset != null) {
                        long videoLength = Long.parseLong(videoOffset);
                        mediaItems = ImmutableList.of(new XmpMediaItem(0L, 0L, "image/jpeg"), new XmpMediaItem(videoLength, 0L, "video/mp4"));
                        break;
                    }
                }
            } else if (XmpPullParsing.isStartTag(parser, "Container:Directory")) {
                mediaItems = parseContainerItems(parser, "Container", "Item");
            } else if (XmpPullParsing.isStartTag(parser, "GContainer:Directory")) {
                mediaItems = parseContainerItems(parser, "GContainer", "GContainerItem");
            }
        }
        while (!XmpPullParsing.isEndTag(parser, "x:xmpmeta"));
        // A motion-photo flag with no offset key and no directory leaves the list empty, which
        // gives null. The presentation time is returned only together with items.
        if (!mediaItems.isEmpty()) {
            return new CredentialSnapshot(presentationTimeUs, mediaItems, (byte) 5);
        }
        return null;
    }

    /**
     * Maps the "ml_model_id" entry to one of three results: an explicit null gives ModelIdNone, a
     * positive whole number gives ModelIdValue, and anything else, including an absent key, gives
     * ModelIdUnknown.
     */
    public static HashResult parseModelId(ConfigMap root) {
        ConfigValue configValue = root.get("ml_model_id");
        if (configValue != null) {
            if (configValue instanceof ConfigNull) {
                return ModelIdNone.INSTANCE;
            }
            // Only a primitive whose value is a Number is considered, so a primitive holding a
            // string such as "7" falls through to unknown.
            if (configValue instanceof ConfigPrimitive && configValue.getAsPrimitive().value instanceof Number) {
                Long modelId;
                try {
                    // longValueExact throws for fractions or out-of-range values, which become
                    // null here. For example, 3.0 gives 3, while 3.5 gives unknown; 0 and negative
                    // numbers also give unknown.
                    modelId = configValue.getAsBigDecimal().longValueExact();
                } catch (Throwable e) {
                    modelId = null;
                }
                if (modelId != null && modelId.longValue() > 0L) {
                    return new ModelIdValue(modelId);
                }
            }
        }
        return ModelIdUnknown.INSTANCE;
    }

    public static String replaceOccurrences(String str, String str2, String str3) {
        // A null or empty input, a null or empty target, or a null replacement returns str
        // unchanged. An empty replacement is allowed and deletes each match.
        if (isNullOrEmpty(str) || isNullOrEmpty(str2) || str3 == null) {
            return str;
        }
        int indexOf = str.indexOf(str2, 0);
        if (indexOf == -1) {
            return str;
        }
        int length = str2.length();
        int i4 = 0;
        int increase = str3.length() - length;
        // The buffer reserves room for 16 growing replacements. Replacing "X" with "--" in "aXbXc"
        // gives a capacity of 5 + (1 << 4) = 21 and the result "a--b--c".
        StringBuilder sb = new StringBuilder(str.length() + ((increase < 0 ? 0 : increase) << 4));
        // The counter starts at -1 and only decreases, so in practice the loop ends when no
        // further match is found.
        int i5 = -1;
        do {
            sb.append((CharSequence) str, i4, indexOf);
            sb.append(str3);
            // Matches don't overlap, since the search resumes after the replaced text. For
            // example, "aaa" with "aa" replaced by "b" gives "ba".
            i4 = indexOf + length;
            i5--;
            if (i5 == 0) {
                break;
            }
            indexOf = str.indexOf(str2, i4);
        } while (indexOf != -1);
        sb.append((CharSequence) str, i4, str.length());
        return sb.toString();
    }

    /**
     * Writes bytes to a ".download" file beside the target, renames it over the target, then makes
     * sure a ".ok" marker exists; it returns true only when the rename and the marker both
     * succeed.
     */
    public static final boolean writeFileAtomically(File file, byte[] bytes) {
        File file2 = new File(file.getParentFile(), file.getName() + ".download");
        File file3 = new File(file.getParentFile(), file.getName() + ".ok");
        boolean written = false;
        try {
            // The marker is removed first, so a failure before the rename leaves no ".ok" file.
            // downloadCmsAssets skips an asset only when that marker is present.
            file3.delete();
            FileOutputStream stream = new FileOutputStream(file2);
            try {
                stream.write(bytes);
                // The sync pushes the data to storage before the rename exposes it under the final
                // name.
                stream.getFD().sync();
            } catch (Throwable th) {
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
            // If renameTo fails, the marker is not created and the method returns false. The
            // marker is created only when absent.
            written = file2.renameTo(file) && (file3.isFile() || file3.createNewFile());
        } catch (Exception e3) {
            Timber.e(e3, "Error writing file");
        } finally {
            // After a successful rename the temporary path no longer exists, so this delete
            // removes only a partial download left by a failure.
            file2.delete();
        }
        return written;
    }

    public static final boolean extractZipAtomically(File file, byte[] bytes) {
        ZipInputStream zipInputStream;
        try {
            // Only the stream wrapper is created here; a malformed archive surfaces later from
            // getNextEntry and is caught by the outer handler.
            zipInputStream = new ZipInputStream(new ByteArrayInputStream(bytes));
        } catch (Exception e3) {
            Timber.e(e3, "Error writing zip file");
            return false;
        }
        try {
            try {
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    if (nextEntry.isDirectory()) {
                        continue;
                    }
                    String name = nextEntry.getName();
                    // Each entry is written next to the target file, keeping only the entry's extension.
                    String extension = name != null ? (String) CollectionsKt.last(StringsJVM.split(name, new char[]{'.'})) : null;
                    // Example: target "pack" and entry "images/logo.png" give "pack.png". Entries
                    // sharing an extension write the same file, and the later entry replaces the
                    // earlier one.
                    File file2 = new File(file.getParentFile(), file.getName() + "." + extension);
                    FileOutputStream outputStream = new FileOutputStream(file2);
                    try {
                        byte[] bArr = new byte[8192];
                        for (int read = zipInputStream.read(bArr); read != -1; read = zipInputStream.read(bArr)) {
                            outputStream.write(bArr, 0, read);
                        }
                        // Each entry is copied in 8192-byte chunks until read returns -1; the
                        // entry is closed before the loop moves to the next one.
                        zipInputStream.closeEntry();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(zipInputStream, th);
                throw th;
            }
            zipInputStream.close();
            // No ".ok" marker is written here, and downloadCmsAssets never skips assets that take
            // this path.
            return true;
        } catch (Exception e3) {
            Timber.e(e3, "Error writing zip file");
            return false;
        }
    }

    /**
     * Fills each "%s" in str with the next argument and appends any leftover arguments in brackets
     * instead of throwing on a count mismatch.
     */
    public static String formatMessage(String str, Object... arr) {
        int i3 = 0;
        for (int i4 = 0; i4 < arr.length; i4++) {
            Object obj = arr[i4];
            // Null arguments print as "null". A toString that throws is logged at WARNING and
            // replaced with "<ClassName@hexhash threw ExceptionClass>", so formatting continues.
            String str2 = "null";
            if (obj != null) {
                try {
                    str2 = obj.toString();
                } catch (Exception e3) {
                    String str3 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + str3, (Throwable) e3);
                    str2 = "<" + str3 + " threw " + e3.getClass().getName() + ">";
                }
            }
            // The caller's array is overwritten with the converted strings.
            arr[i4] = str2;
        }
        StringBuilder sb = new StringBuilder(arr.length * 16 + str.length());
        int i5 = 0;
        // Placeholders are filled in order. Only "%s" is recognized; other % sequences are copied
        // as plain text.
        while (i3 < arr.length) {
            int indexOf = str.indexOf("%s", i5);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) str, i5, indexOf);
            sb.append(arr[i3]);
            i3++;
            i5 = indexOf + 2;
        }
        sb.append((CharSequence) str, i5, str.length());
        // For example, "a %s b" with 1 and 2 gives "a 1 b [2]". With too few arguments the
        // unfilled "%s" stays in the output: "%s %s" with "x" gives "x %s".
        if (i3 < arr.length) {
            sb.append(" [");
            sb.append(arr[i3]);
            for (int i6 = i3 + 1; i6 < arr.length; i6++) {
                sb.append(", ");
                sb.append(arr[i6]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Reads header fields from the bit reader in a fixed order and returns the sample rate, the
     * total frame size in bytes and the per-frame sample count. Each read advances the reader, so
     * the order of calls must not change.
     */
    public static AudioFormat parseAdtsHeader(BitReader bitReading) {
        int syncWord = bitReading.readBits(16);
        int frameSize = bitReading.readBits(16);
        int headerSize;
        // A 16-bit size of 65535 escapes to a 24-bit size read next and a header size of 7 instead
        // of 4. For example, a size of 100 without the escape gives a total of 104, or 106 with
        // the CRC sync word.
        if (frameSize == 65535) {
            frameSize = bitReading.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // This sync word carries a trailing CRC.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // These values are read only to advance the reader. When the 2-bit field is 3, 2-bit
        // groups follow for as long as the flag after each one is set.
        if (bitReading.readBits(2) == 3) {
            do {
                bitReading.readBits(2);
            } while (bitReading.readFlag());
        }
        int sequenceCounter = bitReading.readBits(10);
        // When the flag is set, a 3-bit value is read, and two more bits are skipped only when
        // that value is nonzero.
        if (bitReading.readFlag() && bitReading.readBits(3) > 0) {
            bitReading.skipBits(2);
        }
        int sampleRate = bitReading.readFlag() ? 48000 : 44100;
        int frameRateIndex = bitReading.readBits(4);
        int[] iArr = AAC_SAMPLE_RATES;
        int sampleCount = 0;
        // At 44100 only index 13 gives a sample count, and any other index leaves 0. At 48000,
        // indices 14 and 15 also leave 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = iArr[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = iArr[frameRateIndex];
            // Example: index 8 with counter 7 gives 7 % 5 = 2, so the count is table entry 8 plus
            // one. Counter 5 gives remainder 0 and no change.
            switch (sequenceCounter % 5) {
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        }
        return new AudioFormat(sampleRate, totalSize, sampleCount);
    }

    /**
     * Fetches each asset through apiService in list order and stores it on disk. It returns a
     * failure state with a message at the first error, or a success state naming the last asset's
     * file.
     */
    public static final ConnectivityState downloadCmsAssets(ArrayList assetsToDownload, boolean skipAlreadyDownloaded, DebouncedClickAction apiService) {
        if (assetsToDownload.isEmpty()) {
            // An empty list is reported as a failure with a message, not as success.
            return new ConnectivityState("No CMS assets to download", (String) null, false);
        }
        for (Object obj : assetsToDownload) {
            CmsAsset item = (CmsAsset) obj;
            // Only plain-file assets (enabled false) are skipped: the file must exist, be nonempty
            // and have the ".ok" marker that writeFileAtomically leaves.
            if (skipAlreadyDownloaded && !item.enabled && item.file.isFile() && item.file.length() > 0L && new File(item.file.getParentFile(), item.file.getName() + ".ok").isFile()) {
                Timber.d("CMS asset already on disk, skipping download: " + item.file);
                continue;
            }
            String str;
            try {
                HttpResult result = (HttpResult) apiService.invoke(item.name);
                ResponseBody errorBody = result.errorBody;
                HttpResponse httpResponse2 = result.rawResponse;
                if (errorBody != null) {
                    errorBody.close();
                }
                ResponseBody responseBody = (ResponseBody) result.body;
                byte[] bytes = responseBody != null ? responseBody.bytes() : null;
                // Checks run in order: HTTP status, then a missing body, then the write. str stays
                // null only when all three pass.
                if (!httpResponse2.isSuccessful()) {
                    str = "HTTP " + httpResponse2.statusCode;
                } else if (bytes == null) {
                    str = "empty response";
                } else if (item.enabled ? !extractZipAtomically(item.file, bytes) : !writeFileAtomically(item.file, bytes)) {
                    str = "could not write the file";
                } else {
                    str = null;
                }
            } catch (Exception e3) {
                Timber.e(e3, "Error downloading CMS asset " + item.name);
                // The message comes from getMessage or, when that is null, the exception's simple
                // class name.
                str = e3.getMessage() != null ? e3.getMessage() : e3.getClass().getSimpleName();
            }
            // The first failure returns immediately, so later assets in the list are not
            // attempted.
            if (str != null) {
                String message = "Error downloading CMS asset " + item.name + ": " + str;
                Timber.e(message);
                return new ConnectivityState(message, (String) null, false);
            }
        }
        // The last asset's file name is reported whether that asset was downloaded or skipped.
        return new ConnectivityState((String) null, ((CmsAsset) CollectionsKt.last(assetsToDownload)).file.getName(), true);
    }

    /**
     * Converts each Bundle with bundleParser into an immutable list, keeping the input order.
     */
    public static RegularImmutableList parseBundles(BundleParser bundleParser, ArrayList bundles) {
        CollectionChecks.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (Object obj : bundles) {
            // A null bundle or a null parse result throws NullPointerException, so the list holds
            // no nulls.
            Objects.requireNonNull(obj);
            ItemRecord parseItem = bundleParser.parseItem((Bundle) obj);
            Objects.requireNonNull(parseItem);
            if (items.length < count + 1) {
                items = Arrays.copyOf(items, ListBuilder.expandedCapacity(items.length, count + 1));
            }
            items[count] = parseItem;
            count++;
        }
        return ImmutableList.fromArray(count, items);
    }

    /**
     * Sizes output for seven bytes and fills four fixed bytes, then stores frameCount big-endian
     * in the last three. Only the low 24 bits are kept: 0x012345 becomes 0x01, 0x23, 0x45.
     */
    public static void writeFrameHeader(int frameCount, ParsableByteArray output) {
        output.reset(7);
        output.data[0] = -84;
        output.data[1] = 64;
        output.data[2] = -1;
        output.data[3] = -1;
        output.data[4] = (byte) ((frameCount >> 16) & 255);
        output.data[5] = (byte) ((frameCount >> 8) & 255);
        output.data[6] = (byte) (frameCount & 255);
    }

    public static ArrayList getSameUidProcesses(Context context) {
        int i = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // A missing ActivityManager or a null process list gives an empty result.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> processes = null;
        if (activityManager != null) {
            processes = activityManager.getRunningAppProcesses();
        }
        ArrayList allProcesses = new ArrayList<>(CollectionsKt.toList((Iterable) (processes == null ? EmptySet.INSTANCE : processes)));
        ArrayList sameUidProcesses = new ArrayList<>();
        for (Object element : allProcesses) {
            // Keeps only processes with the same uid as this application.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == i) {
                sameUidProcesses.add(element);
            }
        }
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for (Object element : sameUidProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) element;
            // The last flag is true for the process whose name equals the application's main
            // process name.
            destination.add(new ProcessInfo(runningAppProcessInfo.pid, runningAppProcessInfo.importance, runningAppProcessInfo.processName, Intrinsics.areEqual(runningAppProcessInfo.processName, processName)));
        }
        return destination;
    }

    public static final String getRelativeTimeString(Date date, Context context) {
        Date date2 = new Date();
        long j = date2.getTime() - date.getTime();
        // Future dates and gaps up to and including 60 seconds read as "just now"; a gap of 60001
        // ms gives 1 minute.
        if (date.after(date2) || j <= 60000) {
            String string = context.getString(R.string.just_now);
            string.getClass();
            return string;
        }
        String str = "MMM dd";
        // Each unit is truncated by integer division; for example, 5,400,000 ms (90 minutes) gives
        // 1 hour.
        if (j < 3600000) {
            long minutes = j / 60000;
            String string2 = context.getString(R.string.relative_minutes, Long.valueOf(minutes));
            string2.getClass();
            return string2;
        } else if (j < 86400000) {
            long hours = j / 3600000;
            String string3 = context.getString(R.string.relative_hours, Long.valueOf(hours));
            string3.getClass();
            return string3;
        } else if (j < 2592000000L) {
            long days = j / 86400000;
            String string4 = context.getString(R.string.relative_days, Long.valueOf(days));
            string4.getClass();
            return string4;
        } else {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date);
            // Field 1 is Calendar.YEAR. Dates in the current year use the locale's best
            // month-and-day pattern; older dates use the default date format, which includes the
            // year.
            if (instance.get(1) == instance2.get(1)) {
                String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), str);
                String format = new SimpleDateFormat(bestDateTimePattern, Locale.getDefault()).format(date);
                format.getClass();
                return format;
            }
            final String sb2 = java.text.DateFormat.getDateInstance().format(date);
            sb2.getClass();
            return sb2;
        }
    }

    /**
     * Uses English so month abbreviations don't follow the device language. The output holds the
     * month abbreviation, two-digit day and year, then "-at-", then the two-digit 12-hour hour,
     * the minutes and the AM/PM marker, with no spaces or colons.
     */
    public static final String formatTimestamp(Date date) {
        Locale locale = Locale.ENGLISH;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMdd-yyyy", locale);
        String dateFormat = simpleDateFormat.format(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh-mmaa", locale);
        String str = simpleDateFormat2.format(date);
        return dateFormat + "-at-" + str;
    }

    public static ServiceClient createServiceClient(Context context) {
        // CoroutineFactory is initialized with the context before the client is built with a new
        // default ClientConfig.
        CoroutineFactory.initialize(context);
        ClientConfig clientConfig = new ClientConfig();
        ServiceClient serviceClient = new ServiceClient(context, clientConfig);
        return serviceClient;
    }

    public static String mimeTypeOf(MediaType mimeType) {
        if (mimeType instanceof ImageMediaType) {
            return "image/*";
        }
        if (mimeType instanceof VideoMediaType) {
            return "video/*";
        }
        // This subtype has no MIME wildcard, so null is returned.
        if (mimeType instanceof OtherMediaType) {
            return null;
        }
        // Any other subtype is reported through ErrorReporter2.unexpectedType; null is returned if
        // that call returns.
        ErrorReporter2.unexpectedType();
        return null;
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Both the "content" scheme and the "media" authority must match; a null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Same as wrapContextWithStyles with no child style attributes.
        return wrapContextWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    /**
     * Wraps context in a ThemedContextWrapper for the materialThemeOverlay value resolved from
     * attrs and the default style. It then layers on the child styles and the view's own theme, or
     * returns context unchanged when no overlay is set.
     */
    public static Context wrapContextWithStyles(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] childDefStyles) {
        TypedArray wrapperTa = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int id = wrapperTa.getResourceId(0, 0);
        wrapperTa.recycle();
        int tidOverlay = id;
        // A context already wrapped with this same overlay is returned as is, so repeated calls
        // don't stack wrappers.
        boolean equals = (context instanceof ThemedContextWrapper) && ((ThemedContextWrapper) context).themeResId == tidOverlay;

        if (tidOverlay == 0 || equals) {
            return context;
        }

        ThemedContextWrapper contextThemeWrapper = new ThemedContextWrapper(context, tidOverlay);
        int childStyleTidsCount = childDefStyles.length;
        int[] childTids = new int[childStyleTidsCount];
        if (childDefStyles.length > 0) {

            // Child style attributes are read from the original context, not the new wrapper.
            TypedArray childTa = context.obtainStyledAttributes(attrs, childDefStyles, defStyleAttr, defStyleRes);
            for (int i3 = 0; i3 < childDefStyles.length; i3++) {
                childTids[i3] = childTa.getResourceId(i3, 0);
            }
            childTa.recycle();
        }

        // Zero ids are skipped. Styles are applied in attribute order with force set to true, so a
        // later style overrides an earlier one for the same attribute.
        for (int i4 = 0; i4 < childStyleTidsCount; i4++) {
            int childTid = childTids[i4];
            if (childTid != 0) {
                contextThemeWrapper.getTheme().applyStyle(childTid, true);
            }
        }

        // The view's own theme is applied last, so it overrides both the overlay and the child
        // styles.
        TypedArray themeEnforcementTa = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int theme = themeEnforcementTa.getResourceId(0, 0);
        int theme2 = themeEnforcementTa.getResourceId(1, 0);
        themeEnforcementTa.recycle();
        if (theme == 0) {
            theme = theme2;
        }

        if (theme != 0) {
            contextThemeWrapper.getTheme().applyStyle(theme, true);
        }
        return contextThemeWrapper;
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        // Clears indices from fromIndex (inclusive) to toIndex (exclusive); when fromIndex >=
        // toIndex, nothing changes.
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static final Object runBlockingAfterInterruptClear(SuspendBlock block) {
        // Clears the interrupt flag before blocking.
        Thread.interrupted();
        CoroutineLambda lambda = new CoroutineLambda(block, null, (byte) 25);
        // Blocks the calling thread until the block completes and returns the block's result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, lambda);
    }

    public static final String arrayToString(Object[] array, int offset, int length, MutableListBase self) {
        // The capacity guess is 3 characters per element plus the two brackets; StringBuilder
        // grows if more is needed.
        StringBuilder sb = new StringBuilder(length * 3 + 2);
        sb.append("[");
        for (int i3 = 0; i3 < length; i3++) {
            if (i3 > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i3];
            // An element identical to self prints as a label, so a collection that contains itself
            // does not recurse into its own toString.
            if (element == self) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Only 0, 1 and 2 have names; any other value goes to ErrorHelper.fail, and null is returned
     * if that call returns.
     */
    public static String granularityToString(int granularity) {
        if (granularity == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (granularity == 1) {
            return "GRANULARITY_COARSE";
        }
        if (granularity == 2) {
            return "GRANULARITY_FINE";
        }
        ErrorHelper.fail();
        return null;
    }

    public static CompletableJob newCompletableJob() {
        CompletableJob job = new CompletableJob(true);
        // Passing null to initParentJob leaves the job with no parent.
        job.initParentJob(null);
        return job;
    }

    public static FlowSource applyBuffer(FlowSource flow, int capacity) {
        // Accepted values are non-negative, -1 or -2. Any other negative goes to
        // ArgumentErrors.illegalArgument, and null is returned if that call returns.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            ArgumentErrors.illegalArgument("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity);
            return null;
        }
        OverflowStrategy overflow;
        // -1 requests a conflated buffer: no capacity, keep only the latest value.
        if (capacity == -1) {
            capacity = 0;
            overflow = OverflowStrategy.DROP_OLDEST;
        } else {
            // -2 and non-negative sizes pass through unchanged with suspending overflow.
            overflow = OverflowStrategy.SUSPEND;
        }
        // A flow that supports fusion takes the settings through fuse instead of getting another
        // wrapping layer.
        if (flow instanceof FusibleFlow) {
            return ((FusibleFlow) flow).fuse(capacity, overflow);
        }
        return new BufferedFlow(flow, EmptyCoroutineContext.INSTANCE, capacity, overflow);
    }

    public static void checkElementsNotNull(int count, Object[] array) {
        // Only the first count slots are checked; the first null throws with its index in the
        // message.
        for (int i2 = 0; i2 < count; i2++) {
            if (array[i2] == null) {
                throw new NullPointerException("at index " + i2);
            }
        }
    }

    public static LoadFallbackOptions createFallbackOptions(TrackSelectionBase trackSelection) {
        // One clock reading is shared, so every track's exclusion is judged at the same instant.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = trackSelection.tracks.length;
        int excludedCount = 0;
        for (int i2 = 0; i2 < length; i2++) {
            if (trackSelection.isExcluded(i2, elapsedRealtime)) {
                excludedCount++;
            }
        }
        // Passes the total number of tracks and how many are currently excluded; the two leading
        // values are fixed.
        return new LoadFallbackOptions(1, 0, length, excludedCount);
    }

    /**
     * Subclasses must supply horizontal clamping; the vertical default below is optional to
     * override.
     */
    public abstract int clampViewPositionHorizontal(View view, int i);

    public int clampViewPositionVertical(View child, int top) {
        // Returning the child's current top keeps its vertical position fixed during a drag.
        return child.getTop();
    }

    /**
     * Returns 0 unless a subclass overrides it; the same default applies to the horizontal drag
     * range below.
     */
    public int getDefaultEdgeSize() {
        return 0;
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    /**
     * Error and interaction handling have no default and must be implemented.
     */
    public abstract void onError(Throwable throwable);

    public abstract void onInteraction(ModelHolder modelHolder);

    /**
     * This and onViewDragStateChanged are empty, so subclasses override them only when they need
     * to react.
     */
    public void onViewCaptured(View view, int i) {
    }

    public void onViewDragStateChanged(int state) {
    }

    /**
     * Movement, release and capture decisions are abstract and must be implemented by each
     * subclass.
     */
    public abstract void onViewMoved(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f2, float f3);

    public abstract boolean tryCaptureView(View view, int i);
}
