/*
 * Pairs any target object with a kind byte fixed at construction: getDisplaySize treats the target
 * as a View and reports the centre of its padded content area in window coordinates, and toString
 * appends the target only when kind is 22.
 */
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
import com.bravelio.sprk.account.AccountManager

class ViewCallbackAdapter : DisplaySizeProvider {

    /**
     * Read by toString and the pointer callbacks, and toString only differs when it is 22.
     */
    @JvmField val kind: Byte
    /**
     * Mutable, and getDisplaySize casts it to View, so it must hold a View before that call or the
     * cast throws.
     */
    @JvmField var target: Any? = null

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    fun onScroll(event: MotionEvent, event1: MotionEvent) {}

    /**
     * The centre lies halfway between the start and end padding edges. With window location (10,
     * 20), width 100, paddingStart 8 and paddingEnd 4, x = 10 + (100 - 4 + 8) / 2 = 62, and
     * integer division drops an odd half.
     */
    override fun getDisplaySize(): Point {
        val view = target as View
        val coords = IntArray(2).also { view.getLocationInWindow(it) }
        val x = coords[0] + (view.width - view.paddingEnd + view.paddingStart) / 2
        val y = coords[1] + (view.height - view.paddingBottom + view.paddingTop) / 2
        return Point(x, y)
    }

    fun onDown(event: MotionEvent) {}

    fun onShowPress(event: MotionEvent?) {}

    fun onPointerDown(event: MotionEvent?, pointer: Int) {
        when (kind.toInt()) {
            12 -> if (pointer != 0) return
            else -> if (pointer != 0) return
        }
    }

    fun onPointerUp(event: MotionEvent?, pointer: Int) {
        when (kind.toInt()) {
            12 -> if (pointer != 0) return
            else -> if (pointer != 0) return
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            22 -> {
                super.toString() + "{fragment=" + this.target + "}"
            }
            else -> {
                super.toString()
            }
        }
    }

    fun onSingleTap(event: MotionEvent) {}

    fun onUp(event: MotionEvent) {}
}
