/*
 * Acts as a Kotlin function reference whose single no-argument invoke picks a branch by kind:
 * kinds 0 to 5 read a value and return it, either from the AccountManager receiver via fetch() or
 * from static state, kind 6 shuts down a SprkDatabase, kinds 7 to 10 release whatever resource the
 * receiver is, and any other kind calls release() on a RobotLifecycle receiver. The receiver is
 * stored by the FunctionReferenceImpl superclass from the constructor arguments and read back on
 * each call, so each kind must be paired with a receiver of the matching type or the cast fails.
 * Every throwable raised inside invoke leaves it unwrapped.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.account.AccountManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function0 so it can be passed wherever a no-argument Kotlin lambda is expected;
 * invoke reads only receiver and kind from its state.
 */
public final class CloseTask extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Branch selector fixed at construction; values 0 to 10 have their own branches and every
     * other byte, negative ones included, reaches the default branch.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to the superclass, whose receiver is what invoke later
     * reads as this.receiver; only kind is kept here.
     */
    public CloseTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        // close() may throw checked exceptions; they are passed on unchanged
        try {
            // Paired with the timeout of 1 used below, so each executor wait step lasts up to one
            // day before the loop checks again.
            TimeUnit timeUnit = TimeUnit.DAYS;
            // Returned by the closing branches, kinds 6 to 10, once their work has finished.
            Unit unitValue = Unit.INSTANCE;
            // Cases 0 to 3 all call fetch() on the receiver, so their receivers must be AccountManager.
            switch (this.kind) {
                case 0:
                    return ((AccountManager) this.receiver).fetch();
                case 1:
                    return ((AccountManager) this.receiver).fetch();
                case 2:
                    return ((AccountManager) this.receiver).fetch();
                case 3:
                    return ((AccountManager) this.receiver).fetch();
                case 4:
                    // Ignores the receiver and returns the current value of the static
                    // tokenVersion holder.
                    return PrefsManager.tokenVersion.get();
                case 5:
                    // Also ignores the receiver and returns the static current connection state as
                    // it stands.
                    return ToyConnectionState.current;
                case 6:
                    // Receiver must be a SprkDatabase; the scope and its job under JobKeys.JOB are
                    // checked before anything is touched, while a missing connectionManager is
                    // only detected after the job has been cancelled and closeInternal has run.
                    SprkDatabase sprkDatabase = (SprkDatabase) this.receiver;
                    ScopeHandle coroutineScope = sprkDatabase.coroutineScope;
                    if (coroutineScope != null) {
                        ScopeJob scopeJob = (ScopeJob) coroutineScope.context.get(JobKeys.JOB);
                        if (scopeJob != null) {
                            // Steps run in a fixed order: cancel the scope's job, run
                            // closeInternal, then close the underlying connection last.
                            scopeJob.cancel(null);
                            sprkDatabase.closeInternal();
                            ConnectionManager connectionManager = sprkDatabase.connectionManager;
                            if (connectionManager != null) {
                                ((DatabaseConnection) connectionManager.connection).close();
                                return unitValue;
                            }
                            // Kotlin lateinit failure: the helper throws, and the throw null after
                            // it only gives the compiler an end for this path.
                            Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                            throw null;
                        }
                        // Reached when the scope context holds no job; the message passed on
                        // includes the scope, and the null return only ends the branch.
                        Intrinsics.throwIllegalState(CommonHelpers.concat("Scope cannot be cancelled because it does not have a job: ", coroutineScope));
                        return null;
                    }
                    // Same lateinit pattern as above, for a database whose coroutineScope was
                    // never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                case 7:
                    // Only the runtime type matters below: AutoCloseable is tried first, then
                    // ExecutorService, TypedArray, MediaMetadataRetriever and MediaDrm, and the
                    // first match decides how the receiver is released.
                    Object resource = (CloseableItemListener) this.receiver;
                    if (resource instanceof AutoCloseable) {
                        ((AutoCloseable) resource).close();
                    } else if (resource instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) resource;
                        // Shutting down the shared common pool has no effect, so it is left alone
                        // and only other executors are stopped.
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                // shutdown() lets queued tasks finish but accepts no new ones; the
                                // loop then waits until every task is done.
                                executorService.shutdown();
                                boolean interrupted = false;
                                while (!isTerminated) {
                                    try {
                                        // Blocks up to one day per pass; on timeout it returns
                                        // false and the loop waits again, so the branch leaves
                                        // only once the executor has terminated.
                                        isTerminated = executorService.awaitTermination(1L, timeUnit);
                                    } catch (InterruptedException e) {
                                        // The first interrupt escalates to shutdownNow(), which
                                        // also interrupts running tasks; later interrupts are
                                        // absorbed and waiting continues.
                                        if (!interrupted) {
                                            executorService.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    // Restores the interrupt status swallowed by the catch, so
                                    // callers still see that this thread was interrupted.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (resource instanceof TypedArray) {
                        ((TypedArray) resource).recycle();
                    } else if (resource instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource).release();
                    } else if (resource instanceof MediaDrm) {
                        ((MediaDrm) resource).release();
                    } else {
                        // Any other runtime type, a null receiver included, goes to
                        // throwIllegalArgument; the null return only ends the branch.
                        SwitchTaskHandler.throwIllegalArgument();
                        return null;
                    }
                    return unitValue;
                case 8:
                    // Same release chain as kind 7, applied to the receiver without first casting
                    // it.
                    Object resource2 = this.receiver;
                    if (resource2 instanceof AutoCloseable) {
                        ((AutoCloseable) resource2).close();
                    } else if (resource2 instanceof ExecutorService) {
                        ExecutorService executorService2 = (ExecutorService) resource2;
                        if (executorService2 != ForkJoinPool.commonPool()) {
                            boolean isTerminated2 = executorService2.isTerminated();
                            if (!isTerminated2) {
                                executorService2.shutdown();
                                boolean interrupted2 = false;
                                while (!isTerminated2) {
                                    try {
                                        isTerminated2 = executorService2.awaitTermination(1L, timeUnit);
                                    } catch (InterruptedException e) {
                                        if (!interrupted2) {
                                            executorService2.shutdownNow();
                                            interrupted2 = true;
                                        }
                                    }
                                }
                                if (interrupted2) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (resource2 instanceof TypedArray) {
                        ((TypedArray) resource2).recycle();
                    } else if (resource2 instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource2).release();
                    } else if (resource2 instanceof MediaDrm) {
                        ((MediaDrm) resource2).release();
                    } else {
                        SwitchTaskHandler.throwIllegalArgument();
                        return null;
                    }
                    return unitValue;
                case 9:
                    // Kind 9 releases the receiver through the same chain as kind 8.
                    Object resource3 = this.receiver;
                    if (resource3 instanceof AutoCloseable) {
                        ((AutoCloseable) resource3).close();
                    } else if (resource3 instanceof ExecutorService) {
                        ExecutorService executorService3 = (ExecutorService) resource3;
                        if (executorService3 != ForkJoinPool.commonPool()) {
                            boolean isTerminated3 = executorService3.isTerminated();
                            if (!isTerminated3) {
                                executorService3.shutdown();
                                boolean interrupted3 = false;
                                while (!isTerminated3) {
                                    try {
                                        isTerminated3 = executorService3.awaitTermination(1L, timeUnit);
                                    } catch (InterruptedException e) {
                                        if (!interrupted3) {
                                            executorService3.shutdownNow();
                                            interrupted3 = true;
                                        }
                                    }
                                }
                                if (interrupted3) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (resource3 instanceof TypedArray) {
                        ((TypedArray) resource3).recycle();
                    } else if (resource3 instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource3).release();
                    } else if (resource3 instanceof MediaDrm) {
                        ((MediaDrm) resource3).release();
                    } else {
                        SwitchTaskHandler.throwIllegalArgument();
                        return null;
                    }
                    return unitValue;
                case 10:
                    // Kind 10 repeats that chain once more; a change to the release order has to
                    // be made in all four of these branches for them to behave alike.
                    Object resource4 = this.receiver;
                    if (resource4 instanceof AutoCloseable) {
                        ((AutoCloseable) resource4).close();
                    } else if (resource4 instanceof ExecutorService) {
                        ExecutorService executorService4 = (ExecutorService) resource4;
                        if (executorService4 != ForkJoinPool.commonPool()) {
                            boolean isTerminated4 = executorService4.isTerminated();
                            if (!isTerminated4) {
                                executorService4.shutdown();
                                boolean interrupted4 = false;
                                while (!isTerminated4) {
                                    try {
                                        isTerminated4 = executorService4.awaitTermination(1L, timeUnit);
                                    } catch (InterruptedException e) {
                                        if (!interrupted4) {
                                            executorService4.shutdownNow();
                                            interrupted4 = true;
                                        }
                                    }
                                }
                                if (interrupted4) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (resource4 instanceof TypedArray) {
                        ((TypedArray) resource4).recycle();
                    } else if (resource4 instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource4).release();
                    } else if (resource4 instanceof MediaDrm) {
                        ((MediaDrm) resource4).release();
                    } else {
                        SwitchTaskHandler.throwIllegalArgument();
                        return null;
                    }
                    return unitValue;
                default:
                    // Any kind outside 0 to 10 treats the receiver as a RobotLifecycle and returns
                    // whatever release() gives back.
                    return ((RobotLifecycle) this.receiver).release();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as is; sneakyThrow never returns, and
            // the throw only tells the compiler the path ends.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
