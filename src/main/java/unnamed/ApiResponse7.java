/*
 * Holds a response body read by Gson: an integer status code under the JSON key "code" and an
 * optional device object under "session", with boolean helpers that each compare the code against
 * one fixed value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;

public class ApiResponse7 {
    public static final int CODE_CLEAR_CACHE = 21;
    /**
     * Starts at 0, so a body without a "code" key counts as success.
     */
    @SerializedName(value = "code") private int code = 0;
    @SerializedName(value = "session") private LogoutDeviceInfo logoutDeviceInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return "";
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isLogout() {
        return code == 10;
    }

    public boolean isForceUpdate() {
        return code == 3;
    }

    public boolean isRequireProAccount() {
        return code == 41;
    }

    public boolean isExerciseNotMap() { return code == 9; }

    public boolean isVoucherFail() {
        return code == 30;
    }

    public boolean isSelveBexNotExits() {
        return code == 42;
    }

    public LogoutDeviceInfo getLogoutDeviceInfo() {
        return logoutDeviceInfo;
    }
}
