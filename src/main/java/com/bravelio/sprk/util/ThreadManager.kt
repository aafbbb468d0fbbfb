/*
 * Runs tasks on one of two independent fixed-size thread pools, picked by ThreadPoolType, so
 * network and offline work queue separately. Each pool keeps one thread per reported processor and
 * an unbounded queue, so surplus tasks wait instead of being rejected.
 */
package com.bravelio.sprk.util

import timber.log.Timber
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadManager {

    private val NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors()
    private const val KEEP_ALIVE_TIME = 1L
    private val KEEP_ALIVE_TIME_UNIT = TimeUnit.MINUTES

    private val networkWorkQueue = LinkedBlockingQueue<Runnable>()
    /**
     * Core equals maximum and the queue is unbounded, so with 4 processors a fifth task waits in
     * the queue; the keep-alive only governs threads above core size.
     */
    private val networkThreadPool = ThreadPoolExecutor(
        NUMBER_OF_CORES,
        NUMBER_OF_CORES,
        KEEP_ALIVE_TIME,
        KEEP_ALIVE_TIME_UNIT,
        networkWorkQueue
    )

    private val offlineWorkQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private val offlineThreadPool = ThreadPoolExecutor(
        NUMBER_OF_CORES,
        NUMBER_OF_CORES,
        KEEP_ALIVE_TIME,
        KEEP_ALIVE_TIME_UNIT,
        offlineWorkQueue
    )

    @JvmOverloads
    fun runInBackground(poolType: ThreadPoolType = ThreadPoolType.NETWORK, task: () -> Unit) {
        when (poolType) {
            ThreadPoolType.NETWORK -> {
                networkThreadPool.execute { task.invoke() }
                Timber.d("Added runnable to network work queue. Network queue size: ${networkWorkQueue.size}; Number of active network threads: ${networkThreadPool.activeCount}")
            }
            ThreadPoolType.OFFLINE -> {
                offlineThreadPool.execute { task.invoke() }
                Timber.d("Added runnable to offline work queue. Offline queue size: ${offlineWorkQueue.size}; Number of active offline threads: ${offlineThreadPool.activeCount}")
            }
        }
    }
}
