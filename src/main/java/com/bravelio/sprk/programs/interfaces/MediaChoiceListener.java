/*
 * Callback taking a media pick's request code, result code and Uri, plus a Context,
 * FragmentManager and MediaVerifiedListener.
 */
package com.bravelio.sprk.programs.interfaces;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.util.UploadUtils;

public interface MediaChoiceListener {

    void onMediaChosen(int requestCode, int resultCode, Uri uri, Context context, FragmentManager fragmentManager, UploadUtils.MediaVerifiedListener listener);

}
