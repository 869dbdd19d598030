/*
 * A Function1 that casts its argument to YoutubeChannelContainerResponse and returns
 * ObservableExtensions.toStatus of it; other types throw ClassCastException.
 */
package rx.adapters;

import youtube.channel.YoutubeChannelContainerResponse;
import kotlin.jvm.functions.Function1;

public final class StatusMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ObservableExtensions.toStatus((YoutubeChannelContainerResponse) obj);
    }
}
