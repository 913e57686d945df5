/*
 * Shows a bottom sheet of share actions in a grid and carries out the tapped action. setData turns
 * a share-type string into an ordered list of ShareItemData and stores the bitmap, the web-link
 * data and the mini-program flag, and initViews reads that list once to size the grid. A tap goes
 * through ShareAdapter.handleItemClick, which dismisses the sheet for most types and handles font
 * size, audio playback and favorites in place. It then always calls handleShare, which either
 * hands the type to extendClickListener or routes it to WeChat, the clipboard, the photo album or
 * another screen. Results reach a hosting WebActivity's web view as ShareSuccess, and every
 * dismissal sends ShareFailed; the companion shareWebData sends a WeChat link share without a
 * dialog instance.
 */
package com.dormelio.common.ui.dialog.base.shareDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.dormelio.common.adapter.BaseViewHolder
import com.dormelio.common.base.BaseActivity
import com.dormelio.common.bean.ShareItemData
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.bean.WebSaveBean
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.activity.WebActivity
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.common_ai.utils.PNGMetadataUtils
import com.dormelio.lib_common.utils.CommunityUserHelper

import util.FavoriteApi
import app.util.FloatAudioPlayer
import app.util.JsBridge
import app.util.PermissionCache
import app.util.PermissionHelper
import app.util.TaskRewardManager
import app.util.UserPrefs
import app.util.BitmapUtils
import app.share.WeChatManager
import app.ext.CollectionUtils
import app.ext.isValidText
import app.helper.ViewModels

import dialog.DialogUtils

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * A bottom share sheet. Call setData before showDialog. The tapped item's share type picks the
 * action in handleShare.
 */
class ShareDialog : DialogFragment() {

    /**
     * These views are bound in initViews and stay null until onCreateView has run, so the click
     * handlers and initViews reach them with !!.
     */
    private var recyclerView: RecyclerView? = null
    private var cancelText: TextView? = null

    private var shareLayout: ConstraintLayout? = null
    private var menuLayout: ConstraintLayout? = null
    private var bitmapScrollView: ScrollView? = null
    /**
     * Created on the first tap of a type 6 item and reused on later taps, so its font-size
     * listener is attached only once.
     */
    var wordNumberDialog: WordNumberDialog? = null

    /**
     * Assigned only when shareItems is non-empty at view creation; with no items it stays null and
     * the grid has no adapter.
     */
    private var adapter: ShareAdapter? = null //分享适配器
    /**
     * This is filled only by setData, which clears it first.
     */
    val shareItems: MutableList<ShareItemData> = ArrayList() //分享项数据

    //分享点击事件监听
    var extendClickListener: OnExtendClickListener? = null
    /**
     * Favorite state for type 4 items. onBindViewHolder reads it for the label and icon,
     * handleItemClick builds the request from it, and SaveResultCallback flips isSaved after the
     * request.
     */
    var saveBean: WebSaveBean? = null

    /**
     * Set by setData, even to null. It is shown in the preview image and used by the image
     * branches of types 0 and 1 (when wxShareData is null) and by types 2, 7 and 8.
     */
    private var shareBitmap //要分享的图片
            : Bitmap? = null
    private var imageUrl //要分享的图片地址
            : String? = null
    /**
     * Only read by type 0. When wxShareData is also set, true sends a mini-program share and
     * returns before handleShare's final dismiss.
     */
    private var isWxMini = false //是否小程序
    /**
     * Like needReset below, this is checked on taps of types 0 and 1 and reports before the WeChat
     * call, whatever the share's outcome.
     */
    var needRefresh = false //分享时上报帖子分享任务
    var needReset = false //分享时上报文章分享任务

    /**
     * When non-null, types 0 and 1 share its link instead of shareBitmap, and type 3 copies its
     * link. Its extendClickType list lets extendClickListener take over chosen types.
     */
    private var wxShareData //分享的数据实体
            : WXShareWebData? = null
    /**
     * When set, saveBitmapToAlbum passes first and second to PNGMetadataUtils.saveToAlbum; when
     * null the bitmap is saved as a JPEG with no metadata.
     */
    var pngMetaInfo: Pair<String, String>? = null; //保存到相册所需的元数据信息

    fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the Dialog is created, and onCreate comes before
        // onCreateDialog. STYLE_NO_TITLE drops the title area and R.style.ShareDialog supplies the
        // theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShareDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        initViews(view)
        return view
    }

    /**
     * Binds the views, sizes the grid from shareItems, wires the click handlers and fills the
     * preview image from shareBitmap and then imageUrl.
     */
    @SuppressLint("CheckResult")
    fun initViews(v: View) {
        val bitmapImageView = v.findViewById<ImageView>(R.id.share_bitmap_iv)
        // These casts throw if the layout lacks the id. bitmapImageView uses the nullable lookup
        // instead, so the preview code below checks it for null.
        recyclerView = v.findViewById<View>(R.id.share_item_rv) as RecyclerView
        cancelText = v.findViewById<View>(R.id.share_cancel_tv) as TextView
        shareLayout = v.findViewById<View>(R.id.share_cl) as ConstraintLayout
        menuLayout = v.findViewById<View>(R.id.share_menu_cl) as ConstraintLayout
        bitmapScrollView = v.findViewById<View>(R.id.share_bitmap_sv) as ScrollView
        // setData must run before the view is created. shareItems is read once here to pick the
        // column count and to decide whether an adapter is attached at all. With no items, the
        // grid stays empty. The column count is the item count capped at 4: 6 items give 4 columns
        // in 2 rows, and 3 items give 3 columns.
        if (CollectionUtils.isNotEmpty(shareItems)) {
            recyclerView!!.setLayoutManager(
                GridLayoutManager(
                    context,
                    shareItems.size.coerceAtMost(4)
                )
            )
            adapter = ShareAdapter()
            recyclerView!!.setAdapter(adapter)
        }
        // Both the cancel text and the outer share_cl layout dismiss the sheet. Taps outside the
        // inner panels therefore close it.
        cancelText!!.setOnClickListener { v: View -> onCancelClicked(v) }
        shareLayout!!.setOnClickListener { v: View ->
            onCloseClicked(v)
        }
        // The menu panel and the bitmap scroll view get listeners that do nothing. A child with
        // its own click listener takes the tap, so taps inside these panels do not reach
        // share_cl's dismiss.
        menuLayout!!.setOnClickListener { v -> onMenuClicked(v) }
        bitmapScrollView!!.setOnClickListener { v -> onScrollClicked(v) }

        // The bitmap is set first. If imageUrl is also non-null, the Glide request below replaces
        // it in the same ImageView.
        if (shareBitmap != null && bitmapImageView != null) {
            bitmapImageView.setImageBitmap(shareBitmap)
        }
        // Glide needs a non-null context. Placeholder and error use the same drawable, so a failed
        // load keeps showing the loading image.
        if (imageUrl != null && context != null && bitmapImageView != null) {
            // 占位图与错误图设置在同一个请求上
            val builder = Glide.with(
                context!!
            ).load(imageUrl!!)
            builder.placeholder(R.drawable.ysf_image_placeholder_loading)
            builder.error(R.drawable.ysf_image_placeholder_loading)
            builder.into(bitmapImageView)
        }
    }

    /**
     * Does nothing for a null manager or an already showing dialog. A fragment that is not yet
     * added is shown with a null tag, and an added but hidden one re-shows its existing Dialog.
     */
    fun showDialog(manager: FragmentManager?) {
        if (manager == null) {
            return
        }
        if (dialog != null && dialog!!.isShowing()) {
            return
        }
        if (!isAdded()) {
            show(manager, null)
        } else {
            if (dialog != null) {
                dialog!!.show()
            }
        }
    }

    /**
     * Runs on every dismissal, whatever its cause. That includes the dismiss handleItemClick
     * performs before a share action, so a WebActivity page gets ShareFailed with an empty payload
     * each time the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity is WebActivity) {
            (activity).webView.callHandler(
                "ShareFailed",
                "",
                null
            )
        }
        super.onDismiss(dialog)
    }

    /**
     * Declared inner so it can read shareItems and saveBean of the enclosing dialog. Its item
     * count is always shareItems.size.
     */
    inner class ShareAdapter : RecyclerView.Adapter<ShareViewHolder>() { //分享的条目的适配器

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.web_share_adpter_item_view, parent, false)
            return ShareViewHolder(view)
        }

        /**
         * Sets icon and title from the item. Types 5 and 4 then overwrite the selected state, and
         * type 4 also overwrites the title.
         */
        override fun onBindViewHolder(holder: ShareViewHolder, @SuppressLint("RecyclerView") i: Int) {
            val data = shareItems[i]
            holder.iconView!!.setBackgroundResource(data.imageRes)
            holder.titleView!!.setText(data.itemText)
            // The audio icon is selected only while the floating player is playing and
            // JsBridge.isCurrentAudio returns true; a stopped player always clears it.
            if (data.shareType == 5) {
                if (FloatAudioPlayer.getInstance(activity as BaseActivity?).isPlaying()) {
                    val b = JsBridge.getInstance(activity as BaseActivity?)
                        .isCurrentAudio()
                    holder.iconView!!.setSelected(b)
                } else {
                    holder.iconView!!.setSelected(false)
                }
            }
            // A null saveBean counts as saved, so the label shows the saved text and the icon is
            // selected. With saveBean.isSaved = false, the label is "收藏" and the icon is
            // unselected.
            if (data.shareType == 4) {
                holder.titleView!!.setText(if (saveBean == null || saveBean!!.isSaved) "已收藏" else "收藏")
                holder.iconView!!.setSelected(!(saveBean != null && !saveBean!!.isSaved))
            }
            // The item and the bound position i are captured here. The dialog and the adapter are
            // passed along so SaveResultCallback can update both when the favorite request
            // returns.
            holder.itemLayout!!.setOnClickListener { v ->
                handleItemClick(
                    data,
                    this@ShareDialog,
                    holder,
                    this@ShareAdapter,
                    i,
                    v
                )
            }
        }

        /**
         * Runs the in-place part of a tap (font dialog, audio toggle, favorite request) and then
         * always hands the item to handleShare.
         */
        private fun handleItemClick(
            shareItemData: ShareItemData,
            dialog: ShareDialog,
            holder: ShareViewHolder,
            adapter: ShareAdapter,
            i: Int,
            v: View
        ) {
            val shareType = shareItemData.shareType
            // Types 4 (favorite) and 5 (speech) are meant to leave the dialog open here.
            // handleShare below still runs for every type, and its final dismiss skips types 4,
            // 5 and 9.
            if (shareType != 5 && shareType != 4) {
                dialog.dismiss()
            }
            when (shareType) {
                6 -> {//字体
                    // The font dialog is built lazily. Its listener sends every size change to the
                    // web page through sendFontSize.
                    if (dialog.wordNumberDialog == null) {
                        dialog.wordNumberDialog = WordNumberDialog()
                        dialog.wordNumberDialog?.setOnFontSizeChangeListener {
                            sendFontSize(dialog, it)
                        }
                    }
                    // Shown on the FragmentManager that hosts this sheet, so it appears as a
                    // separate dialog after the sheet closes.
                    dialog.wordNumberDialog?.showDialog(dialog.parentFragmentManager)
                }
                5 -> { //语音播放处理
                    // The icon's selected state decides pause or play and is flipped first. The
                    // player's real state is not read again here.
                    if (holder.iconView!!.isSelected()) {
                        holder.iconView!!.setSelected(false)
                        JsBridge.getInstance(dialog.getContext() as AppCompatActivity?)
                            .pauseAudio(dialog.getContext() as AppCompatActivity?)
                    } else {
                        holder.iconView!!.setSelected(true)
                        JsBridge.getInstance(dialog.getContext() as AppCompatActivity?)
                            .playAudio(dialog.getContext() as AppCompatActivity?)
                    }
                }
                // A logged-out user gets the register dialog and no request is sent. A logged-in
                // user with no saveBean gets the failure toast.
                4 -> {
                    //收藏处理
                    if (!UserUtils.isLogin()) {
                        UserUtils.showRegisterDialog(dialog.getContext())
                    } else if (dialog.saveBean != null) {
                        val params: MutableMap<String, String?> =
                            HashMap()
                        params["token"] = UserUtils.getToken()
                        // saveType "6" sends treasure_id and favor_status: "0" when the item is
                        // currently saved, "1" otherwise. Other types send info_id, publish_time
                        // and type, with no status field.
                        if ("6" == dialog.saveBean!!.saveType) {
                            params["treasure_id"] = dialog.saveBean!!.info_id
                            params["favor_status"] =
                                if ((dialog.saveBean == null || dialog.saveBean!!.isSaved)) "0" else "1"
                        } else {
                            params["info_id"] = dialog.saveBean!!.info_id
                            params["publish_time"] = dialog.saveBean!!.publish_time
                            params["type"] = dialog.saveBean!!.saveType
                        }

                        // 调用收藏接口
                        FavoriteApi.save(
                            dialog.saveBean!!.saveType,
                            params,
                            SaveResultCallback(dialog, shareItemData, adapter, i)
                        )

                        //通知其他页面收藏状态发生变化
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("infoId", dialog.saveBean!!.info_id)
                            jsonObject.put("publish_time", dialog.saveBean!!.publish_time)
                            jsonObject.put("saveType", dialog.saveBean!!.saveType)
                            // isSaved is read right after save is called. It holds the new state
                            // only if the callback has already run by then.
                            jsonObject.put("isSaved", shareItemData.isSaved)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Sent right away, without waiting for the favorite request's result.
                        JsBridge.getInstance(dialog.getContext() as AppCompatActivity?)
                            .callJs("favorListChange", jsonObject.toString())
                    } else {
                        // Reached only when the user is logged in but saveBean is null.
                        ToastUtils.showShort("操作失败！")
                    }
                }
            }
            // Called for every type, including 4, 5 and 6. handleShare skips its final dismiss for
            // 4 and 5, so the sheet stays open for favorite and audio.
            dialog.handleShare(shareItemData)
        }

        /**
         * 将字体大小通知给网页
         */
        private fun sendFontSize(dialog: ShareDialog, fontSize: String?) {
            // The value sent comes from UserPrefs under WORT_NUM_TAG, not from the fontSize
            // argument. The page receives {"fontSize": <stored value>} through msgFontSize.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("fontSize", UserPrefs.getString("WORT_NUM_TAG"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            JsBridge.getInstance(dialog.getContext() as AppCompatActivity?)
                .callJs("msgFontSize", jsonObject.toString())
        }

        /**
         * 收藏回调方法
         */
        private inner class SaveResultCallback(
            private val dialog: ShareDialog,
            private val data: ShareItemData,
            private val adapter: ShareAdapter,
            private val position: Int
        ) : FavoriteApi.FavoriteCallback {

            override fun onSaveSuccess() {
                ToastUtils.showShort("收藏成功")
                // 更新保存状态
                if (dialog.saveBean != null) {
                    dialog.saveBean!!.isSaved = true
                }
                data.isSaved = true
                // Rebinding reruns onBindViewHolder, which rebuilds the type 4 label and icon from
                // saveBean.isSaved.
                adapter.notifyItemChanged(position)

            }

            override fun onUnsaveSuccess() {
                ToastUtils.showShort("取消收藏成功")
                // 更新保存状态
                if (dialog.saveBean != null) {
                    dialog.saveBean!!.isSaved = false
                }
                data.isSaved = false
                adapter.notifyItemChanged(position)
            }

            /**
             * Only a toast. saveBean, the item and the row keep their state from before the tap.
             */
            override fun onSaveFailed() {
                ToastUtils.showShort("操作失败！")
            }
        }

        override fun getItemCount(): Int {
            return shareItems.size
        }
    }

    /**
     * Looks up the three views once per holder. A missing id leaves the field null, and the
     * adapter then fails on its !! access.
     */
    class ShareViewHolder(view: View) : BaseViewHolder(view) {
        var itemLayout: LinearLayout? = null
        var iconView: ImageView? = null
        var titleView: TextView? = null

        init {
            itemLayout = view.findViewById(R.id.item_share_ll)
            iconView = view.findViewById(R.id.item_icon_iv)
            titleView = view.findViewById(R.id.item_title_tv)
        }
    }


    /**
     * @param shareType 分享类型
     * @param bitmap    分享的图片
     * @param isShowSavePicture 是否显示保存相册
     * @param shareWebData  微信分享的数据实体类
     * @param isWxMini  是否小程序
     */
    fun setData(shareType: String?, bitmap: Bitmap?, isShowSavePicture: Boolean,shareWebData: WXShareWebData?,isWxMini: Boolean) {
        shareItems.clear()
        val items: MutableList<ShareItemData> = ArrayList()
        Log.d(
            "TTTTT",
            "setData() called with: shareType = $shareType, bitmap = $bitmap, isShowSavePicture = $isShowSavePicture, shareWebData = $shareWebData, isWxMini = $isWxMini"
        )
        // The share type is matched as a string. null or any unlisted value falls to the else
        // branch with WeChat friend, Moments and copy link.
        when (shareType) {
            "4" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
                items.add(ShareItemData("收藏", R.drawable.icon_web_share_save_selected, 4))
                items.add(ShareItemData("字体调整", R.mipmap.icon_web_share_text, 6))
            }
            "5" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
                items.add(ShareItemData("收藏", R.drawable.icon_web_share_save_selected, 4))
                items.add(
                    ShareItemData(
                        "语音播放",
                        R.drawable.icon_web_share_play_selected,
                        5
                    )
                )
                items.add(ShareItemData("字体调整", R.mipmap.icon_web_share_text, 6))
            }
            "6" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
                items.add(ShareItemData("字体调整", R.mipmap.icon_web_share_text, 6))
            }
            "7" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
                items.add(ShareItemData("收藏", R.drawable.icon_web_share_save_selected, 4))
                items.add(
                    ShareItemData(
                        "语音播放",
                        R.drawable.icon_web_share_play_selected,
                        5
                    )
                )
            }
            "8" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
                items.add(
                    ShareItemData(
                        "语音播放",
                        R.drawable.icon_web_share_play_selected,
                        5
                    )
                )
            }
            "10", "11" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "生成图片",
                        R.mipmap.icon_web_share_make_img,
                        9
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
            }
            "1", "2" -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                if (isValidText(shareWebData?.getLink())) {
                    items.add(
                        ShareItemData(
                            "复制链接",
                            R.mipmap.icon_web_share_copy_link,
                            3
                        )
                    )
                }
            }

            else -> {
                items.add(
                    ShareItemData(
                        "微信好友",
                        R.mipmap.icon_web_share_wachat,
                        0
                    )
                )
                items.add(
                    ShareItemData(
                        "朋友圈",
                        R.mipmap.icon_web_share_wechat_friend,
                        1
                    )
                )
                items.add(
                    ShareItemData(
                        "复制链接",
                        R.mipmap.icon_web_share_copy_link,
                        3
                    )
                )
            }
        }
        // Replaced on every call, so a null bitmap clears any earlier one.
        shareBitmap = bitmap
        this.isWxMini = isWxMini
        // For "1" an invalid link leaves wxShareData as it was: null on the first call, so types 0
        // and 1 then share shareBitmap. Every other type stores shareWebData as given, null
        // included.
        if ("1" == shareType) {
            if (isValidText(shareWebData?.getLink())) {
                wxShareData = shareWebData
            }
        } else {
            wxShareData = shareWebData
        }

        // The save-to-album item always comes last, after the items for the share type.
        if (isShowSavePicture) {
            items.add(
                ShareItemData(
                    "保存相册",
                    R.mipmap.save_to_picture,
                    7
                )
            )
        }
        // The grid reads this list in initViews, which is why the clear and refill happen here
        // before the view exists.
        shareItems.addAll(items)
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * These two handlers are kept empty on purpose; see the wiring in initViews.
     */
    private fun onMenuClicked(view: View) {}

    private fun onScrollClicked(view: View) {}

    /**
     * Receives the share type of a tapped item whose type is listed in
     * wxShareData.extendClickType.
     */
    interface OnExtendClickListener {
        fun onExtendClick(type: Int)
    }

    /**
     * Runs the action for one item. Public, so it can also be called without a tap; then the
     * dismiss at the end is the only one.
     */
    fun handleShare(shareItemData: ShareItemData) {
        // The extend listener wins over every built-in branch. Example: if extendClickType
        // contains 3, tapping copy link calls onExtendClick(3), copies nothing, and returns before
        // the final dismiss.
        if (extendClickListener != null && wxShareData != null && wxShareData!!.extendClickType != null
            && wxShareData!!.extendClickType!!.contains(shareItemData.getShareType())
        ) {
            extendClickListener!!.onExtendClick(shareItemData.getShareType())
            return
        }
        when (shareItemData.getShareType()) {
            // Reward tasks are reported first. A link share is sent when wxShareData is set,
            // otherwise the bitmap goes to the WeChat chat.
            0 -> {
                if (needReset) {
                    TaskRewardManager.getInstance().onSharePostedArticle()
                }
                if (needRefresh) {
                    TaskRewardManager.getInstance().onSharePosted()
                }
                if (wxShareData != null) { //分享链接
                    // The mini-program share returns early. The sheet was already dismissed in
                    // handleItemClick for type 0.
                    if (isWxMini) {
                        WeChatManager.getInstanceWithContext(getContext()).shareMiniProgram(
                            shareItemData.getShareType(),
                            wxShareData
                        )
                        return
                    } else {
                        shareWebData(
                            getContext(),
                            wxShareData!!,
                            0
                        )
                    }
                } else { //分享图片
                    // The result arrives through onWeChatSessionResult, which tells a WebActivity
                    // page about a success with share_type "1".
                    WeChatManager.getInstanceWithContext(getContext())
                        .shareImage(
                            shareBitmap,
                            0
                        ) { errCode: Int, originTitle: String?, message: String? ->
                            onWeChatSessionResult(
                                errCode,
                                originTitle,
                                message
                            )
                        }
                }
            }

            1 -> {
                if (needReset) {
                    TaskRewardManager.getInstance().onSharePostedArticle()
                }
                if (needRefresh) {
                    TaskRewardManager.getInstance().onSharePosted()
                }
                // Moments uses the same rules as type 0 except that there is no mini-program case,
                // and image results go to onWeChatTimelineResult.
                if (wxShareData != null) { //分享链接
                    shareWebData(getContext(), wxShareData!!, 1)
                } else { //根据传入的bitmap调用微信的api
                    WeChatManager.getInstanceWithContext(getContext())
                        .shareImage(
                            shareBitmap,
                            1
                        ) { errCode: Int, originTitle: String?, message: String? ->
                            onWeChatTimelineResult(
                                errCode,
                                originTitle,
                                message
                            )
                        }
                }
            }

            2 -> {
                // The bitmap is written to the pictures folder and its path passed on by ARouter.
                // When the save returns null, the extra is null.
                if (UserUtils.isLogin()) {
                    val file = BitmapUtils.saveToPictures(
                        getContext(),
                        shareBitmap
                    )
                    ARouter.getInstance().build("/zt_chart/NewCircleShareAttentionAct")
                        .withString("share_bitmap", file?.getAbsolutePath()).navigation()
                } else {
                    UserUtils.showRegisterDialog(getContext())
                }
            }

            // Copies wxShareData.link and shows the toast only when wxShareData is set; otherwise
            // the tap does nothing but close the sheet.
            3 -> {
                if (wxShareData != null) {
                    ClipboardUtils.copyText(wxShareData?.link)
                    ToastUtils.showShort("复制成功")
                }
            }

            // The album save runs in the permission callback. With no host activity nothing is
            // requested or saved.
            7 -> {
                if (activity != null) {
                    PermissionHelper.requestPermissions(
                        activity,
                        "存储使用权限用于访问您设备上的照片及文件",
                        "实现您将图片、视频等在App中保存/删除/写入/修改/读取/下载等",
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                    ) { this.saveBitmapToAlbum() }
                }
            }

            // Needs a non-null bitmap and comment permission. The bitmap is saved as a temporary
            // JPEG and its value posted to the app-scoped exportFile before navigating with
            // invitation_type 1.
            8 -> {
                val stateViewModel =
                    ViewModels.getApplicationViewModel(
                        StateViewModel::class.java
                    )
                if (shareBitmap != null && CommunityUserHelper.getInstance()
                        .checkCommentPermission(activity as AppCompatActivity?, true)
                ) {
                    val value = BitmapUtils.saveTempJpeg(shareBitmap)
                    // postValue delivers on the main thread later, so observers may see the value
                    // after navigation has started.
                    stateViewModel.exportFile.postValue(value)
                    ARouter.getInstance()
                        .build("/module_community/InvitationEditorActivity")
                        .withInt(
                            "invitation_type",
                            1
                        ) //图片发帖
                        .navigation()
                }
            }
        }
        // For taps these types were already dismissed in handleItemClick, so this is a repeat
        // call. 9, 4 and 5 are left open here.
        if (shareItemData.getShareType() != 9 && shareItemData.getShareType() != 4
            && shareItemData.getShareType() != 5
        ) { //生成图片不在此关闭
            dismiss()
        }
    }

    /**
     * Only errCode 100 is handled: a toast, plus ShareSuccess with {"share_type":"2"} when the
     * host is a WebActivity. Other codes are ignored.
     */
    private fun onWeChatTimelineResult(errCode: Int, originTitle: String?, msg: String?) {
        when (errCode) {
            100 -> {
                ToastUtils.showShort("分享成功")
                val activity: Activity? = ActivityUtils.getActivityByContext(context)
                val map: MutableMap<String, String> =
                    HashMap()
                map["share_type"] = "2"
                if (activity is WebActivity) {
                    (activity).webView.callHandler(
                        "ShareSuccess",
                        GsonUtils.toJson(map),
                        null
                    )
                }
            }
        }
    }

    /**
     * Same as the timeline handler, but it marks a WeChat chat share with share_type "1".
     */
    private fun onWeChatSessionResult(errCode: Int, originTitle: String?, msg: String?) {
        when (errCode) {
            100 -> {
                ToastUtils.showShort("分享成功")
                val activity: Activity? = ActivityUtils.getActivityByContext(context)
                val map: MutableMap<String, String> =
                    HashMap()
                map["share_type"] = "1"
                if (activity is WebActivity) {
                    (activity).webView.callHandler(
                        "ShareSuccess",
                        GsonUtils.toJson(map),
                        null
                    )
                }
            }
        }
    }

    /**
     * pngMetaInfo picks the writer. Success means a file was returned and exists on disk.
     */
    private fun saveBitmapToAlbum() {
        val info = pngMetaInfo
        var file: File? = null
        if (info != null){
            file = PNGMetadataUtils.saveToAlbum( shareBitmap, info.first,info.second)
        }else{
            file = ImageUtils.save2Album(shareBitmap, Bitmap.CompressFormat.JPEG)
        }

        if (file != null && file.exists()) {
            ToastUtils.showShort("保存相册成功")
        } else {
            ToastUtils.showShort("保存相册失败")
        }
    }

    companion object {

        /**
         * 单纯的微信分享调用入口
         * @param context 应保证是web进入分享否则影响执行相应前端处理
         * @param data 分享数据
         * @param type 0 微信好友，1 朋友圈
         */
        @JvmStatic
        fun shareWebData(context: Context?, data: WXShareWebData, type: Int) {
            DialogUtils.showLoading(context)
            WeChatManager.getInstanceWithContext(context).shareWebpageFromUrl(
                type, data.getIcon(), data.getLink(), data.getTitle(),
                data.getDesc()
            ) { errCode: Int, originTitle: String?, message: String ->
                onShareResult(
                    data,
                    context,
                    type,
                    errCode,
                    originTitle,
                    message
                )
            }
        }

        /**
         * Maps the WeChat result code to a toast. 100 is success, 6001 user cancel, and anything
         * else shows the returned message.
         */
        private fun onShareResult(
            data: WXShareWebData,
            context: Context?,
            type: Int,
            errCode: Int,
            originTitle: String?,
            message: String
        ) {
            when (errCode) {
                100 -> {
                    ToastUtils.showShort("分享成功")
                    // The web page is told about a success only when the link is non-empty. type 0
                    // maps to share_type "1", type 1 to "2", and any other type sends an empty
                    // map.
                    if (!TextUtils.isEmpty(data.getLink())) {
                        // Task-share info is read only for links that contain "/news/detail" and
                        // do not start with the fixed live-share prefix.
                        if (!(data.getLink()?:"").startsWith("http://app.example/#/live/share/zt/")
                            && (data.getLink()?:"").contains("/news/detail")
                        ) {
                            //读取任务分享信息
                            PermissionCache.getInstance().userCheckTask.taskShareInfo
                        }

                        val webActivity = ActivityUtils.getActivityByContext(context)
                        val map: MutableMap<String?, String?> = HashMap()
                        when (type) {
                            0 -> {
                                map["share_type"] = "1"
                            }

                            1 -> {
                                map["share_type"] = "2"
                            }
                        }
                        if (webActivity is WebActivity) {
                            (webActivity).webView.callHandler(
                                "ShareSuccess",
                                GsonUtils.toJson(map),
                                null
                            )
                        }
                    }
                }

                6001 -> {
                    ToastUtils.showShort("分享失败:用户取消")
                }

                else -> {
                    ToastUtils.showShort("分享失败:$message", 1)
                }
            }
            // Placed after the when so the loading indicator is hidden for every result code.
            DialogUtils.hideLoading()
        }
    }
}
