/*
 * Intercepts each outgoing request to add headers, then proceeds down the chain and turns network
 * exceptions into error responses instead of throwing them. A token from PrefsManager is attached
 * only for hosts that pass the check against the app's base URL host, and only while the token is
 * not expired and not empty. Both branches add Accept-Language. Each header change rebuilds the
 * request through a fresh builder seeded with the updated headers.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class HeaderInjectingInterceptor implements ConverterFactory {
   // 0: the token is only added when no Authorization header is present;
   // otherwise the JSON content headers are added as well
   public final byte type;

   public HeaderInjectingInterceptor(byte type) {
      this.type = type;
   }

   @Override
   public final HttpResponse create(Chain chain) {
      switch (this.type) {
         case 0: {
            NetworkDefaults defaults = NetworkClientConfig.DEFAULTS;
            ActivitiesTabViews request = chain.request;
            Headers headers = (Headers) request.headers;
            // A request that already carries Authorization keeps it, and no token lookup is made.
            if (headers.get("Authorization") == null) {
               String host = ((HttpUrl) request.url).host;
               SprkApplication application = SprkApplication.instance;
               // Only requests whose host passes containsText against the base URL's host get a
               // token; requests to other hosts go out without Authorization.
               if (CharSequenceSearchKt.containsText(host, android.net.Uri.parse(SprkApplication.getBaseUrl()).getHost(), false)) {
                  SprkApplication app = SprkApplication.getInstance();
                  String token;
                  // An expired token is treated as empty, so no Authorization header is sent for
                  // it.
                  if (PrefsManager.isUserTokenExpired(app)) {
                     token = "";
                  } else {
                     token = PrefsManager.getToken(app);
                  }

                  // An empty token adds no header; e.g. token abc123 produces the header value
                  // "Token abc123".
                  if (token.length() > 0) {
                     HeadersBuilder authBuilder = headers.newBuilder();
                     authBuilder.add("Authorization", "Token " + token);
                     Headers authHeaders = authBuilder.build();
                     RequestBuilder authRequestBuilder = request.newBuilder();
                     // The builder's whole header set is swapped for one seeded from the updated
                     // headers, so the request's other headers carry over.
                     authRequestBuilder.headersBuilder = authHeaders.newBuilder();
                     request = authRequestBuilder.build();
                  }
               }
            }

            SprkApplication application = SprkApplication.instance;
            SprkApplication.getInstance();
            // Accept-Language is added to every request in this branch, whether or not a token was
            // attached.
            String language = SprkApplication.languageCode();
            HeadersBuilder builder = ((Headers) request.headers).newBuilder();
            builder.add("Accept-Language", language);
            Headers finalHeaders = builder.build();
            RequestBuilder requestBuilder = request.newBuilder();
            requestBuilder.headersBuilder = finalHeaders.newBuilder();
            ActivitiesTabViews finalRequest = requestBuilder.build();

            HttpResponse response;
            // Each failure is logged and turned into a response by
            // NetworkClientConfig.errorResponse, so callers get a response object instead of an
            // exception.
            try {
               response = chain.proceed(finalRequest);
            } catch (UnknownHostException e) {
               AppLog.logger.d(CommonHelpers.concat("DNS resolution failed: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("DNS resolution failed"));
            } catch (SocketTimeoutException e) {
               AppLog.logger.d(CommonHelpers.concat("Socket timeout: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("Connection timed out"));
            } catch (IOException e) {
               AppLog.logger.d(CommonHelpers.concat("IO Exception ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("IO Exception"));
            } catch (Exception e) {
               AppLog.logger.d(CommonHelpers.concat("An unexpected network error occurred: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("Unknown network error"));
            }
            return response;
         }
         // Non-zero types attach the token even when an Authorization header is already present.
         default: {
            NetworkDefaults defaults = NetworkClientConfig.DEFAULTS;
            ActivitiesTabViews request = chain.request;
            String host = ((HttpUrl) request.url).host;
            SprkApplication application = SprkApplication.instance;
            if (CharSequenceSearchKt.containsText(host, android.net.Uri.parse(SprkApplication.getBaseUrl()).getHost(), false)) {
               SprkApplication app = SprkApplication.getInstance();
               String token;
               if (PrefsManager.isUserTokenExpired(app)) {
                  token = "";
               } else {
                  token = PrefsManager.getToken(app);
               }

               if (token.length() > 0) {
                  HeadersBuilder authBuilder = ((Headers) request.headers).newBuilder();
                  authBuilder.add("Authorization", "Token " + token);
                  Headers authHeaders = authBuilder.build();
                  RequestBuilder authRequestBuilder = request.newBuilder();
                  authRequestBuilder.headersBuilder = authHeaders.newBuilder();
                  request = authRequestBuilder.build();
               }
            }

            SprkApplication.getInstance();
            String language = SprkApplication.languageCode();
            HeadersBuilder builder = ((Headers) request.headers).newBuilder();
            builder.add("Accept-Language", language);
            // Only this branch declares JSON for both the request body and the accepted response.
            builder.add("Content-Type", "application/json");
            builder.add("Accept", "application/json");
            Headers finalHeaders = builder.build();
            RequestBuilder requestBuilder = request.newBuilder();
            requestBuilder.headersBuilder = finalHeaders.newBuilder();
            ActivitiesTabViews finalRequest = requestBuilder.build();

            HttpResponse response;
            try {
               response = chain.proceed(finalRequest);
            } catch (UnknownHostException e) {
               AppLog.logger.d(CommonHelpers.concat("DNS resolution failed: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("DNS resolution failed"));
            } catch (SocketTimeoutException e) {
               AppLog.logger.d(CommonHelpers.concat("Socket timeout: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("Connection timed out"));
            } catch (IOException e) {
               AppLog.logger.d(CommonHelpers.concat("IO Exception ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("IO Exception"));
            } catch (Exception e) {
               AppLog.logger.d(CommonHelpers.concat("An unexpected network error occurred: ", e.getMessage()));
               response = NetworkClientConfig.errorResponse(finalRequest, new NetworkError("Unknown network error"));
            }
            return response;
         }
      }
   }
}
