package rx.adapters;

import youtube.channel.YoutubeChannelContainerResponse;
import functions.l_2;

/**
 * Adapts a function slot to ObservableExtensions.toStatus; throws ClassCastException unless given
 * a YoutubeChannelContainerResponse.
 */
public final class StatusMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.toStatus((YoutubeChannelContainerResponse) obj);
    }
}
