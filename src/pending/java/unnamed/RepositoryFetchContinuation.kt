/*
 * Runs one repository job as a resumable block in one of two variants chosen by variant. Variant 0
 * starts a LIVE_TESTING run and sends a map payload through the live client. Variant 1 starts a
 * RECORDING run, opens a recording handle and sends a text payload through the recorder. Both then
 * finish the run through the repository. call copies the block with a new completion and steps it
 * from stage 0. Every suspension stores the run id in runId, the next stage in stage and any value
 * needed later in saved, so step can resume at the right point. A failure after the run has
 * started is handed to repository.fail with the run id and then rethrown.
 */
package unnamed

class RepositoryFetchContinuation(
    @JvmField val repository: RunRepository,
    @JvmField val session: RunSession,
    @JvmField val name: String,
    @JvmField val payload: Any?,
    completion: Resumable?,
    @JvmField val variant: Byte
) : CoroutineBlock(1, completion), UnaryBlock {
    /**
     * Run id returned by repository.start. It is written before every suspension after the start,
     * because locals do not survive a resume.
     */
    @JvmField
    var runId: Long = 0

    /**
     * Next resume point for step; 0 before the first step.
     */
    @JvmField
    var stage: Byte = 0

    /**
     * Shared slot. In variant 1 it holds the RecordingHandle across the submit suspension and is
     * cleared before finishing. At stage 4 of either variant it holds the failure to rethrow.
     */
    @JvmField
    var saved: Any? = null

    /**
     * The argument is the completion. The payload is cast to Map for variant 0 and to String
     * otherwise, so a payload of the wrong type fails here with a ClassCastException.
     */
    override fun call(value: Any?): Any? {
        val unit = UnitValue.VALUE
        val current = payload
        when (variant.toInt()) {
            0 -> {
                val completion = value as Resumable
                val map = current as Map<*, *>
                return RepositoryFetchContinuation(repository, session, name, map, completion, 0).step(unit)
            }
            else -> {
                val completion = value as Resumable
                val text = current as String
                return RepositoryFetchContinuation(repository, session, name, text, completion, 1).step(unit)
            }
        }
    }

    // Resumable step: stage 0 starts the run, 1 submits, 2 finishes, 3 completes, 4 rethrows after reporting a failure.
    override fun step(result: Any?): Any? {
        var outcome = result
        when (variant.toInt()) {
            0 -> {
                val session = session
                val repository = repository
                val tracker = repository.tracker
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = stage.toInt()
                run pause@{
                    lateinit var failure: Throwable
                    var id = 0L
                    run failed@{
                        run finished@{
                            run submitted@{
                                // Nested labels let each resumed stage jump into the shared tail:
                                // stage 3 goes to the final mark, stage 2 to the finish call,
                                // stage 1 to reading the run id, and any failure to the reporting
                                // block.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                if (state == 4) {
                                                    // Stage 4 resumes after repository.fail suspended. A
                                                    // failure from fail itself is thrown first by
                                                    // throwOnFailure; otherwise the saved original error
                                                    // is rethrown.
                                                    val error = saved as Throwable
                                                    ResultChecks.throwOnFailure(outcome)
                                                    throw error
                                                }
                                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            id = runId
                                            try {
                                                ResultChecks.throwOnFailure(outcome)
                                                return@finished
                                            } catch (e: Throwable) {
                                                failure = e
                                                return@failed
                                            }
                                        }
                                        id = runId
                                        try {
                                            ResultChecks.throwOnFailure(outcome)
                                            return@submitted
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    // Stage 1 resume. A failed start is thrown here, outside any
                                    // try, so it is not reported through repository.fail, since no
                                    // run id exists yet.
                                    ResultChecks.throwOnFailure(outcome)
                                } else {
                                    ResultChecks.throwOnFailure(outcome)
                                    val mode = RunMode.LIVE_TESTING
                                    stage = 1
                                    outcome = repository.start(mode, this)
                                    if (outcome === suspended) {
                                        return@pause
                                    }
                                }
                                // The start result must be a Number. For example, a Long 42
                                // becomes runId 42 and is passed to the later finish and to any
                                // fail call.
                                id = (outcome as Number).toLong()
                                try {
                                    // On a run without failures, the tracker is marked for the
                                    // session three times: after start, after submit and after
                                    // finish.
                                    tracker.mark(session)
                                    val client = repository.liveClient
                                    val testName = name
                                    val map = payload as Map<*, *>
                                    runId = id
                                    stage = 2
                                    if (client.submit(session, testName, map, this) === suspended) {
                                        return@pause
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            // Reached directly after a synchronous submit, or at stage 2 after
                            // submit resumed successfully.
                            try {
                                tracker.mark(session)
                                runId = id
                                stage = 3
                                if (repository.finish(id, this) === suspended) {
                                    return@pause
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        // A stage 3 resume or a synchronous finish lands here. A failure of this
                        // last mark is still reported through repository.fail.
                        try {
                            tracker.mark(session)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        return UnitValue.VALUE
                    }
                    // Every path into this block has already set id from start, so fail receives
                    // the started run's id. The error and id are stored before calling fail so
                    // that stage 4 can rethrow if fail suspends. If fail completes at once, the
                    // error is thrown immediately.
                    saved = failure
                    runId = id
                    stage = 4
                    if (repository.fail(id, failure, this) !== suspended) {
                        throw failure
                    }
                }
                return suspended
            }
            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val state = stage.toInt()
                run done@{
                    lateinit var failure: Throwable
                    var id = 0L
                    run failed@{
                        lateinit var handle: RecordingHandle
                        run recorded@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state == 4) {
                                                val error = saved as Throwable
                                                ResultChecks.throwOnFailure(outcome)
                                                throw error
                                            }
                                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        id = runId
                                        try {
                                            ResultChecks.throwOnFailure(outcome)
                                            return@done
                                        } catch (e: Throwable) {
                                            failure = e
                                            return@failed
                                        }
                                    }
                                    id = runId
                                    handle = saved as RecordingHandle
                                    try {
                                        ResultChecks.throwOnFailure(outcome)
                                        return@recorded
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                ResultChecks.throwOnFailure(outcome)
                            } else {
                                ResultChecks.throwOnFailure(outcome)
                                // Variant 1 verifies repository.state before start, after opening
                                // the recording, and before finishing.
                                Guards.verify(repository.state)
                                val mode = RunMode.RECORDING
                                stage = 1
                                outcome = repository.start(mode, this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            id = (outcome as Number).toLong()
                            // Reads the job from this block's coroutine context, which may be
                            // null, and gives it to openRecording along with the run id.
                            val job = context().get(ContextKeys.JOB) as JobHandle?
                            try {
                                repository.tracker.mark(session)
                                handle = repository.openRecording(id, job)
                                Guards.verify(repository.state)
                                val recorder = repository.recorder
                                val text = payload as String
                                // The handle is kept in saved because stage 2 needs it after the
                                // recorder's submit resumes.
                                saved = handle
                                runId = id
                                stage = 2
                                if (recorder.submit(session, name, text, this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        var finished: Any? = null
                        try {
                            repository.tracker.mark(session)
                            Guards.verify(repository.state)
                            // Once submitting has succeeded, the handle's job is cleared under the
                            // handle's own lock. saved is then emptied, because the handle is not
                            // needed past this point.
                            synchronized(handle.lock) {
                                handle.job = null
                            }
                            saved = null
                            runId = id
                            stage = 3
                            // Unlike variant 0, no tracker mark follows finish. A synchronous
                            // finish leaves through done, and the block returns Unit.
                            finished = repository.finish(id, this)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        if (finished !== suspended) {
                            return@done
                        }
                        return suspended
                    }
                    // Same reporting scheme as variant 0: store the failure and id, call fail, and
                    // rethrow at once unless fail suspended.
                    saved = failure
                    runId = id
                    stage = 4
                    if (repository.fail(id, failure, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                return UnitValue.VALUE
            }
        }
    }
}
