/*
 * Gson fills the common AbstractBaseResponse fields plus the nested "user" object. User carries
 * the session token and the flags that decide whether this account may proceed.
 */
package au.com.prirevio.businessapp.data.models.login;

import au.com.prirevio.businessapp.data.models.misc.AbstractBaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a login or registration: the signed-in user and the session token.
 */
public class LoginUserModel extends AbstractBaseResponse {
    protected User user;

    public User getUser() {
        return user;
    }

    public static class User {
        /**
         * The id arrives as a string, not a number, so compare it as text.
         */
        @SerializedName("user_id")
        protected String userId;
        protected String name;
        protected String email;
        /**
         * The session token; null when the response holds no user, so check getUser() before
         * reading it.
         */
        @SerializedName("authentication_token")
        protected String authenticationToken;
        /**
         * Kept as the raw string the server sends; nothing here checks its value.
         */
        @SerializedName("active_platform")
        protected String activePlatform;
        /**
         * Only business accounts may use this app.
         */
        @SerializedName("is_business")
        protected boolean business;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getAuthenticationToken() {
            return authenticationToken;
        }

        public String getActivePlatform() {
            return activePlatform;
        }

        public boolean isBusiness() {
            return business;
        }
    }
}
