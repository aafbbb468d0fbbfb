/*
 * Implements eleven interfaces, mostly with fixed answers: many hooks do nothing or return
 * constants, and two throw IllegalStateException. The real work is creating and recycling bitmaps,
 * opening HTTP GET connections, rewrapping named components from a registrar, cross-fading a new
 * drawable into an image view, and running handles gathered by an initializer with combined
 * failures. The mode byte set at construction only changes which matcher createRequest(cleaner)
 * returns; the shared INSTANCE uses mode 0.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import com.google.firebase.components.ComponentRegistrar
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ResourceProvider(val mode: Byte) : SkipPolicy, BitmapPool, BitmapFactory2,
    ResourceTarget, SessionFactory, Key, ResourceStateHolder,
    RequestHandler, ConfigProvider, FileCacheStore, ComponentProcessor {
    /**
     * Mode 4 is not 12 or 13, so this instance gets the default matcher.
     */
    constructor() : this(4)

    companion object {
        @JvmField
        val INSTANCE = ResourceProvider(0)

        // The expiry is the current time plus 60 * 60 * 1000 = 3,600,000 ms, one hour ahead. The
        // other values are the same on every call.
        @JvmStatic
        fun createDefaultConfig(component: ComponentB): ResourceConfig = ResourceConfig(
            System.currentTimeMillis() + (60 * 60 * 1000),
            ImageLimits(8),
            OffloadAttributes(true, false, false),
            10.0,
            1.2,
            60
        )

        // connect() is called before wrapping, so a network failure surfaces here as IOException.
        // The cast needs an HTTP or HTTPS URL; any other scheme fails with ClassCastException.
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpConnection {
            val urlObj = URL(url)
            val connection = urlObj.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return HttpConnection(connection)
        }
    }

    override fun createRequest(size: ImageSize, playlist: MediaPlaylist): Request = DefaultRequest(size, playlist)

    override fun clearState() {
    }

    override fun isSupported(f: Float): Boolean = throw IllegalStateException("not implemented")

    override fun getFile(key: Digestable): File? = null

    /**
     * The output keeps the input's order and size. A named component is rebuilt as a Component2
     * that carries a MultiplexedCallback made from its name and itself, with isEager turned into 1
     * or 0. Unnamed components are added unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun processComponents(registrar: ComponentRegistrar): List<Component2> {
        val result = ArrayList<Component2>()
        for (component in registrar.getComponents() as List<Component2>) {
            val name = component.name
            if (name != null) {
                val wrapped = MultiplexedCallback(name, component, 2)
                result.add(
                    Component2(
                        name,
                        component.providedInterfaces,
                        component.dependencies,
                        component.flags,
                        if (component.isEager) 1 else 0,
                        wrapped,
                        component.publishedInterfaces
                    )
                )
            } else {
                result.add(component)
            }
        }
        return result
    }

    override fun emptyResult(o: Any?): ScopeOwner = ScopeFactory.forValue(true)

    override fun getUnsupported(): Keyframe2 = throw IllegalStateException("not implemented")

    override fun shouldSkip(frame: FrameData): Boolean = false

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun getOffset(): Float = 0.0f

    /**
     * The argument must be a Drawable or the cast throws. The transition goes from the current
     * drawable, or from transparent when there is none, to the new one over 300 ms. With crossfade
     * off, the old layer stays drawn beneath the new one as it fades in. The method always returns
     * true.
     */
    override fun showDrawable(o: Any?, target: WebViewHolder): Boolean {
        val newDrawable = o as Drawable
        val imageView = target.imageView
        val oldDrawable = imageView.drawable
        val fromDrawable: Drawable = if (oldDrawable != null) {
            oldDrawable
        } else {
            ColorDrawable(Color.TRANSPARENT)
        }
        val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(fromDrawable, newDrawable))
        transitionDrawable.isCrossFadeEnabled = false
        transitionDrawable.startTransition(300)
        imageView.setImageDrawable(transitionDrawable)
        return true
    }

    override fun setDelay(delay: Int) {
    }

    override fun isReady(f: Float): Boolean = false

    override fun isEmpty(): Boolean = true

    override fun getDefaultScale(): Float = 1.0f

    override fun write(key: Digestable, cleaner: ReferenceCleaner) {}

    /**
     * Modes 12 and 13 get a CachedItemMatcher around a ResourceHelper of the same mode. Every
     * other mode, including 0 and 4, gets DefaultItemMatcher(1).
     */
    override fun createRequest(cleaner: ReferenceCleaner): ItemMatcher = when (mode) {
        12.toByte() -> CachedItemMatcher(ResourceHelper(12), 0)
        13.toByte() -> CachedItemMatcher(ResourceHelper(13), 0)
        else -> DefaultItemMatcher(1)
    }

    override fun createBlankBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun notifyLoaded(frame: FrameData, flag: Boolean) {}

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createEmptyRequest(): Request = DefaultRequest(ImageSize.LARGE, null)

    override fun passThrough(l: Long): Long = l

    /**
     * The JSON is not consulted. Each call yields the fixed default config, with its expiry one
     * hour after the call.
     */
    override fun parseConfig(component: ComponentB, json: JSONObject): ResourceConfig = createDefaultConfig(component)

    /**
     * The initializer receives the list and the empty handle list. Whatever handles that list
     * holds once initialize returns are then run in order.
     */
    suspend fun loadAllSuspend(list: List<*>, initializer: DataInitializer) {
        val handles = ArrayList<suspend () -> Unit>()
        initializer.initialize(SensorMlSyncCoroutine(list, handles, null, 2))

        // Run every collected handle; the first failure is rethrown with later ones attached as suppressed.
        var failure: Throwable? = null
        for (handle in handles) {
            try {
                handle()
            } catch (t: Throwable) {
                // For example, with three handles where the first throws A and the third throws C,
                // the second still runs and A is thrown with C suppressed.
                val first = failure
                if (first == null) failure = t else first.addSuppressed(t)
            }
        }
        if (failure != null) {
            throw failure
        }
    }
}
