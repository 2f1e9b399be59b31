package gallerydata;

import app.api.GalleryApi;

/**
 * Holds the GalleryApi; its user creates the proxy on first use.
 */
public class GalleryRepository {
    public GalleryApi galleryApi;
}
