/*
 * Converts security codes between three forms: the dotted "digits.MARKET" form (300059.SZ), the
 * lower-case market-prefixed socket form (sz300059) and its upper-case group form. It also pulls
 * out the market and stock parts, maps numeric type codes to market type strings or indices, and
 * checks codes against the category ids held by the application-scoped StateViewModel.
 * followPortfolio and unfollowPortfolio route their requests through sendFollow. sendFollow
 * subscribes with io/main scheduling and disposes its own subscription after the outcome.
 */
package app.helper;

import com.dormelio.common.common.UserUtils;
import com.dormelio.common.viewmodel.StateViewModel;
import com.dormelio.zt_new_common.bean.CodeBean;
import com.dormelio.zt_new_common.net.observer.BaseObserver;
import com.dormelio.zt_new_common.net.observer.BaseResponse;

import app.api.ApiFactory;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import util.StringUtils;

import java.util.List;

public class StockCodeUtils {

    /**
     * Resolved once, at class initialization, so every static method reads the same
     * application-scoped StateViewModel.
     */
    private static StateViewModel stateViewModel = ViewModels.getApplicationViewModel(StateViewModel.class);

    /**
     * 将代码转换为标准沪深代码（如：300059.SZ）
     */
    public static String toStandardCode(String qsCode) {
        if (!StringUtils.isEmpty(qsCode)) {
            // A dotted code is rewritten only when it contains us/US and does not end in "US". In
            // that case the first two characters become an upper-case suffix after a new dot.
            // Other dotted codes, such as 300059.SZ, are returned unchanged.
            if (qsCode.contains(".")) {
                if (qsCode.contains("us") || qsCode.contains("US")) {
                    if (!qsCode.endsWith("US")) {
                        String mCode = qsCode.substring(0, 2).toUpperCase();
                        qsCode = qsCode.substring(2);
                        qsCode = qsCode + "." + mCode;
                    }
                }
            } else {
                // The contains check looks anywhere in the string, but the market is always taken
                // from the first two characters. For example, hk00700 becomes 00700.HK.
                if (qsCode.contains("hk") || qsCode.contains("HK")) {
                    String mCode = qsCode.substring(0, 2).toUpperCase();
                    qsCode = qsCode.substring(2);
                    qsCode = qsCode + "." + mCode;
                } else if (qsCode.contains("us") || qsCode.contains("US")) {
                    String mCode = qsCode.substring(0, 2).toUpperCase();
                    qsCode = qsCode.substring(2);
                    qsCode = qsCode + "." + mCode;
                } else {
                    // Letters and digits are separated. For example, sz300059 gives "sz" and
                    // "300059", which become 300059.SZ. bk and pf codes keep their original form.
                    String mCode = qsCode.replaceAll("[^a-zA-Z]", "");
                    String sCode = qsCode.replaceAll("[^0-9]", "");
                    // bk、pf 代码保持原样
                    if (!mCode.equalsIgnoreCase("bk") && !mCode.equalsIgnoreCase("pf")) {
                        qsCode = sCode + "." + mCode.toUpperCase();
                    }
                }
            }
        } else {
            // Null or empty input yields "" rather than null.
            qsCode = "";
        }
        return qsCode;
    }

    /**
     * 将以分号分隔的多个代码转换为标准代码
     */
    public static String toStandardCodes(String qsCodes) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(qsCodes)) {
            // Each ";"-separated part is converted and the results are rejoined. For example,
            // "sz300059;sh600000" becomes "300059.SZ;600000.SH".
            String[] qsCodeArr = qsCodes.split(";");
            for (String qsCode : qsCodeArr) {
                sb.append(toStandardCode(qsCode));
                sb.append(";");
            }
        }
        String mCodes;
        if (sb.length() == 0) {
            mCodes = "";
        } else {
            // Drops the trailing separator that the loop appends after the last code.
            mCodes = sb.substring(0, sb.length() - 1);
        }
        return mCodes;
    }

    /**
     * 获取个股或指数的股票代码
     */
    public static String getStockCode(String mCode) {
        if (!StringUtils.isEmpty(mCode)) {
            if (mCode.contains(".")) {
                // "AAPL.US" splits on ".US" to give "AAPL". Other dotted codes keep the part
                // before the first dot, so 300059.SZ gives 300059.
                if (mCode.endsWith("US") || mCode.endsWith("us")) {
                    mCode = mCode.split("\\.US")[0];
                } else if (mCode.startsWith("us") || mCode.startsWith("US")) {
                    mCode = mCode.substring(2);
                } else {
                    mCode = mCode.split("\\.")[0];
                }
            } else {
                // An undotted code that does not contain bk loses its two-character market prefix,
                // so sz300059 becomes 300059. This branch needs at least two characters, or
                // substring throws.
                if (!mCode.contains("bk") && !mCode.contains("BK")) {
                    mCode = mCode.substring(2);
                }
            }
        } else {
            mCode = "";
        }

        return mCode;
    }

    /**
     * 获取个股或指数的市场代码
     */
    public static String getMarketCode(String qsCode) {
        if (!StringUtils.isEmpty(qsCode)) {
            // The us/US test runs first, so any code mentioning it, dotted or not, reports the
            // market "us".
            if (qsCode.contains("us") || qsCode.contains("US")) {
                qsCode = "us";
            } else {
                if (qsCode.contains(".")) {
                    // split drops trailing empty strings, so "300059." has only one part and
                    // yields "".
                    if (qsCode.split("\\.").length > 1) {
                        qsCode = qsCode.split("\\.")[1];
                    } else {
                        qsCode = "";
                    }
                } else {
                    // For an undotted code, the market is the first two characters in their
                    // original case, so sz300059 gives "sz". Codes shorter than two characters
                    // yield "".
                    if (qsCode.length() >= 2) {
                        qsCode = qsCode.substring(0, 2);
                    } else {
                        qsCode = "";
                    }
                }
            }
        } else {
            qsCode = "";
        }
        return qsCode;
    }

    /**
     * 同 getMarketCode
     */
    public static String getMarket(String qsCode) {
        return getMarketCode(qsCode);
    }

    public static String getMarketPrefix(String qsCode) {
        return getMarketCode(qsCode);
    }

    /**
     * 同 getStockCode
     */
    public static String getCode(String mCode) {
        return getStockCode(mCode);
    }

    /**
     * 同 getMarketType
     */
    public static String getSymbolType(String qsCode) {
        return getMarketType(qsCode);
    }

    /**
     * 获取市场类型字符串
     */
    public static String getMarketType(String qsCode) {
        // Null or empty input gives "1", and 101 and 301 also keep "1". Listed codes map to "2"
        // through "6", for example 303 gives "3". Any other non-empty code gives "0".
        String marketType = "1";
        if (!StringUtils.isEmpty(qsCode)) {
            switch (qsCode) {
                case "101":
                case "301":
                    break;
                case "102":
                case "201":
                case "202":
                case "203":
                case "204":
                case "302":
                case "401":
                case "801":
                case "802":
                case "803":
                    marketType = "2";
                    break;
                case "103":
                case "303":
                    marketType = "3";
                    break;
                case "104":
                case "304":
                    marketType = "4";
                    break;
                case "105":
                    marketType = "5";
                    break;
                case "701":
                    marketType = "6";
                    break;
                default:
                    marketType = "0";
                    break;
            }
        } else {
            marketType = "1";
        }

        return marketType;
    }

    /**
     * 获取市场类型索引
     */
    public static int getMarketTypeIndex(String qsCode) {
        int marketTypeIndex = 0;
        // A switch on a String throws NullPointerException for null, so the caller must pass a
        // non-null code. Unlisted codes, including 101 and 103, give 0.
        switch (qsCode) {
            case "102":
            case "302":
                marketTypeIndex = 2;
                break;
            case "201":
            case "202":
            case "203":
            case "204":
                marketTypeIndex = 3;
                break;
            case "401":
                marketTypeIndex = 4;
                break;
            case "801":
            case "802":
            case "803":
                marketTypeIndex = 6;
                break;
        }
        return marketTypeIndex;
    }

    /**
     * 判断代码是否在选中的板块代码中
     */
    public static boolean isInBlockList(String mCode) {
        boolean blockCode = false;
        // Reads the LiveData's current value, which is null until something sets it; in that case
        // the result is false.
        List<String> blockList = stateViewModel.getCategoryIds().getValue();
        if (!StringUtils.isEmpty(mCode) && blockList != null) {
            for (int i = 0; i < blockList.size(); i++) {
                // This is a prefix match, and the loop stops at the first category id that the
                // code starts with.
                if (mCode.startsWith(blockList.get(i))) {
                    blockCode = true;
                    break;
                }
            }
        }
        return blockCode;
    }

    /**
     * 自选分组中的代码（如：300059.SZ => SZ300059）
     */
    public static String toGroupCode(String qsCode) {
        // For example, 300059.SZ becomes sz300059 through toSocketCode, then SZ300059.
        return toSocketCode(qsCode).toUpperCase();
    }

    /**
     * 是否场内基金（ETF/LOF：沪市 51、56、58 开头，深市 15、16 开头）
     */
    public static boolean isEtf(String qsCode) {
        // For 510300.SH the code is 510300 and the market is SH, so the result is true. The
        // undotted form sh510300 also matches, because the market comparison ignores case.
        String code = getStockCode(qsCode);
        String market = getMarketCode(qsCode);
        if ("SH".equalsIgnoreCase(market)) {
            return code.startsWith("51") || code.startsWith("56") || code.startsWith("58");
        }
        return "SZ".equalsIgnoreCase(market) && (code.startsWith("15") || code.startsWith("16"));
    }

    /**
     * 是否板块代码（bk 开头）
     */
    public static boolean isBlockStock(String qsCode) {
        // Both undotted bk-prefixed codes and dotted codes ending in ".BK" report the market bk.
        return "bk".equalsIgnoreCase(getMarketCode(qsCode));
    }

    /**
     * 将代码转换为Socket使用的代码（如：300059.SZ => sz300059）
     */
    public static String toSocketCode(String qsCode) {
        if (!StringUtils.isEmpty(qsCode)) {
            if (qsCode.contains(".")) {
                // AAPL.US becomes usAAPL.
                if (qsCode.endsWith("US")) {
                    qsCode = "us" + qsCode.split("\\.US")[0];
                } else if (qsCode.startsWith("us") || qsCode.startsWith("US")) {
                    qsCode = qsCode.substring(0, 2).toLowerCase() + qsCode.substring(2);
                } else {
                    // 300059.SZ becomes sz300059. The code needs text after the dot, otherwise
                    // splits[1] is out of range.
                    String[] splits = qsCode.split("\\.");
                    qsCode = splits[1].toLowerCase() + splits[0];
                }
            } else if (!"bk".equalsIgnoreCase(getMarketCode(qsCode)) && !"pf".equalsIgnoreCase(getMarketCode(qsCode))) {
                qsCode = getMarketCode(qsCode).toLowerCase() + getStockCode(qsCode);
            }
        } else {
            qsCode = "";
        }
        return qsCode;
    }


    /**
     * 关注组合: onDone runs once the server accepts the follow.
     */
    public static void followPortfolio(Integer portfolioId, Runnable onDone) {
        // Builds the follow call with the current token and leaves subscription and cleanup to
        // sendFollow.
        sendFollow(ApiFactory.getMainApi().followerPortfolio(portfolioId, UserUtils.getTokenOrNull()), onDone);
    }

    /**
     * 取关组合: onDone runs once the server accepts the unfollow.
     */
    public static void unfollowPortfolio(Integer portfolioId, Runnable onDone) {
        sendFollow(ApiFactory.getMainApi().cancelFollowerPortfolio(portfolioId, UserUtils.getTokenOrNull()), onDone);
    }

    private static void sendFollow(Observable<BaseResponse<CodeBean>> call, Runnable onDone) {
        // A one-element array lets the lambdas and the anonymous observer store and reach the
        // Disposable that doOnSubscribe receives later.
        Disposable[] disposable = new Disposable[1];
        call.compose(RxSchedulers.ioMainTransformer()).doOnSubscribe(d -> disposable[0] = d).doOnError(e -> {
            if (disposable[0] != null) disposable[0].dispose();
        }).subscribe(new BaseObserver<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                // onDone runs on the main thread because of ioMainTransformer, and it runs before
                // the subscription is disposed.
                onDone.run();
                if (disposable[0] != null) disposable[0].dispose();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The failure path disposes the subscription without running onDone, so callers
                // see no signal on failure.
                if (disposable[0] != null) disposable[0].dispose();
            }
        });
    }
}
