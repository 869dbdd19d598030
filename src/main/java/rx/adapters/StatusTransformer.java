package rx.adapters;

import youtube.channel.YoutubeChannelContainerResponse;
import kotlin.jvm.functions.Function1;

/**
 * Binds one ObservableExtensions instance so transformStatus can be called through the
 * single-argument Function1 shape.
 */
public final class StatusTransformer implements Function1 {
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
