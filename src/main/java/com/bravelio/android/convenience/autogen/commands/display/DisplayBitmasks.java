/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravelio.android.convenience.autogen.commands.display;

public class DisplayBitmasks
{
}
