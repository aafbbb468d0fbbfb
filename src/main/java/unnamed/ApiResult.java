/*
 * Carries the outcome of one API call: either a payload with its HTTP status, or an error whose
 * numeric code is turned into a user-facing message from string resources. Values are set only by
 * the two constructors and nothing changes them afterwards. The error constructor keeps the
 * server's label as extraErrorMessage and, for a known code, shows a localized string instead.
 * Unknown codes fall back to the label or to a generic message carrying a code. isSuccessful looks
 * only at the HTTP status, so callers reading errorCode or errorMessage should check it first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

public class ApiResult<T> {

    /**
     * Code 0 is the value the error constructor's default branch tests for; with an empty label,
     * it shows the HTTP status instead of the error code.
     */
    public static final int ERROR_GENERIC = 0;
    public static final int ERROR_COULD_NOT_RETRIEVE_OAUTH_USER = 1103;
    public static final int ERROR_UNAUTHORIZED = 401;
    public static final int ERROR_FORBIDDEN = 403;
    public static final int ERROR_INVALID_CREDENTIALS = 31;
    public static final int ERROR_ACCOUNT_DISABLED = 32;
    public static final int ERROR_EMAIL_ALREADY_REGISTERED = 33;
    public static final int ERROR_EMAIL_NOT_REGISTERED = 34;
    public static final int ERROR_CLASS_NOT_FOUND = 37;
    public static final int ERROR_ACCOUNT_NOT_CREATED = 43;
    public static final int ERROR_STUDENT_AS_INSTRUCTOR = 44;
    public static final int ERROR_USERNAME_ALREADY_REGISTERED = 45;
    public static final int ERROR_VIDEO_FILE_TOO_LARGE = 58;
    public static final int ERROR_ACCOUNT_NOT_ACTIVATED = 63;
    public static final int ERROR_PASSWORD_TOO_SHORT = 64;
    public static final int ERROR_TERMS_NOT_ACCEPTED = 65;
    public static final int ERROR_ACCOUNT_LOCKED = 147;
    public static final int ERROR_CHILD_ACCOUNT_NOT_ACTIVATED = 159;
    public static final int ERROR_INVALID_PARENT_EMAIL = 162;
    public static final int ERROR_LESSON_REMOVED = 96;
    public static final int ERROR_LESSON_ACCESS_DENIED = 97;
    public static final int ERROR_ASSIGN_TO_EMPTY_CLASS = 105;
    public static final int ERROR_INVALID_LAB_PROGRAM_BODY = 989;
    /**
     * Shares the no-network message with ERROR_TIMEOUT in the error constructor.
     */
    public static final int ERROR_NO_NETWORK = 111;
    public static final int ERROR_TIMEOUT = 999;
    /**
     * Mapped to the unknown-error message rather than to a message of its own.
     */
    public static final int ERROR_SESSION_SUPERSEDED = 998;
    public static final int ERROR_UNDER_AGE_GATE = 2000;
    public static final int FAST_CLASS_USER_ALREADY_REGISTERED = 1115;
    public static final int FAST_CLASS_ARCHIVED = 1116;

    /**
     * These three codes all show the same message about flagging one's own content.
     */
    public static final int ERROR_REPORT_OWN_ACTIVITY = 102;
    public static final int ERROR_REPORT_OWN_PROGRAM = 103;
    public static final int ERROR_REPORT_OWN_COMMENT = 104;

    public static final int ERROR_INVALID_URL = 1110;

    /**
     * Sole input to isSuccessful; errorCode is not consulted there.
     */
    private int httpCode;
    private String errorMessage;
    private String extraErrorMessage;
    private int errorCode;
    private T data;

    /**
     * Success path: errorCode is set to -1, which matches no constant above, and both messages are
     * empty strings rather than null.
     */
    public ApiResult(int httpCode, T data) {
        this.httpCode = httpCode;
        this.errorCode = -1;
        this.errorMessage = "";
        this.extraErrorMessage = "";
        this.data = data;
    }

    /**
     * Error path: data is always null. The shown message starts as the server label, so any code
     * reaching the default branch with a non-empty label shows that label unchanged.
     */
    public ApiResult(Context context, int httpCode, Labeled error) {
        this.httpCode = httpCode;
        this.errorCode = error.getCode();
        this.extraErrorMessage = error.getLabel();
        String errorUiMsg = extraErrorMessage;
        switch (error.getCode()) {
            case ERROR_NO_NETWORK:
            case ERROR_TIMEOUT:
                errorUiMsg = context.getString(R.string.error_no_network_try_again);
                break;
            case ERROR_VIDEO_FILE_TOO_LARGE:
                errorUiMsg = context.getString(R.string.error_video_file_too_large);
                break;
            case ERROR_ACCOUNT_DISABLED:
                errorUiMsg = context.getString(R.string.error_account_disabled);
                break;
            case ERROR_ACCOUNT_NOT_ACTIVATED:
                errorUiMsg = context.getString(R.string.please_activate_your_account);
                break;
            case ERROR_CHILD_ACCOUNT_NOT_ACTIVATED:
                errorUiMsg = context.getString(R.string.please_ask_your_parent_to_check_their_email);
                break;
            case ERROR_PASSWORD_TOO_SHORT:
                // The minimum length is read from an integer resource, so the message shows the
                // same limit the resource defines.
                int minPasswordChars = context.getResources().getInteger(R.integer.min_password_characters);
                errorUiMsg = context.getString(R.string.error_password_minimum, minPasswordChars);
                break;
            case ERROR_ACCOUNT_NOT_CREATED:
                errorUiMsg = context.getString(R.string.you_need_to_sign_up_to_continue, context.getString(R.string.app_name));
                break;
            case ERROR_STUDENT_AS_INSTRUCTOR:
                errorUiMsg = context.getString(R.string.error_student_as_instructor);
                break;
            case ERROR_TERMS_NOT_ACCEPTED:
                SprkApplication application = SprkApplication.instance;
                errorUiMsg = context.getString(R.string.error_terms_not_accepted, SprkApplication.getBaseUrl().replace("https://", ""));
                break;
            case ERROR_USERNAME_ALREADY_REGISTERED:
                errorUiMsg = context.getString(R.string.error_username_already_registered);
                break;
            case ERROR_EMAIL_NOT_REGISTERED:
                errorUiMsg = context.getString(R.string.error_email_not_registered);
                break;
            case ERROR_EMAIL_ALREADY_REGISTERED:
                errorUiMsg = context.getString(R.string.error_email_already_registered);
                break;
            case ERROR_INVALID_CREDENTIALS:
                errorUiMsg = context.getString(R.string.error_invalid_credentials);
                break;
            case ERROR_SESSION_SUPERSEDED:
                errorUiMsg = context.getString(R.string.unknown_error_try_again);
                break;
            case ERROR_CLASS_NOT_FOUND:
                errorUiMsg = context.getString(R.string.error_class_not_found);
                break;
            case ERROR_REPORT_OWN_ACTIVITY:
            case ERROR_REPORT_OWN_PROGRAM:
            case ERROR_REPORT_OWN_COMMENT:
                errorUiMsg = context.getString(R.string.error_flag_own_content);
                break;
            case ERROR_ACCOUNT_LOCKED:
                errorUiMsg = context.getString(R.string.error_account_locked);
                break;
            case ERROR_LESSON_ACCESS_DENIED:
            case ERROR_LESSON_REMOVED:
                errorUiMsg = context.getString(R.string.error_lesson_deleted);
                break;
            case ERROR_INVALID_LAB_PROGRAM_BODY:
                errorUiMsg = context.getString(R.string.invalid_program_error_body);
                break;
            case ERROR_ASSIGN_TO_EMPTY_CLASS:
                errorUiMsg = context.getString(R.string.you_must_select_a_class_with_at_least_one_student_in_it);
                break;
            case ERROR_INVALID_PARENT_EMAIL:
                errorUiMsg = context.getString(R.string.error_invalid_parent_email);
                break;
            case ERROR_INVALID_URL:
                errorUiMsg = context.getString(R.string.error_invalid_url);
                break;
            // Both 401 and 403 read as an expired session, whatever the server label says.
            case ERROR_FORBIDDEN:
            case ERROR_UNAUTHORIZED:
                errorUiMsg = context.getString(R.string.error_session_expired);
                break;
            default:
                // code not in switch, so check extraErrorMessage
                if (TextUtils.isEmpty(errorUiMsg)) {
                    // no extraErrorMessage, so report generic error with error code
                    if (error.getCode() == 0) {
                        // Example: code 0, an empty label and HTTP 500 format the generic message
                        // with 500; code 57 with an empty label formats it with 57 instead.
                        errorUiMsg = context.getString(R.string.error_generic_with_code, httpCode);
                    } else {
                        errorUiMsg = context.getString(R.string.error_generic_with_code, error.getCode());
                    }
                }
                break;
        }

        this.errorMessage = errorUiMsg;
        this.data = null;
    }

    public final T getData() {
        return data;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Raw label from the server error, kept even when errorMessage was replaced by a localized
     * string.
     */
    public final String getExtraErrorMessage() {
        return extraErrorMessage;
    }

    public final int getHttpCode() {
        return httpCode;
    }

    /**
     * True only for 200 through 299; e.g. 204 gives true and 300 gives false. It depends on
     * httpCode alone, so an error result built with a 2xx status still reports success.
     */
    public final boolean isSuccessful() {
        return httpCode >= 200 && httpCode < 300;
    }
}
