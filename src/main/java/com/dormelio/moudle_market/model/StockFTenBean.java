/*
 * Holds a stock's F10 headline figures as public fields, most of them strings, with pe as a Double
 * and tag_important as a list of labels. The static nested classes are separate row types that the
 * outer class never references. Three of them declare no fields.
 */
package com.dormelio.moudle_market.model;

import java.util.List;

public class StockFTenBean {
    public List<String> tag_important;
    public String tor;
    public String tor_yoy;
    public String np_shareholder;
    public String np_shareholder_yoy;
    public Double pe;
    public String eps;
    public String mar_gp_ratio;
    public String np_ratio;
    public String tshare;
    public String naps;
    public String tcap;
    public String mcap;
    public String pledge_ratio;
    public String ta_nca14;

    /**
     * A distribution row: its publish, record and dividend dates, a rank, and a stock_name and
     * stock_rate pair.
     */
    public static class FHItemBean {
        public String publish_date;
        public String distri_desc;
        public String qurecord_date;
        public String dividend_day;
        public Integer rank;
        public String stock_name;
        public String stock_rate;
    }

    /**
     * A shareholder row: the holder's name, holder_amt and total rate, and the summed change with
     * its rate.
     */
    public static class GDAppInfo {
        public String shholder_name;
        public String holder_amt;
        public String holder_total_rate;
        public String holder_sumchg;
        public String holder_sumchg_rate;
    }

    /**
     * Declares no fields, so it carries no data. The same holds for JGChartBean and ResetData.
     */
    public static class GDPersonNumberBean {
    }

    /**
     * Carries both a holding change (hold_name, chg_amt, chgavg_price, holder_amt, end_date) and a
     * manager profile (manager_name, position, compensation, resume, office_date).
     */
    public static class GGInfoBean {
        public String hold_name;
        public String date;
        public String chg_amt;
        public String chgavg_price;
        public String end_date;
        public String holder_amt;
        public String manager_name;
        public String position;
        public String compensation;
        public String resume;
        public String office_date;
    }

    public static class JGChartBean {
    }

    public static class ResetData {
    }

    /**
     * An issuance row: its publish_date, newnetraise_amt, iss_price and discount_rate.
     */
    public static class ZFDetailItemBean {
        public String publish_date;
        public String newnetraise_amt;
        public String iss_price;
        public String discount_rate;
    }

    /**
     * A holder-type row: shhd_type with its hold_share, hold_ratio, hold_mv and hold_share_ratio.
     */
    public static class ZLAnalyszeBean {
        public String shhd_type;
        public String hold_share;
        public String hold_ratio;
        public String hold_mv;
        public String hold_share_ratio;
    }
}
