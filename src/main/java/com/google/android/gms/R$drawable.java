/*
 * Holds integer identifiers for drawable images used by sign-in buttons, plus-one icons and
 * attribution images. The sign-in entries cover icon and text styles in dark and light variants
 * across normal, focused, pressed and disabled states. The plus-one entries come in four sizes.
 * Callers refer to each image by constant name, and the class holds no state beyond these
 * constants.
 */
package com.google.android.gms;

/**
 * Every field is a static final int with a literal value, so the compiler copies each value into
 * calling code, and code that uses these constants must be recompiled after a value changes.
 */
public final class R$drawable
{
    /**
     * The values rise by one per entry from here through the last sign-in constant, in
     * alphabetical order of name.
     */
    public static final int common_signin_btn_icon_dark = 2130837630;
    public static final int common_signin_btn_icon_disabled_dark = 2130837631;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837632;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837633;
    public static final int common_signin_btn_icon_disabled_light = 2130837634;
    public static final int common_signin_btn_icon_focus_dark = 2130837635;
    public static final int common_signin_btn_icon_focus_light = 2130837636;
    public static final int common_signin_btn_icon_light = 2130837637;
    public static final int common_signin_btn_icon_normal_dark = 2130837638;
    public static final int common_signin_btn_icon_normal_light = 2130837639;
    public static final int common_signin_btn_icon_pressed_dark = 2130837640;
    public static final int common_signin_btn_icon_pressed_light = 2130837641;
    public static final int common_signin_btn_text_dark = 2130837642;
    public static final int common_signin_btn_text_disabled_dark = 2130837643;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837644;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837645;
    public static final int common_signin_btn_text_disabled_light = 2130837646;
    public static final int common_signin_btn_text_focus_dark = 2130837647;
    public static final int common_signin_btn_text_focus_light = 2130837648;
    public static final int common_signin_btn_text_light = 2130837649;
    public static final int common_signin_btn_text_normal_dark = 2130837650;
    public static final int common_signin_btn_text_normal_light = 2130837651;
    public static final int common_signin_btn_text_pressed_dark = 2130837652;
    public static final int common_signin_btn_text_pressed_light = 2130837653;
    /**
     * Numbering jumps before this group and again before the attribution images, so an identifier
     * in one group cannot be found by adding an offset to one in another group.
     */
    public static final int ic_plusone_medium_off_client = 2130837699;
    public static final int ic_plusone_small_off_client = 2130837700;
    public static final int ic_plusone_standard_off_client = 2130837701;
    public static final int ic_plusone_tall_off_client = 2130837702;
    public static final int powered_by_google_dark = 2130837726;
    public static final int powered_by_google_light = 2130837727;
}
