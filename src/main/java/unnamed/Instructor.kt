/*
 * Holds an instructor profile as a serializable entity that is refreshed in place from a
 * UserProfile through updateFrom, which first lets the base class copy its own values. Equality
 * and hashing both use the ten properties declared here, so two instances filled from the same
 * profile data compare equal and hash alike.
 */
package unnamed

import java.io.Serializable

/**
 * Instructor profile.
 */
class Instructor(
    var id: Long? = 0,
    var mScreenName: String? = null,
    var mUsername: String? = null,
    var mBiography: String? = null,
    var mTitle: String? = null,
    var mTwitterAlias: String? = null,
    var mLink: String? = null,
    var mShowProfile: Boolean? = false,
    var mShowAvatar: Boolean? = false,
    var mUserGroups: List<String>? = null
) : ApiEntity(), Serializable {

    /**
     * Matches GUARDIAN_GROUP exactly and case-sensitively. The call to any gives null when the
     * list is null, and the comparison with true turns that into false, as it does for an empty
     * list.
     */
    fun hasGuardianGroup(): Boolean {
        val guardianOwner = mUserGroups?.any { it == GUARDIAN_GROUP }
        return guardianOwner == true
    }

    /**
     * Copies all property values from the provided [profile] into this [Instructor].
     */
    fun updateFrom(profile: UserProfile) {
        super.updateFrom(profile) // copy the base class values first

        // Every field is overwritten, even with null, so a profile that lacks a value clears the
        // old one instead of keeping it.
        mScreenName = profile.screenName
        mUsername = profile.username
        mBiography = profile.biography
        mTitle = profile.title
        mTwitterAlias = profile.twitterAlias
        mLink = profile.link
        mShowProfile = profile.showProfile
        mShowAvatar = profile.showAvatar
        mUserGroups = profile.userGroups as List<String>?
    }

    /**
     * Compares two instances of this type by their property values, not by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Instructor)
            return false

        // Only properties declared in this class are compared. Values held by the base class play
        // no part, which matches hashCode.
        if (id != other.id)
            return false
        if (mScreenName != other.mScreenName)
            return false
        if (mUsername != other.mUsername)
            return false
        if (mBiography != other.mBiography)
            return false
        if (mTitle != other.mTitle)
            return false
        if (mTwitterAlias != other.mTwitterAlias)
            return false
        if (mLink != other.mLink)
            return false
        if (mShowProfile != other.mShowProfile)
            return false
        if (mShowAvatar != other.mShowAvatar)
            return false
        if (mUserGroups != other.mUserGroups)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks using the usual multiplier of 31. Each null
        // field adds 0, so equal instances always produce equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (mScreenName?.hashCode() ?: 0)
        result = 31 * result + (mUsername?.hashCode() ?: 0)
        result = 31 * result + (mBiography?.hashCode() ?: 0)
        result = 31 * result + (mTitle?.hashCode() ?: 0)
        result = 31 * result + (mTwitterAlias?.hashCode() ?: 0)
        result = 31 * result + (mLink?.hashCode() ?: 0)
        result = 31 * result + (mShowProfile?.hashCode() ?: 0)
        result = 31 * result + (mShowAvatar?.hashCode() ?: 0)
        result = 31 * result + (mUserGroups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Instructor(id=$id, " +
                "mScreenName=$mScreenName, " +
                "mUsername=$mUsername, " +
                "mBiography=$mBiography, " +
                "mTitle=$mTitle, " +
                "mTwitterAlias=$mTwitterAlias, " +
                "mLink=$mLink, " +
                "mShowProfile=$mShowProfile, " +
                "mShowAvatar=$mShowAvatar, " +
                "mUserGroups=$mUserGroups" +
                ")"
    }

    /**
     * Returns a fixed path string rather than any profile field, so every instance gives the same
     * value.
     */
    override fun getDisplayName(): String = "/api/v1/instructors/me/"

    companion object {
        const val GUARDIAN_GROUP = "Guardian"
    }
}
