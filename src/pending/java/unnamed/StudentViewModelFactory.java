package unnamed;

import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;

import kotlin.jvm.functions.Function0;

/**
 * Returns a view model by kind. Kind 0 gives StudentActivitiesViewModel scoped to the host
 * activity, 1 gives ProgramLaunchViewModel scoped to the fragment, and any other gives
 * ClassViewModel scoped to the activity.
 */
public final class StudentViewModelFactory implements Function0 {
   public final byte kind;

   public final StudentActivitiesFragment fragment;

   public StudentViewModelFactory(StudentActivitiesFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {

      byte kind = this.kind;
      BaseViewModel viewModel = null;
      StudentActivitiesFragment handle = this.fragment;
      switch (kind) {
         case 0: {
            // With activity scope, every fragment of that activity receives the same instance.
            HostActivity activity = handle.requireActivity();
            LoaderRegistry store = activity.getViewModelStore();
            ViewModelFactory3 factory = activity.getDefaultViewModelProviderFactory();
            Interpreter provider = StringUtils3.createProvider(factory, store, factory, activity.getDefaultViewModelCreationExtras());
            ClassKey modelClass = Reflection.kotlinClass(StudentActivitiesViewModel.class);
            String canonicalName = modelClass.getCanonicalName();
            // Local and anonymous classes have no canonical name. For them the error is logged,
            // and if that returns, null is returned.
            if(canonicalName != null) {
               // The key is the ViewModelProvider default-key prefix plus the canonical name, so
               // it matches the key a default lookup for this class uses in this store.
               StudentActivitiesViewModel model = (StudentActivitiesViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
               viewModel = model;
            } else {
               Logger5.error("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

         case 1: {
            // With fragment scope, the model lives only as long as this fragment's store.
            LoaderRegistry store = handle.getViewModelStore();
            ViewModelFactory3 factory = handle.getDefaultViewModelProviderFactory();
            Interpreter provider = StringUtils3.createProvider(factory, store, factory, handle.getDefaultViewModelCreationExtras());
            ClassKey modelClass = Reflection.kotlinClass(ProgramLaunchViewModel.class);
            String canonicalName = modelClass.getCanonicalName();
            if(canonicalName != null) {
               ProgramLaunchViewModel model = (ProgramLaunchViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
               viewModel = model;
            } else {
               Logger5.error("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

         default: {
            HostActivity activity = handle.requireActivity();
            LoaderRegistry store = activity.getViewModelStore();
            ViewModelFactory3 factory = activity.getDefaultViewModelProviderFactory();
            Interpreter provider = StringUtils3.createProvider(factory, store, factory, activity.getDefaultViewModelCreationExtras());
            ClassKey modelClass = Reflection.kotlinClass(ClassViewModel.class);
            String canonicalName = modelClass.getCanonicalName();
            if(canonicalName != null) {
               ClassViewModel model = (ClassViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);
               viewModel = model;
            } else {
               Logger5.error("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

      }
   }
}
