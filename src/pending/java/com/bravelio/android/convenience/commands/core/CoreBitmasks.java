/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.bravelio.android.convenience.commands.core;

public class CoreBitmasks {
}
