/*
 * Read-only view of a reply that carries one CRC value.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public interface HasGetFactoryConfigBlockCrcResponseListenerArgs {


    public long getCrc();



}
