/*
 * A no-argument task bound to an AssignLessonDialogFragment, where the kind byte selects one of
 * two actions. Kind 0 gets an AppViewModel from a ViewModelProvider built from the fragment's
 * store owner, factory and extras. Any other kind opens a dialog through NetworkUtils with two of
 * the fragment's values and the family base URL, then returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProviderFactory2 implements Task {

    public final byte kind;
    public final AssignLessonDialogFragment owner;

    public ViewModelProviderFactory2(AssignLessonDialogFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AssignLessonDialogFragment lessonDialog = this.owner;
                String baseUrl =
                    AssignLessonDialogFragment.FAMILY_BASE_URL;
                LoaderRegistry storeOwner = lessonDialog.I();
                ViewModelFactory3 factory =
                    lessonDialog.u();
                ViewModelProvider provider = new ViewModelProvider(storeOwner, factory, lessonDialog.v());
                ClassKey modelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
                String canonicalName = modelClass.getQualifiedName();
                AppViewModel appModel = null;
                if (canonicalName != null) {
                    // The key uses ViewModelProvider's default-key prefix plus the class's
                    // qualified name, so this returns the same instance a plain get by class would
                    // return for this owner.
                    appModel = (AppViewModel) provider.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                            + canonicalName);
                } else {
                    // Classes without a qualified name make throwIllegalState throw
                    // IllegalStateException, so the task never returns null from this path.
                    Intrinsics.throwIllegalState(
                        "Local and anonymous classes can not be ViewModels");
                }
                return appModel;
            }
            default: {
                AssignLessonDialogFragment fragment = this.owner;
                NetworkUtils.showDialog(fragment.A0(),
                    fragment.F0(),
                    AssignLessonDialogFragment.FAMILY_BASE_URL,
                    4);
                return UnitValue.INSTANCE;
            }
        }
    }
}
