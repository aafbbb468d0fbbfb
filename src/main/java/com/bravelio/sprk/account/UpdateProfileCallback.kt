/*
 * Acts as a three-Boolean callback for a profile update. When the update succeeded, it asks
 * AccountManager for the cached instructor or student profile, then refetches that profile's data
 * on a background thread. A good reply is applied to the profile, saved through SprkRepository and
 * set as the account manager's current profile, and the success listener is then invoked on the UI
 * thread. A failed fetch or a false success flag goes to the failure listener instead.
 */
package com.bravelio.sprk.account

import android.content.Context
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.robot.NegativeActionCallback
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.ThreadManager
import com.bravelio.sprk.util.executeOnUiThread

internal class UpdateProfileCallback<T : Profile>(private val updateFailedListener: NegativeActionCallback?,
                                     private val context: Context,
                                     private val updateSuccessListener: ((T) -> Unit)?,
                                     private val accountManager: AccountManager) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(success: Boolean, isInstructor: Boolean, flag: Boolean) {
        if (success) {
            if (isInstructor) {
                AccountManager.INSTANCE.getInstructorProfile { instructor ->
                    ThreadManager.runInBackground {
                        // The URL is the base URL followed by the profile's own profileURLPath.
                        ServerManager.INSTANCE.get<InstructorProfileResponse>(context, "${SprkApplication.baseUrl}${instructor?.profileURLPath}", null, InstructorProfileResponseType().type).apply {
                            if (this.isSuccessful) {
                                instructor?.let {
                                    it.setProfileData(context, this.data as InstructorProfileResponse)
                                    SprkRepository.saveProfile(it)
                                    accountManager._profile = it
                                }
                                // This cast is unchecked, so the caller's T must be the instructor
                                // type for this branch.
                                updateSuccessListener.executeOnUiThread(instructor!! as T)
                            } else {
                                updateFailedListener.executeOnUiThread()
                            }
                        }
                    }
                }
            } else {
                AccountManager.INSTANCE.getStudentProfile {student ->
                    ThreadManager.runInBackground {
                        ServerManager.INSTANCE.get<StudentProfileResponse>(context, "${SprkApplication.baseUrl}${student?.profileURLPath}", null, StudentProfileResponseType().type).apply {
                            if (this.isSuccessful) {
                                student?.setProfileData(context, this.data as StudentProfileResponse)
                                student?.let {
                                    it.setProfileData(context, this.data as StudentProfileResponse)
                                    SprkRepository.saveProfile(it)
                                    accountManager._profile = it
                                }
                                // This cast is unchecked, so the caller's T must be the student
                                // type for this branch.
                                updateSuccessListener.executeOnUiThread(student!! as T)
                            } else {
                                updateFailedListener.executeOnUiThread()
                            }
                        }
                    }
                }
            }
        } else {
            // When the update fails, no request is made and the failure listener runs directly on
            // the calling thread, not through executeOnUiThread.
            if (updateFailedListener != null) {
                updateFailedListener.invoke()
            }
        }
    }

}
