/*
 * Banner page listener that writes each selected page position into
 * ShareResultActivity.currentIndex, the same field ResultPageListener updates; both scroll
 * callbacks are left empty.
 */
package gallery;

import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.youth.banner.listener.OnPageChangeListener;

public final class SharePageListener implements OnPageChangeListener {
    public final ShareResultActivity activity;

    @Override
    public void onPageSelected(int position) {
        // Overwrites currentIndex with the position as received, without checking its range.
        this.activity.currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // empty method
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // empty method
    }

    public SharePageListener(ShareResultActivity activity) {
        this.activity = activity;
    }
}
