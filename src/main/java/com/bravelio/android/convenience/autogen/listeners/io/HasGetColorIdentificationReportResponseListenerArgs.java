package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for getColorIdentificationReport()
 */
public interface HasGetColorIdentificationReportResponseListenerArgs
{
    /**
     * Provides access to the _indexConfidenceByte field returned by the response
     * 
     * @return Array of the color index confidence values
     */
    short[] getIndexConfidenceByte();
}
