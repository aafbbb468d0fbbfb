/*
 * Builds the shared Retrofit client for the app's own API, using OkHttp for transport and Moshi
 * for JSON. Every request passes through an interceptor that appends an Accept-Language header,
 * adds a user token only for URLs under the app base URL, and turns transport exceptions into
 * synthetic HTTP 500 responses instead of thrown errors. Responses are cached on disk. Moshi gets
 * hand-written adapters for dates and for three enums whose wire spelling differs from their
 * Kotlin names.
 */
package com.bravelio.sprk.services


import com.bravelio.sprk.BuildConfig
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.util.PrefsManager

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber
import unnamed.DefaultJsonAdapterFactory

object RetrofitService {
    /**
     * Set to HEADERS or BODY to debug the network calls. But note that
     * this will write login credentials and PII to the log file.
     */
    var logging = HttpLoggingInterceptor()
    private const val LANGUAGE_HEADER_KEY = "Accept-Language"

    data class NetworkError(val code: Int, val message: String)

    /**
     * Builds a full response tied to the original request, so Retrofit converts it like a server
     * reply: a 500 with body {"error": "<message>"} and the same text as the status message.
     */
    private fun createErrorResponse(request: Request, networkError: NetworkError): Response {
        val jsonResponseBody = "{\"error\": \"${networkError.message}\"}"
            .toResponseBody("application/json".toMediaTypeOrNull())

        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(networkError.code)
            .message(networkError.message)
            .body(jsonResponseBody)
            .build()
    }

    /**
     * Runs as the first application interceptor, so the logging interceptor after it sees the
     * added headers, and exceptions from logging, the cache or the network all reach the catch
     * blocks here.
     */
    private val authorizationInterceptor: Interceptor = Interceptor { chain ->
        // Create a new request with the updated headers
        var newRequest = chain.request()
        val request = chain.request()
        val url = request.url

        // The token is attached only when the full URL contains the API base URL. An empty token
        // leaves the request unchanged, so it is sent without credentials.
        if (url.toString().contains(SprkApplication.baseUrl)) {
            val userToken: String = PrefsManager.getValidUserToken(SprkApplication.instance)
            if (userToken.isNotEmpty()) {
                val tokenHeaders = request.headers.newBuilder()
                    .add("Authorization", "Token $userToken")
                    .build()
                newRequest = request.newBuilder().headers(tokenHeaders).build()
            }
        }

        // The language header goes on every request, including those that got no token.
        val languageCode = SprkApplication.languageCode()
        val newHeaders = newRequest.headers.newBuilder()
            .add(LANGUAGE_HEADER_KEY, languageCode)
            .build()
        newRequest = newRequest.newBuilder().headers(newHeaders).build()

        // Callers never get an exception from this client; DNS failures, timeouts and any other
        // exception become a 500 response. The narrower exceptions come first because
        // UnknownHostException and SocketTimeoutException are themselves IOExceptions.
        try {
            chain.proceed(newRequest)
        } catch (e: UnknownHostException) {
            Timber.e("DNS resolution failed: ${e.message}")
            createErrorResponse(newRequest, NetworkError(HttpURLConnection.HTTP_INTERNAL_ERROR, "DNS resolution failed"))
        } catch (e: SocketTimeoutException) {
            Timber.e("Socket timeout: ${e.message}")
            createErrorResponse(newRequest, NetworkError(HttpURLConnection.HTTP_INTERNAL_ERROR , "Connection timed out"))
        } catch (e: IOException) {
            Timber.e("IO Exception ${e.message}")
            createErrorResponse(newRequest, NetworkError(HttpURLConnection.HTTP_INTERNAL_ERROR , "IO Exception"))
        } catch (e: Exception) {
            Timber.e("An unexpected network error occurred: ${e.message}")
            createErrorResponse(newRequest, NetworkError(HttpURLConnection.HTTP_INTERNAL_ERROR, "Unknown network error"))
        }
    }

    private var cacheDir = File(SprkApplication.instance.cacheDir, "HttpResponseCache")
    /**
     * The disk cache holds up to 10 * 1024 * 1024 = 10,485,760 bytes. Reading the application
     * instance here requires the application to exist before this object is first used.
     */
    private var cache = Cache(cacheDir, (10 * 1024 * 1024).toLong())

    /**
     * Requests pass through the interceptors in the order they are added. A connection attempt
     * fails after 10 s, while a single read or write may wait up to 30 s.
     */
    private val clientBuilder = OkHttpClient.Builder()
        .addInterceptor(authorizationInterceptor)
        .addInterceptor(logging)
        .cache(cache)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)

    init {
        logging.level = BuildConfig.okhttp3LoggingLevel
    }

    /**
     * Both methods share SimpleDateFormat instances, which are not thread-safe, so they are
     * synchronized on this adapter.
     */
    private val dateJsonAdapter = object: JsonAdapter<Date>() {
        val dateFormats = arrayOf(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        )
        // Written in UTC with the millisecond fraction padded to six digits.
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // Fraction digits past the milliseconds, which the S field would otherwise count as milliseconds.
        val fractionRegex = Regex("(\\.\\d{3})\\d+")

        @ToJson
        @Synchronized
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Date?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // A time 45 ms past the second gets the fraction ".045000Z", always in UTC.
                val dateString = outputFormat.format(value)
                writer.value(dateString)
            }
        }

        @FromJson
        @Synchronized
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Date? {
            // JSON null is consumed and mapped to null, so it never reaches the current-time
            // fallback below.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>()
                return null
            }
            // Each parse reads the text as UTC; the 'Z' in the first pattern is a matched literal,
            // not a zone.
            dateFormats[0].timeZone = TimeZone.getTimeZone("UTC")
            dateFormats[1].timeZone = TimeZone.getTimeZone("UTC")
            dateFormats[2].timeZone = TimeZone.getTimeZone("UTC")
            val dateString = reader.nextString()
            // Multiple date formats supported, need to loop until one of them works.
            for (sdf in dateFormats) {
                try {
                    // Trimming keeps the first pattern correct: ".123456" becomes ".123" and is
                    // read as 123 ms, whereas the untrimmed digits would count as 123456 ms and
                    // push the time forward by about two minutes. Pattern order matters because
                    // parse accepts a matching prefix, so the date-only pattern would also accept
                    // a full timestamp and drop its time.
                    return sdf.parse(dateString.replace(fractionRegex, "\$1"))
                } catch (e: Throwable) {
                    //Lets try the other formats
                }
            }
            // Could not convert, return current date
            Timber.e("RetrofitService.dateJsonAdapter - error converting date: $dateString")
            // A value that no pattern accepts becomes the current time rather than an error, so
            // bad dates show up only in the log.
            return Date()
        }
    }

    private val challengeStatusJsonAdapter = object: JsonAdapter<Challenge.Status >() {

        @ToJson
        @Synchronized
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Challenge.Status?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value.name)
            }
        }

        @FromJson
        @Synchronized
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Challenge.Status? {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>()
                return null
            }
            // Upper-casing with a fixed locale lets any casing of a constant name match; a string
            // that names no constant makes valueOf throw IllegalArgumentException.
            return Challenge.Status.valueOf(reader.nextString().uppercase(Locale.US))
        }
    }

    private val contentStatusJsonAdapter = object: JsonAdapter<Content.Status>() {

        @ToJson
        @Synchronized
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: Content.Status?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // Written in the server's spelling: IN_REVIEW becomes "in review".
                writer.value(value.name.lowercase(Locale.US).replace('_', ' '))
            }
        }

        @FromJson
        @Synchronized
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): Content.Status? {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>()
                return null
            }
            val statusText = reader.nextString()
            // Only the three exact lower-case strings map to other values; anything else,
            // including "public", unknown text or other casing, yields PUBLIC.
            var status = Content.Status.PUBLIC
            when (statusText) {
                "in review" -> {
                    status = Content.Status.IN_REVIEW
                }
                "rejected" -> {
                    status = Content.Status.REJECTED
                }
                "private" -> {
                    status = Content.Status.PRIVATE
                }
            }
            return status
        }
    }

    private val canvasTypeJsonAdapter = object: JsonAdapter<CanvasType>() {

        @ToJson
        @Synchronized
        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, value: CanvasType?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value.name)
            }
        }

        @FromJson
        @Synchronized
        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): CanvasType? {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Any>()
                return null
            }
            // Same rule as the challenge status: case-insensitive on input, the exact constant
            // name on output, and an unknown name throws.
            return CanvasType.valueOf(reader.nextString().uppercase(Locale.US))
        }
    }

    /**
     * The factory is registered first, so Moshi consults it before the type-specific adapters
     * added after it.
     */
    private val moshi = Moshi.Builder()
        .add(DefaultJsonAdapterFactory.instance)
        .add(Date::class.java, dateJsonAdapter)
        .add(Challenge.Status::class.java, challengeStatusJsonAdapter)
        .add(Content.Status::class.java, contentStatusJsonAdapter)
        .add(CanvasType::class.java, canvasTypeJsonAdapter)
        .build()

    /**
     * Uses the same base URL string that the interceptor checks, so relative endpoint paths get
     * the token while absolute URLs to other hosts do not.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(SprkApplication.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(clientBuilder.build())
        .build()
}
