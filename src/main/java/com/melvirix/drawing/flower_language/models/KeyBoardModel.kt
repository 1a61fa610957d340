/*
 * Carries a keyboard between screens as a Parcelable. writeToParcel writes the name, the entry
 * count, then each key and its path in turn. createFromParcel reads them back in that same order
 * into a LinkedHashMap, so key order survives the trip. Example: name "A" with {x to p1, y to p2}
 * is written as "A", 2, x, p1, y, p2.
 */
package com.melvirix.drawing.flower_language.models

import android.os.Parcel
import android.os.Parcelable

/** A letter keyboard: its name and, for each key, the path of its image. */
class KeyBoardModel(
    var nameKeyBroad: String = "",
    var mapKeyAndImage: Map<String, String> = LinkedHashMap()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nameKeyBroad)
        // The count tells the reader how many key and path pairs follow.
        dest.writeInt(mapKeyAndImage.size)
        mapKeyAndImage.forEach { (key, path) ->
            dest.writeString(key)
            dest.writeString(path)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyBoardModel> {
            override fun createFromParcel(source: Parcel): KeyBoardModel {
                val name = source.readString().orEmpty()
                val map = LinkedHashMap<String, String>()
                // Kotlin evaluates the index before the assigned value, so the key is read before
                // its path, matching the write order. Null strings become empty.
                repeat(source.readInt()) { map[source.readString().orEmpty()] = source.readString().orEmpty() }
                return KeyBoardModel(name, map)
            }

            override fun newArray(size: Int): Array<KeyBoardModel?> = arrayOfNulls(size)
        }
    }
}
