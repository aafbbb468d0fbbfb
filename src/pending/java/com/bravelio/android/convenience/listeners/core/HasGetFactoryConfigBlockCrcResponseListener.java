package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "getFactoryConfigBlockCrc".
 *
 */
public interface HasGetFactoryConfigBlockCrcResponseListener {

    /**
     * 
     * @param hasResponseStatus the status of the response
     * @param getFactoryConfigBlockCrcResponseListenerArgs The parameters to the response.
     */
    void getFactoryConfigBlockCrcResponse(HasResponseStatus hasResponseStatus,
            HasGetFactoryConfigBlockCrcResponseListenerArgs getFactoryConfigBlockCrcResponseListenerArgs);
}
