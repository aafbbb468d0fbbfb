/*
 * Declares the one-argument efuse fault status request, which GetEfuseFaultStatusCommand sends
 * with sequence number 0xFF, plus response listener management.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;

public interface HasGetEfuseFaultStatusCommand {

    void getEfuseFaultStatus(PowerEnums.EfuseIds id_list);

    void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);

    void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);
}
