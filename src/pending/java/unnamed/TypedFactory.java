/*
 * One class implements several callback and factory interfaces and picks its behaviour from the
 * kind byte fixed at construction. read parses a JSON object into a native library record for kind
 * 9, or into thread info for any other kind. fromBundle restores ad playback state, text cues,
 * media formats or shuffle state from a Bundle. provide creates empty collections, and map
 * resolves Firebase registrar components. Static helpers build a message and throw. Each method
 * reads kind on its own, and a kind it does not list falls into its default branch instead of
 * failing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import timber.log.Timber;
import android.os.Build;

public final class TypedFactory implements BundleParser, ObjectFactory, JsonValueReader, ObjectConsumer, Mapper2, Function1, NameResolver, Mapper, EventCallback {
    /**
     * The same number means different things to different methods. For example, 9 selects the
     * native library branch of read but the shuffle-state default branch of fromBundle.
     */
    public final byte kind;

    /**
     * The first argument is not stored; only kind is kept.
     */
    public TypedFactory(Object obj, byte b) {
        this.kind = b;
    }

    public TypedFactory(byte b) {
        this.kind = b;
    }

    /**
     * Each static helper below throws on every call and never returns normally.
     */
    public static void throwHttpException() {
        throw new HttpException();
    }

    public static void throwAlreadyAttached(Fragment bVar, String str) {
        // The message is the given prefix, then the fragment's toString, then the fixed "is
        // already attached" suffix.
        throw new IllegalStateException(new StringBuilder(str).append((Object) bVar.toString()).append((Object) " is already attached to a FragmentManager.").toString());
    }

    public static void throwAssertionError(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwIllegalArgument(String str, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentWithChar(String str, Object obj, int i) {
        // The int is appended as a single char, not as digits: 41 appends ')' rather than "41".
        String sb2 = new StringBuilder(str).append(obj).append((char) i).toString();
        throw new IllegalArgumentException(sb2.toString());
    }

    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalStateWithMessage(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    @Override
    public final Object apply(Object obj) {
        // Only a cast: a Result argument comes back as the same object, and any other non-null
        // type throws ClassCastException.
        return (Result) obj;
    }

    @Override
    public final void accept2(Object obj) {
        // Only casts the argument; nothing else happens.
        Writer2 writer2 = (Writer2) obj;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        byte b2 = this.kind;
        Object obj = null;
        // Kind 9 reads a native library record with three required strings; every other kind reads
        // a thread record with a name, an importance and a frame list.
        switch (b2) {
            case 9:
                jsonReader.beginObject();
                String str = null;
                String str2 = null;
                String str3 = null;
                // Fields may arrive in any order. Unknown names are consumed with skipValue so
                // that the reader stays positioned at the next name.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // Calling getClass makes a null name fail with NullPointerException before the
                    // string switch.
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            str2 = jsonReader.nextString();
                            // Each required string is checked as soon as it is read, so a null
                            // value stops parsing at once with a message naming that field.
                            if (str2 == null) {
                                throwNullPointer("Null libraryName");
                                break;
                            } else {
                                continue;
                            }
                        case "arch":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throwNullPointer("Null arch");
                                break;
                            } else {
                                continue;
                            }
                        case "buildId":
                            str3 = jsonReader.nextString();
                            if (str3 == null) {
                                throwNullPointer("Null buildId");
                                break;
                            } else {
                                continue;
                            }
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                    return obj;
                }
                // After the closing brace, each required field that is still null is added to the
                // message in the order arch, libraryName, buildId. For example, missing arch and
                // buildId gives " arch buildId" after the prefix.
                jsonReader.endObject();
                if (str == null || str2 == null || str3 == null) {
                    StringBuilder sb = new StringBuilder();
                    if (str == null) {
                        sb.append(" arch");
                    }
                    if (str2 == null) {
                        sb.append(" libraryName");
                    }
                    if (str3 == null) {
                        sb.append(" buildId");
                    }
                    CoroutineErrors.throwNullPointer(Strings.concatMessage("Missing required properties:", sb));
                } else {
                    // The constructor receives arch first, then libraryName, then buildId.
                    obj = new NativeLibrary(str, str2, str3);
                }
                return obj;
            default:
                jsonReader.beginObject();
                // importance is a primitive int with no null state, so bit 1 of this byte records
                // that the field was seen.
                byte b3 = 0;
                int i = 0;
                String str4 = null;
                List list = null;
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    switch (nextName2) {
                        case "frames":
                            // frames is read as a list, using a Logger5 of kind 11 to read each
                            // element.
                            list = EventSerializer.readList(jsonReader, new Logger5((byte) 11));
                            if (list == null) {
                                throwNullPointer("Null frames");
                                break;
                            } else {
                                continue;
                            }
                        case "name":
                            str4 = jsonReader.nextString();
                            if (str4 == null) {
                                throwNullPointer("Null name");
                                break;
                            } else {
                                continue;
                            }
                        case "importance":
                            i = jsonReader.nextInt();
                            b3 = (byte) (b3 | 1);
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                    return obj;
                }
                jsonReader.endObject();
                // All three parts are required: the importance bit set, plus a non-null name and
                // frames. Missing parts are named in the order name, importance, frames.
                if (b3 != 1 || str4 == null || list == null) {
                    StringBuilder sb2 = new StringBuilder();
                    if (str4 == null) {
                        sb2.append(" name");
                    }
                    if ((b3 & 1) == 0) {
                        sb2.append(" importance");
                    }
                    if (list == null) {
                        sb2.append(" frames");
                    }
                    CoroutineErrors.throwNullPointer(Strings.concatMessage("Missing required properties:", sb2));
                } else {
                    // Built with importance, then name, then frames.
                    obj = new ThreadInfo(i, str4, list);
                }
                return obj;
        }
    }

    @Override
    public String resolveName(Context context) {
        // Returns the app's minSdkVersion as decimal text, such as "21", or an empty string when
        // getApplicationInfo gives null.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final VersionInfo fromBundle(Bundle bundle) {
        byte b2 = this.kind;
        boolean z = true;
        int i = 0;
        // Kind 1 restores ad playback state, 11 a cue, 23 a media format, and any other kind
        // shuffle state.
        switch (b2) {
            case 1:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackInfo.FIELD_AD_GROUPS);
                // A missing list gives an empty group array. Otherwise each element bundle is
                // restored through AdGroup.BUNDLER into the same index, keeping the list order.
                AdGroup[] adGroupArr = parcelableArrayList == null ? new AdGroup[0] : new AdGroup[parcelableArrayList.size()];
                if (parcelableArrayList != null) {
                    for (int i2 = 0; i2 < parcelableArrayList.size(); i2++) {
                        adGroupArr[i2] = (AdGroup) AdGroup.BUNDLER.fromBundle((Bundle) parcelableArrayList.get(i2));
                    }
                }
                // Absent keys default to a resume position of 0, a content duration of
                // -9223372036854775807 and a removed group count of 0.
                return new AdPlaybackInfo(adGroupArr, bundle.getLong(AdPlaybackInfo.FIELD_AD_RESUME_POSITION_US, 0L), bundle.getLong(AdPlaybackInfo.FIELD_CONTENT_DURATION_US, -9223372036854775807L), bundle.getInt(AdPlaybackInfo.FIELD_REMOVED_AD_GROUP_COUNT, 0));
            case 11:
                // The null checks after each getter leave the value unchanged, so absent keys
                // simply give null fields.
                CharSequence charSequence = bundle.getCharSequence(Cue.TEXT_KEY);
                if (charSequence == null) {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.TEXT_ALIGNMENT_KEY);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.MULTI_ROW_ALIGNMENT_KEY);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.BITMAP_KEY);
                if (bitmap == null) {
                    bitmap = null;
                }
                String lineKey = Cue.LINE_KEY;
                // The line value and line type are read only as a pair. If either key is missing,
                // both keep their defaults, -Float.MAX_VALUE and Integer.MIN_VALUE.
                boolean containsKey = bundle.containsKey(lineKey);
                float f2 = -3.4028235E38f;
                int i3 = Integer.MIN_VALUE;
                if (containsKey) {
                    String lineTypeKey = Cue.LINE_TYPE_KEY;
                    if (bundle.containsKey(lineTypeKey)) {
                        f2 = bundle.getFloat(lineKey);
                        i3 = bundle.getInt(lineTypeKey);
                    }
                }
                // Each optional number falls back to the same default: Integer.MIN_VALUE for ints
                // and -Float.MAX_VALUE (-3.4028235E38f) for floats.
                int lineAnchor = bundle.containsKey(Cue.LINE_ANCHOR_KEY) ? bundle.getInt(Cue.LINE_ANCHOR_KEY) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Cue.POSITION_KEY) ? bundle.getFloat(Cue.POSITION_KEY) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(Cue.POSITION_ANCHOR_KEY) ? bundle.getInt(Cue.POSITION_ANCHOR_KEY) : Integer.MIN_VALUE;
                float textSize = -3.4028235E38f;
                int textSizeType = Integer.MIN_VALUE;
                // Text size follows the same pair rule as the line: both keys are needed, or both
                // values keep their defaults.
                if (bundle.containsKey(Cue.TEXT_SIZE_KEY) && bundle.containsKey(Cue.TEXT_SIZE_TYPE_KEY)) {
                    textSize = bundle.getFloat(Cue.TEXT_SIZE_KEY);
                    textSizeType = bundle.getInt(Cue.TEXT_SIZE_TYPE_KEY);
                }
                float size = bundle.containsKey(Cue.SIZE_KEY) ? bundle.getFloat(Cue.SIZE_KEY) : -3.4028235E38f;
                float bitmapHeight = bundle.containsKey(Cue.BITMAP_HEIGHT_KEY) ? bundle.getFloat(Cue.BITMAP_HEIGHT_KEY) : -3.4028235E38f;
                int windowColor;
                // z starts true and is cleared here when no window color is stored; the color then
                // defaults to -16777216.
                if (bundle.containsKey(Cue.WINDOW_COLOR_KEY)) {
                    windowColor = bundle.getInt(Cue.WINDOW_COLOR_KEY);
                } else {
                    windowColor = -16777216;
                    z = false;
                }
                // The stored flag only counts when a window color was stored too.
                boolean windowColorSet = !bundle.getBoolean(Cue.WINDOW_COLOR_SET_KEY, false) ? false : z;
                int verticalType = bundle.containsKey(Cue.VERTICAL_TYPE_KEY) ? bundle.getInt(Cue.VERTICAL_TYPE_KEY) : Integer.MIN_VALUE;
                // Shear defaults to 0 rather than to the float default used elsewhere.
                float shear = bundle.containsKey(Cue.SHEAR_KEY) ? bundle.getFloat(Cue.SHEAR_KEY) : 0.0f;
                return new Cue(charSequence, alignment, alignment2, bitmap, f2, i3, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shear);
            case 23:
                // A field missing from the bundle takes the matching value of the default format
                // m0. For example, an absent width key leaves width at m0.T.
                androidx.media3.common.b bVar = androidx.media3.common.b.m0;
                FormatBuilder ct = new FormatBuilder();
                // The class loader that loaded MediaUtils is set on the bundle before parcelable
                // values such as Metadata and DrmInitData are read from it.
                if (bundle != null) {
                   int i5 = Build.VERSION.SDK_INT;
                   bundle.setClassLoader(MediaUtils.class.getClassLoader());
                }
                String string = bundle.getString(androidx.media3.common.b.n0);
                if (string == null) {
                    string = bVar.D;
                }
                ct.id = string;
                string = bundle.getString(androidx.media3.common.b.o0);
                if (string == null) {
                    string = bVar.E;
                }
                ct.label = string;
                String string2 = bundle.getString(androidx.media3.common.b.p0);
                if (string2 == null) {
                    string2 = bVar.F;
                }
                ct.language = string2;
                ct.selectionFlags = bundle.getInt(androidx.media3.common.b.q0, bVar.G);
                ct.roleFlags = bundle.getInt(androidx.media3.common.b.r0, bVar.H);
                ct.averageBitrate = bundle.getInt(androidx.media3.common.b.s0, bVar.I);
                ct.peakBitrate = bundle.getInt(androidx.media3.common.b.t0, bVar.J);
                string2 = bundle.getString(androidx.media3.common.b.u0);
                if (string2 == null) {
                    string2 = bVar.L;
                }
                ct.codecs = string2;
                Metadata metadata = (Metadata) bundle.getParcelable(androidx.media3.common.b.v0);
                if (metadata == null) {
                   metadata = bVar.M;
                }
                ct.metadata = metadata;
                string2 = bundle.getString(androidx.media3.common.b.w0);
                if (string2 == null) {
                    string2 = bVar.N;
                }
                ct.containerMimeType = string2;
                string2 = bundle.getString(androidx.media3.common.b.x0);
                if (string2 == null) {
                    string2 = bVar.O;
                }
                ct.sampleMimeType = string2;
                ct.maxInputSize = bundle.getInt(androidx.media3.common.b.y0, bVar.P);
                List arrayList = new ArrayList();
                while (true) {
                    // Each initialization entry has its own key: the base key, an underscore, then
                    // the index in base 36. Index 10 therefore uses the suffix "a". Reading stops
                    // at the first missing index, so any entries after a gap are not restored.
                    byte[] byteArray = bundle.getByteArray(new StringBuilder(androidx.media3.common.b.z0).append("_").append(Integer.toString(i, 36)).toString());
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    i++;
                }
                ct.initializationData = arrayList;
                // drmInitData and projectionData have no fallback, so absent keys leave them null.
                ct.drmInitData = (DrmInitData) bundle.getParcelable(androidx.media3.common.b.A0);
                ct.subsampleOffsetUs = bundle.getLong(androidx.media3.common.b.B0, bVar.S);
                ct.width = bundle.getInt(androidx.media3.common.b.C0, bVar.T);
                ct.height = bundle.getInt(androidx.media3.common.b.D0, bVar.U);
                ct.frameRate = bundle.getFloat(androidx.media3.common.b.E0, bVar.V);
                ct.rotationDegrees = bundle.getInt(androidx.media3.common.b.F0, bVar.W);
                ct.pixelWidthHeightRatio = bundle.getFloat(androidx.media3.common.b.G0, bVar.X);
                ct.projectionData = bundle.getByteArray(androidx.media3.common.b.H0);
                ct.stereoMode = bundle.getInt(androidx.media3.common.b.I0, bVar.Z);
                // Color info is nested in its own bundle and is restored only when that bundle is
                // present.
                Bundle bundle2 = bundle.getBundle(androidx.media3.common.b.J0);
                if (bundle2 != null) {
                    ct.colorInfo = (ColorInfo) ColorInfo.BUNDLER.fromBundle(bundle2);
                }
                ct.channelCount = bundle.getInt(androidx.media3.common.b.K0, bVar.b0);
                ct.sampleRate = bundle.getInt(androidx.media3.common.b.L0, bVar.c0);
                ct.pcmEncoding = bundle.getInt(androidx.media3.common.b.M0, bVar.d0);
                ct.encoderDelay = bundle.getInt(androidx.media3.common.b.N0, bVar.e0);
                ct.encoderPadding = bundle.getInt(androidx.media3.common.b.O0, bVar.f0);
                ct.accessibilityChannel = bundle.getInt(androidx.media3.common.b.P0, bVar.g0);
                ct.tileCountHorizontal = bundle.getInt(androidx.media3.common.b.R0, bVar.i0);
                ct.tileCountVertical = bundle.getInt(androidx.media3.common.b.S0, bVar.j0);
                ct.cryptoType = bundle.getInt(androidx.media3.common.b.Q0, bVar.k0);
                // The builder is turned into the format only after every field has been filled.
                return new androidx.media3.common.b(ct);
            default:
                // The stored type value must be exactly 0. A missing key reads as -1 and, like any
                // other value, clears z, so checkArgument receives false.
                if (bundle.getInt(Rating.KEY_VALUE, -1) != 0) {
                    z = false;
                }
                Preconditions.checkArgument(z);
                // When the enabled flag is false or absent, the no-argument constructor is used
                // and the allow flag is not read.
                return bundle.getBoolean(ShuffleState.ENABLED_KEY, false) ? new ShuffleState(bundle.getBoolean(ShuffleState.ALLOW_KEY, false)) : new ShuffleState();
        }
    }

    @Override
    public final void acceptValue(Object obj, Sink sink) {
        // Only casts the argument; nothing is written to the sink.
        Ca2Items items = (Ca2Items) obj;
    }

    @Override
    public final void onEvent(ScopeOwner scopeOwner) {
        Timber.d("signOutGoogleSSO complete");
    }

    @Override
    public final Object provide() {
        // Kind 5 gives a new ArrayList, 6 an insertion-ordered LinkedHashSet, and any other kind a
        // CopyOnWriteSet built with true. Each call returns a fresh, empty instance.
        switch (this.kind) {
            case 5:
                return new ArrayList();
            case 6:
                return new LinkedHashSet();
            default:
                return new CopyOnWriteSet(true);
        }
    }

    @Override
    public final Object map(ClientHolder clientHolder) {
        // Kind 16 returns the scheduled executor held by ExecutorsRegistrar.a. Kind 17 reads that
        // holder without calling get and returns Unit. Kinds 20 and 21 delegate to the
        // installations and sessions registrars, and any other kind delegates to
        // FirebaseSessionsRegistrar.a.
        switch (this.kind) {
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 17:
                DoubleCheckLazy doubleCheckLazy = ExecutorsRegistrar.a;
                return Unit.INSTANCE;
            case 20:
                return FirebaseInstallationsRegistrar.a(clientHolder);
            case 21:
                return FirebaseSessionsRegistrar.e(clientHolder);
            default:
                return FirebaseSessionsRegistrar.a(clientHolder);
        }
    }
}
