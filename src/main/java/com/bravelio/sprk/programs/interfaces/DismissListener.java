/*
 * Contract for dismissing, with a flag choosing whether to show a confirmation.
 */
package com.bravelio.sprk.programs.interfaces;

public interface DismissListener {

    boolean dismissWithConfirmation(boolean showConfirmation);
}
