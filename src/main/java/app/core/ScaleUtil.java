package app.core;

/**
 * 有关缩放的帮助类
 *
 */

public class ScaleUtil {
    /**
     * 按给定界面的宽高比例，根据目标宽度计算等比例缩放后的高度
     *
     * @param fw 给定界面的宽
     * @param fh 给定界面的高
     * @param tw 缩放后的宽
     * @return 缩放后的高
     */
    public static int getHeight(int fw, int fh, int tw) {
        // Keeps the aspect ratio and rounds to the nearest int. For example, 1920x1080 scaled to
        // width 1280 gives 720. fw must be non-zero.
        return (int) Math.round((double) fh / fw * tw);
    }

    /**
     * 按给定界面的宽高比例，根据目标高度计算等比例缩放后的宽度
     *
     * @param fw 给定界面的宽
     * @param fh 给定界面的高
     * @param th 缩放后的高
     * @return 缩放后的宽
     */
    public static int getWidth(int fw, int fh, int th) {
        return (int) Math.round((double) fw / fh * th);
    }

    /**
     * The float overloads skip rounding and return the exact ratio.
     */
    public static float getHeight(float fw, float fh, float tw) {
        return fh / fw * tw;
    }

    public static float getWidth(float fw, float fh, float th) {
        return fw / fh * th;
    }
}
