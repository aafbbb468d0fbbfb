/*
 * Empty class with no members; declares nothing for connection commands.
 */
package com.bravelio.android.convenience.autogen.commands.connection;

public class ConnectionBitmasks
{
}
