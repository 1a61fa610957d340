package com.melvirix.drawing.flower_language.models

/** A background: an asset image (path) or a colour; the white colour is the default one. */
class BackGroundModel(
    val path: String? = null,
    @get:JvmName("getColorHex") val color: String? = null,
    var isSelected: Boolean = false
) {
    val default: Boolean
        get() = color == "#FFFFFF"
}

class BowModel(val path: String, val isFeature: Boolean)

class PotsModel(val path: String, val isFeature: Boolean)

class WrappingModel(val path: String, val isFeature: Boolean)

class TagModel(val path: String)

/** Another app offered in a list. */
class AppRefModel(val name: String)
