package com.dormelio.module_home_ai.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ext.openRouteWithBundle
import app.share.popup.ShareWindow
import binding.BR
import com.dormelio.common_ai.bean.ChatReportBean
import com.dormelio.common_ai.utils.ChatReportUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import com.dormelio.common_ai.utils.markwon.MarkWonUtils
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ItemAnswerActionBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerTableBinding
import com.dormelio.modele_home_ai.databinding.ItemAnswerTagBinding
import com.dormelio.modele_home_ai.databinding.ItemChatEndBinding
import com.dormelio.modele_home_ai.databinding.ItemChatStartBinding
import com.dormelio.modele_home_ai.databinding.ItemRelatedQuestionsBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkAnswerBinding
import com.dormelio.modele_home_ai.databinding.ItemThinkNodeBinding
import com.dormelio.module_home_ai.ui.dialog.ChatReportDialog
import com.dormelio.module_home_ai.viewModel.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The rows of the chat list, one per MarkEvent of the view model (see ChatViewModel.events). The
 * adapter follows the events list while the activity lives; rows whose content grows in place
 * are rebound through ChatViewModel.refreshListFor.
 */
class ChatAdapter(
    recyclerView: RecyclerView?,
    activity: AppCompatActivity?,
    viewModel: ChatViewModel?
) : ChatBaseAdapter<MarkEvent>(ItemTypeSelector, DIFF) {

    private var recyclerRef: RecyclerView? = recyclerView
    private var activityRef: AppCompatActivity? = activity
    private var viewModelRef: ChatViewModel? = viewModel

    val recyclerView: RecyclerView? get() = recyclerRef
    val activity: AppCompatActivity? get() = activityRef
    val viewModel: ChatViewModel? get() = viewModelRef

    /** True while every question is picked for a share ("全选"). */
    var isPendingUpdate: Boolean = false

    init {
        addBindingParam(MarkEvent.ChatStart, R.layout.item_chat_start)
        addBindingParam(MarkEvent.ChatEnd, R.layout.item_chat_end)
        addBindingParam(MarkEvent.ThinkNode, R.layout.item_think_node)
        addBindingParam(MarkEvent.ThinkAnswer, R.layout.item_think_answer)
        addBindingParam(MarkEvent.Answer, R.layout.item_answer)
        addBindingParam(MarkEvent.Table, R.layout.item_answer_table)
        addBindingParam(MarkEvent.IdeaTopic, R.layout.item_chat_idea_topic)
        addBindingParam(MarkEvent.IdeaDire, R.layout.item_chat_idea_dire)
        addBindingParam(MarkEvent.Action, R.layout.item_answer_action)
        addBindingParam(MarkEvent.Tag, R.layout.item_answer_tag)
        if (activity != null) {
            viewModel?.events?.observe(activity) { submitList(it?.toList()) }
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView?) {
        recyclerRef = recyclerView
    }

    fun setActivity(activity: AppCompatActivity?) {
        activityRef = activity
    }

    fun setViewModel(viewModel: ChatViewModel?) {
        viewModelRef = viewModel
    }

    override fun bindItem(binding: ViewDataBinding, item: MarkEvent, position: Int, holder: ChatViewHolder) {
        val selecting = viewModel?.collapsed?.value == true
        when (binding) {
            is ItemChatStartBinding -> {
                binding.checkView.visibility = if (selecting) View.VISIBLE else View.GONE
                binding.checkView.setOnCheckedChangeListener { _, checked -> item.isCheck.set(checked) }
                binding.copyButton.setOnClickListener { AnswerMenuAction(item).invoke("复制") }
                binding.menuButton.setOnClickListener { AnswerMenuAction(item).invoke("添加研究主题") }
                binding.headerLayout.visibility =
                    if (item.answer?.chatTime.isNullOrEmpty() || item.answer?.isIdeaSubFirst == true) View.GONE else View.VISIBLE
            }

            is ItemChatEndBinding -> bindChatEnd(binding, item, position, selecting)

            is ItemThinkNodeBinding -> {
                binding.icon.visibility = if (item.isFirstNode || item.isLastNode) View.VISIBLE else View.INVISIBLE
                binding.root.setOnClickListener { toggleThink(item) }
            }

            is ItemThinkAnswerBinding -> {
                binding.root.setOnClickListener { toggleThink(item) }
            }

            is ItemAnswerActionBinding -> binding.setVariable(BR.markEvent, item)

            is ItemAnswerTagBinding -> binding.setVariable(BR.bean, item)

            is ItemAnswerTableBinding -> {
                binding.setVariable(BR.bean, item)
                binding.copyLayout.setOnClickListener { MarkWonUtils.getInstance().getCopyTable(item.content) }
                binding.fullscreenLayout.setOnClickListener {
                    openRouteWithBundle("/module_ai_home/ChatTableActivity", Bundle().apply {
                        putString("/module_ai_home/ChatTableActivity_content", item.content)
                        putString("/module_ai_home/ChatTableActivity_Answer_Id", item.answer?.answerId)
                    })
                }
            }
        }
    }

    private fun bindChatEnd(binding: ItemChatEndBinding, item: MarkEvent, position: Int, selecting: Boolean) {
        val answer = item.answer
        val running = viewModel?.answering?.value == true && answer?.isLast == true
        binding.toolbarLayout.visibility = if (running) View.GONE else View.VISIBLE
        binding.checkView.visibility = if (selecting) View.VISIBLE else View.GONE
        binding.likeButton.isSelected = answer?.likeType == 1
        binding.dislikeButton.isSelected = answer?.likeType == 2
        binding.likeButton.alpha = if (answer?.likeType == 1) 1f else 0.5f
        binding.dislikeButton.alpha = if (answer?.likeType == 2) 1f else 0.5f
        binding.likeButton.setOnClickListener {
            if (answer?.likeType == 1) viewModel?.cancelAnswerLike(item) else viewModel?.setAnswerLike(item, 1)
        }
        binding.dislikeButton.setOnClickListener {
            if (answer?.likeType == 2) viewModel?.cancelAnswerLike(item) else viewModel?.setAnswerLike(item, 2)
        }
        binding.copyButton.setOnClickListener { view ->
            view.isEnabled = false
            activity?.lifecycleScope?.launch(Dispatchers.Default) { copyAnswerText(this@ChatAdapter, item, view) }
        }
        binding.playButton.alpha = if (answer?.isPlaying == true) 1f else 0.5f
        binding.playButton.setOnClickListener {
            activity?.lifecycleScope?.launch { toggleAnswerPlayback(answer?.isPlaying == true, item, position) }
        }
        binding.shareButton.setOnClickListener {
            // Share starts by picking: this answer's question is picked first.
            viewModel?.events?.value?.firstOrNull { it.itemType == MarkEvent.ChatStart && it.answer === answer }?.isCheck?.set(true)
            viewModel?.collapsed?.value = true
            notifyDataSetChanged()
            ShareWindow.show(recyclerView ?: binding.root, CheckAllListener(this), ShareClickListener(this, item), ClearSelectionAction(this))
        }
        binding.reportText.setOnClickListener { ChatReportDialog(item).showDialog(activity) }
        binding.relatedLayout.removeAllViews()
        answer?.relatedQuestions?.takeIf { answer.isLast }?.forEach { question ->
            val row = DataBindingUtil.inflate<ItemRelatedQuestionsBinding>(
                LayoutInflater.from(binding.root.context), R.layout.item_related_questions, binding.relatedLayout, false
            )
            row.setVariable(BR.item, question)
            row.executePendingBindings()
            row.root.setOnClickListener {
                if (viewModel?.answering?.value != true) viewModel?.askQuery(question)
            }
            binding.relatedLayout.addView(row.root)
        }
    }

    /** A tap on the thinking opens or closes it. */
    private fun toggleThink(item: MarkEvent) {
        val answer = item.answer ?: return
        viewModel?.updateThinkState(answer.isFinishThink, answer, !answer.isClosingThink)
    }

    override fun recycleItem(holder: ChatViewHolder) {
        holder.getAnimator()?.cancel()
        holder.setAnimator(null)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAll() {
        notifyDataSetChanged()
    }

    companion object {
        /** Opens a research report of an answer: its PDF, once the server grants reading it. */
        @JvmStatic
        fun openReportFor(adapter: ChatAdapter, bean: ChatReportBean) {
            ChatReportUtils.openPDF(null, bean.guid, bean.guid, bean.report_title, 2, 0)
        }

        /** Rows are the view model's own objects: one object is one row, changed in place. */
        val DIFF = object : DiffUtil.ItemCallback<MarkEvent>() {
            override fun areItemsTheSame(oldItem: MarkEvent, newItem: MarkEvent): Boolean = oldItem === newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MarkEvent, newItem: MarkEvent): Boolean = oldItem == newItem
        }
    }
}

/** Reads an answer aloud, stopping what is playing. */
internal suspend fun playAnswerAudio(text: String, adapter: ChatAdapter) {
    adapter.restartTts(text)
}

/** Stops reading aloud. */
internal suspend fun playAudio() {
    stopTts()
}
