package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;

/**
 * The detection area is a start corner plus width and height in sensor pixels. The report arrives
 * in response listeners, and the method itself returns nothing.
 */
public  interface HasGetColorIdentificationReportCommand
{
    /**
     * adds listener for the getColorIdentificationReportResponse event
     **/
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener getColorIdentificationReportListener);
    
    /**
     * Attempts to identify a specific color in an area of the sensor
     * and return a report.
     * 
     * @param startX Starting sensor pixel X coordinate for detection area
     * @param startY Starting sensor pixel Y coordinate for detection area
     * @param regionWidth Width of sensor area to detect in pixels
     * @param regionHeight Height of sensor area to detect in pixels
     **/
    public void getColorIdentificationReport(short startX, short startY, short regionWidth, short regionHeight);
    
    /**
     * removes listener for the getColorIdentificationReportResponse event
     **/
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener getColorIdentificationReportListener);
}
