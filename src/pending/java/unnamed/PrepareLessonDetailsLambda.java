/*
 * One coroutine body class shared by five view-model operations, where kind chooses the view-model
 * type and the block that runs for the stored id. invoke builds a fresh instance through create
 * and runs that instance's invokeSuspend. create rebuilds the instance with the view model cast to
 * the type kind expects, and maps every kind above 3 to 4. Depending on kind, a block posts
 * loading state and a merged record, resets a cached entry, starts a lesson load with a callback,
 * or loads a sample program and attaches its file.
 */
package unnamed;

import com.bravelio.sprk.base.viewmodels.MainViewModel$prepareLessonDetails$1$1;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel$prepareLessonDetails$1$1;
import com.bravelio.sprk.model.LessonRecord;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.util.Iterator;
import java.util.List;

public final class PrepareLessonDetailsLambda extends SuspendLambda implements Function2 {
    // Selects which view model's block this instance runs.
    public final byte kind;
    public final BaseViewModel viewModel;
    /**
     * Id handed to whichever block runs; its meaning depends on kind.
     */
    public final long id;

    public PrepareLessonDetailsLambda(BaseViewModel viewModel, long id, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.id = id;
    }

    /**
     * Each call works on a new instance from create. Kinds 0 to 3 discard the body's result and
     * return Unit, while the default kind returns whatever the body returned, such as the loaded
     * program.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                {
                    ((PrepareLessonDetailsLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((PrepareLessonDetailsLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((PrepareLessonDetailsLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((PrepareLessonDetailsLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((PrepareLessonDetailsLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * The value argument is ignored; only the stored view model, id and kind carry over. A cast
     * throws ClassCastException if the view model does not match kind.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return new PrepareLessonDetailsLambda((ProgramDetailsViewModel) viewModel, id, continuation, (byte) 0);
            case 1:
                return new PrepareLessonDetailsLambda((LessonCacheViewModel) viewModel, id, continuation, (byte) 1);
            case 2:
                return new PrepareLessonDetailsLambda((LessonViewModel) viewModel, id, continuation, (byte) 2);
            case 3:
                return new PrepareLessonDetailsLambda((MainViewModel) viewModel, id, continuation, (byte) 3);
            default:
                return new PrepareLessonDetailsLambda((SampleProgramViewModel) viewModel, id, continuation, (byte) 4);
        }
    }

    /**
     * Every block first rethrows any failure carried in outcome, before doing any work.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long id = this.id;
        BaseViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    ProgramDetailsViewModel programViewModel = (ProgramDetailsViewModel) viewModel;
                    MutableLiveValue programResult = programViewModel.result;
                    MutableLiveValue loading = programViewModel.loading;
                    CoroutineUtils.throwOnFailure(outcome);
                    // The finally clears loading on every exit, including a normal return or an
                    // exception from the repository or from merge.
                    try {
                        loading.postValue(Boolean.TRUE);
                        ProgramRepository repository = ProgramRepository.INSTANCE;
                        List records = ProgramRepository.getByLessonId(id);
                        // First record whose version is exactly zero.
                        Iterator iterator = ((Iterable) records).iterator();
                        Object candidate;
                        Long version;
                        // A record with a null version is skipped here, so base needs an explicit
                        // version of 0.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            version = ((LessonRecord) candidate).getVersion();
                        } while (version == null || version.longValue() != 0L);
                        LessonRecord base = (LessonRecord) candidate;
                        // First record with a positive version.
                        Iterator iterator1 = ((Iterable) records).iterator();
                        Object candidate1;
                        Long version1;
                        // Here a null version counts as 0 and is never chosen. For versions [2,
                        // null, 0, 5], base is the record with 0 and latest is the one with 2, the
                        // first positive version rather than the largest.
                        do {
                            if (!iterator1.hasNext()) {
                                candidate1 = null;
                                break;
                            }
                            candidate1 = iterator1.next();
                            version1 = ((LessonRecord) candidate1).getVersion();
                        } while ((version1 != null ? version1.longValue() : 0L) <= 0L);
                        LessonRecord latest = (LessonRecord) candidate1;
                        // Without a base, a null record is posted and latest is not used; with a
                        // base, latest may still be null when merge is called.
                        if (base != null) {
                            LessonRecord merged = ProgramDetailsViewModel.merge(base, latest, id);
                            programResult.postValue(new LoadResult(merged, id));
                            return unit;
                        }
                        programResult.postValue(new LoadResult(null, id));
                        return unit;
                    } finally {
                        loading.postValue(Boolean.FALSE);
                    }
                }
            case 1:
                {
                    CoroutineUtils.throwOnFailure(outcome);
                    LessonCacheViewModel cacheViewModel = (LessonCacheViewModel) viewModel;
                    CacheEntry entry = (CacheEntry) cacheViewModel.entries.get(new Long(id));
                    // Only an entry with no content and a non-empty error is cleared, after which
                    // resetEntry is set to the id.
                    if (entry != null && entry.content == null) {
                        String error = entry.error;
                        if (error != null && error.length() != 0) {
                            entry.content = null;
                            entry.error = null;
                            cacheViewModel.resetEntry.setValue(new Long(id));
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineUtils.throwOnFailure(outcome);
                    LessonViewModel lessonViewModel = (LessonViewModel) viewModel;
                    // Loading is raised here and is not lowered within this block.
                    lessonViewModel.loading.postValue(Boolean.TRUE);
                    LessonLoader.INSTANCE.launchLesson(new Long(id), null, false, null, new LessonViewModel$prepareLessonDetails$1$1(lessonViewModel));
                    return unit;
                }
            case 3:
                {
                    CoroutineUtils.throwOnFailure(outcome);
                    MainViewModel mainViewModel = (MainViewModel) viewModel;
                    // Same steps as the previous block, but for MainViewModel with its own
                    // callback.
                    mainViewModel.loading.postValue(Boolean.TRUE);
                    LessonLoader.INSTANCE.launchLesson(new Long(id), null, false, null, new MainViewModel$prepareLessonDetails$1$1(mainViewModel));
                    return unit;
                }
            default:
                {
                    CoroutineUtils.throwOnFailure(outcome);
                    // The storage holder is resolved on each run, and the program query runs
                    // through DbUtil.runQuery with a QueryBlock for the id.
                    ProgramDao dao = ((LocalStorage) ((SampleProgramViewModel) viewModel).storage.getValue()).programDao;
                    ProgramDaoImpl daoImpl = (ProgramDaoImpl) dao;
                    Program program = (SampleProgram) DbUtil.runQuery(daoImpl.database, true, false,
                            new QueryBlock(id, daoImpl, (byte) 6));
                    if (program != null) {
                        String fileId = program.getProgramFileId();
                        if (fileId != null) {
                            // The file id is stored as text; only a value that parses as a long,
                            // e.g. "42", triggers the file lookup, while non-numeric ids leave the
                            // file unset.
                            Number number = StringParsing.toLongOrNull(fileId);
                            if (number != null) {
                                program.setProgramFile(dao.getFileById(number.longValue()));
                            }
                        }
                    }
                    // May be null when no program matches; invoke passes this value back to its
                    // caller.
                    return program;
                }
        }
    }
}
