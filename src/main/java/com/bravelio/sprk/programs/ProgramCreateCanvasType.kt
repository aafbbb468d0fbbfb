/*
 * Same mapping as CanvasType plus VIRTUAL with apiValue 3: toString gives the descriptor, and
 * fromString turns "draw", "block", "text" or "virtual" back into its constant. Any other string,
 * including different casing, yields null.
 */
package com.bravelio.sprk.programs

enum class ProgramCreateCanvasType constructor(
    val apiValue: Int,
    private val descriptor: String,
) {

    DRAW(2, "draw"),
    BLOCK(0, "block"),
    TEXT(1, "text"),
    VIRTUAL(3, "virtual");

    override fun toString(): String {
        return descriptor
    }

    companion object {
        @JvmStatic
        fun fromString(type: String): ProgramCreateCanvasType? {
            return when (type) {
                DRAW.descriptor -> DRAW
                TEXT.descriptor -> TEXT
                BLOCK.descriptor -> BLOCK
                VIRTUAL.descriptor -> VIRTUAL
                else -> null
            }
        }
    }
}
