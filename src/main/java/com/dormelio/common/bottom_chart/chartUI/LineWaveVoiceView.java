/*
 * Draws a centred text label between two mirrored rows of rounded bars and animates the bars by
 * shifting a fixed height into the front of the levels list. start() submits one background loop
 * to the shared thread pool. Every 100 ms that loop shifts the list and requests a redraw, until
 * reset() clears the running flag. The running and looping flags and the levels list are guarded
 * by the view's monitor, which onDraw also holds while it reads the heights.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dormelio.common.R;

import resource.ResourceUtils;

import app.util.ThreadPoolManager;

import java.util.LinkedList;
import java.util.List;

public class LineWaveVoiceView extends View {
    private static final String TAG = LineWaveVoiceView.class.getSimpleName();
    /**
     * Starting bar heights, in units of lineWidth. The array's length of 10 also fixes how many
     * bars onDraw draws on each side, so any list passed to setList needs at least that many
     * entries.
     */
    public static final int[] waveHeights = {2, 3, 4, 3, 2,2,2,2,2,2};
    private String text="";
    private boolean running = false;
    private boolean looping = false;
    private LinkedList<Integer> history = new LinkedList<>();
    private RectF leftBar=new RectF();
    private RectF rightBar=new RectF();
    LinkedList<Integer> levels = new LinkedList<>();

    private Paint paint = new Paint();
    private float lineWidth;
    private int lineColor;
    private int textColor;
    private float textSize;
    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //在头部压入一个固定高度，并移除末尾的高度
    synchronized private void shiftLevels() {
        // Math.round(0) + 2 is always 2, so every shift feeds in the minimum height. From
        // {2,3,4,3,2,2,2,2,2,2}, one shift gives {2,2,3,4,3,2,2,2,2,2}; the bump moves outward,
        // and after seven shifts every entry is 2.
        int top = Math.round(0) + 2;
        if (levels!=null){
        levels.add(0,top);
        // Adding at the head and removing the tail keeps the size the same, so the index range in
        // onDraw stays valid.
        levels.removeLast();
            }
    }

    /**
     * Clears and then copies, so the target ends up with exactly data.length entries, in array
     * order.
     */
    public static void fillList(List<Integer> levels, int[] data) {
        levels.clear();
        for (int level : data) {
            levels.add(level);
        }
    }


    private Runnable waveRunnable;
    {
        waveRunnable = new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // Reads running under the same monitor that start() and reset() hold. Clearing
                    // looping on exit lets the next start() submit a fresh loop.
                    synchronized (LineWaveVoiceView.this) {
                        if (!running) {
                            looping = false;
                            return;
                        }
                    }
                    shiftLevels();

                    try {
                        // The 100 ms sleep sets the animation rate. postInvalidate is used because
                        // this loop runs off the UI thread.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    postInvalidate();
                }
            }
        };
    }

    synchronized public void start() {
        running = true;
        // running is set before this check, so a loop that is still alive keeps going instead of
        // exiting. A new loop is submitted only when none is active, so repeated start() calls
        // never run two loops at once.
        if (looping) {
            return;
        }
        looping = true;
        ThreadPoolManager.getInstance().getExecutor().execute(waveRunnable);
    }

    synchronized public void reset() {
        running = false;
        history.clear();
        fillList(levels, waveHeights);
        text = "";
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getWidth() / 2;
        int middle = getHeight() / 2;

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // textWidth sets the gap between the two bar rows; with empty text, both rows meet at the
        // centre.
        float textWidth = paint.measureText(text);
        canvas.drawText(text,
                center - textWidth / 2,
                middle - (paint.ascent() + paint.descent()) / 2, paint);

        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        synchronized (this) {
        // Bar i is lineWidth wide and starts textWidth/2 + (2i+1)*lineWidth from the centre,
        // leaving gaps of lineWidth; its height is level*lineWidth, centred on middle. leftBar
        // lies right of the text and rightBar left of it. For example, with lineWidth 9, textWidth
        // 0, centre 100 and level 4, leftBar 0 spans x 109 to 118 and is 36 px tall, and its
        // mirror spans 82 to 91.
        for (int i = 0; i < waveHeights.length; i++) {
            leftBar.left=center + textWidth/ 2+i*2*lineWidth+lineWidth;
            leftBar.top=middle-(levels.get(i)*lineWidth)/2;
            leftBar.right=center + textWidth/ 2+i*2*lineWidth+2*lineWidth;
            leftBar.bottom=middle+(levels.get(i)*lineWidth)/2;

            rightBar.left=center- (textWidth/ 2+i*2*lineWidth+2*lineWidth);
            rightBar.top=middle-(levels.get(i)*lineWidth)/2;
            rightBar.right=center - (textWidth/ 2+i*2*lineWidth+lineWidth);
            rightBar.bottom=middle+levels.get(i)*lineWidth/2;

            canvas.drawRoundRect(leftBar,6,6,paint);
            canvas.drawRoundRect(rightBar,6,6,paint);

        }
        }
    }

    /**
     * Replaces the list reference without taking the monitor.
     */
    public void setList(LinkedList<Integer> latedList){
        levels=latedList;
        postInvalidate();

    }

    public synchronized void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillList(levels, waveHeights);

        // When an attribute is absent, the defaults are the normal tab text colour, 9 px line
        // width, 42 px text size and white text. The TypedArray is recycled once it has been read.
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);
        lineColor=array.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, ResourceUtils.getColor(R.color.tab_text_color_normal));
        lineWidth=array.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth,9);
        textSize=array.getDimension(R.styleable.LineWaveVoiceView_voiceTextSize,42);
        textColor=array.getColor(R.styleable.LineWaveVoiceView_voiceTextColor, ResourceUtils.getColor(R.color.white));
        array.recycle();

    }
}
