/*
 * Picks a sound item from media groups parsed from a bundled JSON asset. The companion's
 * loadMediaAsync fills the private media field and then posts the callback to the main handler, so
 * pickSound can only find something once that callback has run. Until then, a non-random name
 * yields null.
 */
package unnamed

import android.os.Handler
import com.bravelio.sprk.base.SprkApplication
import java.util.Random

abstract class AnimationSoundPicker<A> {

    private var media: SoundMedia? = null

    fun pickSound(name: String) : MediaItem3? {
        return if (name == RANDOM) {
            // For the "Random" name, a group is picked uniformly first, then an item within that
            // group.
            val index = Random().nextInt(media?.groups?.size ?: 0)
            val group = media?.groups?.get(index)
            group?.items?.get(Random().nextInt(group.items.size))
        }
        else {
            val groups = media?.groups ?: mutableListOf()
            var matching: MediaItem3? = null
            // A group matching by name yields a random item, otherwise the first item matching by identifier wins
            groupLoop@ for (group in groups) {
                if (group.name == name) {
                    matching = group.items[Random().nextInt(group.items.size)]
                    break
                } else {
                    val items = group.items.filter { it.identifier == name }
                    for (item in items) {
                        matching = item
                        break@groupLoop
                    }
                }
            }
            matching
        }
    }

    companion object {

        private const val RANDOM = "Random"

        @JvmStatic
        fun loadMediaAsync(picker: AnimationSoundPicker<*>, application: SprkApplication, mainHandler: Handler, run: Callback) {
            // The asset is parsed on the calling thread, and a missing asset is parsed as "{}".
            picker.media = CoroutineLauncher
                    .createGson(null, false)
                    .fromJson(
                            NetworkUtils.readAsset(application, "bb9e-animation-sound-list.json")
                                    ?: "{}",
                            SoundMediaTypeToken().type
                    )
            mainHandler.post(DelayedAction(run, 6.toByte()))
        }
    }
}
