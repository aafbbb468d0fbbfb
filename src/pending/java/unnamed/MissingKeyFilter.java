/*
 * Predicate that returns true when the string key is absent from the captured Bundle. Both mode
 * branches run the same check, and getClass throws NullPointerException for a null key.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class MissingKeyFilter extends LambdaBase implements DatabaseCallable
{
    public MissingKeyFilter(Bundle bundle, byte mode)
    {
        super(1);
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override
    public final Object test(Object object)
    {
        byte mode = this.mode;
        BaseBundle b = this.bundle;
        switch (mode)
        {
            case 0:
                String key = (String) object;
                key.getClass();
                return !b.containsKey(key);
            default:
                key = (String) object;
                key.getClass();
                return !b.containsKey(key);
        }
    }

    public final Bundle bundle;
    public final byte mode;
}
