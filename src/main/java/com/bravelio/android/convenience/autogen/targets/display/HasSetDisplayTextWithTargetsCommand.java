/*
 * Declares a text-drawing request with layout and font settings, plus add and remove methods for
 * its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayTextResponseListener;

/**
 * Abstract Interface definition for commands: SetDisplayTextCommand
 */
public interface HasSetDisplayTextWithTargetsCommand {
	
	 /**
	  * The frame size, alignments, text height and font ratio are all shorts, while the font is
	  * limited to DisplayEnums.FontIndices constants or null.
	  */
	 void setDisplayText(String text, short frameWidth, short frameHeight, short halignment, short valignment, short textHeight, short fontRatio, DisplayEnums.FontIndices fontIndex, byte DID); 
	
	 void addSetDisplayTextResponseListener(  HasSetDisplayTextResponseListener setdisplaytextlistener); 
	 
	 void removeSetDisplayTextResponseListener(HasSetDisplayTextResponseListener setdisplaytextlistener);



}
