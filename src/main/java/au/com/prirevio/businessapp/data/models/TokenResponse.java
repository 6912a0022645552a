/*
 * Gson fills token from the "token" key; it is null if the key is absent.
 */
package au.com.prirevio.businessapp.data.models;

/**
 * Access token for Prirevio Now calls.
 */
public class TokenResponse {
    protected String token;

    public String getToken() {
        return token;
    }
}
