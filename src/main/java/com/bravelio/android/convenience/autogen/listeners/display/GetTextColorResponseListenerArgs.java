/*
 * Keeps the red, green and blue text-colour parts as shorts, each set by the constructor and
 * returned by its own getter.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetTextColorResponseListenerArgs implements HasGetTextColorResponseListenerArgs {

    private short _red;
    private short _green;
    private short _blue;

    /**
     * Parameter order is red, green, blue, and all three are short, so a mix-up is not caught at
     * compile time.
     */
    public GetTextColorResponseListenerArgs(short red, short green, short blue) {
        this._red = red;
        this._green = green;
        this._blue = blue;
    }

    @Override
    public short getBlue() {
        return this._blue;
    }

    @Override
    public short getGreen() {
        return this._green;
    }

    @Override
    public short getRed() {
        return this._red;
    }

}
