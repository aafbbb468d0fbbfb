/*
 * Runs one of two coroutine bodies against a MainActivity, chosen by kind. Kind 0 reads the guest
 * mode and the community-tab preference on the calling thread, then switches to the main
 * dispatcher to copy them onto the activity and refresh its programs and the activities tab bar.
 * Kind 1 reads those two values plus sign-in state on the IO dispatcher into a MainScreenState,
 * applies them to the activity and re-registers the unread-message observer that drives the
 * profile icon. invoke starts a fresh copy made by create, and the resumed flag tells
 * invokeSuspend whether it is the first pass or the return from its one suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.model.UserMode
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.ui.main.activities.ActivitiesTabFragment
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Observer

/**
 * A two-argument suspend lambda: the first argument is ignored and the second is the completion
 * continuation. kind stays fixed for an instance and every copy create makes of it.
 */
class MainActivityRefreshCoroutine(
    @JvmField val activity: MainActivity,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the first pass starts its suspending call; once true, invokeSuspend treats
     * result as that call's outcome and does not start the work again.
     */
    @JvmField
    var resumed = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both branches below do the same thing, because create alone carries the kind over: a
        // kind 1 instance yields a new kind 1 copy, which is started with Result.success(Unit).
        val unit = Result.success<Any?>(Unit)
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(p1, completion) as MainActivityRefreshCoroutine).invokeSuspend(unit)
            else -> (create(p1, completion) as MainActivityRefreshCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * value is ignored. Kind 0 copies as 0 and any other kind becomes 1, so a kind of 5 would run
     * the kind 1 body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind.toInt()) {
            0 -> MainActivityRefreshCoroutine(activity, completion as Continuation<Any?>, 0)
            else -> MainActivityRefreshCoroutine(activity, completion as Continuation<Any?>, 1)
        }

    /**
     * Returns COROUTINE_SUSPENDED while the dispatched block is pending and Unit once the work is
     * done.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        // On resumption, getOrThrow rethrows any exception raised inside the
                        // main-thread block; otherwise kind 0 has nothing left to do.
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val isGuest = isGuestMode(activity)
                    // The value of getDisableCommunityTab is written unchanged into
                    // isDriveVisible; no negation happens on the way.
                    val isDriveAvailable = PrefsManager.getDisableCommunityTab(activity)
                    val mainDispatcher = Dispatchers.Main
                    // The lockout result changed the stored flags: the activity takes them and refreshes its tabs.
                    val update = suspend { withContext(mainDispatcher) {
                        activity.isDriveVisible = isDriveAvailable
                        activity.isGuest = isGuest
                        activity.refreshMyPrograms()
                        (activity.getCurrentFragment() as? ActivitiesTabFragment)?.updateTabBarVisibility()
                    } }
                    // Set before the block is invoked, so that a resume through this continuation
                    // takes the resumption branch instead of repeating the work.
                    resumed = true
                    // The block runs with this coroutine as its continuation; when it suspends,
                    // the marker is passed up and invokeSuspend is called again later.
                    if ((update as (Continuation<Any?>) -> Any?)(this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var loaded: Any?
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Constructor order is the community-tab flag, the guest flag, then sign-in
                    // state; all three are read on the IO dispatcher.
                    val load = suspend { withContext(Dispatchers.IO) { MainScreenState(PrefsManager.getDisableCommunityTab(activity), isGuestMode(activity), AccountManager.INSTANCE.isSignedInSync(activity)) } }
                    resumed = true
                    // Holds either the suspended marker or, when withContext finished at once, the
                    // MainScreenState itself.
                    loaded = (load as (Continuation<Any?>) -> Any?)(this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }

                // Both paths reach this point with loaded holding the state: a direct return, or a
                // resumption where getOrThrow produced it.
                val state = loaded as MainScreenState
                activity.isDriveVisible = state.isDriveVisible
                activity.isGuest = state.isGuest
                activity.isSignedIn = state.isSignedIn

                // Drop the observers this activity registered before observing again.
                val selection = activity.getAppViewModel().messageCountUnread
                // Without this step, each run of kind 1 would add one more observer, and every
                // later count change would call updateProfileIcon once per run.
                selection.removeObservers(activity)

                val observed = activity.getAppViewModel().messageCountUnread
                // Each new unread count updates the profile icon (a null count reads as 0).
                observed.observe(activity, Observer<Int?> { count -> activity.updateProfileIcon(count ?: 0) })
                // Applies the count held right now, so the icon is set even before the observer
                // fires; null gives 0 here as well.
                val selected = activity.getAppViewModel().messageCountUnread.getValue() as Int?
                activity.updateProfileIcon(selected ?: 0)

                // outcome is still Unit at this point.
                return outcome
            }
        }
    }

    /** The flags kind 1 loads off the main thread: community tab hidden, guest user, signed in. */
    class MainScreenState(@JvmField val isDriveVisible: Boolean, @JvmField val isGuest: Boolean, @JvmField val isSignedIn: Boolean)

    /**
     * True only for GUEST_HOME or GUEST_CLASSROOM; every other stored mode gives false.
     */
    private fun isGuestMode(activity: MainActivity): Boolean =
        PrefsManager.getUserMode(activity).let { it == UserMode.GUEST_HOME || it == UserMode.GUEST_CLASSROOM }
}
