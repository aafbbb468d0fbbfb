/*
 * Holds shared networking setup in one singleton object: a Moshi instance with date and status
 * adapters, interceptor and client holders built from LazyInitializer, and an on-disk response
 * cache. It also exposes apiService, taken from the project client. errorResponse turns a
 * NetworkError into a synthetic HTTP 500 response whose JSON body carries the escaped message, so
 * a local failure reaches callers in the same shape as a server reply.
 */
package unnamed

import com.bravelio.sprk.services.`RetrofitService$canvasTypeJsonAdapter$1`
import com.bravelio.sprk.services.`RetrofitService$challengeStatusJsonAdapter$1`
import com.bravelio.sprk.services.`RetrofitService$contentStatusJsonAdapter$1`
import com.bravelio.sprk.services.`RetrofitService$dateJsonAdapter$1`
import java.io.File
import java.nio.charset.Charset
import com.squareup.moshi.Moshi
import com.bravelio.sprk.base.SprkApplication

internal object NetworkClientConfig {
    private val moshiOptions = MoshiOptions(0).apply { version = 1 }
    private val jsonAdapterFactoryOne = HeaderInjectingInterceptor(0)
    private val jsonAdapterFactoryTwo = HeaderInjectingInterceptor(1)
    /**
     * Reading SprkApplication.instance here means the application object must exist before this
     * singleton is first touched.
     */
    private val responseCache =
        CacheConfig(File(SprkApplication.instance.cacheDir, "HttpResponseCache"))

    val requestInterceptor = t95(LazyInitializer(24))
    val responseInterceptor = t95(LazyInitializer(25))
    private val projectApiClient =
        t95(LazyInitializer(26))

    val moshi =
        Moshi(
            j33().apply {
                a = 1
                // Adding at index 0 puts DefaultJsonAdapterFactory.instance at the front of b,
                // ahead of anything already there, before the four adapters are registered.
                b.add(0, DefaultJsonAdapterFactory.instance)
                a(`RetrofitService$dateJsonAdapter$1`())
                a(`RetrofitService$challengeStatusJsonAdapter$1`())
                a(`RetrofitService$contentStatusJsonAdapter$1`())
                a(`RetrofitService$canvasTypeJsonAdapter$1`())
            },
        )

    private val retrofitFactory =
        t95(LazyInitializer(27))

    /**
     * projectApiClient.value is read and cast when the object is initialized, so a value of
     * another type throws ClassCastException at that point.
     */
    val apiService =
        projectApiClient.value as DependencyContainer

    private fun jsonEscape(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c == '\n' -> sb.append("\\n")
                c == '\r' -> sb.append("\\r")
                c == '\t' -> sb.append("\\t")
                c < ' ' -> sb.append("\\u%04x".format(c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    fun errorResponse(
        request: ActivitiesTabViewModel,
        error: NetworkError,
    ): y04 {
        // The message is escaped before interpolation so that quotes or newlines in it cannot
        // break the JSON; a null message becomes the text null.
        val json = i65.G("{\"error\": \"${jsonEscape("${error.message}")}\"}")
        var mediaType: t03? =
            try {
                j30.h("application/json")
            } catch (e: IllegalArgumentException) {
                null
            }
        var charset: Charset = f70.a
        if (mediaType != null) {
            // If the parsed type declares no charset, "; charset=utf-8" is appended and reparsed;
            // otherwise the declared charset replaces f70.a for encoding.
            val declared = mediaType.a(null)
            if (declared == null) {
                val withCharset = "$mediaType; charset=utf-8"
                mediaType =
                    try {
                        j30.h(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
            } else {
                charset = declared
            }
        }
        val buffer = gz()
        // When the charset is still f70.a, the string goes into the buffer through h0; any other
        // charset encodes it to bytes first.
        if (charset == f70.a) {
            buffer.h0(0, json.length, json)
        } else {
            val bytes = json.toByteArray(charset)
            buffer.write(bytes, 0, bytes.size)
        }
        val body = ov3(buffer, mediaType, buffer.E)
        val headers = p22(ArrayList<String>(20).toTypedArray())
        // The response always has status 500 and HTTP_1_1, and it uses the error message as its
        // reason.
        return y04(
            request,
            nr3.HTTP_1_1,
            error.message,
            500,
            null,
            headers,
            body,
            null,
            null,
            null,
            0L,
            0L,
            null,
        )
    }
}
