/*
 * Keeps the selected activities sub-tab, starting at WORKBOOK, across configuration changes.
 */
package com.bravelio.sprk.ui.main.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravelio.sprk.model.SelectedSubTab

class ActivitiesTabViewModel(application: Application) : AndroidViewModel(application) {
    public var currentTab = SelectedSubTab.WORKBOOK
}
