/*
 * Immutable record of one deep link's attributes, serialized by toJsonString into a JSON object
 * string. Values passed to ParamBuilder.put are already JSON text, so strings go through
 * JsonStrings.quote and numbers go in raw, while putOptional takes the plain field. utm and
 * appstore are built as separate ParamBuilder objects and nested as their built text.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.Set;

public final class DeepLinkData {
    public static final Set<String> LINK_FORMATS = ArraysKt.toSet(new String[]{"short", "long"});
    public static final Set<String> OPEN_TARGETS = ArraysKt.toSet(new String[]{"app", "browser"});
    public static final Set<String> MATCH_TYPES = ArraysKt.toSet(new String[]{"unique", "default", "weak"});
    public final String affiliateToken;
    public final Long androidMinVersionCode;
    public final String behavior;
    public final String campaignId;
    public final String campaignToken;
    public final String clickId;
    public final String code;
    public final String deepLinkUrl;
    public final String iosMinVersion;
    public final String linkId;
    public final String matchType;
    public final String providerToken;
    public final String linkKind;
    public final String appId;
    public final UtmParams utmParams;

    /**
     * Stores every argument as given, with no validation or defaults, so nulls reach toJsonString.
     */
    public DeepLinkData(
            String linkKind, String linkId, String code, String appId, String deepLinkUrl,
            String behavior, UtmParams utmParams, String providerToken, String campaignToken,
            String affiliateToken, String iosMinVersion, Long androidMinVersionCode,
            String clickId, String matchType, String campaignId) {
        this.linkKind = linkKind;
        this.linkId = linkId;
        this.code = code;
        this.appId = appId;
        this.deepLinkUrl = deepLinkUrl;
        this.behavior = behavior;
        this.utmParams = utmParams;
        this.providerToken = providerToken;
        this.campaignToken = campaignToken;
        this.affiliateToken = affiliateToken;
        this.iosMinVersion = iosMinVersion;
        this.androidMinVersionCode = androidMinVersionCode;
        this.clickId = clickId;
        this.matchType = matchType;
        this.campaignId = campaignId;
    }

    public final String getLinkKind() {
        return this.linkKind;
    }

    public final String getLinkId() {
        return this.linkId;
    }

    public final String getClickId() {
        return this.clickId;
    }

    public final String toJsonString() {
        ParamBuilder params = new ParamBuilder();
        params.put("schema_version", String.valueOf(1));
        params.put("link_kind", JsonStrings.quote(this.linkKind));
        // link_id and code are left out entirely when null, while link_kind, app_id,
        // deep_link_url, behavior and match_type are always written.
        String s = this.linkId;
        if (s != null) {
            params.put("link_id", JsonStrings.quote(s));
        }
        String s2 = this.code;
        if (s2 != null) {
            params.put("code", JsonStrings.quote(s2));
        }
        params.put("app_id", JsonStrings.quote(this.appId));
        params.put("deep_link_url", JsonStrings.quote(this.deepLinkUrl));
        params.put("behavior", JsonStrings.quote(this.behavior));
        ParamBuilder utm = new ParamBuilder();
        // utmParams is dereferenced without a check, so an instance built with null utmParams
        // throws here.
        utm.putOptional("source", this.utmParams.source);
        utm.putOptional("medium", this.utmParams.medium);
        utm.putOptional("campaign", this.utmParams.campaign);
        utm.putOptional("term", this.utmParams.term);
        utm.putOptional("content", this.utmParams.content);
        params.put("utm", utm.build());
        ParamBuilder appstore = new ParamBuilder();
        appstore.putOptional("pt", this.providerToken);
        appstore.putOptional("ct", this.campaignToken);
        // mt is always the quoted string "8", whatever the fields hold.
        appstore.put("mt", JsonStrings.quote("8"));
        appstore.putOptional("at", this.affiliateToken);
        params.put("appstore", appstore.build());
        params.putOptional("ios_min_version", this.iosMinVersion);
        Long l = this.androidMinVersionCode;
        // Written unquoted: a code of 42 yields 42, and a null code yields the JSON literal null
        // rather than leaving the key out.
        String string = l == null ? "null" : l.toString();
        params.put("android_min_version_code", string);
        params.putOptional("click_id", this.clickId);
        params.put("match_type", JsonStrings.quote(this.matchType));
        params.putOptional("campaign_id", this.campaignId);
        return params.build();
    }
}
