/*
 * Click handler made for one banner item that routes by type. Type 0 opens a full-screen image
 * preview of every picture in a ResultBannerAdapter, starting at the clicked one. Any other type
 * asks the StyleAdapter's MakeActivity to select the clicked style. Adapter, position and type are
 * fixed at construction, so each instance serves exactly one item and one kind.
 */
package ElsaVan;

import app.home.make.StyleAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.bralarix.cn.data.entity.ImageViewInfo;
import com.bralarix.cn.ui.adapter.ResultBannerAdapter;
import com.bralarix.cn.ui.home.view.MakeActivity;

import java.util.ArrayList;

import preview.IndicatorStyle;

/**
 * Access: public
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int type;


    /**
     * The adapter's concrete class must match the type, ResultBannerAdapter for 0 and StyleAdapter
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public BannerClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ResultBannerAdapter adapter = ((ResultBannerAdapter) this.adapter);
                int position = this.position;
                adapter.getClass();
                ArrayList<ImageViewInfo> images = new ArrayList<>();
                // Each item up to getRealCount must be a String path. It is wrapped in an
                // ImageViewInfo so the preview receives the whole set, not only the clicked image.
                for (int i = 0; i < adapter.getRealCount(); i++) {
                    String str = (String) adapter.getData(i);

                    ImageViewInfo info = new ImageViewInfo(str);
                    images.add(info);
                }
                Activity activity = adapter.activityRef.get();
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("imagePaths", new ArrayList<Parcelable>(images));
                // The preview opens on the clicked index: with five images and position 2, the
                // third image is shown first.
                intent.putExtra("position", position);
                intent.putExtra("isSingleFling", true);
                intent.putExtra("isDrag", true);
                intent.putExtra("type", IndicatorStyle.Number);
                intent.setClass(activity, GPreviewActivity.class);
                activity.startActivity(intent);
                // Passing 0 for both animations turns off the transition between the two
                // activities.
                activity.overridePendingTransition(0, 0);
                break;
            default:
                StyleAdapter styleAdapter = (StyleAdapter) this.adapter;
                int index = this.position;
                MakeActivity makeActivity = styleAdapter.activity;
                makeActivity.selectStyle(index);
                break;
        }

    }
}
