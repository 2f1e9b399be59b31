/*
 * Keeps GPreviewActivity in step with the selected page. It refreshes the optional counter text
 * and stores the position in the field PreviewLayoutListener reads. It also moves the
 * O0Oo0ũO0Oo0ಒũ view to that item.
 */
package preview;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.GPreviewActivity;

public final class PreviewPageListener implements ViewPager.OnPageChangeListener {
    public final GPreviewActivity previewActivity;

    @Override
    public void onPageSelected(int position) {
        GPreviewActivity activity = this.previewActivity;
        TextView textView = activity.O0OooūO0Oooېū;
        if (textView != null) {
            // The counter is one-based: position 2 in a five-element O00ooťO00ooӂť list passes 3
            // and 5 as format arguments.
            textView.setText(activity.getString(2131820964, position + 1, this.previewActivity.O00ooťO00ooӂť.size()));
        }
        this.previewActivity.O0O0oŦO0O0oࢼŦ = position;
        this.previewActivity.O0Oo0ũO0Oo0ಒũ.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // empty method
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // empty method
    }

    public PreviewPageListener(GPreviewActivity activity) {
        this.previewActivity = activity;
    }
}
