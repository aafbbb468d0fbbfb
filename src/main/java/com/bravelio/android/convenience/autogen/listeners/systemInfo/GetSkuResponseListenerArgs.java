/*
 * Holds the sku string for its response listener, stored by the constructor and returned unchanged
 * by getSku.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetSkuResponseListenerArgs implements HasGetSkuResponseListenerArgs {

    private String _sku;

    public GetSkuResponseListenerArgs(String sku) {
        _sku = sku;
    }

    @Override
    public String getSku() {
        return _sku;
    }

}
