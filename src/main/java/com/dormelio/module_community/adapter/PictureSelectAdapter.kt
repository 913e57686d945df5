package com.dormelio.module_community.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dormelio.common.adapter.BaseItemDraggableAdapter
import com.dormelio.common.adapter.BaseViewHolder
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.PictureSelectBean

/**
 * The editor's picture grid: the pictures (or the video) of the post, which can be dragged into
 * order or removed, and the add cell (itemType 1) that asks onAddClickListener for more.
 */
class PictureSelectAdapter(data: MutableList<PictureSelectBean>) :
    BaseItemDraggableAdapter<PictureSelectBean, BaseViewHolder>(R.layout.item_picture_select, data) {

    var onAddClickListener: (() -> Unit)? = null

    /** The cells, the add cell included. */
    fun getSelectList(): List<PictureSelectBean> = mData

    override fun getItemId(position: Int): Long = mData.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

    override fun convert(helper: BaseViewHolder, item: PictureSelectBean) {
        val image = helper.getView<ImageView>(R.id.picture_img)
        val delete = helper.getView<ImageView>(R.id.picture_del)
        if (item.itemType == 1) {
            image.setImageResource(R.drawable.community_picture_add)
            delete.visibility = View.GONE
            image.setOnClickListener { onAddClickListener?.invoke() }
        } else {
            Glide.with(image).load(item.videoFirstBitmap ?: item.filePath ?: item.media?.realPath).into(image)
            delete.visibility = View.VISIBLE
            image.setOnClickListener(null)
            delete.setOnClickListener {
                val index = mData.indexOf(item)
                if (index >= 0) {
                    mData.removeAt(index)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
