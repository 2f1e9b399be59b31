/*
 * Checks that each view id the code looks up exists in its layout once inflated. Each LAYOUTS row
 * starts with a layout given through R.layout, followed by view ids given either as R.id constants
 * or as raw numbers, and the single test walks every row. Inflation goes through the app theme. A
 * missing view fails with the layout's and the view's resource names.
 */
package com.bralarix.cn;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The make screens' layouts hold every view their code looks up (first entry: the layout). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsBTest {

    /**
     * A raw number is passed to findViewById as is, so it matches only while the generated id
     * keeps that value. Many ids recur across rows, because each row is checked against its own
     * freshly inflated tree.
     */
    private static final int[][] LAYOUTS = {
            {R.layout.activity_copy_extraction, 2131231174, R.id.tv_title, 2131231258, 2131231700,
                    2131231278, 2131231719, 2131231280, 2131231211, 2131231213, 2131230897, 2131231473, 2131231740,
                    2131231277, 2131231481, 2131231803, 2131231482, 2131231806},
            {R.layout.activity_detial, 2131231174, R.id.tv_title, 2131231247, 2131231754, 2131231250,
                    2131231267, 2131231758, 2131231493},
            {R.layout.activity_free_new, 2131231174, R.id.tv_title, 2131231497, R.id.motion_base,
                    2131231055, 2131231177, 2131231758, 2131231276, 2131231500, 2131231789},
            {R.layout.activity_image_choose, R.id.topPanel, 2131231174, R.id.tv_title, 2131230883,
                    2131231170, 2131231171, 2131230918, 2131231754, 2131231496, 2131231776},
            {R.layout.activity_image_result, 2131231462, 2131231208, R.id.topPanel, 2131230914, 2131230864,
                    2131231174, 2131231734, 2131231214, 2131231155, 2131231754, 2131230887, 2131231479, 2131230910,
                    2131230913, R.id.tv_title},
            {R.layout.activity_make_progress, 2131231174, R.id.progress_view, R.id.percent_text},
            {R.layout.activity_midjournet_select, 2131231174, R.id.tv_title, 2131231156, 2131230834,
                    2131231674, 2131231675, 2131231676, 2131231677, 2131231236, 2131230872, 2131230873, 2131231237,
                    2131230874, 2131230875, 2131231238, 2131230876, 2131230877},
            {R.layout.activity_rewrite, 2131231277, 2131231174, R.id.tv_title, 2131231057, 2131231239,
                    2131231493, 2131231240},
            {R.layout.activity_write, 2131231277, 2131231174, R.id.tv_title, 2131231469, 2131231066,
                    2131231472, 2131231057, 2131231476, 2131231068, 2131231480, 2131231731, R.id.rl_fourth_item,
                    2131231792, 2131231493, 2131231754},
            {R.layout.dialog_community_hot, 2131231774, 2131231179, 2131231498, 2131231699},
            {R.layout.dialog_make_tips, 2131231789},
            {R.layout.dialog_style, 2131231178, R.id.tv_title, 2131230909, 2131231500, 2131230916},
            {R.layout.fragment_comic, 2131231260, 2131231681, 2131231177, 2131231055, 2131231758,
                    R.id.motion_base, 2131230915, 2131230893, 2131231474, 2131231271, 2131231198, 2131231197,
                    2131231199, 2131231269, 2131231523, 2131231785, 2131231276, 2131231500, 2131231270, 2131231499,
                    2131231272, 2131230873, 2131230875, 2131230877, 2131230878, 2131231169, 2131231207, 2131231478,
                    2131231056, 2131231789},
            {R.layout.fragment_create, 2131231453, 2131231454, 2131231455, 2131231457, 2131231458,
                    2131231456, 2131231459, 2131231460},
            {R.layout.fragment_head, R.id.imageView2, R.id.imageView1, R.id.editText1,
                    R.id.box_selected_icon_items, R.id.recyclerView1, R.id.layout1, R.id.linearLayout1,
                    R.id.linearLayout2, R.id.linearLayout3},
            {R.layout.fragment_home, 2131231277, R.id.tv_title, 2131231779, 2131231268, 2131231239,
                    2131231240, 2131231241, 2131231593, 2131231831},
            {R.layout.fragment_home_new, 2131231174, R.id.tv_title, 2131231270, 2131231169, 2131231207,
                    2131231478, 2131231773, 2131231497, 2131231260, 2131231681, 2131231198, 2131231055, 2131231758,
                    2131231269, 2131231774, 2131231498, R.id.motion_base, 2131230915, 2131230893, 2131231474,
                    2131231271, 2131231177, 2131231197, 2131231199, 2131231272, 2131231523, 2131231785, 2131231276,
                    2131231500, 2131231499, 2131230873, 2131230875, 2131230877, 2131230878, 2131231056, 2131231789},
            {R.layout.fragment_hot_list, R.id.banner},
            {R.layout.fragment_midjourney, 2131231252, 2131231198, 2131231467, R.id.motion_base, 2131231199,
                    2131231055, 2131231758, 2131231277, 2131231474, 2131231272, 2131231197, 2131231775, 2131231494,
                    2131231276, 2131231500, 2131231499, 2131231789, 2131231177},
            {R.layout.fragment_pic_to_pic, 2131231702, 2131231190, 2131231771, 2131231198, 2131231681,
                    2131231177, 2131231055, 2131231758, 2131230915, 2131230893, 2131231474, 2131231271, 2131231197,
                    2131231189, 2131231523, 2131231785, 2131231276, 2131231500, 2131231499, 2131230873, 2131230875,
                    2131230877, 2131230878, 2131231169, 2131231207, 2131231478, 2131231056, 2131231199, 2131231789},
            {R.layout.fragment_real_person, 2131231702, 2131231190, 2131231771, 2131231198, 2131231681,
                    2131231177, 2131231055, 2131231758, R.id.motion_base, 2131230915, 2131230893, 2131231260,
                    2131231269, 2131231474, 2131231271, 2131231197, 2131231189, 2131231523, 2131231785, 2131231276,
                    2131231500, 2131231270, 2131231499, 2131231272, 2131230873, 2131230875, 2131230877, 2131230878,
                    2131231169, 2131231207, 2131231478, 2131231056, 2131231199, 2131231789},
            {R.layout.item_edit_detail, 2131231716},
            {R.layout.item_home_copy1, 2131231471, 2131231197, 2131231754},
            {R.layout.item_home_copy2, 2131231471, 2131231754},
            {R.layout.item_home_copy3, 2131231256},
            {R.layout.item_home_embellish, R.id.item_container, 2131231256, R.id.layout, R.id.tv_title,
                    R.id.divider},
            {R.layout.item_home_model, 2131231256, R.id.tv_title},
            {R.layout.item_home_movie_group7, R.id.get_rf_click},
            {R.layout.item_home_size, R.id.item_container, 2131231256, 2131231197, R.id.imageView,
                    R.id.tv_title, 2131231212},
            {R.layout.item_home_style_list, 2131231465, R.id.ll_style_item, R.id.container,
                    R.id.relativeLayout, 2131231209, R.id.iv_item, R.id.img, R.id.image, 2131231477,
                    R.id.top_select, R.id.og_hot, R.id.checkView, 2131231787, R.id.tv_style_name,
                    R.id.tag_list_text, R.id.text},
            {R.layout.item_hot_banner_list, 2131231754, 2131231493},
            {R.layout.item_hot_list, 2131231471, 2131231202, 2131231769, 2131231182, R.id.tv_title,
                    2131231758},
            {R.layout.item_image_list, R.id.card_layout, R.id.thumb},
            {R.layout.item_rank_top, R.id.ll_back, R.id.txt_num},
            {R.layout.item_real_person_style, R.id.styleImageRl, R.id.styleImage, R.id.selected,
                    R.id.styleName},
            {R.layout.item_recommend, 2131231158, 2131231188, R.id.tv_type, R.id.tv_code},
            {R.layout.pop_create_task, 2131231137, R.id.tv_title, 2131231707, 2131231744},
            {R.layout.style_item, R.id.style_linear, R.id.iv_view, R.id.tv_title, R.id.situation_img},
            {R.layout.tab_home, R.id.tv_title, 2131231836},
            {R.layout.view_dialog_preview, 2131231465, 2131231204},
    };

    /**
     * Runs under a plain Application, so the outcome depends only on resources and not on app
     * startup.
     */
    @Test
    public void everyLookedUpViewIsInItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // The theme gives inflated views the app's attribute values, so layouts that refer to
        // theme attributes inflate as they do in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.Theme_AIDreamMaster);
        // One inflation per row; rows are independent, and the first failure ends the test.
        for (int[] row : LAYOUTS) {
            // A FrameLayout parent with attachToRoot false makes the inflater build the root's
            // layout params from its XML width and height, yet return the root unattached. A root
            // merge tag would throw, since merge needs attachToRoot true.
            View root = LayoutInflater.from(context).inflate(row[0], new FrameLayout(context), false);
            // Index 0 is the layout, so lookups begin at 1; for example, the row for
            // fragment_hot_list checks only R.id.banner.
            for (int i = 1; i < row.length; i++) {
                // Example message: "com.bralarix.cn:layout/fragment_hot_list lacks
                // com.bralarix.cn:id/banner". findViewById searches the whole inflated tree,
                // including views from included layouts, but not the contents of an uninflated
                // ViewStub or views that code adds later.
                assertNotNull(app.getResources().getResourceName(row[0]) + " lacks "
                        + app.getResources().getResourceName(row[i]), root.findViewById(row[i]));
            }
        }
    }
}
