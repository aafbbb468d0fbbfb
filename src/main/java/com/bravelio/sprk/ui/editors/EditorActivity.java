/*
 * Base activity for editors that adds key callbacks and a zero default flags constant to its
 * navigation parent.
 */
package com.bravelio.sprk.ui.editors;

import android.view.KeyEvent;

import unnamed.NavigationActivity;

/**
 * Base editor activity.
 */
public class EditorActivity extends NavigationActivity implements KeyEvent.Callback {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
