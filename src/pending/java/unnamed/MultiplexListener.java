package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.StatusStyle;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.WidgetUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.bravelio.sprk.util.DateUtils;

/**
 * One object serves many callback interfaces; `kind` chooses the branch in methods that switch on
 * it, and `target` must have the type that branch casts to, or a ClassCastException follows.
 */
public final class MultiplexListener implements RefreshListener, ProgramRepository4.ListCallback, EventCallback, ProgramRepository4.ErrorCallback, OnApplyWindowInsetsListener, ValueProvider3, RefreshCallback, CompletionListener, ProgramRepository4.SyncMarker, ListObserver, Mapper2, OnCompleteListener, ResultListener, Mapper, ValueConsumer2 {
    public final byte kind;
    public final Object target;

    /**
     * The caller must pair `kind` and `obj`, because nothing here checks that they match.
     */
    public MultiplexListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        EventSource eventSource = (EventSource) this.target;
        Event event = (Event) obj;
        return eventSource;
    }

    @Override
    public void invoke(Object obj) {
        // Kinds 25 to 28 map to specific player callbacks, and any other kind treats the target as
        // a List.
        switch (this.kind) {
            default:
                List list = (List) this.target;
                ((PlayerListener) obj).onListUpdate(list);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        // Kinds 16 and 17 both pass the result to the handler, and any other kind goes to the
        // cancel-signal path.
        switch (this.kind) {
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((CancelSignalHandler) this.target, obj);
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Kinds 0 to 2 each name one fragment, and any other kind is taken as the workbook
        // fragment, which uses getViewModel2.
        switch (this.kind) {
            case 0:
                ((CsfActivitiesFragment) this.target).getViewModel().refresh(true);
                return;
            default:
                ((WorkbookActivitiesFragment) this.target).getViewModel2().refresh(true);
                return;
        }
    }

    @Override
    public void onChanged(List list) {
        final LessonViewHolder lessonViewHolder = (LessonViewHolder) this.target;
        // A null or empty list leaves the holder as it was, and only the first program is ever
        // shown.
        if (list == null || !CollectionUtils2.hasItems(list)) {
            return;
        }
        TextView textView = lessonViewHolder.programDate;
        lessonViewHolder.listener.load(((SampleProgram) list.get(0)).getImageUrl()).fit().crop().fade().into(lessonViewHolder.programImage);
        lessonViewHolder.programName.setText(((SampleProgram) list.get(0)).getName());
        Date date = ((SampleProgram) list.get(0)).getDate();
        // A program without a date throws here, before the status icon is set.
        Intrinsics.checkNotNull(date);
        Context context = textView.getContext();
        textView.setText(DateUtils.getLocalizedRelativeDateString(date, context));
        lessonViewHolder.canvasTypeIcon.setImageResource(((SampleProgram) list.get(0)).getCanvasIcon());
        TextView textView2 = lessonViewHolder.statusIndicator;
        Program.Status2 status = ((SampleProgram) list.get(0)).getStatus();
        StatusStyle[] values = StatusStyle.values();
        int length = values.length;
        int i = 0;
        StatusStyle statusStyle;
        // Falls back to the private style when no style matches the status
        while (true) {
            if (i >= length) {
                statusStyle = StatusStyle.PRIVATE;
                break;
            } else {
                statusStyle = values[i];
                if (statusStyle.getStatus() == status) {
                    break;
                } else {
                    i++;
                }
            }
        }
        int i2 = statusStyle.getIconTint();
        // The drawable is always status_private; only its tint changes with the status.
        textView2.setCompoundDrawablesWithIntrinsicBounds(WidgetUtils.wrapDrawableWithColor(textView2, R.drawable.status_private, i2), (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public void handle(ValueProvider2 valueProvider2) {
        ScopedHolder scopedHolder = (ScopedHolder) this.target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        scopedHolder.reference.set((ScopedHolder) valueProvider2.get());
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task scopeOwner) {
        // The callback runs with true only when getResult succeeds and a callback is set.
        BaseActivity baseActivity = (BaseActivity) this.target;
        try {
            // Lets the checked ApiException be caught below
            if (false) {
                throw (ApiException) null;
            }
            scopeOwner.getResult();
            VisibilityListener visibilityListener = baseActivity.resultCallback;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
        } catch (ApiException e) {
            // A failed result goes to the location error handler, and the visibility callback is
            // not called.
            baseActivity.handleLocationError(e);
        } catch (RuntimeExecutionException e2) {
            baseActivity.handleLocationError(e2);
        }
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            // Kind 13 calls a no-arg constructor, and every other kind allocates the class without
            // calling a constructor.
            default:
                Class cls = (Class) this.target;
                try {
                    return Allocator.INSTANCE.allocate(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public void accept(Object obj) {
        ((QueryTask) this.target).complete(((Program2) obj).getValue());
    }

    @Override
    public Object create(DependencyContainer container) {
        QualifiedKey executorKey = (QualifiedKey) this.target;
        // The executor is looked up by the qualified key held in target, while the other services
        // are looked up by class.
        return new ContextualService((Context) container.get(Context.class), ((AppInfo) container.get(AppInfo.class)).getKey(), container.getAll(QualifiedKey.of(PublisherService.class)), container.getProvider(ConsumerService.class), (Executor) container.getQualified(executorKey));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DialogFragmentBase fragment = (DialogFragmentBase) this.target;
        Insets bars = insets.getInsets(655);
        // The insets are recorded even when no base paddings are set.
        fragment.windowInsets = Insets.of(bars.left, bars.top, bars.right, bars.bottom);
        Insets paddings = fragment.paddings;
        if (paddings != null) {
            // Base paddings are kept apart from the insets, so repeated insets passes do not pile
            // up; a bar top of 24 and a base top of 16 give a top padding of 40.
            view.setPadding(bars.left + paddings.left, bars.top + paddings.top, bars.right + paddings.right, bars.bottom + paddings.bottom);
        }
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsetsCompat.CONSUMED;
    }

    public void applyManipulation(DataManipulation dataManipulation) {
        BaseRecyclerFragment sortAndFilterFragment = (BaseRecyclerFragment) this.target;
        // Read before the manipulation is applied, so the fragment gets the state from before this
        // change.
        boolean wasFilterCriteriaEmpty = sortAndFilterFragment.canShowFilters();
        sortAndFilterFragment.setControlsEnabled(false);
        sortAndFilterFragment.applyManipulation(dataManipulation, wasFilterCriteriaEmpty);
        Integer num = sortAndFilterFragment.pendingSelection;
        // Only a pending selection of 0 resets initialization; null or any other value leaves the
        // fragment as it is.
        if (num != null && num.intValue() == 0) {
            sortAndFilterFragment.isInitialized = false;
            sortAndFilterFragment.pendingSelection = null;
        }
    }

    public ReadResult sendRequest(ReferenceCleaner referenceCleaner) throws IOException {
        final TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) referenceCleaner.url;
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // 30 s to connect and 130 s to read.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 are returned with their Location so
        // the caller decides.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is gzip-compressed JSON, matching the encoder writing through GZIPOutputStream.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) referenceCleaner.apiKey;
        // The API key header is sent only when a key is present.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            InputContentHolder inputContentHolder = backend.encoderHolder;
            JsonEncoderConfig config = (JsonEncoderConfig) inputContentHolder.content;
            JsonWriterEncoder encoder = new JsonWriterEncoder(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), config.encoders, config.valueEncoders, config.defaultEncoder, config.skipNulls);
            encoder.encode((LogRequest) referenceCleaner.body);
            encoder.close();
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            ContinuationHelper.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new ReadResult(500, null, 0L);
        } catch (EncodeError | IOException e) {
            ContinuationHelper.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new ReadResult(400, null, 0L);
        }
        // A failure while reading the status code is thrown to the caller.
        final int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Status Code: %d", Integer.valueOf(responseCode));
        }
        final String headerField = httpURLConnection.getHeaderField("Content-Type");
        ContinuationHelper.debug("CctTransportBackend", "Content-Type: %s", headerField);
        final String headerField2 = httpURLConnection.getHeaderField("Content-Encoding");
        ContinuationHelper.debug("CctTransportBackend", "Content-Encoding: %s", headerField2);
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            final String headerField3 = httpURLConnection.getHeaderField("Location");
            // A redirect with no Location header makes new URL throw MalformedURLException, which
            // is an IOException.
            return new ReadResult(responseCode, new URL(headerField3), 0L);
        }
        if (responseCode != 200) {
            // Other status codes return without reading the body, with a wait of 0.
            return new ReadResult(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            long nextRequestWaitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestWaitMillis;
            return new ReadResult(responseCode, null, nextRequestWaitMillis);
        }
    }
}
