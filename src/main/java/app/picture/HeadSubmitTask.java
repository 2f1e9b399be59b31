/*
 * Runs on the UI thread to turn a HeadFragment's input and a picked image into an image-generation
 * request. If any in-progress projects exist, it only shows a toast. Otherwise it reads the
 * prompt, hides the keyboard, and joins the selected style codes and names. It then looks up the
 * ratio id, encodes the compressed image, shows the loading dialog and calls createProject. All
 * state is read from and written to the fragment reached through the callback.
 */
package app.picture;

import utils.FileShareUtils;
import util.ViewUtils;
import app.ui.gallery.StringUtil;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.ui.head.HeadFragment;

import java.util.List;

/***
 * 头部操作
 */
public final class HeadSubmitTask implements Runnable {
    /**
     * Gives access to the HeadFragment whose fields this task reads and writes.
     */
    public final PictureResultCallback callback;

    public final List selectedMedia;
    public final List mediaList;

    public HeadSubmitTask(PictureResultCallback pictureResultCallback, List list, List list2) {
        this.callback = pictureResultCallback;
        this.selectedMedia = list;
        this.mediaList = list2;
    }

    /**
     * Runs on the UI thread. selectedMedia holds the in-progress Midjourney projects, and
     * mediaList holds the picked media.
     */
    @Override
    public final void run() {
        PictureResultCallback pictureResultCallback = this.callback;
        List list = this.selectedMedia;
        if (list.size() > 0) {
            HeadFragment headFragment = pictureResultCallback.fragment;
            String string = headFragment.getString(2131820813);
            headFragment.showToast(string);
        } else {
            HeadFragment headFragment2 = pictureResultCallback.fragment;

            // Only the first media item's compressed path is used; PictureResultCallback
            // dispatches only non-empty lists, so index 0 exists.
            String path = ((LocalMedia) this.mediaList.get(0)).getCompressPath();

            /***
             * 隐藏软键盘
             */
            headFragment2.prompt = headFragment2.binding.editInput.getText().toString();
            headFragment2.binding.editInput.clearFocus();
            ViewUtils.hideKeyboard(headFragment2.binding.editInput);

            // Selected style codes are joined with a trailing ';', e.g. codes "a" and "b" give
            // "a;b;".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i4 = 0; i4 < headFragment2.styleItems.size(); i4++) {
                ChooseItem chooseItem = headFragment2.styleItems.get(i4);
                if (chooseItem.isSelect) {
                    stringBuilder.append(chooseItem.codes);
                    stringBuilder.append(";");
                }
            }
            // A null or empty compressed path sends "" as image data.
            String imageData = !TextUtils.isEmpty(path) ? FileShareUtils.encodeFile(path) : "";

            //统计宽幅
            String str55 = "";
            // The loop has no break, so if several item names equal the ratio, the last match's id
            // wins; no match leaves "".
            for (int i5 = 0; i5 < headFragment2.selectedItems.size(); i5++) {
                if (headFragment2.selectedItems.get(i5).name.equals(headFragment2.ratio)) {
                    str55 = StringUtil.appendIntAndString(new StringBuilder(), headFragment2.selectedItems.get(i5).expandValue1.id, "");
                }
            }

            //风格
            StringBuilder stringBufferfeng = new StringBuilder();
            for (int i6 = 0; i6 < headFragment2.styleItems.size(); i6++) {
                ChooseItem chooseItem = headFragment2.styleItems.get(i6);
                if (chooseItem.isSelect) {
                    stringBufferfeng.append(chooseItem.name);
                    stringBufferfeng.append(";");
                }
            }

            //显示制作中的弹窗
            headFragment2.loadingDialog.title = "图片制作中";
            headFragment2.loadingDialog.message = "可关闭弹窗，到制作列表查看结果\n（一次生成4张图片，请耐心等待）";
            headFragment2.loadingDialog.showPopupWindow();
            headFragment2.loadingDialog.showAction();

            // Style codes go in the third position and style names in the fourth, with the second
            // and fifth left empty, unlike the MidJourney call.
            headFragment2.pictureBinder.createProject(headFragment2.prompt,"",stringBuilder.toString(),stringBufferfeng.toString(),"",str55,imageData);

        }
    }
}
