/*
 * Backs a dialog that assigns one lesson to instructor classes. Construction starts load(), which
 * walks the paged class list on an IO coroutine and hands each page to ContentManager.
 * assignLesson posts the chosen class ids and, on success, refreshes assignments. Two LiveData
 * flags report progress and are posted false on every exit after being set true.
 */
package com.bravelio.sprk.viewmodels

import android.app.Application
import com.bravelio.sprk.util.isDataAvailable
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.model.InstructorClass
import com.bravelio.sprk.account.serverresponses.GenericResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository
import com.bravelio.sprk.util.ServerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class AssignLessonDialogViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * True while load() is fetching pages; observers read it through loading.
     */
    private val mutableLoading = MutableLiveData<Boolean>()

    private val mutableAssigning = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = mutableLoading

    val assigning: LiveData<Boolean> = mutableAssigning

    init {
        // Starts fetching classes as soon as the view model exists, on its own CoroutineScope
        // rather than one owned by the view model.
        load()
    }

    /**
     * Returns (true, "") on success or (false, message) on failure; it must be called from a
     * coroutine and switches itself to Dispatchers.IO.
     */
    suspend fun assignLesson(lessonId: Long, instructorClassIdList: LongArray): Pair<Boolean, String> =
        withContext(Dispatchers.IO) {
            val result: Pair<Boolean, String>

            if (!SprkApplication.instance.isDataAvailable()) {
                // This return comes before assigning is set true, so the flag is left untouched
                // when there is no network.
                return@withContext Pair(false, "No network")
            }

            try {
                mutableAssigning.postValue(true)
                // For lessonId 42 this builds baseUrl + class path + "assign_activity/42/".
                val postClassUrl = StringBuilder().apply {
                    append(SprkApplication.baseUrl)
                    append(InstructorClass.getClassURLPath())
                    append("assign_activity/")
                    append(lessonId)
                    append("/")
                }

                val json = JSONObject()
                try {
                    // For ids [3, 7] the body becomes {"classes":[3,7]}.
                    json.put("classes", JSONArray(instructorClassIdList))
                } catch (e: JSONException) {
                    Timber.e(e, "AssignLessonDialogViewModel Error generating assign lesson json")
                    mutableAssigning.postValue(false)
                    return@withContext Pair(false, "Error generating assign lesson json")
                }

                val res = ServerManager.INSTANCE.post<GenericResponse>(
                    getApplication<Application>(), postClassUrl.toString(), null, json.toString(),
                    object : TypeToken<GenericResponse>() {}.type
                )

                result = if (res.isSuccessful) {
                    // Assignments are refreshed only after the server accepts the request.
                    AssignmentsRepository.updateAssignments()
                    Pair(true, "")
                } else {
                    Pair(false, res.errorMessage)
                }
                mutableAssigning.postValue(false)
                result
            } catch (t: Throwable) {
                mutableAssigning.postValue(false)
                throw t
            }
        }

    fun load() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                mutableLoading.postValue(true)

                if (SprkApplication.instance.isDataAvailable()) {

                    // Nullable because the last page reports no next URL.
                    var url: String? = SprkApplication.baseUrl + InstructorClass.getClassURLPath()
                    // Follow the paged class list until there is no next page
                    do {
                        val res: ServerResponse<PageableModel<InstructorClass>> = ServerManager.INSTANCE.get<PageableModel<InstructorClass>>(
                            SprkApplication.instance,
                            url, null,
                            object : TypeToken<PageableModel<InstructorClass>>() {}.type
                        )

                        if (res.isSuccessful) {
                            val page = res.data as PageableModel<InstructorClass>
                            // A null or empty next ends the do-while through TextUtils.isEmpty.
                            url = page.next
                            ContentManager.INSTANCE.updateClassList(page.results)
                        } else {
                            Timber.e("%s%s", "Error fetching classes: ", res.errorMessage)
                            // Stops paging on the first failed page, but pages already passed to
                            // ContentManager stay stored.
                            break
                        }
                    } while (!TextUtils.isEmpty(url))
                } else {
                    mutableLoading.postValue(false)
                }
            } catch (t: Throwable) {
                // Clears loading before rethrowing.
                mutableLoading.postValue(false)
                throw t
            }
            // Clears loading once paging finishes or breaks.
            mutableLoading.postValue(false)
        }
    }
}
