/*
 * Sends user feedback and complaints to a backend and publishes the reply thread for a question.
 * loadReplyDetail fetches replies by question id and posts them to feedBackDetails. submitFeedBack
 * builds a form map with token, text, contact, an optional parent id and joined file paths, then
 * posts it. uploadComplainImage uploads a base64 image first; ComplainUploadCallback then submits
 * the complaint with the returned picture value through ComplainSaveCallback, so the save request
 * only follows an upload response. Results are reported to the user through toasts.
 */
package com.dormelio.module_center.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dormelio.common.bean.ListOfJson
import com.dormelio.common.common.UserUtils
import com.dormelio.module_center.bean.FeedBackDetailBean
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import http.HttpCallbacks
import http.HttpClient2
import http.ListCallback
import app.util.ImageUploader
import util.StringUtils
import callback.ResultCallback
import dialog.DialogUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 问题反馈及投诉 ViewModel
 */
class ProblemFeedBackViewModel : ToolbarViewModel(){

    /**
     * Filled with postValue from the network callback, so it can be set off the main thread; each
     * load replaces the previous list.
     */
    val feedBackDetails: MutableLiveData<List<FeedBackDetailBean>> = MutableLiveData()

    /**
     * Joins the paths with ";" and adds no trailing separator, e.g. ["a","b","c"] gives "a;b;c", a
     * single item gives itself and an empty list gives "".
     */
    private fun joinFilePaths(filePaths: List<String>): String {
        val buffer = StringBuffer()

        for (i in filePaths.indices) {
            buffer.append(filePaths[i])
            if (filePaths.size - 1 != i) {
                buffer.append(";")
            }
        }

        return buffer.toString()
    }

    /**
     * 获取对话详情
     */
    fun loadReplyDetail(qtionId: String?) {
        val map = hashMapOf<String,String>()
        // A null id is still sent, as an empty "qid" value, rather than leaving the key out.
        map.put("qid",qtionId?:"")
        HttpClient2.get("v1/ft_gg_reply/detail",map, object : ListCallback<List<FeedBackDetailBean>>() {
            override fun parse(saveJson: String): List<FeedBackDetailBean> {
                // ListOfJson supplies the element type so Gson can build a typed list from the raw
                // JSON.
                return GsonUtils.fromJson(saveJson, ListOfJson(FeedBackDetailBean::class.java))
            }

            override fun onSuccess(total: Int, data: List<FeedBackDetailBean>) {
                feedBackDetails.postValue(data)
            }

        })
    }

    /**
     * 上传圈子投诉 图片
     */
    fun uploadComplainImage(bitmap64: String, attentionCircleId: String?, id: String?, message: String) {
        // Only starts the upload; the complaint itself is saved later from the callback.
        ImageUploader.upload(bitmap64, "v1/ft_gg_file/img_upload", ComplainUploadCallback(attentionCircleId, id, message,this))
    }

    /**
     * Holds the complaint fields across the asynchronous upload so they can be sent together with
     * the uploaded picture value.
     */
    private class ComplainUploadCallback(
        private val circleId: String?,
        private val complainCode: String?,
        private val reason: String,
        private val viewModel: ProblemFeedBackViewModel
    ) : ResultCallback<String> {

        override fun onResp(resp: String) {

            val imgPath = StringUtils.extractValue(resp) ?: run {
                ToastUtils.showShort("提交失败")
                viewModel.showLoading()
                return
            }
            val map = HashMap<String, String>()
            map["circle_id"] = circleId ?: ""
            // The token is read when the upload response arrives, not when uploadComplainImage was
            // called.
            map["token"] = UserUtils.getToken()
            map["complain_code"] = complainCode ?: ""
            // If no value was extracted from the upload response, the save request is never sent.
            map["picture"] = imgPath
            map["reason"] = reason

            //保存图片 和文字 信息
            HttpClient2.submit(
                "v1/ft_cir/save_complain_info",
                map,
                ComplainSaveCallback(viewModel)
            )
        }

        /**
         * An upload failure shows no toast and sends no save request.
         */
        override fun onFailer(message: String) {
            viewModel.showLoading()
        }

        private class ComplainSaveCallback(private val viewModel: ProblemFeedBackViewModel) : HttpCallbacks.HttpCallback {
            override fun onFailure(msg: String) {
                ToastUtils.showShort(msg)
                viewModel.showLoading()
            }

            override fun onSuccess(responseInfo: String) {
                try {
                    val jsonObject = JSONObject(responseInfo)
                    // optInt returns 0 when "code" is absent, so such a response takes the success
                    // branch.
                    val code = jsonObject.optInt("code")
                    if (code == 0) {
                        ToastUtils.showShort("提交成功")
                        viewModel.showLoading()
                    } else {
                        ToastUtils.showShort("提交失败")
                        viewModel.showLoading()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShort("提交失败")
                    viewModel.showLoading()
                }
            }

        }
    }


    /**
     * 提交反馈
     */
    fun submitFeedBack(context: AppCompatActivity, message: String, phone: String, parentId:String?, upSuccessList: ArrayList<String>) {

        // A user who is not logged in is logged out, and the method returns before any dialog or
        // request.
        if (!UserUtils.isLogin()) {
            UserUtils.logout()
            return
        }
        // This dialog is dismissed in both onFailure and onSuccess.
        DialogUtils.showLoading(context)

        val map = HashMap<String,String>()
        map["token"] = UserUtils.getToken()
        // Both branches set the key, so "context" is present in every request; the same holds for
        // "contact" below.
        if (!StringUtils.isEmpty(message)) {
            map["context"] = message
        } else {
            map["context"] = ""
        }
        if (!StringUtils.isEmpty(phone)) {
            map["contact"] = phone
        } else {
            map["contact"] = ""
        }

        parentId?.run {
            map["parent_id"] = this
        }

        // file_path is only sent when at least one path exists; one path is sent unchanged,
        // several become e.g. "a;b".
        if (upSuccessList.size != 0) {

            val file_path = if (upSuccessList.size == 1) {
                upSuccessList[0]
            } else {
                joinFilePaths(upSuccessList)   //批量提交文件
            }

            map["file_path"] = file_path
        }

        HttpClient2.post("v1/ft_gg_reply/add", map, object : HttpCallbacks.HttpCallback {

            override fun onFailure(msg: String) {
                ToastUtils.showShort(msg)
                DialogUtils.dismissLoading()
                showLoading()
            }

            override fun onSuccess(responseInfo: String) {
                try {
                    val jsonObject = JSONObject(responseInfo)
                    // getInt and getString throw when a key is missing, so a response without
                    // "message" shows "反馈出错" even when code is 0.
                    val code = jsonObject.getInt("code")
                    val msg = jsonObject.getString("message")
                    if (code == 0) {
                        ToastUtils.showShort("反馈成功")
                        showLoading()
                    } else {
                        ToastUtils.showShort(msg)
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("反馈出错")
                }

                // Placed after the try/catch, so the dialog closes on success, on an error code
                // and on a parse exception.
                DialogUtils.dismissLoading()
            }
        })
    }
}
