/*
 * Declares the Retrofit endpoint that fetches a mobile config file by name, returned as a raw
 * string.
 */
package com.bravelio.sprk.services.config

import com.bravelio.sprk.services.AWSRetrofitService
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApi {
    @GET("{id}")
    fun getMobileConfig(@Path("id") configFileName: String): Call<String>

    companion object {
        fun create(): ConfigApi {
            // The client is built from the shared AWSRetrofitService instance, so its base URL
            // applies to every call.
            return AWSRetrofitService.retrofit.create(ConfigApi::class.java)
        }
    }
}
