/*
 * Shows the splash layout, runs a looping logo animation, and decides when the splash ends. Each
 * resume rebuilds the animation, then ends the splash at once if AppVersionHelper.configReady is
 * set. Otherwise, with a context, it resets uploading programs and either asks the
 * AccountViewModel to refresh an unexpired stored token or goes straight to proceedToNextScreen.
 * The refresh result is observed from onCreate, which runs before any onResume. finishSplash
 * reports to the host SplashActivity through its isSplashDone flag and tryProceed. The running
 * AnimatorSet lives in a field so that a rebuild, a configuration change or view destruction can
 * cancel it.
 */
package com.bravelio.sprk.widget;

import android.animation.AnimatorSet;
import androidx.fragment.app.FragmentActivity;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravelio.sprk.R;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.ActionHandler;
import unnamed.AppVersionHelper;
import unnamed.BaseFragment;
import unnamed.ChartDataObserver;
import com.bravelio.sprk.account.model.Instructor;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;
import unnamed.CommonHelpers;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.account.model.Profile;
import unnamed.ViewModelCreator;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.ThreadPoolType;

/*
  Initial splash screen fragment that shows up in [SplashActivity]
 */
public final class SplashFragment extends BaseFragment
{
    /**
     * The three image fields are set in onViewCreated; updateLogoAnimation raises
     * UninitializedPropertyAccessException if any is still null, so it needs the view to exist
     * first.
     */
    public ImageView eduLogo;
    public ImageView bravelioFace;
    public ImageView bravelioEye;
    /**
     * Created on the first getValue(); onCreate and onResume both read it as a
     * AccountViewModel.
     */
    public final Lazy viewModel;
    /**
     * The animation now running, or null when none is; updateLogoAnimation replaces it and
     * onDestroyView clears it.
     */
    private AnimatorSet logoAnimatorSet;

    public SplashFragment()
    {
        ViewModelCreator creator = new ViewModelCreator(this, (byte) 2);
        viewModel = LazyKt.lazy(creator);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        AccountViewModel model = (AccountViewModel) viewModel.getValue();
        // Registered with the fragment as lifecycle owner in onCreate, so the observer is in place
        // before onResume can start a refresh.
        ChartDataObserver observer = new ChartDataObserver(this, (byte) 5);
        model.getRefreshResponse().observe(this, observer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        // getClass() here only forces a NullPointerException if the inflater is null.
        inflater.getClass();

        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View view = inflater.inflate(R.layout.fragment_splash, parent, false);
        return view;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Runs before the configReady check, so the animation is rebuilt on every resume, even one
        // that ends the splash right away.
        updateLogoAnimation();
        boolean configReady = AppVersionHelper.configReady;
        if(configReady == true)
        {
            finishSplash();
        }
        else
        {
            // Without a context (fragment detached) nothing further happens on this resume.
            if(getContext() != null)
            {
                ContentManager.INSTANCE.resetUploadingPrograms();
                Context context = getContext();
                if(context != null)
                {
                    // A token that is not expired is refreshed; an expired one skips the refresh
                    // and goes on at once. The second argument is passed as it stands.
                    if(PrefsManager.isUserTokenExpired(context, true) == false)
                    {
                        // The stored role picks the account type. Missing preferences or a missing
                        // key count as a student.
                        Profile userAccount = PrefsManager.isSavedTokenForAnInstructor(context)
                                ? new Instructor()
                                : new Student();

                        AccountViewModel model = (AccountViewModel) viewModel.getValue();
                        // Launched in the view model's scope with the account as input; its
                        // refreshResponse, observed in onCreate, ends the splash.
                        model.refreshUserToken(false, false, userAccount, true);
                    }
                    else
                    {
                        // No refresh is started here, so the splash ends without waiting on the
                        // view model.
                        proceedToNextScreen();
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Only the face and eye views get the null check below; a missing logo view leaves eduLogo
        // null.
        eduLogo = (ImageView) view.findViewById(R.id.edu_logo);
        View faceView = view.findViewById(R.id.bravelio_face);
        // getClass() throws NullPointerException if the layout has no such view, before the cast.
        faceView.getClass();

        bravelioFace = (ImageView) faceView;
        View eyeView = view.findViewById(R.id.bravelio_eye);
        eyeView.getClass();

        bravelioEye = (ImageView) eyeView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The animators repeat without end, so the set must be cancelled here or it would keep
        // running against the destroyed views; nulling it stops a later rebuild from cancelling it
        // again.
        if(logoAnimatorSet != null)
        {
            logoAnimatorSet.cancel();
            logoAnimatorSet = null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        // getClass() acts only as a null check on newConfig.
        newConfig.getClass();
        super.onConfigurationChanged(newConfig);
        // The animation is rebuilt so the power-save choice is made again after the change.
        updateLogoAnimation();
    }

    @Override
    public final String getPageName()
    {
        return "splash screen";
    }

    /*
      Handle analytics and display next screen.
     */
    public final void proceedToNextScreen()
    {
        Activity activity = getActivity();
        // A finishing activity gets neither the sign-in call nor finishSplash.
        if(activity != null && !activity.isFinishing())
        {
            AccountManager analytics = AccountManager.INSTANCE;
            // isSignedIn gets a handler built from this activity; finishSplash is called straight
            // after isSignedIn returns.
            analytics.isSignedIn(new ActionHandler(activity, (byte) 12));
            finishSplash();
        }
    }

    /*
      Tells the hosting SplashActivity, once, that the splash is done.
     */
    public final void finishSplash()
    {
        try
        {
            FragmentActivity host = getActivity();
            SplashActivity activity;
            // Any host that is not a SplashActivity, including no host at all, leaves activity
            // null and the method does nothing.
            if(host instanceof SplashActivity)
            {
                activity = (SplashActivity) host;
            }
            else
            {
                activity = null;
            }

            if(activity != null)
            {
                boolean isSplashDone = activity.isSplashDone;
                // The flag is checked and then set before tryProceed, so tryProceed runs only
                // while the flag is still false, even when both the configReady path and another
                // path call finishSplash.
                if(isSplashDone == false)
                {
                    activity.isSplashDone = true;
                    activity.tryProceed();
                }
            }
        }
        catch (ClassCastException e)
        {
            FragmentActivity host;
            // The message is the host's toString(), or null when getActivity() returns null,
            // joined with the fixed text.
            throw new ClassCastException(CommonHelpers.concat((host = getActivity()) != null ? host.toString() : null, " must implement SplashLoadCallBack"));

        }
    }

    /*
      If the device is in power save mode, then show the edu logo by itself. Otherwise, animate in the
      Bravelio + edu logo
     */
    public final void updateLogoAnimation()
    {
        Object systemService = null;
        Context context = getActivity();
        if(context != null)
        {
            // "power" is Context.POWER_SERVICE. With no activity, no PowerManager is found and the
            // method returns, leaving views and any running set as they are.
            systemService = context.getSystemService("power");
        }

        PowerManager powerManager = null;
        if(systemService instanceof PowerManager)
        {
            powerManager = (PowerManager) systemService;
        }

        if(powerManager != null)
        {
            // The old set is cancelled before a new one is built; without this, each resume would
            // add another set of endless animators on the same views.
            if(logoAnimatorSet != null)
            {
                logoAnimatorSet.cancel();
                logoAnimatorSet = null;
            }
            // The check happens only when this method runs (resume or configuration change), so
            // switching power save while the splash is shown does not change the animation.
            boolean isPowerSaveMode = powerManager.isPowerSaveMode();
            ImageView eduLogo = this.eduLogo;
            // In power save, only the logo is shown. The Bravelio face and eye are hidden and
            // nothing animates.
            if(isPowerSaveMode == true)
            {
                // A null view field raises UninitializedPropertyAccessException with the field's
                // name.
                if(eduLogo == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("eduLogo");
                    throw null;
                }
                else
                {
                    eduLogo.setVisibility(View.VISIBLE);
                    ImageView bravelioFace = this.bravelioFace;
                    if(bravelioFace == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("bravelioFace");
                        throw null;
                    }
                    else
                    {
                        bravelioFace.setVisibility(View.GONE);
                        ImageView bravelioEye = this.bravelioEye;
                        if(bravelioEye == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("bravelioEye");
                            throw null;
                        }
                        else
                        {
                            bravelioEye.setVisibility(View.GONE);
                        }
                    }
                }
            }
            else
            {
                // Full branch: all three views are made visible before their alpha is animated.
                if(eduLogo == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("eduLogo");
                    throw null;
                }
                else
                {
                    eduLogo.setVisibility(View.VISIBLE);
                    ImageView bravelioFace = this.bravelioFace;
                    if(bravelioFace == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("bravelioFace");
                        throw null;
                    }
                    else
                    {
                        bravelioFace.setVisibility(View.VISIBLE);
                        ImageView bravelioEye = this.bravelioEye;
                        if(bravelioEye == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("bravelioEye");
                            throw null;
                        }
                        else
                        {
                            bravelioEye.setVisibility(View.VISIBLE);
                            eduLogo = this.eduLogo;
                            if(eduLogo == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("eduLogo");
                                throw null;
                            }
                            else
                            {
                                bravelioFace = this.bravelioFace;
                                if(bravelioFace == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("bravelioFace");
                                    throw null;
                                }
                                else
                                {
                                    bravelioEye = this.bravelioEye;
                                    if(bravelioEye == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("bravelioEye");
                                        throw null;
                                    }
                                    else
                                    {
                                        // Keyframe fractions are shares of the 2667 ms loop: the
                                        // logo has alpha 0 until about 833 ms (0.3125), fades in
                                        // by about 1233 ms (0.4624), stays at 1 until about 2133
                                        // ms (0.7999), and fades out by 2667 ms.
                                        Keyframe logoKeyframe0 = Keyframe.ofFloat(0.0f, 0.0f);
                                        logoKeyframe0.getClass();

                                        Keyframe logoKeyframe1 = Keyframe.ofFloat(0.31246093f, 0.0f);
                                        logoKeyframe1.getClass();

                                        Keyframe logoKeyframe2 = Keyframe.ofFloat(0.4624422f, 1.0f);
                                        logoKeyframe2.getClass();

                                        Keyframe logoKeyframe3 = Keyframe.ofFloat(0.7999f, 1.0f);
                                        logoKeyframe3.getClass();

                                        Keyframe logoKeyframe4 = Keyframe.ofFloat(1.0f, 0.0f);
                                        logoKeyframe4.getClass();

                                        // The asList/toArray round trip and the copyOf below each
                                        // give a Keyframe array in the same order for the varargs
                                        // call.
                                        Keyframe[] logoKeyframes = ArraysKt.asList(new Keyframe[] {logoKeyframe0, logoKeyframe1, logoKeyframe2, logoKeyframe3, logoKeyframe4}).toArray(new Keyframe[0]);
                                        PropertyValuesHolder logoAlpha = PropertyValuesHolder.ofKeyframe("alpha", Arrays.copyOf(logoKeyframes, logoKeyframes.length));
                                        ObjectAnimator animator0 = ObjectAnimator.ofPropertyValuesHolder(eduLogo, logoAlpha);
                                        animator0.getClass();
                                        animator0.setDuration(2667L);
                                        // A repeat count of -1 is ValueAnimator.INFINITE, so the
                                        // animator loops until the set is cancelled.
                                        animator0.setRepeatCount(-1);
                                        // The face keyframes mirror the logo's at the same
                                        // fractions: at each keyframe the two alphas add up to 1,
                                        // so the face shows while the logo is hidden and the
                                        // reverse.
                                        Keyframe faceKeyframe0 = Keyframe.ofFloat(0.0f, 1.0f);
                                        faceKeyframe0.getClass();

                                        Keyframe faceKeyframe1 = Keyframe.ofFloat(0.31246093f, 1.0f);
                                        faceKeyframe1.getClass();

                                        Keyframe faceKeyframe2 = Keyframe.ofFloat(0.4624422f, 0.0f);
                                        faceKeyframe2.getClass();

                                        Keyframe faceKeyframe3 = Keyframe.ofFloat(0.7999f, 0.0f);
                                        faceKeyframe3.getClass();

                                        Keyframe faceKeyframe4 = Keyframe.ofFloat(1.0f, 1.0f);
                                        faceKeyframe4.getClass();

                                        Keyframe[] faceKeyframes = ArraysKt.asList(new Keyframe[] {faceKeyframe0, faceKeyframe1, faceKeyframe2, faceKeyframe3, faceKeyframe4}).toArray(new Keyframe[0]);
                                        PropertyValuesHolder faceAlpha = PropertyValuesHolder.ofKeyframe("alpha", Arrays.copyOf(faceKeyframes, faceKeyframes.length));
                                        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(bravelioFace, faceAlpha);
                                        animator1.getClass();
                                        animator1.setDuration(2667L);
                                        animator1.setRepeatCount(-1);
                                        // The eye fades with the same keyframes as the face, so
                                        // the two appear and disappear together.
                                        Keyframe eyeKeyframe0 = Keyframe.ofFloat(0.0f, 1.0f);
                                        eyeKeyframe0.getClass();

                                        Keyframe eyeKeyframe1 = Keyframe.ofFloat(0.31246093f, 1.0f);
                                        eyeKeyframe1.getClass();

                                        Keyframe eyeKeyframe2 = Keyframe.ofFloat(0.4624422f, 0.0f);
                                        eyeKeyframe2.getClass();

                                        Keyframe eyeKeyframe3 = Keyframe.ofFloat(0.7999f, 0.0f);
                                        eyeKeyframe3.getClass();

                                        Keyframe eyeKeyframe4 = Keyframe.ofFloat(1.0f, 1.0f);
                                        eyeKeyframe4.getClass();

                                        Keyframe[] eyeKeyframes = ArraysKt.asList(new Keyframe[] {eyeKeyframe0, eyeKeyframe1, eyeKeyframe2, eyeKeyframe3, eyeKeyframe4}).toArray(new Keyframe[0]);
                                        PropertyValuesHolder eyeAlpha = PropertyValuesHolder.ofKeyframe("alpha", Arrays.copyOf(eyeKeyframes, eyeKeyframes.length));
                                        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(bravelioEye, eyeAlpha);
                                        animator2.getClass();
                                        animator2.setDuration(2667L);
                                        animator2.setRepeatCount(-1);
                                        // The blink scales the eye vertically: full height until
                                        // about 133 ms (0.05), flat at about 200 ms (0.075), back
                                        // to full at about 267 ms (0.1) of each 2667 ms loop.
                                        Keyframe blinkKeyframe0 = Keyframe.ofFloat(0.0f, 1.0f);
                                        blinkKeyframe0.getClass();

                                        Keyframe blinkKeyframe1 = Keyframe.ofFloat(0.04999375f, 1.0f);
                                        blinkKeyframe1.getClass();

                                        Keyframe blinkKeyframe2 = Keyframe.ofFloat(0.07499062f, 0.0f);
                                        blinkKeyframe2.getClass();

                                        Keyframe blinkKeyframe3 = Keyframe.ofFloat(0.0999875f, 1.0f);
                                        blinkKeyframe3.getClass();

                                        Keyframe[] blinkKeyframes = ArraysKt.asList(new Keyframe[] {blinkKeyframe0, blinkKeyframe1, blinkKeyframe2, blinkKeyframe3}).toArray(new Keyframe[0]);
                                        PropertyValuesHolder eyeBlink = PropertyValuesHolder.ofKeyframe("scaleY", Arrays.copyOf(blinkKeyframes, blinkKeyframes.length));
                                        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(bravelioEye, eyeBlink);
                                        animator3.getClass();
                                        animator3.setDuration(2667L);
                                        animator3.setRepeatCount(-1);
                                        AnimatorSet set = new AnimatorSet();
                                        // All four animators share the 2667 ms duration and
                                        // endless repeat and start together, so the crossfade and
                                        // the blink stay in step on every loop.
                                        set.playTogether(animator0, animator1, animator2, animator3);
                                        set.start();
                                        logoAnimatorSet = set;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
