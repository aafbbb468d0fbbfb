/*
 * Declares an efuse enable request taking a single PowerEnums.EfuseIds value, plus adding and
 * removing its response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.power;

import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;

public interface HasEnableEfuseCommand {

    void enableEfuse(PowerEnums.EfuseIds enable_list);

    void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);

    void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);
}
