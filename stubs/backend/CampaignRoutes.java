/*
 * Stands in for the backend's campaign popups and banners (the app's CampaignBannerApi): the popup a screen
 * shows now ("v2/user-campaigns?screen=": the first live campaign for that screen the user has seen fewer
 * times than its "maxImpressions"; none gives data null), the shown report ("v2/user-campaigns/{id}/impression")
 * and a screen's banners ("v2/user-banners?screen=").
 * Data: seed-campaigns.json, collection "campaigns" (the popup as the app reads it, with "screen", and this
 * stand-in's "maxImpressions"), "banners" (by "screen") and "campaignImpressions" (one row a report: campaign,
 * user or "guest").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class CampaignRoutes {

    private CampaignRoutes() {
    }

    static void register(BackendServer s) {
        Store store = s.store;
        s.route("GET", "v2/user-campaigns", r -> {
            String uid = uid(r);
            String screen = r.query("screen", "");
            for (JsonObject c : store.list("campaigns", c -> screen.equalsIgnoreCase(Store.text(c, "screen")))) {
                int max = c.has("maxImpressions") ? c.get("maxImpressions").getAsInt() : Integer.MAX_VALUE;
                if (seen(store, uid, Store.text(c, "id")) >= max) continue;
                JsonObject popup = c.deepCopy();
                popup.remove("maxImpressions");
                return BackendServer.ok(popup);
            }
            return BackendServer.ok(null);
        });
        s.route("POST", "v2/user-campaigns/{id}/impression", r -> {
            if (store.find("campaigns", r.path("id")) == null) throw BackendServer.error(404, 404, "No such campaign");
            JsonObject row = new JsonObject();
            row.addProperty("campaignId", r.path("id"));
            row.addProperty("userId", uid(r));
            row.addProperty("at", System.currentTimeMillis());
            store.insert("campaignImpressions", row);
            return BackendServer.ok(null);
        });
        s.route("GET", "v2/user-banners", r -> {
            String screen = r.query("screen", "");
            JsonArray banners = new JsonArray();
            store.list("banners", b -> screen.equalsIgnoreCase(Store.text(b, "screen"))).forEach(banners::add);
            return BackendServer.ok(banners);
        });
    }

    private static String uid(BackendServer.Request r) {
        JsonObject user = r.userOrNull();
        return user == null ? "guest" : Store.text(user, "userId");
    }

    private static int seen(Store store, String uid, String campaignId) {
        return store.list("campaignImpressions", i -> uid.equals(Store.text(i, "userId"))
                && campaignId.equals(Store.text(i, "campaignId"))).size();
    }
}
