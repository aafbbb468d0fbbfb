package com.bravelio.android.convenience;

public interface HasSetCommandQueueResponseListener {

    void setCommandQueueResponse(int deviceResponse, String responseInfo);
}
