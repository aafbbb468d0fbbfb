/*
 * Runs an account registration as a Kotlin Function0. invoke builds a JSON body from the stored
 * profile fields plus fixed consent flags, posts it to the registration path under the
 * application's base URL, and reports the outcome to one of two callbacks. The success callback
 * gets no argument, the error callback gets the ApiResult, and invoke itself always returns Unit.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.base.SprkApplication;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import timber.log.Timber;
import com.bravelio.sprk.account.AccountManager;
import kotlin.jvm.functions.Function1;

public final class RegistrationTask implements Function0 {
    public final String screenName;
    public final String email;
    public final String password;
    public final String firstName;
    public final String lastName;
    public final String signature;
    public final String school;
    public final Context context;
    public final Function0 successCallback;
    public final Function1 errorCallback;

    public RegistrationTask(String screenName, String email, String password, String firstName, String lastName, String signature, String school, Context context, Function0 successCallback, Function1 errorCallback) {
        this.screenName = screenName;
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.signature = signature;
        this.school = school;
        this.context = context;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        String screenName = this.screenName;
        String email = this.email;
        String password = this.password;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String signature = this.signature;
        // guardian is always false here; in the body below send_digest_emails is also fixed false,
        // while toc, privacy_policy and edu_consent are fixed true.
        boolean guardian = false;
        String school = this.school;

        // AccountManager is recorded before the request, so it counts attempts, not successes.
        AccountManager.INSTANCE.trackRegistration();
        JSONObject json = new JSONObject();
        // If one of these field values is null, JSONObject.put removes that key, so the body
        // simply leaves the field out.
        try {
            json.put("screen_name", screenName);
            json.put("email", email);
            json.put("password", password);
            json.put("send_digest_emails", false);
            json.put("first_name", firstName);
            json.put("last_name", lastName);
            json.put("signature", signature);
            json.put("school", school);
            json.put("toc", true);
            json.put("privacy_policy", true);
            json.put("edu_consent", true);
            json.put("guardian", guardian);
        } catch (JSONException e) {
            // A failure is only logged, and the request still goes out with whatever fields were
            // added before it.
            Timber.e(e, "Error generating registration json");
        }
        HttpRequestHelper instance = HttpRequestHelper.INSTANCE;
        SprkApplication companion = SprkApplication.instance;
        // The registration path is appended to getBaseUrl(), so the base must not end with a slash
        // if a double slash is to be avoided.
        String url = SprkApplication.getBaseUrl().concat("/api/v1/registration/");
        String body = json.toString();
        Type type = new RegistrationResponseToken().getType();
        ApiResult result = instance.post(this.context, url, null, body, type);
        // isSuccessful decides which single callback runs for this call.
        if (result.isSuccessful()) {
            this.successCallback.invoke();
        } else {
            this.errorCallback.invoke(result);
        }
        // Unit satisfies the Function0 contract; results travel only through the callbacks.
        return Unit.INSTANCE;
    }
}
