/*
 * Sets a toy's lights to an RGB color in one of three ways chosen by mode, and get always returns
 * Unit. Mode 0 sets only the main LED. Mode 1 turns the back LED off and sets the main LED. Any
 * other mode sets the body LEDs, switches the aiming, front and back LEDs off, and also colors the
 * LED matrix on Bolt toys.
 */
package unnamed;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetMainLedCommand;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy;

public final class IdleLedCommand implements MillisSupplier {

    public final byte mode;
    public final Toy toy;
    public final int red;
    public final int green;
    public final int blue;

    public IdleLedCommand(Toy toy, int red, int green, int blue, byte appliedFlags) {
        mode = appliedFlags;
        this.toy = toy;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        int i = this.blue;
        int i2 = this.green;
        int i3 = this.red;
        Toy toy = this.toy;
        Object obj = Unit.INSTANCE;
        switch (b) {
            case 0: {
                // Toys without the main-LED command are left untouched. The components are
                // narrowed to short, so values outside that range wrap; for example, 70000 becomes
                // 4464.
                if ((toy instanceof HasSetMainLedCommand)) {
                    ((HasSetMainLedCommand) toy).setMainLed((short) i3, (short) i2, (short) i);
                }
                return obj;
            }
            case 1: {
                ToyUtils.setBackLedBrightness(toy, 0);
                ToyUtils.setMainLed(toy, i3, i2, i, true);
                return obj;
            }
            default: {
                // The map sets BODY_RED, BODY_GREEN and BODY_BLUE to the color and the seven other
                // listed LEDs to 0. The trailing argument is a mode 1 command for the same toy and
                // color.
                ToyUtils.setMultipleLeds(toy,
                        MapUtils.toMap(new ModelEntry(HasBravelioMiniToy.LEDs.BODY_RED, Integer.valueOf(i3)),
                                new ModelEntry(HasBravelioMiniToy.LEDs.BODY_GREEN, Integer.valueOf(i2)),
                                new ModelEntry(HasBravelioMiniToy.LEDs.BODY_BLUE, Integer.valueOf(i)),
                                new ModelEntry(HasBravelioMiniToy.LEDs.AIMING, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.FRONT_RED, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.FRONT_GREEN, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.FRONT_BLUE, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.BACK_RED, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.BACK_GREEN, Integer.valueOf(0)),
                                new ModelEntry(HasBravelioBoltToy.LEDs.BACK_BLUE, Integer.valueOf(0))),
                        new IdleLedCommand(toy, i3, i2, i, (byte) 1));
                Toy toy2 = toy;
                // The matrix is colored only for Bolt toys, and only after the LED map call.
                if ((toy instanceof HasBravelioBoltToy)) {
                    ToyUtils.setLedMatrixOneColor(toy2, i3, i2, i);
                }
                return obj;
            }
        }
    }
}
