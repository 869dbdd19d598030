package unnamed;


/**
 * The user field stays null unless the "user" key fills it.
 */
public class UserWrapper extends ApiResponse7 {
    @SerializedField("user")
    private User user;

    public User getUserInfo() {
        return user;
    }

    /**
     * As an inner class, each User belongs to an enclosing UserWrapper.
     */
    public class User {
        @SerializedField("displayName")
        private String displayName;
        @SerializedField("userId")
        private String userId;

        public String getDisplayName() {
            return displayName;
        }

        public String getUserId() {
            return userId;
        }

    }
}
