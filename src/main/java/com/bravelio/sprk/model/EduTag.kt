/*
 * Parcelable tag holding an id, a name and a slug. writeToParcel writes an int, a string and a
 * string, and CREATOR reads them back in that same order, so the two must stay matched.
 */
package com.bravelio.sprk.model

import android.os.Parcel
import android.os.Parcelable

data class EduTag(val id: Int, val name: String, val slug: String = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EduTag> = object : Parcelable.Creator<EduTag> {
            override fun createFromParcel(source: Parcel): EduTag {
                return EduTag(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EduTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
