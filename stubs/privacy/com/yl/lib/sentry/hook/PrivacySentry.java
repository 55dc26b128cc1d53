/*
 * Stand-in for PrivacySentry's switchboard (com.yl.lib.sentry.hook.PrivacySentry), which the registry
 * does not serve. It keeps whether the privacy policy has been shown and whether the app still runs in
 * visitor mode.
 */
package com.yl.lib.sentry.hook;

public final class PrivacySentry {

    private PrivacySentry() {
    }

    /**
     * The privacy state of the app.
     */
    public static final class Privacy {

        public static final Privacy INSTANCE = new Privacy();

        /**
         * No proxy here reads these flags, unlike PrivacySentry, whose proxies check this privacy
         * state.
         */
        private volatile boolean privacyShown;
        private volatile boolean visitorModel = true;

        private Privacy() {
        }

        /** Records that the privacy policy has been shown and accepted. */
        public void updatePrivacyShow() {
            privacyShown = true;
        }

        /** Leaves visitor mode, so the app's full behaviour applies. */
        public void closeVisitorModel() {
            visitorModel = false;
        }
    }
}
