package imageprocess;

/**
 * A picture to compress, given by its file path.
 */
public final class PathSource {

    public final String path;

    public PathSource(String path) {
        this.path = path;
    }
}
