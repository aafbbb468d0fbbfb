package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetProcessorNameResponseListener.
 */
public class GetProcessorNameResponseListenerArgs implements HasGetProcessorNameResponseListenerArgs {

	/**
	 * Stored as given, with no null check, and getName returns it unchanged.
	 */
	public String _name;

	public GetProcessorNameResponseListenerArgs(String name) {
		this._name = name;
	}

	/**
	 * Name of the processor
	 * 
	 * @return Name of the processor
	 */
	@Override
	public String getName() {
	    return _name;
	}

}
