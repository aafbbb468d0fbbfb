/*
 * Implements one Kotlin function object whose behaviour is chosen by a byte id, so a single class
 * can serve as several callbacks. Each constructor stores the owner object and the id. invoke
 * casts the owner and the argument to the types that id expects, runs that branch and returns its
 * result. Ids 10, 18 and 21 return Unit after filling a profile form, finishing an activity or
 * reporting a dialog result; id 5 returns a repository query result; any other id returns null.
 * Any throwable is rethrown unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bravelio.sprk.util.StringUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.repositories.challenges.ChallengesRepository;
import com.bravelio.sprk.util.datamanipulation.DataQuery;
import kotlin.Pair;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.Student;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SwitchInvoker implements Function1 {
    /**
     * Selects the branch in invoke; only 5, 10, 18 and 21 have one, and every other value makes
     * invoke return null.
     */
    public final byte id;
    /**
     * Owner for the chosen branch; it must be of the type that branch casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    // The second argument is not kept.
    public SwitchInvoker(Object target, Object extra, byte id) {
        this.id = id;
        this.target = target;
    }

    public SwitchInvoker(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch runs inside this try so that any throwable, checked or not, leaves through
        // rethrow with its original type rather than wrapped.
        try {
            byte kind = id;
            Unit unit = Unit.INSTANCE;
            Object owner = target;
            switch (kind) {
                case 5:
                    {
                        ActivitiesWorkbookViewModel model = (ActivitiesWorkbookViewModel) owner;
                        // The argument must be a DataQuery; a wrong type throws ClassCastException
                        // here.
                        DataQuery query = (DataQuery) arg;
                        ChallengesRepository source = (ChallengesRepository) model.workbookSource.getValue();
                        // Calling getClass dereferences the query, so a null argument throws
                        // NullPointerException before the repository is asked.
                        query.getClass();
                        // Unlike the other branches, this returns the repository's result instead
                        // of Unit.
                        return source.getChallenges(query);
                    }
                case 10:
                    {
                        int gone = View.GONE;
                        EditAccountDialogFragment fragment = (EditAccountDialogFragment) owner;
                        Profile profile = (Profile) arg;
                        // A null profile leaves the fragment untouched, and the branch still
                        // returns Unit.
                        if (profile != null) {
                            boolean isTeacher = profile instanceof Instructor;
                            String empty = "";
                            String username;
                            // Only Instructor and Student profiles carry a username; any other
                            // profile, or a null username, yields an empty string.
                            if (isTeacher) {
                                username = ((Instructor) profile).getMUsername();
                                if (username == null) {
                                    username = "";
                                }
                            } else if (profile instanceof Student) {
                                username = ((Student) profile).getMUsername();
                                if (username == null) {
                                    username = "";
                                }
                            } else {
                                username = "";
                            }
                            // The input values are stored on the fragment first, so they hold the
                            // profile values even when no binding exists to show them.
                            fragment.usernameInput = username;
                            String firstName = profile.getMFirstName();
                            fragment.firstNameInput = firstName == null ? "" : firstName;
                            String lastName = profile.getMLastName();
                            fragment.lastNameInput = lastName != null ? lastName : empty;
                            // The binding is reread and null-checked before each use; with a null
                            // binding the matching view update is skipped.
                            DataSourceLoader usernameBinding = fragment.binding;
                            if (usernameBinding != null) {
                                ((TextInputEditText) usernameBinding.third).setText(fragment.usernameInput);
                            }
                            DataSourceLoader firstNameBinding = fragment.binding;
                            if (firstNameBinding != null) {
                                ((TextInputEditText) firstNameBinding.fifth).setText(fragment.firstNameInput);
                            }
                            DataSourceLoader lastNameBinding = fragment.binding;
                            if (lastNameBinding != null) {
                                ((TextInputEditText) lastNameBinding.seventh).setText(fragment.lastNameInput);
                            }
                            // Each hide flag maps true to GONE and false to VISIBLE; for example,
                            // hideUsername returning true hides the username layout.
                            DataSourceLoader usernameLayoutBinding = fragment.binding;
                            if (usernameLayoutBinding != null) {
                                ((TextInputLayout) usernameLayoutBinding.eleventh).setVisibility(profile.hideUsername() ? View.GONE : View.VISIBLE);
                            }
                            DataSourceLoader firstNameLayoutBinding = fragment.binding;
                            if (firstNameLayoutBinding != null) {
                                ((TextInputLayout) firstNameLayoutBinding.sixth).setVisibility(profile.hideFirstName() ? View.GONE : View.VISIBLE);
                            }
                            DataSourceLoader lastNameLayoutBinding = fragment.binding;
                            if (lastNameLayoutBinding != null) {
                                ((TextInputLayout) lastNameLayoutBinding.eighth).setVisibility(!profile.hideLastName() ? View.VISIBLE : gone);
                            }
                        }
                        return unit;
                    }
                case 18:
                    {
                        IframeYoutubeActivity activity = (IframeYoutubeActivity) owner;
                        View view = (View) arg;
                        int state = IframeYoutubeActivity.DEFAULT_INT;
                        // Dereferencing the view makes a null argument throw NullPointerException
                        // before the activity changes state.
                        view.getClass();
                        // The activity is marked inactive before it is finished.
                        activity.active = false;
                        activity.finish();
                        return unit;
                    }
                case 21:
                    {
                        AnimatedMessageDialogFragment dialog = (AnimatedMessageDialogFragment) owner;
                        ((View) arg).getClass();
                        // The bundle is sent even without a message, in which case it has no
                        // key-message entry.
                        Bundle bundle = new Bundle();
                        Message message = dialog.getMessage();
                        if (message != null) {
                            bundle.putSerializable("key-message", message);
                        }
                        AlertDialogResultReceiver receiver = dialog.getReceiver();
                        if (receiver != null) {
                            // Result code 8 goes with the bundle; the receiver is told before the
                            // dialog is dismissed, and with a null receiver the dialog still
                            // closes.
                            receiver.onReceiveResult(8, bundle);
                        }
                        dialog.dismiss();
                        return unit;
                    }
                default:
                    // Unknown ids return null instead of Unit.
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
