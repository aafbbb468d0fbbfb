/*
 * Declares an empty class that has no fields and no methods.
 */
package com.bravelio.android.convenience.commands.factoryTest;

public class FactoryTestEnums {

}
