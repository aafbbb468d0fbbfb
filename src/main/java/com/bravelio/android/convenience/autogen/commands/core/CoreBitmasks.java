/*
 * Declares an empty class with no members in the core command package.
 */
package com.bravelio.android.convenience.autogen.commands.core;

public class CoreBitmasks 
{
}
