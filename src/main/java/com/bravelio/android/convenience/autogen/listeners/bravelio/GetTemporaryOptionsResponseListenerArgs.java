/*
 * Carries the seven boolean option flags of a temporary-options response, in the form a
 * HasGetTemporaryOptionsResponseListener receives through the
 * HasGetTemporaryOptionsResponseListenerArgs interface. The flags match the persistent-options
 * args class, but the two types are separate. The constructor is the only writer, and the getters
 * return the stored values.
 */
package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Container class which stores and holds arguments which
 * are delivered with GetTemporaryOptionsResponseListener events.  
 *
 */
public class GetTemporaryOptionsResponseListenerArgs implements HasGetTemporaryOptionsResponseListenerArgs
{
    /**
     * Constructor that stores all the event arguments.
     */
    public GetTemporaryOptionsResponseListenerArgs(
        boolean disableSleepInCharger,boolean enableVectorDrive,boolean disableSelfLevelInCharger,boolean enableTailLightAlwaysOn,boolean enableMotionTimeout,boolean enableGyroMaxNotify,boolean enableFullSpeed

    )
    {
        // Every parameter is a boolean, so the compiler cannot catch arguments given out of order.
        // The position of each argument alone decides which field it fills.
        _disableSleepInCharger = disableSleepInCharger;_enableVectorDrive = enableVectorDrive;_disableSelfLevelInCharger = disableSelfLevelInCharger;_enableTailLightAlwaysOn = enableTailLightAlwaysOn;_enableMotionTimeout = enableMotionTimeout;_enableGyroMaxNotify = enableGyroMaxNotify;_enableFullSpeed = enableFullSpeed;

    }

    @Override
    public boolean getDisableSleepInCharger()
    {
        return _disableSleepInCharger;
    }
    
    /**
     * Assigned once in the constructor and never changed by this class.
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
     * This is the final flag. Keeping the field list, the constructor and the interface in step is
     * what lets this class satisfy the interface.
     */
    private boolean _enableFullSpeed;

}
