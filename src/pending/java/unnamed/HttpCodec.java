/*
 * Contract for the wire codec of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers, body, trailers and length, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
   void cancel();

   Headers2 openResponseBody(Converted response);

   ResponseBuilder readResponseHeaders(boolean expectContinue);

   ResponseTrailers trailers();

   Sink createRequestBody(ActivitiesTabViews request, long contentLength);

   void flushRequest();

   void finishRequest();

   void writeRequestHeaders(ActivitiesTabViews request) throws IOException;

   long reportedContentLength(Converted response);
}
