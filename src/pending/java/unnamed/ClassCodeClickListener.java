package unnamed;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

public final class ClassCodeClickListener implements View.OnClickListener {
    public final ClassCodeActivity activity;
    public final byte kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                activity.requestPermission("android.permission.CAMERA", (new ClassCodePermissionCallback(activity, (byte) 0)));
                break;
            case 1:
                ClassCodeActivity host = activity;
                tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(host);
                builder.setTitleResource(R.string.leave_class);
                builder.setBodyResource(R.string.are_you_sure_you_want_to_leave_class);
                builder.setPositiveResource(R.string.go);
                builder.setNegativeResource(R.string.cancel);
                builder.listener = (new ClassCodeDialogCallback(activity, (byte) 2));
                builder.cancelable = false;
                builder.show(host.getSupportFragmentManager());
                break;
            default:
                ClassCodeActivity current = activity;
                tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                FragmentUtils.show(current.getSupportFragmentManager(), (new DelimiterList(activity, (byte) 1)));
        }
    }

    public ClassCodeClickListener(ClassCodeActivity activity, byte kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
}
