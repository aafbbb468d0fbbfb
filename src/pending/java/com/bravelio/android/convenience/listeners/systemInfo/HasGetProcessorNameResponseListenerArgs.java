package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetProcessorNameResponse event.
 */
public interface HasGetProcessorNameResponseListenerArgs {

	/**
	 * Name of the processor
	 * 
	 * @return Name of the processor
	 */
	public String getName();

}
