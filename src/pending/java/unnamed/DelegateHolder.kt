package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.ui.landing.HomeLandingFragment
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import java.io.InputStream
import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.robot.RobotType

/**
 * Each constructor records a kind and fills target to match; every method casts target to the type
 * its kind stored, so a method is only valid on a holder built for it.
 */
class DelegateHolder :
    AssetStreamOpener,
    SessionFactory,
    MenuCallback,
    BreadcrumbReceiver,
    TypeHolder,
    StreamRewinder,
    OnApplyInsetsListener,
    Converter,
    BundleResultListener,
    CompleterResolver,
    ListenerLookup,
    DriveListener,
    ButtonVisibilityListener,
    LoaderFactory {

    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    constructor(flag: Boolean, kind: Byte) {
        this.kind = kind
    }

    constructor(stream: InputStream, pool: BufferPool) {
        kind = 27
        val markable = MarkableStream(stream, pool)
        target = markable
        // 5242880 = 5 × 1024 × 1024, so the mark covers 5 MiB of reads.
        markable.mark(5242880)
    }

    constructor(context: Context) {
        kind = 28
        val helper = ContextHelper(context)
        target = helper
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context, handler: GestureHandler) {
        kind = 24
        target = GestureDetector(context, handler, null)
    }

    constructor(view: TextView) {
        kind = 20
        target = TextViewHelper(view)
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            5 -> target = CopyOnWriteArrayList<Any?>()
            7 -> {
                val nameOption = TargetConfig.TARGET_NAME
                val config: Config = MutableConfig(TreeMap(Config.KEY_ORDER))
                target = config
                val classOption = TargetConfig.TARGET_CLASS
                var existingName: Any? = null
                var existingClass: Any? = null
                try {
                    // An absent option raises IllegalArgumentException; catching it leaves the
                    // value null.
                    existingClass = config.retrieve(classOption)
                } catch (e: IllegalArgumentException) {
                }
                // Only null or CaptureUseCase passes; any other preset class fails here.
                val targetClass = existingClass as Class<*>?
                if (targetClass != null && targetClass != CaptureUseCase::class.java) {
                    Failures.raise("Invalid target class configuration for ", this, ": ", targetClass)
                    throw NullPointerException()
                }
                val mutable = target as MutableConfig
                mutable.insert(classOption, CaptureUseCase::class.java)
                try {
                    existingName = mutable.retrieve(nameOption)
                } catch (e: IllegalArgumentException) {
                }
                // Give the target a unique name unless one was already configured
                if (existingName == null) {
                    // This gives a name such as "<canonical name>-<random UUID>", so each config
                    // gets a distinct name.
                    mutable.insert(nameOption, CaptureUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            12 -> target = SharedHolder(23.toByte())
            15 -> target = Handlers.createAsync(Looper.getMainLooper())
            21 -> target = Defaults.EMPTY
            22 -> {
                // An immutable single-entry map.
                val map = Collections.singletonMap("amazon", AmazonEntry())
                target = map
            }
            else -> target = HashSet<Any?>()
        }
    }

    companion object {
        /**
         * Volatile so a write is seen by other threads.
         */
        @Volatile
        @JvmField
        var instance: DelegateHolder? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                // With org.json, a null bundle value removes the key instead of storing null.
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    override fun openFetcher(manager: AssetManager, path: String): AssetDataFetcher {
        return StreamAssetFetcher(manager, path, 0.toByte())
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val layout = target as CollapsingToolbarLayout
        val newInsets: InsetsSnapshot? = if (layout.fitsSystemWindows) insets else null
        // Layout is only requested when the effective insets change. A layout that does not fit
        // system windows stores null.
        if (!Objects.equals(layout.lastInsets, newInsets)) {
            layout.lastInsets = newInsets
            layout.requestLayout()
        }
        // The insets are returned with system-window insets consumed, whether or not the layout
        // changed.
        return insets.impl.consumeSystemWindowInsets()
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (target as CompatDelegate).window.callback
        if (callback != null) {
            // 108 is the support action bar feature id
            callback.onMenuOpened(108, menu)
        }
        // Always reports the submenu as handled.
        return true
    }

    override fun onHideAction() {
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.button as AppCompatButton).visibility = 8
        }
    }

    override fun onDriveScreenShown() {
        val drive = target as DriveFragment
        val properties = HashMap<String, String>()
        properties["type"] = "drive screen"
        val application: SprkApplication = Globals.application()
        AccountManager.track(AnalyticsEvent(application, "page driving viewed", properties))
        drive.updateReverse(drive.reversed)
    }

    override fun type(): Type {
        return target as Type
    }

    override fun onJoystickMoved(magnitude: Double, angle: Double) {
        val drive = target as DriveFragment
        if (!drive.inputLocked) {
            if (RobotManager.currentRobotType() != RobotType.RVR) {
                val toggle: CompoundButton = drive.reverseToggle
                // On non-RVR robots, reversed is the inverse of the toggle's checked state.
                drive.reversed = !toggle.isChecked
                drive.drive(magnitude, angle, drive.reversed)
                return
            }
            // Converts degrees to radians and squares each axis keeping its sign, with the turn
            // sign flipped. For example, a bounded 0.5 at 0° gives linear 0.25 and turn 0, and at
            // 90° gives linear about 0 and turn -0.25.
            val radians = angle * 3.141592653589793 / 180.0
            val bounded = MathUtils.bound(magnitude, -1.0)
            val forward = Math.cos(radians) * bounded
            val sideways = Math.sin(radians) * bounded
            // Square each component while keeping its sign
            val forwardSign = Math.signum(forward)
            drive.linearSpeed = (Math.pow(forward, 2.0) * forwardSign).toFloat()
            val turnSign = -Math.signum(sideways)
            drive.turnSpeed = (Math.pow(sideways, 2.0) * turnSign).toFloat()
            drive.driveDirty = true
            val driver = drive.rvrDriver()
            if (driver != null) {
                // Speeds are stored and marked dirty even without a driver; this call takes turn
                // first, then linear.
                driver.setSpeeds(drive.turnSpeed, drive.linearSpeed)
            }
        }
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as CompatDelegate).closeActionMenu(menu)
    }

    override fun onEvent(params: Bundle, name: String) {
        val sink = target as BreadcrumbSink?
        if (sink != null) {
            try {
                // The breadcrumb is "$A$:" followed by {"name":…,"parameters":{…}}, stamped with
                // milliseconds since the core's start time.
                val breadcrumb = "\$A\$:" + serializeEvent(params, name)
                val core = sink.core
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                (controller.worker as TaskQueue).submit(LogWriteTask(controller, elapsed, breadcrumb))
                return
            } catch (e: JSONException) {
                // If serialization fails, the breadcrumb is dropped and only a warning is logged.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase AccountManager event to breadcrumb.", null)
                return
            }
        }
    }

    override fun release() {
        (target as MarkableStream).release()
    }

    override fun listenerFor(type: Int): ListenerHandle {
        // Type 5 gets the shared no-op handle. Other types create a HandleHolder once and reuse
        // it.
        if (type == 5) {
            return NoOpHandle.SHARED
        }
        var holder = target as HandleHolder?
        if (holder == null) {
            holder = HandleHolder(29.toByte())
            target = holder
        }
        return holder
    }

    override fun register(sink: BreadcrumbSink) {
        target = sink
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun onDriveReleased() {
        (target as DriveFragment).stopDriving()
    }

    override fun onMessage(bundle: Bundle) {
        val bridge = target as ConnectorBridge
        // The event is logged only if the "clx" origin and the "_ae" event are not blocked and the
        // bundle holds none of the reserved keys.
        if (!EventFilter.BLOCKED_ORIGINS.contains("clx")) {
            val blocked = EventFilter.BLOCKED_EVENTS.contains("_ae")
            var allowed = false
            if (!blocked) {
                // Allowed only when the bundle carries none of the reserved keys
                val reserved = EventFilter.RESERVED_PARAMS
                val count = reserved.length
                var index = 0
                var key: Any?
                do {
                    if (index >= count) {
                        allowed = true
                        break
                    }
                    key = reserved.get(index)
                    index++
                } while (!bundle.containsKey(key as String))
            }
            if (allowed) {
                // This writes into the caller's bundle before it is queued.
                bundle.putLong("_r", 1L)
                val service = bridge.connector.impl as MeasurementService
                service.enqueue(LogEventTask(service, "clx", "_ae", bundle, true))
                return
            }
        }
    }

    suspend fun registerRestoreCredential(context: Context) {
        // Without an editor the flag is not saved, but the sync still runs.
        val editor = Prefs.editor(context, false)
        if (editor != null) {
            editor.putBoolean("key-restore-credential-registered", true)
            editor.apply()
        }
        val manipulation: DataManipulation? = DataManipulations.forKind(DataKind.MY_PROGRAMS)
        ProgramSync.sync(manipulation?.key(), null)
        SyncNotifier.notifyChanged()
    }

    override fun rewindAndGet(): Any {
        val stream = target as MarkableStream
        // Goes back to the mark set in the constructor.
        stream.reset()
        return stream
    }

    override fun attachCompleter(completer: Resolution): Any {
        val handle = ResolutionHandle(completer)
        // The cancel hook is attached before the handle is returned to the caller.
        completer.onCancelled(CancelHandle(handle))
        return handle
    }

    suspend fun refreshHomeData() {
        val loader = target as HomeLoader
        loader.load()
        // The saved update time is reset to 0 only after load returns; then the cache is cleared.
        Prefs.saveLong(0L, "com.bravelio.sprk.repositories.home.HomeRepository-last-server-update")
        DataManipulations.clearCache()
    }

    override fun onShowAction() {
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.button as AppCompatButton).visibility = 0
        }
    }

    override fun onDialogClosed(dialog: AlertDialog) {
        val binding = (target as HomeLandingFragment).binding
        if (binding != null) {
            (binding.button as AppCompatButton).visibility = 0
        }
    }

    override fun build(registry: LoaderRegistry): ResourceLoader {
        // Kind 4 needs an AssetManager target; every other kind needs a SharedHolder, as kind 12
        // creates.
        return when (kind.toInt()) {
            4 -> AssetLoader(target as AssetManager, this, 0.toByte())
            else -> WrappingLoader(target as SharedHolder, 1.toByte())
        }
    }
}
