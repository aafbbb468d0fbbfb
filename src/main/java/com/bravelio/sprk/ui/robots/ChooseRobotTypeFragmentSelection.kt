/*
 * Selects a robot type in the fragment's adapter. A type whose sort order is above 4 also toggles
 * show-more, and then the more view is refreshed.
 */
package com.bravelio.sprk.ui.robots

import com.bravelio.sprk.robot.RobotType

private class ChooseRobotTypeFragmentSelection(private val fragment: ChooseRobotTypeFragment, private val robotType: RobotType) {
    fun run() {
        fragment.chooseRobotTypeAdapter?.currentSelectedRobotType = robotType
        if (robotType.chooseRobotSortOrder > 4) {
            fragment.chooseRobotTypeAdapter?.updateShowMore()
        }
        fragment.showAndHiddenMoreView()
    }
}
