/*
 * Runs one of two tasks for a HostFragment by action code: 0 and 1 both call navigateBack and
 * return VoidResult.INSTANCE, and any other code returns the EditorsViewModel held in the host
 * activity's view model store, built through the activity's default factory and creation extras.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class ViewModelFactory2 implements Task {
  public final byte action;
  public final HostFragment owner;

  public ViewModelFactory2(HostFragment owner, byte action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final Object call() {
    VoidResult unit = VoidResult.INSTANCE;
    switch (this.action) {
      case 0:
        this.owner.navigateBack();
        return unit;
      case 1:
        this.owner.navigateBack();
        return unit;
      default: {
        FragmentActivity activity = this.owner.requireHostActivity();
        ModelStore store = activity.getViewModelStore();
        ModelFactory factory = activity.getDefaultViewModelProviderFactory();
        ModelProvider provider = ModelProviders.create(factory, store, factory, activity.getDefaultViewModelCreationExtras());
        ClassRef ref = ClassRefs.get(EditorsViewModel.class);
        String name = ref.getQualifiedName();
        EditorsViewModel model;
        if (name != null) {
          // The key joins the default-key prefix to the class's qualified name, matching the key
          // ViewModelProvider.get(Class) uses, so both forms find the same instance.
          model = (EditorsViewModel) provider.get(ref, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        } else {
          Intrinsics.throwIllegalState("Local and anonymous classes can not be ViewModels");
          model = null;
        }
        return model;
      }
    }
  }
}
