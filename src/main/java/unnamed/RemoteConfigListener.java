/*
 * Copies remote configuration from Firebase Realtime Database into fields of App. One class serves
 * as both a value listener and a child listener, and kind picks the branch. onDataChange reads one
 * fixed key per kind. The child callbacks treat kind 3 as the maintenance node and every other
 * kind as per-child cache entries. Outside kind 3, each raw snapshot value is first passed with
 * its key to the App's descriptor cache through putOrRemove, and only a true result lets the read
 * go on. Missing or unconvertible values fall back to defaults such as FALSE, an empty string,
 * null or 30.
 */
package unnamed;

import com.evvotec.englisheveryday.App;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public final class RemoteConfigListener implements ValueEventListener, ChildEventListener {
    /**
     * In onDataChange, 0 reads mission_enabled_android, 1 reads the sharing hashtag, 2 reads
     * ver_code_reviewing, 4 reads the server timeout, 5 reads enable_voucher_code, and any other
     * value reads showQrPayment. In the child callbacks, 3 means the maintenance fields and any
     * other value means cache entries.
     */
    public final int kind;
    public final App app;

    public RemoteConfigListener(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    private final void handleCacheUpdate(DatabaseError event) {
    }

    private final void handleMaintenanceUpdate(DatabaseError event) {
    }

    private final void handleLanguageUpdate(DatabaseError event) {
    }

    private final void handleVoucherUpdate(DatabaseError event) {
    }

    private final void handleSharingUpdate(DatabaseError event) {
    }

    private final void handleFlashSaleUpdate(DatabaseError event) {
    }

    /**
     * onChildChanged repeats this logic exactly, so any change here must be made in both
     * methods.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // Kind 3 looks at the key of the child the snapshot belongs to. Keys match without regard
        // to case, so isMaintain and ISMAINTAIN are handled alike.
        switch (this.kind) {
            case 3: {
                App app = this.app;
                try {
                    DatabaseReference documentReference = dataSnapshot.getRef();
                    if (documentReference.getKey().equalsIgnoreCase("isMaintain")) {
                        // getValue gives null for a missing value, and the flag is then set to
                        // FALSE instead of being left null.
                        app.cachedFlag = dataSnapshot.getValue(Boolean.class);
                        if (app.cachedFlag == null) {
                            app.cachedFlag = Boolean.FALSE;
                        }
                    }
                    if (documentReference.getKey().equalsIgnoreCase("en")) {
                        app.cachedValueI = dataSnapshot.getValue(String.class);
                        if (app.cachedValueI == null) {
                            app.cachedValueI = "";
                        }
                    }
                    if (documentReference.getKey().equalsIgnoreCase("vi")) {
                        app.cachedValueJ = dataSnapshot.getValue(String.class);
                        if (app.cachedValueJ == null) {
                            app.cachedValueJ = "";
                        }
                    }
                    // The banner refresh runs after every child event in this branch, even when
                    // the key is none of the three read above. If the home fragment is missing or
                    // of another type, the refresh is skipped.
                    HomeFragment homeFragment = app.getHomeFragment() instanceof HomeFragment ? (HomeFragment) app.getHomeFragment() : null;
                    if (homeFragment != null) {
                        homeFragment.updateMaintenanceBanner();
                        break;
                    }
                } catch (Exception e) {
                    app.cachedFlag = Boolean.FALSE;
                    app.cachedValueI = "";
                    app.cachedValueJ = "";
                    break;
                }
                break;
            }
            default: {
                DatabaseReference documentReference = dataSnapshot.getRef();
                // Each child gets its own cache key; for example, a child named android becomes
                // cache_list_word_enable/android.
                String key = "cache_list_word_enable/" + documentReference.getKey();
                Object value = dataSnapshot.getValue();
                App app = this.app;
                // When putOrRemove returns false (the value is unchanged) for this key, the snapshot is dropped
                // without being read.
                if (app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        // Only the android child is converted to Boolean. A conversion failure is
                        // caught, and the result stays in a local variable.
                        if (documentReference.getKey().equalsIgnoreCase("android")) {
                            Boolean bool = dataSnapshot.getValue(Boolean.class);
                        }
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        switch (this.kind) {
            case 3: {
                App app = this.app;
                try {
                    DatabaseReference documentReference = dataSnapshot.getRef();
                    if (documentReference.getKey().equalsIgnoreCase("isMaintain")) {
                        app.cachedFlag = dataSnapshot.getValue(Boolean.class);
                        if (app.cachedFlag == null) {
                            app.cachedFlag = Boolean.FALSE;
                        }
                    }
                    if (documentReference.getKey().equalsIgnoreCase("en")) {
                        app.cachedValueI = dataSnapshot.getValue(String.class);
                        if (app.cachedValueI == null) {
                            app.cachedValueI = "";
                        }
                    }
                    if (documentReference.getKey().equalsIgnoreCase("vi")) {
                        app.cachedValueJ = dataSnapshot.getValue(String.class);
                        if (app.cachedValueJ == null) {
                            app.cachedValueJ = "";
                        }
                    }
                    HomeFragment homeFragment = app.getHomeFragment() instanceof HomeFragment ? (HomeFragment) app.getHomeFragment() : null;
                    if (homeFragment != null) {
                        homeFragment.updateMaintenanceBanner();
                        break;
                    }
                } catch (Exception e) {
                    app.cachedFlag = Boolean.FALSE;
                    app.cachedValueI = "";
                    app.cachedValueJ = "";
                    break;
                }
                break;
            }
            default: {
                // Uses the same key scheme as onChildAdded, so a child's first add and its later
                // changes go through one cache entry.
                DatabaseReference documentReference = dataSnapshot.getRef();
                String key = "cache_list_word_enable/" + documentReference.getKey();
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        if (documentReference.getKey().equalsIgnoreCase("android")) {
                            Boolean bool = dataSnapshot.getValue(Boolean.class);
                        }
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Cancellation writes no field, so the values read last stay in place.
     */
    @Override
    public void onCancelled(DatabaseError event) {
        int kind = this.kind;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Each case passes the raw snapshot value with a fixed key to putOrRemove and converts the
        // value only when that call returns true.
        switch (this.kind) {
            case 0: {
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.getDescriptorCache().putOrRemove(value, "mission_enabled_android")) {
                    try {
                        Boolean bool = dataSnapshot.getValue(Boolean.class);
                        // A null value leaves missionEnabled as it was and also skips the mission
                        // refresh.
                        if (bool != null) {
                            app.missionEnabled = bool;
                            // Today's missions load as the flag comes in (on a first launch, after the home has
                            // started), unless today's set is cached; the home's button rebinds from their updates.
                            MissionManager.refreshMissions(MissionManager.INSTANCE, 3);
                            break;
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
            case 1: {
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.getDescriptorCache().putOrRemove(value, "marketing_campaign/sharing_selvebex_hashtag")) {
                    try {
                        // A missing value stores null, and a failed conversion also stores null
                        // through the catch.
                        app.sharingSelvebexHashtag = dataSnapshot.getValue(String.class);
                        break;
                    } catch (Exception e) {
                        app.sharingSelvebexHashtag = null;
                        break;
                    }
                }
                break;
            }
            case 2: {
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.getDescriptorCache().putOrRemove(value, "android_flash_sale/ver_code_reviewing")) {
                    try {
                        app.verCodeReviewing = dataSnapshot.getValue(Integer.class);
                        // A missing or unconvertible value falls back to 30. When putOrRemove
                        // returns false, the field keeps whatever it held before, possibly null.
                        if (app.verCodeReviewing == null) {
                            app.verCodeReviewing = 30;
                            break;
                        }
                    } catch (Exception e) {
                        app.verCodeReviewing = 30;
                        break;
                    }
                }
                break;
            }
            case 4: {
                Object value = dataSnapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, "get_oxford_from_server_timeout")) {
                    try {
                        Integer num = dataSnapshot.getValue(Integer.class);
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
            case 5: {
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.getDescriptorCache().putOrRemove(value, "enable_voucher_code")) {
                    try {
                        app.enableVoucherCode = dataSnapshot.getValue(Boolean.class);
                        // FALSE replaces both a missing value and a failed conversion, so a read
                        // that runs never leaves this field null.
                        if (app.enableVoucherCode == null) {
                            app.enableVoucherCode = Boolean.FALSE;
                            break;
                        }
                    } catch (Exception e) {
                        app.enableVoucherCode = Boolean.FALSE;
                        break;
                    }
                }
                break;
            }
            // Every kind without its own case, 3 included, reads the showQrPayment key here.
            default: {
                Object value = dataSnapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, "showQrPayment")) {
                    try {
                        Boolean bool = dataSnapshot.getValue(Boolean.class);
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }
}
