/*
 * Blends two ARGB colors by linear interpolation, channel by channel.
 */
package app.util;

public class ColorUtils {

    // 色值渐变
    // @params fraction 分数
    // @params startValue 起始颜色
    // @params endValue 结束颜色
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        //获取开始颜色的4个通道值
        final int startA = (startValue >> 24) & 0xff;
        final int startR = (startValue >> 16) & 0xff;
        final int startG = (startValue >> 8) & 0xff;
        final int startB = startValue & 0xff;
        //获取结束颜色的4个通道值
        final int endA = (endValue >> 24) & 0xff;
        // Each channel moves fraction of the way from start to end and is truncated toward zero.
        // For example, 0.5 from 0xFF000000 to 0xFFFFFFFF gives 255, 127, 127, 127, which is
        // 0xFF7F7F7F. A fraction outside 0..1 can push a channel beyond 0..255, and since the
        // result is not masked, it spills into its neighbour.
        final int endR = (endValue >> 16) & 0xff;
        final int endG = (endValue >> 8) & 0xff;
        final int endB = endValue & 0xff;
        //分别对4个通道的值进行计算，混合得到渐变后的颜色值（值取自上面的4个通道的起始与结束值）
        return (int) (startA + (int) (fraction * (endA - startA))) << 24 |
                (int) (startR + (int) (fraction * (endR - startR))) << 16 |
                (int) (startG + (int) (fraction * (endG - startG))) << 8 |
                (int) (startB + (int) (fraction * (endB - startB)));
    }

}
