/*
 * Holds one home notification: author, text, links, an image, a timestamp, screen data, a string
 * parameter map and a three-state read flag. Gson fills it from JSON, and the Parcel constructor
 * reads the base fields and then each field in exactly the order writeToParcel writes them, with
 * small custom encodings for the map and the flag. isUnread and markRead act on the read flag only
 * when the server sent one.
 */
package com.evvotec.englisheveryday.entities.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class HomeNotificationItem extends BaseHomeItem implements Parcelable {
    @SerializedName("author")
    private String author;

    @SerializedName("authorAvatar")
    private String authorAvatar;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("content")
    private String content;

    @SerializedName("action")
    private String action;

    @SerializedName("actionText")
    private String actionText;

    @SerializedName("facebookId")
    private String facebookId;

    @SerializedName(value = "androidApp")
    private String androidApp;

    @SerializedName("image")
    private HomeItemImage image;

    /**
     * Accepts youtubeId or videoYoutubeId, the latter matching the key HomeMessagePackItem uses.
     */
    @SerializedName(value = "youtubeId", alternate = {"videoYoutubeId"})
    private String youtubeId;

    /**
     * Kept as a string of digits; getCreateTime converts it on demand.
     */
    @SerializedName("createTime")
    private String createTime;

    @SerializedName(value = "screenSrc", alternate = {"screen_src"})
    private String screenSrc;

    @SerializedName(value = "screenParams", alternate = {"screen_params"})
    private HomeMessagePackItem.ScreenParams screenParams;

    /**
     * Boxed so that an absent isRead stays null, which is distinct from read or unread.
     */
    @SerializedName("isRead")
    private Boolean isRead;

    @SerializedName("source")
    private String source;

    @SerializedName("notiType")
    private String notiType;

    @SerializedName("params")
    private Map<String, String> params;

    public HomeNotificationItem() {
    }

    public HomeNotificationItem(Parcel in) {
        super(in);

        author = in.readString();
        authorAvatar = in.readString();
        title = in.readString();
        url = in.readString();
        content = in.readString();
        action = in.readString();
        actionText = in.readString();
        facebookId = in.readString();
        androidApp = in.readString();
        image = in.readParcelable(HomeItemImage.class.getClassLoader());
        youtubeId = in.readString();
        createTime = in.readString();
        screenSrc = in.readString();
        source = in.readString();
        notiType = in.readString();
        // A size of -1 marks a null map, so params stays null, while 0 gives an empty map. Keys
        // and values alternate, so a size of 2 is followed by four strings.
        int mapSize = in.readInt();
        if (mapSize >= 0) {
            params = new HashMap<>();
            for (int i = 0; i < mapSize; i++) {
                params.put(in.readString(), in.readString());
            }
        }
        byte isReadByte = in.readByte();
        // Decodes the flag byte: 2 is null, 1 is true and anything else is false, reversing the
        // encoding at the end of writeToParcel.
        isRead = isReadByte == 2 ? null : isReadByte == 1;
    }

    public static final Creator<HomeNotificationItem> CREATOR = new Creator<HomeNotificationItem>() {
        @Override
        public HomeNotificationItem createFromParcel(Parcel in) {
            return new HomeNotificationItem(in);
        }

        @Override
        public HomeNotificationItem[] newArray(int size) {
            return new HomeNotificationItem[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getActionText() {
        return actionText;
    }

    public String getAndroidApp() {
        return androidApp;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        // Empty or missing text returns 0; otherwise the string is parsed as a long, so "1700"
        // gives 1700 and non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(createTime)) {
            return 0;
        } else {
            return Long.parseLong(createTime);
        }
    }

    public String getFacebookId() {
        return facebookId;
    }

    public HomeItemImage getImage() {
        return image;
    }

    public String getNotiType() {
        return notiType;
    }

    public Map<String, String> getParams() {
        // Never null: a missing map yields an immutable empty map, so callers must not write into
        // the result in that case.
        return params == null ? Collections.emptyMap() : params;
    }

    public HomeMessagePackItem.ScreenParams getScreenParams() {
        return screenParams;
    }

    public String getScreenSrc() {
        return screenSrc == null ? "" : screenSrc;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public boolean isUnread() {
        // A null flag counts as read, so only an explicit false is unread.
        return isRead != null && !isRead;
    }

    public void markRead() {
        // Leaves a null flag null, so a notification without read state never becomes marked read;
        // the change affects only this object.
        if (isRead != null) {
            isRead = true;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeString(author);
        parcel.writeString(authorAvatar);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeString(content);
        parcel.writeString(action);
        parcel.writeString(actionText);
        parcel.writeString(facebookId);
        parcel.writeString(androidApp);
        parcel.writeParcelable(image, flags);
        parcel.writeString(youtubeId);
        parcel.writeString(createTime);
        parcel.writeString(screenSrc);
        parcel.writeString(source);
        parcel.writeString(notiType);
        // Writes -1 for null so the reader can tell a null map from an empty one.
        if (params == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(params.size());
            for (Map.Entry<String, String> entry : params.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        }
        // Packs the three-state flag into one byte: null as 2, true as 1, false as 0.
        parcel.writeByte((byte) (isRead == null ? 2 : isRead ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
