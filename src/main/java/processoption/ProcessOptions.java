package processoption;

/**
 * How ImageProcessor compresses a picture: the longest side it keeps and the JPEG quality.
 */
public final class ProcessOptions {

    public static final ProcessOptions DEFAULT = new ProcessOptions(1280, 80);

    public final int maxSide;
    public final int quality;

    public ProcessOptions(int maxSide, int quality) {
        this.maxSide = maxSide;
        this.quality = quality;
    }
}
