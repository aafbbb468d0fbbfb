/*
 * Maps each canvas kind to an integer apiValue and a lowercase descriptor; toString returns the
 * descriptor, and fromString turns it back into the constant and gives null for any other text.
 */
package com.bravelio.sprk.programs

enum class CanvasType constructor(
    val apiValue: Int,
    private val descriptor: String,
) {

    DRAW(2, "draw"),
    BLOCK(0, "block"),
    TEXT(1, "text");

    override fun toString(): String {
        return descriptor
    }

    companion object {
        @JvmStatic
        fun fromString(type: String): CanvasType? {
            return when (type) {
                DRAW.descriptor -> DRAW
                TEXT.descriptor -> TEXT
                BLOCK.descriptor -> BLOCK
                else -> null
            }
        }
    }
}
