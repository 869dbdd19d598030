package unnamed;

import com.evvotec.englisheveryday.App;

/**
 * The kind decides which config path this listener reads and which App field it writes. Kind 3
 * handles the maintenance keys. Other kinds in the config callbacks handle children of
 * cache_list_word_enable.
 */
public final class RemoteConfigListener implements PlayerListener, ConfigUpdateListener {
    public final int kind;
    public final App app;

    public RemoteConfigListener(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    private final void handleCacheUpdate(PlayerEvent event) {
    }

    private final void handleMaintenanceUpdate(PlayerEvent event) {
    }

    private final void handleLanguageUpdate(PlayerEvent event) {
    }

    private final void handleVoucherUpdate(PlayerEvent event) {
    }

    private final void handleSharingUpdate(PlayerEvent event) {
    }

    private final void handleFlashSaleUpdate(PlayerEvent event) {
    }

    /**
     * onConfigActivated repeats this logic exactly, so any change here must be made in both
     * methods.
     */
    @Override
    public void onConfigChanged(DataSnapshot dataSnapshot) {
        switch (this.kind) {
            case 3: {
                App app = this.app;
                try {
                    DocumentReference documentReference = dataSnapshot.reference;
                    // Keys match ignoring case. A missing value becomes FALSE, so cachedFlag is
                    // never left null on this path.
                    if (documentReference.getName().equalsIgnoreCase("isMaintain")) {
                        app.cachedFlag = (Boolean) dataSnapshot.getValueAs(Boolean.class);
                        if (app.cachedFlag == null) {
                            app.cachedFlag = Boolean.FALSE;
                        }
                    }
                    // A missing en or vi value is stored as an empty string rather than null.
                    if (documentReference.getName().equalsIgnoreCase("en")) {
                        app.cachedValueI = (String) dataSnapshot.getValueAs(String.class);
                        if (app.cachedValueI == null) {
                            app.cachedValueI = "";
                        }
                    }
                    if (documentReference.getName().equalsIgnoreCase("vi")) {
                        app.cachedValueJ = (String) dataSnapshot.getValueAs(String.class);
                        if (app.cachedValueJ == null) {
                            app.cachedValueJ = "";
                        }
                    }
                    // The banner refreshes only while a HomeFragment is attached. Otherwise the
                    // new values wait in App.
                    HomeFragment homeFragment = app.networkHolder;
                    if (homeFragment != null) {
                        homeFragment.updateMaintenanceBanner();
                        break;
                    }
                } catch (Exception e) {
                    // Any failure, such as a value of the wrong type, resets all three maintenance
                    // fields together, so none of them keeps a partial update.
                    app.cachedFlag = Boolean.FALSE;
                    app.cachedValueI = "";
                    app.cachedValueJ = "";
                    break;
                }
                break;
            }
            default: {
                DocumentReference documentReference = dataSnapshot.reference;
                String key = "cache_list_word_enable/" + documentReference.getName();
                Object value = dataSnapshot.getValue();
                App app = this.app;
                // When isCachedFor returns false for this value and key, the snapshot is dropped
                // without being read.
                if (app.flagHolder.isCachedFor(value, key)) {
                    try {
                        if (documentReference.getName().equalsIgnoreCase("android")) {
                            Boolean bool = (Boolean) dataSnapshot.getValueAs(Boolean.class);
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
    public void onConfigActivated(DataSnapshot dataSnapshot) {
        switch (this.kind) {
            case 3: {
                App app = this.app;
                try {
                    DocumentReference documentReference = dataSnapshot.reference;
                    if (documentReference.getName().equalsIgnoreCase("isMaintain")) {
                        app.cachedFlag = (Boolean) dataSnapshot.getValueAs(Boolean.class);
                        if (app.cachedFlag == null) {
                            app.cachedFlag = Boolean.FALSE;
                        }
                    }
                    if (documentReference.getName().equalsIgnoreCase("en")) {
                        app.cachedValueI = (String) dataSnapshot.getValueAs(String.class);
                        if (app.cachedValueI == null) {
                            app.cachedValueI = "";
                        }
                    }
                    if (documentReference.getName().equalsIgnoreCase("vi")) {
                        app.cachedValueJ = (String) dataSnapshot.getValueAs(String.class);
                        if (app.cachedValueJ == null) {
                            app.cachedValueJ = "";
                        }
                    }
                    HomeFragment homeFragment = app.networkHolder;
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
                DocumentReference documentReference = dataSnapshot.reference;
                String key = "cache_list_word_enable/" + documentReference.getName();
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.flagHolder.isCachedFor(value, key)) {
                    try {
                        if (documentReference.getName().equalsIgnoreCase("android")) {
                            Boolean bool = (Boolean) dataSnapshot.getValueAs(Boolean.class);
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
    public void onPlayerEvent(PlayerEvent event) {
        int kind = this.kind;
    }

    /**
     * Each kind reads one key: 0 mission_enabled_android, 1 the sharing hashtag, 2 the flash-sale
     * reviewing version code, 4 the Oxford timeout, 5 enable_voucher_code, and any other kind
     * showQrPayment.
     */
    @Override
    public void onPlayerError(DataSnapshot dataSnapshot) {
        switch (this.kind) {
            case 0: {
                Object value = dataSnapshot.getValue();
                App app = this.app;
                if (app.flagHolder.isCachedFor(value, "mission_enabled_android")) {
                    try {
                        Boolean bool = (Boolean) dataSnapshot.getValueAs(Boolean.class);
                        // A null value leaves missionEnabled unchanged. Kinds 2 and 5 instead fall
                        // back to a default.
                        if (bool != null) {
                            app.missionEnabled = bool;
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
                if (app.flagHolder.isCachedFor(value, "marketing_campaign/sharing_selvebex_hashtag")) {
                    try {
                        // A null value is stored as it is, and a read failure also sets the
                        // hashtag to null.
                        app.sharingSelvebexHashtag = (String) dataSnapshot.getValueAs(String.class);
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
                if (app.flagHolder.isCachedFor(value, "android_flash_sale/ver_code_reviewing")) {
                    try {
                        app.verCodeReviewing = (Integer) dataSnapshot.getValueAs(Integer.class);
                        if (app.verCodeReviewing == null) {
                            // A missing or unreadable version code falls back to 30.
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
                if (this.app.flagHolder.isCachedFor(value, "get_oxford_from_server_timeout")) {
                    try {
                        Integer num = (Integer) dataSnapshot.getValueAs(Integer.class);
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
                if (app.flagHolder.isCachedFor(value, "enable_voucher_code")) {
                    try {
                        app.enableVoucherCode = (Boolean) dataSnapshot.getValueAs(Boolean.class);
                        if (app.enableVoucherCode == null) {
                            // A missing or unreadable voucher flag turns vouchers off.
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
            default: {
                Object value = dataSnapshot.getValue();
                if (this.app.flagHolder.isCachedFor(value, "showQrPayment")) {
                    try {
                        Boolean bool = (Boolean) dataSnapshot.getValueAs(Boolean.class);
                        break;
                    } catch (Exception e) {
                        break;
                    }
                }
                break;
            }
        }
    }
}
