/*
 * Part of the stand-in for the app's backend: sign-up, log in and out, the account, profile and settings.
 */
package com.bravilin.backend;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(LocalBackend backend) {
    }
}
