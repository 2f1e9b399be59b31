package viewmodel;

import java.util.HashMap;

/**
 * Model of the gallery tab (GalleryModel).
 */
public interface BaseModel {

    void publishToGallery(HashMap params);

    void getUserInfo();
}
