/*
 * Holds one dictionary source's names, URL format string, two description texts, thumbnail and two
 * flags, and carries them between Android components as a Parcel. The Parcel constructor and
 * writeToParcel share one field order, and getTitle exposes displayName so the object can be
 * listed as a TitledItem.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TitledItem;

public class DictionarySource implements Parcelable, TitledItem {
        private String uniqueName;
        private String displayName;
        private String formatUrl;
        private String desctEN;
        private String desctVN;
        private String thumb;
        private boolean enable;
        private boolean defaultDict;

        /**
         * Leaves every string null and both flags false; callers fill the object through the
         * setters.
         */
        public DictionarySource() {
        }

        /**
         * Reads six strings and then two bytes in exactly the order writeToParcel writes them. If
         * the two orders drift apart, string values land in the wrong fields without any error.
         */
        public DictionarySource(Parcel in) {
            uniqueName = in.readString();
            displayName = in.readString();
            formatUrl = in.readString();
            desctEN = in.readString();
            desctVN = in.readString();
            thumb = in.readString();
            enable = in.readByte() != 0;
            defaultDict = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uniqueName);
            dest.writeString(displayName);
            dest.writeString(formatUrl);
            dest.writeString(desctEN);
            dest.writeString(desctVN);
            dest.writeString(thumb);
            // Booleans go out as 1 or 0, and the Parcel constructor treats any nonzero byte as
            // true.
            dest.writeByte((byte) (enable ? 1 : 0));
            dest.writeByte((byte) (defaultDict ? 1 : 0));
        }

        /**
         * Lets parcel readers rebuild single objects through the Parcel constructor and allocate
         * typed arrays of them.
         */
        public static final Creator<DictionarySource> CREATOR = new Creator<DictionarySource>() {
            @Override
            public DictionarySource createFromParcel(Parcel in) {
                return new DictionarySource(in);
            }

            @Override
            public DictionarySource[] newArray(int size) {
                return new DictionarySource[size];
            }
        };

        public String getDesctEN() {
            return desctEN;
        }

        public String getDesctVN() {
            return desctVN;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getFormatUrl() {
            return formatUrl;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUniqueName() {
            return uniqueName;
        }

        public boolean isDefaultDict() {
            return defaultDict;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setDefaultDict(boolean defaultDict) {
            this.defaultDict = defaultDict;
        }

        public void setDesctEN(String desctEN) {
            this.desctEN = desctEN;
        }

        public void setDesctVN(String desctVN) {
            this.desctVN = desctVN;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setFormatUrl(String formatUrl) {
            this.formatUrl = formatUrl;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
        }

        @Override
        public String getTitle() {
            // The TitledItem title is the display name, so whatever setDisplayName last stored is
            // what a title lookup returns.
            return displayName;
        }
    }
