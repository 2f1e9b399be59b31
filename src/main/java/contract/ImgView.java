package contract;

import com.bralarix.cn.data.dao.project.Project;

import mvp.BaseView;

/**
 * Result-choosing and result-list screens, driven by DialogHelper.
 */
public interface ImgView extends BaseView<DialogHelper> {

    void onProjectLoaded(Project project);

    /**
     * The submitted action succeeded: the choose screen opens the results, the result list marks
     * the result as shared.
     */
    void goToResultPage();

    void onEmptyState();

    void showToast(String msg);

    void showMessage(String msg);

    void hideLoading();
}
