/*
 * Builds and runs blocking HTTP requests through one shared, lazily created OkHttp client held by
 * the single enum instance, and turns each reply into a ServerResponse. The public get, post,
 * patch, delete and multipart upload methods build the URL as base plus an optional "?query" and
 * add an Accept-Language header. They then pass either a builder to the private executeRequest
 * overload that attaches the stored user token, or a built Request to the overload that sends it
 * as is. Every request path first checks data availability, then maps timeouts and I/O failures to
 * fixed error codes. parseResponse deserializes success bodies with Gson into the caller's Type
 * and turns failure bodies into a WorkbenchServerError; file downloads, redirect resolution and
 * QR-code lookups take their own routes with the same codes.
 */
package com.bravelio.sprk.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.BuildConfig;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.serverresponses.AbsServerError;
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.BufferedSink;

import timber.log.Timber;

/**
 *
 * Helper class to manage the OkHttpClient.
 *
 */
public enum ServerManager {
    /**
     * The single constant is the only instance, so every caller shares the same mHttpClient and
     * its disk cache.
     */
    INSTANCE;

    private static final String LANGUAGE_HEADER_KEY = "Accept-Language";

    /**
     * Built on the first getHttpClient call and reused afterwards; that method's synchronized lock
     * guards its creation.
     */
    private OkHttpClient mHttpClient;

    /**
     * Callback for the multipart uploads; it receives an integer percentage from bytes written
     * divided by the stream's available() count taken when writing starts.
     */
    public interface ServerUploadListener {

        void onProgress(int progress);
    }

	/**
	 * Reads the token from preferences on every call, so a token stored or cleared between
	 * requests takes effect at once; with a null or empty token the request is built without an
	 * Authorization header.
	 */
	private Request addAuthToken(Context context, Request.Builder builder) {
		String userToken = PrefsManager.getUserToken(context);

		return TextUtils.isEmpty(userToken) ? builder.build() : builder.header("Authorization",
				"Token " + userToken).build();
	}

	/**
	 * Decides whether a URL lies under the application's base URL; get, post, patch and the
	 * QR-code lookup use this to decide whether the user token is sent. A bare prefix test is not
	 * enough: after the prefix the URL must end or continue with '/', '?' or '#', unless the base
	 * itself ends with '/'. With a base ending in "/v1", a URL continuing "/v1/items" passes,
	 * while "/v10" fails because the next char is '0'. An empty base or a null URL gives false.
	 */
	private static boolean isOwnServerUrl(@Nullable String url) {
		String base = SprkApplication.Companion.getBaseUrl();
		if (TextUtils.isEmpty(base) || url == null || !url.startsWith(base)) {
			return false;
		}
		// An exact match, or a base with a trailing slash, already marks a boundary; otherwise the
		// URL is strictly longer than the base, so charAt below cannot go out of range.
		if (url.length() == base.length() || base.endsWith("/")) {
			return true;
		}
		char next = url.charAt(base.length());
		return next == '/' || next == '?' || next == '#';
	}

	/**
	 * Adds the user's auth token and executes the request
	 *
	 * @param context application context that might be use while the request is being executed
	 * @param request the request to perform
	 * @return ServerResponse with the complete response data
	 */
	private <T> ServerResponse<T> executeRequest(@NonNull Context context,
                                                 @NonNull Request.Builder request,
												 @Nullable String pattern,
												 Type dataType) {

		// The token is added before delegating, so every public method that passes a builder sends
		// it whenever one is stored; callers that must not send it pass a built Request instead.
		Request authorizedRequest = addAuthToken(context, request);
		return executeRequest(context, authorizedRequest, pattern, dataType);
	}


	/**
	 * Executes the given request. If the connection times out the returned ServerResponse will
	 * have a status code of 0 and error code 999. If no data connection is available or any other
	 * I/O error occurs it will have a status code of 400 and error code 111.
	 *
	 * @param context application context that might be use while the request is being executed
	 * @param request the request to perform
	 * @return ServerResponse with the complete response data
	 */
	private <T> ServerResponse<T> executeRequest(@NonNull Context context,
                                                @NonNull Request request,
												@Nullable String pattern,
												@Nullable Type dataType) {

		// Checked before any network work; with no data connection nothing is sent and the result
		// carries HTTP 400 with error 111.
		if (!ContextUtils.isDataAvailable(context)) {
			return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST, new WorkbenchServerError
					(111));
		}

		try {
			// The client needs the context only on its first creation, for the cache directory.
			OkHttpClient httpClient = getHttpClient(context);
			// execute() blocks the calling thread until the reply arrives; parseResponse consumes
			// and closes the body, and an IOException thrown while it reads is mapped by the
			// handlers below as well.
			return parseResponse(context, httpClient.newCall(request).execute(), pattern, dataType);
		} catch (SocketTimeoutException e) {
			// SocketTimeoutException is a subclass of IOException, so it is caught first to report
			// status 0 with error 999 rather than 400 with 111.
			Timber.e(e, "Timed out while performing request");
			return new ServerResponse<>(context, 0, new WorkbenchServerError(999));
		} catch (IOException e) {
			Timber.e(e, "Error performing request");
			// This path keeps the exception message in the error; the download and QR-code paths
			// pass only the code.
			return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST, new WorkbenchServerError
					(111, e.getMessage()));
		}
	}

	/**
	 * Performs a GET request using the application instance as context.
	 */
	public <T> ServerResponse<T> get(@NonNull String baseUrl, @Nullable String query, Type dataType) {
		// Uses the application instance as context and no Gson pattern.
		return get(SprkApplication.instance, baseUrl, query, null, dataType);
	}

	public <T> ServerResponse<T> get(@NonNull Context context, @Nullable String baseUrl,
									 @Nullable String query, @Nullable Type dataType) {
		return get(context, baseUrl, query, null, dataType);
	}

	public <T> ServerResponse<T> get(@NonNull Context context, @Nullable String baseUrl,
									 @Nullable String query, @Nullable String pattern, Type dataType) {
		// This is the only request method that checks for an empty base URL; it returns status 0
		// with error 1110 without touching the network.
		if (TextUtils.isEmpty(baseUrl)) {
			Timber.e("urlBase is null or empty");
			return new ServerResponse<>(context, 0, new WorkbenchServerError(1110));
		}

		// The query is appended as given after '?': base ".../items" with query "page=2" gives
		// ".../items?page=2", and a query that already starts with '?' would give "??".
		StringBuilder urlBuilder = new StringBuilder(baseUrl);
		if (!TextUtils.isEmpty(query)) {
			urlBuilder.append("?").append(query);
		}

		// The language comes from the application helper here, while delete, post, patch and the
		// multipart methods read R.string.language_code from resources.
		String languageCode = SprkApplication.languageCode();
		Request.Builder request = new Request.Builder().url(urlBuilder.toString())
				.header(LANGUAGE_HEADER_KEY, languageCode);

        // The host test uses baseUrl before the query is added; the builder overload attaches the
        // token, the Request overload sends the request without it.
        if (isOwnServerUrl(baseUrl)) {
            return executeRequest(context, request, pattern, dataType);
		} else {
            // if not pinging our service, then just do the request...
			return executeRequest(context, request.build(), pattern, dataType);
        }
	}

	public ServerResponse<Object> delete(@NonNull Context context, @NonNull String baseUrl,
                                    @Nullable String query) {
        // The anonymous TypeToken subclass captures Object as the target type, so Gson parses the
        // JSON into its generic maps and lists.
        return delete(context, baseUrl, query, new TypeToken<Object>() {}.getType());
    }

    /**
     * A GET that always carries the stored token, whatever the host, as the token refresh needs.
     */
    public <T> ServerResponse<T> getWithBasicAuth(@NonNull Context context, @NonNull String baseUrl,
                                                  @Nullable String query, Type dataType) {
        // No empty-base check is made here, unlike get.
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?").append(query);
        }

        Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, SprkApplication.languageCode());
        // Passing the builder, not a built Request, makes executeRequest attach the token; no
        // isOwnServerUrl check is made and no Gson pattern is passed.
        return executeRequest(context, request, null, dataType);
    }

	public <T> ServerResponse<T> delete(@NonNull Context context, @NonNull String baseUrl,
										@Nullable String query, Type dataType) {
		StringBuilder urlBuilder = new StringBuilder(baseUrl);
		if (!TextUtils.isEmpty(query)) {
			urlBuilder.append("?").append(query);
		}

		// Unlike get, post and patch, delete always goes through the token-adding overload
		// whatever the host.
		Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code))
                .delete();
        return executeRequest(context, request, null, dataType);
    }

    public <T> ServerResponse<T> post(@NonNull Context context, @NonNull String baseUrl,
                                 @Nullable String query, @Nullable String data, Type dataType) {
        return post(context, baseUrl, query, data, null, dataType);
    }

    public <T> ServerResponse<T> post(@NonNull Context context, @NonNull String baseUrl,
                                  @Nullable String query, @Nullable String data,
                                  @Nullable String pattern, Type dataType) {

		StringBuilder urlBuilder = new StringBuilder(baseUrl);
		if (!TextUtils.isEmpty(query)) {
			urlBuilder.append("?").append(query);
		}

		// A null data string becomes an empty body with the JSON media type, because OkHttp
		// requires a request body for POST.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                data == null ? "" : data);
		Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code))
                .post(body);

        // The same host test as in get decides whether the builder (with token) or the built
        // Request (without) is sent.
        if (isOwnServerUrl(baseUrl)) {
            // only pass along auth token if going to own servers
            return executeRequest(context, requestBuilder, pattern, dataType);
        } else {
            return executeRequest(context, requestBuilder.build(), pattern, dataType);
        }
    }

    public <T> ServerResponse<T> patch(@NonNull Context context, @NonNull String baseUrl,
                                 @Nullable String query, @Nullable String data,
                                       @Nullable String pattern, Type dataType) {

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?").append(query);
        }

		// Same body handling as post; PATCH also requires a body in OkHttp, so null data is sent
		// as an empty string.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                data == null ? "" : data);

        Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code))
                .patch(body);

        if (isOwnServerUrl(baseUrl)) {
            // only pass along auth token if going to own servers
            return executeRequest(context, request, pattern, dataType);
        } else {
            return executeRequest(context, request.build(), pattern, dataType);
        }
    }

    /**
     * Sends a multipart form update of a program: title, description, visibility, the serialized
     * program file as a text part, one robot[] part per robot, an optional streamed media file and
     * a fixed virtual_env flag, always with the token and no host check.
     */
    public <T> ServerResponse<T> patch(@NonNull Context context, @NonNull String baseUrl,
                                 @Nullable String query, @Nullable Program programToUpload,
                                       @Nullable MediaType mimeType, @Nullable BufferedInputStream image,
                                       @Nullable String fileName,
                                       @Nullable ServerUploadListener progressListener, Type dataType) {

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?").append(query);
        }

        // A null description is sent as an empty string rather than leaving the part out.
        String description = "";
        if (programToUpload.getDescription() != null) {
            description = programToUpload.getDescription();
        }

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("title", programToUpload.getTitle())
                .addFormDataPart("description", description)
                .addFormDataPart("public", String.valueOf(programToUpload.isPublic()));

        if (programToUpload.getProgramFile() != null) {
            // The program file is serialized with the shared Gson setup and sent as a file part
            // named program with a fixed file name and the text/plain type.
            Gson gson = Util.buildGson();
            String programData = gson.toJson(programToUpload.getProgramFile());

            requestBuilder.addFormDataPart("program", "sprk.lab",
                    RequestBody.create(MediaType.parse("text/plain"), programData));
        }

        // Each robot adds its own part under the same name robot[], so three robots give three
        // repeated fields in the form.
        for (ProgramRobot programRobot : programToUpload.getRobots()) {
            requestBuilder.addFormDataPart("robot[]", String.valueOf(programRobot.getRobotId()));
        }

		// The media part is added only when stream, MIME type and file name are all present;
		// otherwise the form is sent without it.
		if (image != null && mimeType != null && !TextUtils.isEmpty(fileName)) {
			requestBuilder.addFormDataPart("media", fileName, new RequestBody() {

				@Override
				public MediaType contentType() {
					return mimeType;
				}

				@Override
				public long contentLength() throws IOException {
					// The declared length is the stream's available() count, which is taken as its
					// full remaining size; it must match what writeTo actually sends.
					return image.available();
				}

				@Override
				public void writeTo(BufferedSink sink) throws IOException {
					// Copies the stream in 2048-byte chunks, flushing after each so progress
					// tracks bytes handed to the sink. Progress is totalRead over the size
					// captured at the start, times 100, truncated: with 10000 bytes, the first
					// chunk reports (2048 / 10000) * 100 = 20.48, cast to 20, and the last chunk
					// reports 100.
					BufferedOutputStream out = new BufferedOutputStream(sink.outputStream());
					int fileSize = image.available();
					int totalRead = 0;
					byte[] buff = new byte[2048];
					try {
						int read;
						while ((read = image.read(buff, 0, buff.length)) != -1) {
							totalRead += read;
							// read never exceeds the buffer length, since it was requested with
							// that limit, so this writes exactly the bytes just read.
							out.write(buff, 0, Math.min(read, buff.length));
							out.flush();

							if (progressListener != null) {
								progressListener.onProgress((int) (((float) totalRead / fileSize) * 100));
							}
						}
					} catch (IOException e) {
						// Read and write errors are logged here and rethrown to OkHttp.
						Timber.e(e, "Error transferring image");
						throw e;
					} finally {
						// The stream is closed after the first write, whether it succeeded or
						// failed, so this body can be written only once.
						image.close();
					}
				}
			});
		}
		 // tell the server that this is not a virtual environment
		requestBuilder.addFormDataPart("virtual_env", "false");

        RequestBody body = requestBuilder.build();
        Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code))
                .patch(body);

		// Always sent through the token-adding overload, with no host check and no Gson pattern.
		return executeRequest(context, request, null, dataType);
	}

	/**
	 * Creates a program with a multipart POST: the same parts as the multipart patch, plus an
	 * optional family id, and an external media URL that, when set, takes the place of the
	 * uploaded file.
	 */
	public <T> ServerResponse<T> postProgram(@NonNull Context context, @NonNull String baseUrl,
                                              @Nullable String query,
                                              @Nullable Program programToUpload,
                                              @Nullable MediaType mimeType,
                                              @Nullable BufferedInputStream image,
                                              @Nullable String fileName,
                                              @Nullable ServerUploadListener progressListener,
                                              Type dataType, Long familyIdToShareWith) {

		StringBuilder urlBuilder = new StringBuilder(baseUrl);
		if (!TextUtils.isEmpty(query)) {
			urlBuilder.append("?").append(query);
		}

		String description = "";
		if (programToUpload.getDescription() != null) {
			description = programToUpload.getDescription();
		}

		MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("title", programToUpload.getTitle())
				.addFormDataPart("description", description)
				.addFormDataPart("public", String.valueOf(programToUpload.isPublic()));

		// The comparison unboxes the Long, so a null argument throws NullPointerException; ids of
		// zero or below add no family part.
		if (familyIdToShareWith > 0) {
			requestBuilder.addFormDataPart("family", familyIdToShareWith.toString());
		}

		if (programToUpload.getProgramFile() != null) {
			Gson gson = Util.buildGson();
			String programData = gson.toJson(programToUpload.getProgramFile());

			requestBuilder.addFormDataPart("program", "sprk.lab",
					RequestBody.create(MediaType.parse("text/plain"), programData));
		}

		for (ProgramRobot programRobot : programToUpload.getRobots()) {
			requestBuilder.addFormDataPart("robot[]", String.valueOf(programRobot.getRobotId()));
		}

		// A non-empty external media URL wins: the image stream is then neither read nor closed
		// here, so it stays the caller's to close.
		if (!TextUtils.isEmpty(programToUpload.getExternalMediaUrl())) {
			requestBuilder.addFormDataPart("ext_media_url", programToUpload.getExternalMediaUrl());
		} else if (image != null && mimeType != null && !TextUtils.isEmpty(fileName)) {
			requestBuilder.addFormDataPart("media", fileName, new RequestBody() {

				@Override
				public MediaType contentType() {
					return mimeType;
				}

				@Override
				public long contentLength() throws IOException {
					return image.available();
				}

				@Override
				public void writeTo(BufferedSink sink) throws IOException {
					// Same chunked copy, progress computation and single-use close as in the
					// multipart patch.
					BufferedOutputStream out = new BufferedOutputStream(sink.outputStream());
					int fileSize = image.available();
					int totalRead = 0;
					byte[] buff = new byte[2048];
					try {
						int read;
						while ((read = image.read(buff, 0, buff.length)) != -1) {
							totalRead += read;
							out.write(buff, 0, Math.min(read, buff.length));
							out.flush();

							if (progressListener != null) {
								progressListener.onProgress((int) (((float) totalRead / fileSize) * 100));
							}
						}
					} catch (IOException e) {
						Timber.e(e, "Error transferring image");
						throw e;
					} finally {
						image.close();
					}
				}
			});
		}
		// tell the server that this is not a virtual environment
		requestBuilder.addFormDataPart("virtual_env", "false");
		RequestBody body = requestBuilder.build();
		Request.Builder request = new Request.Builder().url(urlBuilder.toString())
				.header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
						.language_code))
				.post(body);

		return executeRequest(context, request, null, dataType);
	}


	/**
	 * Sends a one-part multipart form that carries the lesson id under activity_id, with the token
	 * attached.
	 */
	public <T> ServerResponse<T> patchProgramToLesson(@NonNull Context context,
													  @NonNull String baseUrl, @Nullable String query,
													  String lessonId, Type dataType) {

		StringBuilder urlBuilder = new StringBuilder(baseUrl);
		if (!TextUtils.isEmpty(query)) {
			urlBuilder.append("?").append(query);
		}

		// A null lessonId is passed straight into the form part.
		MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM)
				.addFormDataPart("activity_id", lessonId);

		RequestBody body = requestBuilder.build();
		Request.Builder request = new Request.Builder().url(urlBuilder.toString())
				.header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
						.language_code))
				.patch(body);

		return executeRequest(context, request, null, dataType);
	}

    public <T> ServerResponse<T> postMedia(@NonNull Context context, @NonNull String baseUrl,
                                  @Nullable String query, @Nullable MediaType mimeType,
                                  @Nullable BufferedInputStream image,
                                  @Nullable String fileName,
                                  @Nullable ServerUploadListener progressListener, Type dataType) {
        // Delegates with null content, so a file is sent under the answer part name and no title,
        // description or robots are included.
        return postMedia(context, baseUrl, query, null, mimeType, image, fileName, progressListener, dataType);
    }

    /**
     * Builds a multipart POST whose parts depend on content: the program file, the program
     * metadata and robots, and one streamed file named media when content is present or answer
     * when it is not.
     */
    public <T> ServerResponse<T> postMedia(@NonNull Context context, @NonNull String baseUrl,
                                     @Nullable String query,
                                     @Nullable Content content,
                                     @Nullable MediaType mimeType,
                                     @Nullable BufferedInputStream image,
                                     @Nullable String fileName,
                                     @Nullable ServerUploadListener progressListener, Type dataType) {

        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?").append(query);
        }

        String description = "";
        String programData = "";
        // programData stays empty unless content reports a program file, and the isEmpty check
        // below then leaves out the program part.
        if (content != null && content.hasProgramFile()) {
            Gson gson = Util.buildGson();
            programData = gson.toJson(content.getProgramFile());
        }

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (!programData.isEmpty()) {
            requestBuilder.addFormDataPart("program", "sprk.lab",
                    RequestBody.create(MediaType.parse("text/plain"), programData));
        }

        // Title, description, visibility and robot parts are sent only when content is given; a
        // null description becomes an empty string.
        if (content != null) {
            description = content.getDescription() != null ? content.getDescription() : description;
            requestBuilder.addFormDataPart("title", content.getTitle())
                .addFormDataPart("description", description)
                    .addFormDataPart("public", String.valueOf(content.isPublic()));
            for (ProgramRobot programRobot : content.getRobots()) {
                requestBuilder.addFormDataPart("robot[]", String.valueOf(programRobot.getRobotId()));
            }
        }


        // Unlike the program uploads, a MIME type is not required here, so the file part can go
        // out with a null content type.
        if (image != null && !TextUtils.isEmpty(fileName)) {
            // without content the upload is sent as an answer
            String partName = content == null ? "answer" : "media";
            requestBuilder.addFormDataPart(partName, fileName, new RequestBody() {

                @Override
                public MediaType contentType() {
                    return mimeType;
                }

                @Override
                public long contentLength() throws IOException {
                    return image.available();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedOutputStream out = new BufferedOutputStream(sink.outputStream());
                    int fileSize = image.available();
                    int totalRead = 0;
                    byte[] buff = new byte[2048];
                    try {
                        int read;
                        while ((read = image.read(buff, 0, buff.length)) != -1) {
                            totalRead += read;
                            out.write(buff, 0, Math.min(read, buff.length));
                            out.flush();

                            if (progressListener != null) {
                                progressListener.onProgress((int) (((float) totalRead / fileSize) * 100));
                            }
                        }
                    } catch (IOException e) {
                        Timber.e(e, "Error transferring image");
                        throw e;
                    } finally {
                        image.close();
                    }
                }
            });
        }

        // With null content, no program data and no file, no part has been added, and OkHttp's
        // MultipartBody.Builder.build() throws IllegalStateException on an empty form.
        RequestBody body = requestBuilder.build();
        Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code))
                .post(body);

        return executeRequest(context, request, null, dataType);
    }

	/**
	 * Downloads into a file with the same connectivity check and timeout mapping as
	 * executeRequest, but with no auth token, no language header and no Gson parsing.
	 */
	private ServerResponse<Boolean> executeDownloadRequest(@NonNull Context context, @NonNull Request request,
                                                   @NonNull File fileToStoreOn) {
		if (!ContextUtils.isDataAvailable(context)) {
			return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST, new WorkbenchServerError
					(111));
		}

		Response response;
		try {
			OkHttpClient httpClient = getHttpClient(context);
			response = httpClient.newCall(request).execute();
		} catch (SocketTimeoutException e) {
			Timber.e(e, "Timed out while performing request");
			return new ServerResponse<>(context, 0, new WorkbenchServerError(999));
		} catch (IOException e) {
			Timber.e(e, "Error performing request");
			return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST, new WorkbenchServerError
					(111));
		}
		// On a 2xx reply the file is created or overwritten and the result is true with HTTP 200;
		// on any other status the body is closed and the HTTP code is returned with error 0, and
		// the file is left untouched.
		if (response.isSuccessful()) {
			try (FileOutputStream outputStream = new FileOutputStream(fileToStoreOn)) {
				// bytes() reads the whole body into memory before one write; a read or write
				// failure gives status 0 with error 0 and can leave a partial file.
				outputStream.write(response.body().bytes());
				return new ServerResponse<>(HttpURLConnection.HTTP_OK, true);
			} catch (IOException e) {
				Timber.e(e, "Error downloading file");
				return new ServerResponse<>(context, 0, new WorkbenchServerError(0));
			}
		} else {
			response.body().close();
			return new ServerResponse<>(context, response.code(), new WorkbenchServerError(0));
		}
	}

	/**
	 * Turns an OkHttp response into a ServerResponse. A 2xx body is parsed with a Gson built for
	 * the given pattern, and any parse failure becomes status 0 with error 0, or 989 when
	 * ProgramFile was requested. Any other status reads the body as a WorkbenchServerError and
	 * picks the status from it or from HTTP.
	 */
	private <T> ServerResponse<T> parseResponse(@NonNull final Context context, @NonNull Response response,
                                                @Nullable String pattern,
                                                Type dataType) throws IOException {
		if (response.isSuccessful()) {
			try {
				Gson gson = Util.buildGson(pattern);
				// charStream reads the body lazily; the finally below closes it on both success
				// and failure. An empty body, as in a 204 reply, makes Gson return null data
				// rather than fail.
				T data = gson.fromJson(response.body().charStream(), dataType);
				return new ServerResponse<>(response.code(), data);
			} catch (Exception e) {
				Timber.e(e, "Error parsing server response into model class");
				int genericParseErrors = 0;
				// The TypeToken comparison matches only when dataType is exactly ProgramFile, not
				// a list of it or any other wrapper.
				if (dataType.equals(new TypeToken<ProgramFile>(){}.getType())) {
					//handle code response parse gracefully
					genericParseErrors = 989;
				}
				return new ServerResponse<>(context, 0, new WorkbenchServerError(genericParseErrors));
			} finally {
				response.body().close();
			}
		} else {
			// string() reads the whole error body and closes it, so this branch needs no separate
			// close.
			String body = response.body().string();
			Timber.e("Error response from server: %s", body);
			AbsServerError serverError = null;
			String desc = null;
			try {
				Gson gson = Util.buildGson();
				// Gson is built without a pattern here. JsonSyntaxException is a subclass of
				// JsonParseException, which is why it is listed first; every handler keeps the
				// exception message as the description.
				serverError = gson.fromJson(body, WorkbenchServerError.class);
			} catch (JsonSyntaxException e) {
				Timber.w(e, "Error parsing server response, JSON has invalid syntax.");
				desc = e.getMessage();

			} catch (JsonParseException e) {
				Timber.w(e, "Error parsing server response, not a valid JSON object.");
				desc = e.getMessage();
			} catch (Exception e) {
				Timber.w(e, "General Error parsing server response");
				desc = e.getMessage();
			}
			// serverError is null when parsing failed or the body was empty; the HTTP status is
			// then used with code 0, or 989 for ProgramFile requests, plus the parse message if
			// there is one.
			if (serverError == null) {
				//handle no server error set
				int serverErrors = 0;
				if (dataType.equals(new TypeToken<ProgramFile>() {}.getType())) {
					serverErrors = 989;
				}
				serverError = new WorkbenchServerError(serverErrors, desc);
				return new ServerResponse<>(context, response.code(), serverError);
			} else {
				// A parsed error whose code is 0 falls back to the HTTP status: a 404 with code 0
				// reports 404, while a body carrying code 42 reports 42 whatever the HTTP status.
				int errorCode = serverError.getCode() == 0 ? response.code() : serverError.getCode();
				return new ServerResponse<>(context, errorCode, serverError);
			}
		}
	}

	/**
	 * A plain GET with no language header and no token, written to the given file by
	 * executeDownloadRequest.
	 */
	public ServerResponse<Boolean> downloadFile(@NonNull Context context, @NonNull String fileToDownloadUrl,
												@NonNull File fileToStoreOn) {
		Request request = new Request.Builder().url(fileToDownloadUrl).build();
		return executeDownloadRequest(context, request , fileToStoreOn);
	}

    /**
     * Sends a HEAD request on the shared client, which follows redirects by default, and returns
     * the URL of the last request in the chain, that is after all redirects, whatever its status.
     * Connectivity and I/O failures return an empty URL with error 111, timeouts with 999.
     */
    public FinalRedirectResult getFinalRedirect(Context context, String url) {
        if (!ContextUtils.isDataAvailable(context)) {
            return new FinalRedirectResult("", new WorkbenchServerError(111));
        }

        Request request = new Request.Builder().url(url).head().build();

        try {
            OkHttpClient httpClient = getHttpClient(context);
            Response response = httpClient.newCall(request).execute();
            return new FinalRedirectResult(response.request().url().toString());
        } catch (SocketTimeoutException e) {
			return new FinalRedirectResult("", new WorkbenchServerError(999));
        } catch (IOException e) {
			return new FinalRedirectResult("", new WorkbenchServerError(111));
        }
    }

    /**
     * synchronized so concurrent first calls build only one client; later calls return the same
     * instance, and the context matters only on the first call. Timeouts are 10 s to connect and 1
     * min each for read and write.
     */
    public synchronized OkHttpClient getHttpClient(Context context) {
        if (mHttpClient == null) {
            File cacheDirectory = new File(context.getCacheDir(),
                    "HttpResponseCache");
            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache, in a HttpResponseCache folder
            // under the app's cache directory.
            Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // The logging level comes from the build configuration, so how much is logged differs
            // between builds.
            interceptor.setLevel(BuildConfig.okhttp3LoggingLevel);
            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .cache(cache)
                    .addInterceptor(interceptor)
                    .build();
        }

        return mHttpClient;
    }

    /**
     * Returns a new client on each call, with no cache and with redirects turned off for both
     * plain and TLS hops, so a 3xx reply reaches the added interceptor and the caller instead of
     * being followed.
     */
    public OkHttpClient getQRCodeHttpClient(Context context) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(BuildConfig.okhttp3LoggingLevel);

        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .addInterceptor(new BravelioRedirectInterceptor()) // only intercept requests going through here
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
    }

    /**
     * Runs a GET on the scanned URL with the dedicated QR-code client, adding the language header
     * and, only for the application's own base URL, the stored token. The reply goes through
     * parseResponse with no Gson pattern, and failures map to the same codes as executeRequest.
     */
    public <T> ServerResponse<T> getResultFromQRCode(@NonNull final Context context, String qrCode, Type dataType) {
        if (!ContextUtils.isDataAvailable(context)) {
            return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST,
                    new WorkbenchServerError(111));
        }

        String languageCode = SprkApplication.languageCode();
        Request.Builder request = new Request.Builder().url(qrCode)
                .header(LANGUAGE_HEADER_KEY, languageCode);

        if (isOwnServerUrl(qrCode)) {
            String token = PrefsManager.getUserToken(context);

            if (!TextUtils.isEmpty(token)) {
                // The token is set directly on the builder here, since this path does not go
                // through executeRequest.
                request.header("Authorization", "Token " + token);
            }
        }

        try {
            OkHttpClient httpClient = getQRCodeHttpClient(context);
            // A 3xx status is not successful in OkHttp's terms (only 200 to 299 are), so a
            // redirect left by the interceptor lands in the error branch of parseResponse.
            return parseResponse(context, httpClient.newCall(request.build()).execute(), null, dataType);
        } catch (SocketTimeoutException e) {
            Timber.e(e, "Timed out while performing request");
            return new ServerResponse<>(context, 0, new WorkbenchServerError(999));
        } catch (IOException e) {
            Timber.e(e, "Error performing request");
            // Unlike executeRequest, the exception message is not kept in the error here.
            return new ServerResponse<>(context, HttpURLConnection.HTTP_BAD_REQUEST, new WorkbenchServerError
                    (111));
        }
    }

    /**
     * Uses a bearer token from the caller in place of the stored one, and passes a built Request
     * so addAuthToken is skipped. A null token is sent literally as "Bearer null".
     */
    public <T> ServerResponse<T> getWithBearerToken(@NonNull Context context,
                                                    @NonNull String baseUrl,
                                                    @Nullable String query,
                                                    @Nullable String token,
                                                    Type dataType) {
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?").append(query);
        }

        Request.Builder request = new Request.Builder().url(urlBuilder.toString())
                .header("Authorization", "Bearer " + token)
                .header(LANGUAGE_HEADER_KEY, context.getResources().getString(R.string
                        .language_code));

        return executeRequest(context, request.build(), null, dataType);
    }
}
