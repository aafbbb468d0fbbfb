package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;
import timber.log.Timber;

/**
 * Each instance carries a mode byte, and only transform reads it. IDENTITY (0) passes resources
 * through unchanged, while JPEG (1) re-encodes bitmaps.
 */
public class ResourceHelper implements ValueTransformer, SocketPlatform, RequestCallbacks, MessageInfoFactory, WindowInsetsListener, EncoderFactory2, ThrowingFunction, ResourceReadyListener, UriStreamParser {
    public static final ResourceHelper IDENTITY;
    public static final ResourceHelper JPEG;
    public final byte mode;

    static {
        JPEG = new ResourceHelper((byte) 1);
        IDENTITY = new ResourceHelper((byte) 0);
    }

    public ResourceHelper(byte b) {
        this.mode = b;
    }

    /**
     * Sizes a centered dialog from the whole screen rather than the window: 40% of the width, 90%
     * of the height, Gravity.CENTER (17) and 4dp elevation in pixels. A 1080x1920 screen at
     * density 2.75 gives 432x1728 with elevation 11.
     */
    public static void putDialogSize(ResourceHelper resourceHelper, Bundle bundle) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        displayMetrics.getClass();
        int i = displayMetrics.widthPixels;
        double d = i;
        double d2 = displayMetrics.heightPixels;
        // The int cast truncates, so fractional pixels are dropped, never rounded up.
        int i2 = (int) (d * 0.4d);
        int i3 = (int) (d2 * 0.9d);
        bundle.putInt("key-width", i2);
        bundle.putInt("key-height", i3);
        bundle.putInt("key-gravity", 17);
        bundle.putInt("key-elevation", (int) (displayMetrics.density * 4.0f));
    }

    public static boolean isSubtitleMime(androidx.media3.common.b format) {
        String str = format.O;
        // Objects.equals lets a null MIME type fall through to false instead of throwing.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    public static void updateScrollArrows(RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        linearLayoutManager.getClass();
        int first = linearLayoutManager.M0();
        int last = linearLayoutManager.N0();
        BaseRecyclerAdapter adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.itemCount() : 0;
        // A View.GONE (8) arrow is hidden when the list cannot scroll that way or is already at
        // its end, and View.VISIBLE (0) shows it otherwise.
        if (!recyclerView.canScrollHorizontally(-1) || first == 0) {
            appCompatImageView.setVisibility(8);
        } else {
            appCompatImageView.setVisibility(0);
        }
        if (!recyclerView.canScrollHorizontally(1) || last == itemCount - 1) {
            appCompatImageView2.setVisibility(8);
        } else {
            appCompatImageView2.setVisibility(0);
        }
    }

    /**
     * A value in bundle2 wins over the default, and a null bundle2 always writes the default.
     */
    public static void putIntOrDefault(Bundle bundle, Bundle bundle2, String str, int d) {
        if (bundle2 != null) {
            d = bundle2.getInt(str, d);
        }
        bundle.putInt(str, d);
    }

    /**
     * Expects "data:image...;base64,<payload>". Any other shape is reported and yields null, never
     * an exception.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            Timber.e("Not a valid image data URL.");
            return null;
        }
        // 44 is ','; only the text before the first comma is checked for ";base64".
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            Timber.e("Missing comma in data URL.");
            return null;
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
            return new ByteArrayInputStream(decode);
        } else {
            Timber.e("Not a base64 image data URL.");
            return null;
        }
    }

    // Accepts both the standard and the URL-safe alphabet; whitespace is skipped.
    public static ByteString2 decodeBase64(String str) {
        // Trailing '=' padding and whitespace are trimmed first so they are not counted as data.
        // An empty or all-padding string yields an empty ByteString2, not null.
        str.getClass();
        byte[] alphabet = StringMatchUtilAlphabet.ALPHABET;
        int length = str.length();
        while (length > 0) {
            char charAt = str.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
            length--;
        }
        // Upper bound of 6 bits per symbol, e.g. 4 symbols give 3 bytes. Skipped interior
        // whitespace makes it too large, so the array is trimmed at the end.
        byte[] bytes = new byte[(int) (length * 6L / 8L)];
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i < length) {
            char charAt2 = str.charAt(i);
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 and '0'-'9' to 52-61.
            if (65 <= charAt2 && 90 >= charAt2) {
                charAt2 -= 65;
            } else if (97 <= charAt2 && 122 >= charAt2) {
                charAt2 -= 71;
            } else if (48 <= charAt2 && 57 >= charAt2) {
                charAt2 += 4;
            } else if (charAt2 == 43 || charAt2 == 45) {
                charAt2 = 62;
            } else if (charAt2 == 47 || charAt2 == 95) {
                charAt2 = 63;
            } else if (charAt2 == 10 || charAt2 == 13 || charAt2 == 32 || charAt2 == 9) {
                i++;
                continue;
            } else {
                bytes = null;
                break;
            }
            i4 = (i4 << 6) | charAt2;
            i3++;
            // Every 4 symbols complete 24 bits, which are emitted as 3 bytes. Higher bits left in
            // the accumulator are dropped by the byte casts.
            if (i3 % 4 == 0) {
                int i7 = i2 + 1;
                bytes[i2] = (byte) (i4 >> 16);
                int i8 = i7 + 1;
                bytes[i7] = (byte) (i4 >> 8);
                i2 = i8 + 1;
                bytes[i8] = (byte) i4;
            }
            i++;
        }
        if (bytes != null) {
            // Leftover symbols: 1 (6 bits) cannot form a byte and fails, 2 (12 bits) give one byte
            // and 3 (18 bits) give two.
            switch (i3 % 4) {
                case 1:
                    bytes = null;
                    break;
                case 2:
                    bytes[i2] = (byte) ((i4 << 12) >> 16);
                    i2++;
                    break;
                case 3:
                    int i9 = (i4 << 6) >> 8;
                    int i10 = i2 + 1;
                    bytes[i2] = (byte) (i9 >> 8);
                    i2 = i10 + 1;
                    bytes[i10] = (byte) i9;
                    break;
            }
        }
        if (bytes != null && i2 != bytes.length) {
            bytes = Arrays.copyOf(bytes, i2);
        }
        if (bytes != null) {
            return new ByteString2(bytes);
        }
        return null;
    }

    public static ByteString2 decodeHex(String str) {
        // Odd-length input is passed to CoroutineErrors.fail. In each pair the first character
        // supplies the high four bits.
        if (str.length() % 2 == 0) {
            byte[] bytes = new byte[str.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int i2 = i << 1;
                bytes[i] = (byte) ((HexUtil.digitValue(str.charAt(i2 + 1)) + (HexUtil.digitValue(str.charAt(i2)) << 4)) & 255);
            }
            return new ByteString2(bytes);
        }
        CoroutineErrors.fail("Unexpected hex string: " + str);
        return null;
    }

    public static ByteString2 encodeUtf8(String str) {
        str.getClass();
        ByteString2 byteString = new ByteString2(str.getBytes(CharsetConstants.CHARSET));
        // The source string is kept alongside its encoded bytes.
        byteString.text = str;
        return byteString;
    }

    /**
     * Only these HTTP statuses qualify. Option 1 is preferred with 300000 ms (5 minutes), then
     * option 2 with 60000 ms (1 minute), and anything else gives null. loadEventInfo.exception
     * must be an IOException or null, or the cast throws.
     */
    public static BoundedSize resolveRetryAction(CountResult counter, LoadEventInfo loadEventInfo) {
        IOException exception = (IOException) loadEventInfo.exception;
        if (exception instanceof HttpStatusException) {
            int i = ((HttpStatusException) exception).responseCode;
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (counter.hasOption(1)) {
                    return new BoundedSize(1, 300000L);
                }
                if (counter.hasOption(2)) {
                    return new BoundedSize(2, 60000L);
                }
            }
        }
        return null;
    }

    public static long getRetryDelayMs(LoadEventInfo loadEventInfo) {
        Throwable exception = (IOException) loadEventInfo.exception;
        // These errors, and any cause chain holding a StatusIoException with reason 2008, return
        // Long.MIN_VALUE + 1 instead of a delay.
        if ((exception instanceof XmpException) || (exception instanceof FileNotFoundException) || (exception instanceof CleartextException) || (exception instanceof NonRetryableException)) {
            return -9223372036854775807L;
        }
        while (true) {
            if (exception == null) {
                break;
            } else if ((exception instanceof StatusIoException) && ((StatusIoException) exception).reason == 2008) {
                return -9223372036854775807L;
            } else {
                exception = exception.getCause();
            }
        }
        // Linear backoff capped at 5 s: errorCount 1 gives 0 ms, 3 gives 2000 ms and 7 or more
        // gives 5000 ms.
        return Math.min((loadEventInfo.errorCount - 1) * 1000, 5000);
    }

    public static CipherSuiteEntry createCipherSuite(final String str) {
        CipherSuiteEntry cipherSuite = new CipherSuiteEntry(str);
        // Replaces any entry already registered under the same name.
        CipherSuiteEntry.BY_NAME.put(str, cipherSuite);
        return cipherSuite;
    }

    public static ByteString2 copyBytes(byte[] bytes) {
        ByteString2 shared = ByteString2.SHARED;
        int length = bytes.length;
        RangeChecks.checkRange(bytes.length, 0L, length);
        CoroutineScopeFactory.checkBounds(length, bytes.length);
        // The whole array is copied, so later writes to bytes do not reach the result.
        byte[] copyOfRange = Arrays.copyOfRange(bytes, 0, length);
        return new ByteString2(Objects.requireNonNull(copyOfRange));
    }

    public final void putDialogDefaults(Bundle bundle) {
        if (ScreenInfo.useCenteredDialogs()) {
            putDialogSize(this, bundle);
            return;
        }
        // Side sheet anchored TOP|START (8388659), WRAP_CONTENT (-2) wide and MATCH_PARENT (-1)
        // tall. The centered branch sets no style.
        bundle.putInt("key-style", R.style.DialogAnimationRight);
        bundle.putInt("key-gravity", 8388659);
        bundle.putInt("key-width", -2);
        bundle.putInt("key-height", -1);
    }

    public final void putDialogDefaultsFrom(Bundle bundle, Bundle bundle2) {
        bundle.getClass();
        if (ScreenInfo.useCenteredDialogs()) {
            putDialogSize(this, bundle);
            return;
        }
        // Same as putDialogDefaults but anchored TOP|END (8388661), with each value overridable
        // from bundle2. The centered branch ignores bundle2.
        putIntOrDefault(bundle, bundle2, "key-style", R.style.DialogAnimationLeft);
        putIntOrDefault(bundle, bundle2, "key-width", -2);
        putIntOrDefault(bundle, bundle2, "key-height", -1);
        putIntOrDefault(bundle, bundle2, "key-gravity", 8388661);
    }

    /**
     * Each view lookup throws NullPointerException if the layout lacks that id. The close button
     * shows only when z is true, and both arrows get drawable resource i.
     */
    public final void bindCategoryItem(CategoryItemModel categoryItemModel, View view, int i, boolean z, ActivityListHost activityListHost, ImageRequestManager requestManager, MillisSupplier millisSupplier) {
        View findViewById = view.findViewById(R.id.category_item_with_indicators_title);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.category_item_with_indicators_recycler_view);
        findViewById2.getClass();
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.list_left_arrow);
        findViewById3.getClass();
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.list_right_arrow);
        findViewById4.getClass();
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.category_item_with_indicators_close);
        findViewById5.getClass();
        final AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewById5;
        textView.setText(categoryItemModel.getTitle());
        // Orientation 0 is horizontal, which matches the horizontal scroll checks in
        // updateScrollArrows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        if (z) {
            appCompatImageView3.setVisibility(0);
        } else {
            appCompatImageView3.setVisibility(8);
        }
        appCompatImageView3.setOnClickListener(new ItemClickAction(view, millisSupplier, (byte) 1));
        CategoryAdapter categoryAdapter = new CategoryAdapter(activityListHost, requestManager);
        boolean b = categoryItemModel.hasIndicators();
        List items = categoryItemModel.getItems();
        items.getClass();
        // Items and the indicator flag must be set before refresh so the adapter renders them.
        categoryAdapter.items = items;
        categoryAdapter.showIndicators = b;
        categoryAdapter.refresh();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(categoryAdapter);
        appCompatImageView2.setBackground(appCompatImageView2.getContext().getDrawable(i));
        appCompatImageView.setBackground(appCompatImageView.getContext().getDrawable(i));
        appCompatImageView.setOnClickListener(new ArrowClickListener(recyclerView, (byte) 0));
        appCompatImageView2.setOnClickListener(new ArrowClickListener(recyclerView, (byte) 1));
        // The arrows are re-evaluated on both layout changes and scrolls so they stay in step with
        // the list.
        recyclerView.addOnLayoutChangeListener(new ArrowLayoutListener(this, recyclerView, appCompatImageView, appCompatImageView2));
        recyclerView.i(new ArrowScrollListener(this, appCompatImageView, appCompatImageView2));
    }

    @Override // unnamed.SocketPlatform
    public final boolean isConscrypt(SSLSocket socket) {
        return StringMatchUtil.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override // unnamed.RequestCallbacks
    public final void onDetachedFrom(RequestHandle requestHandle) {
    }

    @Override // unnamed.MessageInfoFactory
    public final SchemaInfo newMessageInfo(Class cls) {
        // Unsupported classes and reflection failures are logged and yield null.
        if (!LiteMessage.class.isAssignableFrom(cls)) {
            Timber.e("Unsupported message type: " + cls.getName());
            return null;
        }
        try {
            return (SchemaInfo) LiteMessage.defaultInstanceOf(cls.asSubclass(LiteMessage.class)).invokeMethod(3);
        } catch (Exception e) {
            Logger4.reportException("Unable to get message info for " + cls.getName(), e);
            return null;
        }
    }

    @Override // unnamed.RequestCallbacks
    public final void finishRequest(RequestHandle requestHandle) {
        requestHandle.finish();
    }

    @Override // unnamed.SocketPlatform
    public final SslSocketAdapter findOpenSslSuperclass(SSLSocket socket) throws NoSuchMethodException {
        Class<?> cls = socket.getClass();
        Class<?> cls2 = cls;
        // Matches by simple name while walking up the hierarchy. Reaching Object without a match
        // throws AssertionError.
        while (!cls2.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new ReflectiveBase(cls2);
    }

    @Override // unnamed.EncoderFactory2
    public final Object apply2(ScopeOwner scopeOwner) {
        return null;
    }

    @Override // unnamed.RequestCallbacks
    public final void onReset() {
    }

    @Override // unnamed.WindowInsetsListener
    public final InsetValues applyInsets(View view, InsetValues insets, CountResult countResult) {
        // countResult is updated in place, so each call adds the current insets to what it already
        // holds.
        int bottom = countResult.bottom + insets.bottom();
        countResult.bottom = bottom;
        boolean z = false;
        // In RTL (layout direction 1) the left and right insets swap so the start padding always
        // gets the leading-edge inset.
        if (view.getLayoutDirection() == 1) {
            z = true;
        }
        int b = insets.left();
        int c = insets.right();
        int i = countResult.start;
        if (z) {
            c = b;
            b = insets.right();
        }
        countResult.start = i + b;
        countResult.end += c;
        view.setPaddingRelative(countResult.start, countResult.top, countResult.end, bottom);
        return insets;
    }

    @Override // unnamed.MessageInfoFactory
    public final boolean supportsMessageType(Class cls) {
        return LiteMessage.class.isAssignableFrom(cls);
    }

    @Override // unnamed.ResourceReadyListener
    public final void onResourceReady(ImageTarget imageTarget, Bitmap bitmap) {
    }

    @Override // unnamed.ValueTransformer
    public final Resource transform(Resource resource, LoadOptions loadOptions) {
        // Any mode other than 0 takes the JPEG path.
        switch (this.mode) {
            case 0:
                return resource;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // The input resource is recycled once its bytes are captured, so callers must not
                // use it afterwards.
                resource.recycle();
                return new ByteArrayResource(byteArrayOutputStream.toByteArray());
        }
    }

    /**
     * "TLS_X" and "SSL_X" share one entry. Looking up either reuses the one registered under the
     * other prefix and caches it under the requested name as well.
     */
    public final synchronized CipherSuiteEntry getCipherSuiteCached(String str) {
        CipherSuiteEntry cipherSuite;
        CipherSuiteEntry cipherSuite2;
        str.getClass();
        LinkedHashMap linkedHashMap = CipherSuiteEntry.BY_NAME;
        cipherSuite = (CipherSuiteEntry) linkedHashMap.get(str);
        if (cipherSuite != null) {
            return cipherSuite;
        }
        if (StringMatchUtil.startsWith(str, "TLS_", false)) {
            String substring = str.substring(4);
            substring.getClass();
            cipherSuite2 = (CipherSuiteEntry) linkedHashMap.get("SSL_".concat(substring));
            if (cipherSuite2 == null) {
                cipherSuite2 = new CipherSuiteEntry(str);
            }
            linkedHashMap.put(str, cipherSuite2);
            return cipherSuite2;
        } else if (StringMatchUtil.startsWith(str, "SSL_", false)) {
            String substring2 = str.substring(4);
            substring2.getClass();
            cipherSuite = (CipherSuiteEntry) linkedHashMap.get("TLS_".concat(substring2));
            if (cipherSuite == null) {
                cipherSuite = new CipherSuiteEntry(str);
            }
            linkedHashMap.put(str, cipherSuite);
            return cipherSuite;
        } else {
            CipherSuiteEntry cipherSuite3 = (CipherSuiteEntry) linkedHashMap.get(str);
            if (cipherSuite3 == null) {
                cipherSuite3 = new CipherSuiteEntry(str);
            }
            linkedHashMap.put(str, cipherSuite3);
            return cipherSuite3;
        }
    }

    public final int mapStatus(int i) {
        return i != 7 ? 3 : 6;
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES. A package that is not installed throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public final boolean encodeToFile(Object obj, File file, LoadOptions loadOptions) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // Write failures are reported through the false return, not thrown.
        try {
            FileMapUtil.writeBuffer(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            if (!Log.isLoggable("ByteBufferEncoder", 3)) {
                return false;
            }
            return false;
        }
    }

    @Override // unnamed.UriStreamParser
    public final Object decodeStream(Uri uri, DataStream dataStream) throws IOException {
        // Only the first line is parsed, and an empty stream hands null to parse.
        return AndroidUtil.parse(new BufferedReader(new InputStreamReader(dataStream)).readLine());
    }
}
