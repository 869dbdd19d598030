/*
 * Holds the numeric room status read by Gson from the JSON field "code". Predicate methods compare
 * it with the constants below.
 */
package com.evvotec.englisheveryday.entities;

import com.google.gson.annotations.SerializedName;

public class RoomStatus {
    //0 = success, 1 = fail, 2 = not supported version, 3 = authenticated fail
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    public static final int UNSUPPORTED_VERSION = 2;
    public static final int NOT_AUTHENTICATED = 3;
    public static final int NOT_JOIN_ROOM = 4;
    public static final int CLOSE_ROOM = 18;

    @SerializedName("code")
    private int code = SUCCESS;

    public int getCode() {
        return code;
    }

    public boolean isUnSupportedVer() {
        return code == UNSUPPORTED_VERSION;
    }

    public boolean isAuthenFail() {
        return code == NOT_AUTHENTICATED;
    }

    public boolean isFail() {
        return code == FAIL;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
