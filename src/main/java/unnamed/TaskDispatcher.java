/*
 * A Kotlin Function0 whose invoke runs one of several small actions chosen by the byte tag,
 * casting the stored target to the type that action needs. Tags 1 and 8 fetch a ViewModel scoped
 * to a fragment, tag 20 runs a Runnable, and tag 25 extracts training parameters from a model
 * state's JSON. Tag 28 and every other tag navigate to account verification on a sign-up fragment.
 * The tag must agree with the target's type, or the cast fails. Anything thrown inside invoke is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;



import com.bravelio.sprk.ui.landing.MainLandingFragment;
import com.bravelio.sprk.ui.landing.SignUpLearnerFragment;
import com.bravelio.sprk.ui.landing.SignUpParentFragment;
import com.bravelio.sprk.ui.main.programs.ProgramsTabFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import com.google.gson.JsonParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class TaskDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 1, 8, 20, 25 or 28 falls to the default
     * branch.
     */
    public final byte tag;
    public final Object target;

    /**
     * Takes the target first and the tag second.
     */
    public TaskDispatcher(Object target, byte b) {
        this.tag = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object result;
            // Returned by the branches that exist only for their side effect, as Kotlin expects
            // Unit from a Function0 with no value.
            Unit unit = Unit.INSTANCE;
            switch (this.tag) {
                case 1: {
                    // Resolves the ViewModel stored under the default key of its class.
                    MainLandingFragment mainLandingFragment = (MainLandingFragment) this.target;
                    ViewModelStore viewModelStore = mainLandingFragment.getViewModelStore();
                    ViewModelProvider.Factory viewModelFactory = mainLandingFragment.getDefaultViewModelProviderFactory();
                    // Uses the fragment's own store, so later invocations get the same instance
                    // while that store lives; the fragment's factory and creation extras build it
                    // on first access.
                    ViewModelProvider viewModelLookup = new ViewModelProvider(viewModelStore, viewModelFactory, mainLandingFragment.getDefaultViewModelCreationExtras());
                    KClass classDescriptor = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
                    String qualifiedName = classDescriptor.getQualifiedName();
                    result = null;
                    // Local and anonymous classes have no qualified name, so they cannot form a
                    // key.
                    if (qualifiedName != null) {
                        // The key is the prefix followed by the class's qualified name, the same
                        // form ViewModelProvider uses for its single-argument get, so lookups by
                        // class alone share this instance.
                        result = (SprkSessionViewModel) viewModelLookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(classDescriptor));
                    } else {
                        // On this branch result stays null, so if the throw helper ever returned,
                        // execute would return null.
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    break;
                }
                case 8: {
                    ProgramsTabFragment programsTabFragment = (ProgramsTabFragment) this.target;
                    ViewModelStore viewModelStore = programsTabFragment.getViewModelStore();
                    ViewModelProvider.Factory viewModelFactory = programsTabFragment.getDefaultViewModelProviderFactory();
                    // Same lookup as tag 1, but for TabViewModel in the programs tab fragment's
                    // store.
                    ViewModelProvider viewModelLookup = new ViewModelProvider(viewModelStore, viewModelFactory, programsTabFragment.getDefaultViewModelCreationExtras());
                    KClass classDescriptor = Reflection.getOrCreateKotlinClass(TabViewModel.class);
                    String qualifiedName = classDescriptor.getQualifiedName();
                    result = null;
                    if (qualifiedName != null) {
                        result = (TabViewModel) viewModelLookup.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(classDescriptor));
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    break;
                }
                case 20:
                    ((Runnable) this.target).run();
                    result = unit;
                    break;
                case 25:
                    SensorMlModelState sensorMlModelState = (SensorMlModelState) this.target;
                    List list = TrainingConfigUtils.learningRateOptions;
                    String json = sensorMlModelState.json;
                    // Throws NullPointerException for null JSON; this sits outside the inner try,
                    // so it reaches the outer catch instead of yielding null.
                    json.getClass();
                    Object trainingConfig;
                    // Any parse failure, including malformed text, leaves trainingConfig null
                    // instead of failing the call.
                    try {
                        JsonElement jsonElement = JsonParser.parseString(json);
                        // A top-level array, primitive or JSON null is treated like a missing
                        // config.
                        if (!(jsonElement instanceof JsonObject)) {
                            jsonElement = null;
                        }
                        if (jsonElement != null) {
                            trainingConfig = jsonElement.getAsJsonObject().get("training_config");
                            // get returns null for an absent key, and non-object values such as a
                            // string are discarded as well.
                            if (trainingConfig == null || !(trainingConfig instanceof JsonObject)) {
                                trainingConfig = null;
                            }
                        } else {
                            trainingConfig = null;
                        }
                    } catch (Throwable th) {
                        trainingConfig = null;
                    }
                    JsonElement jsonElement2 = (JsonElement) trainingConfig;
                    // Example: {"training_config":{"a":1}} passes the text {"a":1} to parseParams,
                    // while "[1]" or a missing key makes the result null.
                    result = jsonElement2 != null ? TrainingConfigUtils.parseParams(jsonElement2.toString()) : null;
                    break;
                case 28:
                    ((SignUpLearnerFragment) this.target).navigateToVerifyAccount();
                    result = unit;
                    break;
                // Every tag not listed above lands here and assumes a SignUpParentFragment target.
                default:
                    ((SignUpParentFragment) this.target).navigateToVerifyAccount();
                    result = unit;
                    break;
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Callable.call and AutoCloseable.close unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
