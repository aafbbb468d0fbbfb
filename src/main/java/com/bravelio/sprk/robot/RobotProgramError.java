/*
 * Program error kinds, each pairing a numeric code with an optional string resource. getMessage
 * returns that resource's text, or an empty string when the id is not positive, as for DEFAULT.
 */
package com.bravelio.sprk.robot;

import android.content.Context;

import com.bravelio.sprk.R;

public enum RobotProgramError {
    DEFAULT(30000, -1),
    NO_ROBOT(30001, R.string.no_bravelio_error),
    CANCELLED(30002, R.string.program_error_driving);

    RobotProgramError(int errorCode, int errorStringResId) {
        mErrorCode = errorCode;
        mErrorStringResId = errorStringResId;
    }

    private int mErrorCode;
    private int mErrorStringResId;
    
    public int getErrorCode() { 
        return mErrorCode;
    }
    
    public String getMessage (Context context) {
        if (mErrorStringResId > 0) {
            return context.getString(mErrorStringResId);
        } else {
            return "";
        }
    }
}
