/*
 * Declares the paged remix and program list queries, plus a lookup of one program by its full URL.
 * The suspend calls return a Response directly, while queryPrograms and queryMyPrograms return a
 * Call that the caller must execute or enqueue.
 */
package com.bravelio.sprk.services.program

import com.bravelio.sprk.services.RetrofitService
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ProgramApi {

    /**
     * Retrofit appends page to the query string already in the path, for example
     * ?is_my=1&virtual_env=true&page=2.
     */
    @GET("api/v1/remixes/?is_my=1&virtual_env=true")
    suspend fun myProgramsAsync(
        @Query("page") page: Int
    ): Response<PageableProgramsDTO>

    @GET("api/v1/remixes/?shared_with_classmates=true")
    suspend fun classmatesProgramsAsync(
        @Query("class_code") classCode: String,
        @Query("page") page: Int
    ): Response<PageableProgramsDTO>

    @GET("api/v1/remixes/")
    suspend fun teachersProgramsAsync(
        @Query("class_code") classCode: String,
        @Query("page") page: Int
    ): Response<PageableProgramsDTO>

    @GET("api/v1/remixes/?kind=program")
    fun queryPrograms(@QueryMap options: Map<String, String>): Call<PageableProgramsDTO>

    @GET("api/v1/programs/?virtual_env=true")
    fun queryMyPrograms(@QueryMap options: Map<String, String>): Call<PageableProgramsDTO>

    @GET
    suspend fun getDeepLinkProgram(
        @Url url: String
    ): Response<ProgramDTO>

    companion object {
        fun create(): ProgramApi = RetrofitService.retrofit.create(ProgramApi::class.java)
    }
}
