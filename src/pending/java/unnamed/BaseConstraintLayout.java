/*
 * Abstract ConstraintLayout base implementing ViewComponent; its constructor passes a null Context
 * to the superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewComponent {

    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout() {
        super(null);
    }

}
