/*
 * Extension functions on Android views, exposed to Java as one class named WidgetUtils by the
 * JvmName annotation. They cover HTML link text, tinted drawables, view snapshots, WebView CSS
 * injection, scrolling, keyboard hiding, fade-in and click throttling. No state is shared between
 * them; the three drawable setters route through wrapDrawableWithColor, and the resource overload
 * of setSpannableText resolves the string and delegates to the String overload.
 */
@file:JvmName("WidgetUtils")

package com.bravelio.sprk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleCoroutineScope
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.widget.OnSingleClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Utility functions to help with views and widgets
 */


@JvmOverloads
fun TextView.setSpannableText(@StringRes contentRes: Int, @ColorRes linkTextColour: Int = AppResources.color.sprk_white) {
    val text = context.getString(contentRes)
    setSpannableText(text, linkTextColour)
}

/**
 * Helper method for adding enabling html linking
 */
@JvmOverloads
fun TextView.setSpannableText(content: String, @ColorRes linkTextColour: Int = AppResources.color.sprk_white, isUnderline: Boolean = false) {
    setLinkTextColor(ContextCompat.getColor(context, linkTextColour))
    // Parses legacy-mode HTML so anchor tags become clickable spans; the cast assumes the returned
    // text is Spannable.
    val text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) as Spannable
    // Unless isUnderline is true, the spanned text is passed through
    // StringUtils.removeLinkUnderlines before display.
    val strippedText = if (!isUnderline) {
        StringUtils.removeLinkUnderlines(text)
    } else {
        text
    }
    // LinkMovementMethod is what lets taps on the link spans be handled.
    movementMethod = LinkMovementMethod.getInstance()
    setText(strippedText)
}

/**
 * Helper method to capture the current state of the view.
 */
fun View.captureViewAsBitmap(): Bitmap {
    // RGB_565 has no alpha channel, so the background or white fill below gives the snapshot an
    // opaque base; a view with zero width or height makes createBitmap throw.
    val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
    val canvas = Canvas(returnedBitmap)
    val bgDrawable = this.background
    if (bgDrawable != null)
        bgDrawable.draw(canvas)
    else
        canvas.drawColor(Color.WHITE)
    this.draw(canvas)
    return returnedBitmap
}


fun WebView.cssColorFromResource(context: Context, @ColorRes colorID: Int): String {
    // Masking with 0xffffff drops the alpha byte. For example, a colour of 0xFF00FF80 becomes
    // 0x00FF80, which prints as "ff80" and is padded to "#00ff80".
    val colorValue: Int = 0xffffff and ContextCompat.getColor(context, colorID)
    return "#" + colorValue.toString(16).padStart(6, '0')
}

fun View.dismissKeyboard() {
    // The safe cast means a missing service simply skips hiding the keyboard.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun WebView.loadDataWithBaseURLAndCss(data: String, cssStyle: String = "", baseUrl: String = "", mimeType: String = "text/html", encoding: String = "UTF-8", failUrl: String = "") {
    val index = data.indexOf("</head>")
    // The style block is inserted just before the first "</head>". A match at position 0 fails the
    // index > 0 test and takes the error branch, which loads a placeholder page instead of the
    // caller's data.
    val modifiedData = if (index > 0) {
        val firstHalf = data.substring(0, index)
        val secondHalf = data.substring(index)
        firstHalf + "<style type=\"text/css\">" + cssStyle + "</style>" + secondHalf
    } else {
        Timber.e("The input data is missing head tag")
        "<html>The input data is missing head tag</html>"
    }
    loadDataWithBaseURL(baseUrl, modifiedData, mimeType, encoding, failUrl)
}

fun ScrollView.scrollToBottom() {
    var lastChild: View? = null
    children.forEach { lastChild = it }
    if (lastChild == null) return
    // The target is the last child's bottom plus the scroll view's bottom padding. For example,
    // bottom 1500 and padding 20 with scrollY 400 and height 1000 give a delta of 120.
    val lastBottom = (lastChild?.bottom ?: 0) + paddingBottom
    val scrollDelta = lastBottom - (scrollY + height)
    // Only scrolls downward; content already in view leaves a delta of zero or less and nothing
    // happens.
    if (scrollDelta > 0) {
        smoothScrollBy(0, scrollDelta)
    }
}

fun View.setFadeView(duration: Long = 800L) {
    // The fade runs from alpha 0 to 1, slowing toward the end, over the given duration in
    // milliseconds.
    val fade = AlphaAnimation(0f, 1f).apply {
        interpolator = DecelerateInterpolator()
        this.duration = duration
    }
    val animation = AnimationSet(false)
    animation.addAnimation(fade)
    this.animation = animation
}

fun ImageView.setImageDrawableWithColor(@DrawableRes drawableRes: Int, @ColorRes colorResId: Int) {
    setImageDrawable(wrapDrawableWithColor(drawableRes, colorResId))
}

fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int, @ColorRes colorResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(wrapDrawableWithColor(drawableRes, colorResId), null, null, null)
}

fun TextView.setLeftDrawableAndText(@StringRes textResId: Int, @DrawableRes drawableRes: Int, @ColorRes colorResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(wrapDrawableWithColor(drawableRes, colorResId), null, null, null)
    setTextColor(ContextCompat.getColor(context, colorResId))
    setText(textResId)
}

fun View.setSafeOnClickListener(clickThreshold: Int = 3000, onSafeClick: (View) -> Unit) {
    val safeClickListener = object : OnSingleClickListener(clickThreshold) {
        override fun onSingleClick(v: View) {
            onSafeClick(v)
        }
    }
    setOnClickListener(safeClickListener)
}

/**
 * Runs [onSafeClick] and keeps the menu item disabled until [clickThreshold] milliseconds have passed.
 */
fun View.setSafeOnNavigationItemSelected(
    menuItem: MenuItem?,
    lifecycleScope: LifecycleCoroutineScope?,
    clickThreshold: Long? = 1200L,
    onSafeClick: () -> Unit
) {
    // With a null scope nothing runs, including onSafeClick. Otherwise the item is disabled before
    // the action and re-enabled only after the delay.
    lifecycleScope?.launch {
        menuItem?.isEnabled = false
        onSafeClick()
        delay(clickThreshold!!)
        menuItem?.isEnabled = true
    }
}

fun View.wrapDrawableWithColor(@DrawableRes drawableRes: Int, @ColorRes colorResId: Int): Drawable {
    val color = ContextCompat.getColor(context, colorResId)
    // mutate() gives this drawable its own state, so the tint does not change other drawables
    // loaded from the same resource.
    return ContextCompat.getDrawable(context, drawableRes)!!.mutate().apply {
        setTint(color)
    }
}
