/*
 * Chains three text screens, each built from the intent the one before started, so the extras are
 * all that passes between them. A bare DetailActivity's first row opens ReWriteActivity, which
 * shows that row's content in a disabled field. Its clearImage button opens WriteActivity with
 * type 0, whose title, button text and hint are checked. A second test shows that ReWriteActivity
 * hides its bottom bar when its "content" extra is empty.
 */
package com.bralarix.cn.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.ui.home.view.DetailActivity;
import com.bralarix.cn.ui.home.view.ReWriteActivity;
import com.bralarix.cn.ui.home.view.WriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The text screens open each other with their extras: a detail row, the rewrite screen, the write screen. */
@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    @Test
    public void detailRowOpensRewriteWhichOpensWrite() {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        RecyclerView list = detail.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first row is clicked, whose text the rewrite screen must then show.
        list.getChildAt(0).findViewById(2131231716).performClick();

        Intent rewriteIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReWriteActivity.class.getName(), rewriteIntent.getComponent().getClassName());
        ReWriteActivity rewrite = Robolectric.buildActivity(ReWriteActivity.class, rewriteIntent).setup().get();
        assertEquals("你是一直在大口大口", rewrite.binding.inputEdit.getText().toString());
        // Content arriving from a detail row is shown read-only.
        assertFalse(rewrite.binding.inputEdit.isEnabled());

        rewrite.binding.clearImage.performClick();
        Intent writeIntent = shadowOf(rewrite).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), writeIntent.getComponent().getClassName());
        // The default of -1 makes a missing "type" extra fail the check against 0.
        assertEquals(0, writeIntent.getIntExtra("type", -1));
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, writeIntent).setup().get();
        assertEquals("背景内容", write.binding.tvCounter.getText().toString());
        assertEquals("补充", write.binding.tvPublish.getText().toString());
        assertEquals("背景内容信息补充", write.binding.etContent.getHint().toString());
    }

    @Test
    public void rewriteWithoutContentHidesItsBottomBar() {
        ReWriteActivity rewrite = Robolectric.buildActivity(ReWriteActivity.class,
                new Intent().putExtra("content", "")).setup().get();
        assertEquals(View.GONE, rewrite.binding.bottomLayout.getVisibility());
    }
}
