/*
 * Wraps the short array from a color identification report response; getIndexConfidenceByte
 * returns that same array, not a copy.
 */
package com.bravelio.android.convenience.listeners.io;

public class GetColorIdentificationReportResponseListenerArgs implements HasGetColorIdentificationReportResponseListenerArgs {
	public short[] _indexConfidenceByte;
	
	public GetColorIdentificationReportResponseListenerArgs(short[] indexConfidenceByte){
		_indexConfidenceByte = indexConfidenceByte;
	}

	@Override
	public short[] getIndexConfidenceByte() {
		return _indexConfidenceByte;
	}
}
