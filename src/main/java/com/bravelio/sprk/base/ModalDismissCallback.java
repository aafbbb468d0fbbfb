package com.bravelio.sprk.base;

/**
 * Implemented by whatever shows a modal; it receives the result string on close.
 */
public interface ModalDismissCallback {
	/**
	 * calling this method should dismiss a modal and return the data (if any) from the results back to the calling activity that was displaying the modal
	 *
	 * @param methodResult the result data of the modal, if any
	 */
	void dismiss(String methodResult);
}
