/*
 * Gives read access to a manufacturing date: an int year with short month and day.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetManufacturingDateResponseListenerArgs {

    public short getDay();

    public short getMonth();

    public int getYear();

}
