/*
 * Turns a channel entity into a ChannelItem for display, copying its identity fields and making
 * short labels from its subscriber and video counts. Subscribers are scaled to billions, millions
 * or thousands with a suffix chosen by the user's native language setting, so the result depends
 * on the stored preferences and on the default locale used by String.format.
 */
package unnamed;

import app.mapping.ObservableMapper;

import kotlin.text.StringsKt;
public final class ChannelInfoMapper extends ObservableMapper {
    public ChannelInfoMapper() {
    }

    public ChannelInfoMapper(int i) {
    }

    @Override
    public final Object mapFrom(Object obj) {
        String subscribersText;
        YoutubeChannelEntity youtubeChannelEntity = (YoutubeChannelEntity) obj;
        String id = youtubeChannelEntity.getChannelId();
        String icon = youtubeChannelEntity.getImage();
        String banner = youtubeChannelEntity.getThumb();
        String name = youtubeChannelEntity.getDisplayName();
        boolean verified = youtubeChannelEntity.isVerify();
        String nsfw = youtubeChannelEntity.getTag();
        int subscribersCountInt = youtubeChannelEntity.getNumberSubscription();
        // Only a setting of exactly "vi" changes the suffixes; any other language keeps B, M and
        // K.
        String language = "en";
        // A missing setting, a null native language or any exception while reading preferences
        // keeps the default.
        try {
            SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
            if (userSetting != null) {
                String nativeLanguage = userSetting.getNativeLanguage();
                if (nativeLanguage != null)
                    language = nativeLanguage;
            }
        } catch (Exception e) {
            // keep the default language if the setting can't be read
        }
        // Thresholds run from largest to smallest, so each count takes one branch; e.g. 2,500,000
        // skips billions and becomes 2.5 here in millions.
        if (1000000000 <= subscribersCountInt) {
            double count = subscribersCountInt / 1E09;
            String suffix = language.equals("vi") ? "T\u1ef7" : "B";
            // At ten units or more the int cast drops the fraction: 15,300,000 gives 15 with
            // suffix M.
            if (count >= 10) {
                subscribersText = StringBuilders.concat((int) count, suffix);
            } else {
                // Below ten one rounded decimal is kept: 1,234,567 gives "1.2M", while 9,960,000
                // rounds to "10.0M".
                String formatted = String.format("%.1f" + suffix, count);
                // A zero decimal is stripped with either separator, since some locales print
                // "2,0M"; both "2.0M" and "2,0M" become "2M".
                subscribersText = StringsKt.replace(StringsKt.replace(formatted, ".0" + suffix, suffix, false), ",0" + suffix, suffix, false);
            }
        } else if (1000000 <= subscribersCountInt) {
            double count = subscribersCountInt / 1E06;
            String suffix = language.equals("vi") ? "Tr" : "M";
            if (count >= 10) {
                subscribersText = StringBuilders.concat((int) count, suffix);
            } else {
                String formatted = String.format("%.1f" + suffix, count);
                subscribersText = StringsKt.replace(StringsKt.replace(formatted, ".0" + suffix, suffix, false), ",0" + suffix, suffix, false);
            }
        } else if (1000 <= subscribersCountInt) {
            double count = subscribersCountInt / ((double) 1000);
            String suffix = language.equals("vi") ? "N" : "K";
            if (count >= 10) {
                subscribersText = StringBuilders.concat((int) count, suffix);
            } else {
                String formatted = String.format("%.1f" + suffix, count);
                subscribersText = StringsKt.replace(StringsKt.replace(formatted, ".0" + suffix, suffix, false), ",0" + suffix, suffix, false);
            }
        } else {
            // Counts under 1,000, including zero and negatives, show as the plain number.
            subscribersText = String.valueOf(subscribersCountInt);
        }
        String detail = youtubeChannelEntity.getDescription();
        int videoCountInt = youtubeChannelEntity.getNumberVideo();
        // Only exactly one gets the singular label; zero and every other count use " videos".
        String videoCount = videoCountInt == 1 ? StringBuilders.concat(videoCountInt, " video") : StringBuilders.concat(videoCountInt, " videos");
        return new ChannelItem(id, icon, banner, name, verified, nsfw, subscribersText, detail, videoCount);
    }
}
