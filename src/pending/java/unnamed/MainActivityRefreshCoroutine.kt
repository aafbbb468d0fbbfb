package unnamed

import com.bravelio.sprk.ui.main.MainActivity
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

/**
 * Two two-argument suspend lambdas. Kind 0 reads guest and drive availability and applies them on
 * the main dispatcher. Kind 1 loads the main state on IO, applies it, and re-registers the
 * selected-tab observer.
 */
class MainActivityRefreshCoroutine(
    @JvmField val activity: MainActivity,
    completion: CoroutineContinuation<Any?>,
    @JvmField val kind: Byte
) : CoroutineLambda(2, completion), TwoArgLambda {

    @JvmField
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val completion = p2 as CoroutineContinuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(completion, p1) as MainActivityRefreshCoroutine).invokeSuspend(unit)
            else -> (create(completion, p1) as MainActivityRefreshCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation<Any?>, value: Any?): CoroutineContinuation<Any?> =
        when (kind.toInt()) {
            0 -> MainActivityRefreshCoroutine(activity, completion, 0)
            else -> MainActivityRefreshCoroutine(activity, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Both flags are read before switching, so only the UI update itself runs on
                    // the main dispatcher.
                    val isGuest = EmptyKey.isGuest(activity)
                    val isDriveAvailable = EmptyKey.isDriveAvailable(activity)
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    val update = MainUiUpdateLambda(activity, isGuest, isDriveAvailable, null)
                    resumed = true
                    if (CoroutineBuilders.withContext(mainDispatcher, update, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var loaded = result
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        StateChecks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val load = LoadMainStateLambda(activity, null, 0)
                    resumed = true
                    // On resumption, result already holds the loaded state and the first branch
                    // keeps it.
                    loaded = CoroutineBuilders.withContext(Dispatchers.IO, load, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }

                // The loaded flags are copied onto the activity before the tab observer is
                // attached.
                val state = loaded as MainScreenState
                activity.isDriveVisible = state.isDriveVisible
                activity.isGuest = state.isGuest
                activity.isSignedIn = state.isSignedIn

                // Drop the observers this activity registered before observing again.
                val selection = activity.getBottomNavigationView().selectedTab
                // Removal requires the main thread, so this coroutine must resume on it.
                ObservableValue.assertMainThread("removeObservers")
                val iterator = selection.observers.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    if ((entry.value as ObserverEntry).isAttachedTo(activity)) {
                        selection.removeObserver(entry.key as ValueObserver)
                    }
                }

                // Without the removal above, each refresh would add another observer and the
                // callback would run once per refresh so far.
                val observed = activity.getBottomNavigationView().selectedTab
                val callback = MainActivityCallback(activity, 5)
                observed.observe(activity, ObserverAdapter(callback, 14))
                val selected = activity.getBottomNavigationView().selectedTab.getValue() as Int?
                activity.updateProfileIcon(selected ?: 0)

                return outcome
            }
        }
    }
}
