/*
 * Looks up an identifier's media item and returns its asset string, or null when the lookup
 * returns no item.
 */
package com.bravelio.sprk.util.media

class BB9EAnimationSoundList : RobotMedia<String?>() {


    override fun getAsset(identifier: String): String? {
        val bb9eList = getMediaItemFromIdentifier(identifier)
        return bb9eList?.asset
    }

    override val jsonFileName: String
        get() = "bb9e-animation-sound-list.json"
}
