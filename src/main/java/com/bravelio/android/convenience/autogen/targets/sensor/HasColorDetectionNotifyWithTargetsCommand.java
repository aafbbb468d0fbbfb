package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;

/**
 * Event-only interface for color detection notifications. It sends nothing itself;
 * enableColorDetectionNotify, declared elsewhere, turns the events on and sets their confidence
 * and interval.
 */
public interface HasColorDetectionNotifyWithTargetsCommand
{
	/**
     * Add an ColorDetectionNotifyListener object that will be notified by all ColorDetectionNotify commands.
     *
     * @param listener the ColorDetectionNotifyListener object
     */
	public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);

	/**
     * Remove an ColorDetectionNotifyListener object so that it no longer receives events regarding ColorDetectionNotify commands.
     *
     * @param listener the ColorDetectionNotifyListener object to be removed
     */
	public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener);
}
