/*
 * Immutable value holding one home-screen banner entry, with links, media identifiers, pack data
 * and campaign fields. One constructor fills the fields, and a bitmask picks which optional
 * arguments fall back to defaults. equals, hashCode and toString all cover the same nineteen
 * fields in the same order. This keeps equal items hashing alike and printing the same.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItem {

    // Each set bit of defaultsMask replaces the matching argument by its default: null, or false for isCampaignV2
    public BannerItem(String id, String imageUrl, String type, String action, String url, String title, String facebookId, String androidApp, String youtubeId, String packId, ContentPack packData, String screenSrc, HomeMessagePackItem.ScreenParams screenParams, String syncedFromCampaignId, String campaignAction, String campaignDeepLink, String campaignCustomUrl, CampaignMedia campaignMedia, int defaultsMask) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.type = type;
        // The mask uses no bits for id, imageUrl and type, so those three are always taken from
        // the arguments; the lowest bit checked is 8. Example: a mask of 0x18 nulls action and url
        // and keeps every other argument.
        this.action = (defaultsMask & 8) != 0 ? null : action;
        this.url = (defaultsMask & 0x10) != 0 ? null : url;
        this.title = (defaultsMask & 0x20) != 0 ? null : title;
        this.facebookId = (defaultsMask & 0x40) != 0 ? null : facebookId;
        this.androidApp = (defaultsMask & 0x80) != 0 ? null : androidApp;
        this.youtubeId = (defaultsMask & 0x100) != 0 ? null : youtubeId;
        this.packId = (defaultsMask & 0x200) != 0 ? null : packId;
        // The packData parameter is a ContentPack, but the field it fills is declared as Object.
        this.packData = (defaultsMask & 0x400) != 0 ? null : packData;
        this.screenSrc = (defaultsMask & 0x800) != 0 ? null : screenSrc;
        this.screenParams = (defaultsMask & 0x1000) != 0 ? null : screenParams;
        this.syncedFromCampaignId = (defaultsMask & 0x2000) != 0 ? null : syncedFromCampaignId;
        // No boolean argument exists: isCampaignV2 is true whenever bit 0x4000 is clear and false
        // when it is set.
        this.isCampaignV2 = (defaultsMask & 0x4000) == 0;
        this.campaignAction = (defaultsMask & 0x8000) != 0 ? null : campaignAction;
        this.campaignDeepLink = (defaultsMask & 0x10000) != 0 ? null : campaignDeepLink;
        this.campaignCustomUrl = (defaultsMask & 0x20000) != 0 ? null : campaignCustomUrl;
        this.campaignMedia = (defaultsMask & 0x40000) != 0 ? null : campaignMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BannerItem)) return false;
        BannerItem bannerItem = (BannerItem) obj;
        if (!Intrinsics.areEqual(id, bannerItem.id)) return false;
        if (!Intrinsics.areEqual(imageUrl, bannerItem.imageUrl)) return false;
        if (!Intrinsics.areEqual(type, bannerItem.type)) return false;
        if (!Intrinsics.areEqual(action, bannerItem.action)) return false;
        if (!Intrinsics.areEqual(url, bannerItem.url)) return false;
        if (!Intrinsics.areEqual(title, bannerItem.title)) return false;
        if (!Intrinsics.areEqual(facebookId, bannerItem.facebookId)) return false;
        if (!Intrinsics.areEqual(androidApp, bannerItem.androidApp)) return false;
        if (!Intrinsics.areEqual(youtubeId, bannerItem.youtubeId)) return false;
        if (!Intrinsics.areEqual(packId, bannerItem.packId)) return false;
        if (!Intrinsics.areEqual(packData, bannerItem.packData)) return false;
        if (!Intrinsics.areEqual(screenSrc, bannerItem.screenSrc)) return false;
        if (!Intrinsics.areEqual(screenParams, bannerItem.screenParams)) return false;
        if (!Intrinsics.areEqual(syncedFromCampaignId, bannerItem.syncedFromCampaignId)) return false;
        // The flag is a primitive, so it is compared directly rather than through the null-safe
        // helper.
        if (isCampaignV2 != bannerItem.isCampaignV2) return false;

        if (!Intrinsics.areEqual(campaignAction, bannerItem.campaignAction)) return false;
        if (!Intrinsics.areEqual(campaignDeepLink, bannerItem.campaignDeepLink)) return false;
        if (!Intrinsics.areEqual(campaignCustomUrl, bannerItem.campaignCustomUrl)) return false;
        return Intrinsics.areEqual(campaignMedia, bannerItem.campaignMedia);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id makes hashCode throw, while the optional
        // fields below contribute 0 when null.
        int baseHash = StringBuilders.combineHash(
                StringBuilders.combineHash(id.hashCode() * 31, 31, imageUrl), 31, type);
        int actionHash = action == null ? 0 : action.hashCode();
        // Each step folds in one field as running = (running + fieldHash) * 31. Example: running 2
        // and action hash 5 give (2 + 5) * 31 = 217. Overflow simply wraps, as with any int hash.
        int i = (baseHash + actionHash) * 31;
        int urlHash = url == null ? 0 : url.hashCode();
        int i2 = (i + urlHash) * 31;
        int titleHash = title == null ? 0 : title.hashCode();
        int i3 = (i2 + titleHash) * 31;
        int facebookIdHash = facebookId == null ? 0 : facebookId.hashCode();
        int i4 = (i3 + facebookIdHash) * 31;
        int androidAppHash = androidApp == null ? 0 : androidApp.hashCode();
        int i5 = (i4 + androidAppHash) * 31;
        int youtubeIdHash = youtubeId == null ? 0 : youtubeId.hashCode();
        int i6 = (i5 + youtubeIdHash) * 31;
        int packIdHash = packId == null ? 0 : packId.hashCode();
        int i7 = (i6 + packIdHash) * 31;
        int packDataHash = packData == null ? 0 : packData.hashCode();
        int i8 = (i7 + packDataHash) * 31;
        int screenSrcHash = screenSrc == null ? 0 : screenSrc.hashCode();
        int i9 = (i8 + screenSrcHash) * 31;
        int screenParamsHash = screenParams == null ? 0 : screenParams.hashCode();
        int i10 = (i9 + screenParamsHash) * 31;
        int syncedFromCampaignIdHash = syncedFromCampaignId == null ? 0 : syncedFromCampaignId.hashCode();
        int i11 = (i10 + syncedFromCampaignIdHash) * 31;
        // The boolean is folded in by a helper, keeping it in the same position as in equals.
        int withFlag = BoolHashCombiner.combine(i11, 31, isCampaignV2);
        int campaignActionTotal = (withFlag + (campaignAction == null ? 0 : campaignAction.hashCode())) * 31;
        int campaignDeepLinkTotal = (campaignActionTotal + (campaignDeepLink == null ? 0 : campaignDeepLink.hashCode())) * 31;
        int campaignCustomUrlTotal = (campaignDeepLinkTotal + (campaignCustomUrl == null ? 0 : campaignCustomUrl.hashCode())) * 31;
        int campaignMediaHash = campaignMedia == null ? 0 : campaignMedia.hashCode();
        // The last field is added without a trailing multiply, which ends the chain.
        return campaignCustomUrlTotal + campaignMediaHash;
    }

    @Override
    public final String toString() {
        // Builds a data-class style text "BannerItem(id=..., ...)" with fields in declaration
        // order; helper calls append alternating values and labels.
        StringBuilder sb = StringBuilders.startBuilder("BannerItem(id=", id, ", imageUrl=", imageUrl, ", type=");
        StringBuilders.appendFields(sb, type, ", action=", action, ", url=");
        StringBuilders.appendFields(sb, url, ", title=", title, ", facebookId=");
        StringBuilders.appendFields(sb, facebookId, ", androidApp=", androidApp, ", youtubeId=");
        StringBuilders.appendFields(sb, youtubeId, ", packId=", packId, ", packData=");
        // StringBuilder.append prints a null field as the text "null".
        sb.append(packData);
        sb.append(", screenSrc=");
        sb.append(screenSrc);
        sb.append(", screenParams=");
        sb.append(screenParams);
        sb.append(", syncedFromCampaignId=");
        sb.append(syncedFromCampaignId);
        sb.append(", isCampaignV2=");
        sb.append(isCampaignV2);
        sb.append(", campaignAction=");
        sb.append(campaignAction);
        sb.append(", campaignDeepLink=");
        StringBuilders.appendFields(sb, campaignDeepLink, ", campaignCustomUrl=", campaignCustomUrl, ", campaignMedia=");
        sb.append(campaignMedia);
        sb.append(")");
        return sb.toString();
    }

    public final String action;

    public final String androidApp;

    public final String facebookId;

    public final String id;

    public final String imageUrl;
    public final String type;
    public final String title;
    public final String youtubeId;
    public final String packId;
    public final Object packData;
    public final String screenSrc;
    public final HomeMessagePackItem.ScreenParams screenParams;
    public final String syncedFromCampaignId;
    public final boolean isCampaignV2;
    public final String campaignAction;
    public final String campaignDeepLink;
    public final String campaignCustomUrl;
    public final CampaignMedia campaignMedia;
    public final String url;
}
