/*
 * Gives read access to the processor name string carried by a reply.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetProcessorNameResponseListenerArgs {

    public String getName();

}
