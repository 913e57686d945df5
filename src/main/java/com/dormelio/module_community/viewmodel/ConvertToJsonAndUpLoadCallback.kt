/*
 * Turns the editor's serialized result into request parameters and submits them by the route the
 * editor type selects. The callback gets a map from the conversion step. It aborts on an
 * image_upload flag. Otherwise it builds params from the json content, the constructor values and
 * state held in the application-scoped StateViewModel, then hands off to the HTTP client, an Rx
 * repository call or the OSS video uploader. The same dialog is passed to every route's handler,
 * and the early exits here dismiss it directly.
 */
package com.dormelio.module_community.viewmodel

import android.app.Dialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.zt_new_common.mvvm.extension.SubscribeErrorHandler
import com.dormelio.zt_new_common.utils.UpLoadOSSUtils
import app.ext.isValidText
import app.ext.optValue
import config.AppConfig
import http.HttpClient2
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import io.reactivex.disposables.Disposable
import app.helper.RxSchedulers
import app.helper.ViewModels
import util.StringUtils

/**
 * type picks both the attr value and the submission route; pub is sent as a string and also passed
 * to the answer call; titleText is sent only when it is not empty.
 */
internal class ConvertToJsonAndUpLoadCallback(
    private val dialog: Dialog,
    private val type: Int?,
    private val model: InvitationEditorViewModel,
    private val pub: Int,
    private val titleText: String
) : (HashMap<String, Any>) -> Unit {

    /**
     * Application-scoped state shared with other screens; the topic, labels, stock reply,
     * portfolio record and editing flag are read from it when invoke runs, so they must be set
     * before then.
     */
    private val sharedViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)

    override fun invoke(hashMap: HashMap<String, Any>) {
        LogUtils.e("执行完成=================================")

        // An image_upload key stops the submission: the dialog closes, a network toast is shown
        // and nothing is sent.
        if (hashMap.containsKey("image_upload")) {
            dialog.dismiss()

            ToastUtils.showShort("网络不通畅,请检查网络")
        } else {
            val params = HashMap<String, Any>()

            // Without a json key, params stays empty and the route below still runs with only what
            // it adds itself, such as the token for types 1 and 2.
            if (hashMap.containsKey("json")) {
                var content = hashMap["json"] as String
                LogUtils.e("content====$content")
                // Content longer than 100000 characters ends the call before any request is made.
                if (content.length > 100000) {
                    dialog.dismiss()
                    ToastUtils.showShort("抱歉正文最多10000字,请修改操作")
                    return
                }

                if (!StringUtils.isEmpty(titleText)) {
                    params["title"] = titleText
                }

                // The threshold filters out an empty array, so content "[]" (length 2) is not
                // sent.
                if (content.length > 2) {
                    params["content"] = content
                }
                // editor type 1, 2 and 5 are sent as the post attribute
                when (type) {
                    1 -> {
                        params["attr"] = "1"
                    }
                    2 -> {
                        params["attr"] = "2"
                    }
                    5 -> {
                        params["attr"] = "5"
                    }
                }
                // pub is sent for every type that has json content.
                params["pub"] = pub.toString()
                if (sharedViewModel.topicParams.value != null) {
                    val topics = sharedViewModel.topicParams.value as HashMap<String, String>
                    if (!StringUtils.isEmpty(topics["topic_id"])) {
                        params["topic_id"] = topics["topic_id"]!!
                    }
                }

                // JSONArray throws JSONException when content is not a JSON array, and nothing
                // here catches it.
                val jsonArray = JSONArray(content)
                if (jsonArray.length() > 0) {
                    // Reads activity_id from the first child of the first block and adds it only
                    // when it is present and not empty.
                    jsonArray.optJSONObject(0).optJSONArray("children")?.optJSONObject(0)?.optString("activity_id")?.takeIf { it.isNotEmpty() }
                        ?.let {
                            params.put("activity_id", it)
                        }
                }


                // Tag ids are joined with commas; for example, tags with ids 3 and 7 give tag_ids
                // "3,7".
                val tags: MutableList<CommunityLabelBean>? = sharedViewModel.labels.value
                if (!(tags == null || tags.isEmpty())) {
                    val list = sharedViewModel.labels.value
                    val stringBuilder = StringBuilder()
                    list?.forEachIndexed { index, tag ->
                        if (index != 0) {
                            stringBuilder.append(",")
                        }
                        stringBuilder.append(tag.tag_id.toString())
                    }

                    if (stringBuilder.isValidText()) {
                        params["tag_ids"] = stringBuilder.toString()
                    }
                }

                // The selected stock's sec_id is sent under the key stress_stock.
                if (sharedViewModel.replyParams.value != null) {
                    val stock = sharedViewModel.replyParams.value as HashMap<String, String>
                    if (!StringUtils.isEmpty(stock["sec_id"])) {
                        params["stress_stock"] = stock["sec_id"]!!
                    }
                }

                if (sharedViewModel.combinationRecords.value != null) {
                    // A portfolio_source of "1" sends source_portfolio_id as portfolio_id; any
                    // other source sends the record's own portfolio_id.
                    if (sharedViewModel.combinationRecords.value?.portfolio_source == "1") {
                        params["portfolio_id"] =
                            sharedViewModel.combinationRecords.value?.source_portfolio_id.toString()
                    } else {
                        params["portfolio_id"] = sharedViewModel.combinationRecords.value?.portfolio_id.toString()
                    }
                    if (sharedViewModel.combinationRecords.value?.classify?.toInt() != null) {
                        params["portfolio_type"] = sharedViewModel.combinationRecords.value?.classify.toString()
                    }
                    if (sharedViewModel.combinationRecords.value?.portfolio_source != null) {
                        params["portfolio_source"] =
                            sharedViewModel.combinationRecords.value?.portfolio_source.toString()
                    }
                    if (sharedViewModel.combinationRecords.value?.source_match_id?.toInt() != null) {
                        params["match_id"] = sharedViewModel.combinationRecords.value?.source_match_id.toString()
                    }
                }

                // Image info is serialized with Gson only when it is a non-empty ArrayList; any
                // other value under that key is ignored.
                if (hashMap.containsKey("images_info")) {
                    if (hashMap["images_info"] is ArrayList<*>) {
                        val arrayList = hashMap["images_info"] as ArrayList<*>
                        if (arrayList.size > 0) {
                            params["img_info"] = GsonUtils.toJson(arrayList)
                        }
                    }
                }

                params["channel"] = "1"
                // content_source is "1" only when editing is true; false or null gives "0".
                params["content_source"] = if (sharedViewModel.editing.value == true) "1" else "0"
                params["source"] = "3"
            }

            LogUtils.e("上传服务器params==$params")

            // Dispatches on type; any other value, including null, builds params and sends
            // nothing.
            when (type) {
                1, 2 -> {
                    val token = UserUtils.getToken()
                    params["token"] = token

                    HttpClient2.post("v1/ft_community_posts/add", AppConfig.DEFAULT, params,
                        ConvertToJsonAndUpLoadUploadCallback(model, type, dialog))
                }
                3 -> {
                    // Only content is taken from params here; the other argument comes from view
                    // model LiveData.
                    val question = model.getRepository().setIssueQuestion(
                        params.optValue("content") as String?,
                        model.getContentLiveData().value
                    )
                    // the callbacks receive the subscription through this reference
                    val disposableRef = Ref.ObjectRef<Disposable>()
                    // element is assigned only once subscribe returns, so the handlers can read
                    // the subscription from the reference only after that.
                    disposableRef.element = question
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe(
                            ConvertToJsonAndUpLoadTextSubscriber(
                                disposableRef,
                                model,
                                dialog,
                                dialog
                            ),
                            SubscribeErrorHandler(ConvertToJsonAndUpLoadTextOnSubscribe(disposableRef, dialog))
                        )
                    // Hands the subscription to the view model.
                    model.register(disposableRef.element)
                }
                4 -> {
                    // The answer call reuses content and the already serialized img_info string,
                    // together with pub and several view model LiveData values.
                    val answer = model.getRepository().setIssueAnswer(
                        model.getTagLiveData().value,
                        params.optValue("content") as String?,
                        params.optValue("img_info") as String?,
                        pub,
                        model.getDraftLiveData().value,
                        model.getCoverLiveData().value
                    )
                    // the callbacks receive the subscription through this reference
                    val disposableRef = Ref.ObjectRef<Disposable>()
                    disposableRef.element = answer
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe(
                            ConvertToJsonAndUpLoadImageSubscriber(
                                disposableRef,
                                model,
                                dialog,
                                dialog
                            ),
                            SubscribeErrorHandler(ConvertToJsonAndUpLoadImageOnSubscribe(disposableRef, dialog))
                        )
                    model.register(disposableRef.element)
                }

                5 -> {
                    // Params are flattened to strings for the uploader; a missing video path
                    // becomes File("").
                    UpLoadOSSUtils.getInstance().uploadVideoFile(
                        File(model.getVideoPathLiveData().value ?: ""),
                        params.mapValues { it.value.toString() },
                        model.getVideoWidthLiveData().value,
                        model.getVideoHeightLiveData().value,
                        model.getVideoDurationLiveData().value,
                        model.getVideoCoverLiveData().value,
                        ConvertToJsonAndUpLoadVideoCallback(dialog, model)
                    )
                }
            }


        }
    }
}
