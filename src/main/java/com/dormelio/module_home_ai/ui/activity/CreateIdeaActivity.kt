/*
 * Hosts the screen for creating a new idea or editing an existing one, with ARouter filling
 * editIdea and query from the launch intent. initView copies those values into
 * CreateIdeaViewModel, binds it to the layout and wires each button. The data, voice and directive
 * pickers write their results back into the view model's data items or description LiveData.
 * Confirm checks the name and description, then saves through the view model. Once the save
 * callback fires, the screen either returns an edit-success result or opens the new idea's detail
 * screen, and then closes.
 */
package com.dormelio.module_home_ai.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common_ai.bean.IdeaBean
import com.dormelio.lib_common.view.dialog.TipDetailsDialog
import com.dormelio.modele_home_ai.R
import com.dormelio.modele_home_ai.databinding.ActivityCreateIdeaBinding
import com.dormelio.module_home_ai.ui.dialog.DirectiveListDialog
import com.dormelio.module_home_ai.ui.dialog.VoiceInputDialog
import com.dormelio.module_home_ai.viewModel.CreateIdeaViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseActivity
import com.zalvarex.ai_shared.voice.DataPackageGridDialog
import app.ext.isEmptyOrNullText
import app.ext.openRouteWithBundle

@Route(path = "/module_ai_home/CreateIdeaActivity")
class CreateIdeaActivity : BaseActivity<ActivityCreateIdeaBinding, CreateIdeaViewModel>() {

    /**
     * When the launch intent carries an idea under this key, the screen works in edit mode and
     * updates that idea instead of creating one.
     */
    @JvmField
    @Autowired(name = "/module_ai_home/CreateIdeaActivity_Edit_Idea")
    var editIdea: IdeaBean? = null

    /**
     * Optional starting text, passed to the view model as defaultText.
     */
    @JvmField
    @Autowired(name = "/module_ai_home/CreateIdeaActivity_Query")
    var query: String? = null

    override fun getLayoutRes() = R.layout.activity_create_idea

    override fun loadData() {
        viewModel?.initData()
    }

    override fun initView() {
        // These view model fields are set before the binding receives the view model, so edit
        // mode, the edited idea and the default text are in place when binding starts.
        viewModel?.isEdit = editIdea != null
        viewModel?.ideaBean = editIdea
        viewModel?.defaultText = query

        binding?.setViewModel(viewModel)

        binding?.backView?.setOnClickListener {
            finish()
        }

        binding?.confirmView?.setOnClickListener {
            // An empty name or description makes the click do nothing, with no message to the
            // user.
            if (viewModel?.nameLiveData?.value?.isEmptyOrNullText() == true) return@setOnClickListener
            if (viewModel?.descLiveData?.value?.isEmptyOrNullText() == true) return@setOnClickListener

            if (viewModel?.isEdit == true) {
                viewModel?.updateEditIdea {
                    // The caller receives RESULT_OK with edit_success = true, which tells it that
                    // the idea changed.
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra("edit_success", true) })
                    finish()
                }
            } else {
                viewModel?.addCreateIdea {
                    // The callback's argument is the new idea's id. The detail screen gets that id
                    // and an auto-run flag of true, and this screen finishes so Back skips the
                    // form.
                    openRouteWithBundle("/module_ai_home/IdeaDetailActivity", Bundle().apply {
                        putString("/module_ai_home/IdeaDetailActivity_Id", it)
                        putBoolean("/module_ai_home/IdeaDetailActivity_Auto_Run", true)
                    })
                    finish()
                }
            }
        }

        // 选择数据
        binding?.selectDataView?.setOnClickListener {
            val parent = findViewById<ViewGroup>(android.R.id.content)
            // The picker is a ComposeView added on top of the activity's content root. Its confirm
            // and dismiss handlers remove that view from its parent, which closes the overlay.
            val composeView = ComposeView(this).apply {
                setContent {
                    val showDialog = mutableStateOf(true)
                    // If there is no view model or no earlier selection, the dialog opens with
                    // nothing preselected.
                    val dataItems = viewModel?.dataItems ?: emptyList()
                    if (showDialog.value) {
                        DataPackageGridDialog(
                            initItems = dataItems,
                            onConfirm = { selected ->
                                viewModel?.dataItems = selected.toMutableList()
                                viewModel?.setShuJuBao()
                                showDialog.value = false
                                (this@apply.parent as? ViewGroup)?.removeView(this@apply)
                            },
                            onDismiss = {
                                showDialog.value = false
                                (this@apply.parent as? ViewGroup)?.removeView(this@apply)
                            }
                        )
                    }
                }
            }
            parent.addView(composeView)
        }

        // 场景说明
        binding?.sceneTipView?.setOnClickListener {
            // The tip dialog opens with an empty title and a fixed text about the quick-research
            // scenario.
            TipDetailsDialog("",
                "快速研究：围绕核心主题，快速执行研究，热点主题每日汇总、每日行情总结解读等场景"
            ).showDialog(this@CreateIdeaActivity)
        }

        // 使用语音
        binding?.voiceInputView?.setOnClickListener {
            // The dialog opens with the current description, and its result replaces that
            // description completely.
            VoiceInputDialog(viewModel?.descLiveData?.value).apply {
                setOnResultListener {
                    this@CreateIdeaActivity.viewModel?.descLiveData?.value = it
                }
            }.showDialog(this)
        }

        // 选择指令
        binding?.directiveView?.setOnClickListener {
            // Choosing a directive overwrites the whole description with the selected text.
            DirectiveListDialog(viewModel?.directivesLiveData?.value).apply {
                setOnDescSelectedListener {
                    this@CreateIdeaActivity.viewModel?.descLiveData?.value = it
                }
            }.showDialog(this)
        }

        binding?.clearDescView?.setOnClickListener {
            // Sets the description to an empty string rather than null.
            viewModel?.descLiveData?.value = ""
        }
    }

    override fun bindEvents() {
    }
}
