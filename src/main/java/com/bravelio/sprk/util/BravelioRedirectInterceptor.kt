package com.bravelio.sprk.util

import com.bravelio.sprk.base.SprkApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Follows the redirects of the QR-code client (which has OkHttp's own following turned off) and
 * keeps the request's headers on the way, the Authorization header only while the target stays
 * on the app's server.
 */
class BravelioRedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        var hops = 0
        while (response.isRedirect && hops++ < MAX_REDIRECTS) {
            val target = response.header("Location")?.let { request.url.resolve(it) } ?: break
            val builder = request.newBuilder().url(target)
            if (!target.toString().startsWith(SprkApplication.baseUrl)) {
                builder.removeHeader("Authorization")
            }
            request = builder.build()
            response.close()
            response = chain.proceed(request)
        }
        return response
    }

    companion object {
        private const val MAX_REDIRECTS = 20
    }
}
