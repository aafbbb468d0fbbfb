/*
 * Has the same method as the core package's HasSetBluetoothNameResponseListener, but the two are
 * distinct types, so the import decides which one a class implements.
 */
package com.bravelio.android.convenience.autogen.listeners.connection;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetBluetoothNameResponseListener {

    public void setBluetoothNameResponse(HasResponseStatus response);

}
