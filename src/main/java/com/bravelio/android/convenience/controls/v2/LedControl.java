/*
 * Turns a map from LED index to level into one mask-plus-values command for the toy. It picks the
 * 32-, 16- or 8-bit mask command by which interface the toy implements. It sends nothing when the
 * map is null, the toy has no LEDs, or no key matches a supported LED.
 */
package com.bravelio.android.convenience.controls.v2;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;

import java.util.Map;

public class LedControl implements HasLedControl, HasMultiLedControl {
	private Toy toy;
	public LedControl(Toy toy) {
		this.toy = toy;
	}
	@Override
	public void setLeds(Map<Integer, Short> leds) {
		if (leds == null) {
			return;
		}
		if (!(toy instanceof HasLed)) {
			return;
		}
		HasLed led = (HasLed)toy;
		int[] supportedLeds = led.getLedValues();
		int mask = 0;
		// Sized by the map, but only the first count slots are filled. They are filled in the
		// order of the toy's supported LED list, not the map's order.
		short[] values = new short[leds.size()];
		int count = 0;
		for (int element : supportedLeds) {
			if (leds.get(element) != null) {
				// Bit n marks LED n. For example, levels for LEDs 0 and 3 give mask 0b1001 = 9,
				// with values holding LED 0's level and then LED 3's.
				mask |= 1 << element;
				values[count] = leds.get(element);
				count++;
			}
		}
		if (mask == 0) {
			return;
		}
		
		// The widest mask command the toy supports is used. The 8-bit path passes the mask cast to
		// short.
		if (toy instanceof HasSetAllLedsWith32BitMaskCommand) {
			HasSetAllLedsWith32BitMaskCommand command = (HasSetAllLedsWith32BitMaskCommand)toy;
			command.setAllLedsWith32BitMask(mask, values);
		} else if (toy instanceof HasSetAllLedsWith16BitMaskCommand) {
			HasSetAllLedsWith16BitMaskCommand command = (HasSetAllLedsWith16BitMaskCommand)toy;
			command.setAllLedsWith16BitMask(mask, values);
		} else if (toy instanceof HasSetAllLedsWith8BitMaskCommand) {
			HasSetAllLedsWith8BitMaskCommand command = (HasSetAllLedsWith8BitMaskCommand)toy;
			command.setAllLedsWith8BitMask((short)mask, values);
		}
	}

}
