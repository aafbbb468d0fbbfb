/*
 * Keeps a TextView's emoji handling in step with the enabled flag. When it is on, the
 * transformation method is wrapped in an EmojiTransformationMethod and this helper's
 * EmojiInputFilter is appended to the filters. When it is off, the wrapper is peeled off and every
 * EmojiInputFilter is stripped. setEnabled applies both updates at once, while
 * updateTransformation only rewraps.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper extends TextViewHelperBase
{

    public final EmojiInputFilter emojiFilter;
    public final TextView textView;
    public boolean enabled;

    public EmojiTextViewHelper(TextView textview)
    {
        textView = textview;
        enabled = true;
        emojiFilter = new EmojiInputFilter(textview);
    }

    @Override
    public final void updateTransformation(boolean flag)
    {
        // A false flag leaves the current transformation untouched rather than unwrapping it.
        if (flag)
        {
            TextView textview = textView;
            textview.setTransformationMethod(wrapTransformation(textview.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean flag)
    {
        enabled = flag;
        TextView textview = textView;
        textview.setTransformationMethod(wrapTransformation(textview.getTransformationMethod()));
        TextView textview2 = textView;
        textview2.setFilters(updateFilters(textview2.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod transformationmethod)
    {
        if (enabled)
        {
            // Already-wrapped or password methods come back as they are, so repeated calls never
            // nest wrappers and password masking is kept.
            if (transformationmethod instanceof EmojiTransformationMethod)
            {
                return transformationmethod;
            }
            if (transformationmethod instanceof PasswordTransformationMethod)
            {
                return transformationmethod;
            } else
            {
                return new EmojiTransformationMethod(transformationmethod);
            }
        }
        // Disabled: only one wrapping layer is removed, giving back the method it held.
        if (transformationmethod instanceof EmojiTransformationMethod)
        {
            return ((EmojiTransformationMethod)transformationmethod).wrapped;
        } else
        {
            return transformationmethod;
        }
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter ainputfilter[])
    {
        if (!enabled)
        {
            SparseArray sparsearray = new SparseArray(1);
            // Records the index of every EmojiInputFilter, including ones other than this helper's
            // own. For example, [A, E, B] with E an emoji filter stores index 1 and yields [A, B].
            for (int i = 0; i < ainputfilter.length; i++)
            {
                InputFilter inputfilter = ainputfilter[i];
                if (inputfilter instanceof EmojiInputFilter)
                {
                    sparsearray.put(i, inputfilter);
                }
            }

            // The same array object is handed back, so no copy is made when there is nothing to
            // strip.
            if (sparsearray.size() == 0)
            {
                return ainputfilter;
            }
            int j = ainputfilter.length;
            InputFilter ainputfilter2[] = new InputFilter[ainputfilter.length - sparsearray.size()];
            int k = 0;
            for (int l = 0; l < j; l++)
            {
                if (sparsearray.indexOfKey(l) < 0)
                {
                    ainputfilter2[k] = ainputfilter[l];
                    k++;
                }
            }

            return ainputfilter2;
        }
        int i1 = ainputfilter.length;
        int j1 = 0;
        // Enabled: the search compares by identity, so only this helper's own emojiFilter counts
        // as present, and another EmojiInputFilter instance does not stop the append.
        do
        {
            if (j1 >= i1)
            {
                break;
            }
            if (ainputfilter[j1] == emojiFilter)
            {
                return ainputfilter;
            }
            j1++;
        } while (true);
        // Copies the old filters and adds emojiFilter last, so [A] becomes [A, emojiFilter].
        InputFilter ainputfilter1[] = new InputFilter[ainputfilter.length + 1];
        System.arraycopy(ainputfilter, 0, ainputfilter1, 0, i1);
        ainputfilter1[i1] = emojiFilter;
        return ainputfilter1;
    }

    @Override
    public final boolean isEnabled()
    {
        return enabled;
    }
}
