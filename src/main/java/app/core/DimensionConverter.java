package app.core;

/**
 * <p>Converts between density independent pixels and scaled pixels.</p>
 */
public interface DimensionConverter {

    /**
     * Converts density independent pixels to scaled pixels
     *
     * @param dp - density independent pixels
     * @return scaled pixels
     */
    float convertDpToSp( float dp);

    /**
     * Converts scaled pixels to density independent pixels
     *
     * @param sp - scaled pixels
     * @return density independent pixels
     */
    float convertSpToDp(float sp);
}
