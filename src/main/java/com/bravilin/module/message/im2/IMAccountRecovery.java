/*
 * Decides which user token the IM login should use. A token the caller passes in wins. Failing
 * that, the user saved in shared preferences is accepted only if it matches the persisted token.
 * An accepted saved user is also published to the app's account component.
 */
package com.bravilin.module.message.im2;

import com.blankj.utilcode.util.SPUtils;
import com.bravilin.App;
import com.bravilin.entries.UserToken;

final class IMAccountRecovery {
    private IMAccountRecovery() {
    }

    static UserToken recover(UserToken supplied) {
        if (supplied != null) {
            return supplied;
        }
        String persistentToken = SPUtils.getInstance().getString("account_user_token");
        if (persistentToken == null || persistentToken.isEmpty()) {
            return null;
        }
        try {
            String json = SPUtils.getInstance().getString("obj_user_token");
            UserToken user = IMProtocol.GSON.fromJson(json, UserToken.class);
            // A saved user is rejected if it failed to parse, has an id of 0 or less, or carries a
            // token different from the one stored under "account_user_token".
            if (user == null || user.getId() <= 0 || !persistentToken.equals(user.getToken())) {
                return null;
            }
            App.getInstance().getAccountComponent().getData().setValue(user);
            return user;
        } catch (RuntimeException ignored) {
            return null;
        }
    }
}
