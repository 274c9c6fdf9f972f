// Stand-in for the Facebook SDK's access token manager (not rebuilt): a refresh has no Graph server here and does nothing.
package auth;

public class AccessTokenManager {
    public void refreshAccessToken(com.facebook.AccessToken.a_2 callback) {
    }
}
