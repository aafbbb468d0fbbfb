package unnamed;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import com.bravelio.sprk.ui.profile.ProfileAdapter;
import com.bravelio.sprk.util.StringUtils;

import kotlin.coroutines.Continuation;
import timber.log.Timber;
public final class ResultHandler implements FlowCollector {
    public final byte kind;
    public final Object target;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                EditAccountDialogFragment editAccountDialogFragment = (EditAccountDialogFragment) this.target;
                LoadingDialogFragment loadingDialogFragment = editAccountDialogFragment.formModel;
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissWith(false, false, false);
                }
                editAccountDialogFragment.formModel = null;
                if (apiResponse != null) {
                    ApiError error = apiResponse.getError();
                    if (error == null || !error.isSuccessful()) {
                        ApiError error2 = apiResponse.getError();
                        if (error2 == null) {
                            DataSourceLoader dataSourceLoader = editAccountDialogFragment.binding;
                            EditAccountDialogFragment.setTextOrHide(dataSourceLoader != null ? (TextView) dataSourceLoader.errorLabel : null, editAccountDialogFragment.getString(R.string.error_generic));
                        } else {
                            try {
                                ErrorEnvelope errorEnvelope = (ErrorEnvelope) JsonConverters.create(null, false).decode(error2.getErrorMessage(), new ErrorEnvelopeTypeToken().getType());
                                if (errorEnvelope != null) {
                                    List errors = errorEnvelope.getErrors();
                                    if (errors != null) {
                                        Iterator it = errors.iterator();
                                        while (it.hasNext()) {
                                            FieldError fieldError = (FieldError) it.next();
                                            if (fieldError.getCode() == 214) {
                                                DataSourceLoader dataSourceLoader2 = editAccountDialogFragment.binding;
                                                EditAccountDialogFragment.setTextOrHide(dataSourceLoader2 != null ? (TextView) dataSourceLoader2.errorLabel : null, editAccountDialogFragment.getString(R.string.error_username_already_registered));
                                            } else {
                                                String message = fieldError.getMessage();
                                                if (message != null && StringUtils.containsText(message, "first_name", true)) {
                                                    DataSourceLoader dataSourceLoader3 = editAccountDialogFragment.binding;
                                                    if (dataSourceLoader3 != null) {
                                                        ((TextInputLayout) dataSourceLoader3.firstNameLayout).setError(fieldError.getMessage());
                                                    }
                                                } else {
                                                    String message2 = fieldError.getMessage();
                                                    if (message2 != null && StringUtils.containsText(message2, "last_name", true)) {
                                                        DataSourceLoader dataSourceLoader4 = editAccountDialogFragment.binding;
                                                        if (dataSourceLoader4 != null) {
                                                            ((TextInputLayout) dataSourceLoader4.lastNameLayout).setError(fieldError.getMessage());
                                                        }
                                                    } else {
                                                        String message3 = fieldError.getMessage();
                                                        if (message3 != null && StringUtils.containsText(message3, "username", true)) {
                                                            DataSourceLoader dataSourceLoader5 = editAccountDialogFragment.binding;
                                                            EditAccountDialogFragment.setTextOrHide(dataSourceLoader5 != null ? (TextView) dataSourceLoader5.errorLabel : null, fieldError.getMessage());
                                                        } else {
                                                            DataSourceLoader dataSourceLoader6 = editAccountDialogFragment.binding;
                                                            TextView errorLabel = dataSourceLoader6 != null ? (TextView) dataSourceLoader6.errorLabel : null;
                                                            // Falls back to the response message, then to the generic error text
                                                            String fallback = fieldError.getMessage();
                                                            if (fallback == null) {
                                                                fallback = error2.getErrorMessage();
                                                                if (fallback == null) {
                                                                    fallback = editAccountDialogFragment.getString(R.string.error_generic);
                                                                }
                                                            }
                                                            EditAccountDialogFragment.setTextOrHide(errorLabel, fallback);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Timber.e(e, "Error parsing error response");
                                DataSourceLoader dataSourceLoader7 = editAccountDialogFragment.binding;
                                TextView errorLabel2 = dataSourceLoader7 != null ? (TextView) dataSourceLoader7.errorLabel : null;
                                String errorText = error2.getErrorMessage();
                                if (errorText == null) {
                                    errorText = editAccountDialogFragment.getString(R.string.error_generic);
                                }
                                EditAccountDialogFragment.setTextOrHide(errorLabel2, errorText);
                            }
                        }
                    } else {
                        ((AccountRepository) editAccountDialogFragment.viewModelDelegate.getValue()).logout();
                        editAccountDialogFragment.dismissWith(false, false, false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((ResultHolder) this.target).value = obj;
                throw new CoroutineSuspended(this);
            case 2:
                EditorLayout editorLayout = (EditorLayout) obj;
                LessonStepsFragment lessonStepsFragment = (LessonStepsFragment) this.target;
                int i = LessonStepsFragment.REQUEST_STEPS;
                EditorLayout editorLayout2 = lessonStepsFragment.currentLayout;
                if (editorLayout == editorLayout2) {
                    if (!lessonStepsFragment.isLayoutReady()) {
                        lessonStepsFragment.showEmptyState();
                    }
                } else {
                    lessonStepsFragment.currentLayout = editorLayout;
                    if (lessonStepsFragment.isLayoutReady()) {
                        lessonStepsFragment.applyLayout();
                    } else {
                        EditorWebView editorWebView = lessonStepsFragment.editorWebView;
                        if (editorWebView != null) {
                            WebViewHelper.release(editorWebView);
                        }
                        lessonStepsFragment.showEmptyState();
                    }
                    LessonStepsFragment.onLayoutChanged(lessonStepsFragment, editorLayout2, editorLayout);
                    lessonStepsFragment.refreshLayout(true);
                    lessonStepsFragment.requireActivity().invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                Timber.d("MyProgramsFragment programs: " + list.size());
                MyProgramsFragment myProgramsFragment = (MyProgramsFragment) this.target;
                if (list.isEmpty()) {
                    ClientHolder clientHolder = myProgramsFragment.binding;
                    if (clientHolder != null) {
                        ((TextView) clientHolder.emptyMessage).setVisibility(0);
                    }
                } else {
                    ClientHolder clientHolder2 = myProgramsFragment.binding;
                    if (clientHolder2 != null) {
                        ((TextView) clientHolder2.emptyMessage).setVisibility(8);
                    }
                }
                ProfileAdapter profileAdapter = myProgramsFragment.adapter;
                profileAdapter.items = list;
                profileAdapter.refresh();
                return Unit.INSTANCE;
            case 4:
                SyncResult syncResult = (SyncResult) obj;
                SensorMlLabFragment sensorMlLabFragment = (SensorMlLabFragment) this.target;
                String data = syncResult.message;
                SensorMlLabUiState sensorMlLabUiState = (SensorMlLabUiState) sensorMlLabFragment.getViewModel().uiState.getValue();
                String str = sensorMlLabUiState.recordingClassId;
                if (str != null) {
                    ClassCard classCard = (ClassCard) sensorMlLabFragment.classCards.get(str);
                    if (classCard != null) {
                        classCard.chart.updateData(data);
                    }
                }
                if (sensorMlLabUiState.hasLiveTestModel()) {
                    LiveGraphController liveGraphController = sensorMlLabFragment.liveGraphController;
                    if (liveGraphController != null) {
                        liveGraphController.updateData(data);
                    }
                }
                return Unit.INSTANCE;
            default:
                SessionEvent sessionEvent = (SessionEvent) obj;
                ((WorkerDispatcher) this.target).latest.set(sessionEvent);
                return Unit.INSTANCE;
        }
    }

    public ResultHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
