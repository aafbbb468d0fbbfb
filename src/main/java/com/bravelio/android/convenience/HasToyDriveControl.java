package com.bravelio.android.convenience;

import com.bravelio.android.convenience.controls.HasDriveControl;

/**
 * Exposes the drive control object of a toy.
 */
public interface HasToyDriveControl {

    /**
     * An object that controls a toy's drive
     * @return an object that controls a toy's drive
     */
    HasDriveControl getDriveControl();
}
