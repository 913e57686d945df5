/*
 * Renders a fund quote card off-screen from a map of display strings and shares it as an image.
 * The constructor inflates the layout once and applies the theme's header colors. Each render call
 * fills the same views and draws the detached layout into a bitmap with an extra strip at the
 * bottom. It then appends a flag image below that bitmap and passes the result to the share
 * helper. Views are reused, so each render overwrites the previous text.
 */
package app.market.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.dormelio.lib_common.utils.GGStyleUtils;
import com.dormelio.moudle_market.R;

import util.DateUtils;
import app.util.DeviceUtils;
import app.util.QrShareHelper;
import app.util.StockUtils;
import util.StringUtils;

import format.ChangeFormatUtils;

import java.util.Map;

import resource.ResourceUtils;

//基金 分享
public class ShareFundView {
    private AppCompatActivity activity;
    private View shareView;
    private ConstraintLayout headLayout;
    private TextView stockInfoView, stockPriceView, stockRateView, stockRateValueView, stockTimeView;
    private TextView fundTitleView, fundDateView;
    private LayoutInflater inflater;
    private ImageView shareImageView;

    public ShareFundView(AppCompatActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        initViews(inflater);
    }

    /**
     * Inflated with no parent, so the view stays detached and is only measured and drawn by
     * createViewBitmap; the header background and the two header text colors switch with dark
     * mode.
     */
    private void initViews(LayoutInflater inflater) {
        shareView = inflater.inflate(R.layout.share_fund_market_layout, null);
        headLayout = shareView.findViewById(R.id.share_stock_head);
        stockInfoView = shareView.findViewById(R.id.stock_info);
        stockPriceView = shareView.findViewById(R.id.stock_price);
        stockRateView = shareView.findViewById(R.id.stock_rate);
        stockRateValueView = shareView.findViewById(R.id.stock_rate_price);
        stockTimeView = shareView.findViewById(R.id.stock_time);
        shareImageView = shareView.findViewById(R.id.share_img);
        fundTitleView = shareView.findViewById(R.id.fund_title);
        fundDateView = shareView.findViewById(R.id.fund_dateTime);

        headLayout.setBackgroundColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDarkMode() ? R.color.c_F2F2F2 : R.color.c_101419));
        stockInfoView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDarkMode() ? R.color.c_333333 : R.color.c_white));
        fundTitleView.setTextColor(ColorUtils.getColor(GGStyleUtils.getInstance().isDarkMode() ? R.color.c_333333 : R.color.c_white));
    }

    /**
     * UNSPECIFIED measure specs give the view its natural size, and layout is needed because a
     * detached view has no bounds until laid out. The canvas is filled with the theme background
     * first, so the extra strip is not transparent. For example, a 720×1000 view with dHeight 30
     * gives a 720×1030 bitmap.
     */
    private Bitmap createViewBitmap(View view, int dHeight) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        //底部多申请 dHeight 的高度
        Bitmap bitmap = Bitmap.createBitmap(width, height + dHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int backgroundColor = ColorUtils.getColor(GGStyleUtils.getInstance().getBackgroundColorRes());
        canvas.drawColor(backgroundColor);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A missing key yields null; name and code are joined by string concatenation, so a missing
     * one prints as "null". timeType 0 shows month, day and time, while any other value shows the
     * full date.
     */
    public void render(Map<String, String> bundle, Bitmap codeImg, int timeType) {
        String stockName = bundle.get("stockName");
        String stockCode = bundle.get("stockCode");
        String stockPrice = bundle.get("stockPrice");
        String stockPriceValue = bundle.get("stockPriceValue");
        String stockPriceRate = bundle.get("stockPriceRate");
        String stockTime = bundle.get("stockTime");
        String dateTime = bundle.get("tdate");
        String fundTitle = bundle.get("fundTitle");
        fundTitleView.setText(fundTitle);
        if (timeType == 0) {
            fundDateView.setText("更新于" + DateUtils.formatDate("MM-dd HH:mm", dateTime));
        } else {
            fundDateView.setText("更新于" + DateUtils.formatDate("yyyy-MM-dd", dateTime));
        }
        stockInfoView.setText(stockName + "    " + stockCode);
        stockPriceView.setText(StringUtils.formatDecimal(stockPrice, 3));
        // Price, change value and rate all take their color from the rate string, not from their
        // own values.
        stockPriceView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(stockPriceRate)));
        stockRateValueView.setText(StringUtils.formatDecimal(stockPriceValue, 3));
        stockRateValueView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(stockPriceRate)));
        stockRateView.setText(ChangeFormatUtils.formatChangeTextSigned(stockPriceRate, true, true));
        stockRateView.setTextColor(ColorUtils.getColor(StockUtils.getChangeColorResText(stockPriceRate)));
        // The status line combines the market status text with the current time, not a time from
        // the map.
        stockTimeView.setText(StockUtils.getMarketStatusText() + DateUtils.formatDate("MM-dd HH:mm", DateUtils.getCurrentTime()));
        shareImageView.setImageBitmap(codeImg);
        // The 10 dp strip is converted to pixels first, e.g. 30 px at a density of 3.
        Bitmap shareBitmap = createViewBitmap(shareView, DeviceUtils.dpToPx(10.0F));
        Bitmap writeBitmap = ResourceUtils.loadBitmap(R.drawable.share_write_flag);
        Bitmap newBitmap = QrShareHelper.appendFlagBelow(shareBitmap, writeBitmap);
        QrShareHelper.shareScreenshot(activity.getSupportFragmentManager(), newBitmap);
    }
}
