package listpage;

import java.util.HashMap;

/**
 * Model of the paged record lists (HistoryModel).
 */
public interface ListModel {

    void loadList(HashMap params, boolean isLoadMore);

    void deleteItem(String templateId);

    void queryTask(String templateId);
}
