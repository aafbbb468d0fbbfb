/*
 * Declares listener registration and a report request bounded by a region on one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;

public interface HasGetColorIdentificationReportWithTargetsCommand {

	public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener);

	public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener);

	/**
	 * The region is given as x, y, width and height rather than as start and end points like the
	 * draw calls.
	 */
	public void getColorIdentificationReport(short x, short y, short width, short height, byte targetId);

}
