/*
 * Pairs a robot name and numeric id, read from JSON through a Moshi-generated adapter, with a
 * fixed catalogue of robot kinds. robotType resolves the id against the RobotType catalogue and
 * falls back to NONE, while toProgramRobot builds a ProgramRobot from a constant. Equality and
 * hashing depend only on the id, so entries with different names but the same id collapse together
 * in sets and maps. Each RobotType carries a display order, icon values, canvas identifier, label,
 * visibility flag and a bit position that becomes a bitmask.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.R
import kotlin.math.pow
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProgramRobot(
    @Json(name = "name")
    val name: String?,
    @Json(name = "id")
    val robotId: Int?,
) {

    /**
     * Computed on every read, so it follows robotId; a null id gives NONE, and an unmatched id
     * such as 1 also gives NONE through findByRobotId.
     */
    val robotType: RobotType
        get() {
            robotId?.let { robotId ->
                return RobotType.findByRobotId(robotId)
            }

            return RobotType.NONE
        }

    // Two robots are equal when they share the robot id; the name is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProgramRobot
        return robotId == other.robotId
    }

    /**
     * Matches equals by using only robotId. A null id hashes to NONE's 0, the same as an id of 0,
     * which is allowed because those two still compare unequal.
     */
    override fun hashCode(): Int {
        return robotId ?: RobotType.NONE.robotId
    }

    /**
     * Declaration order is not display order. displaySortOrder runs from 0 for BOLT_PLUS to 9 for
     * R2Q5, VIRTUAL_MINI has -1 and NONE has Int.MAX_VALUE, and both of those have showInDisplay
     * false.
     */
    enum class RobotType(
        val robotId: Int,
        val displaySortOrder: Int,
        val miniIconResId: Int,
        val largeIconResId: Int,
        val selectedIconResId: Int,
        val unselectedIconResId: Int,
        val canvasIdentifier: String,
        val displayName: String,
        private val bitmaskIndex: Int,
        val showInDisplay: Boolean,
    ) {
        /**
         * Returned for null or unmatched ids, so callers that use robotType must handle its -1
         * icon fields and empty displayName.
         */
        NONE(
            robotId = 0,
            displaySortOrder = Int.MAX_VALUE,
            miniIconResId = -1,
            largeIconResId = -1,
            selectedIconResId = -1,
            unselectedIconResId = -1,
            canvasIdentifier = "NONE",
            displayName = "",
            bitmaskIndex = 0,
            showInDisplay = false,
        ),
        BRAVELIO(
            robotId = 2,
            displaySortOrder = 4,
            miniIconResId = 2131233151,
            largeIconResId = 2131233150,
            selectedIconResId = R.drawable.bravelio_white_small,
            unselectedIconResId = R.drawable.bravelio_tintable_small,
            canvasIdentifier = "Bravelio",
            displayName = "SPRK+/SPRK/2.0",
            bitmaskIndex = 1,
            showInDisplay = true,
        ),
        OLLIE(
            robotId = 3,
            displaySortOrder = 5,
            miniIconResId = R.drawable.ollie_black_small,
            largeIconResId = R.drawable.ollie_black,
            selectedIconResId = R.drawable.ollie_white_small,
            unselectedIconResId = R.drawable.ollie_tintable_small,
            canvasIdentifier = "Ollie",
            displayName = "Ollie",
            bitmaskIndex = 2,
            showInDisplay = true,
        ),
        BB8(
            robotId = 4,
            displaySortOrder = 6,
            miniIconResId = R.drawable.bb8_black_small,
            largeIconResId = R.drawable.bb8_black,
            selectedIconResId = R.drawable.bb8_white,
            unselectedIconResId = R.drawable.bb8_tintable,
            canvasIdentifier = "BB-8",
            displayName = "BB-8",
            bitmaskIndex = 3,
            showInDisplay = true,
        ),
        MINI(
            robotId = 7,
            displaySortOrder = 3,
            miniIconResId = 2131233170,
            largeIconResId = 2131233169,
            selectedIconResId = 2131233177,
            unselectedIconResId = R.drawable.bravelio_mini_tintable_small,
            canvasIdentifier = "Mini",
            displayName = "Bravelio Mini",
            bitmaskIndex = 4,
            showInDisplay = true,
        ),
        BOLT(
            robotId = 9,
            displaySortOrder = 1,
            miniIconResId = R.drawable.bolt_black_small,
            largeIconResId = R.drawable.bolt_black,
            selectedIconResId = R.drawable.bolt_white,
            unselectedIconResId = R.drawable.bolt_tintable,
            canvasIdentifier = "BOLT",
            displayName = "Bravelio BOLT",
            bitmaskIndex = 5,
            showInDisplay = true,
        ),
        BB9E(
            robotId = 5,
            displaySortOrder = 7,
            miniIconResId = R.drawable.bb9e_black_small,
            largeIconResId = R.drawable.bb9e_black,
            selectedIconResId = R.drawable.bb9e_white,
            unselectedIconResId = R.drawable.bb9e_tintable,
            canvasIdentifier = "BB-9E",
            displayName = "BB-9E",
            bitmaskIndex = 6,
            showInDisplay = true,
        ),
        R2D2(
            robotId = 6,
            displaySortOrder = 8,
            miniIconResId = 2131232992,
            largeIconResId = 2131232991,
            selectedIconResId = 2131232998,
            unselectedIconResId = R.drawable.r2d2_tintable_small,
            canvasIdentifier = "R2-D2",
            displayName = "R2-D2",
            bitmaskIndex = 7,
            showInDisplay = true,
        ),
        R2Q5(
            robotId = 8,
            displaySortOrder = 9,
            miniIconResId = 2131233001,
            largeIconResId = 2131233000,
            selectedIconResId = 2131233006,
            unselectedIconResId = R.drawable.r2q5_tintable_small,
            canvasIdentifier = "R2-Q5",
            displayName = "R2-Q5",
            bitmaskIndex = 8,
            showInDisplay = true,
        ),
        RVR(
            robotId = 18,
            displaySortOrder = 2,
            miniIconResId = R.drawable.rvr_black_small,
            largeIconResId = R.drawable.rvr_black,
            selectedIconResId = R.drawable.rvr_white_small,
            unselectedIconResId = R.drawable.rvr_tintable_small,
            canvasIdentifier = "RVR",
            displayName = "Bravelio RVR/RVR+",
            bitmaskIndex = 9,
            showInDisplay = true,
        ),
        /**
         * Has the same icon values, canvasIdentifier and displayName as MINI but its own robotId,
         * 107, and it is hidden from display.
         */
        VIRTUAL_MINI(
            robotId = 107,
            displaySortOrder = -1,
            miniIconResId = 2131233170,
            largeIconResId = 2131233169,
            selectedIconResId = 2131233177,
            unselectedIconResId = R.drawable.bravelio_mini_tintable_small,
            canvasIdentifier = "Mini",
            displayName = "Bravelio Mini",
            bitmaskIndex = 0,
            showInDisplay = false,
        ),
        BOLT_PLUS(
            robotId = 19,
            displaySortOrder = 0,
            miniIconResId = R.drawable.bolt_plus_black_small,
            largeIconResId = R.drawable.bolt_plus_black,
            selectedIconResId = R.drawable.bolt_plus_white,
            unselectedIconResId = R.drawable.bolt_plus_tintable,
            canvasIdentifier = "BOLT+",
            displayName = "Bravelio BOLT+",
            bitmaskIndex = 10,
            showInDisplay = true,
        );

        /**
         * Raises 2 to bitmaskIndex and truncates the result to a long, one bit per index: BOLT at
         * 5 gives 32, RVR at 9 gives 512 and BOLT_PLUS at 10 gives 1024. Powers of two this small
         * are exact as doubles.
         */
        val bitmask: Long
            get() = 2.0.pow(bitmaskIndex).toLong()

        companion object Lookup {

            // Scans constants in declaration order and returns the first matching robotId. The ids
            // listed are all distinct, so at most one matches: 18 returns RVR, 107 returns
            // VIRTUAL_MINI, and an unlisted id returns NONE.
            fun findByRobotId(robotId: Int): RobotType {
                values().forEach {
                    if (it.robotId == robotId) {
                        return it
                    }
                }
                return NONE
            }
        }

        /**
         * Uses the constant's enum name, not displayName, so BB8 yields ProgramRobot("BB8", 4),
         * whose robotType maps back to BB8.
         */
        fun toProgramRobot() = ProgramRobot(
            name,
            robotId
        )
    }
}
