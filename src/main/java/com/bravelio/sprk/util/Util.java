/*
 * Static helpers for the app: Gson construction with the app's model type adapters and a UTC date
 * adapter, fullscreen image dialogs, downloading an explore program, turning a program file into a
 * new program, reflective lookup of annotated methods, and device checks. The public buildGson
 * overloads all end in the private two-argument one. The three fullscreen image methods share
 * getFullscreenImageDialogInternal, which builds an unshown dialog and returns its views in a
 * DialogPrepResult. Each caller then loads the image, hides the progress bar and error text as the
 * load resolves, and shows the dialog. downloadProgram fetches on a background thread and posts
 * the result to the main looper before touching any UI.
 */
package com.bravelio.sprk.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.bravelio.android.convenience.Animation;
import com.bravelio.android.convenience.Color;
import com.bravelio.android.convenience.Frame;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.detailrows.ProgramFileDownloadListener;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.FirmwareAsset;
import com.bravelio.sprk.model.FirmwareManifest;
import com.bravelio.sprk.model.Image;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.ScannerResponse;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.typeadapters.CanvasTypeTypeAdapter;
import com.bravelio.sprk.model.typeadapters.ChallengeTypeAdapter;
import com.bravelio.sprk.model.typeadapters.ContentTypeAdapter;
import com.bravelio.sprk.model.typeadapters.FirmwareAssetTypeAdapter;
import com.bravelio.sprk.model.typeadapters.FirmwareManifestTypeAdapter;
import com.bravelio.sprk.model.typeadapters.ImageTypeAdapter;
import com.bravelio.sprk.model.typeadapters.MatrixAnimationTypeAdaptor;
import com.bravelio.sprk.model.typeadapters.MatrixColorTypeAdaptor;
import com.bravelio.sprk.model.typeadapters.MatrixFrameTypeAdaptor;
import com.bravelio.sprk.model.typeadapters.ProgramFileTypeAdapter;
import com.bravelio.sprk.model.typeadapters.ProgramTypeAdapter;
import com.bravelio.sprk.model.typeadapters.ScannerResponseTypeAdapter;
import com.bravelio.sprk.model.typeadapters.WorkbenchServerErrorTypeAdapter;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.repositories.program.ExploreProgramRepository;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError;
import com.bravelio.sprk.widget.AlertModal;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public abstract class Util {
	public static final String GENERIC_BINARY_MIME = "application/octet-stream";
	public static final String GENERIC_EXTENSION = "lab";

	/**
	 * Builds a GSON object configured with appropriate type adapters for this application.
	 *
	 * @param disableHtmlEscaping If true, will preserve HTML characters in the output. If false, HTML characters will be escaped to allow their use in HTML contexts
	 * @return The GSON object
	 */
	private static Gson buildGson( boolean disableHtmlEscaping, String dateFormatString ) {
		// A null or empty format falls back to the adapter's no-argument constructor, so passing
		// "" behaves the same as passing null.
		GsonUTCDateAdapter dateAdaptor = dateFormatString != null && !dateFormatString.isEmpty() ? new GsonUTCDateAdapter( dateFormatString ) : new GsonUTCDateAdapter();

		// Gson's registerTypeAdapter binds each adapter to exactly that class and not to its
		// subclasses, so a new model type needs its own registration here.
		GsonBuilder builder = new GsonBuilder()
				.registerTypeAdapter( ProgramFile.class, new ProgramFileTypeAdapter() )
				.registerTypeAdapter( Date.class, dateAdaptor )
				.registerTypeAdapter( CanvasType.class, new CanvasTypeTypeAdapter() )
				.registerTypeAdapter( Image.class, new ImageTypeAdapter() )
				.registerTypeAdapter( FirmwareManifest.class, new FirmwareManifestTypeAdapter() )
				.registerTypeAdapter( FirmwareAsset.class, new FirmwareAssetTypeAdapter() )
				.registerTypeAdapter( Animation.class, new MatrixAnimationTypeAdaptor() )
				.registerTypeAdapter( Color.class, new MatrixColorTypeAdaptor() )
				.registerTypeAdapter( Frame.class, new MatrixFrameTypeAdaptor() )
				.registerTypeAdapter( Content.class, new ContentTypeAdapter() )
				.registerTypeAdapter( Program.class, new ProgramTypeAdapter() )
				.registerTypeAdapter( Challenge.class, new ChallengeTypeAdapter() )
				.registerTypeAdapter( ScannerResponse.class, new ScannerResponseTypeAdapter() )
				.registerTypeAdapter( WorkbenchServerError.class, new WorkbenchServerErrorTypeAdapter() );

		if ( disableHtmlEscaping ) {
			builder.disableHtmlEscaping();
		}

		return builder.create();
	}

	/**
	 * Shows the dialog at once with the placeholder drawable while Glide loads the Uri; the same
	 * drawable also serves as the error image.
	 */
	public static void showFullscreenImageDialog( final Context context, Uri imageUri ) {
		final DialogPrepResult prep = getFullscreenImageDialogInternal( context );

		RequestBuilder<Drawable> request = Glide.with( context )
                                                                 .load( imageUri )
				                                              .placeholder( R.drawable.program_placeholder )
				                                              .error( R.drawable.program_placeholder );
		// Returning false from either callback lets Glide apply the loaded or error drawable to
		// the view; returning true stops Glide from updating the target.
		request.listener( new RequestListener<Drawable>() {
			@Override
			public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,
					DataSource dataSource, boolean isFirstResource ) {
				prep.networkErrorMessage.setVisibility( View.GONE );
				prep.progressBar.setVisibility( View.GONE );
				return false;
			}

			@Override
			public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource ) {
				prep.progressBar.setVisibility( View.GONE );

				// With no data connection the error text is shown and true is returned, so the
				// view keeps the placeholder instead of the error drawable. Any other failure
				// hides the text and lets Glide show the error drawable.
				if ( !ContextUtils.isDataAvailable( context ) ) {
					prep.networkErrorMessage.setVisibility( View.VISIBLE );
					return true;
				} else {
					prep.networkErrorMessage.setVisibility( View.GONE );
				}

				return false;
			}
		} );
		request.into( prep.fullscreenImage );

		prep.dialog.show();
	}

	/**
	 * Does nothing when context is null. DiskCacheStrategy.DATA caches the fetched source data, so
	 * viewing the same URL again can skip the network.
	 */
	public static void showFullscreenImageDialog( final Context context, String imageUrl, final String fallbackUrl ) {
		if ( context == null ) {
			return;
		}

		final DialogPrepResult prep = getFullscreenImageDialogInternal( context );

		RequestBuilder<Drawable> request = Glide.with( context ).load( imageUrl )
				.diskCacheStrategy( DiskCacheStrategy.DATA )
				.placeholder( R.drawable.program_placeholder )
				.error( R.drawable.program_placeholder );
		request.listener( new RequestListener<Drawable>() {
			@Override
			public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,
					DataSource dataSource, boolean isFirstResource ) {
				prep.networkErrorMessage.setVisibility( View.GONE );
				prep.progressBar.setVisibility( View.GONE );
				return false;
			}

			@Override
			public boolean onLoadFailed( GlideException e, Object model, final Target<Drawable> target, boolean isFirstResource ) {
				// The progress bar is hidden here on the first failure, so the fallback listener
				// below only has to manage the error text.
				prep.progressBar.setVisibility( View.GONE );

				// Without a fallback URL, returning false lets Glide show the error drawable, and
				// the network error text stays as the layout sets it.
				if ( TextUtils.isEmpty( fallbackUrl ) ) {
					return false;
				}

				// The fallback request reuses the same cache strategy and drawables as the first
				// attempt.
				RequestBuilder<Drawable> request = Glide.with( context ).load( fallbackUrl )
						.diskCacheStrategy( DiskCacheStrategy.DATA )
						.placeholder( R.drawable.program_placeholder )
						.error( R.drawable.program_placeholder );

				request.listener( new RequestListener<Drawable>() {
					@Override
					public boolean onResourceReady( Drawable resource, Object model, Target<Drawable> target,
							DataSource dataSource, boolean isFirstResource ) {
						prep.networkErrorMessage.setVisibility( View.GONE );
						return false;
					}

					@Override
					public boolean onLoadFailed( GlideException e, Object model, Target<Drawable> target, boolean isFirstResource ) {
						// Same rule as the Uri overload: with no data connection, show the text
						// and keep the placeholder; otherwise hide the text and let the error
						// drawable through.
						if ( !ContextUtils.isDataAvailable( context ) ) {
							prep.networkErrorMessage.setVisibility( View.VISIBLE );
							return true;
						} else {
							prep.networkErrorMessage.setVisibility( View.GONE );
						}
						return false;
					}
				} );
				// Posted to the main looper so the fallback starts after this failure callback has
				// returned. It runs on the main thread that Glide's into() requires and targets
				// the same ImageView.
				new Handler( Looper.getMainLooper() ).post( () -> request.into( prep.fullscreenImage ) );

				// Returns true once a fallback load has been scheduled.
				return true;
			}
		} );
		request.into( prep.fullscreenImage );
		// The dialog is shown before either load finishes; the listeners update it as results
		// arrive.
		prep.dialog.show();
	}

	/**
	 * HTML escaping stays on; only the date format varies.
	 */
	public static Gson buildGson( String dateFormatString ) {
		return buildGson( false, dateFormatString );
	}

	/**
	 * Builds a GSON object configured with appropriate type adapters for this application.
	 *
	 * @param disableHtmlEscaping If true, will preserve HTML characters in the output. If false, HTML characters will be escaped to allow their use in HTML contexts
	 * @return The GSON object
	 */
	public static Gson buildGson( boolean disableHtmlEscaping ) {
		return buildGson( disableHtmlEscaping, null );
	}

	/**
	 * Builds a GSON object configured with appropriate type adapters for this application.
	 *
	 * @return The GSON object
	 */
	public static Gson buildGson() {
		return buildGson( false );
	}

	/**
	 * Mutates programFile. When it has no challenge id, it gets a fresh random UUID as its
	 * identifier and a toast announces the copy. With a challenge id, the existing identifier is
	 * kept and no toast appears. The title is made unique through ContentManager, and the modified
	 * date is set to now.
	 */
	public static Program createProgramFromProgramFile( final Context context, ProgramFile programFile ) {
		Program program = new Program();
		program.setCanvasType( programFile.getCanvasType() );

		if ( TextUtils.isEmpty( programFile.getChallengeCwistId() ) ) {
			programFile.setIdentifier( UUID.randomUUID().toString() );
		}

		program.setCwistId( programFile.getIdentifier() );

		program.setTitle( ContentManager.getUniqueProgramName( context, programFile.getName() ) );
		program.setDescription( programFile.getSummary() );
		program.setModifiedDate( new Date() );
		program.setRobots( programFile.getRobotTypes() );

		if ( TextUtils.isEmpty( programFile.getChallengeCwistId() ) ) {
			ContextUtils.showToast( context, R.string.program_copied, program.getCanvasTypeIcon() );
		}

		return program;
	}

	/**
	 * The wait dialog is shown on the calling thread, and the GET runs through ThreadManager in
	 * the background. All outcome handling is posted to the main looper, which dismisses the wait
	 * dialog first. A successful response with no data shows an invalid-program alert. One with
	 * data has its title replaced by the given title, replaces the stored explore program, and
	 * goes to the listener as EXPLORE_PROGRAM. A failed response shows its error message in an
	 * alert.
	 */
	public static void downloadProgram( final Context context, final FragmentManager fragmentManager, final String downloadUrl, final String title, final ProgramFileDownloadListener programFileDownloadListener ) {
		final PleaseWaitDialogFragment pleaseWaitFragment = ContextUtils.showPleaseWaitDialog( fragmentManager );
		ThreadManager.INSTANCE.runInBackground( () -> {
			// The anonymous TypeToken subclass captures Program as the target type for the
			// response body.
			ServerResponse<Program>  response = ServerManager.INSTANCE.get( context, downloadUrl, null, new TypeToken<Program>() {}.getType() );
			final ServerResponse<Program> threadResponse = response;

			new Handler( Looper.getMainLooper() ).post( new Runnable() {
				public void run() {
					pleaseWaitFragment.dismiss();
					if ( threadResponse.isSuccessful() ) {

						if ( threadResponse.getData() == null ) {
							new AlertModal.Builder( context )
									.setTitle(R.string.error)
									.setBody(R.string.invalid_program_error_body)
									.show(fragmentManager);
							return;
						}

						Program program = threadResponse.getData();
						program.setTitle( title );

						ExploreProgramRepository.INSTANCE.replaceExploreProgram( program );

						programFileDownloadListener.onProgramReady( program, ProgramType.EXPLORE_PROGRAM );
					} else {
						new AlertModal.Builder( context )
								.setTitle( R.string.error )
								.setBody( threadResponse.getErrorMessage() )
								.show( fragmentManager );
					}
				}
			} );

			// The background task must yield a value; the outcome travels through the posted
			// Runnable instead, so null is returned.
			return null;
		} );
	}

	/**
	 * The dialog is configured and filled but not shown; callers show it after setting up the
	 * image. The close button dismisses it, and being cancelable lets the back key dismiss it too.
	 */
	private static DialogPrepResult getFullscreenImageDialogInternal( Context context ) {
		final Dialog dialog = new Dialog( context, R.style.FullScreenImage );
		// requestWindowFeature has to run before setContentView below, or Android throws because
		// content has already been added.
		dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialog.getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		dialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		View dialogRootView = LayoutInflater.from( context ).inflate( R.layout.dialog_fullscreen_image, null, false );

		final ImageView fullscreenImage = (ImageView)dialogRootView.findViewById( R.id.fullscreen_image );
		final ProgressBar progressBar = (ProgressBar)dialogRootView.findViewById( R.id.progress_bar );
		// Cast as ImageView to match the layout but kept as a plain View, since only its click
		// listener is used.
		final View closeButton = (ImageView)dialogRootView.findViewById( R.id.close_button );
		final TextView networkErrorMessage = (TextView)dialogRootView.findViewById( R.id.error_message );

		closeButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				dialog.dismiss();
			}
		} );

		dialog.setContentView(dialogRootView);
		dialog.setCancelable( true );

		return new DialogPrepResult( dialog, fullscreenImage, progressBar, networkErrorMessage );
	}

	/**
	 * Gets a list of methods from the class and it's super classes
	 * @param clazz The class
	 * @param annotationClass The annotation class we are searching for
	 * @return The annotated methods
	 */
	public static List<Method> getMethodsAnnotatedWith(final Class<?> clazz, final Class<? extends Annotation> annotationClass) {
		final List<Method> methods = new ArrayList<Method>();
		Class<?> cls = clazz;
		while (cls != Object.class) {
			final List<Method> caMethod = new ArrayList<Method>(Arrays.asList(cls.getDeclaredMethods()));
			for (final Method method : caMethod) {
				if (method.isAnnotationPresent(annotationClass)) {
					methods.add(method);
				}
			}
			// move to the upper class in the hierarchy in search for more methods
			cls = cls.getSuperclass();
		}
		return methods;
	}

	/**
	 * Picks a digit count from 1 to 9 and appends that many digits, each from 1 to 9. The result
	 * therefore never contains a zero and is at most 999999999, within int range. For example, 3
	 * digits drawn as 4, 7 and 2 give 472.
	 */
	public static int getRandomLikeCount() {
		Random r = new Random();
		int numberOfDigits = r.nextInt( 9 ) + 1;

		StringBuilder sb = new StringBuilder();
		for ( int i = 1; i <= numberOfDigits; i++ ) {
			sb.append( r.nextInt( 9 ) + 1 );
		}

		return Integer.parseInt( sb.toString() );
	}

	public static List<ISensorData> getSimulatedSensorData( String programTitle, List<ISensorData> currentData ) {
		// Null or empty input returns an empty fixed-size list from Arrays.asList().
		if ( currentData == null || currentData.isEmpty() ) {
			return Arrays.asList();
		}

		int sign = 1;
		float oldX = 0;
		float oldY = 0;
		float newX = 0;
		float newY = 0;
		Random r = new Random();

		for ( ISensorData data : currentData ) {
			if ( data instanceof VelocitySensor ) {
				oldX = ( ( VelocitySensor )data ).getX();
				oldY = ( ( VelocitySensor )data ).getY();
			}

			// change sign at random
			if ( r.nextInt( 101 ) >= 90 ) {
				sign = -1;
			}

			if ( r.nextInt( 101 ) >= 90 ) {
				sign = 1;
			}

			//introduce slight randomness
			float noiseX = NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, 40f, 75f );
			float noiseY = NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, 8f, 15f );
			float noiseAccelerometerX = NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, 120f, 180f );
			float noiseAccelerometerY = NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, 15f, 30f );
			float noiseLocationX = 0;
			float noiseLocationY = 0;

			if ( data instanceof LocationSensor ) {
				noiseLocationX = ( ( LocationSensor )data ).getX();
				noiseLocationY = ( ( LocationSensor )data ).getY();
			}

			r.nextInt( 61 );
			r.nextInt( 21 );
			r.nextInt( 11 );
			r.nextInt( 35 );
			r.nextInt( 15 );
			r.nextInt( 5 );

			//accelerometer
			NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, -0.2f, 0.2f );
			NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, -2f, -1.5f );
			NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, -1f, -0.5f );

			//location
			NumberUtils.convertBetweenRanges( r.nextFloat(), 0f, 1f, 0, 120000f );
		}

		return Arrays.asList();
	}

	/**
	 * matches() needs the whole DEVICE string to fit the pattern, and .+ needs at least one
	 * character. So "abc_cheets" and "cheets_abc" pass, while a bare "cheets_" does not.
	 */
	public static boolean isChromebook() {
		String device = Build.DEVICE;
		return device != null && ( device.matches( ".+_cheets" ) || device.matches( "cheets_.+" ) );
	}

	/**
	 * Returns whether or not the application is running on an Amazon Kindle device.
	 */
	public static boolean isRunningOnKindleDevice(){
		// Both strings are lowercased so the checks ignore case; for example, manufacturer
		// "Amazon" with model "KFTT" passes through the "kf" test.
		String manufacturer = Build.MANUFACTURER.toLowerCase();
		String model = Build.MODEL.toLowerCase();
		return manufacturer.contains("amazon") && (model.contains("kindle") || model.toLowerCase().contains("kf"));
	}

	/**
	 * context must be a BaseActivity, or the cast throws ClassCastException; the editor is opened
	 * through its loadEditor.
	 */
	public static void loadCanvas( Context context, Program program, Boolean readOnly ) {
		((com.bravelio.sprk.ui.BaseActivity) context).loadEditor( program, readOnly );
	}

	/**
	 * A null bitmap shows nothing. Since the bitmap is already in memory, the progress bar and
	 * error text are hidden up front and the image is set directly.
	 */
	public static void showFullscreenImageBitmapDialog( Context context, Bitmap imageBitmap ) {
		if ( imageBitmap == null ) {
			return;
		}

		final DialogPrepResult prep = getFullscreenImageDialogInternal( context );
		prep.networkErrorMessage.setVisibility( View.GONE );
		prep.progressBar.setVisibility( View.GONE );

		prep.fullscreenImage.setImageBitmap( imageBitmap );

		prep.dialog.show();
	}

	/**
	 * Carries the dialog and the three views the image loaders update; the fields are
	 * package-private, and Util's listeners read them directly.
	 */
	public static class DialogPrepResult {
		public DialogPrepResult( Dialog dialog, ImageView fullscreenImage, ProgressBar progressBar, TextView networkErrorMessage ) {
			this.dialog = dialog;
			this.fullscreenImage = fullscreenImage;
			this.progressBar = progressBar;
			this.networkErrorMessage = networkErrorMessage;
		}

		Dialog dialog;
		ImageView fullscreenImage;
		ProgressBar progressBar;
		TextView networkErrorMessage;
	}
}
