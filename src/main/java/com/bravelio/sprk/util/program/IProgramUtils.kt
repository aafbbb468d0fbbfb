package com.bravelio.sprk.util.program

import androidx.lifecycle.LiveData

import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.util.SingleLiveEvent

interface IProgramUtils {
    val loadingData: LiveData<Boolean>
    /**
     * Emits the saved duplicate, or null if saving failed.
     */
    val saveProgramComplete: SingleLiveEvent<Content>

    /**
     * Saves a duplicate of [program]
     *
     * @param program The [Content] representing the program to duplicate
     * @param name The name to give the duplicated [Program]
     */
    suspend fun saveDuplicate(program: Content, name: String): Program?
}
