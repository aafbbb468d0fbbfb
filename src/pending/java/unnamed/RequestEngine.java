/*
 * Serves resource loads by key: first from resources still in use, then from the memory cache, and
 * otherwise by starting or joining a decode job. load builds an EngineKey from every request input
 * and checks the caches under the engine lock. It then either hands a cached resource to the
 * callback or returns a handle tied to the job. Completed jobs report back through
 * onEngineJobComplete, which records the resource as active and drops the job from the map. When a
 * resource is no longer in use, onResourceRemoved moves it to the memory cache or releases it.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts loads and keeps track of active and cached resources.
 */
public final class RequestEngine {
    /**
     * 2 is Log.VERBOSE; when this flag is false, load takes no timing start.
     */
    public static final boolean VERBOSE_LOGGING = Log.isLoggable("Engine", 2);
    /**
     * Maps a key to weak references of resources currently handed out; cleared references are
     * passed to cleanup when found.
     */
    public final ReferenceCleaner activeResources;
    public final ImmutableMapBuilder resourceRecycler;
    public final MemoryCache memoryCache;
    public final StringUtils keyFactory;
    /**
     * Maps a key to its in-flight EngineJob, so requests for the same key share one job.
     */
    public final JobMap jobs;
    public final ApiClient decodeJobFactory;
    public final CodecInfoHolder resourceReleaser;


    public RequestEngine(MemoryCache memoryCache, CacheStrategy cacheStrategy, ExecutorSupplier firstExecutorSupplier,
                         ExecutorSupplier secondExecutorSupplier, ExecutorSupplier thirdExecutorSupplier,
                         ExecutorSupplier fourthExecutorSupplier) {
        this.memoryCache = memoryCache;
        LockHolder lockHolder = new LockHolder();
        lockHolder.delegate = cacheStrategy;
        this.activeResources = new ReferenceCleaner((byte) 7);
        // The engine link is set while holding both locks, in the same engine-then-cleaner order
        // that load uses.
        synchronized (this) {
            synchronized (activeResources) {
                this.activeResources.engine = this;
            }
        }

        this.keyFactory = new StringUtils((byte) 3);
        this.jobs = new JobMap((byte) 1);
        this.decodeJobFactory = new ApiClient(firstExecutorSupplier, secondExecutorSupplier, thirdExecutorSupplier,
                fourthExecutorSupplier, this, this);
        this.resourceRecycler = new ImmutableMapBuilder(lockHolder);
        this.resourceReleaser = new CodecInfoHolder((byte) 8);
        memoryCache.listener = this;
    }

    /**
     * Only an EngineResource can be released, by recycle; any other Resource goes to
     * Intrinsics.throwIllegalState with a message.
     */
    public static void release(Resource resource) {
        if (resource instanceof EngineResource) {
            ((EngineResource) resource).recycle();
        } else {
            Intrinsics.throwIllegalState("Cannot release anything but an EngineResource");
        }

    }

    public final ReferenceCleaner load(RequestContext requestContext, Object model, Digestable digestable, int primarySize,
                                       int secondarySize, Class sourceClass, Class targetClass, Priority2 priority,
                                       ConnectionTypeFilter filter, TransformationMap transformations, boolean helperFlag,
                                       boolean secondHelperFlag, MediaItem mediaItem, boolean cacheable,
                                       boolean useAlternateExecutor, NetworkRequest3 callback, Executor executor) {

        long startTime = 0L;
        if (VERBOSE_LOGGING) {
            startTime = SystemClock.elapsedRealtimeNanos();
        }

        EngineKey key = new EngineKey(model, digestable, primarySize, secondarySize, transformations, sourceClass,
                targetClass, mediaItem);
        EngineResource cached;
        // Lookup and job start share one lock, so two loads of the same key cannot both miss and
        // start separate jobs.
        synchronized (this) {
            cached = this.loadFromActiveResources(key, cacheable, startTime);
            if (cached == null) {
                return this.startNewJob(requestContext, model, digestable, primarySize, secondarySize, sourceClass,
                        targetClass, priority, filter, transformations, helperFlag, secondHelperFlag, mediaItem,
                        cacheable, useAlternateExecutor, callback, executor, key, startTime);
            }
        }
        // The cache hit is delivered outside the lock with the code 5, and returning null tells
        // the caller that no job handle exists.
        callback.onResult(cached, 5);
        return null;
    }

    public final EngineResource loadFromActiveResources(EngineKey key, boolean cacheable, long startTime) {
        // Non-cacheable requests skip both caches and always start or join a job.
        if (!cacheable) {
            return null;
        } else {
            ReferenceCleaner cleaner = this.activeResources;
            EngineResource active;
            synchronized (cleaner) {
                WeakRef reference = (WeakRef) ((HashMap) cleaner.resources).get(key);
                if (reference == null) {
                    active = null;
                } else {
                    active = (EngineResource) reference.get();
                    if (active == null) {
                        // A reference whose resource was already collected is passed to cleanup,
                        // and the lookup goes on to the memory cache.
                        cleaner.cleanup(reference);
                    }
                }
            }

            if (active != null) {
                active.acquire();
                if (VERBOSE_LOGGING) {
                    SystemClock.elapsedRealtimeNanos();
                    Objects.toString(key);
                }

                return active;
            } else {
                MemoryCache cache = this.memoryCache;
                Object removed;
                synchronized (cache) {
                    // The entry is taken out of the cache, not copied, and the tracked size drops
                    // by its size because it moves to the active set.
                    removed = cache.entries.remove(key);
                    if (removed != null) {
                        cache.currentSize -= (long) cache.getSize(removed);
                    }
                }

                Resource resource = (Resource) removed;
                EngineResource cached;
                if (resource == null) {
                    cached = null;
                } else if (resource instanceof EngineResource) {
                    cached = (EngineResource) resource;
                } else {
                    // A plain resource from the cache is wrapped so it can be acquired and tracked
                    // like any other.
                    cached = new EngineResource(resource, true, true, key, this);
                }

                if (cached != null) {
                    cached.acquire();
                    // The resource is tracked as active, so a second request finds it in the weak
                    // map instead of the cache it just left.
                    this.activeResources.track(key, cached);
                    if (VERBOSE_LOGGING) {
                        SystemClock.elapsedRealtimeNanos();
                        Objects.toString(key);
                    }

                    return cached;
                } else {
                    return null;
                }
            }
        }
    }

    public final synchronized void onEngineJobComplete(EngineJob engineJob, EngineKey key, EngineResource resource) {
        // Null and non-cacheable results are left out of the active set, so later loads cannot
        // reuse them.
        if (resource != null && resource.cacheable) {
            this.activeResources.track(key, resource);
        }

        JobMap jobMap = this.jobs;
        HashMap map = jobMap.map;
        // The job is removed only if it is still the one mapped to the key, so a newer job for the
        // same key stays registered.
        if (engineJob == map.get(key)) {
            map.remove(key);
        }
    }

    public final void onResourceRemoved(final EngineKey key, final EngineResource resource) {
        final ReferenceCleaner cleaner = this.activeResources;
        synchronized (cleaner) {
            final WeakRef remove = (WeakRef) ((HashMap) cleaner.resources).remove(key);
            if (remove != null) {
                // The reference is cleared before the resource goes elsewhere, so the active set
                // no longer hands it out.
                remove.resource = null;
                remove.clear();
            }

        }

        // Cacheable resources move to the memory cache for reuse; others are released right away.
        if (resource.cacheable) {
            this.memoryCache.put(key, resource);
        } else {
            this.resourceReleaser.release(resource, false);
        }

    }

    public final ReferenceCleaner startNewJob(RequestContext requestContext, Object model, Digestable digestable,
                                              int primarySize, int secondarySize, Class sourceClass, Class targetClass,
                                              Priority2 priority, ConnectionTypeFilter filter,
                                              TransformationMap transformations, boolean helperFlag,
                                              boolean secondHelperFlag, MediaItem mediaItem, boolean cacheable,
                                              boolean useAlternateExecutor, NetworkRequest3 callback, Executor executor,
                                              EngineKey key, long startTime) {

        // Called from load with the engine lock held.
        final EngineJob engineJob = (EngineJob) this.jobs.map.get(key);
        if (engineJob != null) {
            // An existing job for the key gets this callback too, and the returned handle ties the
            // callback to that shared job.
            engineJob.addCallback(callback, executor);
            if (VERBOSE_LOGGING) {
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }

            return new ReferenceCleaner(this, callback, engineJob);
        } else {
            EngineJob decodeJob = (EngineJob) ((ChartDataSource) this.decodeJobFactory.jobPool).obtain();
            synchronized (decodeJob) {
                decodeJob.key = key;
                decodeJob.cacheable = cacheable;
                decodeJob.useAlternateExecutor = useAlternateExecutor;
            }

            ImmutableMapBuilder orElseGet = this.resourceRecycler;
            DecodeJob pool = (DecodeJob) ((ChartDataSource) orElseGet.decodeJobPool).obtain();
            // The post-increment gives each new decode job the next order number, starting from 0.
            final int earlierSequence = orElseGet.sequence++;
            final DecodeHelper decodeHelper = pool.helper;
            final LockHolder discardCallback = pool.lockHolder;

            decodeHelper.context = requestContext;
            decodeHelper.model = model;
            decodeHelper.digestable = digestable;
            decodeHelper.primarySize = primarySize;
            decodeHelper.secondarySize = secondarySize;
            decodeHelper.filter = filter;
            decodeHelper.sourceClass = sourceClass;
            decodeHelper.lockHolder = discardCallback;
            decodeHelper.targetClass = targetClass;
            decodeHelper.priority = priority;
            decodeHelper.mediaItem = mediaItem;
            decodeHelper.transformations = transformations;
            decodeHelper.helperFlag = helperFlag;
            decodeHelper.secondHelperFlag = secondHelperFlag;
            pool.context = requestContext;
            pool.digestable = digestable;
            pool.priority = priority;
            pool.key = key;
            pool.primarySize = primarySize;
            pool.secondarySize = secondarySize;
            pool.filter = filter;
            pool.mediaItem = mediaItem;
            pool.job = decodeJob;
            pool.order = earlierSequence;
            pool.runState = 1;
            pool.model = model;
            JobMap jobMap = this.jobs;
            // The job map entry is added before the callback and execution, so a later load for
            // this key joins this job.
            jobMap.map.put(key, decodeJob);
            decodeJob.addCallback(callback, executor);
            synchronized (decodeJob) {
                decodeJob.decodeJob = pool;
                // resolveStage(1) results 2 and 3 send the decode to stageExecutor; any other
                // stage uses the alternate or default executor, as useAlternateExecutor selects.
                int stage = pool.resolveStage(1);
                Executor target;
                if (stage != 2 && stage != 3) {
                    if (decodeJob.useAlternateExecutor) {
                        target = decodeJob.alternateExecutor;
                    } else {
                        target = decodeJob.defaultExecutor;
                    }
                } else {
                    target = decodeJob.stageExecutor;
                }

                target.execute(pool);
            }

            if (VERBOSE_LOGGING) {
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }

            // The handle pairs this callback with the new job.
            return new ReferenceCleaner(this, callback, decodeJob);
        }
    }

}
