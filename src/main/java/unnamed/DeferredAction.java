/*
 * Runnable that applies a typeface and style to a TextView when it runs, so the change can be
 * posted for later. The constructor always sets kind to 2, and run's switch has only a default
 * branch, so every run calls setTypeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets a typeface.
 */
public final class DeferredAction implements Runnable
{
    public final int index;
    public final Object data;
    public final Object view;
    public final byte kind;

    public DeferredAction( TextView textView,Typeface tf,int StyleId )
    {
        this.kind = 2;
        this.view = textView;
        this.data = tf;
        this.index = StyleId;
    }

    @Override
    public final void run()
    {
        byte kind = this.kind;
        int index = this.index;
        Object data = this.data;
        switch( kind )
        {
            default:
                ((TextView)this.view).setTypeface( (Typeface)data, index );
                return;
        }
    }
}
