/*
 * Part of the stand-in for the app's backend: shop identification and the mall.
 */
package com.bravilin.backend;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(LocalBackend backend) {
    }
}
