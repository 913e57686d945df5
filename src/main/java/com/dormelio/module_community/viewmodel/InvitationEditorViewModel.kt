/*
 * Runs a community post editor screen. It sets up the toolbar, picture list, rich-text editors and
 * preview for several editor types, saves and restores per-account drafts in SharedPreferences,
 * and turns editor content into an upload-ready JSON payload. The activity calls bindToolbar
 * first, which builds the picture list or the article buttons and then calls loadEditorData; that
 * method reads the cached draft, parses rich blocks on a CPU pool thread and posts every view
 * change back to the UI thread. State is shared through pictureList, the LiveData fields and the
 * stateViewModel maps for topic, section, labels and activity. Leaving goes through
 * updateToolbarState, which saves or drops the draft; publishing goes through
 * convertToJsonAndUpLoad and buildPublishJson, which upload local files before the payload is
 * emitted.
 */
package com.dormelio.module_community.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.text.method.SingleLineTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c7.TextFilterUtils
import c7.novelChineseCounter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dormelio.common.adapter.callback.ItemDragAndSwipeCallback
import com.dormelio.common.adapter.listener.OnItemDragListener
import com.dormelio.common.bean.CommunityLabelBean
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.utils.UserInfoManager
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.PictureSelectAdapter
import com.dormelio.module_community.bean.LocalityEditorJsonBean
import com.dormelio.module_community.bean.PictureSelectBean
import com.dormelio.module_community.bean.RichImageVM
import com.dormelio.module_community.bean.RichVoteVM
import com.dormelio.module_community.bean.getEditorJsonKey
import com.dormelio.module_community.databinding.ActivityEditorInvitationBinding
import com.dormelio.module_community.databinding.LayoutEditorBottomBinding
import com.dormelio.module_community.utils.insertImage
import com.dormelio.module_community.utils.placeholder
import com.dormelio.module_community.utils.refreshPreview
import com.dormelio.zt_new_common.mvvm.bind.TextViewBindingAdapters
import com.dormelio.zt_new_common.mvvm.extension.onSuccess
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.dormelio.zt_new_common.utils.UpLoadOSSUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.reflect.TypeToken
import com.yuruiyin.richeditor.RichEditText
import com.yuruiyin.richeditor.model.RichEditorBlock
import app.util.BlankUtils
import format.DateFormatUtils
import app.util.TargetJumpUtils
import app.util.WebJumpUtils
import navigation.OrgNavigator as JumpManager
import android.text.TextUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import org.json.JSONObject
import app.ext.DensityUtils
import app.ext.EmptyUtils
import app.ext.ToastHelper
import app.market.api.ApiManager
import community.api.CommunityApi
import app.helper.RxSchedulers
import y2.UrlConstants
import dialog.DialogUtils as DialogHelper
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class InvitationEditorViewModel : ToolbarViewModel() {

    // 仓库
    private val repository: CommunityApi = ApiManager.getInstance().getCommunityApi()
    /**
     * Read by saveDataToJson and loadEditorData, where only the values 1 and 2 allow a draft to be
     * written or restored. It is set only from outside through getEditorTypeLiveData, so while it
     * is null no draft is kept or loaded.
     */
    private val editorTypeLiveData = MutableLiveData<Int>()
    private val topicLiveData = MutableLiveData<String>()
    private val draftLiveData = MutableLiveData<String>()
    /**
     * The video path is saved into and restored from the draft, seeds the single list item in
     * video mode, and its file is deleted when the user leaves video mode.
     */
    private val videoPathLiveData = MutableLiveData<String>()
    private val videoHeightLiveData = MutableLiveData<Long>()
    private val videoWidthLiveData = MutableLiveData<Long>()
    private val coverLiveData = MutableLiveData<String>()
    private val videoDurationLiveData = MutableLiveData<Long>()
    private val videoCoverLiveData = MutableLiveData<String>()
    private val picturesLiveData = MutableLiveData<MutableList<PictureSelectBean>>()

    //个人编辑缓存
    private val editorCache = SPUtils.getInstance("dormelio_editor")

    /**
     * Created in bindToolbar only for editor type 2 and left null for every other type, so each
     * use goes through a safe call; the lint suppression covers the ViewModel holding a View.
     */
    @SuppressLint("StaticFieldLeak")
    var previewButton: TextView? = null

    /**
     * Its enabled state decides in handleInvitationMode whether leaving asks about saving a draft
     * or drops it straight away.
     */
    @SuppressLint("StaticFieldLeak")
    var publishButton: TextView? = null
    /**
     * Defaults to 0; when it is 2, loadEditorData does not restore the draft's topic into
     * topicParams.
     */
    private var sourceType: Int? = 0
    /**
     * The single list shared by the picture adapter, draft saving through getPictureList, draft
     * restoring and buildPublishJson; initPictureList seeds it with one item and loadEditorData
     * replaces its contents on the main thread.
     */
    private val pictureList = arrayListOf<PictureSelectBean>()
    /**
     * Stays null until initPictureList runs, which bindToolbar does only for editor types other
     * than 2; with no adapter, handleDynamicMode and handleVideoMode count its items as 0.
     */
    private var pictureAdapter: PictureSelectAdapter? = null
    private val contentLiveData = MutableLiveData<String>()
    private val tagLiveData = MutableLiveData<String>()

    //专题活动脚手架默认值
    private fun ensureDefaultTopic() {
        // Fills topicParams only when it holds nothing, so a topic already chosen or restored is
        // never overwritten; the placeholder title R.string.editor_topic is later treated as "no
        // topic" by saveDataToJson and the preview.
        if (stateViewModel.topicParams.value == null) {
            stateViewModel.topicParams.value =
                hashMapOf("topic_title" to StringUtils.getString(R.string.editor_topic))
        }
    }

    /**
     * Same rule for the target section; the default map carries only sec_name and no sec_id.
     */
    private fun ensureDefaultSection() {
        if (stateViewModel.replyParams.value == null) {
            stateViewModel.replyParams.value =
                hashMapOf("sec_name" to StringUtils.getString(R.string.editor_target))
        }
    }

    fun getSourceType(): Int? = sourceType

    fun setSourceType(sourceType: Int?) {
        this.sourceType = sourceType
    }

    /**
     * Casts the holder's mapLiveData value to Boolean?, so a non-null value of any other class
     * there throws ClassCastException.
     */
    fun getNicknameLive(): Boolean? = getLiveDataHolder().mapLiveData?.value as Boolean?

    override fun onCleared() {
        super.onCleared()
        // Cancelling with interruption stops a draft restore still parsing on the CPU pool once
        // the ViewModel is cleared.
        draftTask?.cancel(true)
    }

    /**
     * ThreadUtils' CPU pool runs the draft-parsing task that loadEditorData submits.
     */
    private val executor = ThreadUtils.getCpuPool()

    /**
     * Holds only the latest restore task; a second loadEditorData call with a draft replaces the
     * reference, and onCleared then cancels only that one.
     */
    private var draftTask: Future<*>? = null

    /**
     * The editor's blocks are read on an io thread and handed to the main thread, where they are
     * combined with the title, topic, section, labels, pictures and video path into a
     * LocalityEditorJsonBean, and its JSON is stored under editorKey. The write happens only for
     * editor types 1 and 2; other types build and log the JSON but keep no draft. When mContent or
     * its content is null nothing is emitted, so nothing is saved.
     */
    @SuppressLint("CheckResult")
    fun saveDataToJson(mContent: RichEditText?, mTitle: TextInputEditText?, editorKey: String) {
        register(
            Observable.create<List<RichEditorBlock>> { emitter ->
                mContent?.content?.let { emitter.onNext(it) }
            }.compose(RxSchedulers.ioToMain()).subscribe(
                {
                    //缓存话题
                    val mTopicBean: HashMap<String, String> = if (stateViewModel.topicParams.value != null) {
                        // A missing topic or section map becomes an empty map, so every topic and
                        // section field of the saved bean is then null.
                        stateViewModel.topicParams.value!!
                    } else {
                        hashMapOf()
                    }

                    //缓存目标
                    val mTarget: HashMap<String, String> = if (stateViewModel.replyParams.value != null) {
                        stateViewModel.replyParams.value!!
                    } else {
                        hashMapOf()
                    }

                    //缓存标签
                    val tag: List<CommunityLabelBean> = stateViewModel.labels.value ?: emptyList()
                    // topicTile is left null while the title still equals the placeholder string,
                    // so loadEditorData, which restores only a non-empty topicTile, falls back to
                    // ensureDefaultTopic on restore.
                    val localityEditorJsonBean = LocalityEditorJsonBean(
                        title = mTitle?.text.toString(),
                        topicTile = if (mTopicBean["topic_title"] == StringUtils.getString(R.string.editor_topic)) null else mTopicBean["topic_title"],
                        topicType = mTopicBean["topic_type"],
                        topicId = mTopicBean["topic_id"],
                        topicFavor = mTopicBean["topic_favor_uv"],
                        secId = mTarget["sec_id"],
                        secName = mTarget["sec_name"],
                        tagList = tag,
                        richEditorBlock = it,
                        dynamicImage = getPictureList(),
                        videoPath = videoPathLiveData.value
                    )
                    LogUtils.d("生成json=" + GsonUtils.toJson(localityEditorJsonBean))
                    // Example: an article draft (type 2) is written under the account-prefixed
                    // key, while a video draft (type 5) is built and logged but never stored.
                    if (editorTypeLiveData.value == 1 || editorTypeLiveData.value == 2) {
                        editorCache.put(editorKey, GsonUtils.toJson(localityEditorJsonBean))
                    }
                },
                { SaveDataToJsonErrorHandler(it) })
        )
    }

    /**
     * 在这个函数内判断是不是帖子的编辑,加载历史数据(逻辑->读取本地缓存,如果有就加载没有就算了)
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun loadEditorData(mContent: RichEditText?, mTitle: TextInputEditText?, editorKey: String) {
        // The draft is looked up under the same account-prefixed key that saveDataToJson writes;
        // without a stored string the method only seeds the default topic and section at the end.
        val data = editorCache.getString(editorKey)

        // These three are captured by the background task below: an activity span found in the
        // blocks sets them, and they are then used to strip the tag from block text and to shift
        // span offsets.
        var activityTag = ""
        var activityId = ""
        var activityOffset = 0
        if (EmptyUtils.isNotEmpty(data)) {
            // A stored draft is ignored for editor types other than 1 and 2, which matches
            // saveDataToJson writing only for those types; the defaults are still seeded.
            if (!(editorTypeLiveData.value == 1 || editorTypeLiveData.value == 2)) {
                ensureDefaultTopic()
                ensureDefaultSection()
                return
            }
            // The loading dialog opened here is closed by the last runnable that the background
            // task posts.
            DialogHelper.showLoading(mContent?.context)
            val richEditList: ArrayList<RichEditorBlock> = arrayListOf()
            val jsonObject = JSONObject(data)
            val titleText = jsonObject.optString("title")

            // When sourceType is 2 the topic is left as it is, even if topicParams is still null.
            if (sourceType != 2) {//来源非长文
                if (EmptyUtils.isNotEmpty(jsonObject.optString("topicTile"))) {
                    // postValue applies the map later on the main thread, while ensureDefaultTopic
                    // in the other branch sets the value at once.
                    stateViewModel.topicParams.postValue(
                        hashMapOf(
                            "topic_title" to jsonObject.optString("topicTile"),
                            "topic_type" to jsonObject.optString("topicType"),
                            "topic_id" to jsonObject.optString("topicId"),
                            "topic_favor_uv" to jsonObject.optString("topicFavor")
                        )
                    )
                } else {
                    ensureDefaultTopic()
                }

            }

            // The section is restored only when the draft has a non-empty secName; otherwise the
            // default section placeholder is used.
            if (EmptyUtils.isNotEmpty(jsonObject.optString("secName"))) {
                stateViewModel.replyParams.postValue(
                    hashMapOf(
                        "sec_name" to jsonObject.optString("secName"),
                        "sec_id" to jsonObject.optString("secId")
                    )
                )
            } else {
                ensureDefaultSection()
            }

            if (EmptyUtils.isNotEmpty(jsonObject.optString("videoPath"))) {
                videoPathLiveData.postValue(jsonObject.optString("videoPath"))
            }

            // 解析 tagList 数据
            val tagJson = jsonObject.optJSONArray("tagList")?.toString()
            // Each saved label is added through addCommunityLabel rather than replacing the list,
            // so labels already present stay.
            if (EmptyUtils.isNotEmpty(tagJson)) {
                val tagList = GsonUtils.fromJson<List<CommunityLabelBean>>(
                    tagJson,
                    object : TypeToken<List<CommunityLabelBean>>() {}.type
                )
                tagList!!.forEach { bean ->
                    stateViewModel.addCommunityLabel(bean)
                }
            }

            // Everything in this runnable runs on a CPU pool thread; JSON decoding happens here,
            // and each view or LiveData change inside is posted with ThreadUtils.runOnUiThread.
            draftTask = executor.submit(Runnable {
                val blockJsonArr = jsonObject.optJSONArray("richEditorBlock")

                if (null != blockJsonArr && blockJsonArr.length() > 0) {
                    for (i in 0 until blockJsonArr.length()) {
                        val currentObj = blockJsonArr.optJSONObject(i)
                        // Each stored block is rebuilt as a RichEditorBlock; image and vote blocks
                        // get their span object decoded by Gson into RichImageVM or RichVoteVM,
                        // chosen by blockType, since Gson needs the concrete class.
                        val bean = RichEditorBlock()
                        bean.blockType = currentObj.optString("blockType")
                        if (bean.blockType == "image") {
                            val imgObj = currentObj.optJSONObject("blockImageSpanObtainObject")
                            bean.blockImageSpanObtainObject = GsonUtils.fromJson(
                                imgObj?.toString(),
                                RichImageVM::class.java
                            )
                        } else if (bean.blockType == "vote") {
                            val imgObj = currentObj.optJSONObject("blockImageSpanObtainObject")
                            bean.blockImageSpanObtainObject = GsonUtils.fromJson(
                                imgObj?.toString(),
                                RichVoteVM::class.java
                            )
                        }
                        val spanArr = currentObj.optJSONArray("inlineStyleEntityList")
                        if (spanArr != null) {
                            // 活动标签单独取出，其余样式保留
                            val spans = arrayListOf<RichEditorBlock.InlineStyleEntity>()
                            val entities: List<RichEditorBlock.InlineStyleEntity> = GsonUtils.fromJson(
                                spanArr.toString(),
                                object : TypeToken<List<RichEditorBlock.InlineStyleEntity>>() {}.type
                            )
                            for (span in entities) {
                                // A block_integrated span whose text starts with placeholder is
                                // the activity tag: it is kept out of the restored spans and
                                // remembered instead, and its length becomes the offset shift.
                                if (span.inlineType == "block_integrated" && span.text.startsWith(
                                        placeholder
                                    )
                                ) {
                                    activityTag = span.text
                                    activityId = span.targetId
                                    activityOffset = span.length
                                    continue
                                }
                                spans.add(span)
                            }
                            // 调整起始位置
                            for (entity in spans) {
                                // Only spans in the first block (i == 0) shift left by the removed
                                // tag's length. Example: a bold span at offset 10 after a tag of
                                // length 4 moves to offset 6, lining up with the text once the tag
                                // is cut out below.
                                if (i == 0) { // 只处理第一个段落
                                    entity.offset = entity.offset - activityOffset
                                }
                            }
                            bean.inlineStyleEntityList = spans
                        }

                        val originalText = currentObj.optString("text")
                        // Once a tag has been found, its text is removed from that block and from
                        // every later block before the block is kept.
                        bean.text = originalText.replace(activityTag, "")
                        richEditList.add(bean)
                    }
                }

                // ui更改
                if (EmptyUtils.isNotEmpty(titleText)) {
                    // The title is set on the main thread only when the draft's title is
                    // non-empty, so an empty saved title leaves the field as it is.
                    ThreadUtils.runOnUiThread {
                        mTitle?.setText(titleText.toString())
                    }
                }

                //代表默认是从外面添加的
                val imageArr = jsonObject.optJSONArray("dynamicImage")
                val imageJson = if (imageArr != null) imageArr.toString() else null
                // Pictures are restored only when stateViewModel.exportFile has no value and the
                // draft holds a non-empty dynamicImage array.
                if (stateViewModel.exportFile.value == null && (!TextUtils.isEmpty(imageJson))) {
                    val imageList = GsonUtils.fromJson<List<PictureSelectBean>>(
                        imageJson,
                        object : TypeToken<List<PictureSelectBean>>() {}.type
                    )!!
                    if (imageList.isNotEmpty()) {
                        val restored = arrayListOf<PictureSelectBean>()
                        // Type-1 entries come back as bare PictureSelectBean(1) with no file; all
                        // other types come back as type 2 with the saved filePath and media. The
                        // result replaces pictureList on the main thread, followed by a full
                        // adapter refresh that also reruns the toolbar button check.
                        imageList.forEach { subImg ->
                            if (subImg.itemType == 1) {
                                restored.add(PictureSelectBean(1))
                            } else {
                                restored.add(
                                    PictureSelectBean(2).apply {
                                        filePath = subImg.filePath
                                        media = subImg.media
                                    })
                            }
                        }
                        // 要在主线程更新ui
                        ThreadUtils.runOnUiThread {
                            pictureList.clear()
                            pictureList.addAll(restored)
                            pictureAdapter?.notifyDataSetChanged()
                        }
                    }

                }

                // Blocks are re-applied one by one, each in its own runOnUiThread post, queued in
                // list order after the call on mContent above.
                if (richEditList.isNotEmpty()) {
                    ThreadUtils.runOnUiThread {
                        mContent?.h()
                    }
                    richEditList.forEach { editorBlock ->
                        when (editorBlock.blockType) {
                            "image" -> {
                                //兼容性处理
                                if (editorBlock.blockImageSpanObtainObject is RichImageVM) {
                                    ThreadUtils.runOnUiThread {
                                        mContent.insertImage(
                                            (editorBlock.blockImageSpanObtainObject as RichImageVM).media
                                        )
                                    }
                                }
                            }

                            "vote" -> {
                                //兼容性处理
                                if (editorBlock.blockImageSpanObtainObject is RichVoteVM) {
                                    // A vote block is not put into the editor; its voteJson is
                                    // handed to stateViewModel.exportName instead.
                                    ThreadUtils.runOnUiThread {
                                        stateViewModel.exportName.value =
                                            (editorBlock.blockImageSpanObtainObject as RichVoteVM).voteJson
                                    }
                                }
                            }

                            else -> {
                                // ui操作
                                ThreadUtils.runOnUiThread {
                                    if (mContent != null) {
                                        // Text blocks go to mContent.m with a click handler keyed
                                        // by type: "1" opens targetId with TargetJumpUtils, "2"
                                        // opens the URL made by formatting
                                        // UrlConstants.getProductDetailUrl() with targetId, and
                                        // "3" passes targetId to the navigator with the editor's
                                        // context as a FragmentActivity. Any other type does
                                        // nothing.
                                        mContent.m(editorBlock) { _, targetId, type ->
                                            when (type) {
                                                "1" -> TargetJumpUtils.open(targetId)

                                                "2" -> WebJumpUtils.openWeb(
                                                    mContent.context,
                                                    String.format(
                                                        UrlConstants.getProductDetailUrl(),
                                                        targetId
                                                    ),
                                                    "基金产品详情页"
                                                )

                                                "3" -> JumpManager.getInstance().open(
                                                    targetId,
                                                    mContent.context as FragmentActivity
                                                )
                                            }
                                        }
                                    }

                                    //获取活动文本和对应的id
                                    if (stateViewModel.activityParams.value != null) {
                                        // An activity already held in activityParams wins over the
                                        // tag found in the draft, because it overwrites
                                        // activityTag and activityId here.
                                        val activityMap = stateViewModel.activityParams.value!!
                                        activityTag = activityMap["activity_name"] ?: ""
                                        activityId = activityMap["activity_id"] ?: ""
                                    }

                                    // When a tag is known it is stored back with the placeholder
                                    // plus its trailing space removed; this runs once per text
                                    // block and sets the same map each time.
                                    if (!BlankUtils.isBlank(activityTag)) {
                                        ThreadUtils.runOnUiThread {
                                            stateViewModel.activityParams.value = hashMapOf(
                                                "activity_name" to activityTag.replace(
                                                    placeholder + " ",
                                                    ""
                                                ),
                                                "activity_id" to activityId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When the draft has no blocks, the default topic and section are still seeded
                    // on the main thread.
                    ThreadUtils.runOnUiThread {
                        ensureDefaultTopic()
                        ensureDefaultSection()
                    }
                }

                // 在主线程最终关闭 loading 对话框
                ThreadUtils.runOnUiThread {
                    DialogHelper.dismissLoading()
                }
            })
            // Returning here means the defaults below run only when there is no draft string; the
            // background task seeds them itself where needed.
            return
        }
        ensureDefaultTopic()
        ensureDefaultSection()
    }

    /**
     * Only with a non-null id: it fetches the topic details through onSuccess and, for a non-null
     * response, replaces topicParams with the given title and the id, favor_uv and type as
     * strings. The title passed in is used, not one from the response, and a null id leaves the
     * topic as it is.
     */
    fun addTopic(topicTitle: String, id: Int?) {
        if (id != null) {
            repository.getTopicDetails(id).compose(RxSchedulers.ioToMain()).onSuccess {
                if (it != null) {
                    val editData = hashMapOf(
                        "topic_title" to topicTitle,
                        "topic_id" to id.toString(),
                        "topic_favor_uv" to it.favor_uv.toString(),
                        "topic_type" to it.type.toString()
                    )
                    stateViewModel.topicParams.value = editData
                }
            }
        }
    }

    /**
     * 上传图片并把编辑内容转成 Json
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun convertToJsonAndUpLoad(
        mContent: RichEditText?,
        mTitle: String?,
        publishType: Int?,
        status: Int
    ) {
        KeyboardUtils.hideSoftInput(mContent ?: View(null))
        // Both collections are new on each call and filled by buildPublishJson: upLoadFile gathers
        // the local image files, and fileSizeMap holds the bytes sent per file name for the
        // progress text.
        val upLoadFile: ArrayList<File> = arrayListOf()
        val fileSizeMap: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

        // The progress dialog can be closed by tapping outside; its tvSubmit view is what
        // buildPublishJson later updates with the percentage.
        val mLoadingView = DialogHelper.showProgressDialog(
            mContent?.context,
            "上传中,请稍等...",
            false
        )
        mLoadingView.setCanceledOnTouchOutside(true)
        val tvSubmit = mLoadingView.findViewById<TextView>(R.id.tv_dialog_gg_submit)

        // The callers in bindToolbar pass the editor type as publishType and the visibility code
        // (0, 1 or 2) as status. The payload is built on an io thread, and on the main thread the
        // success handler passes the dialog, editor type, this ViewModel, status and title (empty
        // when null) to ConvertToJsonAndUpLoadCallback; an error only closes the dialog.
        register(
            Observable.create<HashMap<String, Any?>> { emitter ->
                buildPublishJson(mContent, publishType, this, upLoadFile, fileSizeMap, tvSubmit, emitter)
            }.compose(RxSchedulers.ioToMain()).subscribe(
                {
                    ConvertToJsonAndUpLoadCallback(mLoadingView, publishType, this, status, mTitle ?: "")
                        .invoke(it as HashMap<String, Any>)
                },
                {
                    // 失败后直接关闭 loading
                    mLoadingView.dismiss()
                }
            )
        )
    }

    /**
     * Returns the live list, not a copy, so saveDataToJson stores the grid as it is, seed entry
     * included.
     */
    fun getPictureList(): ArrayList<PictureSelectBean> = pictureList

    internal fun finish() {
        // Every leave and publish path in this class ends by calling this.
        getLiveDataHolder().finishEvent?.value = true
    }

    /** After a publish: the draft of this editor type is dropped, the lists refresh and the page closes. */
    internal fun onPublished(editorType: Int?) {
        // The key is built the same way as for saving and restoring: the account id followed by
        // getEditorJsonKey for the type.
        editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
        stateViewModel.refreshSignal().value = 1
        finish()
    }

    private fun initPictureList(
        recyclerView: RecyclerView?,
        mToolbarRightBtn: TextView,
        publishType: Int?
    ) {
        // Video mode (5) uses a vertical list seeded with one type-3 item carrying the video path,
        // cover and size (0 when unknown), so the right toolbar button is enabled at once.
        if (publishType == 5) {
            recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context)
            pictureList.add(
                PictureSelectBean(3).also {
                    it.filePath = videoPathLiveData.value
                    it.videoFirstBitmap = videoCoverLiveData.value
                    it.videoHeight = videoHeightLiveData.value ?: 0L
                    it.videoWidth = videoWidthLiveData.value ?: 0L
                })

            if (pictureList.size > 0) {
                mToolbarRightBtn.isEnabled = true
                mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.colorAccent))
            } else {
                mToolbarRightBtn.isEnabled = false
                mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.c_999999))
            }

        } else {
            //这儿修改属于动态和问答的图文
            recyclerView?.layoutManager = GridLayoutManager(recyclerView?.context, 3)
            // Other types use a 3-column grid seeded with one type-1 item; the button is enabled
            // only when the list holds more than that single seed.
            pictureList.add(PictureSelectBean(1))
            if (pictureList.size > 1) {
                mToolbarRightBtn.isEnabled = true
                mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.colorAccent))
            } else {
                mToolbarRightBtn.isEnabled = false
                mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.c_999999))
            }
        }

        //拖拽控制类
        pictureAdapter = PictureSelectAdapter(pictureList)
        // Items are reordered by dragging from the R.id.picture_img view through
        // ItemDragAndSwipeCallback attached with an ItemTouchHelper; swiping is turned off.
        val callback = ItemDragAndSwipeCallback(pictureAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        //设置可拖拽
        pictureAdapter?.disableSwipeItem()
        pictureAdapter?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int, old: Int) {
                // A full refresh after each drag rebinds every position and reruns the observer's
                // button check below.
                getPictureAdapter()?.notifyDataSetChanged()
            }
        })
        pictureAdapter?.enableDragItem(
            itemTouchHelper,
            R.id.picture_img,
            //设置拖拽和不拖拽
            true
        )
        //设置有稳定ID
        pictureAdapter?.setHasStableIds(true)
        recyclerView?.adapter = pictureAdapter
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        // Only onChanged is overridden, so the check runs for notifyDataSetChanged, as used by
        // loadEditorData and drag end, but not for item-range notifications. It enables the button
        // when getSelectList has more than one entry.
        pictureAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val count = getPictureAdapter()?.getSelectList()?.size ?: 0
                if (count > 1) {
                    mToolbarRightBtn.isEnabled = true
                    mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.colorAccent))
                } else {
                    mToolbarRightBtn.isEnabled = false
                    mToolbarRightBtn.setTextColor(ColorUtils.getColor(R.color.c_999999))
                }
            }
        })
    }

    fun updateToolbarState(
        binding: ActivityEditorInvitationBinding?,
        editorType: Int?,
        context: Context?,
        toolbarTitle: TextView
    ) {
        // The preview button sets the toolbar title to "文章预览", so while that text is shown, back
        // leaves the preview instead of the page.
        val isInsetMode = toolbarTitle.text.toString() == "文章预览"

        if (isInsetMode) {
            handlePreviewMode(binding, toolbarTitle)
            return
        }

        // Types 2, 1 and 5 each have their own leave logic; any other type, including 3, 4 and
        // null, finishes without touching the draft.
        when (editorType) {
            2 -> {
                handleInvitationMode(binding, editorType, context)
            }

            1 -> {
                handleDynamicMode(binding, editorType, context)
            }

            5 -> {
                handleVideoMode(binding, editorType, context)
            }

            else -> handleDefault()
        }
    }

    private fun handlePreviewMode(
        binding: ActivityEditorInvitationBinding?,
        toolbarTitle: TextView
    ) {
        // Undoes the preview: it restores the article title, shows the preview button and editor
        // areas, hides both preview layouts and makes the article body focusable again after the
        // preview click turned that off.
        toolbarTitle.text = StringUtils.getString(R.string.dialog_essay)
        previewButton?.visibility = View.VISIBLE
        binding?.editorView?.visibility = View.VISIBLE
        binding?.layoutBottomPreview?.root?.visibility = View.GONE
        binding?.layoutPreview?.root?.visibility = View.GONE
        binding?.viewEditorTop?.visibility = View.VISIBLE
        binding?.viewEditorBottom?.visibility = View.VISIBLE
        binding?.etArticleContent?.isFocusableInTouchMode = true
        binding?.etArticleContent?.isFocusable = true
    }

    private fun handleInvitationMode(
        binding: ActivityEditorInvitationBinding?,
        editorType: Int?,
        context: Context?
    ) {
        // An enabled publish button leads to a save prompt: "保存" stores the article body and title
        // as a draft, "取消" removes it; either way the page finishes. With the button disabled, the
        // draft is dropped without asking.
        if (publishButton?.isEnabled == true) {
            DialogHelper.showChoiceDialog(
                context,
                "是否需要保存草稿",
                "保存",
                "取消",
                {
                    saveDataToJson(
                        binding?.etArticleContent,
                        binding?.etTitle,
                        UserUtils.getAccountId() + getEditorJsonKey(editorType)
                    )
                    // finish is requested right after the save starts; saveDataToJson itself
                    // completes asynchronously on the main thread.
                    finish()
                },
                {
                    editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
                    finish()
                }
            )
        } else {
            editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
            finish()
        }
    }

    private fun handleDynamicMode(
        binding: ActivityEditorInvitationBinding?,
        editorType: Int?,
        context: Context?
    ) {
        // Nothing to keep means no text and at most one adapter item, the grid's seed entry; in
        // that case the draft is dropped and the page finishes without a dialog.
        val isContentEmpty = (binding?.etDynamicContent?.text?.length ?: 0) <= 0
        if (isContentEmpty && (pictureAdapter?.data?.size
                ?: 0) <= 1
        ) {
            editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
            finish()
            return
        }

        // Otherwise the user chooses to save the dynamic content and title as a draft or to drop
        // it; both choices finish the page.
        DialogHelper.showChoiceDialog(
            context,
            "是否需要保存草稿",
            "保存",
            "取消",
            {
                saveDataToJson(binding?.etDynamicContent, binding?.etTitle, UserUtils.getAccountId() + getEditorJsonKey(editorType))
                finish()
            },
            {
                editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
                finish()
            }
        )
    }

    private fun handleVideoMode(
        binding: ActivityEditorInvitationBinding?,
        editorType: Int?,
        context: Context?
    ) {
        // Video mode treats zero adapter items and no text as empty; leaving then deletes the
        // draft and the local video and cover files without asking.
        val isContentEmpty = (binding?.etDynamicContent?.text?.length ?: 0) <= 0
        if (isContentEmpty && (pictureAdapter?.data?.size
                ?: 0) <= 0
        ) {
            editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
            videoPathLiveData.value?.let { filePath ->
                FileUtils.delete(filePath)
            }
            videoCoverLiveData.value?.let { coverPath ->
                FileUtils.delete(coverPath)
            }
            finish()
            return
        }

        // With content, a confirmation says the content will not be kept; confirming deletes the
        // draft and both files and finishes, and there is no option to save a video draft.
        DialogHelper.showConfirmDialog(
            context,
            "返回后内容将不被保存",
            "确认",
            "取消"
        ) {
            editorCache.remove(UserUtils.getAccountId() + getEditorJsonKey(editorType))
            videoPathLiveData.value?.let { filePath ->
                FileUtils.delete(filePath)
            }
            videoCoverLiveData.value?.let { coverPath ->
                FileUtils.delete(coverPath)
            }
            finish()
        }
    }

    private fun handleDefault() {
        finish()
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun bindToolbar(
        editorType: Int?,
        toolbarTitle: TextView,
        mToolbarBack: TextView,
        rightToolBarText: TextView,
        mToolbarRightLayout: ConstraintLayout,
        binding: ActivityEditorInvitationBinding?
    ) {
        // The toolbar back button goes through updateToolbarState, which chooses between leaving
        // the preview and leaving the page.
        mToolbarBack.setOnClickListener { view ->
            updateToolbarState(binding, editorType, view.context, toolbarTitle)
        }

        // 草稿缓存的key
        val cacheKey = getEditorJsonKey(editorType)

        // Every type except 2 uses the single dynamic content editor together with the picture
        // list.
        if (editorType != 2) {
            initPictureList(binding?.rvPictures, rightToolBarText, editorType)
            binding?.editorView?.bindEditors(editorType, binding.etDynamicContent, null)

            if (binding != null) {
                // The bottom editor's focusChangeData follows the content editor's focus directly.
                binding.etDynamicContent?.setOnFocusChangeListener { _, hasFocus ->
                    binding.editorView.mViewModel?.focusChangeData?.postValue(hasFocus)
                }
            }
            binding?.etDynamicContent?.addTextChangedListener(DynamicContentWatcher(rightToolBarText))
            // The toolbar title resource is chosen by type: 1 dynamic, 3 issue, 4 answer, 5 video,
            // and any other value falls back to dynamic.
            toolbarTitle.text =
                StringUtils.getString(
                    when (editorType) {
                        1 -> R.string.dialog_dynamic
                        3 -> R.string.dialog_issue
                        4 -> R.string.dialog_answer
                        5 -> R.string.dialog_video
                        else -> R.string.dialog_dynamic
                    }
                )
            rightToolBarText.text = "发表"
            rightToolBarText.visibility = View.VISIBLE

            rightToolBarText.setOnClickListener {
                // For type 3, a question over 150 characters is refused with a toast; otherwise a
                // non-empty question not ending in "?" or "？" gets a full-width "？" appended
                // before the content is read, so "Is it risky" becomes "Is it risky？".
                if (editorType == 3) {
                    val question = binding?.etDynamicContent?.text?.toString() ?: ""
                    if (question.length > 150) {
                        ToastHelper.show("不能超过150字")
                        return@setOnClickListener
                    }
                    // 提问补上问号
                    if (question.isNotEmpty() && question.last().toString() != "?" && question.last().toString() != "？") {
                        binding?.etDynamicContent?.setText(question + "？")
                    }
                }
                val mContent = binding?.etDynamicContent
                val mTitle = binding?.etTitle?.text
                // The title text passes through TextFilterUtils.filter before it is published.
                val replace = TextFilterUtils.filter(
                    mTitle.toString()
                )
                // 可见范围
                val privacy =
                    (binding?.editorView?.mBinding as LayoutEditorBottomBinding?)?.tvPrivacy?.text
                // The privacy label text maps to the visibility code: "仅投顾可见" gives 0, "公开" gives
                // 1, "仅圈中可见" gives 2, and any other text or null gives 1.
                val publishType = when (privacy) {
                    "仅投顾可见" -> 0
                    "公开" -> 1
                    "仅圈中可见" -> 2
                    else -> 1
                }
                // The editor type goes into convertToJsonAndUpLoad's publishType parameter and the
                // visibility code into status.
                convertToJsonAndUpLoad(
                    mContent,
                    replace,
                    editorType,
                    publishType
                )
            }

            // 获取存放的数据
            if (!TextUtils.isEmpty(cacheKey)) {
                // Drafts are restored here only when getEditorJsonKey returns a non-empty key.
                loadEditorData(
                    binding?.etDynamicContent,
                    binding?.etTitle,
                    UserUtils.getAccountId() + cacheKey
                )
            }
        } else {
            // The article editor keeps the title on one line and binds the bottom editor view to
            // both the body and the title.
            binding?.etTitle?.transformationMethod = SingleLineTransformationMethod.getInstance()
            binding?.editorView?.bindEditors(editorType, binding.etArticleContent, binding.etTitle)

            //处理预览界面
            binding?.layoutBottomPreview?.root?.visibility = View.GONE
            binding?.layoutBottomPreview?.setViewModel(stateViewModel)
            binding?.layoutPreview?.root?.visibility = View.GONE

            if (binding != null) {
                // For the article, the bottom editor's focus flag is true when the body gains
                // focus or the title loses it, and false in the opposite cases.
                binding.etTitle?.setOnFocusChangeListener { _, hasFocus ->
                    binding.editorView.mViewModel?.focusChangeData?.postValue(!hasFocus)
                }

                binding.etArticleContent?.setOnFocusChangeListener { _, hasFocus ->
                    binding.editorView.mViewModel?.focusChangeData?.postValue(hasFocus)
                }
            }

            toolbarTitle.text = StringUtils.getString(R.string.dialog_essay)

            // Both buttons are made in code as 14dp grey text, pinned to the top, bottom and right
            // of the right toolbar layout; the preview button's 46dp right margin places it left
            // of publish.
            publishButton = TextView(toolbarTitle.context).apply {
                text = "发表"
                setTextColor(ColorUtils.getColor(R.color.c_999999))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }

            previewButton = TextView(toolbarTitle.context).apply {
                text = "预览"
                setTextColor(ColorUtils.getColor(R.color.c_999999))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }

            publishButton?.let { button ->
                val rightLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = mToolbarRightLayout.id
                    bottomToBottom = mToolbarRightLayout.id
                    rightToRight = mToolbarRightLayout.id
                }
                button.layoutParams = rightLayoutParams
            }

            previewButton?.let { button ->
                val rightLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = mToolbarRightLayout.id
                    bottomToBottom = mToolbarRightLayout.id
                    rightToRight = mToolbarRightLayout.id
                    rightMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(46f)
                }
                button.layoutParams = rightLayoutParams
            }

            mToolbarRightLayout.addView(previewButton)
            mToolbarRightLayout.addView(publishButton)

            // 初始化时确保按钮是禁用状态
            previewButton?.isEnabled = false
            // Both start disabled; DraftInputWatcher and EditorInputWatcher, which receive the
            // binding and this ViewModel, are attached to the body and title just below.
            publishButton?.isEnabled = false

            //加入输入监听
            binding?.etArticleContent?.addTextChangedListener(DraftInputWatcher(binding, this))

            binding?.etTitle?.addTextChangedListener(
                EditorInputWatcher(
                    binding,
                    this
                )
            )
            binding?.etTitle?.novelChineseCounter(50)

            // The title set here is the marker that updateToolbarState checks. The click hides the
            // keyboard, itself and the editor areas, scrolls to the top, shows both preview
            // layouts with the current user, shows the title only when it is non-empty and
            // rebuilds the preview from the article body's parent ViewGroup.
            previewButton?.setOnClickListener { view ->
                toolbarTitle.text = "文章预览"
                KeyboardUtils.hideSoftInput(view)
                view.visibility = View.GONE
                binding?.editorView?.visibility = View.GONE
                binding?.viewEditorTop?.visibility = View.GONE
                binding?.viewEditorBottom?.visibility = View.GONE
                binding?.nestedScrollView?.scrollTo(0, 0)
                binding?.layoutPreview?.root?.visibility = View.VISIBLE
                binding?.layoutBottomPreview?.root?.visibility = View.VISIBLE
                binding?.layoutPreview?.setUser(
                    UserInfoManager.getInstance().getUserInfo()
                )
                if ((binding?.etTitle?.text?.length ?: 0) > 0) {
                    binding?.layoutPreview?.tvPreviewTitle?.text = binding?.etTitle?.text
                    binding?.layoutPreview?.tvPreviewTitle?.visibility = View.VISIBLE
                } else binding?.layoutPreview?.tvPreviewTitle?.visibility = View.GONE
                (binding?.etArticleContent?.parent as ViewGroup).refreshPreview()

                //设置TopicJson
                if (stateViewModel.topicParams.value != null) {
                    val mInfoMap = stateViewModel.topicParams.value!!
                    // The topic row is shown only when a topic is set and is not the placeholder;
                    // with a null topicParams its visibility is left unchanged.
                    if (mInfoMap["topic_title"] != StringUtils.getString(R.string.editor_topic)) {
                        binding!!.layoutPreview.layoutPreviewTopic.visibility = View.VISIBLE
                        binding.layoutPreview.tvPreviewTopicTitle.text = mInfoMap["topic_title"]
                        binding.layoutPreview.layoutPreviewTopic.background = GradientDrawable().apply {
                            cornerRadius = DensityUtils.dp2px(4f).toFloat()
                            // A topic_type of "2" picks the first background colour, the lock icon
                            // and R.color.c_FF8843; any other or unparsable value picks the second
                            // colour, the topic icon and R.color.c_387DFF.
                            setColor(if (mInfoMap["topic_type"]?.toIntOrNull() == 2) 872384579 else 439909887)
                        }
                        TextViewBindingAdapters.setDrawableStart(
                            binding.layoutPreview.tvPreviewTopicTitle,
                            ResourceUtils.getDrawable(if (mInfoMap["topic_type"]?.toIntOrNull() == 2) R.drawable.icon_private_lock else R.drawable.icon_community_topic)
                        )
                        binding.layoutPreview.tvPreviewTopicTitle.setTextColor(
                            ColorUtils.getColor(if (mInfoMap["topic_type"]?.toIntOrNull() == 2) R.color.c_FF8843 else R.color.c_387DFF)
                        )
                        binding.layoutPreview.tvPreviewTopicCount.text = "${mInfoMap["topic_favor_uv"]}内容"
                    } else binding!!.layoutPreview.layoutPreviewTopic.visibility = View.GONE
                }
                // The body is made non-focusable while the preview shows; handlePreviewMode makes
                // it focusable again.
                binding!!.etArticleContent.isFocusable = false
                binding.etArticleContent.isFocusableInTouchMode = false
            }

            // The filtered title text becomes convertToJsonAndUpLoad's title and the article body
            // editor its content, with the same visibility mapping as the other editor types.
            publishButton?.setOnClickListener {
                val mContent: CharSequence? = binding?.etTitle?.text
                val mTitle = binding?.etArticleContent
                val replace = TextFilterUtils.filter(
                    mContent.toString()
                )
                // 可见范围
                val privacy =
                    (binding?.editorView?.mBinding as LayoutEditorBottomBinding?)?.tvPrivacy?.text
                val publishType = when (privacy) {
                    "仅投顾可见" -> 0
                    "公开" -> 1
                    "仅圈中可见" -> 2
                    else -> 1
                }
                convertToJsonAndUpLoad(
                    mTitle,
                    replace,
                    editorType,
                    publishType
                )
            }

            //读出来之前的数据
            loadEditorData(
                binding?.etArticleContent,
                binding?.etTitle,
                UserUtils.getAccountId() + cacheKey
            )
        }
    }

    /**
     * These getters return the LiveData objects themselves, so callers can post values that the
     * methods above read, such as the video fields used by initPictureList.
     */
    fun getCoverLiveData(): MutableLiveData<String> = coverLiveData

    fun getEditorTypeLiveData(): MutableLiveData<Int> = editorTypeLiveData

    fun getTagLiveData(): MutableLiveData<String> = tagLiveData

    fun getRepository(): CommunityApi = repository

    fun getPicturesLiveData(): MutableLiveData<MutableList<PictureSelectBean>> = picturesLiveData

    //多选图片的适配器
    fun getPictureAdapter(): PictureSelectAdapter? = pictureAdapter

    fun getContentLiveData(): MutableLiveData<String> = contentLiveData

    //主题
    fun getTopicLiveData(): MutableLiveData<String> = topicLiveData

    fun getDraftLiveData(): MutableLiveData<String> = draftLiveData

    //视频
    fun getVideoDurationLiveData(): MutableLiveData<Long> = videoDurationLiveData

    fun getVideoCoverLiveData(): MutableLiveData<String> = videoCoverLiveData

    fun getVideoHeightLiveData(): MutableLiveData<Long> = videoHeightLiveData

    fun getVideoPathLiveData(): MutableLiveData<String> = videoPathLiveData

    fun getVideoWidthLiveData(): MutableLiveData<Long> = videoWidthLiveData

    /**
     * This runs on the io thread and emits once at most: straight away when no local file needs
     * uploading, otherwise through InvitationEditorViewModelUploadCallback, which receives images,
     * result and emitter. When mContent or its content is null nothing is emitted, so the success
     * handler in convertToJsonAndUpLoad never runs.
     */
    private fun buildPublishJson(
        mContent: RichEditText?,
        publishType: Int?,
        model: InvitationEditorViewModel,
        upLoadFile: ArrayList<File>,
        fileSizeMap: ConcurrentHashMap<String, Long>,
        tvSubmit: TextView,
        emitter: ObservableEmitter<HashMap<String, Any?>>
    ) {
        LogUtils.e("开始执行=================================")
        mContent?.content?.let { content ->
            val result: MutableList<HashMap<String, Any?>> = mutableListOf()
            val images: MutableList<Any?> = mutableListOf()
            //动态 问答
            if (publishType == 1 || publishType == 4) {
                model.pictureList.forEach {
                    if (!TextUtils.isEmpty(it.filePath)) {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(it.filePath, options)
                        upLoadFile.add(File(it.filePath!!))
                        val imageMap = hashMapOf<String, Any?>(
                            "url" to it.filePath!!,
                            "width" to options.outWidth,
                            "height" to options.outHeight
                        )
                        images.add(imageMap)
                    }
                }
            }

            content.forEach {
                //区分图片还是文字
                when (it.blockType) {
                    "image" -> {
                        // An inline image goes into both lists: a typed "image" entry in result
                        // keeps its place among the text, and images collects its url, width and
                        // height for images_info.
                        if (it.blockImageSpanObtainObject is RichImageVM) {
                            val realPath = (it.blockImageSpanObtainObject as RichImageVM).media

                            val singleData = hashMapOf<String, Any?>()
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(realPath.realPath, options)
                            upLoadFile.add(File(realPath.realPath))
                            singleData["type"] = "image"
                            singleData["url"] = realPath.realPath
                            singleData["width"] = options.outWidth
                            singleData["height"] = options.outHeight

                            val imageMap = hashMapOf<String, Any?>(
                                "url" to realPath.realPath,
                                "width" to options.outWidth,
                                "height" to options.outHeight
                            )
                            images.add(imageMap)
                            result.add(singleData)
                        }
                    }

                    "vote" -> {
                        if (it.blockImageSpanObtainObject is RichVoteVM) {
                            val voteJson =
                                (it.blockImageSpanObtainObject as RichVoteVM).voteJson ?: ""
                            // The vote entry takes its title, its end date converted from
                            // "yyyy-MM-dd HH:mm" to "yyyy-MM-dd HH:mm:ss", and its options keyed
                            // by index. Example: ["Yes","No"] becomes [{key "0", value "Yes"},
                            // {key "1", value "No"}]. A missing or empty option array leaves
                            // "options" out.
                            val voteData = JSONObject(voteJson)
                            val obj = hashMapOf<String, Any?>()
                            obj["type"] = "vote"
                            obj["title"] = voteData.optString("vote_title")
                            obj["end_date"] = DateFormatUtils.convertPattern(
                                "yyyy-MM-dd HH:mm",
                                "yyyy-MM-dd HH:mm:ss",
                                voteData.optString("vote_end_date")
                            )
                            val voteArray = voteData.optJSONArray("vote_option")
                            if (voteArray != null && voteArray.length() > 0) {
                                val options = mutableListOf<HashMap<String, Any?>>()
                                voteArray.length().let { count ->
                                    for (index in 0 until count) {
                                        val singleVote = hashMapOf<String, Any?>()
                                        singleVote["key"] = index.toString()
                                        singleVote["value"] = voteArray.optString(index)
                                        options.add(singleVote)
                                    }
                                }
                                obj["options"] = options
                            }
                            result.add(obj)
                        }
                    }

                    else -> {
                        val singleData = hashMapOf<String, Any?>()
                        //判断是是否为段落,或者标题
                        if (it.blockType == "block_headline") {
                            singleData["type"] = "heading"
                        } else {
                            singleData["type"] = "paragraph"
                        }

                        // 获取并排序特殊样式列表
                        val sortedSpans = it.inlineStyleEntityList?.sortedWith(
                            InlineStyleOffsetComparator<Any>()
                        )

                        // 创建children数组
                        val children = mutableListOf<Any>()

                        // Without spans the whole block text becomes one plain text child.
                        if (sortedSpans.isNullOrEmpty()) {
                            // 没有特殊样式，整个文本作为普通文本
                            val textChild = hashMapOf<String, Any?>()
                            textChild["type"] = "text"
                            textChild["text"] = it.text
                            children.add(textChild)
                        } else {
                            // 处理文本分段
                            sortedSpans.forEachIndexed { index, span ->
                                // 添加特殊样式前的普通文本
                                if (index > 0) {
                                    // Example: "Buy fund now" with one bold span at offset 4 and
                                    // length 4 gives the children text "Buy ", bold "fund" and
                                    // text " now".
                                    val previousEnd = sortedSpans[index - 1].let { prev ->
                                        prev.offset + prev.length
                                    }
                                    // A plain gap is added only when the previous span ends at or
                                    // before this span starts; overlapping spans get no gap text,
                                    // and both span texts are still emitted.
                                    if (previousEnd <= span.offset) {
                                        val normalText = hashMapOf<String, Any?>()
                                        normalText["type"] = "text"
                                        normalText["text"] = it.text.substring(
                                            previousEnd,
                                            span.offset
                                        )
                                        children.add(normalText)
                                    }
                                } else if (span.offset > 0) {
                                    // 第一个特殊样式前的文本
                                    val initialText = hashMapOf<String, Any?>()
                                    initialText["type"] = "text"
                                    initialText["text"] = it.text.substring(0, span.offset)
                                    children.add(initialText)
                                }

                                // 添加特殊样式
                                val styledChild = hashMapOf<String, Any?>()

                                // bold and high_light become text children with a bold or mark
                                // flag, block_integrated becomes a structured child, and any other
                                // inline type becomes plain text carrying the span's own text.
                                when (span.inlineType) {
                                    "bold" -> {
                                        styledChild["bold"] = true
                                        styledChild["text"] = span.text
                                        styledChild["type"] = "text"
                                    }

                                    "high_light" -> {
                                        styledChild["mark"] = true
                                        styledChild["text"] = span.text
                                        styledChild["type"] = "text"
                                    }

                                    "block_integrated" -> {
                                        //在发布后将活动的标题截取
                                        if (span.text.startsWith(placeholder)) {
                                            // An activity child keeps the target id and the span
                                            // text without the placeholder plus its trailing
                                            // space.
                                            styledChild["activity_id"] = span.targetId
                                            styledChild["activity_name"] = span.text.replace(
                                                "${placeholder} ",
                                                ""
                                            )
                                            styledChild["type"] = "activity"
                                        } else if (span.text.startsWith("#") && span.text.endsWith(
                                                "#"
                                            )
                                        ) {
                                            // A span wrapped in "#" on both ends is a tag; one
                                            // character is dropped from each end, so "#fund#"
                                            // becomes tag_name "fund".
                                            styledChild["type"] = "tag"
                                            styledChild["tag_name"] =
                                                span.text.drop(1).dropLast(1)
                                            styledChild["tag_id"] = span.targetId
                                        } else {
                                            // Any other integrated span is a target whose name has
                                            // every "$" removed, so "$ABC$" becomes "ABC".
                                            styledChild["type"] = "target"
                                            styledChild["target_type"] = span.targetType
                                            styledChild["target_id"] = span.targetId
                                            styledChild["target_name"] =
                                                span.text.replace("$", "")
                                        }
                                    }

                                    else -> {
                                        styledChild["type"] = "text"
                                        styledChild["text"] = span.text
                                    }
                                }

                                children.add(styledChild)
                            }

                            // 添加最后一个特殊样式后的普通文本
                            val lastSpan = sortedSpans.last()
                            // Text after the last span's end becomes a final plain text child;
                            // when the span reaches the end of the text nothing is added.
                            val lastEnd = lastSpan.offset + lastSpan.length
                            if (lastEnd < it.text.length) {
                                val finalText = hashMapOf<String, Any?>()
                                finalText["type"] = "text"
                                finalText["text"] = it.text.substring(lastEnd)
                                children.add(finalText)
                            }
                        }

                        // 添加children到主对象
                        singleData["children"] = children

                        // 将主对象添加到result列表
                        result.add(singleData)
                    }
                }
            }

            // The loop walks a copy so that entries can be removed from result meanwhile. A
            // paragraph is dropped when its only child has an empty text value; headings, images,
            // votes and paragraphs with more children stay.
            val removeData = result.toMutableList()
            //移除空的文本段落
            removeData.forEach {
                //过滤掉文本转化为String类型为空的数据
                if (it["type"] == "paragraph" && it["children"] is ArrayList<*>) {
                    val childData = it["children"] as ArrayList<HashMap<String, Any?>>
                    if (childData.size == 1 && childData[0].containsKey("text") && TextUtils.isEmpty(
                            childData[0]["text"].toString()
                        )
                    ) {
                        result.remove(it)
                    }
                }
            }

            //判断是否需要上传图片
            if (upLoadFile.size > 0) {
                //清理之前上传的数据
                fileSizeMap.clear()
                // fileSizeMap is cleared before the upload starts, so the progress counts only
                // bytes from this post; all queued files go to "communityfiles" in one call.
                UpLoadOSSUtils.getInstance().postFiles(
                    upLoadFile,
                    true,
                    "communityfiles",
                    InvitationEditorViewModelUploadCallback(
                        images,
                        result,
                        emitter
                    )
                ) { fileName, byteRead, contentLength ->
                    fileSizeMap[fileName] = byteRead
                    var uploaded = 0L
                    for (size in fileSizeMap.values) {
                        uploaded += size
                    }
                    var p = 0
                    val totalSize = UpLoadOSSUtils.getInstance().fileSize
                    if (totalSize != 0L) {
                        p = Math.floor((uploaded.toFloat() / totalSize * 100).toDouble()).toInt()
                    }
                    ThreadUtils.runOnUiThread {
                        tvSubmit.text = "上传中,请稍等 $p%"
                    }
                    LogUtils.e(fileName + "上传图片进度" + uploaded + "总图片长度=" + totalSize + "当前进度======" + p)
                }
            } else {
                // With nothing to upload, the result blocks are emitted at once as a JSON string
                // under "json", with the images list under "images_info".
                val resultPack = hashMapOf<String, Any?>()
                resultPack["json"] = GsonUtils.toJson(result)
                resultPack["images_info"] = images
                //通知事件
                emitter.onNext(resultPack)
            }
        }
    }
}
