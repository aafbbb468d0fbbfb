/*
 * Contract for requesting the temporary options; GetTemporaryOptionsCommand implements it by
 * sending the pair (2, 56) with sequence -1 and decoding replies for these listeners.
 */
package com.bravelio.android.convenience.autogen.commands.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemporaryOptionsResponseListener;

public interface HasGetTemporaryOptionsCommand {

    public void getTemporaryOptions();

    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener);

    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener);

}
