/*
 * Supplies a view model on each invoke, with the choice of owner and class fixed by kind at
 * construction. Each branch builds a ViewModelProvider from the owner's store, default factory and
 * default creation extras. It then fetches the model under the key
 * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's qualified name. As a result,
 * repeated calls against the same owner return the instance already held in that owner's store
 * instead of a new one.
 */
package unnamed;

import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;

/**
 * Returns a view model by kind. Kind 0 gives ActivitiesWorkbookViewModel scoped to the host
 * activity, 1 gives ProgramViewModel scoped to the fragment, and any other gives
 * LessonViewModel scoped to the activity.
 */
public final class StudentViewModelFactory implements Function0 {
   /**
    * Read on every invoke. Value 0 selects the activity-scoped workbook model, 1 the
    * fragment-scoped program model, and any other value the activity-scoped lesson model.
    */
   public final byte kind;

   /**
    * This fragment supplies the owner: either itself or the activity found through
    * requireActivity.
    */
   public final StudentActivitiesFragment fragment;

   public StudentViewModelFactory(StudentActivitiesFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {

      byte kind = this.kind;
      ViewModel viewModel = null;
      StudentActivitiesFragment handle = this.fragment;
      switch (kind) {
         case 0: {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // kinds 0 and default must be invoked only while it is attached.
            FragmentActivity activity = handle.requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(ActivitiesWorkbookViewModel.class);
            // Kotlin returns a null qualified name for local and anonymous classes. That case is
            // rejected here because the key cannot be formed without the name.
            String canonicalName = modelClass.getQualifiedName();
            if(canonicalName != null) {
               // This key has the same form ViewModelProvider.get(Class) uses by default. Other
               // code that asks the activity for ActivitiesWorkbookViewModel with get(Class)
               // therefore receives this same instance.
               ActivitiesWorkbookViewModel model = (ActivitiesWorkbookViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));
               viewModel = model;
            } else {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

         case 1: {
            // Using the fragment's own store keeps ProgramViewModel alive only as long as this
            // fragment, and it is not shared with sibling fragments.
            ViewModelStore store = handle.getViewModelStore();
            ViewModelProvider.Factory factory = handle.getDefaultViewModelProviderFactory();
            ViewModelProvider provider = new ViewModelProvider(store, factory, handle.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(ProgramViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if(canonicalName != null) {
               ProgramViewModel model = (ProgramViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));
               viewModel = model;
            } else {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

         default: {
            // Any kind other than 0 or 1 lands here, for example 2 or -1.
            FragmentActivity activity = handle.requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
            KClass modelClass = Reflection.getOrCreateKotlinClass(LessonViewModel.class);
            String canonicalName = modelClass.getQualifiedName();
            if(canonicalName != null) {
               // LessonViewModel is stored in the activity's store, so fragments of the same
               // activity share one instance.
               LessonViewModel model = (LessonViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, JvmClassMappingKt.getJavaClass(modelClass));
               viewModel = model;
            } else {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            return viewModel;
         }

      }
   }
}
