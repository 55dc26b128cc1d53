/*
 * Formats mall prices for display. formatPrice rounds numeric strings half-up to two decimals and
 * drops the fraction from whole values. trimPriceZeros removes ".00" wherever it appears inside
 * free text.
 */
package com.bravilin.module.home.mall;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** 商城价格展示：统一两位小数，整数显示为整数（12.2 → 12.20，12 → 12）。 */
public final class PriceFormat {
    private PriceFormat() {}

    public static String formatPrice(String price) {
        try {
            BigDecimal v = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
            // Example: "11.999" rounds to 12.00, its remainder is zero, and it shows as "12".
            // "12.2" becomes "12.20" and keeps its scale.
            if (v.remainder(BigDecimal.ONE).signum() == 0) {
                v = v.setScale(0);
            }
            return v.toPlainString();
        } catch (Exception e) {
            // Non-numeric text such as "abc" is returned unchanged, while null or empty input
            // becomes "0".
            return price == null || price.isEmpty() ? "0" : price;
        }
    }

    /** 去掉文本中的 .00（不碰 12.5 等）：12000.00 → 12000，12.50 不变 */
    public static String trimPriceZeros(String text) {
        if (text == null) return "0";
        // The lookarounds keep "1.005" and "12.500" untouched, and "12000.00" becomes "12000".
        return text.replaceAll("(?<![\\d.])(\\d+)\\.00(?!\\d)", "$1");
    }
}
