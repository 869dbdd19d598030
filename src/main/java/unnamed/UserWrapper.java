package unnamed;

import com.evvotec.englisheveryday.entities.RoomStatus;
import com.google.gson.annotations.SerializedName;


/**
 * The game socket's authentication answer: its status code (RoomStatus) and the user. The user field stays null
 * unless the "user" key fills it.
 */
public class UserWrapper extends RoomStatus {
    @SerializedName("user")
    private User user;

    public User getUserInfo() {
        return user;
    }

    /**
     * As an inner class, each User belongs to an enclosing UserWrapper.
     */
    public class User {
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("userId")
        private String userId;

        public String getDisplayName() {
            return displayName;
        }

        public String getUserId() {
            return userId;
        }

    }
}
