/*
 * A three-argument callback whose behavior is chosen by the variant byte given at construction,
 * with first, second and third holding that variant's captured objects. Variant 0 shares a media
 * preview, either as a Uri or as the bitmap shown in the dialog. Variant 1 records an analytics
 * event and launches a view-model task for a user program. Any other variant updates a status
 * row's icon and label. In every variant only the first argument steers the branch; the other two
 * are unboxed and then ignored, and Unit is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.StatusStyle;

import java.util.HashMap;
import kotlin.Unit;
import com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
public final /* synthetic */ class ImagePreviewHandler implements Function3 {
    public final /* synthetic */ byte variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ ImagePreviewHandler(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object checked, Object secondFlag, Object thirdFlag) {
        byte b = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                MediaPreviewDialogFragment fragment = (MediaPreviewDialogFragment) first;
                Uri uri = (Uri) second;
                final View dialogView = (View) third;
                // Each of the three arguments must be a non-null Boolean, including the two
                // ignored ones, because the casts throw ClassCastException and unboxing a null
                // throws NullPointerException.
                final boolean booleanValue = ((Boolean) checked).booleanValue();
                ((Boolean) secondFlag).booleanValue();
                ((Boolean) thirdFlag).booleanValue();
                // When true, the original Uri is shared. When false, the code shares whatever
                // bitmap is currently drawn in the image_preview view.
                if (booleanValue) {
                    CoroutineLauncher.shareUri(fragment.getActivity(), uri);
                } else {
                    Drawable drawable = ((AppCompatImageView) dialogView.findViewById(R.id.image_preview)).getDrawable();
                    Bitmap bitmap = null;
                    // Only a BitmapDrawable yields a bitmap. Any other drawable, or no drawable at
                    // all, passes null to shareBitmap.
                    BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
                    if (bitmapDrawable != null) {
                        bitmap = bitmapDrawable.getBitmap();
                    }
                    CoroutineLauncher.shareBitmap(fragment.getActivity(), bitmap);
                }
                return unitValue;
            case 1:
                final SampleProgram program = (SampleProgram) first;
                final MultiSelectFragment listFragment = (MultiSelectFragment) second;
                View view = (View) third;
                boolean booleanValue2 = ((Boolean) checked).booleanValue();
                ((Boolean) secondFlag).booleanValue();
                ((Boolean) thirdFlag).booleanValue();
                // When the first argument is true, a "my program viewed" analytics event carrying
                // the program id is recorded before the task is launched.
                if (booleanValue2) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("program id", program.getId());
                    AnalyticsService.track(new AnalyticsEvent(listFragment.getActivity(), "my program viewed", hashMap));
                    ProgramsMineViewModel viewModel = listFragment.getViewModel();
                    ProgramKind kind = ProgramKind.USER_PROGRAM;
                    // getClass() is called only for its side effect, a NullPointerException if the
                    // view model is null.
                    viewModel.getClass();
                    TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                    TaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                    // The task runs on IoTaskDispatcher inside the view model's scope, so its
                    // lifetime is bound to the view model rather than to the fragment.
                    BuildersKt.launch(scope, IoTaskDispatcher.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, program, kind, null, (byte) 4));
                } else if (view != null) {
                    ProgramsMineViewModel viewModel2 = listFragment.getViewModel();
                    ProgramKind kind2 = ProgramKind.USER_PROGRAM;
                    viewModel2.getClass();
                    TaskScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
                    TaskDispatcher defaultDispatcher2 = TaskDispatchers.DEFAULT;
                    BuildersKt.launch(scope2, IoTaskDispatcher.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel2, program, kind2, null, (byte) 4));
                }
                return unitValue;
            default:
                ProgramStatusViewHolder holder = (ProgramStatusViewHolder) first;
                ImageView icon = holder.icon;
                TextView label = holder.label;
                StatusLabel statusLabel = (StatusLabel) second;
                StatusStyle style = (StatusStyle) third;
                boolean booleanValue3 = ((Boolean) checked).booleanValue();
                ((Boolean) secondFlag).booleanValue();
                ((Boolean) thirdFlag).booleanValue();
                // When the first argument is true, the row shows the label's text with an icon
                // tinted in the style's color. When it is false, the row shows a fixed icon and
                // the "complete" string.
                if (booleanValue3) {
                    label.setText(statusLabel.text);
                    int color = style.getColor();
                    icon.setImageDrawable(Drawables.tinted(icon, 2131233158, color));
                } else {
                    icon.setImageResource(2131233156);
                    label.setText(R.string.complete);
                }
                return unitValue;
        }
    }
}
