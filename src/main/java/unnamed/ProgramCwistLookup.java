/*
 * Runs one of four coroutine bodies chosen by switchIndex: resending an activation email through
 * AccountViewModel (2), resolving a challenge for ChallengeSyncViewModel (11), marking programs
 * for deletion through ProgramViewModel (20), and loading sensor data for a program through
 * RobotSensorDataViewModel (24 or any other index). A caller builds an instance with the view
 * model as receiver and a key or list as input. create copies it onto a new completion, and
 * invokeSuspend then runs the selected body against those two values. Failures inside a body are
 * rethrown unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.bravelio.sprk.account.viewmodels.AccountViewModel;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.robot.sensor.RobotSensorDataViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import com.bravelio.sprk.account.AccountManager;
import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.repositories.sensor.SensorRepository;
import com.bravelio.sprk.repositories.SprkRepository;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Coroutine bodies shared by several screens and view models; {@link #switchIndex} selects the body that runs.
 */
public final class ProgramCwistLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied unchanged by create. 2, 11 and 20 pick their own bodies, and every other value falls
     * to the sensor-data body, which create rebuilds as 24.
     */
    public final byte switchIndex;
    /**
     * The body's argument: a String key for 2, 11 and the default body, and an ArrayList of
     * programs for 20. invokeSuspend casts it to match, so a mismatched type throws
     * ClassCastException.
     */
    public final Object input;
    /**
     * The view model the body acts on, cast in create and invokeSuspend to the type its index
     * expects.
     */
    public Object receiver;

    /**
     * Used by create for the default body. A String first argument makes this overload more
     * specific than the Object, Object form, so a call passing a String and then a view model
     * lands here.
     */
    public ProgramCwistLookup(String text, Object target, Continuation completion, byte index) {
        super(2, completion);
        this.switchIndex = index;
        this.input = text;
        this.receiver = target;
    }

    /**
     * Used by create for indexes 2, 11 and 20, with the view model first and the key or list
     * second. The arity 2 passed to super matches Function2.
     */
    public ProgramCwistLookup(Object target, Object value, Continuation completion, byte index) {
        super(2, completion);
        this.switchIndex = index;
        this.receiver = target;
        this.input = value;
    }

    /**
     * Default body: unwrapping the resumed result throws if the previous step failed, and only
     * then is the program id handed to the view model.
     */
    private final Object searchEverywhere(Object result) {
        ResultKt.throwOnFailure(result);
        String query = (String) input;
        // The Room 2.7 per-table reads over SensorCaches (a Java twin of SensorRepository) were
        // RobotSensorDataViewModel.loadSensorDataForProgram's body: an empty id posts an empty list.
        ((RobotSensorDataViewModel) receiver).loadSensorDataForProgram(query);
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh copy through create and runs its body at once; each branch returns Unit
     * whatever the body produced, so the cases differ only by the index the copy carries.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte which = this.switchIndex;
        ProgramCwistLookup lookup;
        Object outcome;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                lookup = (ProgramCwistLookup) create(scope, (Continuation) completion);
                outcome = lookup.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Binds a new instance with the same index, input and receiver to the given completion; the
     * coroutine value passed in is not kept. The receiver casts check the view model type before
     * any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte which = this.switchIndex;
        Object stored = this.input;
        switch (which) {
            case 2: {
                return new ProgramCwistLookup((AccountViewModel) receiver, (String) stored, completion, (byte) 2);
            }
            case 11: {
                return new ProgramCwistLookup((ChallengeSyncViewModel) receiver, (String) stored, completion, (byte) 11);
            }
            case 20: {
                return new ProgramCwistLookup((ProgramViewModel) receiver, (ArrayList) stored, completion, (byte) 20);
            }
            default: {
                return new ProgramCwistLookup((String) stored, (RobotSensorDataViewModel) receiver, completion, (byte) 24);
            }
        }
    }

    /**
     * Any Throwable from a body, checked or not, leaves through sneakyThrow as itself.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte which = this.switchIndex;
            String text = "";
            Long challengeId = null;
            // Holds the server-fetched challenge for case 11; it stays null when no fetch happens
            // or the response is not successful.
            Object found = null;
            int i = 0;
            switch (which) {
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // The body was AccountViewModel.resendActivationEmail's own coroutine (loading flag, then the
                    // resend post through ResendActivationEmailRepository): the view model runs it itself.
                    ((AccountViewModel) receiver).resendActivationEmail((String) input);
                    return Unit.INSTANCE;
                }
                case 11: {
                    String challengeKey = (String) input;
                    ChallengeSyncViewModel viewModel = (ChallengeSyncViewModel) receiver;
                    MutableLiveData challengeData = viewModel.challengeData;
                    ResultKt.throwOnFailure(result);
                    AccountManager analytics = AccountManager.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    Challenge challenge;
                    // Signed in: only the Cwist id lookup is tried, and only its first match is
                    // used.
                    if (analytics.isSignedInSync(SprkApplication.getInstance())) {
                        // getClass() fails fast with NullPointerException when the key is null.
                        challengeKey.getClass();
                        challenge = CollectionsKt.firstOrNull(SprkRepository.INSTANCE.getChallengesByCwistId(challengeKey));
                    } else {
                        // Signed out: a numeric key is tried as a local id first. A key like "abc"
                        // gives null here, so an empty list is used and the lookup falls through
                        // to the Cwist id search.
                        Long parseLong = StringsKt.toLongOrNull(challengeKey);
                        List list = parseLong != null ? SprkRepository.INSTANCE.getChallengesById(parseLong.longValue()) : new ArrayList();
                        list.getClass();
                        challenge = (Challenge) CollectionsKt.firstOrNull(list);
                        if (challenge == null) {
                            challengeKey.getClass();
                            challenge = CollectionsKt.firstOrNull(SprkRepository.INSTANCE.getChallengesByCwistId(challengeKey));
                        }
                    }
                    if (challenge != null) {
                        challengeData.postValue(challenge);
                    } else {
                        Long parsed = StringsKt.toLongOrNull(challengeKey);
                        // Only a positive numeric key reaches the server. For example, "42"
                        // fetches challenge 42 with -1 as the second argument, while "0" or "abc"
                        // maps to a value not above 0 and is skipped.
                        if ((parsed != null ? parsed.longValue() : -1L) > 0L) {
                            Long parsedAgain = StringsKt.toLongOrNull(challengeKey);
                            ServerResponse apiResult = viewModel.fetchChallenge(parsedAgain != null ? parsedAgain.longValue() : -1L, -1L);
                            if (apiResult != null && apiResult.isSuccessful()) {
                                found = (Challenge) apiResult.getData();
                            }
                        }
                        // Posts null when nothing was found locally or remotely, so observers of
                        // challengeData see the miss too.
                        challengeData.postValue(found);
                    }
                    // Nothing was synced here: the fragment (LessonDetailsHandler 11) then loads the lesson from its arguments.
                    Challenge synced = challenge != null ? challenge : (Challenge) found;
                    // The second value is the challenge's original activity id, or -1 when no
                    // challenge was found or it has none; the first value is null here.
                    viewModel.resultData.postValue(new SyncChallengeResponse(null, synced != null && synced.getOriginalActivityId() != null ? synced.getOriginalActivityId() : -1L));
                    return Unit.INSTANCE;
                }
                case 20: {
                    ArrayList list = (ArrayList) input;
                    ResultKt.throwOnFailure(result);
                    // The body was ProgramViewModel.setProgramsPendingDelete's own coroutine (signed in: mark each
                    // program PENDING_DELETE, detach its challenges and sync; else delete each at once; then post
                    // the delete response, with the loading flag around it): the view model runs it itself.
                    ((ProgramViewModel) receiver).setProgramsPendingDelete(list);
                    return Unit.INSTANCE;
                }
                // Covers index 24 and any index not listed above.
                default: {
                    return searchEverywhere(result);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's return
            // check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the argument as-is. T is inferred as an unchecked type at the call site, so checked
     * exceptions pass without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw((T)thrown);
    }
}
