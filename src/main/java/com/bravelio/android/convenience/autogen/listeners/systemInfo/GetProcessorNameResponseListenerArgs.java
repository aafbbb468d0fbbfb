/*
 * Carries the processor name string to its response listener; the constructor stores it and
 * getName returns it unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetProcessorNameResponseListenerArgs implements HasGetProcessorNameResponseListenerArgs {

    private String _name;

    public GetProcessorNameResponseListenerArgs(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }

}
