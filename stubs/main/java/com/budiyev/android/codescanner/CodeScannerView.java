// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here serves: the view
// that would show the camera preview. The camera is a device these machines don't have, so it stays a dark area.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF202020);
    }
}
