/*
 * Draws the chat input bar from the view model's flows and turns taps, presses and dialog picks
 * back into view-model calls. Each flow is collected as Compose state, so a change in voice mode,
 * running state, recording or text redraws the bar, while the two dialog flags live only in this
 * composition. The voice area's pointer loop hands its events to VoiceInputPointerHandler, and
 * handleVoicePointerUp finishes a press by stopping or cancelling listening. The data dialog edits
 * its own copy of the items and hands them to updateDataItems only through its confirm action;
 * handleLocalClick computes the result of one grid tap.
 */
package com.zalvarex.ai_shared.voice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zalvarex.ai_shared.model.DataItem
import com.zalvarex.ai_shared.resources.AiAssets

/**
 * The chat input bar: the deep-thinking switch and the data packages above, then either the text
 * field with its send button or the hold-to-talk area (voice mode), or the stop button while an
 * answer runs.
 */
@Composable
fun ChatInputMain(viewModel: SharedChatViewModel) {
    val isVoiceMode by viewModel.isVoiceMode.collectAsState()
    val isChatRunning by viewModel.isChatRunning.collectAsState()
    val isSelectSiKao by viewModel.isSelectSiKao.collectAsState()
    val selectedTitle by viewModel.selectedTitle.collectAsState()
    val isRecording by viewModel.isRecording.collectAsState()
    val isCancelState by viewModel.isCancelState.collectAsState()
    // The recognised text comes from the state holder, not from the view model's own flows, and is
    // shown live while recording.
    val speechText by viewModel.stateHolder.speechText.collectAsState()
    // Kept as State rather than delegated, so the text field and the placeholder check below both
    // read inputText.value.
    val inputText = viewModel.inputText.collectAsState()
    // Both flags start false and are remembered only for this composition, so they reset if the
    // bar leaves composition.
    val showEditDialog = remember { mutableStateOf(false) }
    val showDataDialog = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // On every layout pass the bar's measured height in pixels is written to inputChangeHigh.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .onGloballyPositioned { viewModel.inputChangeHigh.value = it.size.height }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The highlight follows isSelectSiKao, so the chip mirrors the view model rather than
            // a local flag.
            OptionChip(text = "深度思考", selected = isSelectSiKao, onClick = ToggleSiKaoAction(viewModel))
            Spacer(modifier = Modifier.width(8.dp))
            // This chip shows the current package title and is never highlighted; a tap goes to
            // ShowDataDialogAction, which receives both dialog flags.
            OptionChip(text = selectedTitle, selected = false, onClick = ShowDataDialogAction(showDataDialog, showEditDialog))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .background(Color(0xFFF5F6F8), RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Order matters: a running answer hides both the voice area and the text field,
                // and voice mode is checked only when no answer runs.
                when {
                    isChatRunning -> Text(text = "回答中…", color = Color(0xFF999999), fontSize = 15.sp)
                    isVoiceMode -> Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .pointerInput(viewModel) {
                                // pointerInput is keyed on viewModel, so the loop restarts for a
                                // new view model; each pass builds a fresh
                                // VoiceInputPointerHandler with the current focus manager and runs
                                // it in a new awaitPointerEventScope, for as long as the area
                                // stays composed.
                                while (true) {
                                    awaitPointerEventScope {
                                        with(VoiceInputPointerHandler(viewModel, focusManager)) { invoke() }
                                    }
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = when {
                                // The cancel hint needs both flags; with isCancelState set but no
                                // recording, the idle hint shows.
                                isRecording && isCancelState -> "松开手指，取消发送"
                                // An empty recognition result so far shows the listening hint
                                // instead of a blank line.
                                isRecording -> speechText.ifEmpty { "正在聆听…" }
                                else -> "按住 说话"
                            },
                            color = Color(0xFF333333),
                            fontSize = 15.sp
                        )
                    }

                    else -> BasicTextField(
                        value = inputText.value,
                        onValueChange = InputTextChangeListener(viewModel),
                        textStyle = TextStyle(color = Color(0xFF333333), fontSize = 15.sp),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The hint sits in the same Box as the field and is drawn after it, so it overlays
                // an empty field; it appears only when the text field is the branch shown.
                if (!isChatRunning && !isVoiceMode && inputText.value.text.isEmpty()) {
                    Text(text = viewModel.textContent.collectAsState().value, color = Color(0xFF999999), fontSize = 15.sp)
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            when {
                // While an answer runs, the right slot holds only this stop chip, so neither the
                // voice switch nor send can be reached.
                isChatRunning -> OptionChip(text = "停止", selected = true, onClick = { viewModel.adapter.onStopEvent() })
                // The keyboard icon here and the mic icon in text mode both use
                // ToggleVoiceModeAction with the same arguments.
                isVoiceMode -> Image(
                    imageVector = AiAssets.IconKeyboard,
                    contentDescription = "键盘",
                    modifier = Modifier
                        .size(36.dp)
                        .clickable(onClick = ToggleVoiceModeAction(viewModel, showEditDialog))
                )

                else -> Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        imageVector = AiAssets.IconMicWithBg,
                        contentDescription = "语音",
                        modifier = Modifier
                            .size(36.dp)
                            .clickable(onClick = ToggleVoiceModeAction(viewModel, showEditDialog))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Send is drawn highlighted even when the field is empty.
                    OptionChip(text = "发送", selected = true, onClick = SendAction(viewModel, showEditDialog))
                }
            }
        }
    }

    // The dialog receives the view model's current items each time it composes, but
    // DataPackageGridDialog copies them only once, so later changes do not reach an open dialog.
    if (showDataDialog.value) {
        DataPackageGridDialog(
            initItems = viewModel.dataItems.collectAsState().value,
            onConfirm = { viewModel.updateDataItems(it) },
            onDismiss = { showDataDialog.value = false }
        )
    }
}

/**
 * Selected means a blue fill with white text, otherwise a grey fill with dark text. clickable
 * comes before padding, so the padded area is part of the touch target.
 */
@Composable
private fun OptionChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(if (selected) Color(0xFF3573FF) else Color(0xFFF5F6F8), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(text = text, color = if (selected) Color.White else Color(0xFF333333), fontSize = 13.sp)
    }
}

/**
 * Picks data packages in a dialog of two columns, one group (ETF, stocks) under its title. The
 * picks are kept aside until confirmed.
 */
@Composable
fun DataPackageGridDialog(
    initItems: List<DataItem>,
    onConfirm: (List<DataItem>) -> Unit,
    onDismiss: () -> Unit
) {
    // Each item is copied with copy(), so taps in the grid never alter initItems; remember has no
    // key, so the copy is taken once per showing and a new initItems does not reset the picks.
    val tempItems = remember { mutableStateOf(initItems.map { it.copy() }) }
    // Tapping outside or pressing back goes through the same dismiss action as the cancel chip, so
    // neither path calls onConfirm.
    Dialog(onDismissRequest = DataPackageGridDialogDismissAction(onDismiss)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(12.dp))
                .padding(16.dp)
        ) {
            Text(text = "选择数据包", color = Color(0xFF333333), fontSize = 16.sp)
            // A fixed 360dp height bounds the lazily laid-out grid; more rows scroll inside it.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(360.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = DataPackageGridDialogContent(tempItems)
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                OptionChip(text = "取消", selected = false, onClick = DataPackageGridDialogDismissAction(onDismiss))
                Spacer(modifier = Modifier.width(8.dp))
                // Only the confirm action receives tempItems and onConfirm, so picks leave the
                // dialog only through it.
                OptionChip(text = "确定", selected = true, onClick = DataPackageGridDialogConfirmAction(onConfirm, onDismiss, tempItems))
            }
        }
    }
}

/**
 * Text size comes from getDpSp, so grid labels ignore the font scale, unlike the sp sizes
 * elsewhere in the bar.
 */
@Composable
internal fun DataPackageGridItem(name: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(if (isSelected) Color(0xFFE8EFFF) else Color(0xFFF5F6F8), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text = name, color = if (isSelected) Color(0xFF3573FF) else Color(0xFF333333), fontSize = getDpSp(14.dp))
    }
}

/**
 * One tap in the data package grid. "全部" picks or drops its whole group; any other item
 * toggles itself, and its group's "全部" follows whether every item of the group is picked.
 */
internal fun handleLocalClick(list: List<DataItem>, item: DataItem): List<DataItem> {
    val group = item.groupId
    // The new state is the opposite of the tapped item's: a "全部" that is on turns its whole group
    // off, and one that is off turns it on.
    val toggled = !item.isSelected
    var result = if (item.name == "全部") {
        // Every non-title item of the group, "全部" included, takes the new state; title rows and
        // other groups pass through unchanged.
        list.map { if (!it.isTitle && it.groupId == group) it.copy(isSelected = toggled) else it }
    } else {
        // Matching by identity or by equal id, groupId and name lets a copied instance still
        // match; any duplicates sharing those three values flip together.
        list.map { if (it === item || (it.id == item.id && it.groupId == group && it.name == item.name)) it.copy(isSelected = toggled) else it }
    }
    if (item.name != "全部") {
        // Example: a group with 全部, A and B, all off. Tapping A leaves B off, so 全部 stays off.
        // Tapping B then makes both items on, and 全部 turns on.
        val allPicked = result.filter { !it.isTitle && it.groupId == group && it.name != "全部" }.all { it.isSelected }
        result = result.map { if (!it.isTitle && it.groupId == group && it.name == "全部") it.copy(isSelected = allPicked) else it }
    }
    return result
}

/** A size in dp as text size, so that text keeps its size whatever the font scale. */
@Composable
internal fun getDpSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/**
 * The finger left the hold-to-talk area: recording ends, and the speech is sent unless the
 * finger was slid up to cancel.
 */
internal fun handleVoicePointerUp(viewModel: SharedChatViewModel, focusManager: FocusManager) {
    // Read before it is cleared, so onSend runs only if recording had started; stopListening is
    // still called either way.
    val wasRecording = viewModel.isRecording.value
    viewModel.isRecording.value = false
    // A press that ended in the cancel state discards the speech through cancelListening and sends
    // nothing, whatever wasRecording was.
    if (viewModel.isCancelState.value) {
        viewModel.adapter.cancelListening()
    } else {
        viewModel.adapter.stopListening()
        if (wasRecording) viewModel.onSend()
    }
    // Cleared last, so the next press starts outside the cancel state.
    viewModel.isCancelState.value = false
    // Focus is cleared after every release, whichever branch ran.
    focusManager.clearFocus()
}
