package com.bravelio.android.convenience.autogen.listeners.bravelio;

/**
 * Container class which stores and holds arguments which
 * are delivered with GetSkuResponseListener events.  
 *
 */
public class GetSkuResponseListenerArgs implements HasGetSkuResponseListenerArgs
{
    /**
     * Constructor that stores all the event arguments.
     */
    public GetSkuResponseListenerArgs(
        String sku

    )
    {
        // The sku is kept as given, so a null passed in is returned unchanged by getSku.
        _sku = sku;

    }

    @Override
    public String getSku()
    {
        return _sku;
    }

    private String _sku;

}
