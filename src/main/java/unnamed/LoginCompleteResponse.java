/*
 * Holds the immutable result of a login attempt: the success flag, the credentials used and
 * whether a toast should be shown. equals compares all four fields. hashCode folds in the same
 * four fields in the same order, so objects that are equal produce equal hashes. toString lists
 * every field in field order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCompleteResponse
{
    private final boolean success;
    private final String username;
    private final String password;
    private final boolean showToast;

    public LoginCompleteResponse(boolean success, String username, String password, boolean showToast)
    {
        // getClass() on username and password rejects null with NullPointerException before any
        // field is assigned.
        username.getClass();
        password.getClass();
        this.success = success;
        this.username = username;
        this.password = password;
        this.showToast = showToast;
    }

    public final String getPassword()
    {
        return this.password;
    }

    public final String getUsername()
    {
        return this.username;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else if(!(other instanceof LoginCompleteResponse))
        {
            return false;
        }
        else
        {
            LoginCompleteResponse response = (LoginCompleteResponse)other;
            // The cheap boolean comparison comes first. The strings are compared only when the
            // flags match.
            if(this.success != response.success)
            {
                return false;
            }
            else if(!Intrinsics.areEqual(this.username, response.username))
            {
                return false;
            }
            else if(!Intrinsics.areEqual(this.password, response.password))
            {
                return false;
            }
            else
            {
                return this.showToast == response.showToast;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, success=true
        // starts the hash at 1231*31 = 38161, before the username is folded in.
        int hash = Boolean.hashCode(this.success) * 31;
        String name = this.username;
        hash = CommonHelpers.combineHash(hash, 31, name);
        String secret = this.password;
        hash = CommonHelpers.combineHash(hash, 31, secret);
        // showToast's hash is added last without a multiplier. Flipping only that flag therefore
        // changes the hash by 6.
        return Boolean.hashCode(this.showToast) + hash;
    }

    @Override
    public final String toString()
    {
        return "LoginCompleteResponse(success=" + this.success + ", username=" + this.username + ", password=" + this.password
                + ", showToast=" + this.showToast + ")";
    }
}
