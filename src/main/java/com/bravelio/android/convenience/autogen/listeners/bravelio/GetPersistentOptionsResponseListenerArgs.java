/*
 * Carries the seven boolean option flags of a persistent-options response, in the form a
 * HasGetPersistentOptionsResponseListener receives through the
 * HasGetPersistentOptionsResponseListenerArgs interface. The constructor is the only place the
 * flags are written, and each getter hands one back unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Container class which stores and holds arguments which
 * are delivered with GetPersistentOptionsResponseListener events.  
 *
 */
public class GetPersistentOptionsResponseListenerArgs implements HasGetPersistentOptionsResponseListenerArgs
{
    /**
     * Constructor that stores all the event arguments.
     */
    public GetPersistentOptionsResponseListenerArgs(
        boolean disableSleepInCharger,boolean enableVectorDrive,boolean disableSelfLevelInCharger,boolean enableTailLightAlwaysOn,boolean enableMotionTimeout,boolean enableGyroMaxNotify,boolean enableFullSpeed

    )
    {
        // All seven parameters are boolean, so swapped arguments still compile. Callers must pass
        // the flags in exactly this parameter order, or a value silently lands in the wrong field.
        _disableSleepInCharger = disableSleepInCharger;_enableVectorDrive = enableVectorDrive;_disableSelfLevelInCharger = disableSelfLevelInCharger;_enableTailLightAlwaysOn = enableTailLightAlwaysOn;_enableMotionTimeout = enableMotionTimeout;_enableGyroMaxNotify = enableGyroMaxNotify;_enableFullSpeed = enableFullSpeed;

    }

    @Override
    public boolean getDisableSleepInCharger()
    {
        return _disableSleepInCharger;
    }
    
    /**
     * Set only by the constructor; no method of this class changes it afterwards.
     */
    private boolean _disableSleepInCharger;

    @Override
    public boolean getEnableVectorDrive()
    {
        return _enableVectorDrive;
    }
    
    private boolean _enableVectorDrive;

    @Override
    public boolean getDisableSelfLevelInCharger()
    {
        return _disableSelfLevelInCharger;
    }
    
    private boolean _disableSelfLevelInCharger;

    @Override
    public boolean getEnableTailLightAlwaysOn()
    {
        return _enableTailLightAlwaysOn;
    }
    
    private boolean _enableTailLightAlwaysOn;

    @Override
    public boolean getEnableMotionTimeout()
    {
        return _enableMotionTimeout;
    }
    
    private boolean _enableMotionTimeout;

    @Override
    public boolean getEnableGyroMaxNotify()
    {
        return _enableGyroMaxNotify;
    }
    
    private boolean _enableGyroMaxNotify;

    @Override
    public boolean getEnableFullSpeed()
    {
        return _enableFullSpeed;
    }
    
    /**
     * This is the last of the seven flags. A new option needs a constructor parameter, a field and
     * a getter here, plus a matching method in the interface.
     */
    private boolean _enableFullSpeed;

}
