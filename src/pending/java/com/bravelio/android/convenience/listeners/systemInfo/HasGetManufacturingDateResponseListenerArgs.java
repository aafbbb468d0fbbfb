package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetManufacturingDateResponse event.
 */
public interface HasGetManufacturingDateResponseListenerArgs {

	/**
	 * The day of the manufacturing date.
	 * 
	 * @return The day of the manufacturing date.
	 */
	public short getDay();

	/**
	 * The month of the manufacturing date.
	 * 
	 * @return The month of the manufacturing date.
	 */
	public short getMonth();

	/**
	 * The year of the manufacturing date.
	 * 
	 * @return The year of the manufacturing date.
	 */
	public int getYear();

}
