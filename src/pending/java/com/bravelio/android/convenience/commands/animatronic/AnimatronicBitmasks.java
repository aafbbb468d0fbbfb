/*
 * Declares an empty class that holds no fields or methods.
 */
package com.bravelio.android.convenience.commands.animatronic;

public class AnimatronicBitmasks {

}
