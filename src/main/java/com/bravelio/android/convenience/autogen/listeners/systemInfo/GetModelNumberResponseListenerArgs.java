/*
 * Holds the model number, a short, for its response listener; set once in the constructor and
 * returned by getModel.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetModelNumberResponseListenerArgs implements HasGetModelNumberResponseListenerArgs {

    private short _model;

    public GetModelNumberResponseListenerArgs(short model) {
        _model = model;
    }

    @Override
    public short getModel() {
        return _model;
    }

}
