/*
 * Inflates each listed layout under the app theme and checks that every view id paired with it is
 * found in the inflated tree. LAYOUTS drives the single test: the first number in a row is the
 * layout resource and the rest are view ids. A failing check names both the layout and the missing
 * view through their resource names.
 */
package com.bralarix.cn;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each layout holds every view its screen, adapter or dialog looks up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsATest {
    // layout, then the ids its code looks up
    private static final int[][] LAYOUTS = {
        {2131427356, 2131231163, 2131231174, 2131231673, 2131231697, R.id.tv_title, 2131231802},
        {2131427359, 2131230843, 2131230864, 2131230879, 2131230885, 2131230886, 2131230889, 2131230898,
            2131230910, 2131231174, 2131231248, 2131231720, 2131231723, 2131231737, 2131231750, 2131231764,
            2131231777, 2131231778, 2131231782, 2131231786, 2131231787, 2131231840},
        {2131427361, 2131231174, R.id.tv_title, 2131231847},
        {2131427364, 2131231054, 2131231055, 2131231174, 2131231789, R.id.tv_title, 2131231861},
        {2131427372, 2131231086, 2131231172, 2131231439, 2131231440, 2131231441, 2131231442, 2131231443,
            2131231444, 2131231790, 2131231445},
        {2131427374, 2131231174, R.id.tv_title, 2131231847},
        {2131427376, 2131231165, 2131231246, 2131231281},
        {2131427377, 2131231174, R.id.tv_title, 2131231847},
        {2131427379, 2131231174, 2131231688, 2131231689, 2131231696, 2131231708, 2131231721, 2131231729,
            2131231730, 2131231742, 2131231748, 2131231766, 2131231768, R.id.tv_title},
        {2131427381, 2131231174, 2131231239, 2131231240, 2131231241, 2131231242, 2131231243, 2131231244,
            2131231245, 2131231254, 2131231463, 2131231468, 2131231470, 2131231479, 2131231483, 2131231703,
            2131231704, 2131231730, 2131231735, 2131231758, 2131231782, 2131231783, R.id.tv_title, 2131231805,
            2131231807, 2131231808, 2131231809},
        {R.layout.activity_vip_new, R.id.banner_vip, R.id.iv_vip_cover, R.id.ll_vip_info, R.id.rl_first_item,
            R.id.rl_second_item, R.id.tv_vip_title, R.id.tv_vip_desc, R.id.tv_vip_price, R.id.alipay_layout},
        {2131427386, 2131230844, 2131230845, 2131231754, 2131230898},
        {2131427422, 2131231019, 2131231020},
        {2131427441, 2131231186, 2131231207, 2131231212, 2131231593, 2131231733, 2131231739, 2131231754,
            2131231765, 2131231792, 2131231831},
        {2131427575, R.id.tv_title, 2131231836, R.id.bottom_line},
        {2131427458, 2131231475, 2131231265, 2131231253, 2131231197, 2131231179, 2131231205, 2131231791,
            2131231769, 2131231718, 2131231810, 2131231767, 2131231428},
        {R.layout.item_dsl_tab_test, R.id.tv_title},
        {R.layout.item_img_list, R.id.card_layout, R.id.cover_image, R.id.tv_style},
        {R.layout.app_item_advertising_banner_image, R.id.img_diagram},
        {R.layout.app_item_card, 2131230834, 2131231465},
        {R.layout.app_item_social_history, R.id.app_time, R.id.app_prompt, R.id.app_preview, R.id.app_community},
        {R.layout.app_item_vip_product, R.id.title, R.id.item_layout, R.id.price, R.id.name, R.id.original_price,
            R.id.daily_price, R.id.right_badge},
        {R.layout.home_album_item_category_item, R.id.container, R.id.title_text, R.id.desc_text, R.id.badge_text,
            R.id.price_text, R.id.original_price_text, R.id.vip_tag, R.id.action_layout, R.id.expire_text},
        {R.layout.banner_image, 2131230844, 2131230845, 2131231754},
        {2131427404, 2131231788, R.id.agree_to_back, R.id.agree_to_check},
        {2131427405, R.id.title, R.id.content, 2131230927, 2131231386},
        {2131427408, 2131231793, 2131231794, 2131231795, 2131231178, 2131231760},
        {2131427411, 2131231788, 2131231175, 2131231759, 2131231757},
        {2131427414, 2131231087, 2131231432, 2131230927, 2131231386},
        {2131427415, 2131231087, 2131231688, 2131231766, 2131230927, 2131231386},
        {2131427564, 2131231288},
        {2131427608, 2131230980},
        {2131427559, 2131230910, R.id.iv_code},
        {2131427562, R.id.tv_content, 2131231386},
        {2131427566, R.id.tv_content, R.id.tv_open_vip},
    };

    @Test
    public void everyLayoutHoldsTheViewsItsCodeLooksUp() {
        // Layouts inflate against the app theme, so attributes they take from the theme resolve to
        // the app's values. @Config replaces the manifest application with a plain Application, so
        // no app startup code runs before the checks.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AIDreamMaster);
        // Rows are checked in order, and the first missing view ends the test, so later rows go
        // unchecked until it passes.
        for (int[] row : LAYOUTS) {
            // A null parent with attachToRoot false returns the layout's own root, unattached, and
            // ignores the root's XML layout params; that does not affect id lookup, but a layout
            // whose root is merge would throw here.
            View root = LayoutInflater.from(context).inflate(row[0], null, false);
            // Starting at 1 skips the layout id itself, so a row holding only a layout would check
            // nothing.
            for (int i = 1; i < row.length; i++) {
                // The message is built before findViewById runs, and getResourceName throws
                // Resources.NotFoundException for an id the app does not define, so a stale number
                // fails with that exception. Otherwise the message reads like
                // "com.bralarix.cn:layout/… lacks com.bralarix.cn:id/tv_title".
                assertNotNull(context.getResources().getResourceName(row[0]) + " lacks "
                        + context.getResources().getResourceName(row[i]), root.findViewById(row[i]));
            }
        }
    }
}
