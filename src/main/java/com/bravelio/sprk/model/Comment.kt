/*
 * Models a comment, with an optional nested vote, as read from JSON through Gson's SerializedName
 * keys and passed between Android components as a Parcelable. Each class flattens itself in
 * writeToParcel and rebuilds itself in its CREATOR's createFromParcel, and the two must handle the
 * same fields in the same order. Comment writes a presence flag and then hands the parcel to
 * Vote.writeToParcel. Its CREATOR reads that flag and hands the same parcel to Vote.CREATOR, so
 * the vote's fields sit inline among the comment's.
 */
package com.bravelio.sprk.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as id, vote and comment, match JSON keys by their own names;
 * id has no default, so code that builds a Comment must always pass it.
 */
data class Comment(
    var id: Long,
    @SerializedName("created_at") var createdAt: Date? = null,
    @SerializedName("modified_at") var modifiedAt: Date? = null,
    @SerializedName("object_url") var objectUrl: String? = null,
    @SerializedName("url") var commentUrl: String? = null,
    private var vote: Vote? = null,
    @SerializedName("user_name") var userName: String? = null,
    var comment: String? = null,
    @SerializedName("by_anonymous") private var byAnonymous: Boolean = false,
    @SerializedName("user_image_big_url") var userImageBig: String? = null,
    @SerializedName("user_image_medium_url") var userImageMedium: String? = null,
    @SerializedName("user_image_small_url") var userImageSmall: String? = null,
    @SerializedName("user_image_large_url") var userImageLarge: String? = null,
    @SerializedName("is_flagged") var isFlagged: Boolean = false,
    @SerializedName("approved") var approved: Boolean = false,
) : Parcelable {

    /**
     * createFromParcel reads these values back one for one, so moving, adding or removing a write
     * without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Dates go through Java serialization, which also carries null, so they need no presence
        // flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(modifiedAt)
        parcel.writeString(objectUrl)
        parcel.writeString(commentUrl)
        // The flag tells the reader whether Vote's fields follow: a null vote writes only 0, while
        // a present one writes 1 followed by its own fields.
        if (vote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vote?.writeToParcel(parcel, flags)
        }
        parcel.writeString(userName)
        parcel.writeString(comment)
        // Booleans travel as the ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (byAnonymous) 1 else 0)
        parcel.writeString(userImageBig)
        parcel.writeString(userImageMedium)
        parcel.writeString(userImageSmall)
        parcel.writeString(userImageLarge)
        parcel.writeInt(if (isFlagged) 1 else 0)
        parcel.writeInt(if (approved) 1 else 0)
    }

    /**
     * 0 declares that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Vote(
        var id: Long? = null,
        @SerializedName("created_at") private var createdAt: Date? = null,
        @SerializedName("modified_at") private var modifiedAt: Date? = null,
        @SerializedName("object_url") private var objectUrl: String? = null,
        @SerializedName("user_name") private var userName: String? = null,
        @SerializedName("by_anonymous") private var byAnonymous: Boolean = false,
        private var score: Int = 0,
        @SerializedName("url") private var voteUrl: String? = null
    ) : Parcelable {

        /**
         * Follows the same ordering rule as Comment. A null id writes only a 0 flag, while id 42
         * writes 1 and then 42 as a long.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                id?.let { parcel.writeLong(it) }
            }
            parcel.writeSerializable(createdAt)
            parcel.writeSerializable(modifiedAt)
            parcel.writeString(objectUrl)
            parcel.writeString(userName)
            parcel.writeInt(if (byAnonymous) 1 else 0)
            parcel.writeInt(score)
            parcel.writeString(voteUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Vote> {
            /**
             * The long is read only after a nonzero flag, so a null id consumes one int rather
             * than an int and a long.
             */
            override fun createFromParcel(parcel: Parcel): Vote {
                return Vote(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Vote?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "Comment(id=$id, createdAt=$createdAt, modifiedAt=$modifiedAt, objectUrl=$objectUrl, commentUrl=$commentUrl, vote=$vote, userName=$userName, comment=$comment, byAnonymous=$byAnonymous, userImageBig=$userImageBig, userImageMedium=$userImageMedium, userImageSmall=$userImageSmall, userImageLarge=$userImageLarge, isFlagged=$isFlagged, approved=$approved)"
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * Reads arguments in constructor order, which is also the write order. A 0 vote flag
         * yields null; any other value makes Vote.CREATOR consume the nested fields before
         * userName is read.
         */
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(
                parcel.readLong(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Vote.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Lets the platform allocate a typed array of the given size, filled with nulls.
         */
        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
