/*
 * Declares the announcement endpoints for checking for new ones, listing all, and marking all or
 * one as viewed. Each is a suspend call that returns the raw Response.
 */
package com.bravelio.sprk.services.message

import com.bravelio.sprk.services.RetrofitService
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MessagingApi {

    @GET("api/v2/announcements/?new=true")
    suspend fun checkForNewMessageAsync(): Response<List<MessageNetworkDTO>>

    @GET("api/v2/announcements/")
    suspend fun getMessagesAsync(): Response<List<MessageNetworkDTO>>

    @POST("api/v2/announcements/")
    suspend fun markAllViewedAsync(): Response<ResponseBody>

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and drops any
     * path segment of the base URL.
     */
    @POST("/api/v2/announcements/{id}/mark_viewed/")
    suspend fun markViewedAsync(@Path("id") messageId: Long): Response<ResponseBody>

    companion object {
        fun create(): MessagingApi = RetrofitService.retrofit.create(MessagingApi::class.java)
    }
}
