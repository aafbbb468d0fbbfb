/*
 * Rewrites outgoing requests and follows HTTP redirects itself, as an OkHttp interceptor.
 * intercept sends each request through rewriteApiUrl, which maps remix and cwist preview URLs
 * under the app's base URL onto API URLs. It then inspects the response: a redirect with a usable
 * Location, or a 408, produces a follow-up request. build creates that follow-up and also resets
 * the method, the language header and the token header. Each follow-up response carries the
 * earlier one, without its body, as its prior response, and the loop gives up after twenty
 * follow-ups.
 */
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

public final class HttpInterceptor implements Interceptor {


    /**
     * Read by intercept, whose switch has only a default case, so every value takes the same path.
     */
    public final byte mode;

    public HttpInterceptor(byte appliedFlags) {
        mode = appliedFlags;
    }

    /**
     * Returns a new request for a remix or cwist preview URL under the base URL, or the given
     * request otherwise. Both branches split the full URL on "/" keeping empty pieces, drop
     * trailing empty pieces and treat the last remaining piece as the id. If no piece remains, the
     * request is returned unchanged.
     */
    public static Request rewriteApiUrl(Request request) {
        HttpUrl url = request.url();
        String urlText = url.toString();
        // The prefix match is case-sensitive. Example: the base URL followed by /remixes/abc/
        // splits into pieces ending in remixes, abc and an empty piece. Trimming leaves abc last,
        // so the result is the base URL followed by /api/v1/remixes/abc/.
        boolean isRemix = StringsKt.startsWith(urlText, SprkApplication.getBaseUrl().concat("/remixes/"), false);
        List segments = EmptyList.INSTANCE;
        if (isRemix) {
            CharSequence input = url.toString();
            Pattern pattern = Pattern.compile("/");
            Matcher matcher = pattern.matcher(input);
            List parts;
            // Hand-written split. A URL with no slash stays one piece; otherwise the text between
            // every pair of slashes is kept, so the scheme's double slash yields an empty piece.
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
                    // Walks backwards from the end while pieces are empty. Once previous() returns
                    // a non-empty piece, nextIndex() is that piece's index, so take keeps it and
                    // everything before it. If every piece is empty, the loop breaks out and
                    // segments stays the empty list.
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
                String remixId = segmentArray[segmentArray.length - 1];
                args[0] = SprkApplication.getBaseUrl();
                args[1] = remixId;
                // Only the remix branch returns early; an empty segment list falls through to the
                // final return of the original request.
                return build(request, String.format("%s/api/v1/remixes/%s/", Arrays.copyOf(args, 2))).build();
            }
        } else if (StringsKt.startsWith(url.toString(), SprkApplication.getBaseUrl().concat("/cwists/preview/"), false)) {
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
                // Drops the final character of the last piece; a last piece abcd gives the
                // activity id abc. Trimming leaves only a non-empty last piece here, so substring
                // cannot go negative.
                String activityId = lastSegment.substring(0, lastSegment.length() - 1);
                args[0] = SprkApplication.getBaseUrl();
                args[1] = activityId;
                request = build(request, String.format("%s/api/v1/activities/%s/", Arrays.copyOf(args, 2))).build();
            }
        }
        return request;
    }

    /**
     * Copies request onto url and adds an Accept-Language header from the app language. A method
     * that permits a body becomes a bodiless GET and loses its body headers, except PROPFIND,
     * which keeps its method and body. GET and HEAD pass through unchanged. The caller must still
     * call build() on the returned builder.
     */
    public static Request.Builder build(Request request, String url) {
        SprkApplication.getInstance();
        String language = SprkApplication.languageCode();
        Request.Builder builder = request.newBuilder();
        builder.url(url);
        builder.header("Accept-Language", language);
        String method = request.method();
        if (HttpMethod.permitsRequestBody(method)) {
            boolean maintainBody = method.equals("PROPFIND");
            boolean keepMethod = method.equals("PROPFIND");
            RequestBody noBody = null;
            if (!keepMethod) {
                builder.method("GET", null);
            } else {
                builder.method(method, maintainBody ? request.body() : noBody);
            }
            if (!maintainBody) {
                builder.removeHeader("Transfer-Encoding");
                builder.removeHeader("Content-Length");
                builder.removeHeader("Content-Type");
            }
        }
        // The token is added only for URLs under the base URL; for any other URL a copied
        // Authorization header is removed, so a redirect to another host does not carry one.
        if (StringsKt.startsWith(url, SprkApplication.getBaseUrl(), false)) {
            String token = PrefsManager.getToken(SprkApplication.getInstance());
            if (!TextUtils.isEmpty(token)) {
                builder.header("Authorization", "Token ".concat(token));
            }
        } else {
            builder.removeHeader("Authorization");
        }
        return builder;
    }

    /**
     * Sends the rewritten request and loops: each response is checked for a follow-up, the old
     * body is closed, and the follow-up is sent. Any exception, including the too-many error, is
     * wrapped in an IOException about redirect handling and rethrown unchecked.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            byte mode = this.mode;
            int followUpCount = 0;
            Response response = null;
            switch (mode) {
                default:
                    try {
                        Request request = chain.request();
                        Response priorResponse = null;
                        do {
                            Response current = chain.proceed(rewriteApiUrl(request));
                            // From the second pass on, the previous response is attached without
                            // its body as priorResponse, so the newest response carries the chain
                            // of earlier ones.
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
                            // Follow-ups start from the request that was actually sent, after
                            // rewriting, so a relative Location resolves against the rewritten
                            // URL.
                            request = priorResponse.request();
                            int code = priorResponse.code();
                            followUp: {
                                noFollowUp: {
                                    // 307, 308 and 300 to 303 go to Location handling. A 408 keeps
                                    // request as it is, so the same request is sent again. Any
                                    // other code ends the loop with this response.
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
                                    // A missing Location, or one that does not parse against the
                                    // current URL, leaves request null, so the response is
                                    // returned as is.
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
                                            // The follow-up goes through build again, so a body
                                            // method becomes GET and the token is sent only when
                                            // the target is under the base URL.
                                            request = build(request, target.toString()).build();
                                            break followUp;
                                        }
                                    }
                                }
                                request = null;
                            }
                            if (request == null) {
                                return priorResponse;
                            }
                            // The body of a response that is being replaced is closed before the
                            // next proceed; only the body of the returned response stays open.
                            ResponseBody bodyToClose = priorResponse.body();
                            okhttp3.internal.Util.closeQuietly(bodyToClose);
                        } while (++followUpCount <= 20);
                        String message = "Too many follow-up requests: " + followUpCount;
                        throw new ProtocolException(message);
                    } catch (Exception e) {
                        throw new IOException("Error handling redirect URL", e);
                    }
            }
        } catch (Throwable thrown) {
            // Lets the wrapped IOException, or anything thrown outside the inner try, escape
            // without a throws clause on intercept.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
