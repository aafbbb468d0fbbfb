/*
 * Function object that returns the activity's view-model store on each call.
 */
package com.bravelio.sprk.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val owner: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.viewModelStore
}
