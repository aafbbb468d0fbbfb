package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Interface that should be shared by all classes that 
 * wish to send out GetPersistentOptionsResponseListener  
 * events.  
 *
 */
public interface HasGetPersistentOptionsResponseListenerArgs
{
    /**
     * These seven getters follow the constructor order of
     * GetPersistentOptionsResponseListenerArgs. Each one reports a single option flag.
     */
    public boolean getDisableSleepInCharger();
    public boolean getEnableVectorDrive();
    public boolean getDisableSelfLevelInCharger();
    public boolean getEnableTailLightAlwaysOn();
    public boolean getEnableMotionTimeout();
    public boolean getEnableGyroMaxNotify();
    public boolean getEnableFullSpeed();
}
