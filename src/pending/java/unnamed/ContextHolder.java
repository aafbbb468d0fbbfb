package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Stores an Android Context; Objects.requireNonNull makes construction throw NullPointerException
 * on null.
 */
public final class ContextHolder extends BaseContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        super();
        Objects.requireNonNull(context);
        this.context = context;
    }
}
