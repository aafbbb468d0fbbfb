/*
 * Declares an empty holder class with no fields, constructors or methods.
 */
package com.bravelio.android.convenience.autogen.commands.factoryTest;

public class FactoryTestBitmasks
{
}
