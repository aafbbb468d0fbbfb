/*
 * Lazily yields the given view first and then, only if it is a ViewGroup, all of its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

fun ViewTreeWalker(view: View): Sequence<View> =
    sequence {
        yield(view)

        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
