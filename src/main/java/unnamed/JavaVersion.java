/*
 * Works out the major Java version once, at class load, from the java.version property and keeps
 * it in majorVersion, using 6 when no number can be read.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion = getMajorJavaVersion();

    private static int getMajorJavaVersion() {
        String version = System.getProperty("java.version");

        int dotPos;
        try {
            // Example: "1.8.0_292" splits into "1", "8" and "0_292", and the leading 1 switches to
            // the 8; "17.0.2" gives 17.
            String[] parts = version.split("[._]", 3);
            dotPos = Integer.parseInt(parts[0]);
            if (dotPos == 1 && parts.length > 1) {
                dotPos = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            dotPos = -1;
        }

        // For a value such as "21-ea" the first parse fails, so the leading digits give 21; if
        // there is no leading digit the parse fails again and the value stays -1.
        if (dotPos == -1) {
            try {
                StringBuilder major = new StringBuilder();

                for (int i = 0; i < version.length(); ++i) {
                    char ch = version.charAt(i);
                    if (!Character.isDigit(ch)) {
                        break;
                    }

                    major.append(ch);
                }

                dotPos = Integer.parseInt(major.toString());
            } catch (NumberFormatException e) {
                dotPos = -1;
            }
        }

        if (dotPos == -1) {
            dotPos = 6;
        }

        return dotPos;
    }
}
