/*
 * Holds user data and links and maps them to app types: getId returns the user id or an empty
 * string, and getUserClass turns the user's type string into a class.
 */
package unnamed;

import android.text.TextUtils;

public class UserLinkHolder {
    private UserInfo data;
    private LinkInfo[] links;

    private static class UserInfo {
        String district;
        String id;
        String type;
    }

    private static class LinkInfo {
        String rel;
        String uri;
    }

    public final String getId() {
        UserInfo userInfo = this.data;
        if (userInfo != null) {
            String id = userInfo.id;

            if (id == null) {
                id = "";
            }
            return id;
        }

        // A missing user record and a null id both give an empty string, so callers never get
        // null.
        return "";
    }

    public final Class getUserClass() {
        UserInfo userInfo = this.data;

        // Missing data or an empty type gives null. Only the exact strings "student" and "teacher"
        // map to CurrentStudent and Instructor; any other value, including different case, also
        // gives null.
        if (userInfo == null || TextUtils.isEmpty(userInfo.type)) {
            return null;
        }

        String type = this.data.type;
        type.getClass();

        if (!type.equals("student")) {
            if (!type.equals("teacher")) {
                return null;
            }
            return Instructor.class;
        }
        return CurrentStudent.class;
    }
}
