/*
 * Holds a colour's red, green and blue values and an owning activity. When invoked with a key
 * string, it stores each value as an int preference under that key plus a per-channel suffix, then
 * returns Kotlin's Unit.
 */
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
 * Callback that saves the RGB under the key passed to invoke.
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
    public final Object invoke(Object value) {
        byte kind    = this.kind;
        int  red     = this.red;
        int  green   = this.green;
        int  blue    = this.blue;
        Object owner = this.owner;

        switch (kind) {
            default: {
                // owner must be a FragmentActivity; any other type fails here with
                // ClassCastException.
                FragmentActivity activity = (FragmentActivity)owner;
                String key = (String)value;
                // A null key throws NullPointerException before anything is written.
                key.getClass();
                PrefsManager prefs = PrefsManager.INSTANCE;
                SharedPreferences.Editor editor = PrefsManager.getEditor(activity, false);

                // If no editor is returned, nothing is stored, but Unit is still returned.
                if (editor != null) {
                    // For key "a" the three entries are "a/key-colour-red", "a/key-colour-green"
                    // and "a/key-colour-blue".
                    editor.putInt(key.concat("/key-colour-red"),   red);
                    editor.putInt(key.concat("/key-colour-green"), green);
                    editor.putInt(key.concat("/key-colour-blue"),  blue);
                    // commit writes synchronously, so the values are saved when invoke returns.
                    editor.commit();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
