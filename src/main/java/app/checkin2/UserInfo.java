/*
 * Adds login fields to UserProfile; the two checks derive from loginState and UserProfile's bound
 * flags.
 */
package app.checkin2;

import app.model2.UserProfile;

/**
 * The signed-in account as the server reports it: the profile fields (UserProfile) plus the
 * login state the SDK keeps for it.
 */
public class UserInfo extends UserProfile {
    public String clientId;
    public boolean clientIdRequired;
    public String authToken;
    public String session;
    public int loginState;

    public boolean isLoginValid() {
        // Only loginState 1 counts as valid; 0 or any other value does not.
        return loginState == 1;
    }

    public boolean isBound() {
        return isWechatBound() || isAlipayBound();
    }
}
