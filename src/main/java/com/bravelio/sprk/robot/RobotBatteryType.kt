/*
 * Maps a battery reading to a RobotPowerLevel bar count. Percentages use the same five bands for
 * every type. Voltages use separate thresholds for each enum constant, and the single-cell case
 * also depends on the global RobotManager.robotType. Callers pass the current RobotPowerState so
 * that a critical state can force one bar.
 */
package com.bravelio.sprk.robot

enum class RobotBatteryType {
    NEW_SINGLE_CELL,
    SINGLE_CELL,
    DOUBLE_CELL;

    /**
     * Each bound is inclusive, and the branches are checked top-down. For example, 20 gives
     * ONE_BAR, 50 gives THREE_BAR and 81 gives FIVE_BAR. Values below 0 fall into ONE_BAR and
     * values above 100 fall into FIVE_BAR.
     */
    fun batteryLevelForPercentage(percentage: Short):  RobotPowerLevel {
        return when {
            percentage <= 20 -> RobotPowerLevel.ONE_BAR
            percentage <= 40 -> RobotPowerLevel.TWO_BAR
            percentage <= 60 -> RobotPowerLevel.THREE_BAR
            percentage <= 80 -> RobotPowerLevel.FOUR_BAR
            else -> RobotPowerLevel.FIVE_BAR
        }
    }

    /**
     * The result type is inferred as nullable because the mini branch can yield null, so callers
     * must handle null. The first branch whose condition holds wins, so each threshold only needs
     * a lower bound.
     */
    fun batteryLevelForVoltage(voltage: Float, state: RobotPowerState) = when (this) {
        // This type ignores state and uses strict comparisons. For example, 3.75 gives THREE_BAR,
        // exactly 3.9 gives FOUR_BAR, and anything at or below 3.65 gives ONE_BAR.
        NEW_SINGLE_CELL -> {
            when {
                voltage.toDouble() > 3.9  -> RobotPowerLevel.FIVE_BAR

                voltage.toDouble() > 3.8 -> RobotPowerLevel.FOUR_BAR

                voltage.toDouble() > 3.7 -> RobotPowerLevel.THREE_BAR

                voltage.toDouble() > 3.65 -> RobotPowerLevel.TWO_BAR

                else ->   RobotPowerLevel.ONE_BAR
            }
        }
        SINGLE_CELL -> {
            // RobotManager.robotType is read on every call, so the result can change when that
            // global changes. In this branch a CRITICAL state is not consulted.
            if (RobotManager.robotType == RobotType.MINI) {

                // The mini reports no level in the four and two bar ranges
                when {
                    voltage.toDouble() >= 3.65 -> {
                        RobotPowerLevel.FIVE_BAR
                    }
                    // For example, 3.64 V lands here and returns null rather than a bar.
                    voltage.toDouble() >= 3.633 -> {
                        null
                    }
                    voltage.toDouble() >= 3.617 -> {
                        RobotPowerLevel.THREE_BAR
                    }
                    voltage.toDouble() >= 3.6 -> {
                        null
                    }
                    else -> {
                        RobotPowerLevel.ONE_BAR
                    }
                }
            } else {
                // In the CRITICAL state, one bar is returned whatever the voltage is.
                if (state == RobotPowerState.CRITICAL) {
                    RobotPowerLevel.ONE_BAR
                } else {
                    // For example, 3.62 gives THREE_BAR and 3.605 gives TWO_BAR. Both the 3.5 to
                    // 3.6 band and anything lower give ONE_BAR.
                    when {
                        voltage.toDouble() >= 3.65 -> {
                            RobotPowerLevel.FIVE_BAR
                        }
                        voltage.toDouble() >= 3.63 &&  voltage.toDouble() < 3.65-> {
                            RobotPowerLevel.FOUR_BAR
                        }
                        voltage.toDouble() >= 3.61&&  voltage.toDouble() < 3.63 -> {
                            RobotPowerLevel.THREE_BAR
                        }
                        voltage.toDouble() >= 3.6 &&  voltage.toDouble() < 3.61-> {
                            RobotPowerLevel.TWO_BAR
                        }
                        voltage.toDouble() >= 3.5 &&  voltage.toDouble() < 3.6-> {
                            RobotPowerLevel.ONE_BAR
                        }
                        else -> RobotPowerLevel.ONE_BAR
                    }
                }
            }
        }
        DOUBLE_CELL -> {
            if (state == RobotPowerState.CRITICAL) {
                RobotPowerLevel.ONE_BAR
            } else {
                // Comparisons are strict and there is no ONE_BAR band, so outside CRITICAL the
                // lowest level is TWO_BAR. For example, 7.6 gives FOUR_BAR and exactly 7.19 gives
                // TWO_BAR.
                when  {
                    voltage.toDouble() > 7.79 -> RobotPowerLevel.FIVE_BAR

                    voltage.toDouble() > 7.59 -> RobotPowerLevel.FOUR_BAR

                    voltage.toDouble() > 7.19 -> RobotPowerLevel.THREE_BAR

                    else ->   RobotPowerLevel.TWO_BAR
                }
            }
        }
    }

}
