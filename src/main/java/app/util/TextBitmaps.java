/*
 * Renders short text into Bitmaps for use as labels and tags. createTextBitmap draws white text on
 * a rounded rectangle filled with a parsed color string, and createDefaultBitmap calls it with its
 * padding fixed at 2. createTagBitmap picks a text size from the small-screen flag and hands off
 * to createBorderedBitmap. That method gets colored text from createLabelBitmap and then paints a
 * thin rounded outline in the same color over it.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.ColorRes;

import com.dormelio.common.base.application.CommonApplication;

import resource.ResourceUtils;

public class TextBitmaps {
    /**
     * 创建带文字背景的文字图片
     *
     * @param text    文字
     * @param paddingX   水平内间距
     * @param paddingY   垂直内间距
     */
    public static Bitmap createTextBitmap(String text, int fontSize, int paddingX, int paddingY, String colorText) {
        // fontSize is passed straight to setTextSize, so it is in pixels.
        TextPaint p = new TextPaint();
        p.setAntiAlias(true);
        p.setTextSize(fontSize);
        p.setColor(Color.WHITE);
        Paint.FontMetrics fm = new Paint.FontMetrics();
        p.getFontMetrics(fm);
        float fontHeight = Math.abs(Math.round(fm.descent - fm.ascent));
        int fontWidth = (int) Math.ceil(p.measureText(text));
        // Example: if dpToPx(2) gives 6 and the text measures 40.3 px, the width is 41 + 12 = 53.
        // The height is the ascent-to-descent span plus twice dpToPx(paddingY).
        int resultWidth = fontWidth + DeviceUtils.dpToPx((float) paddingX) * 2;
        int resultHeight = (int) (fontHeight) + DeviceUtils.dpToPx(paddingY) * 2;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DeviceUtils.dpToPx(2f));
        drawable.setColor(Color.parseColor(colorText));
        // A non-opaque background, such as a translucent color string, gets ARGB_4444 so its
        // transparency is kept. An opaque one uses RGB_565.
        Bitmap textBgBitmap = Bitmap.createBitmap(resultWidth, resultHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(textBgBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colorText));// 边框颜色
        paint.setStrokeWidth(DeviceUtils.dpToPx(2f));// 边框宽度
        paint.setStyle(Paint.Style.FILL);
        // The layout width is the measured text width, so the text stays on one line and centering
        // has no spare room to use.
        StaticLayout layout = new StaticLayout(text, p, fontWidth, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // Text is offset horizontally by the padding but vertically by dpToPx(1) only, not by
        // paddingY.
        canvas.translate(DeviceUtils.dpToPx((float) paddingX), DeviceUtils.dpToPx(1f));
        layout.draw(canvas);
        return textBgBitmap;
    }


    public static Bitmap createDefaultBitmap(String text, int fontSize, String colorText) {
        return createTextBitmap(text, fontSize, 2, 2, colorText);
    }

    public static Bitmap createTagBitmap(String text, @ColorRes int colorRes) {
        // The text size is dpToPx(10) on small screens and dpToPx(12) otherwise.
        int size = DeviceUtils.dpToPx(CommonApplication.isSmallScreen ? 10f : 12f);
        return TextBitmaps.createBorderedBitmap(text, size, colorRes);
    }


    public static Bitmap createBorderedBitmap(String text, int fontSize, @ColorRes int colorRes) {
        Bitmap bitmap = createLabelBitmap(text, colorRes, fontSize);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ResourceUtils.getColor(colorRes));// 边框颜色
        paint.setStrokeWidth(DeviceUtils.dpToPx(0.5f));// 边框宽度
        paint.setStyle(Paint.Style.STROKE);
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = bitmap.getWidth();
        rect.bottom = bitmap.getHeight();
        // The outline is drawn on its own bitmap with a transparent fill, a stroke of dpToPx(0.5)
        // and a corner radius of dpToPx(3). It is then copied over the whole label, so only the
        // stroke shows on top of the text.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DeviceUtils.dpToPx(3f));
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(DeviceUtils.dpToPx(0.5f), ResourceUtils.getColor(colorRes));
        Bitmap textBgBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565);
        Canvas c = new Canvas(textBgBitmap);
        drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
        drawable.draw(c);
        canvas.drawBitmap(textBgBitmap, rect, rect, paint);// 画边框
        return bitmap;
    }

    /**
     * density is used as the text size in pixels.
     */
    private static Bitmap createLabelBitmap(String text, @ColorRes int colorRes, float density) {
        TextPaint p = new TextPaint();
        p.setAntiAlias(true);
        p.setTextSize(density);
        p.setColor(ResourceUtils.getColor(colorRes));
        Paint.FontMetrics fm = new Paint.FontMetrics();
        p.getFontMetrics(fm);
        float fontHeight = Math.abs(Math.round(fm.descent - fm.ascent));
        int contentWidth = (int) p.measureText(text);
        int resultHeight = Math.round(fontHeight) + DeviceUtils.dpToPx(1.5f) * 2;
        // Text of two or more characters gets 4 × dpToPx(1.5) of extra width in total. A single
        // character gets 2 × dpToPx(15), so one-character labels come out much wider. The base
        // width is the measured text width, truncated.
        int resultWidth = contentWidth + (text.length() >= 2 ? DeviceUtils.dpToPx(1.5f) * 4 : DeviceUtils.dpToPx(15f) * 2);
        Bitmap indexBgBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(indexBgBitmap);
        canvas.drawBitmap(indexBgBitmap, 0, 0, null);
        // The layout spans the whole bitmap width, so ALIGN_CENTER centers the text between the
        // side paddings.
        StaticLayout layout = new StaticLayout(text, p, indexBgBitmap.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // With includepad true, the layout reserves the top-to-ascent and descent-to-bottom gaps.
        // Shifting up by both gaps and down by dpToPx(1.5) places the glyphs within the
        // ascent-to-descent height below the top padding.
        canvas.translate(0, DeviceUtils.dpToPx(1.5f) - (fm.ascent - fm.top) - (fm.bottom - fm.descent));
        layout.draw(canvas);
        return indexBgBitmap;
    }
}
