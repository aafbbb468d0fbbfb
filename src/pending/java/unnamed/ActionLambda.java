package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.ui.landing.SignUpEducatorFragment;
import com.bravelio.sprk.ui.landing.SignUpLearnerFragment;
import com.bravelio.sprk.ui.landing.SignUpParentFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/**
 * One callback class serving many unrelated call sites. $id picks the branch and the types that
 * target and arg are cast to. A mismatched id and target throws ClassCastException.
 */
public final class ActionLambda implements Function1 {
    public final byte $id;
    public final Object target;

    public ActionLambda(Object obj, byte b) {
        this.$id = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        byte id = this.$id;
        boolean found = true;
        SignUpHost signUpHost = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    ActionLambda inner = (ActionLambda) target;
                    SqlStatement statement = (SqlStatement) arg;
                    // Wraps the statement and forwards it to the inner lambda.
                    inner.invoke(new BindingStatement(statement));
                    return unit;
                }
            case 1:
                {
                    BoundQuery query = (BoundQuery) target;
                    SqlStatement statement = (SqlStatement) arg;
                    // Indices are 1-based to match SQL parameter numbers. Slot 0 is never read,
                    // each array needs argCount + 1 entries, and with argCount 0 nothing is bound.
                    int argCount = query.argCount;
                    if (1 <= argCount) {
                        int index = 1;
                        // Binding types: 1 null, 2 long, 3 double, 4 string, 5 blob
                        while (true) {
                            int type = query.bindingTypes[index];
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            // A type code outside 1 to 5 leaves that parameter
                                            // unbound.
                                            if (type == 5) {
                                                byte[] blob = query.blobBindings[index];
                                                if (blob == null) {
                                                    // A null blob or string makes fail run, and the
                                                    // branch then returns null instead of the unit
                                                    // value.
                                                    RequireFailures.fail("Required value was null.");
                                                    return result;
                                                }
                                                // bindBlob takes the value before the index, unlike
                                                // the other bind calls.
                                                statement.bindBlob(blob, index);
                                            }
                                        } else {
                                            String text = query.stringBindings[index];
                                            if (text == null) {
                                                RequireFailures.fail("Required value was null.");
                                                return result;
                                            }
                                            statement.bindString(index, text);
                                        }
                                    } else {
                                        statement.bindDouble(index, query.doubleBindings[index]);
                                    }
                                } else {
                                    statement.bindLong(index, query.longBindings[index]);
                                }
                            } else {
                                statement.bindNull(index);
                            }
                            if (index == argCount) {
                                break;
                            }
                            index++;
                        }
                    }
                    result = unit;
                    return result;
                }
            case 2:
                {
                    UploadProgramDialog uploadDialog = (UploadProgramDialog) target;
                    UploadResult uploadResult = (UploadResult) arg;
                    // The progress dialog is dismissed and the field cleared before the toast, so
                    // it is never dismissed twice.
                    BaseDialogFragment progressDialog = uploadDialog.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismissInternal(false, false, false);
                    }
                    uploadDialog.progressDialog = null;
                    if (uploadResult.isSuccessful()) {
                        // On success the upload dialog closes. On failure it stays open so the
                        // user can try again.
                        ContextUtils.showToast(uploadDialog.getContext(), R.string.upload_successful, 0);
                        uploadDialog.close();
                    } else {
                        ContextUtils.showToast(uploadDialog.getContext(), R.string.error_uploading_program_try_again, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    EventForwarder forwarder = (EventForwarder) target;
                    ForwardedEvent event = (ForwardedEvent) arg;
                    forwarder.emitter.onNext(event);
                    return unit;
                }
            case 4:
                {
                    List list = (List) target;
                    String name = (String) arg;
                    Iterable iterable = (Iterable) list;
                    // Returns true once any KeyedItem's key equals the name. An empty collection
                    // returns false without iterating.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                boolean missing = false;
                                return missing;
                            }
                        } while (!Intrinsics.areEqual(((KeyedItem) iterator.next()).key, name));
                        return found;
                    }
                    found = false;
                    return found;
                }
            case 5:
                {
                    ValueSupplier supplier = (ValueSupplier) target;
                    return supplier.get();
                }
            case 6:
                {
                    Context context = (Context) target;
                    ApiCallback callback = (ApiCallback) arg;
                    ApiClient apiClient = ApiClient.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    // Posts an empty JSON body to the restore-credentials options path under the
                    // configured base URL, and returns whatever request returns.
                    return apiClient.request(context, ApiConfig.getBaseUrl().concat("/api/v1/restore_credentials/authentication/options"), "{}",
                            null, new RequestHeaders().build(), callback);
                }
            case 7:
                {
                    // Cases 7, 8 and 9 differ only in the fragment type. Each shows the sign-up
                    // error for the request.
                    SignUpFragmentBase fragment = (SignUpEducatorFragment) target;
                    ApiResult request = (ApiResult) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 8:
                {
                    SignUpFragmentBase fragment = (SignUpLearnerFragment) target;
                    ApiResult request = (ApiResult) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 9:
                {
                    SignUpFragmentBase fragment = (SignUpParentFragment) target;
                    ApiResult request = (ApiResult) arg;
                    fragment.showSignUpError(request);
                    return unit;
                }
            case 10:
                {
                    TeacherProgramsViewModel viewModel = (TeacherProgramsViewModel) target;
                    DatabaseArgs args = (DatabaseArgs) arg;
                    // searchParams must hold a value here, or reading query throws.
                    SearchParams params = (SearchParams) viewModel.searchParams.getValue();
                    ProgramSearchSource source = new ProgramSearchSource(args, params.query, params.filter, (byte) 5);
                    PageSettings pageSettings = StaticHelpers.createPageSettings(20, 10, 20);
                    PagedFlow flow = (PagedFlow) new PagedFlowBuilder(source, pageSettings, null).flow;
                    return new ProgramSearchResult(flow, source.loadState);
                }
            case 11:
                {
                    SensorMlImportRequest request = (SensorMlImportRequest) target;
                    String name = (String) arg;
                    // The staged set only accepts a name once. Staging it again raises an error
                    // and leaves stagedName unchanged.
                    if (SensorMlImports.staged.add(name)) {
                        request.stagedName = name;
                        result = unit;
                    } else {
                        StateErrors.raise("Sensor ML import is already staged: ".concat(name));
                    }
                    return result;
                }
            case 12:
                {
                    ValueSink sink = (ValueSink) target;
                    String value = (String) arg;
                    sink.accept(value);
                    return unit;
                }
            case 13:
                {
                    LessonQueryRunner runner = (LessonQueryRunner) target;
                    DataQuery query = (DataQuery) arg;
                    ProgramStore store = (ProgramStore) runner.store.getValue();
                    return store.query(query);
                }
            case 14:
                {
                    SubscribeToNewsletterFragment fragment = (SubscribeToNewsletterFragment) target;
                    ApiResult request = (ApiResult) arg;
                    BaseDialogFragment progressDialog = fragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismissInternal(false, false, false);
                    }
                    fragment.progressDialog = null;
                    FragmentActivity activity = fragment.getActivity();
                    // The result is only handed on when the hosting activity is a SignUpHost. The
                    // null test on result equals that instanceof check.
                    if (activity instanceof SignUpHost) {
                        signUpHost = (SignUpHost) activity;
                        result = signUpHost;
                    }
                    if (result != null) {
                        signUpHost.handleResult(request);
                    }
                    return unit;
                }
            case 15:
                {
                    ProgramQueryRunner runner = (ProgramQueryRunner) target;
                    DataQuery query = (DataQuery) arg;
                    ProgramStore store = (ProgramStore) runner.store.getValue();
                    return store.query(query);
                }
            case 16:
                ((MutableLiveValue) target).setValue(arg);
                return unit;
            default:
                {
                    TextView messageView = ((MessageViewHolder) target).messageView;
                    String message = (String) arg;
                    // A blank message leaves the view's text and visibility unchanged. Otherwise
                    // the view is shown (0 is View.VISIBLE).
                    if (!CharSequenceSearchKt.isBlankText(message)) {
                        messageView.setText(message);
                        messageView.setVisibility(0);
                    }
                    return unit;
                }
        }
    }
}
