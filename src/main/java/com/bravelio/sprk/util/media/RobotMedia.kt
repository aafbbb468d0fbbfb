/*
 * Reads a JSON list of media categories from a text file on a background thread, stores it in the
 * shared media field, and then picks media items by identifier or at random. Subclasses supply the
 * file name and the getAsset lookup. Call loadMedia from a thread with a Looper and wait for its
 * callback before doing lookups, because media is null until then and lookups return null.
 */
package com.bravelio.sprk.util.media

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.ThreadPoolType
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.readTextFile

import java.util.Random

abstract class RobotMedia<A> {
    abstract fun getAsset(identifier: String): A
    abstract val jsonFileName: String

    var media: MediaList? = null

    private fun getMediaListJsonSync(c: Context): String {
        // A missing or unreadable file becomes "{}", so Gson still produces a MediaList object
        // instead of parsing nothing.
        return c.readTextFile(jsonFileName) ?: "{}"
    }

    fun loadMedia(c: Context, callback: () -> Unit) {
        // On a thread without a Looper this returns at once: nothing is loaded and the callback
        // never runs.
        val looper = Looper.myLooper() ?: return
        val uiThreadHandler = Handler(looper)
        ThreadManager.runInBackground(ThreadPoolType.OFFLINE) {
            val mediaListJson = getMediaListJsonSync(c)
            this.media = Util.buildGson().fromJson(mediaListJson, object : TypeToken<MediaList>() {}.type)
            uiThreadHandler.post { callback.invoke() }
        }
    }

    fun getMediaItemFromIdentifier(identifier: String): MediaItem? {
        // The identifier "Random" picks a random category first and then a random item within it.
        if (identifier.equals(RANDOM)) {
            val random = Random()
            val size = this.media?.categories?.size ?: 0
            if (size == 0) return null
            val index = random.nextInt(size)
            return this.media?.categories?.get(index)?.let { category ->
                getRandomMediaItemFromCategory(category)
            }
        }
        // Categories are scanned in order. A category whose identifier matches returns a random
        // item from it; otherwise the first item in that category with a matching identifier is
        // returned, so earlier categories win.
        val categories = this.media?.categories ?: ArrayList()
        for (category in categories) {
            if (category.identifier == identifier) {
                return getRandomMediaItemFromCategory(category)
            }
            val matching = category.items.filter { it.identifier == identifier }
            matching.firstOrNull()?.let { return it }
        }
        return null
    }

    fun getRandomMediaItemFromCategory(category: Category): MediaItem {
        val random = Random()
        // The category must hold at least one item, because Random.nextInt throws for a bound of
        // zero.
        val n = random.nextInt(category.items.size)
        return category.items[n]
    }

    companion object {
        private const val RANDOM = "Random"
    }
}
