package com.evvotec.englisheveryday.entities;

/**
 * The purchase record the app keeps (preferences key "key_purchase_config", as JSON): the expiry
 * of the user's package in epoch milliseconds, as the server sends it (v2/users/me, the settings,
 * a push). No expiry, or one that is not a positive number, is no purchase; an expiry in the past
 * has expired; one more than 73,000 days ahead is a lifetime package (SubscriptionState's rule).
 */
public class PurchaseConfig {

    private static final long LIFETIME_MILLIS = 73000L * 24 * 60 * 60 * 1000;

    private String packageExpiredTime;

    public enum PurchaseStatus {
        NOT_YET,
        PURCHASED,
        EXPIRED,
        LIFE_TIME
    }

    public void setPackageExpiredTime(String packageExpiredTime) {
        this.packageExpiredTime = packageExpiredTime;
    }

    /** The expiry, or null when there is none or it does not parse. */
    public Long getPackageExpiredTime() {
        if (packageExpiredTime == null) return null;
        try {
            return Long.parseLong(packageExpiredTime.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public PurchaseStatus purchaseStatus() {
        Long expiry = getPackageExpiredTime();
        if (expiry == null || expiry <= 0) return PurchaseStatus.NOT_YET;
        long now = System.currentTimeMillis();
        if (expiry <= now) return PurchaseStatus.EXPIRED;
        return expiry - now > LIFETIME_MILLIS ? PurchaseStatus.LIFE_TIME : PurchaseStatus.PURCHASED;
    }

    /** A package that has not expired yet (lifetime excluded, see isLifeTime). */
    public boolean isPurchased() {
        return purchaseStatus() == PurchaseStatus.PURCHASED;
    }

    public boolean isLifeTime() {
        return purchaseStatus() == PurchaseStatus.LIFE_TIME;
    }
}
