package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields returned by the response to getColorIdentificationReport()
 * 
 */
public class GetColorIdentificationReportResponseListenerArgs implements HasGetColorIdentificationReportResponseListenerArgs
{
    private short[] _indexConfidenceByte;
    
    public GetColorIdentificationReportResponseListenerArgs(
        short[] indexConfidenceByte)
    {
        // No copy is made: the caller's array is shared, and getIndexConfidenceByte hands out the
        // same instance. A null argument is stored unchecked.
        this._indexConfidenceByte = indexConfidenceByte;
    }
    
    /**
     * Provides access to the _indexConfidenceByte field returned by the response
     * 
     * @return Array of the color index confidence values
     */
    @Override
    public short[] getIndexConfidenceByte() { return this._indexConfidenceByte ; };
}
