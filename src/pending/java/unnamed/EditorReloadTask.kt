/*
 * Runs one editor step for an EditorFragment inside a coroutine, chosen by kind. Kinds 0 and 1
 * wait 200 ms, then show or hide the overlay depending on shouldShowOverlay. Kind 2 waits on the
 * editor server's ready state and loads its page into the WebView. Kinds 3 to 5 collect view model
 * or editor event flows into EditorFlowHandler, and any other kind runs a FragmentLifecycleTask
 * against the view lifecycle.
 */
package unnamed

import android.view.View
import com.bravelio.sprk.ui.editors.EditorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit
import com.bravelio.sprk.base.SprkApplication

class EditorReloadTask(
    val fragment: EditorFragment,
    val kind: Byte
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        val f = fragment
        return when (kind) {
            0.toByte() -> {
                delay(
                    200L
                )
                if (f.shouldShowOverlay) {
                    val overlay = f.overlayView
                    if (overlay != null && overlay.visibility != View.VISIBLE && !f.isOverlayShown && f.getEditorState().isReady) {
                        // The flag is set before the adapter is detached, so a second run sees
                        // isOverlayShown and skips this block.
                        f.isOverlayShown = true
                        f.viewPager?.adapter = null
                        if (f.overlayView != null) {
                            f.setOverlayVisible(true)
                        }
                    }
                }
                Unit
            }

            1.toByte() -> {
                delay(
                    200L
                )
                if (!f.shouldShowOverlay) {
                    val overlay = f.overlayView
                    if (overlay != null && overlay.visibility == View.VISIBLE) {
                        f.setOverlayVisible(false)
                    }
                    // The auth step runs only on this branch, after any visible overlay has been
                    // hidden.
                    val application = SprkApplication.instance
                    val callback = FlowDispatcherHandler(f, 14)

                    CleverAuthUtils.execute(
                        application,
                        ApplicationCallback(application, callback, 26)
                    )
                }
                Unit
            }

            2.toByte() -> {

                FlowUtils.first(
                    FlowDispatcher(
                        EditorServer.readyState,
                        1
                    )
                )
                val webView = fragment.webView
                if (webView != null) {
                    val server = EditorServer.server
                    // With a server on port 8080 the URL becomes localhost:8080/index.html over
                    // http, and a server without a socket gives port -1.
                    val url = if (server != null) {
                        "http://localhost:${server.socket?.localPort ?: -1}/index.html"
                    } else {
                        null
                    }
                    if (url == null) {
                        Logger5.error("Editors base URL is null; ensure the server is started before loading.")
                        // Returning null here, instead of Unit, tells the caller that nothing was
                        // loaded.
                        return null
                    }
                    webView.loadUrl(url)
                }
                Unit
            }

            3.toByte() -> {
                // Collecting suspends for as long as the flow runs, so Unit is returned only once
                // it ends.
                f.getViewModel().events.collect(EditorFlowHandler(f, 0))
                Unit
            }

            4.toByte() -> {
                f.getViewModel().state.collect(EditorFlowHandler(f, 1))
            }

            5.toByte() -> {
                ServiceLocator2.editorEvents.collect(
                    EditorFlowHandler(fragment, 2)
                )
            }

            else -> {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                LifecycleUtils.runWithLifecycle(
                    lifecycle,
                    FragmentLifecycleTask(fragment, null, 7)
                )
                Unit
            }
        }
    }
}
