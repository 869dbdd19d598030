package unnamed;

import app.mapping.ObservableMapper;

import kotlin.text.StringsKt;
/**
 * Maps a YoutubeChannelEntity into a ChannelItem, shortening the subscriber count and labelling
 * the video count.
 */
public final class ChannelInfoMapper extends ObservableMapper {
    public ChannelInfoMapper() {
    }

    /**
     * The int argument is ignored.
     */
    public ChannelInfoMapper(int i) {
    }

    @Override
    public final Object mapFrom(Object obj) {
        String p;
        YoutubeChannelEntity youtubeChannelEntity = (YoutubeChannelEntity) obj;
        String id = youtubeChannelEntity.getChannelId();
        String icon = youtubeChannelEntity.getImage();
        String banner = youtubeChannelEntity.getThumb();
        String name = youtubeChannelEntity.getDisplayName();
        boolean verified = youtubeChannelEntity.isVerify();
        String nsfw = youtubeChannelEntity.getTag();
        int subscribersCountInt = youtubeChannelEntity.getNumberSubscription();
        // Stays "en" when there is no user setting, no native language, or the read throws. Only
        // "vi" switches the suffixes.
        String language = "en";
        try {
            SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
            if (userSetting != null) {
                String str = userSetting.getNativeLanguage();
                if (str != null)
                    language = str;
            }
        } catch (Exception e) {
            // keep the default language if the setting can't be read
        }
        // Counts of 10 or more units are truncated to whole units, so 15,900 gives "15K". Smaller
        // counts keep one decimal, and a trailing ".0" is dropped, so 1,500,000 gives "1.5M" and
        // 2,000,000 gives "2M".
        if (1000000000 <= subscribersCountInt) {
            double d = subscribersCountInt / 1E09;
            String d0 = language.equals("vi") ? "T\u1ef7" : "B";
            if (d >= 10) {
                p = StringBuilders.concat((int) d, d0);
            } else {
                String format = String.format("%.1f" + d0, d);
                p = StringsKt.replace(StringsKt.replace(format, ".0" + d0, d0, false), ",0" + d0, d0, false);
            }
        } else if (1000000 <= subscribersCountInt) {
            double d2 = subscribersCountInt / 1E06;
            String d02 = language.equals("vi") ? "Tr" : "M";
            if (d2 >= 10) {
                p = StringBuilders.concat((int) d2, d02);
            } else {
                String format2 = String.format("%.1f" + d02, d2);
                p = StringsKt.replace(StringsKt.replace(format2, ".0" + d02, d02, false), ",0" + d02, d02, false);
            }
        } else if (1000 <= subscribersCountInt) {
            double d3 = subscribersCountInt / ((double) 1000);
            String d03 = language.equals("vi") ? "N" : "K";
            if (d3 >= 10) {
                p = StringBuilders.concat((int) d3, d03);
            } else {
                String format3 = String.format("%.1f" + d03, d3);
                p = StringsKt.replace(StringsKt.replace(format3, ".0" + d03, d03, false), ",0" + d03, d03, false);
            }
        } else {
            // Counts below 1000, including zero and negatives, are shown as plain digits.
            p = String.valueOf(subscribersCountInt);
        }
        String p2 = p;
        String detail = youtubeChannelEntity.getDescription();
        int videoCountInt = youtubeChannelEntity.getNumberVideo();
        // Only exactly 1 takes the singular, so 0 gives "0 videos".
        String videoCount = videoCountInt == 1 ? StringBuilders.concat(videoCountInt, " video") : StringBuilders.concat(videoCountInt, " videos");
        return new ChannelItem(id, icon, banner, name, verified, nsfw, p2, detail, videoCount);
    }
}
