package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.bravelio.sprk.widget.ColourWheel;
import com.bravelio.sprk.widget.SliderControl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback whose kind picks the job: 0 applies the brightness passed to invoke and the stored RGB
 * to the colour picker screen; any other kind saves the RGB under a key.
 */
public final class ColourLambda implements Function1 {
    public final byte kind;
    public final Object owner;
    public final int red;
    public final int green;
    public final int blue;

    public ColourLambda(Object owner, int red, int green, int blue, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind    = this.kind;
        int  intVal  = this.red;
        int  num4    = this.green;
        int  num5    = this.blue;
        Object owner = this.owner;

        switch (kind) {
            case 0: {
                ColourPickerFragment fragment = (ColourPickerFragment)owner;
                // The argument must be an Integer here and a non-null String in the other branch.
                int brightness = ((Integer)obj).intValue();

                // Update brightness slider value
                SliderControl brightnessSlider = fragment.brightnessSlider;
                // Slider and wheel must be initialised by now or the access throws; the progress
                // bar and close button may be absent and are then skipped.
                if (brightnessSlider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightnessSlider");
                    throw null;
                }
                brightnessSlider.setPosition(brightness);

                // Update color picker with brightness and RGB color
                ColourWheel colorPicker = fragment.colorPicker;
                if (colorPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                    throw null;
                }
                colorPicker.setBrightness(brightness);

                colorPicker = fragment.colorPicker;
                if (colorPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                    throw null;
                }
                // Color.rgb expects each component in 0-255.
                colorPicker.setNewColour(Color.rgb(intVal, num4, num5));

                // Hide progress, re-enable the close button
                View progressView = fragment.progressBar;
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                View hintClose = fragment.hintCloseButton;
                if (hintClose != null) {
                    hintClose.setEnabled(true);
                }
                return Unit.INSTANCE;
            }

            default: {
                FragmentActivity activity = (FragmentActivity)owner;
                String key = (String)obj;
                key.getClass();
                PrefsManager prefs = PrefsManager.INSTANCE;
                SharedPreferences.Editor editor = PrefsManager.getEditor(activity, false);

                if (editor != null) {
                    // Keys append a suffix to the given key, e.g. "abc" gives
                    // "abc/key-colour-red". commit writes synchronously; its result is ignored,
                    // and a null editor saves nothing.
                    editor.putInt(key.concat("/key-colour-red"),   intVal);
                    editor.putInt(key.concat("/key-colour-green"), num4);
                    editor.putInt(key.concat("/key-colour-blue"),  num5);
                    editor.commit();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
