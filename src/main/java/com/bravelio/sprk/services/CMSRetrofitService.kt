package com.bravelio.sprk.services

import com.bravelio.sprk.BuildConfig
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object CMSRetrofitService {

    const val CMS_BASE_URL = "https://cms-api.example"

    /**
     * Read only while the client is built when this object first loads, so replacing it later does
     * not change the client.
     */
    var logging: HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * Connect timeout is 10 s; read and write timeouts are 20 s each.
     */
    private val clientBuilder = run {
        logging.level = BuildConfig.okhttp3LoggingLevel
        val builder = OkHttpClient.Builder()
            .addInterceptor(logging)
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
        builder
    }

    private val moshi = Moshi.Builder().build()

    /**
     * Built once; every service made from it shares this client and converter. It asks the CMS
     * (or the server the system property "sprk.baseUrl" names, as for the app's other clients).
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("sprk.baseUrl") ?: CMS_BASE_URL)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(clientBuilder.build())
        .build()
}
