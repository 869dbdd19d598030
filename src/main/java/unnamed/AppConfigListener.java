/*
 * Receives Firebase Realtime Database events and copies remote config values into fields of the
 * App instance and into static fields of ProTrialManager. One class serves several database
 * locations: the type chosen at construction decides which key a value-change event updates, and
 * type 3 versus any other type decides how child events are handled. Each update first goes to the
 * app's descriptor cache under a path-like key, and a field is written only when putOrRemove
 * returns true. Cancellation, removal and move events are ignored, so the fields keep their last
 * values.
 */
package unnamed;

import com.evvotec.englisheveryday.App;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public final class AppConfigListener implements ValueEventListener, ChildEventListener {
    /**
     * Routes events: 0, 1, 2, 4, 5 and any other value each select an onDataChange branch, and 3
     * or not-3 selects the child-event branch.
     */
    public final int type;
    public final App app;

    public AppConfigListener(App app, int type) {
        this.type = type;
        this.app = app;
    }

    /**
     * Database errors are dropped without logging, so a denied or cancelled read leaves every
     * field at its previous value.
     */
    @Override
    public void onCancelled(DatabaseError playerEvent) {
    }

    /**
     * The type selects which config key this snapshot updates. Every branch except type 4 writes
     * only when the app's descriptorCache takes the value as new or changed for that key.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (this.type) {
            case 0: {
                // The cache compares the raw value, which may be null; the typed read happens only
                // after the cache accepts it.
                Object value = snapshot.getValue();
                if (app.getDescriptorCache().putOrRemove(value, "ai_tutor_enabled_android")) {
                    try {
                        Boolean enabled = snapshot.getValue(Boolean.class);
                        // Unlike the other flags, a null or unreadable value leaves aiTutorEnabled
                        // unchanged instead of forcing it to false.
                        if (enabled != null) app.aiTutorEnabled = enabled;
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 1: {
                Object value = snapshot.getValue();
                if (app.getDescriptorCache().putOrRemove(value, "show_popup_share_after_create_vocab")) {
                    try {
                        // The field is assigned first and then replaced with FALSE if it is null,
                        // so after this block it is never null; a conversion failure also yields
                        // FALSE.
                        if ((app.showPopupShareAfterCreate = snapshot.getValue(Boolean.class)) == null) {
                            app.showPopupShareAfterCreate = Boolean.FALSE;
                        }
                    } catch (Exception ignored) {
                        app.showPopupShareAfterCreate = Boolean.FALSE;
                    }
                }
                break;
            }
            case 2: {
                Object value = snapshot.getValue();
                if (app.getDescriptorCache().putOrRemove(value, "android_flash_sale/is_reviewing")) {
                    try {
                        // Follows the same null-to-FALSE rule as above, here for the flash-sale
                        // review flag.
                        if ((app.flashSaleReviewing = snapshot.getValue(Boolean.class)) == null) {
                            app.flashSaleReviewing = Boolean.FALSE;
                        }
                    } catch (Exception ignored) {
                        app.flashSaleReviewing = Boolean.FALSE;
                    }
                }
                break;
            }
            case 4: {
                // Type 4 has no gate and no catch, so a failure in getValueAs propagates to the
                // caller.
                // The "js" node: the script the dictionary web pages run when a page finishes (App.jsConfig).
                String message = snapshot.getValue(String.class);
                // A snapshot with no data stores null into jsConfig and overwrites any earlier
                // script.
                app.jsConfig = message;
                break;
            }
            case 5: {
                Object value = snapshot.getValue();
                if (app.getDescriptorCache().putOrRemove(value, "android_log_event")) {
                    try {
                        if ((app.androidLogEvent = snapshot.getValue(Boolean.class)) == null) {
                            app.androidLogEvent = Boolean.FALSE;
                        }
                    } catch (Exception ignored) {
                        app.androidLogEvent = Boolean.FALSE;
                    }
                }
                break;
            }
            // Catches type 3 and every type not listed above.
            default: {
                Object value = snapshot.getValue();
                if (app.getDescriptorCache().putOrRemove(value, "enable_kol_review")) {
                    try {
                        if ((app.enableKolReview = snapshot.getValue(Boolean.class)) == null) {
                            app.enableKolReview = Boolean.FALSE;
                        }
                    } catch (Exception e) {
                        app.enableKolReview = Boolean.FALSE;
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds the cache key from the parent path and the child's key; for example, a child named
     * is_reviewing under type 3 becomes android_flash_sale/is_reviewing. Only recognised child
     * keys then change a field, but every accepted child is still recorded in the cache.
     */
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        switch (this.type) {
            case 3: {
                DatabaseReference reference = snapshot.getRef();
                // String.valueOf turns a null key into the text null, but the later
                // getKey().equalsIgnoreCase calls would then throw inside the try, and the
                // exception is swallowed.
                String key = "android_flash_sale/".concat(String.valueOf(reference.getKey()));
                Object value = snapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        if (reference.getKey().equalsIgnoreCase("ver_code_reviewing")) {
                            Integer versionCode = snapshot.getValue(Integer.class);
                            ProTrialManager.launchCount = versionCode == null ? 0 : versionCode;
                        }
                        if (reference.getKey().equalsIgnoreCase("enable_log_data")) {
                            Boolean enableLogData = snapshot.getValue(Boolean.class);
                            ProTrialManager manager = ProTrialManager.instance;
                        }
                        if (reference.getKey().equalsIgnoreCase("is_reviewing")) {
                            Boolean reviewing = snapshot.getValue(Boolean.class);
                            // trialStarted is set to the negation of is_reviewing, with a missing
                            // value read as false: reviewing true gives false, and null or false
                            // gives true.
                            ProTrialManager.trialStarted = !(reviewing == null ? Boolean.FALSE : reviewing);
                        }
                    } catch (Exception e) {
                    }
                    // Runs after every accepted child, even when a conversion above threw, so the
                    // trial state is recomputed from whatever static values are now set.
                    ProTrialManager.getInstance().checkTrialState();
                }
                break;
            }
            // Any type other than 3 treats children as platform switches under cache_word_enable;
            // only the android child sets cacheWordEnabled, and a null value becomes FALSE.
            default: {
                DatabaseReference reference = snapshot.getRef();
                String key = "cache_word_enable/".concat(String.valueOf(reference.getKey()));
                Object value = snapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        if (reference.getKey().equalsIgnoreCase("android")) {
                            Boolean enabled = snapshot.getValue(Boolean.class);
                            app.cacheWordEnabled = enabled == null ? Boolean.FALSE : enabled;
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
        }
    }

    /**
     * Mirrors onChildAdded branch for branch, so the first delivery of a child and later edits to
     * it take the same path; a change to one method must be copied to the other.
     */
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        switch (this.type) {
            case 3: {
                DatabaseReference reference = snapshot.getRef();
                String key = "android_flash_sale/".concat(String.valueOf(reference.getKey()));
                Object value = snapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        if (reference.getKey().equalsIgnoreCase("ver_code_reviewing")) {
                            Integer versionCode = snapshot.getValue(Integer.class);
                            ProTrialManager.launchCount = versionCode == null ? 0 : versionCode;
                        }
                        if (reference.getKey().equalsIgnoreCase("enable_log_data")) {
                            Boolean enableLogData = snapshot.getValue(Boolean.class);
                            ProTrialManager manager = ProTrialManager.instance;
                        }
                        if (reference.getKey().equalsIgnoreCase("is_reviewing")) {
                            Boolean reviewing = snapshot.getValue(Boolean.class);
                            ProTrialManager.trialStarted = !(reviewing == null ? Boolean.FALSE : reviewing);
                        }
                    } catch (Exception e) {
                    }
                    ProTrialManager.getInstance().checkTrialState();
                }
                break;
            }
            default: {
                DatabaseReference reference = snapshot.getRef();
                String key = "cache_word_enable/".concat(String.valueOf(reference.getKey()));
                Object value = snapshot.getValue();
                if (this.app.getDescriptorCache().putOrRemove(value, key)) {
                    try {
                        if (reference.getKey().equalsIgnoreCase("android")) {
                            Boolean enabled = snapshot.getValue(Boolean.class);
                            app.cacheWordEnabled = enabled == null ? Boolean.FALSE : enabled;
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
        }
    }

    /**
     * A removal is not passed to the cache or to any field, so a deleted child's last value stays
     * in effect.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    /**
     * Ordering changes carry no config meaning here.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }
}
