/*
 * Runs the bottom toolbar of a text editor. It binds a rich text field and a plain EditText,
 * switches between the soft keyboard and an emoji panel, and passes the composed text to
 * TargetEditorDialog. State is shared through EditorViewModel, which
 * ViewModels.getActivityViewModel fetches for the host activity, and through mState, whose
 * replyParams and topicParams maps drive the target and topic labels and their delete icons. The
 * delayed block in initView reads richEditText when it runs, so its text watcher is attached only
 * if bindEditors has set the field by then. The keyboard height recorded by the soft-input
 * listener is reused as the emoji panel height.
 */
package com.dormelio.module_community.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RomUtils
import com.dormelio.common.bottom_chart.chartUI.EmojiFragment
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.lib_common.utils.CommunityUserHelper
import com.dormelio.lib_common.view.dialog.TipDetailsDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.LayoutEditorBottomBinding
import com.dormelio.module_community.dialog.TargetEditorDialog
import com.dormelio.module_community.utils.removeEditViews
import com.dormelio.module_community.viewmodel.EditorViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseView
import com.dormelio.zt_new_common.view.dialog.AiTipDialog
import com.yuruiyin.richeditor.RichEditText

import app.ext.EditTextUtils
import app.ext.getViewString
import app.ext.setBooleanValue
import app.helper.ViewModels
import format.NumberFormatUtils
import dialog.DialogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class InvitationEditorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) :
    BaseView<LayoutEditorBottomBinding, EditorViewModel>(context,attrs,defStyleAttr) {

    var richEditText : RichEditText? = null
    var editText : EditText? = null
    /**
     * Last positive soft-keyboard height in pixels, taken from the soft-input listener. It stays 0
     * until the keyboard has shown once, so opening the emoji panel before that gives it zero
     * height.
     */
    var keyboardHigh = 0
    var bottomEmojiDel : ImageView? = null
    /**
     * Bottom padding of bottomLayout in pixels: 50dp at first, then 0 while keyboardVisible is
     * true and 10dp otherwise, set by the observer in initData.
     */
    var bottomPadding = ConvertUtils.dp2px(50f)
    override fun getLayoutId(): Int = R.layout.layout_editor_bottom

    // 绑定输入框，并设置投票、图片删除时的确认
    fun bindEditors(showType: Int?, richText: RichEditText?, inputEditText: EditText?) {
        richEditText = richText
        editText = inputEditText
        // Seeds initialPanel with showType; a null showType is stored as is.
        mViewModel?.initialPanel?.value = showType
        // Focus and keyboard wait 200 ms. On Xiaomi ROMs only EditTextUtils.enableEdit is called,
        // rather than requesting focus and showing the keyboard here.
        richText?.postDelayed({
            if (RomUtils.isXiaomi()){
                EditTextUtils.enableEdit(richText)
            } else{
                richText.requestFocus()
                richText.isCursorVisible = true
                KeyboardUtils.showSoftInput()
            }
        }, 200)
        // 图片删除回调
        richText?.richUtils?.V { span ->
            if (span.blockImageSpanVm.spanObject.type == "vote"){
                // The keyboard is hidden before the confirm dialog and shown again only in the
                // confirm branch, so cancelling leaves it hidden.
                KeyboardUtils.hideSoftInput(richText)
                DialogUtils.showConfirmDialog(richText.context,"确认要删除投票吗?","确认","取消", View.OnClickListener {
                    richText.richUtils.Q()
                    // Only the vote branch also clears the app-level StateViewModel exportName to
                    // null; the image branch does not.
                    ViewModels.getApplicationViewModel(StateViewModel::class.java).exportName.value = null
                    (richText.parent as ViewGroup).removeEditViews()
                    KeyboardUtils.showSoftInput()
                })
            }else if (span.blockImageSpanVm.spanObject.type == "image"){
                KeyboardUtils.hideSoftInput(richText)
                DialogUtils.showConfirmDialog(richText.context,"确认要删除照片吗?","确认","取消", View.OnClickListener {
                    richText.richUtils.Q()
                    (richText.parent as ViewGroup).removeEditViews()
                    KeyboardUtils.showSoftInput()
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding?.setViewModel(mViewModel)
        mBinding?.setState(mState)
        // The emoji fragment and the text watcher are set up 200 ms later. The fragment goes into
        // the editor_emoji container through the activity's fragment manager, and this is skipped
        // when mActivity is null.
        postDelayed({
            var emojiFragment = EmojiFragment.newInstance(1)
            val fragment = mActivity?.supportFragmentManager?.beginTransaction()
            fragment?.replace(R.id.editor_emoji, emojiFragment ?: EmojiFragment.newInstance(1))
            fragment?.commit()
            // The delete icon belongs to the emoji fragment and is handed back through this
            // listener; it is kept so the text watcher can swap its image.
            emojiFragment?.setDelViewListener{
                bottomEmojiDel = it
                bottomEmojiDel?.setOnClickListener {
                    // 模拟软键盘的删除键
                    val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0,
                        0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE)
                    // Sending the key event to richEditText makes it delete one character before
                    // the cursor, the same as a hardware backspace.
                    richEditText?.dispatchKeyEvent(event)
                }
            }
            emojiFragment?.setEmojiClickListener{emName, emPath ->
                val editable = richEditText?.text
                // The emoji name is inserted at selectionStart, so a selected range is not
                // replaced and the emoji lands before it.
                editable?.insert(richEditText?.selectionStart ?: 0, emName)
            }
            richEditText?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // The delete icon shows its selected image whenever the rich text is
                    // non-empty.
                    if ((s?.length ?: 0) > 0){
                        bottomEmojiDel?.setImageResource(R.mipmap.icon_bottom_del_select)
                    }else{
                        bottomEmojiDel?.setImageResource(R.mipmap.icon_bottom_del)
                    }
                    // If the typed text no longer contains the shown target label, replyParams is
                    // reset to a map with only the placeholder name, which drops sec_id. Example:
                    // tvTarget shows "ABC" and the text becomes "hi", so containsTarget is false
                    // and the reset runs. A null result also counts as not contained.
                    val containsTarget = richEditText?.text?.toString()?.contains(mBinding?.tvTarget?.text?.toString() ?: "")
                    if (containsTarget != true){
                        mState.replyParams.value = hashMapOf(
                            Pair(
                                "sec_name",
                                getViewString(R.string.editor_target)
                            )
                        )
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        },200)
        // Applies the initial 50dp padding before any keyboard event arrives.
        mBinding?.bottomLayout?.setPadding(0,0,0,bottomPadding)
        mActivity?.let { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity) {
                // A positive height means the keyboard is showing. The emoji panel is then hidden,
                // panelType goes back to 0 and the height is recorded.
                if (it > 0) {
                    if ((mBinding?.emojiLayout?.isVisible == true)) {
                        mBinding?.emojiLayout?.visibility = View.GONE
                        mViewModel?.panelType?.value = 0
                    }
                    mViewModel?.keyboardVisible?.postValue(true)
                    mViewModel?.panelFlag?.postValue(false)
                    keyboardHigh = it
                }
                // Only while the panel is hidden and the rich field has focus does a closing
                // keyboard (height 0) report keyboardVisible false. With the panel open or the
                // plain EditText focused, a close is not reported and the padding stays 0.
                if (mBinding?.emojiLayout?.visibility == View.GONE && richEditText?.isFocused == true) {
                    mViewModel?.keyboardVisible?.postValue(if (it <= 0 ) false else true)
                }
            }
        }


        // Switching from a panel back to the keyboard marks the keyboard visible, clears panelFlag
        // and refocuses the rich field.
        mBinding?.chatInputPanel?.ketBordClickListener = {
            mViewModel?.keyboardVisible?.postValue(true)
            mViewModel?.panelFlag?.postValue(false)
            restoreInputFocus()
        }
        // The work is launched in the activity's lifecycleScope on Main, so setText runs on the UI
        // thread. Only the field that currently has focus is read or replaced.
        mBinding?.chatInputPanel?.realListener = {index, data ->
          mActivity?.lifecycleScope?.launch(Dispatchers.Main) {
              // 为 0 时缓存当前输入内容，否则在缓存内容后追加返回的文字
              if (index == 0){
                  if (richEditText?.isFocused == true){
                      mViewModel?.draftText = richEditText?.text?.toString() ?: ""
                  }
                  if (editText?.isFocused == true){
                      mViewModel?.draftText = editText?.text?.toString() ?: ""
                  }
              }else{
                  if (richEditText?.isFocused == true){
                      richEditText?.setText(mViewModel?.cachedText + data)
                  }
                  if (editText?.isFocused == true) {
                      editText?.setText(mViewModel?.cachedText + data)
                  }
              }
          }
        }

        mBinding?.ivClose?.setOnClickListener {
            // Closing clears combinationRecords by posting null.
            mState.combinationRecords.postValue(null)
        }
        mBinding?.tvSend?.setOnClickListener {
            // Empty rich text blocks sending even when the plain EditText has content.
            if (richEditText?.text?.length ?: 0 <= 0) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            mActivity?.let{
                KeyboardUtils.hideSoftInput(it)
                // The target counts as real only when its label differs from the placeholder
                // string. Then sec_id is used, and a missing id becomes "".
                val isPlaceholder = (mBinding?.tvTarget?.text.toString() == getViewString(R.string.editor_target))
                val id = if (!isPlaceholder){
                    mState.replyParams.value?.get("sec_id") ?: ""
                }else{
                    ""
                }
                // This local shadows the editText field, so the field is reached through
                // this.editText. Example: rich "hello" and plain "world" give "hello;world"; an
                // empty plain field gives "hello".
                val editText = editText?.text?.length ?: 0
                val content = if (editText > 0){ richEditText?.text?.toString() + ";"+this.editText?.text?.toString()}
                else{ richEditText?.text?.toString() } ?: ""

                // The dialog opens only when NumberFormatUtils.isValid returns false. Otherwise
                // nothing else happens, and the keyboard is already hidden.
                if (!NumberFormatUtils.isValid(content)){
                    val fragment = TargetEditorDialog(content, id)
                    // Focus returns to the input once the dialog fragment is destroyed.
                    fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            restoreInputFocus()
                        }
                    })
                    fragment.show(it.supportFragmentManager,TargetEditorDialog::class.simpleName)
                }
            }
        }

        mBinding?.ivTargetDel?.setOnClickListener {
            DialogUtils.showConfirmDialog(it.context,"确认要删除点亮的股票吗?","确认","取消",View.OnClickListener {
                // Confirming resets replyParams to the placeholder-only map, which drops sec_id;
                // the replyParams observer then hides the delete icon.
                mState.replyParams.value = hashMapOf(
                    Pair(
                        "sec_name",
                        getViewString(R.string.editor_target)
                    )
                )
            })
        }

        mBinding?.addTopicView?.setOnClickListener {
            // Opens the topic list route with is_add set to true.
            ARouter.getInstance().build("/module_community/MoreTopicListAct").withBoolean("is_add",true).navigation()
        }
        mBinding?.ivTopicDel?.setOnClickListener {
            DialogUtils.showConfirmDialog(it.context,"确认要删除关联的有料圈吗?","确认","取消",View.OnClickListener {
                // The reset map has no topic_id, so the topicParams observer calls
                // setTopicId(null). panelMode then becomes 1.
                mState.topicParams.value = hashMapOf(
                    Pair(
                        "topic_title",
                        getViewString(R.string.editor_topic)
                    )
                )
                mViewModel?.panelMode?.postValue(1)
            })
        }
        mBinding?.ivVoice?.setOnClickListener {
            // The panel state is posted first, and the keyboard is hidden 200 ms later.
            mViewModel?.keyboardVisible?.postValue(false)
            mViewModel?.panelFlag?.postValue(true)
            mBinding?.ivVoice?.postDelayed({KeyboardUtils.hideSoftInput(mActivity)},200)
        }
        mBinding?.ivSwitch?.setOnClickListener {
            // In panelMode 2 the switch only shows the private-circle tip. Otherwise a non-null
            // activityParams forces toggleFlag to false, and it is toggled only when matchUser is
            // "1"; for other users the click does nothing.
            if (mViewModel?.panelMode?.value == 2){
                KeyboardUtils.hideSoftInput(mActivity)
                TipDetailsDialog("提示","该有料圈为非公开圈子，发布的帖子只会在该有料圈中展示，分享后的链接只有圈中人可以打开。")
                    .showDialog(mActivity)
            }else{
                if (mState.activityParams.value != null){
                    mViewModel?.toggleFlag?.value = false
                    return@setOnClickListener
                }
                if (CommunityUserHelper.getInstance().matchUser == "1") {
                    mViewModel?.toggleFlag?.value = !(mViewModel?.toggleFlag?.value ?: false)
                }
            }
        }
        val aiClickListener = View.OnClickListener {
            // The dialog starts from the current editing value (false when null), and each choice
            // is written to the dialog's own stateViewModel.
            val fragment = AiTipDialog(mState.editing.value ?: false)
            fragment.setChoiceListener {
                fragment.stateViewModel?.editing?.value = it
            }
            fragment.dialog?.setOnDismissListener {
                restoreInputFocus()
            }
            fragment.showDialog(mActivity)
        }
        mBinding?.ivAi?.setOnClickListener(aiClickListener)

    }

    /**
     * Focuses the rich field, moves the cursor to the end of its text and shows the keyboard.
     */
    private fun refocusInput() {
        richEditText?.requestFocus()
        richEditText?.setSelection(richEditText?.editableText?.length ?: 0)
        KeyboardUtils.showSoftInput()
    }

    override fun initData() {
        // Padding follows keyboardVisible: true gives 0, false gives 10dp.
        mViewModel?.keyboardVisible?.observe(this) { flag ->
            bottomPadding = if (flag) 0 else ConvertUtils.dp2px(10f)
            mBinding?.bottomLayout?.setPadding(0, 0, 0, bottomPadding)
        }
        mBinding?.ivCollapse?.setOnClickListener {
            // Collapse closes the emoji panel if it is visible; otherwise it only hides the
            // keyboard.
            if (mBinding?.emojiLayout?.isVisible == true){
                mBinding?.emojiLayout?.visibility = View.GONE
                mViewModel?.keyboardVisible?.postValue(false)
                mViewModel?.panelType?.value = 0
            }else{
                KeyboardUtils.hideSoftInput(it)
            }
        }
        mState.replyParams.observe(this) {
            if (it != null) {
                // A null map is ignored. hasTarget is true whenever sec_name differs from the
                // placeholder, and the delete icon shows only in that case.
                mViewModel?.hasTarget?.postValue(it["sec_name"] != getViewString(R.string.editor_target))
                if (it[("sec_name")] == getViewString(R.string.editor_target)){
                    mBinding?.ivTargetDel?.visibility = View.GONE
                }else{
                    mBinding?.ivTargetDel?.visibility = View.VISIBLE
                }
                mBinding?.tvTarget?.text = it[("sec_name")]
            }
        }
        // When true, the keyboard is hidden, and after 200 ms the panel takes keyboardHigh as its
        // height and is shown. keyboardVisible is set true so the bottom padding stays 0 while the
        // panel fills the keyboard's space. When false, the panel height drops to 0, the keyboard
        // is shown and the panel is hidden.
        mViewModel?.panelOpen?.observe(this) {
                if (it) {
                    KeyboardUtils.hideSoftInput(this)
                    this.postDelayed({
                        mViewModel?.keyboardVisible?.value = true
                        mBinding?.emojiLayout?.layoutParams?.height = keyboardHigh
                        mBinding?.emojiLayout?.visibility = View.VISIBLE
                    }, 200)
                } else {
                    mBinding?.emojiLayout?.layoutParams?.height = 0
                    KeyboardUtils.showSoftInput()
                    mBinding?.emojiLayout?.visibility = View.GONE
                }
        }
        mState.topicParams.observe(this) {
            if (it != null) {
                // Mirrors the target logic for topics. topic_id goes through toIntOrNull, so "12"
                // gives 12 and a missing or non-numeric id gives null.
                mViewModel?.hasTopic?.postValue(it["topic_title"] != getViewString(R.string.editor_topic))
                if (it["topic_title"] == getViewString(R.string.editor_topic)){
                    mBinding?.ivTopicDel?.visibility = View.GONE
                }else{
                    mBinding?.ivTopicDel?.visibility = View.VISIBLE
                }
                mBinding?.tvTopic?.text = it["topic_title"]
                mViewModel?.setTopicId(it["topic_id"]?.toIntOrNull())
            }
        }
    }

    override fun provideViewModel(): EditorViewModel {
        return ViewModels.getActivityViewModel(mActivity, EditorViewModel::class.java)
    }

    /**
     * Refocuses only when the emoji panel is hidden and the rich field is focusable in touch mode,
     * and does it 200 ms later through refocusInput.
     */
    fun restoreInputFocus() {
        if ((mBinding?.emojiLayout?.visibility == View.GONE)&& richEditText?.isFocusableInTouchMode == true){
            richEditText?.postDelayed({
                refocusInput()
            },200)
        }
    }
}
