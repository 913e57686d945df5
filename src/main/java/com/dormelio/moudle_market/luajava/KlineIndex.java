package com.dormelio.moudle_market.luajava;

import android.graphics.Color;

import com.dormelio.moudle_market.model.chart.MALineBean;
import com.dormelio.moudle_market.model.chart.TDIndexBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The K-line indicators, computed from the K-line rows (maps of Float values keyed by field
 * name, oldest row first). Every line has one value per row; a row without a value yet (before
 * the first full period, or a null row) holds NO_DATA, which the chart skips.
 */
public class KlineIndex {

    /** The chart's "no value" marker (Float.MIN_NORMAL). */
    public static final float NO_DATA = 1.1754944e-38F;

    private static final int[] COLORS = {
            Color.rgb(245, 166, 35), Color.rgb(43, 108, 246), Color.rgb(233, 58, 205), Color.rgb(26, 188, 156)
    };
    private static final int COLOR_RED = Color.rgb(233, 48, 48);
    private static final int COLOR_GREEN = Color.rgb(12, 171, 56);

    private static int color(int i) {
        return COLORS[i % COLORS.length];
    }

    private static float value(Map<String, Object> row, String key) {
        if (row == null) {
            return Float.NaN;
        }
        Object o = row.get(key);
        return o instanceof Number ? ((Number) o).floatValue() : Float.NaN;
    }

    private static float[] column(List<Map<String, Object>> rows, String key) {
        float[] out = new float[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            out[i] = value(rows.get(i), key);
        }
        return out;
    }

    private static List<Float> toLine(float[] values) {
        List<Float> line = new ArrayList<>(values.length);
        for (float v : values) {
            line.add(Float.isNaN(v) || Float.isInfinite(v) ? NO_DATA : v);
        }
        return line;
    }

    private static MALineBean line(String title, int color, float[] values) {
        return new MALineBean(toLine(values), title, color);
    }

    /** Simple moving average over n values; NaN until n values are there. */
    static float[] ma(float[] src, int n) {
        float[] out = new float[src.length];
        double sum = 0;
        int valid = 0;
        for (int i = 0; i < src.length; i++) {
            out[i] = Float.NaN;
            if (n <= 0) {
                continue;
            }
            float v = src[i];
            if (Float.isNaN(v)) {
                sum = 0;
                valid = 0;
                continue;
            }
            sum += v;
            valid++;
            if (valid > n) {
                sum -= src[i - n];
                valid = n;
            }
            if (valid == n) {
                out[i] = (float) (sum / n);
            }
        }
        return out;
    }

    /** Exponential moving average: the first value starts it, then 2/(n+1) of each new value. */
    static float[] ema(float[] src, int n) {
        float[] out = new float[src.length];
        double k = 2.0 / (n + 1);
        Double prev = null;
        for (int i = 0; i < src.length; i++) {
            float v = src[i];
            if (Float.isNaN(v)) {
                out[i] = Float.NaN;
                continue;
            }
            prev = prev == null ? v : prev + k * (v - prev);
            out[i] = prev.floatValue();
        }
        return out;
    }

    /** The weighted average of the charting tools: SMA(X,N,M) = (M*X + (N-M)*prev) / N. */
    static float[] sma(float[] src, int n, int m) {
        float[] out = new float[src.length];
        Double prev = null;
        for (int i = 0; i < src.length; i++) {
            float v = src[i];
            if (Float.isNaN(v)) {
                out[i] = Float.NaN;
                continue;
            }
            prev = prev == null ? v : (m * v + (n - m) * prev) / n;
            out[i] = prev.floatValue();
        }
        return out;
    }

    private static float[] closes(List<Map<String, Object>> rows) {
        return column(rows, "close_price");
    }

    /** MA of the close for each period, titled "MA5" and so on. */
    public static List<MALineBean> getMALineData(List<Map<String, Object>> dataInfo, List<Integer> periods) {
        List<MALineBean> lines = new ArrayList<>();
        float[] close = closes(dataInfo);
        for (int i = 0; i < periods.size(); i++) {
            int n = periods.get(i);
            lines.add(line("MA" + n, color(i), ma(close, n)));
        }
        return lines;
    }

    /** Bollinger bands: the middle is the MA of SD days, the bands WIDTH standard deviations off it. */
    public static List<MALineBean> getBollLineData(List<Map<String, Object>> dataInfo, Map<String, Integer> params) {
        int n = params.containsKey("SD") ? params.get("SD") : 20;
        int width = params.containsKey("WIDTH") ? params.get("WIDTH") : 2;
        float[] close = closes(dataInfo);
        float[] mid = ma(close, n);
        float[] upper = new float[close.length];
        float[] lower = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            if (Float.isNaN(mid[i])) {
                upper[i] = Float.NaN;
                lower[i] = Float.NaN;
                continue;
            }
            double sq = 0;
            for (int j = i - n + 1; j <= i; j++) {
                sq += (close[j] - mid[i]) * (close[j] - mid[i]);
            }
            float sd = (float) Math.sqrt(sq / n);
            upper[i] = mid[i] + width * sd;
            lower[i] = mid[i] - width * sd;
        }
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("BOLL", color(0), mid));
        lines.add(line("UB", color(1), upper));
        lines.add(line("LB", color(2), lower));
        return lines;
    }

    /** Bull and bear index: the mean of the four MAs. */
    public static List<MALineBean> getBbiLineData(List<Map<String, Object>> dataInfo, List<Integer> periods) {
        float[] close = closes(dataInfo);
        float[] bbi = new float[close.length];
        List<float[]> mas = new ArrayList<>();
        for (int n : periods) {
            mas.add(ma(close, n));
        }
        for (int i = 0; i < close.length; i++) {
            float sum = 0;
            for (float[] m : mas) {
                sum += m[i];
            }
            bbi[i] = mas.isEmpty() ? Float.NaN : sum / mas.size();
        }
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("BBI", color(0), bbi));
        return lines;
    }

    /**
     * The nine turn count: a close above the close four rows before counts up, one below counts
     * down, and a break of the run (or a count past the limit) starts over. dir is the up count
     * or the negative down count. A down count reaching the limit is a chance to buy (arrow 1),
     * an up count reaching it a risk (arrow -1).
     */
    public static List<TDIndexBean> getTdLineData(List<Map<String, Object>> dataInfo, int limit) {
        float[] close = closes(dataInfo);
        List<TDIndexBean> beans = new ArrayList<>();
        int up = 0;
        int down = 0;
        for (int i = 0; i < close.length; i++) {
            if (i >= 4 && !Float.isNaN(close[i]) && !Float.isNaN(close[i - 4])) {
                if (close[i] > close[i - 4]) {
                    up = up >= limit ? 1 : up + 1;
                    down = 0;
                } else if (close[i] < close[i - 4]) {
                    down = down >= limit ? 1 : down + 1;
                    up = 0;
                } else {
                    up = 0;
                    down = 0;
                }
            } else {
                up = 0;
                down = 0;
            }
            int dir = up > 0 ? up : -down;
            int arrow = down == limit ? 1 : (up == limit ? -1 : 0);
            beans.add(new TDIndexBean(dir, arrow, down, up));
        }
        return beans;
    }

    /** The bull/bear line of the long/short chart: the MA of the close over the period. */
    public static List<MALineBean> getMoreEmptryiLineData(List<Map<String, Object>> dataInfo, List<Integer> periods) {
        int n = periods.isEmpty() ? 60 : periods.get(0);
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("多空线", color(0), ma(closes(dataInfo), n)));
        return lines;
    }

    /**
     * Band signals: a close crossing above its 20-row MA is a buy (arrow 1), crossing below a
     * sell (arrow -1); the other rows carry no arrow.
     */
    public static List<TDIndexBean> getBkLineData(List<Map<String, Object>> dataInfo) {
        float[] close = closes(dataInfo);
        float[] ma20 = ma(close, 20);
        List<TDIndexBean> beans = new ArrayList<>();
        for (int i = 0; i < close.length; i++) {
            Integer arrow = null;
            if (i > 0 && !Float.isNaN(ma20[i]) && !Float.isNaN(ma20[i - 1])) {
                if (close[i - 1] <= ma20[i - 1] && close[i] > ma20[i]) {
                    arrow = 1;
                } else if (close[i - 1] >= ma20[i - 1] && close[i] < ma20[i]) {
                    arrow = -1;
                }
            }
            beans.add(new TDIndexBean(0, arrow, 0, 0));
        }
        return beans;
    }

    /** MA of the volume for each period. */
    public static List<MALineBean> getMavolLineData(List<Map<String, Object>> dataInfo, List<Integer> periods) {
        List<MALineBean> lines = new ArrayList<>();
        float[] volume = column(dataInfo, "volume");
        for (int i = 0; i < periods.size(); i++) {
            int n = periods.get(i);
            lines.add(line("MA" + n, color(i), ma(volume, n)));
        }
        return lines;
    }

    /** DIF = EMA(SHORT) - EMA(LONG), DEA = EMA(DIF, M), MACD = 2 * (DIF - DEA), drawn as bars. */
    public static List<MALineBean> getMacdLineData(List<Map<String, Object>> dataInfo, Map<String, Integer> params) {
        int shortN = params.containsKey("SHORT") ? params.get("SHORT") : 12;
        int longN = params.containsKey("LONG") ? params.get("LONG") : 26;
        int m = params.containsKey("M") ? params.get("M") : 9;
        float[] close = closes(dataInfo);
        float[] s = ema(close, shortN);
        float[] l = ema(close, longN);
        float[] dif = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            dif[i] = s[i] - l[i];
        }
        float[] dea = ema(dif, m);
        float[] macd = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            macd[i] = 2 * (dif[i] - dea[i]);
        }
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("DIF", color(0), dif));
        lines.add(line("DEA", color(1), dea));
        lines.add(line("MACD", color(2), macd));
        return lines;
    }

    /** RSV over n rows, K = SMA(RSV, m1, 1), D = SMA(K, m2, 1), J = 3K - 2D. */
    public static List<MALineBean> getKdjLineData(List<Map<String, Object>> dataInfo, Map<String, Integer> params) {
        int n = params.containsKey("n") ? params.get("n") : 9;
        int m1 = params.containsKey("m1") ? params.get("m1") : 3;
        int m2 = params.containsKey("m2") ? params.get("m2") : 3;
        float[] close = closes(dataInfo);
        float[] high = column(dataInfo, "high_price");
        float[] low = column(dataInfo, "low_price");
        float[] rsv = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            float hh = -Float.MAX_VALUE;
            float ll = Float.MAX_VALUE;
            for (int j = Math.max(0, i - n + 1); j <= i; j++) {
                hh = Math.max(hh, high[j]);
                ll = Math.min(ll, low[j]);
            }
            rsv[i] = hh == ll ? 50f : (close[i] - ll) / (hh - ll) * 100f;
        }
        float[] k = sma(rsv, m1, 1);
        float[] d = sma(k, m2, 1);
        float[] j = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            j[i] = 3 * k[i] - 2 * d[i];
        }
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("K", color(0), k));
        lines.add(line("D", color(1), d));
        lines.add(line("J", color(2), j));
        return lines;
    }

    /** RSI = SMA(MAX(C - LC, 0), N, 1) / SMA(ABS(C - LC), N, 1) * 100 for each period. */
    public static List<MALineBean> getRsiLineData(List<Map<String, Object>> dataInfo, List<Integer> periods) {
        float[] close = closes(dataInfo);
        float[] up = new float[close.length];
        float[] all = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            float diff = i == 0 ? 0f : close[i] - close[i - 1];
            up[i] = Math.max(diff, 0f);
            all[i] = Math.abs(diff);
        }
        List<MALineBean> lines = new ArrayList<>();
        for (int p = 0; p < periods.size(); p++) {
            int n = periods.get(p);
            float[] a = sma(up, n, 1);
            float[] b = sma(all, n, 1);
            float[] rsi = new float[close.length];
            for (int i = 0; i < close.length; i++) {
                rsi[i] = b[i] == 0f ? Float.NaN : a[i] / b[i] * 100f;
            }
            lines.add(line("RSI" + n, color(p), rsi));
        }
        return lines;
    }

    /** True range and its n-row MA. */
    public static List<MALineBean> getAtrLineData(List<Map<String, Object>> dataInfo, int n) {
        float[] close = closes(dataInfo);
        float[] high = column(dataInfo, "high_price");
        float[] low = column(dataInfo, "low_price");
        float[] tr = new float[close.length];
        for (int i = 0; i < close.length; i++) {
            float lc = i == 0 ? close[i] : close[i - 1];
            tr[i] = Math.max(high[i] - low[i], Math.max(Math.abs(high[i] - lc), Math.abs(low[i] - lc)));
        }
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("TR", color(0), tr));
        lines.add(line("ATR", color(1), ma(tr, n)));
        return lines;
    }

    /**
     * The fund-flow indicators, by kind: 1 margin buying (net as bars, balance share of the float
     * as a line), 2 short selling (the same for the short side), 3 northbound and 4 southbound
     * connect flows (net as bars, holding share as a line), 5 main funds (net as bars, the sum of
     * the last N days as a line), 6 main strength (the strength and its N-row MA).
     */
    public static List<MALineBean> getMoreTypeLineData(List<Map<String, Object>> dataInfo, int kind, List<Integer> periods) {
        List<MALineBean> lines = new ArrayList<>();
        int n = periods == null || periods.isEmpty() ? 5 : periods.get(0);
        switch (kind) {
            case 1:
                lines.add(line("融资净额", COLOR_RED, column(dataInfo, "fin_nbuy")));
                lines.add(line("余额占流通盘比", color(0), column(dataInfo, "fin_ratio_mcap")));
                break;
            case 2:
                lines.add(line("融券净额", COLOR_RED, column(dataInfo, "mrg_nsell_bal")));
                lines.add(line("余额占流通盘比", color(0), column(dataInfo, "mrg_ratio_mcap")));
                break;
            case 3:
                lines.add(line("北向净额", COLOR_RED, column(dataInfo, "mf_value")));
                lines.add(line("北向持仓占比", color(0), column(dataInfo, "hold_ratio")));
                break;
            case 4:
                lines.add(line("南向净额", COLOR_RED, column(dataInfo, "mf_value")));
                lines.add(line("南向持仓占比", color(0), column(dataInfo, "hold_ratio")));
                break;
            case 5: {
                float[] main = column(dataInfo, "main_direction");
                float[] sum = new float[main.length];
                float[] avg = ma(main, n);
                for (int i = 0; i < main.length; i++) {
                    sum[i] = avg[i] * n;
                }
                lines.add(line("主力资金", COLOR_RED, main));
                lines.add(line(n + "日流入", color(0), sum));
                break;
            }
            case 6: {
                float[] rate = column(dataInfo, "main_rate");
                lines.add(line("主力强度", color(0), rate));
                lines.add(line("MA" + n, color(1), ma(rate, n)));
                break;
            }
            default:
                break;
        }
        return lines;
    }

    /** The chip lines of "win at the bottom": trend, main holders, main, retail and trend line. */
    public static List<MALineBean> getWITBLineData(List<Map<String, Object>> dataInfo) {
        List<MALineBean> lines = new ArrayList<>();
        lines.add(line("趋势", color(0), column(dataInfo, "chips_trends")));
        lines.add(line("主力控盘", color(1), column(dataInfo, "chips_main_hold")));
        lines.add(line("主力", color(2), column(dataInfo, "chips_main")));
        lines.add(line("散户", color(3), column(dataInfo, "chips_retail")));
        lines.add(line("趋势线", COLOR_GREEN, column(dataInfo, "chips_trend_line")));
        return lines;
    }
}
