package com.bravelio.sprk.base;

/**
 * Lets a modal step back one screen without closing the whole modal.
 */
public interface ModalBackCallback {
	/**
	 * calling this method should pop off the fragment backstack a single fragment, and then bring the new topmost fragment into view
	 *
	 */
	void goBack();
}
