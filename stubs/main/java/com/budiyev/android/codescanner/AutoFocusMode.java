// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here serves.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
