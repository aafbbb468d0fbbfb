/*
 * Loads the four tag lists offered by the lesson filter dialog and exposes each as read-only
 * LiveData backed by a private MutableLiveData. Standards, theme tags and languages are queried
 * from SprkAppDatabase DAOs on the IO dispatcher and delivered with postValue. Grade levels are
 * copied synchronously from EduPlatformTags. Callers observe a LiveData, then call the matching
 * get method; each call replaces the list held before.
 */
package com.bravelio.sprk.util.datamanipulation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.activities.asDomain
import com.bravelio.sprk.model.EduTag
import com.bravelio.sprk.model.asEduTag
import com.bravelio.sprk.util.EduPlatformTags

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LessonFilterDialogViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The instance is fetched once from the application context and shared by all three database
     * loads.
     */
    private val sprkAppDatabase = SprkAppDatabase.getInstance(application)

    private val _eduStandards = MutableLiveData<List<EduTag>>()
    val eduStandards: LiveData<List<EduTag>> = _eduStandards

    private val _eduThemeTags = MutableLiveData<List<EduTag>>()
    val eduThemeTags: LiveData<List<EduTag>> = _eduThemeTags

    private val _eduGradeLevels = MutableLiveData<List<EduTag>>()
    val eduGradeLevels: LiveData<List<EduTag>> = _eduGradeLevels

    private val _eduLanguages = MutableLiveData<List<EduTag>>()
    val eduLanguages: LiveData<List<EduTag>> = _eduLanguages

    fun getEduStandards() {
        // viewModelScope cancels the query when the view model is cleared. postValue is used
        // because setValue may only run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _eduStandards.postValue(sprkAppDatabase.eduStandardsDao.get().map { it.asDomain() })
        }
    }

    fun getEduThemeTags() {
        viewModelScope.launch(Dispatchers.IO) {
            _eduThemeTags.postValue(sprkAppDatabase.eduThemeTagsDao.get().map { it.asDomain() })
        }
    }

    fun getEduGradeLevels() {
        // The value is set directly, so this must be called on the main thread. A null source
        // becomes an empty list.
        _eduGradeLevels.value = EduPlatformTags.eduGradeLevels ?: emptyList()
    }

    fun getEduLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            // Language rows go through asDomain and then asEduTag, so they share the EduTag type
            // with the other lists.
            _eduLanguages.postValue(sprkAppDatabase.eduLanguagesDao.get().map { it.asDomain().asEduTag() })
        }
    }
}
