package contract;

import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeStyleInfo;

import java.util.List;

import mvp.BaseView;

/**
 * Midjourney, avatar and 4-up pick screens.
 */
public interface MidJourneyView extends BaseView<MidJourneyPresenter> {

    void showStyleList(List<HomeStyleInfo> list);

    void showSizeList(List<ChooseItem> list);

    /**
     * Screens without a prompt field have nothing to clear.
     */
    default void clearPrompt() {
    }
}
