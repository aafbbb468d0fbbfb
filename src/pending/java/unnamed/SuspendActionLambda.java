package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.BaseProgram;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsViewModel$removeProgramFromChallenge$1$1;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;
import com.bravelio.sprk.robot.RobotType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import com.bravelio.sprk.model.ErrorResponse;

// Runs one of several suspend blocks, selected by actionIndex.
public final class SuspendActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * What each argument means depends on actionIndex, and create casts them to match. Example:
     * index 1 expects a directory File, a base name String and a Bitmap.
     */
    public final Object savedArg1;
    public final Object savedArg2;
    public final Object savedArg3;

    public final byte actionIndex;

    public SuspendActionLambda(Object arg1, Object arg2, Object arg3, Continuation continuation, byte actionIndex) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.actionIndex = actionIndex;
        savedArg1 = arg1;
        savedArg2 = arg2;
        savedArg3 = arg3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        // Every call builds a fresh instance through create and runs it. Indexes 1 and 6 return
        // the block's result; the others discard it and return unit.
        switch (actionIndex) {
            case 0:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte actionIndex = this.actionIndex;
        Object arg3 = this.savedArg3;
        Object arg2 = this.savedArg2;
        Object arg1 = this.savedArg1;
        switch (actionIndex) {
            case 0:
                return new SuspendActionLambda((Challenge) arg1, (ChallengeViewModel) arg2, (Program2) arg3,
                    continuation, (byte) 0);
            case 1:
                return new SuspendActionLambda((File) arg1, (String) arg2, (Bitmap) arg3,
                    continuation, (byte) 1);
            case 2:
                return new SuspendActionLambda((FabHolder) arg1, (RobotType) arg2, (String) arg3,
                    continuation, (byte) 2);
            case 3:
                return new SuspendActionLambda((List) arg1, (FabHolder) arg2, (Program2) arg3,
                    continuation, (byte) 3);
            case 4:
                return new SuspendActionLambda((ProgramsMineViewModel) arg1, (SampleProgram) arg2, (ProgramKind) arg3,
                    continuation, (byte) 4);
            case 5:
                return new SuspendActionLambda((ProgramLoadTask) arg1, (String) arg2, (SampleProgram) arg3,
                    continuation, (byte) 5);
            default:
                return new SuspendActionLambda((ChartDataSource) arg1, (String) arg2, (String) arg3,
                    continuation, (byte) 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.savedArg3;
        Object arg2 = this.savedArg2;
        Object arg1 = this.savedArg1;
        switch (actionIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A null challenge passes a null id to the sync call.
                ProgramSync.syncProgramById(((Challenge) arg1) != null ? ((Challenge) arg1).getId() : null, new LessonStepsViewModel$removeProgramFromChallenge$1$1((ChallengeViewModel) arg2, (Program2) arg3));
                return unit;
            case 1: {
                File directory = (File) arg1;
                ResultKt.throwOnFailure(obj);
                File temporaryFile = null;
                try {
                    // The PNG is written to a temporary file in the same directory first, so the
                    // final move stays on one file system and can be atomic. Readers never see a
                    // half-written target.
                    temporaryFile = File.createTempFile("png-", ".tmp", directory);

                    try (FileOutputStream out = new FileOutputStream(temporaryFile)) {
                        ((Bitmap) arg3).compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    // The name gets ".png" appended, and an existing file with that name is
                    // replaced.
                    File target = new File(
                            directory,
                            ((String) arg2).concat(".png")
                    );
                    Files.move(
                            temporaryFile.toPath(),
                            target.toPath(),
                            StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.ATOMIC_MOVE
                    );
                    return target;
                } catch (Exception e) {
                    if (temporaryFile != null) {
                        temporaryFile.delete();
                    }
                    Timber.e(e, "Error writing PNG");
                }
                return null;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                FabHolder fabHolder = (FabHolder) arg1;
                RobotType robotType = (RobotType) arg2;
                String string = (String) arg3;
                fabHolder.runAction(new ProgramSaveCallback(fabHolder, robotType, string));
                return unit;
            }
            case 3: {
                Program2 program = (Program2) arg3;
                ResultKt.throwOnFailure(obj);
                FabHolder fabHolder = (FabHolder) arg2;
                // A non-empty list brings up the overwrite dialog, with handler 0 on confirm and
                // handler 1 on neutral. An empty list loads the program directly.
                if (CollectionUtils2.isNotEmpty((List) arg1)) {
                    DialogBuilder builder = new DialogBuilder(fabHolder.requireContext());
                    builder.setTitleResource(R.string.program_overwrite);
                    builder.message = fabHolder.getString(R.string.program_overwrite_des, program.getName());
                    builder.setPositiveResource(R.string.okay);
                    builder.setNegativeResource(R.string.cancel);
                    builder.pendingLayers = new OverwriteChoiceHandler(fabHolder, program, (byte) 0);
                    builder.onNeutral = new OverwriteChoiceHandler(fabHolder, program, (byte) 1);
                    builder.show(fabHolder.getChildFragmentManager());
                } else {
                    fabHolder.getViewModel().loadProgram(program, false);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ProgramsMineViewModel viewModel = (ProgramsMineViewModel) arg1;
                BaseProgram program = (SampleProgram) arg2;
                ProgramKind programKind = (ProgramKind) arg3;
                Bundle bundle = new Bundle();
                // A teacher or classmate program becomes USER_PROGRAM when the user already owns
                // one with the same id. Any other non-user kind becomes USER_PROGRAM when any
                // stored program has that id.
                if (programKind != ProgramKind.TEACHER_PROGRAM && programKind != ProgramKind.CLASSMATES_PROGRAM) {
                    ProgramKind userProgram = ProgramKind.USER_PROGRAM;
                    if (programKind != userProgram) {
                        if (!((Collection) ProgramDatabase.findByProgramId(program.getProgramId())).isEmpty()) {
                            programKind = userProgram;
                        }
                    }
                } else {
                    if (!((Collection) ProgramDatabase.findByOwnerAndProgramId(ProgramOwner.MY, program.getProgramId())).isEmpty()) {
                        programKind = ProgramKind.USER_PROGRAM;
                    }
                }
                bundle.putString("key-program-cwist-id", program.getProgramId());
                bundle.putSerializable("key-program_type", programKind);
                bundle.putLong("key-fast-class", 0L);
                ProgramEditor.Companion.fillArguments(bundle, null);
                viewModel.mutableEditEvent.setValue(bundle);
                return unit;
            }
            case 5: {
                SampleProgram originalProgram = (SampleProgram) arg3;
                String response = (String) arg2;
                ResultKt.throwOnFailure(obj);

                ProgramLoadTask task = (ProgramLoadTask) arg1;
                Context context = task.context;
                // isLoading stays true for the whole lookup. The finally block resets it even if
                // parsing or a service call throws.
                task.isLoading.setValue(Boolean.TRUE);
                boolean usesRemoteIds = AccountState.INSTANCE.usesRemoteIds(PngExport.getAppContext());
                try {
                    List challenges;
                    if (usesRemoteIds) {
                        challenges = ProgramDatabase.findChallengesByRemoteId(response);
                    } else {
                        // Without remote ids the response must parse as a long. Otherwise
                        // NumberFormatException propagates after isLoading is reset.
                        challenges = ProgramDatabase.findChallengesById(Long.valueOf(Long.parseLong(response)));
                    }
                    Challenge challenge = (Challenge) CollectionsKt.firstOrNull(challenges);

                    ProgramResponse programResponse;
                    if (challenge != null) {
                        String replaceWectId = challenge.getLinkedId();
                        if (replaceWectId != null) {
                            // Refresh runs only when the linked id is present and not blank.
                            if (!CharSequenceSearchKt.isBlankText(replaceWectId)) {
                                ChallengesService.refreshChallenge(context, challenge);
                            }
                        }

                        // Attaching runs after any refresh; its first element decides success or
                        // failure.
                        Pair result = ChallengesService.attachProgram(context, challenge, originalProgram.getProgramId());

                        if (((ApiResult) result.first).isSuccess()) {
                            programResponse = new ProgramResponse(true, originalProgram, null, false, false, false, null);
                        } else {
                            ErrorResponse errorState = new ErrorResponse(0, 0, ((ApiResult) result.first).getErrorMessage());
                            programResponse = new ProgramResponse(false, originalProgram, null, false, false, false, errorState);
                        }
                    } else {
                        // When no challenge matches, the caller gets a generic error response
                        // instead of an exception.
                        String string = context.getString(R.string.unknown_error_try_again);
                        ErrorResponse errorState = new ErrorResponse(0, 0, string);
                        programResponse = new ProgramResponse(false, originalProgram, null, false, false, false, errorState);
                    }
                    task.loadResult.setValue(programResponse);
                } finally {
                    task.isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure(obj);
                // The repository's result is returned unchanged to the caller.
                return ((ProgramRepository5) ((ChartDataSource) arg1).repository).load((String) arg2, (String) arg3);
        }
    }
}
