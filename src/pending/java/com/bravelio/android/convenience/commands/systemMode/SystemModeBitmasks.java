package com.bravelio.android.convenience.commands.systemMode;

///<summary>
///Bitmask fields
///</summary>
public class SystemModeBitmasks 
{
}
