package com.bravelio.sprk.services

import com.bravelio.sprk.BuildConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object AWSRetrofitService {

    var logging = HttpLoggingInterceptor()

    private val clientBuilder = OkHttpClient.Builder()
        .addInterceptor(logging)
        .connectTimeout(
            10L, TimeUnit.SECONDS
        )
        .writeTimeout(
            10L, TimeUnit.SECONDS
        )
        .readTimeout(
            10L, TimeUnit.SECONDS
        )

    /**
     * The built client keeps this same interceptor, so the level set here applies; assigning a new
     * interceptor to logging afterwards would not reach it.
     */
    init {
        logging.level = BuildConfig.okhttp3LoggingLevel
    }

    /**
     * Response bodies are returned as plain strings, and relative paths resolve against the S3
     * host (or the server the system property "sprk.baseUrl" names, as for the app's other clients).
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("sprk.baseUrl") ?: "https://s3.amazonaws.com")
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(clientBuilder.build())
        .build()

}
