/*
 * Uploads an image value to a given url and returns the stored image path through a
 * ResultCallback.
 */
package app.util;

import com.dormelio.common.bean.WarnJsonBean;
import com.dormelio.common.common.UserUtils;
import com.google.gson.Gson;

import http.HttpCallbacks;
import http.HttpClient2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import callback.ResultCallback;
import util.StringUtils;

public class ImageUploader {

  /**
   * Posts img, plus the user token when one exists. Success requires the outer code to be the
   * string "0" and data.code to be 0. The whole response is then parsed with Gson, and the first
   * img_url entry is returned. A non-zero inner or outer code reports the server's message. A
   * network failure or any parse error, including an empty img_url list, reports a fixed upload
   * error.
   */
  public static void upload(String img, String url, ResultCallback<String> callback) {
        Map<String, String> params = new HashMap<>();
        if (!StringUtils.isEmpty(UserUtils.getToken())){
            params.put("token", UserUtils.getToken());
        }
        params.put("img", img);
        HttpClient2.post(url, params,
                new HttpCallbacks.HttpCallback() {
                    @Override
                    public void onFailure(String e) {
                        callback.onFailer("上传出错");
                    }

                    @Override
                    public void onSuccess(String resp) {
                        try {
                            JSONObject json = new JSONObject(resp);
                            String code = json.optString("code");
                            //上传是否成功
                            if (code != null && code.equals("0")) {
                                JSONObject data = json.optJSONObject("data");
                                if (data != null && data.optInt("code") == 0) {
                                    //成功的回复当中，获取图片路径
                                    WarnJsonBean warnJsonBean = new Gson().fromJson(resp, WarnJsonBean.class);
                                    callback.onResp(warnJsonBean.getData().getImg_url().get(0));
                                } else {//成功 返回体当中的code不为0
                                    callback.onFailer(json.optString("message"));
                                }
                            } else {
                                callback.onFailer(json.optString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailer("上传出错");
                        }

                    }
                });
  }
}
