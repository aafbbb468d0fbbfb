/*
 * Wraps the outcome of one server call: either a payload with its HTTP status, or an error code
 * and messages taken from an AbsServerError. The error constructor turns the code into user-facing
 * text through getErrorMessage. Known codes map to string resources. Other codes fall back to the
 * server's own message, or else to a generic message carrying a number. No setters exist, so
 * instances keep their construction values. Callers check isSuccessful, which looks only at the
 * HTTP status, before reading data.
 */
package com.bravelio.sprk.model;

import android.content.Context;
import android.text.TextUtils;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.util.serverresponses.AbsServerError;

public class ServerResponse<T> {
    private T data;

    private String errorMessage;
    private String extraErrorMessage;
    private int errorCode;

    private int httpCode;

    /**
     * ERROR_GENERIC (0) makes the fallback message quote the HTTP status instead of the error
     * code. NO_NETWORK and TIMEOUT share one message, as do UNAUTHORIZED and FORBIDDEN.
     */
    public static final int ERROR_GENERIC = 0;
    public static final int ERROR_NO_NETWORK = 111;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_FORBIDDEN = 403;
    public static final int ERROR_TIMEOUT = 999;

    /**
     * Codes compared against AbsServerError.getCode(). ERROR_UNDER_AGE_GATE,
     * ERROR_COULD_NOT_RETRIEVE_OAUTH_USER and both FAST_CLASS codes have no case below and take
     * the default branch.
     */
    public static final int ERROR_INVALID_CREDENTIALS = 31;
    public static final int ERROR_ACCOUNT_DISABLED = 32;
    public static final int ERROR_EMAIL_ALREADY_REGISTERED = 33;
    public static final int ERROR_EMAIL_NOT_REGISTERED = 34;
    public static final int ERROR_CLASS_NOT_FOUND = 37;
    public static final int ERROR_ASSIGN_TO_EMPTY_CLASS = 105;
    public static final int ERROR_ACCOUNT_NOT_CREATED = 43;
    public static final int ERROR_STUDENT_AS_INSTRUCTOR = 44;
    public static final int ERROR_USERNAME_ALREADY_REGISTERED = 45;
    public static final int ERROR_VIDEO_FILE_TOO_LARGE = 58;
    public static final int ERROR_ACCOUNT_NOT_ACTIVATED = 63;
    public static final int ERROR_PASSWORD_TOO_SHORT = 64;
    public static final int ERROR_TERMS_NOT_ACCEPTED = 65;
    public static final int ERROR_LESSON_REMOVED = 96;
    public static final int ERROR_LESSON_ACCESS_DENIED = 97;
    public static final int ERROR_REPORT_OWN_ACTIVITY = 102;
    public static final int ERROR_REPORT_OWN_PROGRAM = 103;
    public static final int ERROR_REPORT_OWN_COMMENT = 104;
    public static final int ERROR_ACCOUNT_LOCKED = 147;
    public static final int ERROR_CHILD_ACCOUNT_NOT_ACTIVATED = 159;
    public static final int ERROR_INVALID_PARENT_EMAIL = 162;
    public static final int ERROR_UNDER_AGE_GATE = 2000;
    public static final int ERROR_INVALID_LAB_PROGRAM_BODY = 989;
    public static final int ERROR_COULD_NOT_RETRIEVE_OAUTH_USER = 1103;

    public static final int FAST_CLASS_USER_ALREADY_REGISTERED = 1115;
    public static final int FAST_CLASS_ARCHIVED = 1116;
    public static final int ERROR_INVALID_URL = 1110;

    /**
     * Success-path constructor. An errorCode of -1 and empty messages mark that no error is
     * present. isSuccessful still depends only on httpCode, so a non-2xx code passed here reports
     * failure with an empty message.
     */
    public ServerResponse(int httpCode, T data) {
        errorCode = -1;
        errorMessage = "";
        extraErrorMessage = "";
        this.data = data;
        this.httpCode = httpCode;
    }

    /**
     * Builds the text shown for an error code. Codes with a case return a string resource, some
     * formatted with the app name, the minimum password length or the base URL. For an unlisted
     * code, a non-empty server message wins. Otherwise the generic text is used: code 0 with HTTP
     * 500 gives it with 500, while code 77 gives it with 77.
     */
    private static String getErrorMessage(Context context, int errorCode, int httpCode, String extraErrorMessage) {
        switch (errorCode) {
            case ERROR_INVALID_CREDENTIALS:
                return context.getString(R.string.error_invalid_credentials);
            case ERROR_ACCOUNT_DISABLED:
                return context.getString(R.string.error_account_disabled);
            case ERROR_EMAIL_ALREADY_REGISTERED:
                return context.getString(R.string.error_email_already_registered);
            case ERROR_EMAIL_NOT_REGISTERED:
                return context.getString(R.string.error_email_not_registered);
            case ERROR_CLASS_NOT_FOUND:
                return context.getString(R.string.error_class_not_found);
            case ERROR_STUDENT_AS_INSTRUCTOR:
                return context.getString(R.string.error_student_as_instructor);
            case ERROR_USERNAME_ALREADY_REGISTERED:
                return context.getString(R.string.error_username_already_registered);
            case ERROR_ACCOUNT_NOT_CREATED:
                return context.getString(R.string.you_need_to_sign_up_to_continue, context.getString(R.string.app_name));
            case ERROR_ACCOUNT_NOT_ACTIVATED:
                return context.getString(R.string.please_activate_your_account);
            case ERROR_PASSWORD_TOO_SHORT:
                return context.getString(R.string.error_password_minimum, context.getResources().getInteger(R.integer.min_password_characters));
            case ERROR_TERMS_NOT_ACCEPTED:
                String baseUrl = SprkApplication.Companion.getBaseUrl().replace("https://", "");
                return context.getString(R.string.error_terms_not_accepted, baseUrl);
            // Denied access and a removed lesson both show the deleted-lesson message.
            case ERROR_LESSON_ACCESS_DENIED:
            case ERROR_LESSON_REMOVED:
                return context.getString(R.string.error_lesson_deleted);
            case ERROR_REPORT_OWN_ACTIVITY:
            case ERROR_REPORT_OWN_COMMENT:
            case ERROR_REPORT_OWN_PROGRAM:
                return context.getString(R.string.error_flag_own_content);
            case ERROR_VIDEO_FILE_TOO_LARGE:
                return context.getString(R.string.error_video_file_too_large);
            case ERROR_INVALID_PARENT_EMAIL:
                return context.getString(R.string.error_invalid_parent_email);
            case ERROR_CHILD_ACCOUNT_NOT_ACTIVATED:
                return context.getString(R.string.please_ask_your_parent_to_check_their_email);
            case ERROR_ACCOUNT_LOCKED:
                return context.getString(R.string.error_account_locked);
            case ERROR_ASSIGN_TO_EMPTY_CLASS:
                return context.getString(R.string.you_must_select_a_class_with_at_least_one_student_in_it);
            case ERROR_INVALID_URL:
                return context.getString(R.string.error_invalid_url);
            case ERROR_NO_NETWORK:
            case ERROR_TIMEOUT:
                return context.getString(R.string.error_no_network_try_again);
            case ERROR_UNAUTHORIZED:
            case ERROR_FORBIDDEN:
                return context.getString(R.string.error_session_expired);
            case ERROR_INVALID_LAB_PROGRAM_BODY:
                return context.getString(R.string.invalid_program_error_body);
            default:
                // TextUtils.isEmpty treats null and "" alike, so a missing server message falls
                // through to the numeric fallback.
                if (!TextUtils.isEmpty(extraErrorMessage)) {
                    return extraErrorMessage;
                } else if (errorCode == ERROR_GENERIC) {
                    return context.getString(R.string.error_generic_with_code, httpCode);
                } else {
                    return context.getString(R.string.error_generic_with_code, errorCode);
                }
        }
    }

    /**
     * Error-path constructor. data is always null, and errorMessage is resolved once here, so a
     * Context is needed only at construction. extraErrorMessage keeps the server's raw text even
     * when a resource message replaces it for display.
     */
    public ServerResponse(Context context, int httpCode, AbsServerError absError) {
        this.httpCode = httpCode;
        this.errorCode = absError.getCode();
        this.extraErrorMessage = absError.getMessage();
        errorMessage = getErrorMessage(context, absError.getCode(), httpCode, extraErrorMessage);
        data = null;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getExtraErrorMessage() {
        return extraErrorMessage;
    }

    public int getHttpCode() {
        return httpCode;
    }

    /**
     * Any 2xx status counts as success and the error code plays no part. A 200 built through the
     * error constructor would still report success.
     */
    public boolean isSuccessful() {
        return httpCode >= 200 && httpCode < 300;
    }
}
