/*
 * Holds the listener, the details source and the request code for an external offer reporting
 * callback on top of the play billing zzy base. The constructor only stores these three values.
 */
package unnamed;

import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.google.android.gms.internal.play_billing.zzy;

public final class ExternalOfferReportingCallbackStub extends zzy {
    public final ReportingDetails detailsSource;
    public final ExternalOfferReportingDetailsListener listener;
    public final int requestCode;

    public ExternalOfferReportingCallbackStub(ExternalOfferReportingDetailsListener externalOfferReportingDetailsListener, ReportingDetailsSource reportingDetailsSource, int i) {
        this.listener = externalOfferReportingDetailsListener;
        // The source arrives as a ReportingDetailsSource but is kept in a field typed as
        // ReportingDetails.
        this.detailsSource = reportingDetailsSource;
        this.requestCode = i;
    }
}
