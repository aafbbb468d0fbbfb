package unnamed;

import android.view.View;
import android.widget.SeekBar;

import com.bravelio.sprk.widget.SliderControl;

/**
 * Click on one of a SliderControl's end icons: kind 0 (the low icon) moves the slider to 0, kind 1
 * (the high icon) to its maximum. The change reaches the slider's listener like a drag would.
 */
public final class SliderIconClickListener implements View.OnClickListener {
    public final SliderControl slider;
    public final byte kind;

    public SliderIconClickListener(SliderControl slider, byte kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        SeekBar seekBar = slider.seekBar;
        if (seekBar != null) {
            slider.setPosition(kind == 0 ? 0 : seekBar.getMax());
        }
    }
}
