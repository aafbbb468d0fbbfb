package unnamed;

import android.text.TextUtils;

import com.bravelio.sprk.base.SprkApplication;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import okhttp3.internal.http.HttpMethod;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import kotlin.collections.EmptyList;

/**
 * One interceptor with three behaviours, selected by the mode byte. Mode 0 opens the exchange,
 * mode 1 writes the request and reads the response over that exchange, and any other value follows
 * redirects after rewriting app URLs to API URLs.
 */
public final class HttpInterceptor implements Interceptor {

    /**
     * Mode 0 is the connection-opening behaviour.
     */
    public static final HttpInterceptor CONNECT = new HttpInterceptor((byte) 0);

    public final byte mode;

    public HttpInterceptor(byte appliedFlags) {
        mode = appliedFlags;
    }

    /**
     * Maps a web URL under the base URL to its API form and returns the request unchanged when
     * neither prefix matches or no segment is left. For example, "<base>/remixes/42/" becomes
     * "<base>/api/v1/remixes/42/".
     */
    public static Request rewriteApiUrl(Request request) {
        HttpUrl url = request.url();
        String urlText = url.toString();
        boolean isRemix = StringsKt.startsWith(urlText, SprkApplication.getBaseUrl().concat("/remixes/"), false);
        // Stays empty if every split segment is empty, which skips the rewrite.
        List segments = EmptyList.INSTANCE;
        if (isRemix) {
            CharSequence input = url.toString();
            // Splits on every "/" and keeps empty pieces, so a trailing slash yields a final ""
            // that is trimmed below.
            Pattern pattern = Pattern.compile("/");
            Matcher matcher = pattern.matcher(input);
            List parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(input.toString());
            } else {
                ArrayList splitParts = new ArrayList<>(10);
                int start = 0;
                do {
                    splitParts.add(input.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitParts.add(input.subSequence(start, input.length()).toString());
                parts = splitParts;
            }
            // Drop trailing empty segments
            trimTrailing: {
                if (!parts.isEmpty()) {
                    // Walks back from the end past empty segments. For [a, b, "", ""] it stops on
                    // "b" with nextIndex 1, so take(2) keeps [a, b].
                    ListIterator iterator = parts.listIterator(parts.size());
                    do {
                        if (!iterator.hasPrevious()) {
                            break trimTrailing;
                        }
                    } while (((String) iterator.previous()).length() == 0);
                    segments = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                }
            }
            String[] segmentArray = (String[]) segments.toArray(new String[0]);
            if (segmentArray.length != 0) {
                Object[] args = new Object[2];
                // The last non-empty segment is taken as the remix id.
                String remixId = segmentArray[segmentArray.length - 1];
                args[0] = SprkApplication.getBaseUrl();
                args[1] = remixId;
                // The remix branch returns here; the preview branch below assigns to request and
                // falls through to the shared return.
                return build(request, String.format("%s/api/v1/remixes/%s/", Arrays.copyOf(args, 2))).build();
            }
        } else if (StringsKt.startsWith(url.toString(), SprkApplication.getBaseUrl().concat("/cwists/preview/"), false)) {
            // Same split and trim as the remix branch, but on the "/cwists/preview/" prefix.
            CharSequence input = url.toString();
            Pattern pattern = Pattern.compile("/");
            Matcher matcher = pattern.matcher(input);
            List parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(input.toString());
            } else {
                ArrayList splitParts = new ArrayList<>(10);
                int start = 0;
                do {
                    splitParts.add(input.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                splitParts.add(input.subSequence(start, input.length()).toString());
                parts = splitParts;
            }
            // Drop trailing empty segments
            trimTrailing: {
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    do {
                        if (!iterator.hasPrevious()) {
                            break trimTrailing;
                        }
                    } while (((String) iterator.previous()).length() == 0);
                    segments = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                }
            }
            String[] segmentArray = (String[]) segments.toArray(new String[0]);
            if (segmentArray.length != 0) {
                Object[] args = new Object[2];
                String lastSegment = segmentArray[segmentArray.length - 1];
                // Drops the final character of the last non-empty segment, so "12x" gives "12".
                // The segment is non-empty here, so substring cannot go negative.
                String activityId = lastSegment.substring(0, lastSegment.length() - 1);
                args[0] = SprkApplication.getBaseUrl();
                args[1] = activityId;
                request = build(request, String.format("%s/api/v1/activities/%s/", Arrays.copyOf(args, 2))).build();
            }
        }
        return request;
    }

    /**
     * Starts a copy of the request aimed at the new URL and always sets Accept-Language.
     */
    public static Request.Builder build(Request request, String url) {
        SprkApplication.getInstance();
        String language = SprkApplication.languageCode();
        Request.Builder builder = request.newBuilder();
        builder.url(url);
        builder.header("Accept-Language", language);
        String method = request.method();
        // Only methods that may carry a body are touched. PROPFIND keeps its method and body;
        // every other such method becomes a GET without a body.
        if (HttpMethod.permitsRequestBody(method)) {
            boolean maintainBody = method.equals("PROPFIND");
            boolean keepMethod = method.equals("PROPFIND");
            RequestBody noBody = null;
            if (!keepMethod) {
                builder.method("GET", null);
            } else {
                builder.method(method, maintainBody ? request.body() : noBody);
            }
            // Once the body is gone, its framing headers would describe content that no longer
            // exists, so they are removed.
            if (!maintainBody) {
                builder.removeHeader("Transfer-Encoding");
                builder.removeHeader("Content-Length");
                builder.removeHeader("Content-Type");
            }
        }
        // The token is added only for URLs under the base URL, so a redirect to another host is
        // not given an Authorization header by this method.
        if (StringsKt.startsWith(url, SprkApplication.getBaseUrl(), false)) {
            String token = PrefsManager.getToken(SprkApplication.getInstance());
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Token ".concat(token));
            }
        }
        return builder;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            byte mode = this.mode;
            int followUpCount = 0;
            Response response = null;
            switch (mode) {
                case 0:
                    {
                        HttpCall call = chain.call;
                        // Refuses to open a second exchange on a released call or while a request
                        // or response body from an earlier exchange is still open.
                        synchronized (call) {
                            if (!call.expectMoreExchanges) {
                                throw new IllegalStateException("released");
                            }
                            if (call.responseBodyOpen) {
                                throw new IllegalStateException("Check failed.");
                            }
                            if (call.requestBodyOpen) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }
                        ExchangeFinder finder = call.exchangeFinder;
                        HttpClient client = call.client;
                        ExchangeCodec codec;
                        try {
                            // The final flag is true for every method except GET.
                            codec = finder.findConnection(chain.connectTimeoutMillis, chain.readTimeoutMillis,
                                    chain.writeTimeoutMillis, client.retryOnConnectionFailure,
                                    !EqualityUtil.areEqual((String) chain.request.method, "GET")).newCodec(client, chain);
                        } catch (RouteFailureException routeFailure) {
                            // The failure is recorded with the finder before rethrowing, so later
                            // attempts can take it into account.
                            finder.trackFailure(routeFailure.firstConnectException);
                            throw routeFailure;
                        } catch (IOException e) {
                            finder.trackFailure(e);
                            // Other I/O errors are recorded the same way and wrapped, so callers
                            // see one failure type for connection setup.
                            throw new RouteFailureException(e);
                        }
                        ExchangeHolder exchange = new ExchangeHolder();
                        exchange.call = call;
                        exchange.finder = finder;
                        exchange.codec = codec;
                        exchange.connection = codec.connection();
                        call.interceptorScopedExchange = exchange;
                        call.exchange = exchange;
                        // Both bodies are marked open only after the exchange is attached to the
                        // call; the checks at the top then block another exchange until they
                        // close.
                        synchronized (call) {
                            call.requestBodyOpen = true;
                            call.responseBodyOpen = true;
                        }
                        // A cancelled call stops here instead of sending the request.
                        if (!call.canceled) {
                            response = Chain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
                        } else {
                            IoErrors.throwIoException("Canceled");
                        }
                        return response;
                    }
                // Mode 1 performs the actual request and response over the exchange prepared by
                // mode 0.
                case 1:
                    {
                        ExchangeHolder exchange = chain.exchange;
                        HttpCall call = (HttpCall) exchange.call;
                        HttpConnection connection = (HttpConnection) exchange.connection;
                        ExchangeCodec codec = (ExchangeCodec) exchange.codec;
                        ClientHolder request = chain.request;
                        RequestBody requestBody = (RequestBody) request.body;
                        // The send time is taken before the headers are written, so it covers the
                        // whole write.
                        long sentRequestMillis = System.currentTimeMillis();
                        try {
                            codec.writeRequestHeaders(request);
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        ResponseBuilder responseBuilder;
                        if (HttpMethod.permitsRequestBody((String) request.method) && requestBody != null) {
                            // With "Expect: 100-continue" the headers are flushed and the server's
                            // reply is read before any body is sent. A non-null builder means the
                            // server has already answered.
                            if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                                try {
                                    // Never taken; keeps the IOException handler valid
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    codec.flushRequest();
                                } catch (IOException e) {
                                    exchange.trackFailure(e);
                                    throw e;
                                }
                                responseBuilder = exchange.readResponseHeaders(true);
                            } else {
                                responseBuilder = null;
                            }
                            // The body is written only when no early response arrived, and the
                            // buffered sink is closed to finish it.
                            if (responseBuilder == null) {
                                long contentLength = requestBody.contentLength();
                                DataSink sink = codec.createRequestBody(request, contentLength);
                                RequestBodySink bodySink = new RequestBodySink(exchange, sink, contentLength);
                                BufferedDataSink bufferedSink = new BufferedDataSink(bodySink);
                                requestBody.writeTo(bufferedSink);
                                bufferedSink.close();
                            } else {
                                // The server answered without taking the body. On a connection
                                // that is not HTTP/2, no new exchanges are allowed on it.
                                call.messageDone(exchange, true, false, null);
                                if (connection.http2Connection == null) {
                                    codec.connection().noNewExchanges();
                                }
                            }
                        } else {
                            // Requests without a body end the request side here.
                            call.messageDone(exchange, true, false, null);
                            responseBuilder = null;
                        }
                        try {
                            // Never taken; keeps the IOException handler valid
                            if (false) {
                                throw (IOException) null;
                            }
                            codec.finishRequest();
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        if (responseBuilder == null) {
                            responseBuilder = exchange.readResponseHeaders(false);
                        }
                        responseBuilder.request = request;
                        responseBuilder.handshake = connection.handshake;
                        responseBuilder.sentRequestAtMillis = sentRequestMillis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        HttpResponse headersResponse = responseBuilder.build();
                        int code = headersResponse.code;
                        // A 100 interim response is discarded and the next headers are read as the
                        // real response.
                        if (code == 100) {
                            ResponseBuilder continuedBuilder = exchange.readResponseHeaders(false);
                            continuedBuilder.request = request;
                            continuedBuilder.handshake = connection.handshake;
                            continuedBuilder.sentRequestAtMillis = sentRequestMillis;
                            continuedBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            headersResponse = continuedBuilder.build();
                            code = headersResponse.code;
                        }
                        ResponseBuilder finalBuilder = headersResponse.newBuilder();
                        StreamResponseBody body;
                        try {
                            // Never taken; keeps the IOException handler valid
                            if (false) {
                                throw (IOException) null;
                            }
                            String contentType = HttpResponse.header(headersResponse, "Content-Type");
                            long contentLength = codec.reportedContentLength(headersResponse);
                            DataSource source = codec.openResponseBodySource(headersResponse);
                            ResponseBodySource bodySource = new ResponseBodySource(exchange, source, contentLength);
                            BufferedDataSource bufferedSource = new BufferedDataSource(bodySource);
                            body = new StreamResponseBody(contentType, contentLength, bufferedSource);
                        } catch (IOException e) {
                            exchange.trackFailure(e);
                            throw e;
                        }
                        finalBuilder.body = body;
                        HttpResponse result = finalBuilder.build();
                        ResponseBody resultBody = result.body;
                        ClientHolder resultRequest = result.request;
                        // "Connection: close" on either the request or the response stops reuse of
                        // the connection.
                        if ("close".equalsIgnoreCase(((Headers) resultRequest.headers).get("Connection"))
                                || "close".equalsIgnoreCase(HttpResponse.header(result, "Connection"))) {
                            codec.connection().noNewExchanges();
                        }
                        // 204 and 205 must have no body. A null body counts as length -1 and
                        // passes.
                        if ((code == 204 || code == 205) && (resultBody != null ? resultBody.contentLength() : -1L) > 0L) {
                            String message = StringBuilderUtil.create(code, "HTTP ", " had non-zero Content-Length: ")
                                    .append(resultBody != null ? Long.valueOf(resultBody.contentLength()) : null).toString();
                            throw new ProtocolException(message);
                        }
                        return result;
                    }
                // Redirect handling: each request, including the first, goes through rewriteApiUrl
                // before it is sent.
                default:
                    // Any exception in this branch, including the follow-up limit, is rethrown as
                    // an IOException that keeps the cause.
                    try {
                        Request request = chain.request();
                        Response priorResponse = null;
                        do {
                            Response current = chain.proceed(rewriteApiUrl(request));
                            // The earlier response is attached without its body, so the chain does
                            // not keep finished bodies reachable.
                            if (priorResponse != null) {
                                Response.Builder responseBuilder = current.newBuilder();
                                Response.Builder priorBuilder = priorResponse.newBuilder();
                                priorBuilder.body(null);
                                Response strippedPrior = priorBuilder.build();
                                if (strippedPrior.body() != null) {
                                    throw new IllegalArgumentException("priorResponse.body != null");
                                }
                                responseBuilder.priorResponse(strippedPrior);
                                current = responseBuilder.build();
                            }
                            priorResponse = current;
                            request = priorResponse.request();
                            int code = priorResponse.code();
                            followUp: {
                                noFollowUp: {
                                    // 307, 308 and 300–303 follow the Location header. 408 retries
                                    // the same request. Every other code ends the loop.
                                    if (code != 307 && code != 308) {
                                        if (code == 408) {
                                            break followUp;
                                        }
                                        switch (code) {
                                            case 300:
                                            case 301:
                                            case 302:
                                            case 303:
                                                break;
                                            default:
                                                break noFollowUp;
                                        }
                                    }
                                    // A missing or unparsable Location makes the response final
                                    // instead of failing the call.
                                    String location = priorResponse.header("Location");
                                    if (location != null) {
                                        HttpUrl base = request.url();
                                        HttpUrl.Builder urlBuilder;
                                        try {
                                            urlBuilder = base.newBuilder(location);
                                        } catch (IllegalArgumentException invalidUrl) {
                                            urlBuilder = null;
                                        }
                                        HttpUrl target;
                                        if (urlBuilder != null) {
                                            target = urlBuilder.build();
                                        } else {
                                            target = null;
                                        }
                                        if (target != null) {
                                            // Redirects go through build, so every method that may
                                            // carry a body except PROPFIND becomes a GET,
                                            // including for 307 and 308.
                                            request = build(request, target.toString()).build();
                                            break followUp;
                                        }
                                    }
                                }
                                // No follow-up: the current response is returned to the caller.
                                request = null;
                            }
                            if (request == null) {
                                return priorResponse;
                            }
                            // The response being replaced is closed before the next request is
                            // sent.
                            ResponseBody bodyToClose = priorResponse.body();
                            okhttp3.internal.Util.closeQuietly(bodyToClose);
                        } while (++followUpCount <= 20);
                        // Reached when the count passes 20: the first request plus 20 follow-ups
                        // are allowed, and the 21st follow-up fails with the count 21.
                        String message = "Too many follow-up requests: " + followUpCount;
                        throw new ProtocolException(message);
                    } catch (Exception e) {
                        throw new IOException("Error handling redirect URL", e);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows as is, so the checked IOException leaves a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
