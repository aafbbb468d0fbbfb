// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which no registry here serves: told when
// the camera fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
