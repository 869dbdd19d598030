package rx.adapters;

import youtube.channel.YoutubeChannelContainerResponse;
import functions.l_2;

/**
 * Binds one ObservableExtensions instance so transformStatus can be called through the
 * single-argument l_2 shape.
 */
public final class StatusTransformer implements l_2 {
    public final ObservableExtensions mapper;

    public StatusTransformer(ObservableExtensions observableExtensions) {
        this.mapper = observableExtensions;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything other than a
        // YoutubeChannelContainerResponse.
        return ObservableExtensions.transformStatus(this.mapper, (YoutubeChannelContainerResponse) obj);
    }
}
