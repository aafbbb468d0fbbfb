/*
 * Holds one student's account data as eleven nullable properties that other code can read but only
 * this class can change. Values arrive through the constructor or are overwritten in place by
 * updateFromProfile from a StudentProfile. equals, hashCode and toString each cover the same
 * eleven properties, so any property added here must be added to all four methods.
 */
package unnamed

import java.io.Serializable

class CurrentStudent(
    id: Long? = 0,
    mActive: Boolean? = false,
    mClassId: Int? = 0,
    mClassName: String? = null,
    mGender: String? = "0",
    mGrade: String? = null,
    guardianEmail: String? = null,
    mIsAdult: Boolean? = false,
    mName: String? = null,
    mUserGroups: List<String>? = null,
    mUsername: String? = null
) : ApiEntity(), Serializable {

    /**
     * updateFromProfile never assigns this, so it keeps its constructor value for the life of the
     * instance.
     */
    var id: Long? = id
        private set

    var mActive: Boolean? = mActive
        private set

    var mClassId: Int? = mClassId
        private set

    var mClassName: String? = mClassName
        private set

    /**
     * Kept as text: the default is the string "0", and updateFromProfile stores the profile's
     * gender through toString.
     */
    var mGender: String? = mGender
        private set

    var mGrade: String? = mGrade
        private set

    var guardianEmail: String? = guardianEmail
        private set

    var mIsAdult: Boolean? = mIsAdult
        private set

    var mName: String? = mName
        private set

    var mUserGroups: List<String>? = mUserGroups
        private set

    var mUsername: String? = mUsername
        private set

    /**
     * Calls the inherited updateFrom first, then overwrites every property except id with the
     * profile's value. This changes hashCode, so don't call it on an instance held as a key in a
     * hash-based set or map.
     */
    fun updateFromProfile(data: StudentProfile) {
        updateFrom(data)
        mName = data.name
        mUsername = data.username
        mActive = data.isActive
        mGender = data.gender.toString()
        mClassName = data.className
        mClassId = data.classId
        mGrade = data.grade
        mIsAdult = data.isAdult
        guardianEmail = data.guardianEmail
        mUserGroups = data.userGroups as List<String>?
    }

    /**
     * Always returns this fixed API path, whatever the property values.
     */
    override fun getDisplayName(): String = "/api/v1/students/me/"

    /**
     * Two instances are equal only when all eleven properties match by ==, with null matching
     * null; user groups compare by list equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentStudent) return false

        if (id != other.id) return false
        if (mActive != other.mActive) return false
        if (mClassId != other.mClassId) return false
        if (mClassName != other.mClassName) return false
        if (mGender != other.mGender) return false
        if (mGrade != other.mGrade) return false
        if (guardianEmail != other.guardianEmail) return false
        if (mIsAdult != other.mIsAdult) return false
        if (mName != other.mName) return false
        if (mUserGroups != other.mUserGroups) return false
        if (mUsername != other.mUsername) return false

        return true
    }

    /**
     * Folds in each property with the usual multiply-by-31 step, counting null as 0, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (mActive?.hashCode() ?: 0)
        result = 31 * result + (mClassId?.hashCode() ?: 0)
        result = 31 * result + (mClassName?.hashCode() ?: 0)
        result = 31 * result + (mGender?.hashCode() ?: 0)
        result = 31 * result + (mGrade?.hashCode() ?: 0)
        result = 31 * result + (guardianEmail?.hashCode() ?: 0)
        result = 31 * result + (mIsAdult?.hashCode() ?: 0)
        result = 31 * result + (mName?.hashCode() ?: 0)
        result = 31 * result + (mUserGroups?.hashCode() ?: 0)
        result = 31 * result + (mUsername?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Student(" +
                "id=" + id +
                ", mActive=" + mActive +
                ", mClassId=" + mClassId +
                ", mClassName=" + mClassName +
                ", mGender=" + mGender +
                ", mGrade=" + mGrade +
                ", guardianEmail=" + guardianEmail +
                ", mIsAdult=" + mIsAdult +
                ", mName=" + mName +
                ", mUserGroups=" + mUserGroups +
                ", mUsername=" + mUsername +
                ")"
    }

}
