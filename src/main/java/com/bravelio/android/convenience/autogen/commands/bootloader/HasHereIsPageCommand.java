/*
 * Declares listener management for page replies, and hereIsPage, which HereIsPageCommand
 * implements by packing the short array into bytes and sending them with targets byte 0xFF.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasHereIsPageResponseListener;

/** 
* Delivers a page to the bootloader.
*/
public interface HasHereIsPageCommand
{
	void addHereIsPageResponseListener(HasHereIsPageResponseListener listener);
	void hereIsPage(short[] pageNumber_DataBlock);
	void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener);
}
