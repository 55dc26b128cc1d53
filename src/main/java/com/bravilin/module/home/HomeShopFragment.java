/*
 * Home shop tab that reuses the native mall fragment and adds no behavior of its own.
 */
package com.bravilin.module.home;

import com.bravilin.module.home.mall.NativeMallFragment;

public class HomeShopFragment extends NativeMallFragment {
}
