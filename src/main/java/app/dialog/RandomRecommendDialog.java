/*
 * A dialog that cannot be cancelled, showing six randomly chosen recommendations in a three-column
 * grid. The constructor wires the views, binds RecommendAdapter to displayList, loads the full
 * list from the freeAuto.json asset with Gson, and fills the grid through refreshDisplayList.
 * Because the adapter holds displayList, each refresh changes that list in place. recommendList
 * keeps the full loaded set in its loaded order.
 */
package app.dialog;

import app.home.make.RecommendListType;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bralarix.cn.data.entity.RecommendInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomRecommendDialog extends Dialog {
    public static final int DEFAULT_INDEX;
    public RecommendAdapter adapter;
    public TextView cancelView;
    public ImageView closeView;
    /**
     * RecommendClickListener reads this on each item tap; when it is null, the tap only dismisses
     * the dialog.
     */
    public ActionListener listener;
    public RecyclerView recyclerView;
    public TextView titleView;
    public List<RecommendInfo> recommendList = new ArrayList();
    /**
     * This is the same instance the adapter received at construction. Assigning a new list here
     * instead of clearing and refilling would leave the grid showing the old list.
     */
    public ArrayList displayList = new ArrayList();

    static {
        DEFAULT_INDEX = 0;
    }

    public interface ActionListener {
    }

    public RandomRecommendDialog(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        setContentView(2131427406);
        // Neither the back button nor a tap outside the dialog closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.titleView = (TextView) findViewById(2131231774);
        this.cancelView = (TextView) findViewById(2131231699);
        this.recyclerView = (RecyclerView) findViewById(2131231498);
        this.closeView = (ImageView) findViewById(2131231179);
        this.titleView.setOnClickListener(new com.luck.picture.lib.adapter.ButtonClickDispatcher(this, 17));
        this.closeView.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 22));
        this.cancelView.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 21));
        this.adapter = new RecommendAdapter(this, getContext(), this.displayList);
        // With three columns, the six displayed items lay out as two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        Gson gson = new Gson();
        Type type = new RecommendListType().getType();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            inputStream = getContext().getAssets().open("freeAuto.json");
            inputStreamReader = new InputStreamReader(inputStream);
            // Gson maps the JSON array to the list type described by RecommendListType.
            this.recommendList = (List) gson.fromJson(inputStreamReader, type);
            inputStreamReader.close();
            inputStream.close();
            refreshDisplayList();
        } catch (Exception e) {
            // Any exception while opening, parsing or sampling is printed and swallowed, which
            // leaves the grid empty.
            e.printStackTrace();
        } finally {
            // The finally block closes the streams on every path, which covers failures that
            // happen before the explicit closes are reached.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setBackgroundDrawableResource(17170445);
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        window.setGravity(17);
    }

    public final void refreshDisplayList() {
        List list = this.recommendList;
        // Shuffles a copy so that recommendList keeps its loaded order.
        ArrayList arrayList = new ArrayList(list);
        Collections.shuffle(arrayList);
        this.displayList.clear();
        // subList(0, 6) needs at least six entries. With fewer it throws
        // IndexOutOfBoundsException, which the constructor's catch absorbs on the first call.
        this.displayList.addAll(arrayList.subList(0, 6));
        // Uses a full notify because the whole content of the list changes at once.
        this.adapter.notifyDataSetChanged();
    }
}
