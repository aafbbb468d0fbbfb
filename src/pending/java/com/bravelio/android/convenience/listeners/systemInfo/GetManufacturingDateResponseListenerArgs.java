package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetManufacturingDateResponseListener.
 */
public class GetManufacturingDateResponseListenerArgs implements HasGetManufacturingDateResponseListenerArgs {

	/**
	 * Year is an int, while month and day are shorts. No calendar check is made.
	 */
	public int _year;
	public short _month;
	public short _day;

	/**
	 * A month of 13 or a day of 0 is kept as given.
	 */
	public GetManufacturingDateResponseListenerArgs(int year, short month, short day) {
		this._year = year;
		this._month = month;
		this._day = day;
	}

	/**
	 * The day of the manufacturing date.
	 * 
	 * @return The day of the manufacturing date.
	 */
	@Override
	public short getDay() {
	    return _day;
	}

	/**
	 * The month of the manufacturing date.
	 * 
	 * @return The month of the manufacturing date.
	 */
	@Override
	public short getMonth() {
	    return _month;
	}

	/**
	 * The year of the manufacturing date.
	 * 
	 * @return The year of the manufacturing date.
	 */
	@Override
	public int getYear() {
	    return _year;
	}

}
