/*
 * Stores the toy it wraps but adds no LED commands of its own.
 */
package com.bravelio.android.convenience.controls.v1;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.controls.HasLedControl;

public class LedControl implements HasLedControl 
{
	private Toy toy;
	
	public LedControl(Toy _toy)
	{
		toy = _toy;
	}

}
