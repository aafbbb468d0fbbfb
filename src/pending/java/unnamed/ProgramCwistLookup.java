package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import com.bravelio.sprk.account.viewmodels.AccountViewModel$resendActivationEmail$1$1;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel$prepareLessonLessonObject$1$1;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel$removeProgramFromChallenge$1$1;
import com.bravelio.sprk.ui.dialogs.LessonDetailsViewModel$deleteChallenge$1$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import com.bravelio.sprk.account.AccountManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.repositories.sensor.SensorRepository;
import com.bravelio.sprk.repositories.SprkRepository;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

/**
 * Coroutine bodies shared by several screens and view models; {@link #switchIndex} selects the body that runs.
 */
public final class ProgramCwistLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte switchIndex;
    public final Object input;
    public Object receiver;

    public ProgramCwistLookup(Object value, Continuation completion, byte index) {
        super(2, completion);
        this.switchIndex = index;
        this.input = value;
    }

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

    private final Object deleteProgramAndBroadcast(Object result) {
        SampleProgram program = (SampleProgram) input;
        ResultKt.throwOnFailure(result);
        MutableLiveData loading = ((ProgramsMineViewModel) receiver).loading;
        loading.postValue(Boolean.TRUE);
        try {
            long programId = program.getProgramId();
            String cwistId = program.getCwistId();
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
            // Detach the program from every challenge that still refers to it.
            detach: {
                List challenges;
                if (fileId <= 0L) {
                    if (fileCwistId.length() <= 0) {
                        break detach;
                    }
                    ProgramRepository repository = ProgramRepository.INSTANCE;
                    challenges = ProgramRepository.getChallengesByCwistId(fileCwistId);
                } else {
                    ProgramRepository repository = ProgramRepository.INSTANCE;
                    challenges = ProgramRepository.getChallengesByProgramId(fileId);
                }
                if (!((Collection) challenges).isEmpty()) {
                    for (Challenge challenge : (List<Challenge>) challenges) {
                        challenge.setProgram(null);
                    }
                    ProgramRepository repository = ProgramRepository.INSTANCE;
                    ProgramRepository.saveChallenges(challenges);
                }
            }
            ProgramRepository repository = ProgramRepository.INSTANCE;
            ProgramLocalStore dao = (ProgramLocalStore) ProgramRepository.db.programDao();
            dao.getClass();
            if (((Number) DbUtil.performBlocking(dao.database, false, true, new ProgramDaoQuery(dao, program, (byte) 0))).intValue() > 0) {
                Intent intent = new Intent(ProgramCache.INTENT_USER_PROGRAM_DELETED);
                intent.putExtra("key-updated-program-id", programId);
                intent.putExtra("key-updated-cwist-id", cwistId);
                SprkApplication application = SprkApplication.instance;
                LocalBroadcastManager.getInstance(SprkApplication.getInstance()).sendBroadcast(intent);
            }
        } finally {
            loading.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    private final Object exportCsvFiles(Object result) {
        try {
            Uri uri = (Uri) input;
            ResultKt.throwOnFailure(result);
            SensorDataViewModel viewModel = (SensorDataViewModel) receiver;
            MutableLiveData exportResult = viewModel.exportResult;
            Context context = viewModel.context;
            SensorType[] sensorTypes = viewModel.sensorTypes;
            Unit unit = Unit.INSTANCE;
            if (sensorTypes == null) {
                exportResult.postValue(Boolean.FALSE);
                return unit;
            }
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList documents = new ArrayList<>();
            boolean exported;
            finished: {
                Exception e;
                failed: {
                    int length;
                    int i;
                    Uri treeUri;
                    try {
                        treeUri = DocumentsContract.buildDocumentUriUsingTree(uri,
                                DocumentsContract.getTreeDocumentId(uri));
                        length = sensorTypes.length;
                        i = 0;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                    while (true) {
                        ParcelFileDescriptor descriptor;
                        try {
                            if (i >= length) {
                                exported = true;
                                break finished;
                            }
                            Date date = new Date();
                            ItemGroup group = viewModel.itemGroup;
                            ArrayList items;
                            if (group != null) {
                                items = group.getItems(sensorTypes[i]);
                            } else {
                                items = null;
                            }
                            if (items != null && !items.isEmpty()) {
                                date = new Date(((TimedPlaybackData) items.get(0)).getTimestamp());
                            }
                            String stamp = Utils.formatFileDate(date);
                            String prefix = viewModel.fileNamePrefix;
                            if (prefix == null) {
                                prefix = "bravelio";
                            }
                            String fileName = prefix + "-" + stamp + "-" + sensorTypes[i].getDisplayName(context, true) + ".csv";
                            Uri created = null;
                            try {
                                created = DocumentsContract.createDocument(context.getContentResolver(), treeUri, "text/csv", fileName);
                            } catch (Exception ignored) {
                            }
                            SafDocument document;
                            if (created != null) {
                                document = new SafDocument(context, created);
                            } else {
                                document = null;
                            }
                            if (document == null) {
                                throw new IOException("Could not create " + fileName);
                            }
                            Uri documentUri = document.uri;
                            documents.add(document);
                            descriptor = contentResolver.openFileDescriptor(documentUri, "w");
                            if (descriptor == null) {
                                throw new IOException("No file descriptor for " + documentUri);
                            }
                        } catch (Exception e2) {
                            e = e2;
                            break;
                        }
                        FileOutputStream stream;
                        Throwable e2;
                        writeFailed: {
                            try {
                                stream = new FileOutputStream(descriptor.getFileDescriptor());
                            } catch (Throwable e3) {
                                e2 = e3;
                                break writeFailed;
                            }
                            try {
                                byte[] bytes = viewModel.toCsv(sensorTypes[i]).getBytes(Charsets.UTF_8);
                                bytes.getClass();
                                stream.write(bytes);
                            } catch (Throwable e3) {
                                Throwable e4;
                                try {
                                    throw e3;
                                } catch (Throwable e5) {
                                    try {
                                        CloseableKt.closeFinally(stream, e3);
                                        throw e5;
                                    } catch (Throwable e6) {
                                        e4 = e6;
                                        e2 = e4;
                                        break writeFailed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                            } catch (Throwable e3) {
                                e2 = e3;
                                break writeFailed;
                            }
                            try {
                                descriptor.close();
                                i++;
                                continue;
                            } catch (Exception e4) {
                                e = e4;
                                break;
                            }
                        }
                        try {
                            throw e2;
                        } catch (Throwable e3) {
                            try {
                                CloseableKt.closeFinally(descriptor, e2);
                                throw e3;
                            } catch (Exception e4) {
                                e = e4;
                                break;
                            }
                        }
                    }
                }
                Timber.e(e, "File Download Error uri: " + uri);
                // Remove the files created before the failure.
                int size = documents.size();
                int i = 0;
                while (i < size) {
                    Object item = documents.get(i);
                    i++;
                    SafDocument document = (SafDocument) item;
                    document.getClass();
                    Uri documentUri = document.uri;
                    boolean deleted = false;
                    try {
                        deleted = DocumentsContract.deleteDocument(document.context.getContentResolver(), documentUri);
                    } catch (Exception e1) {
                    }
                    if (!deleted) {
                        Timber.w("File Download Error: could not delete " + documentUri);
                    }
                }
                exported = false;
            }
            exportResult.postValue(Boolean.valueOf(exported));
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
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
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            case 6: {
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
            case 24: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateEntry state = (StateEntry) value;
                lookup = (ProgramCwistLookup) create(state, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return outcome;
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
            case 3: {
                return new ProgramCwistLookup((String) stored, (ProgramCreator) receiver, completion, (byte) 3);
            }
            case 6: {
                return new ProgramCwistLookup((ResultCallback) receiver, (ResourceHelper) stored, completion, (byte) 6);
            }
            case 11: {
                return new ProgramCwistLookup((ChallengeSyncViewModel) receiver, (String) stored, completion, (byte) 11);
            }
            case 20: {
                return new ProgramCwistLookup((ProgramLaunchViewModel) receiver, (ArrayList) stored, completion, (byte) 20);
            }
            case 24: {
                return new ProgramCwistLookup((String) stored, (SensorDataViewModel) receiver, completion, (byte) 24);
            }
            default: {
                ProgramCwistLookup lookup = new ProgramCwistLookup((StateEntry) stored, completion, (byte) 28);
                lookup.receiver = value;
                return lookup;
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
                case 3: {
                    ProgramCreator creator = (ProgramCreator) receiver;
                    MutableLiveData loading = creator.loading;
                    MutableLiveData scanResult = creator.scanResult;
                    ResultKt.throwOnFailure(result);
                    String url = (String) input;
                    if (url == null || url.length() == 0) {
                        scanResult.postValue(new ScanResult(false, null, null, null));
                    }
                    failed: {
                        ScanResult outcome;
                        try {
                            try {
                                loading.postValue(Boolean.TRUE);
                                ApiClient client = ApiClient.INSTANCE;
                                SprkApplication application = SprkApplication.instance;
                                SprkApplication app = SprkApplication.getInstance();
                                Type type = new ScanResponseType().getType();
                                client.getClass();
                                ApiResult apiResult = ApiClient.fetch(app, url, type);
                                if (apiResult.isSuccessful()) {
                                    ApiResponse response = (ApiResponse) apiResult.getBody();
                                    Object data;
                                    if (response != null) {
                                        data = response.getData();
                                    } else {
                                        data = null;
                                    }
                                    if (data instanceof Program) {
                                        Object item = response.getData();
                                        item.getClass();
                                        Program program = (Program) item;
                                        ProgramStore.INSTANCE.save(program);
                                        outcome = new ScanResult(true, program, null, url);
                                    } else if (data instanceof Lesson) {
                                        Object item = response.getData();
                                        item.getClass();
                                        Lesson lesson = (Lesson) item;
                                        outcome = new ScanResult(true, null, lesson, url);
                                    } else {
                                        outcome = new ScanResult(true, null, null, url);
                                    }
                                } else {
                                    outcome = new ScanResult(true, null, null, url);
                                }
                            } catch (Exception e) {
                                Timber.e(e, "Error handling scanned barcode");
                                break failed;
                            }
                        } catch (Throwable e) {
                            loading.postValue(Boolean.FALSE);
                            scanResult.postValue(new ScanResult(false, null, null, url));
                            throw e;
                        }
                        loading.postValue(Boolean.FALSE);
                        scanResult.postValue(outcome);
                        return Unit.INSTANCE;
                    }
                    loading.postValue(Boolean.FALSE);
                    scanResult.postValue(new ScanResult(false, null, null, url));
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Copies the bundled firmware images from the assets into the app's private directory.
                    Unit unit = Unit.INSTANCE;
                    ResultCallback callback = (ResultCallback) receiver;
                    ResultKt.throwOnFailure(result);
                    SprkApplication application = SprkApplication.instance;
                    File dir = SprkApplication.getInstance().getDir("firmware", 0);
                    dir.getClass();
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    String[] folders;
                    try {
                        String[] listed = SprkApplication.getInstance().getAssets().list("firmware");
                        folders = listed == null ? new String[0] : listed;
                    } catch (IOException e) {
                        Timber.e(e,
                                        "CopyFirmwareToExternalStorage - Error copying firmware images from assets to external storage");
                        Failure failure = new Failure(e);
                        callback.onResult(new ResultUtils(failure));
                        return unit;
                    }
                    int length = folders.length;
                    int copied = 0;
                    int folderIndex = 0;
                    while (true) {
                        if (folderIndex >= length) {
                            Integer integer = Integer.valueOf(copied);
                            callback.onResult(new ResultUtils(integer));
                            break;
                        }
                        String folder = folders[folderIndex];
                        File folderDir = new File(dir, folder);
                        if (!folderDir.exists()) {
                            folderDir.mkdir();
                        }
                        String[] files;
                        try {
                            SprkApplication application1 = SprkApplication.instance;
                            files = SprkApplication.getInstance().getAssets().list("firmware/" + folder);
                            if (files == null) {
                                files = new String[0];
                            }
                        } catch (IOException e) {
                            Timber.e(e,
                                            "CopyFirmwareToExternalStorage - Error copying firmware images from assets to external storage");
                            Failure failure = new Failure(e);
                            callback.onResult(new ResultUtils(failure));
                            break;
                        }
                        int fileCount = files.length;
                        for (int fileIndex = 0; fileIndex < fileCount; fileIndex++) {
                            String fileName = files[fileIndex];
                            IOException e;
                            copyFailed: {
                                File target;
                                AssetManager assets;
                                try {
                                    target = new File(folderDir, fileName);
                                    if (!target.exists()) {
                                        target.createNewFile();
                                    }
                                    SprkApplication application1 = SprkApplication.instance;
                                    assets = SprkApplication.getInstance().getAssets();
                                } catch (IOException e1) {
                                    e = e1;
                                    break copyFailed;
                                }
                                InputStream assetStream;
                                try {
                                    assetStream = assets.open("firmware/" + folder + "/" + fileName);
                                } catch (IOException e1) {
                                    e = e1;
                                    break copyFailed;
                                }
                                Throwable e1;
                                closeFailed: {
                                    FileOutputStream outStream;
                                    try {
                                        outStream = new FileOutputStream(target);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break closeFailed;
                                    }
                                    Throwable e2;
                                    writeFailed: {
                                        ThreadNode logTree;
                                        String message;
                                        try {
                                            assetStream.getClass();
                                            byte[] bs = new byte[1024];
                                            for (int read = assetStream.read(bs); read != -1; read = assetStream.read(bs)) {
                                                outStream.write(bs, 0, read);
                                            }
                                            logTree = Timber.Forest;
                                            message =
                                                    "CopyFirmwareToExternalStorage - Successfully copied " + fileName
                                                    + " from assets to external storage";
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break writeFailed;
                                        }
                                        try {
                                            logTree.info(message);
                                            copied++;
                                        } catch (Throwable e3) {
                                            e2 = e3;
                                            break writeFailed;
                                        }
                                        try {
                                            outStream.close();
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break closeFailed;
                                        }
                                        try {
                                            assetStream.close();
                                            continue;
                                        } catch (IOException e3) {
                                            e = e3;
                                        }
                                        break copyFailed;
                                    }
                                    Throwable e3 = e2;
                                    try {
                                        throw e3;
                                    } catch (Throwable e4) {
                                        try {
                                            CloseableKt.closeFinally(outStream, e3);
                                            throw e4;
                                        } catch (Throwable e6) {
                                            e1 = e6;
                                        }
                                    }
                                }
                                Throwable e2 = e1;
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    try {
                                        CloseableKt.closeFinally(assetStream, e2);
                                        throw e3;
                                    } catch (IOException e4) {
                                        e = e4;
                                    }
                                }
                            }
                            Timber.e(e,
                                            StringJoin.join("CopyFirmwareToExternalStorage - Error copying ", fileName,
                                            " from assets to external storage"));
                        }
                        folderIndex++;
                    }
                    return unit;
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
                case 24: {
                    return searchEverywhere(result);
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    StateEntry previous = (StateEntry) receiver;
                    StateEntry current = (StateEntry) input;
                    return !(current instanceof CompletedStateEntry) && !(current instanceof CancelledStateEntry) && previous == current ? true : i != 0;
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
