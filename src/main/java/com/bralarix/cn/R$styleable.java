/*
 * Gives attribute positions for custom views. DonutProgress lists 19 attribute identifiers, and
 * each DonutProgress_ constant is the index of one of them in that array. Those indexes are used
 * to read values back from a TypedArray obtained with that array. Indexes start at 0 and follow
 * name order.
 */
package com.bralarix.cn;

public final class R$styleable {
    /**
     * Index 11, DonutProgress_donut_progress, picks DonutProgress[11], which is 2130903392, the
     * twelfth entry.
     */
    public static final int DonutProgress_donut_background_color = 0;
    public static final int DonutProgress_donut_circle_starting_degree = 1;
    public static final int DonutProgress_donut_clockWise = 2;
    public static final int DonutProgress_donut_finished_color = 3;
    public static final int DonutProgress_donut_finished_stroke_width = 4;
    public static final int DonutProgress_donut_inner_bottom_text = 5;
    public static final int DonutProgress_donut_inner_bottom_text_color = 6;
    public static final int DonutProgress_donut_inner_bottom_text_size = 7;
    public static final int DonutProgress_donut_inner_drawable = 8;
    public static final int DonutProgress_donut_max = 9;
    public static final int DonutProgress_donut_prefix_text = 10;
    public static final int DonutProgress_donut_progress = 11;
    public static final int DonutProgress_donut_show_text = 12;
    public static final int DonutProgress_donut_suffix_text = 13;
    public static final int DonutProgress_donut_text = 14;
    public static final int DonutProgress_donut_text_color = 15;
    public static final int DonutProgress_donut_text_size = 16;
    public static final int DonutProgress_donut_unfinished_color = 17;
    public static final int DonutProgress_donut_unfinished_stroke_width = 18;
    /**
     * These restart at 0, so they are not positions in DonutProgress; used with that array they
     * would read donut_background_color and donut_circle_starting_degree.
     */
    public static final int EditTextField_clearButtonDrawable = 0;
    public static final int EditTextField_clearButtonMode = 1;
    public static final int[] DonutProgress = {2130903381, 2130903382, 2130903383, 2130903384, 2130903385,
            2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394,
            2130903395, 2130903396, 2130903397, 2130903398, 2130903399};

    public R$styleable() {
        throw null;
    }
}
