package com.bravelio.android.convenience;

public interface HasResponseStatus {

    boolean getIsSuccessful();

    byte getSourceId();

    String getStatus();

    byte getStatusCode();
}
