/*
 * Contract pairing getVersionForUpdatableProcessors, whose only argument is a byte targetId, with
 * add and remove methods for HasGetVersionForUpdatableProcessorsResponseListener instances; the
 * request returns void.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;

public interface HasGetVersionForUpdatableProcessorsWithTargetsCommand
{
	public void getVersionForUpdatableProcessors(byte targetId);
	
	public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);
	
	public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);
}
