package contract;

import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeStyleInfo;

import java.util.List;

import mvp.BaseView;

/**
 * Midjourney, avatar and 4-up pick screens.
 */
public interface MidJourneyView extends BaseView<MidJourneyPresenter> {

    /**
     * The avatar screen shows only the choose items.
     */
    default void showStyleList(List<HomeStyleInfo> list) {
    }

    /**
     * The getPaintStyleV1 items: the Midjourney screen's style tags, the avatar screen's styles.
     */
    default void showChooseItems(List<ChooseItem> list) {
    }

    void showSizeList(List<ChooseItem> list);

    /**
     * Screens without a prompt field have nothing to clear.
     */
    default void clearPrompt() {
    }
}
