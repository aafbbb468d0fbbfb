package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Container class which stores and holds arguments which
 * are delivered with GetChassisIdResponseListener events.  
 *
 */
public class GetChassisIdResponseListenerArgs implements HasGetChassisIdResponseListenerArgs
{
    /**
     * Constructor that stores all the event arguments.
     */
    public GetChassisIdResponseListenerArgs(
        int identifier

    )
    {
        // Stored exactly as passed in. No method in this class changes the identifier after
        // construction.
        _identifier = identifier;

    }

    @Override
    public int getIdentifier()
    {
        return _identifier;
    }

    /**
     * Only the constructor writes this field, so each instance keeps one fixed identifier.
     */
    private int _identifier;

}
