/*
 * Sends the app's HTTP requests through OkHttp and turns each reply into an ApiResult. Each
 * request gets an Accept-Language header, then goes through executeWithToken (explicit token
 * verbatim), executeWithAuth (stored token as "Token <token>") or straight to execute, which
 * checks connectivity, runs the call synchronously on the shared client from getHttpClient and
 * hands the response to parseResponse. postAsync enqueues on the same client instead, and the
 * static getWithAuth uses a fresh client from createHttpClient. Offline and I/O failures come back
 * as results rather than exceptions: status 400 with error 111, or status 0 with error 999 on a
 * timeout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.bravelio.sprk.model.ProgramFile;
import timber.log.Timber;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.ByteString;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import java.io.Reader;
import com.bravelio.sprk.util.ServerManager;

public enum HttpRequestHelper {
   INSTANCE;
   private static final String LANGUAGE_HEADER_KEY = "Accept-Language";
   /**
    * Shared client for execute and postAsync, created lazily by getHttpClient under the enum's
    * monitor and then reused; getWithAuth does not use it.
    */
   private OkHttpClient mHttpClient;

   private HttpRequestHelper() {
   }

   /**
    * Builds a new client on each call with one-minute connect and read timeouts, BASIC logging, an
    * HttpInterceptor in mode 2 and redirects turned off, so a 3xx reply reaches parseResponse as
    * an unsuccessful response (isSuccessful covers 200 to 299).
    */
   public static OkHttpClient createHttpClient() {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.MINUTES;
      builder.connectTimeout(1L, unit);
      builder.readTimeout(1L, unit);
      builder.addInterceptor(interceptor);
      HttpInterceptor httpInterceptor = new HttpInterceptor((byte)2);
      builder.addInterceptor(httpInterceptor);
      builder.followRedirects(false);
      builder.followSslRedirects(false);
      return builder.build();
   }

   /**
    * Static GET that needs no instance: offline it returns status 400 with error 111 without
    * sending anything, otherwise it sends the request synchronously and maps the reply with
    * parseResponse and a null Gson format.
    */
   public static ApiResult getWithAuth(SprkApplication application, String url, Type type) {
      if(!ContextUtils.isDataAvailable((Context)application)) {
         return new ApiResult(application, 400, new HttpErrorResponse(111));
      } else {
         // getClass() throws NullPointerException if the application instance is not set yet,
         // before languageCode is read.
         SprkApplication.instance.getClass();
         String languageCode = SprkApplication.languageCode();
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(url);
         requestBuilder.header("Accept-Language", languageCode);
         // The stored token, prefixed with "Token ", is attached only when the URL contains the
         // base URL and the token is non-empty, so requests to other hosts carry no Authorization
         // header.
         if(url.contains(SprkApplication.getBaseUrl())) {
            String token = PrefsManager.getToken((Context)application);
            if(!TextUtils.isEmpty((CharSequence)token)) {
               requestBuilder.header("Authorization", "Token " + token);
            }
         }

         try {
            // A throwaway client per call means no response cache and no connection reuse with the
            // shared client.
            OkHttpClient httpClient = createHttpClient();
            Request request = requestBuilder.build();
            return parseResponse(application, httpClient.newCall(request).execute(), (String)null, type);
         } catch (SocketTimeoutException e) {
            Object[] objects = new Object[0];
            Timber.e(e, "Timed out while performing request", objects);
            return new ApiResult(application, 0, new HttpErrorResponse(999));
         } catch (IOException e) {
            Object[] objects = new Object[0];
            Timber.e(e, "Error performing request", objects);
            return new ApiResult(application, 400, new HttpErrorResponse(111));
         }
      }
   }

   /**
    * Maps an I/O failure to the same results as execute's catch clauses: a timeout gives status 0
    * and error 999, anything else status 400 and error 111 carrying the exception message.
    */
   public static ApiResult handleIOException(Context context, IOException exception) {
      ApiResult result;
      if(exception instanceof SocketTimeoutException) {
         Object[] objects = new Object[0];
         Timber.e(exception, "Timed out while performing request", objects);
         result = new ApiResult(context, 0, new HttpErrorResponse(999));
      } else {
         Object[] objects = new Object[0];
         Timber.e(exception, "Error performing request", objects);
         result = new ApiResult(context, 400, new HttpErrorResponse(111, exception.getMessage()));
      }

      return result;
   }

   /**
    * A 2xx body is read as JSON into type with the Gson that Util.buildGson(format) returns,
    * keeping the HTTP status, and a failed read yields status 0. A non-2xx body is parsed as
    * HttpErrorResponse, whose own nonzero code wins over the HTTP status. An IOException from
    * reading the error body is thrown to the caller.
    */
   public static ApiResult parseResponse(Context context, Response response, String format, Type type) throws IOException {
      int specialCode = 989;
      if(response.isSuccessful()) {
         try {
            Gson parser = Util.buildGson(format);
            ResponseBody body = response.body();
            // The body's char stream keeps its reader, so a later read reuses it; the charset
            // comes from the content type, UTF-8 by default.
            Reader reader = body.charStream();

            Object model = parser.fromJson(reader, TypeToken.get(type));
            return new ApiResult(response.code(), model);
         } catch (Exception e) {
            Object[] objects = new Object[0];
            Timber.e(e, "Error parsing server response into model class", objects);
            int errorCode;
            // Error code 989 marks a failure when the caller asked for the type that
            // ModelListAdapter reports; every other type gets 0.
            if(type.equals(new ModelListAdapter().getType())) {
               errorCode = specialCode;
            } else {
               errorCode = 0;
            }

            return new ApiResult(context, 0, new HttpErrorResponse(errorCode));
         } finally {
            // The finally block closes the body on both the parsed and the failed path, which
            // releases the connection.
            response.body().close();
         }
      } else {
         Object[] objects = new Object[1];
         // string() reads the whole error body into memory and closes it; the text is kept for
         // logging and for the parse below.
         String errorBody = response.body().string();
         objects[0] = errorBody;
         Timber.d("Error response from server: %s", objects);

         HttpErrorResponse serverError = null;
         String message;
         try {
            serverError = (HttpErrorResponse)Util.buildGson().fromJson(errorBody, TypeToken.get(HttpErrorResponse.class));
            message = null;
         } catch (JsonSyntaxException e) {
            objects = new Object[0];
            Timber.w(e, "Error parsing server response, JSON has invalid syntax.", objects);
            message = e.getMessage();
         } catch (JsonParseException e) {
            objects = new Object[0];
            Timber.w(e, "Error parsing server response, not a valid JSON object.", objects);
            message = e.getMessage();
         } catch (Exception e) {
            objects = new Object[0];
            Timber.w(e, "General Error parsing server response", objects);
            message = e.getMessage();
         }

         // Reached when Gson threw or produced no object; the HTTP status is kept and the parse
         // message, if any, travels in the error response.
         if(serverError == null) {
            int errorCode;
            if(type.equals(new ModelListAdapter().getType())) {
               errorCode = specialCode;
            } else {
               errorCode = 0;
            }

            HttpErrorResponse errorResponse = new HttpErrorResponse(errorCode, message);
            return new ApiResult(context, response.code(), errorResponse);
         }

         // Example: a 404 whose JSON parses to a code of 0 gives status 404; if the parsed code is
         // 42, the result carries 42 instead.
         int code;
         if(serverError.getCode() != 0) {
            code = serverError.getCode();
         } else {
            code = response.code();
         }

         return new ApiResult(context, code, serverError);
      }
   }

   /**
    * DELETE with an optional query, asking parseResponse for a plain Object result through an
    * anonymous TypeToken.
    */
   public final ApiResult deleteWithParams(Context context, String url, String query) {
      return this.delete(context, url, query, (new TypeToken<Object>() {}).getType());
   }

   /**
    * Sends a multipart/form-data POST whose single "answer" part streams stream through
    * StreamRequestBody mode 1, reporting to handler; boundStr is that part's filename, and an
    * empty boundStr leaves no parts, which ends in IllegalStateException.
    */
   public final ApiResult postMultipart(Context context, String url, MediaType mediaType, BufferedInputStream stream, String boundStr, ServerManager.ServerUploadListener handler, Type type) {
      // A random UUID per call becomes the multipart boundary, encoded as UTF-8 bytes for the
      // MultipartBody constructor.
      String boundary = UUID.randomUUID().toString();
      ByteString bs = ByteString.EMPTY;
      boundary.getClass();
      bs = ByteString.encodeUtf8(boundary);
      ArrayList<MultipartBody.Part> parts = new ArrayList<>();
      MediaType form = MultipartBody.FORM;
      if (form.type().equals("multipart")) {
         if (!TextUtils.isEmpty(boundStr)) {
            parts.add(MultipartBody.Part.createFormData("answer", boundStr, new StreamRequestBody(mediaType, stream, handler, (byte) 1)));
         }

         if (!parts.isEmpty()) {
            MultipartBody body = new MultipartBody(bs, form, parts);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            // Here the language comes from the R.string.language_code resource, while get and
            // getWithAuth ask SprkApplication.languageCode().
            requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
            requestBuilder.method("POST", (RequestBody)body);
            return this.executeWithAuth(context, requestBuilder, (String)null, type);
         } else {
            Intrinsics.throwIllegalState("Multipart body must have at least one part.");
            return null;
         }
      } else {
         Intrinsics.throwIllegalArgument(CommonHelpers.concat("multipart != ", form));
         return null;
      }
   }

   /**
    * Builds a multipart POST for a new program: title, description ("" when null), public flag,
    * optional family, optional program JSON, one robot[] field per robot, media as a URL or a
    * stream, and virtual_env set to false.
    */
   public final ApiResult createProgram(SprkApplication context, String url, SampleProgram sampleProgram, MediaType mediaType, BufferedInputStream stream, String string, RobotStateHandler robotStateHandler, Type type, Long programId, String string2, String token) {
      String desc = sampleProgram.getDescription();
      if (desc != null) {
         desc = sampleProgram.getDescription();
      } else {
         desc = "";
      }

      MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
      MediaType multipart = MultipartBody.FORM;
      multipartBuilder.setType(multipart);
      multipartBuilder.addFormDataPart("title", sampleProgram.getTitle());
      multipartBuilder.addFormDataPart("description", desc);
      multipartBuilder.addFormDataPart("public", String.valueOf(sampleProgram.isPublic()));
      // programId is unboxed here, so it must not be null; only positive ids add the family field.
      if (programId > 0) {
         multipartBuilder.addFormDataPart("family", programId.toString());
      }

      if (sampleProgram.getProgramFile() != null) {
         MediaType textPlain = null;
         // A caller-supplied string2 is sent as is; otherwise the program file is serialized with
         // Gson. Either way it goes out as a text/plain file named sprk.lab.
         if (string2 == null) {
            string2 = ((Gson)Util.buildGson()).toJson(sampleProgram.getProgramFile());
         }

         try {
            textPlain = MediaType.get("text/plain");
         } catch (IllegalArgumentException e) {
         }
         multipartBuilder.addPart(MultipartBody.Part.createFormData("program", "sprk.lab", RequestBody.create(string2, textPlain)));
      }

      // Repeating the robot[] name once per robot sends the ids as a list, e.g. robots 3 and 7
      // give two fields, "3" and "7".
      ArrayList robots = (ArrayList) sampleProgram.getRobots();
      int size = robots.size();
      int i = 0;
      while(i < size) {
         Object robot = robots.get(i);
         i++;
         multipartBuilder.addFormDataPart("robot[]", String.valueOf(((ProgramRobot) robot).getRobotId()));
      }

      // A non-empty external media URL takes precedence; the stream is attached, through
      // StreamRequestBody mode 0 reporting to robotStateHandler, only when stream, mediaType and
      // the filename string are all present.
      if (!TextUtils.isEmpty(sampleProgram.getExternalMediaUrl())) {
         multipartBuilder.addFormDataPart("ext_media_url", sampleProgram.getExternalMediaUrl());
      } else if (stream != null && mediaType != null && !TextUtils.isEmpty(string)) {
         multipartBuilder.addPart(MultipartBody.Part.createFormData("media", string, new StreamRequestBody(mediaType, stream, robotStateHandler, (byte) 0)));
      }

      multipartBuilder.addFormDataPart("virtual_env", "false");
      MultipartBody body = multipartBuilder.build();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(url);
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      requestBuilder.method("POST", body);
      // A non-null token is sent verbatim; with null, the stored token is used as "Token <token>".
      return this.executeWithToken((Context)context, requestBuilder, (String)null, type, token);
   }

   /**
    * Asynchronous JSON POST: the result reaches request.callback either at once when offline or
    * later through ApiResponseCallback, which OkHttp runs on its dispatcher thread.
    */
   public final Call postAsync(Context context, String url, String json, String token, Type type, ApiRequest request) {
      MediaType jsonType = null;
      try {
         jsonType = MediaType.get("application/json; charset=utf-8");
      } catch (IllegalArgumentException e) {
      }
      RequestBody body = RequestBody.create(json, jsonType);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(url);
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      requestBuilder.method("POST", body);
      // The token is set verbatim, without the "Token " prefix that executeWithAuth adds.
      if(token != null) {
         requestBuilder.header("Authorization", token);
      }

      Request clientRequest = requestBuilder.build();
      // Offline, the callback is invoked synchronously with status 400 and error 111 and null is
      // returned, so callers must not assume a Call comes back.
      if(!ContextUtils.isDataAvailable((Context)context)) {
         ApiResult result = new ApiResult(context, 400, new HttpErrorResponse(111));
         request.callback.deliver(result);
         return null;
      } else {
         OkHttpClient httpClient = this.getHttpClient((Context)context);
         Call transmitter = httpClient.newCall(clientRequest);
         transmitter.enqueue(new ApiResponseCallback(this, request, context, type));
         // The returned Call lets the caller cancel the queued request.
         return transmitter;
      }
   }

   /**
    * query is appended after "?" without encoding, so it must already be a valid query string and
    * url must not carry one.
    */
   public final ApiResult delete(Context context, String url, String query, Type type) {
      StringBuilder urlBuilder = new StringBuilder(url);
      if (!TextUtils.isEmpty(query)) {
         urlBuilder.append("?");
         urlBuilder.append(query);
      }

      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(urlBuilder.toString());
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      // DELETE goes out with OkHttp's shared empty request body.
      requestBuilder.method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
      return this.executeWithAuth(context, requestBuilder, (String) null, type);
   }

   /**
    * Central synchronous path: Call.execute blocks the calling thread until the response arrives
    * or a one-minute timeout expires; offline requests are never sent, and a non-timeout I/O
    * failure keeps the exception message in its result.
    */
   public final ApiResult execute(Context context, Request request, String format, Type type) {
      if (!ContextUtils.isDataAvailable(context)) {
         return new ApiResult(context, 400, new HttpErrorResponse(111));
      } else {
         try {
            OkHttpClient httpClient = this.getHttpClient(context);
            return parseResponse(context, httpClient.newCall(request).execute(), format, type);
         } catch (SocketTimeoutException e) {
            Object[] objects = new Object[0];
            Timber.e(e, "Timed out while performing request", objects);
            return new ApiResult(context, 0, new HttpErrorResponse(999));
         } catch (IOException e) {
            Object[] objects = new Object[0];
            Timber.e(e, "Error performing request", objects);
            return new ApiResult(context, 400, new HttpErrorResponse(111, e.getMessage()));
         }
      }
   }

   /**
    * A stored non-empty token is sent as "Token <token>"; a null or empty token sends the request
    * without Authorization.
    */
   public final ApiResult executeWithAuth(Context context, Request.Builder requestBuilder, String format, Type type) {
      String token = PrefsManager.getToken(context);
      Request request;
      if (TextUtils.isEmpty(token)) {
         request = requestBuilder.build();
      } else {
         requestBuilder.header("Authorization", "Token " + token);
         request = requestBuilder.build();
      }

      return this.execute(context, request, format, type);
   }

   /**
    * The token is used verbatim, so it must already contain any scheme prefix; null falls back to
    * the stored token.
    */
   public final ApiResult executeWithToken(Context context, Request.Builder requestBuilder, String format, Type type, String token) {
      if (token == null) {
         return this.executeWithAuth(context, requestBuilder, format, type);
      }

      requestBuilder.header("Authorization", token);
      return this.execute(context, requestBuilder.build(), format, type);
   }

   /**
    * Synchronous GET; an empty url returns status 0 with error 1110 and sends nothing. s2 is the
    * Gson format handed to parseResponse.
    */
   public final ApiResult get(Context context, String url, String queryParams, String s2, Type type, String authToken) {
      if (TextUtils.isEmpty(url)) {
         Timber.d("urlBase is null or empty");
         return new ApiResult(context, 0, new HttpErrorResponse(1110));
      } else {
         StringBuilder sb = new StringBuilder(url);
         if (!TextUtils.isEmpty(queryParams)) {
            sb.append("?");
            sb.append(queryParams);
         }
         SprkApplication.instance.getClass();
         String languageCode = SprkApplication.languageCode();
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(sb.toString());
         requestBuilder.header("Accept-Language", languageCode);
         // Authorization precedence: an explicit authToken, then the stored token for base-URL
         // requests, otherwise none.
         if (authToken != null) {
            return this.executeWithToken(context, requestBuilder, s2, type, authToken);
         } else if (url.contains(SprkApplication.getBaseUrl())) {
            return this.executeWithAuth(context, requestBuilder, s2, type);
         } else {
            return this.execute(context, requestBuilder.build(), s2, type);
         }
      }
   }

   /**
    * Synchronization keeps two threads from building two clients. The client gets one-minute
    * timeouts, BASIC logging and a disk cache in HttpResponseCache under the app cache directory;
    * unlike createHttpClient it adds no HttpInterceptor and keeps OkHttp's default redirect
    * following. context is read only on the first call.
    */
   public final synchronized OkHttpClient getHttpClient(Context context) {
      if (this.mHttpClient == null) {
         File cacheDirectory = new File(context.getCacheDir(), "HttpResponseCache");
         // 10 MiB of response cache, as the com twin ServerManager keeps.
         Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
         OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
         TimeUnit timeUnit = TimeUnit.MINUTES;
         okHttpBuilder.connectTimeout(1L, timeUnit);
         okHttpBuilder.readTimeout(1L, timeUnit);
         okHttpBuilder.cache(cache);
         okHttpBuilder.addInterceptor(interceptor);
         this.mHttpClient = okHttpBuilder.build();
      }
      return this.mHttpClient;
   }

   /**
    * PATCH counterpart of createProgram with the same fields except family and ext_media_url;
    * media is attached only as a stream, through StreamRequestBody mode 2 reporting to
    * uploadHandler.
    */
   public final ApiResult updateProgram(SprkApplication context, String url, SampleProgram sampleProgram, MediaType mediaType, BufferedInputStream sampleProgram2, String programBinary, SwitchTaskHandler uploadHandler, Type type, String programJson, String token) {
      StringBuilder urlBuilder = new StringBuilder(url);
      String description;
      if(sampleProgram.getDescription() != null) {
         description = sampleProgram.getDescription();
      } else {
         description = "";
      }

      MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
      MediaType multipart = MultipartBody.FORM;
      multipartBuilder.setType(multipart);
      multipartBuilder.addFormDataPart("title", sampleProgram.getTitle());
      multipartBuilder.addFormDataPart("description", description);
      multipartBuilder.addFormDataPart("public", String.valueOf(sampleProgram.isPublic()));
      ProgramFile program = sampleProgram.getProgramFile();
      if(program != null) {
         MediaType textPlain = null;
         String programText;
         if(programJson != null) {
            programText = programJson;
         } else {
            programText = Util.buildGson().toJson(sampleProgram.getProgramFile());
         }

         try {
            textPlain = MediaType.get("text/plain");
         } catch (IllegalArgumentException e) {
         }
         multipartBuilder.addPart(MultipartBody.Part.createFormData("program", "sprk.lab", RequestBody.create(programText, textPlain)));
      }

      ArrayList robots = (ArrayList) sampleProgram.getRobots();
      int size = robots.size();
      int i = 0;
      while(i < size) {
         Object robot = robots.get(i);
         i++;
         multipartBuilder.addFormDataPart("robot[]", String.valueOf(((ProgramRobot) robot).getRobotId()));
      }

      if(sampleProgram2 != null && mediaType != null && !TextUtils.isEmpty((CharSequence)programBinary)) {
         multipartBuilder.addPart(MultipartBody.Part.createFormData("media", programBinary, new StreamRequestBody(mediaType, sampleProgram2, uploadHandler, (byte)2)));
      }

      multipartBuilder.addFormDataPart("virtual_env", "false");
      MultipartBody body = multipartBuilder.build();
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(urlBuilder.toString());
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      requestBuilder.method("PATCH", body);
      return this.executeWithToken((Context)context, requestBuilder, (String)null, type, token);
   }

   /**
    * Synchronous JSON POST; a null json sends an empty body, and the stored token is attached only
    * for URLs containing the base URL.
    */
   public final ApiResult post(Context context, String url, String query, String json, Type type) {
      StringBuilder urlBuilder = new StringBuilder(url);
      if (!TextUtils.isEmpty(query)) {
         urlBuilder.append("?");
         urlBuilder.append(query);
      }

      MediaType jsonType = null;
      try {
         jsonType = MediaType.get("application/json; charset=utf-8");
      } catch (IllegalArgumentException e) {
      }
      RequestBody body = RequestBody.create(json == null ? "" : json, jsonType);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(urlBuilder.toString());
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      requestBuilder.method("POST", body);
      SprkApplication sprkApp = SprkApplication.instance;
      if (url.contains(SprkApplication.getBaseUrl())) {
         return this.executeWithAuth(context, requestBuilder, (String) null, type);
      } else {
         return this.execute(context, requestBuilder.build(), (String) null, type);
      }
   }

   /**
    * Synchronous JSON PATCH with the same token order as get: an explicit token first, then the
    * stored token for base-URL requests, otherwise none; a null string sends an empty body.
    */
   public final ApiResult patch(SprkApplication context, String url, String string, Type type, String token) {
      StringBuilder urlBuilder = new StringBuilder(url);
      String json;
      if (string == null) {
         json = "";
      } else {
         json = string;
      }

      MediaType jsonType = null;
      try {
         jsonType = MediaType.get("application/json; charset=utf-8");
      } catch (IllegalArgumentException e) {
      }
      RequestBody body = RequestBody.create(json, jsonType);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(urlBuilder.toString());
      requestBuilder.header("Accept-Language", context.getResources().getString(R.string.language_code));
      requestBuilder.method("PATCH", body);

      if (token != null) {
         return this.executeWithToken(context, requestBuilder, (String) null, type, token);
      } else {
         SprkApplication sprkApp = SprkApplication.instance;
         if (url.contains(SprkApplication.getBaseUrl())) {
            return this.executeWithAuth(context, requestBuilder, (String) null, type);
         } else {
            return this.execute(context, requestBuilder.build(), (String) null, type);
         }
      }
   }
}
