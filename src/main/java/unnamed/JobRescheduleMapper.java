/*
 * Reads the earlier job id from a cursor into a RescheduleRequest toward this job id, and supplies
 * a label built by SdkHelpers.concatLong.
 */
package unnamed;

import android.database.Cursor;

public final class JobRescheduleMapper implements ValueSupplier, InsetsMapper {
    public final long jobId;

    public JobRescheduleMapper(long jobId) {
        this.jobId = jobId;
    }

    @Override
    public Object apply(Object type) {
        Cursor cursor = (Cursor) type;
        // Advances to the first row, whose column 0 is read as the previous job id.
        cursor.moveToNext();
        long previousJobId = cursor.getLong(0);

        return new RescheduleRequest(previousJobId, jobId);
    }

    @Override
    public Object get() {
        return SdkHelpers.concatLong(jobId, "reschedule init request (", ")");
    }
}
