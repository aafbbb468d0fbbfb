package com.bravelio.android.convenience.commands.systemMode;

///<summary>
///Enumerations
///</summary>
public class SystemModeEnums 
{
}
