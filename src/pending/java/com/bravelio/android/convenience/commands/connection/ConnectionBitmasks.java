/*
 * Empty class for connection bitmask definitions; it declares no members.
 */
package com.bravelio.android.convenience.commands.connection;

public class ConnectionBitmasks {
}
