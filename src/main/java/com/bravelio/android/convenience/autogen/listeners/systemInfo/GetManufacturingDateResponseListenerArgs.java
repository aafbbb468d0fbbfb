/*
 * Carries a manufacturing date to its response listener as an int year plus short month and day.
 * The constructor order is year, month, day, and no calendar range check is made.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetManufacturingDateResponseListenerArgs implements HasGetManufacturingDateResponseListenerArgs {

    private int _year;
    private short _month;
    private short _day;

    public GetManufacturingDateResponseListenerArgs(int year, short month, short day) {
        _year = year;
        _month = month;
        _day = day;
    }

    @Override
    public short getDay() {
        return _day;
    }

    @Override
    public short getMonth() {
        return _month;
    }

    @Override
    public int getYear() {
        return _year;
    }

}
