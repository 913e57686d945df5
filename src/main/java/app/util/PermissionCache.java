/*
 * A lazily created singleton over the private "zt_permission" preferences file, keeping
 * per-account records under a base key with the account id appended. The score permission record
 * is Gson JSON with a code list, a day of year and a maximum of 2, and its year lives under a
 * separate key. saveDefaultScorePermission seeds that record when absent, and
 * resetScorePermissionIfNewDay rebuilds it when the day or year changes. Push permission and user
 * check task records are read back from JSON the same way. Boolean flags are stored under either a
 * bare or an account-specific key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dormelio.common.base.application.CommonApplication;
import com.dormelio.common.bean.AliRedPointBean;
import com.dormelio.common.bean.ScorePermissionBean;
import com.dormelio.common.bean.UserCheckTaskBean;
import com.dormelio.common.common.UserUtils;
import util.DateUtils;

import java.util.Calendar;

public class PermissionCache {

    /**
     * Assigned together with instance on the first getInstance call.
     */
    private static SharedPreferences prefs;

    /**
     * The fresh task starts now with today's day of year; callers receive it without it being
     * saved.
     */
    private UserCheckTaskBean createDefaultTaskBean() {

        UserCheckTaskBean bean = new UserCheckTaskBean();

        long timeMillis = System.currentTimeMillis();

        bean.startTime = timeMillis;

        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        bean.startTaskDay = day;

        return bean;
    }

    private static PermissionCache instance = null;

    private PermissionCache() {
    }

    /**
     * The first call opens prefs, so CommonApplication's context must already be available.
     */
    public static PermissionCache getInstance() {

        if (instance == null) {

            instance = new PermissionCache();

            prefs = CommonApplication.getAppContext().getSharedPreferences("zt_permission",
                    Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * 存储股票的权限
     *
     * @param case1
     */
    public void addScoreCode(String case1) {

        // When logged out, nothing changes.
        if (UserUtils.isLogin()) {

            String accountId = UserUtils.getAccountId();

            if (TextUtils.isEmpty(prefs.getString("score_permission" + accountId, ""))) {

                //保存一条默认的记录
                saveDefaultScorePermission();
            }

            String permission = prefs.getString("score_permission" + accountId, "");

            // Parsing relies on the record seeded just above, so permission is not empty at this
            // point.
            ScorePermissionBean bean = new Gson().fromJson(permission, ScorePermissionBean.class);

            // Each code is added once; a duplicate leaves the list as is, but the record is still
            // rewritten.
            if (!bean.codeList.contains(case1)) {

                bean.codeList.add(case1);
            }

            //移除
            prefs.edit().remove("score_permission" + accountId).apply();

            //重新添加

            prefs.edit().putString("score_permission" + accountId, new Gson().toJson(bean)).apply();

        }

    }

    /**
     * Writes a new record for today, with lastTime as the day of year and maxNumber 2. The year is
     * stored alongside so that the same day of year in another year can be told apart.
     */
    private void saveDefaultScorePermission() {

        ScorePermissionBean bean = new ScorePermissionBean();

        //开户每天的默认两条数据(次数)

        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(Calendar.DAY_OF_YEAR);
        bean.lastTime = i;
        prefs.edit().putInt("score_permission_year" + UserUtils.getAccountId(), calendar.get(Calendar.YEAR)).apply();
        //请求最大次数
        bean.maxNumber = 2;
        String json = new Gson().toJson(bean);

        prefs.edit().putString("score_permission" + UserUtils.getAccountId(), json).apply();
    }

    /**
     * 得到响应的
     */
    public AliRedPointBean getPushPermission() {

        String accountId = UserUtils.getAccountId();

        String stringKey = prefs.getString("push_permission" + accountId, "");

        // An absent record yields a new empty bean rather than null.
        return TextUtils.isEmpty(stringKey) ? new AliRedPointBean() : new Gson().fromJson(stringKey, AliRedPointBean.class);
    }

    /**
     * 得到正常的权限数据
     */
    public String getScorePermissionJson() {

        if (UserUtils.isLogin()) {

            String accountId = UserUtils.getAccountId();

            // Returns "" both when logged out and when nothing is stored.
            return prefs.getString("score_permission" + accountId, "");

        } else {

            return "";
        }
    }

    public void savePushPermission(AliRedPointBean bean) {

        if (bean != null) {

            // A null bean is ignored, leaving any stored record in place.
            prefs.edit().putString("push_permission" + UserUtils.getAccountId(), new Gson().toJson(bean)).apply();
        }

    }


    public boolean getFlag(String key, boolean defValue) {

        // Without prefs, the boolean getters return true whatever defValue is, while
        // getAccountLong returns defValue.
        if (prefs != null) {

            return prefs.getBoolean(key, defValue);
        }

        return true;
    }

    public boolean getAccountFlag(String key, boolean defValue) {

        if (prefs != null) {

            // The account id is appended to the key, giving each account its own flag; getFlag and
            // setFlag use the bare key.
            return prefs.getBoolean(key + UserUtils.getAccountId(), defValue);
        }

        return true;
    }

    public long getAccountLong(String key, long defValue) {

        if (prefs != null) {

            return prefs.getLong(key + UserUtils.getAccountId(), defValue);
        }

        return defValue;
    }


    public UserCheckTaskBean getUserCheckTask() {

        String accountId = UserUtils.getAccountId();

        String stringKey = prefs.getString("zt_user_task" + accountId, "");

        UserCheckTaskBean bean;
        //保存的数据不为空
        if (!TextUtils.isEmpty(stringKey)) {

            bean = new Gson().fromJson(stringKey, UserCheckTaskBean.class);

            // A record from an earlier day is deleted and replaced by a fresh default, which is
            // returned but not saved. An absent record likewise yields an unsaved default.
            boolean todayEnd = DateUtils.isToday(bean.startTime);

            if (!todayEnd) {

                //移除数据
                prefs.edit().remove("zt_user_task" + accountId).apply();

                //取创建默认的数据
                bean = createDefaultTaskBean();

            }
        } else {
            //默认的数据
            bean = createDefaultTaskBean();
        }

        return bean;
    }

    /**
     * 清除缓存里面的请求
     */
    public void resetScorePermissionIfNewDay() {

        //获取数据判断是否一致

        String accountId = UserUtils.getAccountId();

        String permissionJson = prefs.getString("score_permission" + accountId, "");

        //判断

        if (TextUtils.isEmpty(permissionJson)) {

            saveDefaultScorePermission();

        } else {

            ScorePermissionBean bean = new Gson().fromJson(permissionJson, ScorePermissionBean.class);

            //判断日期是不是一样

            Calendar calendar = Calendar.getInstance();
            int i = calendar.get(Calendar.DAY_OF_YEAR);
            int year = calendar.get(Calendar.YEAR);

            // Either test forces a reset: the same day of year one year later passes the day test
            // but fails the year test. A missing year key defaults to the current year, so on its
            // own it forces nothing.
            if (bean.lastTime != i || prefs.getInt("score_permission_year" + accountId, year) != year) {

                prefs.edit().remove("score_permission" + accountId).apply();

                //加上一个默认 的
                saveDefaultScorePermission();
            }

        }

    }

    /**
     * Stores under the bare key, which getFlag reads; getAccountFlag would look under a different
     * key.
     */
    public void setFlag(String key, boolean value) {

        if (prefs != null) {

            prefs.edit().putBoolean(key, value).apply();
        }

    }

}
