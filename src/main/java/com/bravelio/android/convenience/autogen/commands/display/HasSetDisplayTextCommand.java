package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayTextResponseListener;

/**
 * <p>Displays text on the front of the internal display.</p>
 * 
 * <p>Note that the color is set to a light intensity value that goes between 16 and 4095 in the 16 bit integer.  Numbers outside that range results in black since there is no light at that intensity on the LED.</p>
 * 
 * <p>This message can be sent twice to redraw over the old text but should not be used for animation because the display drawing processor cannot keep up with the drawing.</p>
 * 
 */
public interface HasSetDisplayTextCommand
{
	/**
	 * Colors below 16 or above 4095 draw black rather than being clamped, so check them before
	 * sending. typesize 1 gives 8 pixels (4x6) and 5 gives 32 pixels (10x16). The font values are
	 * not contiguous: they jump from 4 to 6 and from 6 to 10.
	 */
	public void addSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener);

	/**
	 * <p>Displays text on the front of the internal display.</p>
	 * 
	 * <p>Note that the color is set to a light intensity value that goes between 16 and 4095 in the 16 bit integer.  Numbers outside that range results in black since there is no light at that intensity on the LED.</p>
	 * 
	 * <p>This message can be sent twice to redraw over the old text but should not be used for animation because the display drawing processor cannot keep up with the drawing.</p>
	 * 
	 * @param ascii <p>ASCII character representation of the text</p>
	 * @param color <p>Text color (light intensity 0-4095)</p>
	 * @param leftJustify <p>Text left justification position (0-342)</p>
	 * @param topJustify <p>Text top justification position (0-3)</p>
	 * @param rotation <p>Text rotation (0-359)</p>
	 * @param typesize <p>1-5 equal to 8,12,16,24 or 32 pixels equal to 4x6 5x8 6x10 8x12 and 10x16</p>
	 * @param wrap <p>0= no wrap, 1= wrap left justify, 2= wrap top justify</p>
	 * @param fontType <p>Sets the font type</p>
	 *    <ul><li>TerminalFont = 0
	 *      <li>LCDFont = 1
	 *      <li>ArialFont = 2
	 *      <li>HershyFont = 3
	 *      <li>CustomFont = 4
	 *      <li>FreemonoFont = 6
	 *      <li>DroidSans12Font = 10
	 *      <li>DroidSans18Font = 11
	 *      <li>DroidSans24Font = 12
	 *      <li>PefectDOSFont = 13
	 *    </ul> 
	 */
	public void setDisplayText(String ascii, short color, short leftJustify, short topJustify, short rotation, short typesize, short wrap, DisplayEnums.FontIndices fontType);

	public void removeSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener);
}
