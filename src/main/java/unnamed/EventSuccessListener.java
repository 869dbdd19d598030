/*
 * Success callback that logs an in-app message event once a string result arrives. The result and
 * message go to the client's createEventEntry, the entry is typed as an impression for kind 0 or a
 * click for any other kind, then it is built and passed as bytes to the client's engagement
 * logger.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EventSuccessListener implements OnSuccessListener {

    public final int kind;

    public final EngagementMetricsClient manager;

    public final InAppMessage request;


    @Override
    public final void onSuccess(final Object response) {
        switch (this.kind) {

        case 0: {

        // The cast assumes the task resolves to a String; any other type throws
        // ClassCastException.
        final String str = (String) response;
        final EngagementMetricsClient imgSrc = this.manager;
        final EngagementLogger eventStorageController = imgSrc.engagementLogger;
        final CampaignEventBuilder expectedAction = imgSrc.createEventEntry(this.request, str);
        expectedAction.setEventType(EventType.IMPRESSION_EVENT_TYPE);
        eventStorageController.logEvent(((CampaignEvent) expectedAction.build()).toByteArray());
        break;
}

        default: {

        final String str = (String) response;
        final EngagementMetricsClient imgSrc = this.manager;
        final EngagementLogger eventStorageController = imgSrc.engagementLogger;
        final CampaignEventBuilder expectedAction = imgSrc.createEventEntry(this.request, str);
        // Same path as kind 0 except for the event type.
        expectedAction.setEventType(EventType.CLICK_EVENT_TYPE);
        eventStorageController.logEvent(((CampaignEvent) expectedAction.build()).toByteArray());

}
}
    }


    /**
     * Kind 0 logs impressions; any other value logs clicks.
     */
    public EventSuccessListener(final EngagementMetricsClient manager, final InAppMessage request, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.request = request;
    }

}
