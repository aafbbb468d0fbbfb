package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bravelio.sprk.R
import com.bravelio.sprk.ui.landing.TeacherSigninFragment
import java.io.InputStream
import java.util.Collections
import kotlin.Unit
import com.bravelio.sprk.account.AccountManager

/**
 * Each method casts target to the type it needs. Calling a method that does not match how this
 * instance was built throws ClassCastException.
 */
class ViewCallbackAdapter : ModelLoaderSource, ConnectionFailureListener, ConnectionListener,
    ListChangeListener, GestureCallbacks, MenuSelectionCallback, MenuClickSource, SigninCallback,
    DisplaySizeProvider, DataSource4, ValueProvider, ProgressCallback, RuntimeStopCallback,
    MessageSink, TripleConsumer, HandleProvider, CompletionListener {

    val kind: Byte
    var target: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Kind 10 leaves target null and kind 16 gets a Rect. Every other kind from this
        // constructor gets an IntervalTimer with 500.
        when (kind.toInt()) {
            10 -> {}
            16 -> target = Rect()
            else -> target = IntervalTimer(500L)
        }
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(size: Int) {
        kind = 5
        target = IntArrayState.of(IntArray(size))
    }

    constructor(sources: ConstraintSources) {
        kind = 27
        val chargingCheck = TrackerConstraint(sources.chargingSource as ConstraintSource?, 0.toByte())
        // One network source backs four of the checks below.
        val batteryCheck = TrackerConstraint(sources.batterySource as BatteryLevelSource?, 1.toByte())
        val storageCheck = TrackerConstraint(sources.storageSource as ConstraintSource?, 4.toByte())
        val network = sources.networkSource as ConstraintSource?
        val networkCheck = TrackerConstraint(network, 2.toByte())
        val networkAltCheck = TrackerConstraint(network, 3.toByte())
        val networkStateCheck = NetworkStateController(network)
        val networkTypeCheck = NetworkTypeController(network)
        val requestCheck: NetworkRequestController?
        if (Build.VERSION.SDK_INT >= 28) {
            val context = sources.context as Context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            requestCheck = NetworkRequestController(manager)
        } else {
            requestCheck = null
        }
        target = ArrayHelpers.listOfNonNull(
            arrayOf<ConstraintCheck?>(
                chargingCheck, batteryCheck, storageCheck, networkCheck, networkAltCheck,
                networkStateCheck, networkTypeCheck, requestCheck
            )
        )
    }

    override fun onCleared() {
        (target as ProgressTarget).reset(null)
    }

    override fun onScroll(event: MotionEvent, event1: MotionEvent) {}

    /**
     * All three connection callbacks change the holder only while holding its lock, then recompute
     * its state.
     */
    override fun onConnectionFailed(result: ConnectionResult?) {
        val gz = this.target as ConnectionStateHolder
        val lock = gz.lock
        lock.lock()
        try {
            gz.connectionResult = result
            ConnectionStateHolder.updateState(gz)
        } finally {
            lock.unlock()
        }
    }

    override fun onMenuModeChange(menu: MenuModel?) {}

    override fun getDisplaySize(): Point {
        val view = target as View
        val coords = IntArray(2).also { view.getLocationInWindow(it) }
        // This is the midpoint of the padded content area in window coordinates. For example, at x
        // 200 with width 100, paddingStart 10 and paddingEnd 30, x is 200 + (100 - 30 + 10) / 2 =
        // 240.
        val x = coords[0] + (view.width - view.paddingEnd + view.paddingStart) / 2
        val y = coords[1] + (view.height - view.paddingBottom + view.paddingTop) / 2
        return Point(x, y)
    }

    override fun updateData(transform: uw1?, continuation: ContinuationFrame?): Any? {
        return (target as StoreHolder).updateData(StoreTransform(transform, null, 0.toByte()), continuation)
    }

    fun collectInto(collector: ValueCollector?, continuation: ContinuationFrame?) {
        var frame: CollectContinuation? = null
        if (continuation is CollectContinuation) {
            val label = continuation.label
            // A set sign bit marks a frame already created for this call. Clearing it reuses that
            // frame.
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        val state = frame ?: CollectContinuation(this, continuation)
        val result = state.result
        val label = state.label
        // A resume at label 1 is treated as unreachable, because collect is not expected to
        // return.
        if (label != 0) {
            if (label == 1) {
                RepositoryImpl2.checkResult(result)
                throw UnreachableValueException()
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        RepositoryImpl2.checkResult(result)
        val flow = target as SharedValueFlow
        state.label = 1
        flow.collect(collector, state)
    }

    /**
     * The list callbacks shift positions by one before forwarding, so 0 here is 1 for the wrapped
     * callback. Counts pass through unchanged.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as OffsetListAdapter).callback.onChanged(position + 1, count, payload)
    }

    fun onAudioSinkError(e: Exception?) {
        RuntimeHelpers.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioRendererHost).eventDispatcher
        val handler = dispatcher.handler
        // Without a handler the error is only logged, not dispatched.
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 3.toByte()))
        }
    }

    override fun onConnected(bundle: Bundle?) {
        val gz = this.target as ConnectionStateHolder
        val lock = gz.lock
        lock.lock()
        try {
            gz.connectionResult = ConnectionResult.H
            ConnectionStateHolder.updateState(gz)
        } finally {
            lock.unlock()
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        val gz = this.target as ConnectionStateHolder
        val lock = gz.lock
        lock.lock()
        try {
            // The first suspension is forwarded; a second one in a row is handled here.
            if (gz.suspendPending) {
                // Resetting the flag means the next suspension is forwarded again.
                gz.suspendPending = false
                ConnectionStateHolder.handleSuspended(gz, cause)
            } else {
                gz.suspendPending = true
                gz.callbacks.onConnectionSuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    fun updatePager(pagesCount: Int, currentPage: Int, title: String?) {
        val holder = target as PagerHolder
        val prev = holder.first as Button
        // With 3 pages, page 0 disables the previous button and page 2 disables the next button.
        prev.isEnabled = currentPage > 0
        val next = holder.second as Button
        next.isEnabled = currentPage < pagesCount - 1
        (holder.fourth as TextView).text = title

        val dotsContainer = holder.third as LinearLayout
        // Dots are rebuilt only when the page count changes. Otherwise the existing views are kept
        // and only their selection is updated.
        if (dotsContainer.childCount != pagesCount) {
            dotsContainer.removeAllViews()
            val sizePx = Dimensions.dpToPx(dotsContainer.context, 7)
            val marginPx = Dimensions.dpToPx(dotsContainer.context, 4)

            repeat(pagesCount) {
                val dot = View(dotsContainer.context)
                dot.setBackgroundResource(R.drawable.sensor_ml_graph_page_dot)
                val params = LinearLayout.LayoutParams(sizePx, sizePx).apply {
                    marginStart = marginPx
                    marginEnd = marginPx
                }
                dotsContainer.addView(dot, params)
            }
        }

        repeat(dotsContainer.childCount) { index ->
            dotsContainer.getChildAt(index).isSelected = index == currentPage
        }

        // INVISIBLE keeps the dots' space for 0 or 1 page.
        dotsContainer.visibility = if (pagesCount < 2) View.INVISIBLE else View.VISIBLE
    }

    fun setButtonListeners(previous: NoArgAction?, next: NoArgAction?) {
        val holder = target as PagerHolder
        (holder.first as Button).setOnClickListener(ClickHandler(previous, 0.toByte()))
        (holder.second as Button).setOnClickListener(ClickHandler(next, 1.toByte()))
    }

    /**
     * The result is read-only, and every element must be a String.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val split = ForwardingEventListenerIterator(target as ForwardingEventListener, this, sequence)
        val result = ArrayList<String>()
        split.forEach { result.add(it as String) }
        return Collections.unmodifiableList(result)
    }

    override fun onProgress(value: Int) {
        (target as ProgressTarget).onProgress(value)
    }

    override fun onStopped() {
        (target as ModelLoader2).complete(Unit)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as OffsetListAdapter).callback.onMoved(fromPosition + 1, toPosition + 1)
    }

    override fun getHandle(): ReleaseHandle? {
        return target as ReleaseHandleImpl?
    }

    /**
     * Each call builds a new helper with the fixed database name and the current version.
     */
    override fun get(): Any? {
        val context = (target as ContextHolder).context as Context
        val version = EventDatabaseHelper.currentVersion
        return EventDatabaseHelper(version, context, "com.google.android.datatransport.events")
    }

    override fun getData(): RequestHandler2? {
        return (target as StoreHolder).data
    }

    override fun onSigninError(message: String?) {}

    override fun onNavigationItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        val listener = (this.target as BottomNavigationView).H
        listener?.onSelected(item)
        return false
    }

    override fun onDown(event: MotionEvent) {}

    override fun onGoogleSignIn(first: String, second: String?, third: String?, fourth: String?, fifth: String) {
        val fragment = target as TeacherSigninFragment
        // Sign-in goes ahead whether or not the event is tracked.
        if (fragment.N0()) {
            AccountManager.track(
                AnalyticsEvent(
                    fragment.p1(),
                    "sign in tapped",
                    MapHelpers.mapOfPairs(KeyValue("from", "classroom"), KeyValue("type", "google"))
                )
            )
        }
        fragment.signinViewModel().signIn(fifth, true, first, second, third, fourth)
    }

    override fun onShowPress(event: MotionEvent?) {}

    override fun onPointerDown(event: MotionEvent?, pointer: Int) {
        when (kind.toInt()) {
            12 -> if (pointer != 0) return
            else -> if (pointer != 0) return
        }
        throw NullPointerException()
    }

    override fun onPointerUp(event: MotionEvent?, pointer: Int) {
        when (kind.toInt()) {
            12 -> if (pointer != 0) return
            else -> if (pointer != 0) return
        }
        throw NullPointerException()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (this.target as lf5).e.D.onMenuItemSelected(0, item)
    }

    /**
     * A null message falls back to a fixed text.
     */
    override fun onStopFailed(code: Int, subCode: Int, message: String?) {
        (this.target as ModelLoader2).completeWithError(
            IllegalStateException(message ?: "Failed to stop the Sensor ML runtime")
        )
    }

    override fun onInserted(position: Int, count: Int) {
        (target as OffsetListAdapter).callback.onInserted(position + 1, count)
    }

    /**
     * Both kinds open the same fullscreen chart; only the binder type differs.
     */
    override fun onLongPress(event: MotionEvent) {
        when (kind.toInt()) {
            12 -> {
                val binder = target as SensorChartBinder
                val chartFragment = binder.dialog
                val type = binder.chartType
                val settings = binder.settings
                chartFragment.openFullscreenChart(type, settings.primary, settings.secondary)
            }
            else -> {
                val binder = target as SensorGraphBinder
                val chartFragment = binder.dialog
                val type = binder.chartType
                val settings = binder.settings
                chartFragment.openFullscreenChart(type, settings.primary, settings.secondary)
            }
        }
    }

    override fun enableNextButton() {
        val binding = (target as TeacherSigninFragment).viewBinding
        // If the binding is gone, nothing is enabled.
        if (binding != null) {
            (binding.signinButton as AppCompatButton).isEnabled = true
        }
    }

    override fun showMessage(s: String?) {
        DialogFragmentBase.show((this.target as MessageHost).owner, null, s, 5)
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            22 -> {
                super.toString() + "{fragment=" + (this.target as FragmentRef?) + "}"
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun onSingleTap(event: MotionEvent) {}

    override fun accept(first: Any?, second: Any?, third: Any?) {
        third as CallbackContext?
        (target as PairHandler).handle(first, second)
    }

    /**
     * Resource URIs are loaded through the factory's Uri to InputStream loader.
     */
    override fun build(factory: LoaderFactory): DataLoader {
        return ResourceUriLoader(target as Resources, factory.build(Uri::class.java, InputStream::class.java))
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as OffsetListAdapter).callback.onRemoved(position + 1, count)
    }

    override fun onUp(event: MotionEvent) {}
}
