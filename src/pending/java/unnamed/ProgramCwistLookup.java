package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.bravelio.sprk.account.viewmodels.AccountViewModel$resendActivationEmail$1$1;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel$prepareLessonLessonObject$1$1;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel$removeProgramFromChallenge$1$1;
import com.bravelio.sprk.ui.dialogs.LessonDetailsViewModel$deleteChallenge$1$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import com.bravelio.sprk.account.AccountManager;
import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.repositories.sensor.SensorRepository;
import com.bravelio.sprk.repositories.SprkRepository;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Coroutine bodies shared by several screens and view models; {@link #switchIndex} selects the body that runs.
 */
public final class ProgramCwistLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte switchIndex;
    public final Object input;
    public Object receiver;

    public ProgramCwistLookup(String text, Object target, Continuation completion, byte index) {
        super(2, completion);
        this.switchIndex = index;
        this.input = text;
        this.receiver = target;
    }

    public ProgramCwistLookup(Object target, Object value, Continuation completion, byte index) {
        super(2, completion);
        this.switchIndex = index;
        this.receiver = target;
        this.input = value;
    }

    private final Object searchEverywhere(Object result) {
        MutableLiveData searchResults = ((SensorDataViewModel) receiver).searchResults;
        ResultKt.throwOnFailure(result);
        String query = (String) input;
        if (query != null && query.length() != 0) {
            // The Room 2.7 per-table reads over SensorCaches (a Java twin of SensorRepository) -> the built repository.
            searchResults.postValue(SensorRepository.INSTANCE.getAllByProgramId(query));
        } else {
            searchResults.postValue(kotlin.collections.EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte which = this.switchIndex;
        ProgramCwistLookup lookup;
        Object outcome;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte which = this.switchIndex;
        Object stored = this.input;
        switch (which) {
            case 2: {
                return new ProgramCwistLookup((SprkSessionViewModel) receiver, (String) stored, completion, (byte) 2);
            }
            case 11: {
                return new ProgramCwistLookup((ChallengeSyncViewModel) receiver, (String) stored, completion, (byte) 11);
            }
            case 20: {
                return new ProgramCwistLookup((ProgramLaunchViewModel) receiver, (ArrayList) stored, completion, (byte) 20);
            }
            default: {
                return new ProgramCwistLookup((String) stored, (SensorDataViewModel) receiver, completion, (byte) 24);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte which = this.switchIndex;
            String text = "";
            Long challengeId = null;
            Object found = null;
            int i = 0;
            switch (which) {
                case 2: {
                    ResultKt.throwOnFailure(result);
                    SprkSessionViewModel viewModel = (SprkSessionViewModel) receiver;
                    viewModel.resendLoading.postValue(Boolean.TRUE);
                    String login = (String) input;
                    ResultReceiver callback = new AccountViewModel$resendActivationEmail$1$1(viewModel);
                    send: {
                        if (!TextUtils.isEmpty(login)) {
                            if (StringUtils.isValidEmailAddress(login)) {
                                text = login;
                            }
                            JSONObject object = new JSONObject();
                            try {
                                if (text.length() > 0) {
                                    object.put("email", login);
                                } else {
                                    if (login.length() <= 0) {
                                        break send;
                                    }
                                    object.put("username", login);
                                }
                            } catch (JSONException e) {
                                break send;
                            }
                            ApiClient client = ApiClient.INSTANCE;
                            SprkApplication application = SprkApplication.instance;
                            ApiResult apiResult = client.post(SprkApplication.getInstance(), SprkApplication.getBaseUrl()
                                    .concat("/api/v1/resend_activation/"), null,
                                            object.toString(), new ResendActivationResponseType().getType());
                            if (apiResult.isSuccessful()) {
                                callback.send(0, new Bundle());
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("key-error", apiResult.getErrorMessage());
                                callback.send(1, bundle);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    String challengeKey = (String) input;
                    ChallengeSyncViewModel viewModel = (ChallengeSyncViewModel) receiver;
                    MutableLiveData challengeData = viewModel.challengeData;
                    ResultKt.throwOnFailure(result);
                    AccountManager analytics = AccountManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    Challenge challenge;
                    if (analytics.isLocalOnly(SprkApplication.getInstance())) {
                        challengeKey.getClass();
                        challenge = (Challenge) CollectionsKt.firstOrNull(SprkRepository.INSTANCE.getChallengesByCwistId(challengeKey));
                    } else {
                        long parseLong = Long.parseLong(challengeKey);
                        List list = SprkRepository.INSTANCE.getChallengesById(parseLong);
                        list.getClass();
                        challenge = (Challenge) CollectionsKt.firstOrNull(list);
                        if (challenge == null) {
                            challengeKey.getClass();
                            challenge = (Challenge) CollectionsKt.firstOrNull(SprkRepository.INSTANCE.getChallengesByCwistId(challengeKey));
                        }
                    }
                    if (challenge != null) {
                        challengeData.postValue(challenge);
                    } else {
                        Long parsed = StringsKt.toLongOrNull(challengeKey);
                        if ((parsed != null ? parsed.longValue() : -1L) > 0L) {
                            Long parsedAgain = StringsKt.toLongOrNull(challengeKey);
                            ApiResult apiResult = viewModel.fetchChallenge(parsedAgain != null ? parsedAgain.longValue() : -1L, -1L);
                            if (apiResult != null && apiResult.isSuccessful()) {
                                found = (Challenge) apiResult.getData();
                            }
                        }
                        challengeData.postValue(found);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    Unit unit = Unit.INSTANCE;
                    ArrayList list = (ArrayList) input;
                    ResultKt.throwOnFailure(result);
                    ProgramLaunchViewModel viewModel = (ProgramLaunchViewModel) receiver;
                    MutableLiveData deleteResult = viewModel.deleteResult;
                    MutableLiveData loading = viewModel.loading;
                    loading.postValue(Boolean.TRUE);
                    try {
                        if (!AccountManager.INSTANCE.isLocalOnly(viewModel.context)) {
                            int size = list.size();
                            int position = 0;
                            while (position < size) {
                                Object item = list.get(position);
                                position++;
                                SampleProgram program = (SampleProgram) item;
                                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                                DispatcherContext defaultDispatcher = CoroutineDispatchers.DEFAULT;
                                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramSyncCoroutine(viewModel, program, null, (byte) 0));
                            }
                            deleteResult.postValue(new ProgramSyncResult(true, list.size()));
                        } else {
                            // Mark the programs for deletion locally; they are removed on the next sync.
                            int size = list.size();
                            int position = 0;
                            while (position < size) {
                                Object item = list.get(position);
                                position++;
                                SampleProgram program = (SampleProgram) item;
                                program.setSyncState(SyncState.PENDING_DELETE);
                                program.setUpdatedDate(new Date());
                                if (program.getProgramFile() == null) {
                                    ProgramFile file = new ProgramFile();
                                    file.setName(program.getName());
                                    program.setProgramFile(file);
                                }
                            }
                            ProgramRepository repository = ProgramRepository.INSTANCE;
                            ReentrantLock lock = ServiceGateway.saveLock;
                            lock.lock();
                            try {
                                ProgramSyncType.SAVE.getClass();
                                ProgramRepository.db.runInTransaction(new DelayedAction(list, (byte) 10));
                            } finally {
                                lock.unlock();
                            }
                            int size1 = list.size();
                            while (i < size1) {
                                Object item = list.get(i);
                                i++;
                                Program program = (SampleProgram) item;
                                ProgramFile file = program.getProgramFile();
                                long fileId;
                                if (file != null) {
                                    fileId = file.getId();
                                } else {
                                    fileId = 0L;
                                }
                                ProgramFile sameFile = program.getProgramFile();
                                String fileCwistId;
                                if (sameFile == null || (fileCwistId = sameFile.getCwistId()) == null) {
                                    fileCwistId = "";
                                }
                                List challenges;
                                if (fileId <= 0L) {
                                    if (fileCwistId.length() <= 0) {
                                        continue;
                                    }
                                    ProgramRepository sameRepository = ProgramRepository.INSTANCE;
                                    challenges = ProgramRepository.getChallengesByCwistId(fileCwistId);
                                } else {
                                    ProgramRepository sameRepository = ProgramRepository.INSTANCE;
                                    challenges = ProgramRepository.getChallengesByProgramId(fileId);
                                }
                                if (CollectionChecks.isNotEmpty((Collection) challenges)) {
                                    for (Challenge challenge : (List<Challenge>) challenges) {
                                        challenge.setProgram(null);
                                    }
                                    ProgramRepository sameRepository = ProgramRepository.INSTANCE;
                                    ProgramRepository.saveChallenges(challenges);
                                }
                            }
                            ProgramFileRepository.INSTANCE.refresh();
                            deleteResult.postValue(new ProgramSyncResult(true, list.size()));
                        }
                    } finally {
                        loading.postValue(Boolean.FALSE);
                    }
                    return unit;
                }
                default: {
                    return searchEverywhere(result);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw((T)thrown);
    }
}
