/*
 * Provides only attach and detach calls for color detection notification listeners. Nothing is
 * sent through it.
 */
package com.bravelio.android.convenience.autogen.commands.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;

public interface HasColorDetectionNotifyCommand {

    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener hr);


    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener hr);

}
