package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment;
import com.bravelio.sprk.ui.landing.VerifyAccountFragment;
import com.bravelio.sprk.ui.landing.VerifyLearnerAgeFragment;
import com.bravelio.sprk.widget.SplashActivity;
import com.bravelio.sprk.widget.SplashFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.viewmodels.SplashViewModel;

/**
 * Each kind expects its own type of target; a target of another type fails with a
 * ClassCastException at the cast in that case.
 */
public final class ViewModelCreator implements Function0
{
	public final byte kind;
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
		// Only case 10 uses i, as a cycle flag: it stays 1 unless every id is checked without a
		// match.
		int i = 1;
		// Action kinds return this unit value. Case 10 returns null instead when it finds a cycle.
		Unit unit = Unit.INSTANCE;
		BaseViewModel viewModel = null;
		Object target = this.target;
		switch(kind)
		{
		case 0:
		// This case skips the provider, so each call builds a new RepositoryViewModel.
		return new RepositoryViewModel((RepositoryApi)ServiceRegistry.instance.create(RepositoryApi.class), SprkAppDatabase.Companion.getInstance(((DatabaseArgs)target).application).repositoryDao());
		case 1:
		SplashActivity splashActivity = (SplashActivity)target;
		int initialState = SplashActivity.INITIAL_STATE;
		LoaderRegistry store = splashActivity.I();
		ViewModelFactory3 factory = splashActivity.u();
		Interpreter provider = StringUtils3.createProvider(factory, store, factory, splashActivity.v());
		ClassKey modelClass = Reflection.a(SplashViewModel.class);
		String qualifiedName = modelClass.getQualifiedName();
		// Local and anonymous classes have no qualified name. In that case, after the failure
		// call, null is returned.
		if(qualifiedName != null)
		{
			// The key must match the one ViewModelProvider builds for this class. Otherwise other
			// code asking the same store gets a different instance.
			viewModel = (SplashViewModel)provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 2:
		SplashFragment splashFragment = (SplashFragment)target;
		LoaderRegistry store2 = splashFragment.I();
		ViewModelFactory3 factory2 = splashFragment.u();
		Interpreter provider2 = StringUtils3.createProvider(factory2, store2, factory2, splashFragment.v());
		ClassKey modelClass2 = Reflection.a(SprkSessionViewModel.class);
		String qualifiedName2 = modelClass2.getQualifiedName();
		if(qualifiedName2 != null)
		{
			viewModel = (SprkSessionViewModel)provider2.get(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName2);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 3:
		// The store comes from the hosting activity rather than the fragment, so the model is
		// scoped to the activity.
		HostActivity hostActivity = ((StudentLandingFragment)target).n1();
		LoaderRegistry store3 = hostActivity.I();
		ViewModelFactory3 factory3 = hostActivity.u();
		Interpreter provider3 = StringUtils3.createProvider(factory3, store3, factory3, hostActivity.v());
		ClassKey modelClass3 = Reflection.a(ProgramViewModel.class);
		String qualifiedName3 = modelClass3.getQualifiedName();
		if(qualifiedName3 != null)
		{
			viewModel = (ProgramViewModel)provider3.get(modelClass3, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName3);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 4:
		SubscribeToNewsletterFragment subscribeToNewsletterFragment = (SubscribeToNewsletterFragment)target;
		LoaderRegistry store4 = subscribeToNewsletterFragment.I();
		ViewModelFactory3 factory4 = subscribeToNewsletterFragment.u();
		Interpreter provider4 = StringUtils3.createProvider(factory4, store4, factory4, subscribeToNewsletterFragment.v());
		ClassKey modelClass4 = Reflection.a(SprkSessionViewModel.class);
		String qualifiedName4 = modelClass4.getQualifiedName();
		if(qualifiedName4 != null)
		{
			viewModel = (SprkSessionViewModel)provider4.get(modelClass4, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName4);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 5:
		Toy toy = (Toy)target;
		// All-zero colour and zero brightness turn off both the main and the back LED.
		ToyExt.setMainLed(toy, 0, 0, 0, false);
		ToyExt.setBackLedBrightness(toy, 0);
		return unit;
		case 6:
		UploadToProgramDialogFragment uploadToProgramDialogFragment = (UploadToProgramDialogFragment)target;
		LoaderRegistry store5 = uploadToProgramDialogFragment.I();
		ViewModelFactory3 factory5 = uploadToProgramDialogFragment.u();
		Interpreter provider5 = StringUtils3.createProvider(factory5, store5, factory5, uploadToProgramDialogFragment.v());
		ClassKey modelClass5 = Reflection.a(ProgramImportViewModel.class);
		String qualifiedName5 = modelClass5.getQualifiedName();
		if(qualifiedName5 != null)
		{
			viewModel = (ProgramImportViewModel)provider5.get(modelClass5, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName5);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 7:
		HostActivity hostActivity2 = ((VerifyAccountFragment)target).n1();
		LoaderRegistry store6 = hostActivity2.I();
		ViewModelFactory3 factory6 = hostActivity2.u();
		Interpreter provider6 = StringUtils3.createProvider(factory6, store6, factory6, hostActivity2.v());
		ClassKey modelClass6 = Reflection.a(SprkSessionViewModel.class);
		String qualifiedName6 = modelClass6.getQualifiedName();
		if(qualifiedName6 != null)
		{
			viewModel = (SprkSessionViewModel)provider6.get(modelClass6, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName6);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 8:
		VerifyLearnerAgeFragment verifyLearnerAgeFragment = (VerifyLearnerAgeFragment)target;
		LoaderRegistry store7 = verifyLearnerAgeFragment.I();
		ViewModelFactory3 factory7 = verifyLearnerAgeFragment.u();
		Interpreter provider7 = StringUtils3.createProvider(factory7, store7, factory7, verifyLearnerAgeFragment.v());
		ClassKey modelClass7 = Reflection.a(SprkSessionViewModel.class);
		String qualifiedName7 = modelClass7.getQualifiedName();
		if(qualifiedName7 != null)
		{
			viewModel = (SprkSessionViewModel)provider7.get(modelClass7, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName7);
		}
		else
		{
			Logger5.fail("Local and anonymous classes can not be ViewModels");
		}
		return viewModel;
		case 9:
		((VideoActivity)target).finish();
		return unit;
		case 10:
		WorkContinuationImpl workContinuationImpl = (WorkContinuationImpl)target;
		String tag = WorkContinuationHelper.TAG;
		WorkManagerImpl workManagerImpl = workContinuationImpl.a;
		WorkDatabase workDatabase = workManagerImpl.c;
		HashSet hashSet = new HashSet();
		hashSet.addAll(workContinuationImpl.d);
		HashSet continuationAndAllPrerequisites = WorkContinuationImpl.b(workContinuationImpl);
		// If any id here also appears in the continuation or any of its prerequisites, the graph
		// has a cycle and nothing is enqueued.
		Iterator iterator = hashSet.iterator();
		// i stays 1 when one of the ids is also among the prerequisites, which means a cycle
		do
		{
			if(!iterator.hasNext())
			{
				hashSet.removeAll(workContinuationImpl.d);
				i = 0;
				break;
			}
		} while(!continuationAndAllPrerequisites.contains((String)iterator.next()));
		if(i == 0)
		{
			ActivitiesTabViews workTimer = workManagerImpl.b;
			// m() sits in finally, so it runs even if enqueue or process throws. s() is reached
			// only when both complete.
			workDatabase.b();
			boolean bool = false;
			try
			{
				ContinuationHelper.enqueue(workDatabase, workTimer, workContinuationImpl);
				bool = WorkContinuationHelper.process(workContinuationImpl);
				workDatabase.s();
			}
			finally
			{
				workDatabase.m();
			}
			// Schedulers run only when process reported true.
			if(bool)
			{
				WorkSchedulers.schedule(workTimer, workDatabase, workManagerImpl.e);
			}
		}
		else
		{
			Logger6.fail(workContinuationImpl, ")", "WorkContinuation has cycles (");
			unit = null;
		}
		return unit;
		case 11:
		WorkManagerImpl workManagerImpl2 = (WorkManagerImpl)target;
		WorkDatabase workDatabase2 = workManagerImpl2.c;
		Context context = workManagerImpl2.a;
		String str = JobSchedulerHelper.TAG;
		// On API 34 and later, every job of that scheduler is cancelled first. The pending jobs
		// below are then cancelled one by one by id.
		if(Build.VERSION.SDK_INT >= 34)
		{
			NotificationHelper.getJobScheduler(context).cancelAll();
		}
		JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
		ArrayList jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
		// A null or empty list means there is nothing to cancel.
		if(jobs != null && !jobs.isEmpty())
		{
			Iterator jobIterator = jobs.iterator();
			while(jobIterator.hasNext())
			{
				JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo)jobIterator.next()).getId());
			}
		}
		WorkSpecDao workSpecDao = workDatabase2.z();
		((Number)ClientConnectionBase.runOnDatabase(workSpecDao.a, false, true, new ClearJobsTask((byte)8))).intValue();
		// Rescheduling comes after the clear, so it runs against the cleared state.
		WorkSchedulers.schedule(workManagerImpl2.b, workDatabase2, workManagerImpl2.e);
		return unit;
		default:
		// Any kind above 10 treats the target as a Worker.
		return ((Worker)target).c();
		}
	}
}
