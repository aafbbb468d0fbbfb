/*
 * Extends FragmentStatePagerAdapter to track the fragment currently alive at each position and to
 * give page titles a custom typeface. instantiateItem stores each fragment by position and
 * destroyItem removes it, so getRegisteredFragment returns null outside that window. Subclasses
 * supply the title text through getTitle.
 */
package com.bravelio.sprk.base

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.bravelio.sprk.util.TypefaceSpan

abstract class CachedFragmentTabAdapter(val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val mRegisteredFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        mRegisteredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        // The entry is removed before the superclass destroys the fragment, so a lookup never
        // returns a fragment that is being torn down.
        mRegisteredFragments.remove(position)
        super.destroyItem(container, position, fragment)
    }

    override fun getPageTitle(position: Int): CharSequence {
        val title = getTitle(position, context)
        val spannedTitle = SpannableString(title)
        // The span covers the whole title, and inclusive ends let text added at either edge keep
        // the typeface.
        spannedTitle.setSpan(
                TypefaceSpan(context, "Montserrat-Regular.ttf"), 0, title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannedTitle
    }

    abstract fun getTitle(position: Int, context: Context): String

    fun getRegisteredFragment(position: Int): Fragment? {
        return mRegisteredFragments.get(position)
    }

}
