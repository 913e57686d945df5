/*
 * Shows an AI chat panel over the current page. onViewCreated gets a fragment-scoped
 * ChatViewModel, binds a ChatAdapter to it both ways and wires the close button, then asks once.
 * The text asked is read from the application-wide StateViewModel at each ask, not at creation.
 */
package com.dormelio.module_home_ai.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ext.showToast
import app.helper.AiFragmentManager
import app.helper.ViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.viewmodel.StateViewModel
import com.dormelio.modele_home_ai.R
import com.dormelio.module_home_ai.adapter.ChatAdapter
import com.dormelio.module_home_ai.viewModel.ChatViewModel

/**
 * The AI assistant over a page (AiFragmentManager): each time it shows, it asks the text the page
 * posted to StateViewModel.warningText and shows the streamed answer as the AI home does.
 */
@Route(path = "/module_home/AskAIFragment")
class AskAIFragment : Fragment() {

    private var chatViewModel: ChatViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ask_ai, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, or this cast throws.
        val activity = requireActivity() as AppCompatActivity
        chatViewModel = ViewModels.getFragmentViewModel(this, ChatViewModel::class.java)
        val recycler = view.findViewById<RecyclerView>(R.id.chat_recycler)
        // The view model needs the adapter too: its refreshListFor does nothing while no adapter
        // is set.
        recycler.adapter = ChatAdapter(recycler, activity, chatViewModel).also { chatViewModel?.setAdapter(it) }
        view.findViewById<View>(R.id.ask_ai_close).setOnClickListener { AiFragmentManager.getInstance().hideFragment(activity) }
        ask()
    }

    /**
     * Not called on first creation, so onViewCreated asks the first time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) ask()
    }

    private fun ask() {
        val text = ViewModels.getApplicationViewModel(StateViewModel::class.java)?.warningText?.value
        // While an answer is still streaming, the new question is refused with a toast. askQuery
        // returns without asking when the text is null or empty.
        if (chatViewModel?.answering?.value != true) chatViewModel?.askQuery(text) else showToast("请等待上一条回答结束")
    }
}
