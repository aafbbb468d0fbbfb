/*
 * Click handler for SelectProgramUploadDialog. Mode 0 closes the dialog; any other mode shows a
 * please-wait dialog and requests the lesson's details.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.repositories.lessons.LessonRepository;

public final class FragmentClickListener implements View.OnClickListener {

    public final byte mode;

    public final SelectProgramUploadDialog fragment;

    public FragmentClickListener(SelectProgramUploadDialog selectProgramUploadDialog, byte b) {
        this.mode = b;
        this.fragment = selectProgramUploadDialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                fragment.close();
                return;
            default: {
                // The wait dialog is stored on the fragment in uploadState before the request
                // starts.
                fragment.uploadState = ContextUtils.showPleaseWaitDialog(fragment.requireHostContext());
                LessonRepository instance = LessonRepository.INSTANCE;
                Context context = view.getContext();
                // getLessonId must hold a decimal long; otherwise Long.parseLong throws
                // NumberFormatException while the wait dialog is already showing.
                long lessonId = Long.parseLong(fragment.getLessonId());
                // The result goes to a MultiplexedCallback built from the fragment, the clicked
                // view and kind 27.
                MultiplexedCallback multiplexedCallback = new MultiplexedCallback(fragment, view, (byte) 27);
                instance.getLessonDetails(context, lessonId, false, multiplexedCallback);
                return;
            }

        }
    }

}
