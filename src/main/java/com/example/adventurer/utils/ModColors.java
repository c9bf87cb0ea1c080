/*
 * A fixed palette of named colours. Each constant stores a 24-bit RGB value and a lowercase name,
 * and getArgb adds a fully opaque alpha byte.
 */
package com.example.adventurer.utils;

public enum ModColors {
    // 基础颜色
    WHITE(0xFFFFFF, "white"),
    ORANGE(0xD87F33, "orange"),
    MAGENTA(0xB24CD8, "magenta"),
    LIGHT_BLUE(0x6699D8, "light_blue"),
    YELLOW(0xE5E533, "yellow"),
    LIME(0x7FCC19, "lime"),
    PINK(0xFC54FC, "pink"),
    LIGHT_PINK(0xFF86AE, "light_pink"),
    GRAY(0x4C4C4C, "gray"),
    LIGHT_GRAY(0x999999, "light_gray"),
    CYAN(0x4C7F99, "cyan"),
    BLUE(0x0023FA,"blue"),
    DIAMOND_BLUE(0X4AEDD9, "diamond_blue"),
    BROWN(0x664C33, "brown"),
    GREEN(0x31FF6D,"green"),
    EMERALD_GREEN(0X31FF6D, "emerald_green"),
    RED(0xFF0000, "red"),
    RUBY_RED(0XFF4C62, "ruby_red"),
    BLACK(0x191919, "black");

    /**
     * This is held without alpha; getRgb returns it as is, which suits callers that take plain
     * RGB.
     */
    private final int rgb;
    private final String name;

    ModColors(int hex, String name) {
        this.rgb = hex;
        this.name = name;
    }

    public int getRgb() { return rgb; }
    /**
     * Sets the top byte to 0xFF, so RED 0xFF0000 becomes 0xFFFF0000; every value fits in 24 bits,
     * so the OR touches only the alpha byte.
     */
    public int getArgb() { return 0xFF000000 | rgb; }
}
