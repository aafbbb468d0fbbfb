/*
 * An android.util.Printer whose println ignores every line it receives, so nothing is printed.
 */
package unnamed;

import android.util.Printer;

public final class NoOpLogPrinter implements Printer {
    public NoOpLogPrinter() {
    }

    @Override // android.util.Printer
    public final void println(final String x) {
    }
}
