/*
 * Sets the given trace tag directly on the caller's JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobInfoHelper {
   public static void setTraceTag(JobInfo.Builder builder, String traceTag) {
      builder.setTraceTag(traceTag);
   }
}
