package com.bravelio.sprk.model

import com.bravelio.sprk.util.datamanipulation.SortByType

/** The sort orders a list offers, the default first. */
object DataManipulationSortOptions {
    @JvmStatic
    fun sortOptions(type: DataManipulationType): List<SortByType> = when (type) {
        DataManipulationType.MY_PROGRAMS -> SortByType.getMyProgramTypes()
        DataManipulationType.BRAVELIO_PROGRAMS -> SortByType.getBravelioProgramTypes()
        DataManipulationType.COMMUNITY_PROGRAMS -> SortByType.getCommunityProgramTypes()
        DataManipulationType.WORKBOOK -> SortByType.getMyLessonTypes()
        DataManipulationType.BRAVELIO_LESSONS, DataManipulationType.CSF_LESSONS -> SortByType.getLessonTypes()
        DataManipulationType.COMMUNITY_LESSONS -> SortByType.getLessonTypesCommunity()
    }.toList()
}
