/*
 * Shows a bottom popup with a grid of share targets, cancel and close controls, and a selectable
 * toggle. It is a singleton whose binding and popup fields hold the most recently shown popup.
 * This lets the click handlers dismiss it and setSelectedState update its toggle from outside.
 * Each show call inflates a fresh layout and replaces both fields. The dismiss listener clears
 * them only if no newer show has taken over.
 */
package app.share.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.common.R
import com.dormelio.common.bean.ShareItemData
import com.dormelio.common.databinding.AiPopWindowShareBinding
import com.dormelio.common.ui.view.CommonPopupWindow
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter

object ShareWindow {

    /**
     * These are null until show runs and again after the shown popup is dismissed.
     */
    private var binding: AiPopWindowShareBinding? = null
    private var popup: CommonPopupWindow? = null

    /**
     * The item is reported to the caller before the popup is dismissed.
     */
    private fun onShareItemClick(
        onShareItem: ((item: ShareItemData) -> Unit)?,
        item: ShareItemData,
        position: Int
    ) {
        onShareItem?.invoke(item)
        popup?.dismiss()
    }

    private fun onCancelClick(view: View) {
        popup?.dismiss()
    }

    private fun onCloseClick(view: View) {
        popup?.dismiss()
    }

    /**
     * The view's selected state is the toggle's only storage. For example, an unselected view
     * becomes selected and onToggle receives true.
     */
    private fun onToggleClick(
        onToggle: ((isChecked: Boolean) -> Unit)?,
        view: View
    ) {
        view.isSelected = !view.isSelected
        onToggle?.invoke(view.isSelected)
    }

    private fun onDismiss(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    fun show(
        parentView: View,
        onToggle: ((isChecked: Boolean) -> Unit)?,
        onShareItem: ((item: ShareItemData) -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parentView.context),
            R.layout.ai_pop_window_share,
            null,
            false
        )
        // This snapshot lets the dismiss listener tell whether a later show call has since
        // replaced binding.
        val shownBinding = binding

        // The third constructor value of each item is passed through untouched to onShareItem.
        val shareItems = ArrayList<ShareItemData>()
        shareItems.add(ShareItemData("微信好友", R.mipmap.icon_web_share_wachat, 0))
        shareItems.add(ShareItemData("朋友圈", R.mipmap.icon_web_share_wechat_friend, 1))
        shareItems.add(ShareItemData("复制链接", R.mipmap.icon_web_share_copy_link, 3))
        shareItems.add(ShareItemData("生成图片", R.mipmap.save_to_picture, 7))

        // The span count is capped at 4, so these four items fill a single row.
        binding?.shareItemRecycler?.layoutManager =
            GridLayoutManager(parentView.context, shareItems.size.coerceAtMost(4))
        binding?.shareItemRecycler?.adapter =
            SimpleAdapter<ShareItemData>(R.layout.web_share_adpter_item_view).apply {
                submitList(shareItems)
                setOnItemClickListener { item, position ->
                    onShareItemClick(onShareItem, item, position)
                }
            }

        binding?.shareCancelText?.setOnClickListener {
            onCancelClick(it)
        }

        binding?.titleClose?.setOnClickListener {
            onCloseClick(it)
        }

        binding?.selectAllText?.setOnClickListener {
            onToggleClick(onToggle, it)
        }

        // The popup fills the screen width and one third of the screen height, anchored at the
        // bottom of parentView's window.
        popup = CommonPopupWindow.Builder(parentView.context)
            .setSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 3)
            .setContentView(binding?.root)
            .setFocusable(false)
            .setOutsideTouchable(false)
            .setOnDismissListener {
                // The caller's onDismiss runs on every dismissal, even when the field reset below
                // is skipped.
                onDismiss(onDismiss)
                if (binding === shownBinding) {
                    binding = null
                    popup = null
                }
            }
            .build()
            .showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * This has no effect when no popup is showing, because binding is then null.
     */
    fun setSelectedState(isSelected: Boolean) {
        binding?.selectAllText?.isSelected = isSelected
    }

}
