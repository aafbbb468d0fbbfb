/*
 * Holds the selected ProgramCategory for views that share this view model, starting at WORKBOOK;
 * setMode rejects null with NullPointerException.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
public final class ModeViewModel extends AndroidViewModel {

    public ProgramCategory mode = ProgramCategory.WORKBOOK;

    public ModeViewModel(Application app) {
        super(app);
        app.getClass();
    }

    public final void setMode(ProgramCategory mode) {
        mode.getClass();
        this.mode = mode;
    }

}
