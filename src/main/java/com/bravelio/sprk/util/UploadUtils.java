package com.bravelio.sprk.util;

import kotlin.Unit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.config.ConfigManager;
import com.bravelio.sprk.programs.interfaces.MediaChoiceListener;
import com.bravelio.sprk.programs.interfaces.MediaChooser;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.widget.AlertModal;

import kotlin.jvm.functions.Function0;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

public abstract class UploadUtils {

    protected static final int MAX_IMAGE_DIMEN = 2048; // Max width or height of an image to upload

    // Request codes put into the chooser intent and matched again when its result comes back
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 42,
                            REQUEST_CODE_CHOOSE_IMAGE = 43;

    /**
     * One static listener serves every chooser launch and forwards each result to
     * onMediaChooserResult.
     */
    private static final MediaChoiceListener MEDIA_CHOICE_LISTENER = (requestCode, resultCode, data, context, fm, listener) -> {
        onMediaChooserResult(requestCode, resultCode, data, context, fm, listener);
    };

    private static final int MENU_ITEM_IMAGE = 0;
    private static final int MENU_ITEM_VIDEO = 1;

    public interface DurationCallback {
        void onDurationFound(float duration);
    }

    public interface MediaVerifiedListener {
        void onMediaVerified(Context context, Uri mediaUri, boolean isVideo);
        void onMediaVerifyFailed(Context context, FragmentManager fragmentManager, int errorResId);
    }

    /**
     * Looks up a video's duration and posts it to the callback on the main thread, or -1 if the
     * video cannot be opened
     */
    public static Unit startVideoDurationLookup(Context context, Uri videoUri, DurationCallback callback) {
        // MediaPlayer.create returns null when the Uri can't be opened, so the callback is reached
        // through a posted reportUnknownDuration instead.
        MediaPlayer player = MediaPlayer.create(context, videoUri);
        if (player == null) {
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            mainThreadHandler.post(() -> reportUnknownDuration(callback));
        } else {
            // Duration is in milliseconds; the player is released right after reading it so it
            // isn't held open.
            float duration = (float)player.getDuration();
            player.release();
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            mainThreadHandler.post(() -> {
                callback.onDurationFound(duration);
            });
        }
        // Always returns null; results arrive only through the callback.
        return null;
    }

    /**
     * Call-through method to handle media or video menu item selections to launch the media chooser.
     * @return true if the item was handled
     */
    public static boolean onUploadMenuItemSelected(MediaChooser chooser, MediaVerifiedListener listener, boolean requiresWifiForVideoUploads, Context context, FragmentManager fm, MenuItem item) {
        // These ids must match the ones added to the popup in onUploadMediaClicked.
        switch (item.getItemId()) {
            case MENU_ITEM_IMAGE:
                launchMediaChooser(false, chooser, listener);
                return true;
            case MENU_ITEM_VIDEO:
                if (requiresWifiForVideoUploads) {
                    checkWifiEnabledThenShowVideoChooser(context, fm, chooser, listener);
                } else {
                    launchMediaChooser(true, chooser, listener);
                }
                return true;
        }

        return false;
    }

    /**
     * Call-through method to handle resuls from the media chooser attached to an activity or
     * fragment.
     */
    public static void onMediaChooserResult(int requestCode, int resultCode, Uri data, Context context, FragmentManager fm, MediaVerifiedListener listener) {
        // A cancelled chooser or a missing Uri returns without calling the listener at all.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;

        if (requestCode == REQUEST_CODE_CHOOSE_VIDEO) {
            checkVideoDurationThenAttachMedia(data, context, fm, listener);
        } else if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            // Any mime type whose type contains "image" is accepted; anything else is reported as
            // a failure.
            if (ContextUtils.getMimeType(context, data).type().contains("image"))
                listener.onMediaVerified(context, data, false);
            else
                listener.onMediaVerifyFailed(context, fm, R.string.this_image_cannot_be_uploaded);
        }
    }

    /**
     * Shows a please-wait dialog while the video's duration is looked up, then either reports the
     * video as verified or shows an error if it is too long or its duration is unknown.
     */
    public static void checkVideoDurationThenAttachMedia(Uri mediaUri, Context context, FragmentManager fm, MediaVerifiedListener listener) {
        PleaseWaitDialogFragment pleaseWaitDialog = ContextUtils.showPleaseWaitDialog(fm);
        getVideoDurationAsync(mediaUri, context, duration -> {
            // Dismissed before any branch, so the wait dialog never outlives the lookup.
            pleaseWaitDialog.dismiss();

            // A negative duration means the length could not be found.
            if (duration < 0) {
                listener.onMediaVerifyFailed(context, fm, R.string.unknown_error_try_again);
            } else {
                float maxVideoDuration = ConfigManager.INSTANCE.getMaxVideoLength();

                // Milliseconds to minutes: 90000 ms gives 1.5 minutes, which fails a 1.0-minute
                // limit. A too-long video calls neither listener method, and with a null context
                // nothing is shown.
                if ((duration / 1000.0f) / 60.0f > maxVideoDuration) {
                    if (context != null) {
                        new AlertModal.Builder(context)
                                .setTitle(R.string.error)
                                .setBody(context.getString(R.string.sorry_video_too_long,(int)maxVideoDuration))
                                .show(fm);
                    }
                } else {
                    listener.onMediaVerified(context, mediaUri, true);
                }
            }
        });
    }

    /**
     * Checks to see if there's a wifi connection before launching the media chooser. Shows an
     * alert dialog if there isn't a WiFi connection to give the user a chance to back out or
     * continue.
     */
    private static void checkWifiEnabledThenShowVideoChooser(Context context, FragmentManager fm, MediaChooser chooser, MediaVerifiedListener listener) {
        if (ContextUtils.isWifiEnabled(context)) {
            launchMediaChooser(true, chooser, listener);
        } else {
            new AlertModal.Builder(context)
                    .setTitle(R.string.upload_media)
                    .setBody(R.string.wifi_recommended_when_uploading_video)
                    .setPositiveButtonText(R.string.upload)
                    .setNegativeButtonText(R.string.cancel)
                    .setPositiveActionListener(() -> {
                        launchMediaChooser(true, chooser, listener);
                        // The action listener must return a value; null is returned.
                        return null;
                    })
                    .withDestructivePositiveButton(true)
                    .show(fm);
        }
    }

    /**
     * Reports an unknown duration (-1) to the callback
     */
    public static void reportUnknownDuration(DurationCallback durationListener) {
        durationListener.onDurationFound(-1);
    }

    /**
     * Handles a click on the upload media button: warns when offline, otherwise lets the user
     * choose between image and video or launches the image chooser directly.
     */
    public static void onUploadMediaClicked(Context context, FragmentManager fm, boolean allowVideo, View anchorView, MediaChooser chooser, MediaVerifiedListener listener, boolean requiresWifiForVideoUploads, View view)
    {
        // The analytics event is tracked on every click, even when offline or when no media ends
        // up chosen.
        HashMap<String,String> props = new HashMap<>();
        props.put("type", "media");
        AnalyticsService.track(new AnalyticsEvent(context, "work uploaded", props));
        // The offline check and its alert use the clicked view's context, while the popup uses the
        // context argument.
        if (!ContextUtils.isDataAvailable(view.getContext()))
            new AlertModal.Builder(view.getContext())
                    .setTitle(R.string.no_internet_connection)
                    .setBody(R.string.cannot_add_media_while_offline)
                    .setPositiveButtonText(R.string.got_it)
                    .show(fm);
        else if (allowVideo) {
            PopupMenu popup = new PopupMenu(context, anchorView, Gravity.NO_GRAVITY);
            popup.getMenu().add(Menu.NONE, MENU_ITEM_IMAGE, MENU_ITEM_IMAGE, R.string.image);
            popup.getMenu().add(Menu.NONE, MENU_ITEM_VIDEO, MENU_ITEM_VIDEO, R.string.video);
            popup.setOnMenuItemClickListener(item -> onUploadMenuItemSelected(chooser, listener, requiresWifiForVideoUploads, context, fm, item));
            popup.show();
        } else {
            // Without video, the image chooser opens directly with no popup.
            launchMediaChooser(false, chooser, listener);
        }
    }

    public static View.OnClickListener getUploadMediaClickListener(Context context, FragmentManager fm, MediaChooser chooser, boolean allowVideo, View anchorView, boolean requiresWifiForVideoUploads, MediaVerifiedListener listener) {
        return view -> onUploadMediaClicked(context, fm, allowVideo, anchorView, chooser, listener, requiresWifiForVideoUploads, view);
    }

    private static void getVideoDurationAsync(Uri mediaUri, Context context, DurationCallback callback) {
        if (mediaUri != null) {
            // The lookup runs on a background pool, keeping media access off the main thread.
            ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, () -> startVideoDurationLookup(context, mediaUri, callback)); // do not do this on main thread
        } else {
            // A null Uri reports -1 right away, on the caller's thread.
            callback.onDurationFound(-1);
        }
    }

    /**
     * Builds a media file name of the form "<mediaIdentifier>.<extension>". Images always use
     * "jpg"; videos use the extension of their mime type, or "mp4" if none is found.
     * @param mediaUri - a Uri of a selected media file from the chooser dialog
     * @param mediaIdentifier - the identifying prefix for the file name
     */
    public static String generateMediaFileName(ContentResolver resolver, Uri mediaUri, boolean isVideo, String mediaIdentifier) {

        // Stays empty when the resolver reports no mime type.
        String extension = "";
        String mimeType = resolver.getType(mediaUri);

        if (mimeType != null) {

            if (mimeType.contains("/")) {
                try {
                    //Reject mime type content prefix (image/jpeg -> jpeg)
                    extension = mimeType.substring(mimeType.indexOf("/") + 1);
                } catch (IndexOutOfBoundsException ex) {
                    extension = getFileExtensionFromMimeType(mimeType);
                }
            } else {
                extension = getFileExtensionFromMimeType(mimeType);
            }
        }
        // Images always become "jpg", whatever mime type was found.
        if (isVideo) {//In case of failure, make sure there is still a valid extension on the video file
            if (extension.isEmpty()) extension = "mp4";
        } else {
            extension = "jpg";
        }

        // For example, identifier "abc123" with "video/mp4" gives "abc123.mp4".
        return mediaIdentifier + "." + extension;
    }

    private static String getFileExtensionFromMimeType(String mimeType) {
        String extension;
        MimeTypeMap mimeMap = MimeTypeMap.getSingleton();
        extension = mimeMap.getExtensionFromMimeType(mimeType);
        return extension;
    }

    /**
     * Loads the image Uri with Glide, limited to a max dimension of 2048x2048, and blocks until
     * its bytes are available.
     */
    public static BufferedInputStream getNormalizedImageInputStream(Context context, Uri imageUri)
            throws ExecutionException, InterruptedException {
        RequestBuilder<byte[]> request = Glide.with(context).as(byte[].class);
        request = request.load(imageUri);
        // Limits the result to at most 2048 pixels in width and height.
        RequestBuilder<byte[]> sizedRequest = request.override(MAX_IMAGE_DIMEN, MAX_IMAGE_DIMEN);
        FutureTarget<byte[]> target = sizedRequest.submit(MAX_IMAGE_DIMEN, MAX_IMAGE_DIMEN);
        // Blocks until Glide finishes or fails; a failed load throws ExecutionException, so call
        // this off the main thread.
        byte[] bytes = target.get();
        return new BufferedInputStream(new ByteArrayInputStream(bytes));
    }

    /**
     * Launches the default media chooser to allow the user to choose a video or image to upload.
     * @param video - chooses a video if true, images otherwise
     * @param chooser - the media chooser manager interface to launch the media chooser intent
     * @param listener - the interface to callback to once a media has been chosen and to notify when errors occur or if media is unsupported
     */
    private static void launchMediaChooser(boolean video, MediaChooser chooser, MediaVerifiedListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        if (video)
            intent.setType("video/*");
        else
            intent.setType("image/*");
        // The request code travels in the intent so the result can be told apart as video or image
        // in onMediaChooserResult.
        intent.putExtra("request_code", video ? REQUEST_CODE_CHOOSE_VIDEO : REQUEST_CODE_CHOOSE_IMAGE);
        chooser.showMediaChooser(intent,MEDIA_CHOICE_LISTENER,listener);
    }

    /**
     * Same Wi-Fi warning as in checkWifiEnabledThenShowVideoChooser, but the caller supplies the
     * positive action and gets the shown modal back.
     */
    public static AlertModal showConfirmUploadWithoutWifiDialog(Context context, FragmentManager fm, Function0<Unit> action) {
        return new AlertModal.Builder(context)
                .setTitle(R.string.upload_media)
                .setBody(R.string.wifi_recommended_when_uploading_video)
                .setPositiveButtonText(R.string.upload)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveActionListener(action)
                .withDestructivePositiveButton(true)
                .show(fm);
    }
}
