/*
 * Implements the picture selection listener and holds only a reference to the picture generation
 * fragment it serves.
 */
package app.home.make;

import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

// 选择图片监听器
public final class FragmentListener implements picture.PictureSelectListener {
    public final PictureGenerateFragment fragment;

    public FragmentListener(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }
}
