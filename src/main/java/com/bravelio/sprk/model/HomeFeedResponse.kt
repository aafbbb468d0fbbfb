package com.bravelio.sprk.model

import androidx.lifecycle.LiveData
import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.activities.LessonEntity

/** The five sections of the home feed, each read live from the database. */
data class HomeFeedResponse(
    val gettingStarted: LiveData<List<GettingStartedEntity>>,
    val featuredActivities: LiveData<List<LessonEntity>>,
    val featuredPrograms: LiveData<List<Program>>,
    val recentActivities: LiveData<MutableList<Challenge>>,
    val recentPrograms: LiveData<List<Program>>
)
