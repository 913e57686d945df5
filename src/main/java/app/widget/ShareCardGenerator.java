/*
 * Renders a share card as a 750-pixel-wide white bitmap. The title, content and date are laid out
 * one below the other in three text sizes, and a QR code is placed at the bottom right when
 * qrCodeUrl is set. The card's height is summed from the measured layouts before drawing, so the
 * bitmap fits its content exactly. bindData or setData must be called before createBitmap, or an
 * empty card is drawn.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dormelio.common.bean.WebToolsShareCardBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 网页要求的分享卡片：标题、正文、日期，有 qrCodeUrl 时右下角带二维码；宽 750px，高随内容
 */
public class ShareCardGenerator {

    private static final int WIDTH = 750;
    private static final int PADDING = 48;
    private static final int QR_SIZE = 180;

    private final Context context;
    /**
     * Null until bound; createBitmap then uses an empty bean, and its null fields become empty
     * text.
     */
    private WebToolsShareCardBean data;

    public ShareCardGenerator(Context context) {
        this.context = context;
    }

    public void bindData(WebToolsShareCardBean data) {
        this.data = data;
    }

    public void setData(WebToolsShareCardBean data) {
        bindData(data);
    }

    public Bitmap createBitmap() {
        WebToolsShareCardBean bean = data == null ? new WebToolsShareCardBean() : data;
        // 750 - 2 * 48 = 654 pixels of line width for every text block.
        int textWidth = WIDTH - PADDING * 2;

        TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.parseColor("#1B1B1B"));
        titlePaint.setTextSize(40);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        TextPaint contentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setColor(Color.parseColor("#333333"));
        contentPaint.setTextSize(30);
        TextPaint datePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setColor(Color.parseColor("#999999"));
        datePaint.setTextSize(24);

        StaticLayout title = layout(bean.title, titlePaint, textWidth);
        StaticLayout content = layout(bean.content, contentPaint, textWidth);
        StaticLayout date = layout(bean.date, datePaint, textWidth);
        // Built before the height is computed, so a failed encode, which returns null, also
        // removes the QR space from the card.
        Bitmap qr = TextUtils.isEmpty(bean.qrCodeUrl) ? null : qrCode(bean.qrCodeUrl);

        // For example, heights of 50, 120 and 30 give 48 + 50 + 24 + 120 + 24 + 30 + 48 = 344.
        // Adding a QR code makes it 344 + 180 + 48 = 572.
        int height = PADDING + title.getHeight() + 24 + content.getHeight() + 24 + date.getHeight() + PADDING;
        if (qr != null) {
            height += QR_SIZE + PADDING;
        }
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int y = PADDING;
        // Each draw returns the bottom of its block, and the 24-pixel gaps match the ones counted
        // in the height.
        y = draw(canvas, title, y) + 24;
        y = draw(canvas, content, y) + 24;
        y = draw(canvas, date, y);
        if (qr != null) {
            // x = 750 - 48 - 180 = 522 keeps the right margin. Placing the code 48 below the date
            // leaves exactly the final 48-pixel margin under it.
            canvas.drawBitmap(qr, WIDTH - PADDING - QR_SIZE, y + PADDING, null);
        }
        return bitmap;
    }

    private static StaticLayout layout(String text, TextPaint paint, int width) {
        String value = text == null ? "" : text;
        // Lines wrap at the given width. The layout's height then depends on how many lines the
        // text takes.
        return StaticLayout.Builder.obtain(value, 0, value.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
    }

    /**
     * Moves the origin to the left padding and y, draws, and restores the canvas, so later blocks
     * are not shifted. Returns the y just below the block.
     */
    private static int draw(Canvas canvas, StaticLayout layout, int y) {
        canvas.save();
        canvas.translate(PADDING, y);
        layout.draw(canvas);
        canvas.restore();
        return y + layout.getHeight();
    }

    private static Bitmap qrCode(String content) {
        try {
            // The matrix is requested at 180 by 180, so one matrix cell maps to one pixel in the
            // loop below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // get takes the column first, so x is passed before y.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
