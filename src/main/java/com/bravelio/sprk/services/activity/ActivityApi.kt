/*
 * Declares the Retrofit endpoints for activities, lessons, challenges and education standards.
 * Most list endpoints come in two forms: a Call form that can be executed or enqueued, and a
 * suspend form that returns a Response. Both forms send the given map as URL query parameters.
 * create() builds a working client from the shared RetrofitService.retrofit instance.
 */
package com.bravelio.sprk.services.activity

import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.services.RetrofitService
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.OPTIONS
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ActivityApi {

    // Lessons
    @GET("/api/v1/edu-standards/jurisdictions/")
    fun eduStandards(): Call<List<EduStandardDTO>>

    @OPTIONS("/api/v2/activities/")
    fun eduOptions(): Call<ActivityOptionsDTO>

    @GET("/api/v1/activities/theme_tags/")
    fun eduThemeTags(): Call<List<EduThemeTagDTO>>

    /**
     * Paths without a leading slash resolve against the base URL's path, while paths starting with
     * a slash resolve from the host root.
     */
    @GET("api/v2/activities/")
    fun gettingStartedActivities(@QueryMap options: Map<String, String>): Call<PageableModel<LessonDTO>>

    @GET("api/v1/activities/")
    suspend fun activitiesAsync(@QueryMap options: Map<String, String>): Response<PageableModel<ActivityDTO>>

    @GET("api/v1/activities/")
    fun activities(@QueryMap options: Map<String, String>): Call<PageableModel<ActivityDTO>>

    @GET("api/v2/activities/")
    suspend fun bravelioActivitiesAsync(@QueryMap options: Map<String, String>): Response<PageableModel<LessonDTO>>

    @GET("api/v2/activities/")
    fun bravelioActivities(@QueryMap options: Map<String, String>): Call<PageableModel<LessonDTO>>

    @GET("/api/v1/challenges/")
    fun challenges(@QueryMap options: Map<String, String>): Call<PageableModel<ChallengeDTO>>

    /**
     * Unlike challenges(), this decodes the body into PageableChallengesDTO instead of
     * PageableModel.
     */
    @GET("/api/v1/challenges/")
    suspend fun challengesAsync(@QueryMap options: Map<String, String>): Response<PageableChallengesDTO>

    /**
     * The caller passes the whole request URL instead of a path.
     */
    @GET
    suspend fun getDeepLinkLesson(@Url url: String): Response<ActivityDTO>

    companion object {

        fun create(): ActivityApi {
            return RetrofitService.retrofit
                .create(ActivityApi::class.java)
        }
    }

}
