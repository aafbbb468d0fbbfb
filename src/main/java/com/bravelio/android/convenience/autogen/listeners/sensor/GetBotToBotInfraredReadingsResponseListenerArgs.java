/*
 * Carries four boolean infrared readings, one per corner, from a bot-to-bot infrared reply; the
 * constructor stores them and each getter returns its own field, with no setters afterward.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetBotToBotInfraredReadingsResponseListenerArgs implements
        HasGetBotToBotInfraredReadingsResponseListenerArgs {
    private boolean _frontLeft;
    private boolean _frontRight;
    private boolean _backRight;
    private boolean _backLeft;

    /**
     * Constructor order is front-left, front-right, back-right, back-left, which does not match
     * the getter order; since all four are booleans, swapping two arguments compiles and silently
     * misreports a corner.
     */
    public GetBotToBotInfraredReadingsResponseListenerArgs(boolean frontLeft,
                                                           boolean frontRight,
                                                           boolean backRight,
                                                           boolean backLeft) {
        this._frontLeft = frontLeft;
        this._frontRight = frontRight;
        this._backRight = backRight;
        this._backLeft = backLeft;
    }

    @Override
    public boolean getBackLeft() {
        return this._backLeft;
    }

    @Override
    public boolean getBackRight() {
        return this._backRight;
    }

    @Override
    public boolean getFrontLeft() {
        return this._frontLeft;
    }

    @Override
    public boolean getFrontRight() {
        return this._frontRight;
    }
}
