/*
 * Carries login credentials; when sent as a Gson body, the field names become the JSON keys.
 */
package au.com.prirevio.businessapp.data.models.login;

/**
 * Request model login
 * POST v5/user_sessions
 */
public class LoginRequestModel {

    String username;
    String password;

    public LoginRequestModel(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
