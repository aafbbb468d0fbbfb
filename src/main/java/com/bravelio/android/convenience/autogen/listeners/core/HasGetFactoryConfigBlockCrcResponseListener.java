/*
 * Callback that receives a HasResponseStatus and an args object whose getCrc returns the factory
 * config block CRC as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetFactoryConfigBlockCrcResponseListener {

    void getFactoryConfigBlockCrcResponse(HasResponseStatus response,
                                          HasGetFactoryConfigBlockCrcResponseListenerArgs parameters );
}
