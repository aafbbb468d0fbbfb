/*
 * Lazily supplies a screen's view model, or runs a one-off action, for a host object chosen by a
 * numeric kind. invoke casts target to the type that kind expects. It then builds a
 * ViewModelProvider from that owner's store, default factory and creation extras, and fetches the
 * model under a key derived from its Kotlin qualified name. Because models live in the owner's
 * ViewModelStore, repeated calls for the same owner and class return the existing instance rather
 * than a new one. Kind 7 uses the fragment's host activity as owner, kind 9 finishes an activity,
 * and every unlisted kind runs a Worker.
 */
package unnamed;


import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import androidx.work.Worker;

import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;
import com.bravelio.sprk.ui.landing.VerifyAccountFragment;
import com.bravelio.sprk.ui.landing.VerifyLearnerAgeFragment;
import com.bravelio.sprk.widget.SplashActivity;
import com.bravelio.sprk.widget.SplashFragment;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.viewmodels.SplashViewModel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;

public final class ViewModelCreator implements Function0
{
	/**
	 * Selects the branch in invoke; values 1, 2, 4, 6, 7, 8 and 9 have their own case, and every
	 * other value, including 0, 3 and 5, reaches the Worker branch.
	 */
	public final byte kind;
	/**
	 * Owner or host the branch acts on; its runtime type must match what the chosen kind casts it
	 * to, or invoke throws ClassCastException.
	 */
	public final Object target;

	public ViewModelCreator(Object target, byte kind)
	{
		this.kind = kind;
		this.target = target;
	}

	// Each kind selects which object is built or which action is run for the target.
	@Override
	public final Object invoke()
	{
		byte kind = this.kind;
		int i = 1;
		Unit unit = Unit.INSTANCE;
		// Each model branch either assigns this before returning it or throws, so a model branch
		// never returns null.
		AndroidViewModel viewModel = null;
		Object target = this.target;
		switch(kind)
		{
		case 1:
		SplashActivity splashActivity = (SplashActivity)target;
		int initialState = SplashActivity.INITIAL_STATE;
		ViewModelStore store = splashActivity.getViewModelStore();
		ViewModelProvider.Factory factory = splashActivity.getDefaultViewModelProviderFactory();
		// Using the activity's own store scopes the model to that activity, so later lookups from
		// the same owner get the same instance.
		ViewModelProvider provider = new ViewModelProvider(store, factory, splashActivity.getDefaultViewModelCreationExtras());
		KClass modelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
		String qualifiedName = modelClass.getQualifiedName();
		// KClass.qualifiedName is null for local and anonymous classes, which cannot form a stable
		// key, so they are rejected with an exception.
		if(qualifiedName != null)
		{
			// The key is the default-key prefix followed by the fully qualified class name, the
			// same form the provider's class-only get builds, so both kinds of lookup reach one
			// stored instance.
			viewModel = (SplashViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, JvmClassMappingKt.getJavaClass(modelClass));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 2:
		SplashFragment splashFragment = (SplashFragment)target;
		ViewModelStore store2 = splashFragment.getViewModelStore();
		ViewModelProvider.Factory factory2 = splashFragment.getDefaultViewModelProviderFactory();
		ViewModelProvider provider2 = new ViewModelProvider(store2, factory2, splashFragment.getDefaultViewModelCreationExtras());
		// The splash fragment gets an AccountViewModel scoped to the fragment itself, not to its
		// activity.
		KClass modelClass2 = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
		String qualifiedName2 = modelClass2.getQualifiedName();
		if(qualifiedName2 != null)
		{
			viewModel = (AccountViewModel)provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2, JvmClassMappingKt.getJavaClass(modelClass2));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 4:
		SubscribeToNewsletterFragment subscribeToNewsletterFragment = (SubscribeToNewsletterFragment)target;
		ViewModelStore store4 = subscribeToNewsletterFragment.getViewModelStore();
		ViewModelProvider.Factory factory4 = subscribeToNewsletterFragment.getDefaultViewModelProviderFactory();
		ViewModelProvider provider4 = new ViewModelProvider(store4, factory4, subscribeToNewsletterFragment.getDefaultViewModelCreationExtras());
		// Scoped to the newsletter fragment, so this SprkSessionViewModel is distinct from the one
		// kind 7 places in the activity's store.
		KClass modelClass4 = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
		String qualifiedName4 = modelClass4.getQualifiedName();
		if(qualifiedName4 != null)
		{
			viewModel = (SprkSessionViewModel)provider4.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName4, JvmClassMappingKt.getJavaClass(modelClass4));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 6:
		UploadToProgramDialogFragment uploadToProgramDialogFragment = (UploadToProgramDialogFragment)target;
		ViewModelStore store5 = uploadToProgramDialogFragment.getViewModelStore();
		ViewModelProvider.Factory factory5 = uploadToProgramDialogFragment.getDefaultViewModelProviderFactory();
		ViewModelProvider provider5 = new ViewModelProvider(store5, factory5, uploadToProgramDialogFragment.getDefaultViewModelCreationExtras());
		KClass modelClass5 = Reflection.getOrCreateKotlinClass(EditProgramViewModel.class);
		String qualifiedName5 = modelClass5.getQualifiedName();
		if(qualifiedName5 != null)
		{
			viewModel = (EditProgramViewModel)provider5.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName5, JvmClassMappingKt.getJavaClass(modelClass5));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 7:
		// requireActivity throws if the fragment is not attached, so this branch works only after
		// attachment; the model then lives in the activity's store and is shared with other users
		// of that activity.
		FragmentActivity hostActivity2 = ((VerifyAccountFragment)target).requireActivity();
		ViewModelStore store6 = hostActivity2.getViewModelStore();
		ViewModelProvider.Factory factory6 = hostActivity2.getDefaultViewModelProviderFactory();
		ViewModelProvider provider6 = new ViewModelProvider(store6, factory6, hostActivity2.getDefaultViewModelCreationExtras());
		KClass modelClass6 = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
		String qualifiedName6 = modelClass6.getQualifiedName();
		if(qualifiedName6 != null)
		{
			viewModel = (SprkSessionViewModel)provider6.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName6, JvmClassMappingKt.getJavaClass(modelClass6));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 8:
		VerifyLearnerAgeFragment verifyLearnerAgeFragment = (VerifyLearnerAgeFragment)target;
		ViewModelStore store7 = verifyLearnerAgeFragment.getViewModelStore();
		ViewModelProvider.Factory factory7 = verifyLearnerAgeFragment.getDefaultViewModelProviderFactory();
		ViewModelProvider provider7 = new ViewModelProvider(store7, factory7, verifyLearnerAgeFragment.getDefaultViewModelCreationExtras());
		// Same class as kind 7, but looked up in the fragment's own store, giving a separate
		// instance.
		KClass modelClass7 = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
		String qualifiedName7 = modelClass7.getQualifiedName();
		if(qualifiedName7 != null)
		{
			viewModel = (SprkSessionViewModel)provider7.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName7, JvmClassMappingKt.getJavaClass(modelClass7));
		}
		else
		{
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 9:
		((VideoActivity)target).finish();
		// Returns Unit rather than a model, since this kind only closes the video screen.
		return unit;
		default:
		// Treats target as a Worker and returns doWork's result synchronously on the calling
		// thread.
		return ((Worker)target).doWork();
		}
	}
}
