/*
 * Holds the signed-in user's account data as Gson maps it from JSON, including the win and lose
 * counts, feature flags and the nested UserSetting and VocabMasterFunction objects, and passes it
 * between components as a Parcelable. The fields enableOx and showOxfordWeb read the JSON keys
 * showOxford and showOxfordWeb. Renaming a field therefore leaves its key unchanged, but editing a
 * SerializedName changes it. Parcel writing and reading follow one fixed order that differs from
 * the order in which the fields are declared.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserInfo implements Parcelable {

    /**
     * Starts as an empty string, and the four-argument constructor does not change it, so objects
     * built there have an empty shortUserId rather than null.
     */
    @SerializedName("shortUserId")
    private String shortUserId = "";
    @SerializedName("userId")
    private String userId;
    @SerializedName("email")
    private String email;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("providerData")
    private String providerData;
    @SerializedName("expiredTime")
    private String expiredTime;
    @SerializedName("showOxford")
    private boolean enableOx;
    @SerializedName("showOxfordWeb")
    private boolean showOxfordWeb;
    /**
     * win and lose are plain ints with no range checks, and their setters accept any value.
     */
    @SerializedName("win")
    private int win;
    @SerializedName("lose")
    private int lose;
    @SerializedName("affiliate")
    private boolean affiliate;
    @SerializedName("migratedFirestore")
    private boolean migratedFirestore;
    @SerializedName("affiliateLink")
    private String affiliateLink;
    @SerializedName("setting")
    private UserSetting setting;
    @SerializedName("vocabMasterFunction")
    private VocabMasterFunction vocabMasterFunction;

    /**
     * Sets only the display name, user id and the two counts; email, flags, links and nested
     * settings stay null, false or zero until set.
     */
    public UserInfo(String name, String userId, int winNoteQuantity, int loseNoteQuantity) {
        displayName = name;
        this.userId = userId;
        win = winNoteQuantity;
        lose = loseNoteQuantity;
    }

    /**
     * userId is read before shortUserId here and written in the same order in writeToParcel. Any
     * new field has to be added at the same position in both methods.
     */
    public UserInfo(Parcel in) {
        userId = in.readString();
        shortUserId = in.readString();
        email = in.readString();
        displayName = in.readString();
        providerData = in.readString();
        expiredTime = in.readString();
        enableOx = in.readByte() != 0;
        showOxfordWeb = in.readByte() != 0;
        win = in.readInt();
        lose = in.readInt();
        affiliate = in.readByte() != 0;
        migratedFirestore = in.readByte() != 0;
        affiliateLink = in.readString();
        // The nested objects are restored with their own class loaders, and each comes back null
        // when null was written.
        setting = in.readParcelable(UserSetting.class.getClassLoader());
        vocabMasterFunction = in.readParcelable(VocabMasterFunction.class.getClassLoader());
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getAffiliateLink() {
        return affiliateLink;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public int getLose() {
        return lose;
    }

    public String getProviderData() {
        return providerData;
    }

    public UserSetting getSetting() {
        return setting;
    }

    public String getShortUserId() {
        return shortUserId;
    }

    public String getUserId() {
        return userId;
    }

    public VocabMasterFunction getVocabMasterFunction() {
        return vocabMasterFunction;
    }

    public int getWin() {
        return win;
    }

    public boolean isAffiliate() {
        return affiliate;
    }

    public boolean isEnableOx() {
        return enableOx;
    }

    /**
     * affiliate, migratedFirestore and affiliateLink have getters but no setters, so only Gson and
     * the Parcel constructor give them values.
     */
    public boolean isMigratedFirestore() {
        return migratedFirestore;
    }

    public boolean isShowOxfordWeb() {
        return showOxfordWeb;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableOx(boolean enableOx) {
        this.enableOx = enableOx;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setLose(int lose) {
        this.lose = lose;
    }

    public void setProviderData(String providerData) {
        this.providerData = providerData;
    }

    public void setSetting(UserSetting setting) {
        this.setting = setting;
    }

    public void setShortUserId(String shortUserId) {
        this.shortUserId = shortUserId;
    }

    public void setShowOxfordWeb(boolean showOxfordWeb) {
        this.showOxfordWeb = showOxfordWeb;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWin(int win) {
        this.win = win;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(shortUserId);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeString(providerData);
        dest.writeString(expiredTime);
        dest.writeByte((byte) (enableOx ? 1 : 0));
        dest.writeByte((byte) (showOxfordWeb ? 1 : 0));
        dest.writeInt(win);
        dest.writeInt(lose);
        dest.writeByte((byte) (affiliate ? 1 : 0));
        dest.writeByte((byte) (migratedFirestore ? 1 : 0));
        dest.writeString(affiliateLink);
        // writeParcelable records the concrete class with each nested object, and readParcelable
        // uses it to find the creator when restoring.
        dest.writeParcelable(setting, flags);
        dest.writeParcelable(vocabMasterFunction, flags);
    }
}
