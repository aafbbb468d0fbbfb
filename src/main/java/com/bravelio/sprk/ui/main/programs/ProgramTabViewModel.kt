/*
 * Keeps which sub-tab is selected, starting at PROGRAMS, in a view model that outlives
 * configuration changes.
 */
package com.bravelio.sprk.ui.main.programs

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.bravelio.sprk.model.SelectedSubTab

internal class ProgramTabViewModel(application: Application) : AndroidViewModel(application) {

    var currentTab = SelectedSubTab.PROGRAMS

}
