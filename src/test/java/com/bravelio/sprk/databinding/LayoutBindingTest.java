package com.bravelio.sprk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.bravelio.sprk.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screens' layouts inflate through their binding classes, as the screens inflate them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    @Test
    public void eachLayoutFamilyInflatesWithItsBoundViews() {
        ActivityIframeYoutubePlayerBinding activity = ActivityIframeYoutubePlayerBinding.inflate(inflater);
        assertNotNull(activity.mainWebView);
        assertNotNull(activity.imvBack);

        FragmentClassroomLandingBinding fragment = FragmentClassroomLandingBinding.inflate(inflater, parent, false);
        assertNotNull(fragment.classroomLandingStudentsButton);
        assertNotNull(fragment.classroomLandingTeachersButton);

        DialogCreateProgramBinding dialog = DialogCreateProgramBinding.inflate(inflater, parent, false);
        assertNotNull(dialog.createProgramButton);
        assertNotNull(dialog.editText);

        CardItemProgramBinding card = CardItemProgramBinding.inflate(inflater, parent, false);
        assertNotNull(card.programDate);
    }

    @Test
    public void aDialogLayoutRendersItsArtAndText() throws Exception {
        View root = DialogCreateProgramBinding.inflate(inflater, parent, false).getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < 1280; y += 8) {
            for (int x = 0; x < 720; x += 8) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        assertTrue("the layout draws more than a blank page: " + colours.size(), colours.size() > 2);
        assertEquals(720, root.getWidth());
    }
}
