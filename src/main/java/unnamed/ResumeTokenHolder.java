/*
 * Holds one shared ApiIdentityProperty built from "RESUME_TOKEN" and 4.
 */
package unnamed;

public abstract class ResumeTokenHolder {
   public static final ApiIdentityProperty resumeToken = new ApiIdentityProperty("RESUME_TOKEN", 4);
}
