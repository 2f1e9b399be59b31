/*
 * Names Android style and theme resources with int identifiers that code passes wherever a style
 * resource is expected, such as when building a themed dialog. Values rise with the name order but
 * are not contiguous. The constructor always throws, so no instance can be made.
 */
package com.bralarix.cn;

public final class R$style {
    /**
     * Names starting with an uppercase letter come first because 'L' and 'T' sort before any
     * lowercase letter, so LodingDialog precedes dialog_style.
     */
    public static final int LodingDialog = 2131886334;
    public static final int Theme_AIDreamMaster = 2131886506;
    public static final int dialog_style = 2131886848;
    public static final int line_dc_ver = 2131886851;
    public static final int line_hor_ee_1dp = 2131886852;
    public static final int match_w_match_h = 2131886853;
    public static final int match_w_wrap_h = 2131886854;
    /**
     * roundedCornerImageStyle8 comes after 10 and 20 because at the first differing character '8'
     * sorts after '1' and '2'.
     */
    public static final int roundedCornerImageStyle10 = 2131886857;
    public static final int roundedCornerImageStyle20 = 2131886858;
    public static final int roundedCornerImageStyle8 = 2131886859;
    public static final int style_333_s11 = 2131886860;
    public static final int style_333_s12 = 2131886861;
    public static final int style_333_s13 = 2131886862;
    public static final int style_333_s14 = 2131886863;
    public static final int style_333_s15 = 2131886864;
    public static final int style_333_s16 = 2131886865;
    public static final int style_333_s17 = 2131886866;
    public static final int style_333_s20 = 2131886867;
    public static final int style_333_s22 = 2131886868;
    public static final int style_333_s24 = 2131886869;
    public static final int style_333_s30 = 2131886870;
    public static final int style_666_s12 = 2131886871;
    public static final int style_666_s13 = 2131886872;
    public static final int style_666_s14 = 2131886873;
    public static final int style_grey_s12 = 2131886874;
    public static final int style_grey_s13 = 2131886875;
    public static final int style_grey_s15 = 2131886876;
    public static final int style_main_s13 = 2131886877;
    public static final int style_white_s11 = 2131886878;
    public static final int style_white_s18 = 2131886879;
    public static final int wrap_w_wrap_h = 2131886892;

    public R$style() {
        throw null;
    }
}
