/*
 * Holds the shared NamedMarker constant labelled RESUME_TOKEN, created with byte tag 1.
 */
package unnamed;

public abstract class ResumeTokens {

    public static final NamedMarker resumeToken = new NamedMarker("RESUME_TOKEN", (byte) 1);


}
