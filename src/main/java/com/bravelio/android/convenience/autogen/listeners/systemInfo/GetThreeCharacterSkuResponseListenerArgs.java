/*
 * Holds the sku string from a three-character sku reply; its length is not checked here, and
 * getSku returns it unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetThreeCharacterSkuResponseListenerArgs implements HasGetThreeCharacterSkuResponseListenerArgs {

    private String _sku;

    public GetThreeCharacterSkuResponseListenerArgs(String sku) {
        _sku = sku;
    }

    @Override
    public String getSku() {
        return _sku;
    }

}
