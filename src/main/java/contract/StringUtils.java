package contract;

import com.bralarix.cn.data.entity.req.UploadReq;

/**
 * Model of the make screen (HomeModel).
 */
public interface StringUtils {

    void loadHomeInfo();

    void loadStyles(int modelType);

    /**
     * Sample prompts from assets/freeAuto.json.
     */
    void loadLocalModels();

    void loadPromptTitle();

    void loadChooseItems();

    void uploadImage(UploadReq uploadReq);

    void getUserInfo();
}
