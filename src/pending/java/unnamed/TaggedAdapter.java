package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.TelemetryData;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import android.os.Build;
import kotlin.text.Charsets;
import kotlin.Pair;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the behaviour and
 * {@code value} holds the object the callback works on.
 */
public final class TaggedAdapter implements Flingable, ChildViewProvider, Convertible, MarginProvider, DisplaySizeProvider, Rewindable, GestureCallbacks, TouchListener, SettingsFetcher, Pausable, EncoderFactory2, ReadinessCheck, EntryWriterSource, EventCallback, ButtonEnabler, LifecycleHook, VisibilityListener2, ApiMethod {
    public final byte kind;
    public final Object value;

    /**
     * Kind 4: the descriptor is wrapped here and read back by rewind().
     */
    public TaggedAdapter(ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = (byte) 4;
        this.value = new ChartHelper(parcelFileDescriptor, (byte) 1);
    }

    /**
     * Kind 12: getClass() makes a null manager throw before it is stored.
     */
    public TaggedAdapter(InstructorDao manager) {
        this.kind = (byte) 12;
        manager.getClass();
        this.value = manager;
    }

    /**
     * Kind 5: getDisplaySize() returns this same Point instance on every call.
     */
    public TaggedAdapter(int x, int y) {
        this.kind = (byte) 5;
        this.value = new Point(x, y);
    }

    public TaggedAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Kinds 13, 17 and 19 get their own value; every other kind gets a ParsableByteArray, which
     * parseWebVtt reuses.
     */
    public TaggedAdapter(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.value = new ParsableByteArray();
                return;
            case 19:
                // Four state slots for pushState and endsWith, all starting at 1.
                this.value = new int[]{1, 1, 1, 1};
                return;
        }
    }

    @Override
    public final boolean fling(float f) {
        // A zero velocity starts no fling and returns false, leaving the event to the caller.
        if (f == 0.0f) {
            return false;
        }
        // Any running scroll animation is stopped first so it does not compete with the new fling.
        stopScroll();
        ((NestedScrollView) this.value).j((int) f);
        return true;
    }

    @Override
    public final void onFling(MotionEvent motionEvent, MotionEvent motionEvent2) {
        byte kind = this.kind;
        // Both events must be non-null; getClass() throws otherwise.
        motionEvent.getClass();
        motionEvent2.getClass();
    }

    @Override
    public final View getChildViewAt(int index) {
        return ((LayoutManagerBase) this.value).getChildAt(index);
    }

    @Override
    public final void parseWebVtt(byte[] data, int offset, int length, Emitter emitter) {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.value;
        // setData takes an end index, not a length. For example, offset 10 and length 50 give a
        // limit of 60, and reading starts at 10.
        parsableByteArray.setData(data, offset + length);
        parsableByteArray.setPosition(offset);
        ArrayList arrayList = new ArrayList();
        // Each top-level box starts with a 4-byte size, which counts the 8-byte header, then a
        // 4-byte type. Only cue boxes are parsed; every other box is skipped whole.
        while (parsableByteArray.bytesLeft() > 0) {
            Preconditions.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            int position = parsableByteArray.readInt();
            if (parsableByteArray.readInt() == 1987343459) {
                // The size includes the header, so a 40-byte box leaves 32 bytes of child boxes.
                int remaining = position - 8;
                CharSequence charSequence = null;
                WebvttCueInfo webvttCueInfo = null;
                // Inside a cue box, one child type gives the cue settings and another gives the
                // text. Other children are read and then dropped.
                while (remaining > 0) {
                    Preconditions.checkArgument("Incomplete vtt cue box header found.", remaining >= 8);
                    int boxSize = parsableByteArray.readInt();
                    int boxType = parsableByteArray.readInt();
                    remaining -= 8;
                    int payloadSize = boxSize - 8;
                    byte[] bytes = parsableByteArray.data;
                    int payloadStart = parsableByteArray.position;
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // The payload is decoded as UTF-8 straight from the backing array. It is then
                    // skipped so the read position stays in step with the bytes consumed.
                    String str = new String(bytes, payloadStart, payloadSize, Charsets.UTF_8);
                    parsableByteArray.skipBytes(payloadSize);
                    remaining -= payloadSize;
                    if (boxType == 1937011815) {
                        WebvttCueBuilder webvttCueBuilder = new WebvttCueBuilder();
                        WebvttParserUtil.parseCueSettings(str, webvttCueBuilder);
                        webvttCueInfo = webvttCueBuilder.build();
                    } else if (boxType == 1885436268) {
                        charSequence = WebvttParserUtil.parseCueText(null, str.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no text child still yields a cue, with empty text.
                if (charSequence == null) {
                    charSequence = "";
                }
                SubtitleCue cue;
                if (webvttCueInfo != null) {
                    webvttCueInfo.text = charSequence;
                    cue = webvttCueInfo.build();
                } else {
                    Pattern pattern = WebvttParserUtil.pattern;
                    WebvttCueBuilder webvttCueBuilder2 = new WebvttCueBuilder();
                    webvttCueBuilder2.text = charSequence;
                    cue = webvttCueBuilder2.build().build();
                }
                arrayList.add(cue);
            } else {
                parsableByteArray.skipBytes(position - 8);
            }
        }
        // All cues from this sample go into one segment, with the same sentinel for both times.
        emitter.accept(new TimedSegments(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public final Point getDisplaySize() {
        return (Point) this.value;
    }

    @Override
    public final String getName() {
        return ((EntryStore) this.value).name;
    }

    @Override
    public final int getCount() {
        return ((EntryStore) this.value).types.length;
    }

    @Override
    public final void onDown(MotionEvent motionEvent) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    @Override
    public final void onGoogleSignIn(String email, String givenName, String familyName, String displayName, String idToken) {
        // email and idToken must be non-null; the name parts may be null.
        email.getClass();
        idToken.getClass();
        StudentSigninFragment studentSigninFragment = (StudentSigninFragment) this.value;
        // The tap is tracked before sign-in starts.
        AnalyticsService.track(new AnalyticsEvent(studentSigninFragment.getEventContext(), "sign in tapped", MapsKt.hashMapOf(new Pair("from", "classroom"), new Pair("type", "google"))));
        studentSigninFragment.getViewModel().signIn(idToken, true, email, givenName, familyName, displayName);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        byte kind = this.kind;
        Object obj = this.value;
        motionEvent.getClass();
        switch (kind) {
            case 10:
                SensorChartBinder sensorChartBinder = (SensorChartBinder) obj;
                sensorChartBinder.dialogFragment.openFullscreenChart(sensorChartBinder.sensorKind, sensorChartBinder.dataSource.samples, sensorChartBinder.dataSource.range);
                return;
            default:
                SensorChartBinder sensorChartBinder2 = (SensorChartBinder) obj;
                sensorChartBinder2.dialogFragment.openFullscreenChart(sensorChartBinder2.sensorKind, sensorChartBinder2.dataSource.samples, sensorChartBinder2.dataSource.range);
                return;
        }
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        byte kind = this.kind;
    }

    @Override
    public final void enableButton() {
        SettingsRepository settingsRepository = ((StudentSigninFragment) this.value).binding;
        // Nothing happens while the binding is null.
        if (settingsRepository != null) {
            ((AppCompatButton) settingsRepository.settingsFetcher).setEnabled(true);
        }
    }

    @Override
    public final void onSingleTapUp(MotionEvent motionEvent) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    @Override
    public final int getItemCount() {
        return ((LayoutManagerBase) this.value).getPaddingTop();
    }

    @Override
    public final ScopeOwner fetchSettings(Object obj) {
        JSONObject jSONObject;
        Void arg = (Void) obj;
        SettingsRepository settingsRepository = (SettingsRepository) this.value;
        SettingsClient settingsClient = (SettingsClient) settingsRepository.appSettings;
        AppInfo appInfo = (AppInfo) settingsRepository.secondaryCache;
        try {
            HashMap queryParams = SettingsClient.buildQueryParams(appInfo);
            ChartDataSource request = new ChartDataSource(settingsClient.url, queryParams);
            request.header("User-Agent", "Crashlytics Android SDK/19.0.3");
            request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
            SettingsClient.applyHeaders(request, appInfo);
            Log.isLoggable("FirebaseCrashlytics", 3);
            queryParams.toString();
            Log.isLoggable("FirebaseCrashlytics", 2);
            // handleResponse may yield null, which skips everything below.
            jSONObject = settingsClient.handleResponse(request.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
            jSONObject = null;
        }
        if (jSONObject != null) {
            SettingsData parseSettings = ((ProgramErrorHandler) settingsRepository.settingsSource).parseSettings(jSONObject);
            ContentHolder contentHolder = (ContentHolder) settingsRepository.settingsFetcher;
            long j = parseSettings.expiresAt;
            Log.isLoggable("FirebaseCrashlytics", 2);
            FileWriter fileWriter = null;
            try {
                // The expiry is written into the JSON so the cached file carries its own expiry
                // time.
                jSONObject.put("expires_at", j);
                fileWriter = new FileWriter((File) contentHolder.value);
                fileWriter.write(jSONObject.toString());
                fileWriter.flush();
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e2);
            } finally {
                // The writer is closed on every path, including when the write failed.
                ControlUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            jSONObject.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            String str = appInfo.identifier;
            // Order: record the instance identifier the settings belong to, then publish them
            // through the reference, then deliver them to the waiting callback.
            Context context = (Context) settingsRepository.primaryCache;
            SharedPreferences.Editor edit = context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", str);
            edit.apply();
            ((AtomicReference) settingsRepository.settingsReference).set(parseSettings);
            ((SettingsCallback) ((AtomicReference) settingsRepository.settingsHolder).get()).deliver(parseSettings);
        }
        return CoroutineScopeFactory.immediate(null);
    }

    @Override
    public final void onDoubleTap(MotionEvent motionEvent) {
        byte kind = this.kind;
        motionEvent.getClass();
    }

    @Override
    public final void onEvent(ScopeOwner scopeOwner) {
        // An exception wins. Otherwise a set completed flag resumes with null, and a clear one
        // resumes with the result.
        final Exception exception = scopeOwner.getException();
        if (exception == null) {
            boolean isCanceled = scopeOwner.completed;
            final CancellableContinuation cancellableContinuation = (CancellableContinuation) this.value;
            if (isCanceled) {
                cancellableContinuation.resumeWith(null);
                return;
            } else {
                cancellableContinuation.resume(scopeOwner.getResult());
                return;
            }
        }
        ((CancellableContinuation) this.value).resume(new Failure(exception));
    }

    @Override
    public final void onPointerDown(MotionEvent motionEvent, int i) {
        switch (this.kind) {
            case 10:
                if (i != 0) {
                    return;
                }
                throw null;
            default:
                if (i != 0) {
                    return;
                }
                throw null;
        }
    }

    @Override
    public final void onPointerUp(MotionEvent motionEvent, int i) {
        switch (this.kind) {
            case 10:
                if (i != 0) {
                    return;
                }
                throw null;
            default:
                if (i != 0) {
                    return;
                }
                throw null;
        }
    }

    @Override
    public final void onQrCodeTapped(View view) {
        HashMap map;
        map = MapsKt.hashMapOf(new Pair("from", "program"));
        ProgramsFragment programsFragment = (ProgramsFragment) this.value;
        AnalyticsService.track(new AnalyticsEvent(programsFragment.getTrackingContext(), "qrcode tapped", map));
        programsFragment.getNavController().navigate(R.id.QRCodeScanDialogFragment, null, null);
    }

    @Override
    public final int getRemainingScroll() {
        LayoutManagerBase layoutManagerBase = (LayoutManagerBase) this.value;
        // For example, a total height of 1200 and a visible height of 800 leave 400; the result is
        // negative when content is shorter than the view.
        return layoutManagerBase.totalHeight - layoutManagerBase.getVisibleHeight();
    }

    @Override
    public final void stopScroll() {
        ((NestedScrollView) this.value).G.abortAnimation();
    }

    @Override
    public final int getBottomWithMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (InsetLayoutParams) view.getLayoutParams();
        // Bottom edge plus the inset and the margin. For example, bottom 500, inset 8 and margin
        // 16 give 524.
        return view.getBottom() + ((InsetLayoutParams) view.getLayoutParams()).insets.bottom + lp.bottomMargin;
    }

    @Override
    public final int getTopWithMargin(View view) {
        ViewGroup.MarginLayoutParams lp = (InsetLayoutParams) view.getLayoutParams();
        // The mirror of getBottomWithMargin: top minus the inset and the margin.
        return view.getTop() - ((InsetLayoutParams) view.getLayoutParams()).insets.top - lp.topMargin;
    }

    @Override
    public final float getVerticalScrollFactor() {
        return -((NestedScrollView) this.value).getVerticalScrollFactorCompat();
    }

    @Override
    public final void writeEntries(EntrySink entrySink) {
        EntryStore entryStore = (EntryStore) this.value;
        int length = entryStore.types.length;
        for (int i = 1; i < length; i++) {
            int type = entryStore.types[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                entrySink.putNull(i);
                            }
                        } else {
                            byte[] blob = entryStore.blobs[i];
                            blob.getClass();
                            entrySink.putBlob(blob, i);
                        }
                    } else {
                        String str = entryStore.strings[i];
                        str.getClass();
                        entrySink.putString(i, str);
                    }
                } else {
                    entrySink.putInt(i, entryStore.ints[i]);
                }
            } else {
                entrySink.putFloat(i, entryStore.floats[i]);
            }
        }
    }

    // Compares the tail of the stored states with other, ignoring the top four flag bits.
    public final boolean endsWith(int[] other) {
        int[] states = (int[]) this.value;
        boolean matches = true;
        // Only the last other.length entries are compared. For example, states {1,1,1,5} end with
        // {5}.
        for (int i = states.length - other.length; i < states.length; i++) {
            matches &= (states[i] & 268435455) == (other[i - (states.length - other.length)] & 268435455);
        }
        return matches;
    }

    public final void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        // The child's animation is cleared before removal; removeViewAt runs even when no child is
        // found.
        View view = recyclerView.getChildAt(index);
        if (view != null) {
            recyclerView.q(view);
            view.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public final boolean isReady() {
        DumpableComponent dumpableComponent = ((ComponentHolder) this.value).component;
        // False when no component is attached.
        return dumpableComponent != null && dumpableComponent.isReady();
    }

    @Override
    public final void onStop() {
        ((ManagedTask) this.value).stop();
    }

    @Override
    public final void onDestroy() {
        ManagedTask managedTask = (ManagedTask) this.value;
        // The task is stopped before its scheduler is shut down.
        managedTask.stop();
        managedTask.scheduler.shutdown();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean writeStreamToFile(Object obj, File file, LoadOptions options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.value;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // True only when every byte was copied and the close succeeded. Any IOException makes
            // the method return false.
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    // This second close also runs after a successful close; closing a
                    // FileOutputStream twice has no further effect.
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public final Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) this.value).newPullParser();
            // A null encoding lets the parser detect the encoding from the document.
            parser.setInput(inputStream, null);
            return (StreamingManifest) new ManifestElementParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            // Parser errors become a malformed-manifest failure. I/O errors from the stream
            // propagate unchanged.
            throw ParseFailure.malformedManifest(null, e);
        }
    }

    @Override
    public final ParcelFileDescriptor rewind() {
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ((ChartHelper) this.value).descriptor;
            try {
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Keeps the last four states; the top four bits flag a state pushed with state2 set.
    public final void pushState(int state, boolean state2) {
        // Sets the top four bits when state2 is true, so 3 becomes 0xF0000003. A value equal to
        // the newest entry is ignored, so repeats don't push out history; otherwise the oldest
        // entry is dropped.
        int state3;
        if (state2) {
            state3 = state | -268435456;
        } else {
            state3 = state;
        }
        int[] states = (int[]) this.value;
        int last = states[3];
        if (last == state3) {
            return;
        }
        states[0] = states[1];
        states[1] = states[2];
        states[2] = last;
        states[3] = state3;
    }

    /**
     * A throw from the operation, or a failure result, comes back as an exceptionally completed
     * result, never as a thrown exception. The result and a retry pair replace any call stored
     * earlier.
     */
    public final AsyncResult invokeAndTrack(Object obj, Operation operation) {
        Object result;
        try {
            result = (AsyncResult) operation.invoke(obj);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            AsyncResult failed = AsyncResults.newPending();
            result = failed;
            failed.completeExceptionally(exception);
        }
        AsyncResult asyncResult = (AsyncResult) result;
        TaggedHolder holder = (TaggedHolder) this.value;
        TaggedPair retry = new TaggedPair(operation, obj, (byte) 28);
        ((AtomicReference) holder.reference).set(new PendingCall(asyncResult, retry));
        return asyncResult;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        // A null from the delegate becomes an empty Optional.
        return Optional.ofNullable(((Convertible) this.value).apply(responseBody));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            ClientSession session = (TelemetryServiceClient) obj;
            SettingsCallback settingsCallback = (SettingsCallback) obj2;
            BinderProxyBase remoteBinder = (RemoteBinder) session.getService();
            TelemetryData data = (TelemetryData) this.value;
            Parcel obtain = Parcel.obtain();
            // Parcel layout: the interface token, then 1 followed by the data, or 0 alone when
            // data is null.
            obtain.writeInterfaceToken(remoteBinder.interfaceDescriptor);
            int i = ParcelUtils2.flags;
            if (data != null) {
                obtain.writeInt(1);
                data.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel. The request parcel
                // is recycled even if transact throws, and the result is set only after transact
                // returns.
                remoteBinder.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            settingsCallback.listener.trySetResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private final void handleTouchDown(MotionEvent motionEvent) {
    }

    private final void handleTouchUp(MotionEvent motionEvent) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
