/*
 * Holds the red, green and blue parts of a background-colour response as shorts, assigned by the
 * constructor and returned one per getter.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetDisplayBackgroundColorResponseListenerArgs implements HasGetDisplayBackgroundColorResponseListenerArgs {

    private short _red;
    private short _green;
    private short _blue;

    /**
     * All three parameters are short, so passing them out of red, green, blue order still compiles
     * but swaps the channels.
     */
    public GetDisplayBackgroundColorResponseListenerArgs(short red, short green, short blue) {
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
