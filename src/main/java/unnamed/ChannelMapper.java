/*
 * Converts a YoutubeChannelItemResponse into a YoutubeChannelEntity and replaces every missing
 * value, so the entity gets no nulls: strings become empty, the verified flag becomes false and
 * both counts become 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import youtube.channel.YoutubeChannelItemResponse;

public final class ChannelMapper {
    public ChannelMapper() {
    }

    /**
     * model itself must be non-null or Intrinsics throws. For example, a response holding only a
     * channel name and 1200 subscribers yields that name, five empty strings, false, 1200 and 0
     * videos.
     */
    public static YoutubeChannelEntity mapChannel(YoutubeChannelItemResponse model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String channel = model.getChannel();
        if (channel == null) {
            channel = "";
        }
        String image = model.getImage();
        if (image == null) {
            image = "";
        }
        String thumb = model.getThumb();
        if (thumb == null) {
            thumb = "";
        }
        String displayName = model.getDisplayName();
        if (displayName == null) {
            displayName = "";
        }
        Boolean verify = model.isVerify();
        boolean verified = verify != null ? verify.booleanValue() : false;
        String tag = model.getTag();
        if (tag == null) {
            tag = "";
        }
        Integer numberSubscription = model.getNumberSubscription();
        int subscriptionCount = numberSubscription != null ? numberSubscription.intValue() : 0;
        String description = model.getDescription();
        String descriptionText = description != null ? description : "";
        Integer numberVideo = model.getNumberVideo();
        return new YoutubeChannelEntity(channel, image, thumb, displayName, verified, tag, subscriptionCount, descriptionText, numberVideo != null ? numberVideo.intValue() : 0);
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public ChannelMapper(int i) {
    }
}
