/*
 * Starts a media pick from an Intent, passing along a choice listener and a MediaVerifiedListener.
 */
package com.bravelio.sprk.programs.interfaces;

import android.content.Intent;

import com.bravelio.sprk.util.UploadUtils;

public interface MediaChooser {

    void showMediaChooser(Intent intent, MediaChoiceListener listener, UploadUtils.MediaVerifiedListener verifiedListener);

}
