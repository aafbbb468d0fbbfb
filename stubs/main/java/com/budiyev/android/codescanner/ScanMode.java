// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here serves: SINGLE
// stops the preview after one code, CONTINUOUS goes on reading, PREVIEW reads nothing.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
