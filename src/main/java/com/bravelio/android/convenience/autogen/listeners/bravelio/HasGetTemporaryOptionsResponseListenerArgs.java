package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Interface that should be shared by all classes that 
 * wish to send out GetTemporaryOptionsResponseListener  
 * events.  
 *
 */
public interface HasGetTemporaryOptionsResponseListenerArgs
{
    /**
     * Same seven flags and order as the persistent options interface, each reported independently.
     */
    public boolean getDisableSleepInCharger();
    public boolean getEnableVectorDrive();
    public boolean getDisableSelfLevelInCharger();
    public boolean getEnableTailLightAlwaysOn();
    public boolean getEnableMotionTimeout();
    public boolean getEnableGyroMaxNotify();
    public boolean getEnableFullSpeed();
}
