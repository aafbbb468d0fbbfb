/*
 * Declares the HTTP endpoints for a class identified by its access code: reading its info,
 * registering or logging in a user, and sharing or adding programs. Retrofit generates the
 * implementation from these annotations in create(), resolving each relative path against the base
 * URL of RetrofitService.retrofit. Every call suspends and returns the raw Response, so callers
 * check isSuccessful and the body themselves, while network failures surface as exceptions.
 */
package com.bravelio.sprk.services.fastclass

import com.bravelio.sprk.account.serverresponses.FastClassUserRegisterResponse
import com.bravelio.sprk.model.FastClassLogin
import com.bravelio.sprk.model.FastClassRegistration
import com.bravelio.sprk.model.FastClassShareProgram
import com.bravelio.sprk.services.RetrofitService
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The FastClass Api definition (Retrofit2 with coroutines)
 *
 */
interface FastClassApi {
    @GET("api/v1/fastclass/{class_code}/")
    suspend fun getFastClassInfoAsync(
        @Path("class_code") accessCode: String
    ): Response<FastClassInfoDTO>

    @POST("api/v1/fastclass/{class_code}/registration/")
    suspend fun registerUserFastClassAsync(
        @Path("class_code") accessCode: String,
        @Body login: FastClassRegistration
    ): Response<FastClassUserRegisterResponse>

    @POST("api/v1/fastclass/{class_code}/login/")
    suspend fun loginFastClassAsync(@Path("class_code") accessCode: String, @Body login: FastClassLogin): Response<FastClassTokenDTO>

    /**
     * Here programId is a String, but addProgramToFastClassAsync takes a Long; both end up as text
     * in the path.
     */
    @POST("api/v1/fastclass/{class_code}/share_program/{program_id}/")
    suspend fun shareProgramToFastClassAsync(
        @Path("class_code") accessCode: String,
        @Path("program_id") programId: String,
        @Body fastClassShareProgram: FastClassShareProgram
    ): Response<ResponseBody>

    @POST("api/v1/fastclass/{class_code}/manage_program/{program_id}/")
    suspend fun addProgramToFastClassAsync(
        @Path("class_code") accessCode: String,
        @Path("program_id") programId: Long
    ): Response<ResponseBody>

    companion object {
        // Each call builds a new proxy that uses the client and converters of
        // RetrofitService.retrofit.
        fun create(): FastClassApi = RetrofitService.retrofit.create(FastClassApi::class.java)
    }
}
