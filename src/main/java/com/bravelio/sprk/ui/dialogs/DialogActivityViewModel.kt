/*
 * switchFragment puts a DialogActivityFragmentType into a private SingleLiveEvent, and observers
 * see it only through the read-only navigateToFragment LiveData.
 */
package com.bravelio.sprk.ui.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.bravelio.sprk.util.SingleLiveEvent

class DialogActivityViewModel : ViewModel() {

    private val _navigateToFragment = SingleLiveEvent<DialogActivityFragmentType>()
    val navigateToFragment: LiveData<DialogActivityFragmentType>
        get() = _navigateToFragment

    fun switchFragment(fragmentType: DialogActivityFragmentType) {
        // As a LiveData value assignment, this must run on the main thread.
        _navigateToFragment.value = fragmentType
    }
}
