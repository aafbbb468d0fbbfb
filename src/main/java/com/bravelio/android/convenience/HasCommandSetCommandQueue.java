package com.bravelio.android.convenience;

public interface HasCommandSetCommandQueue {

    void setCommandQueue(boolean enabled);
}
