/*
 * Turns incoming text into streamed speech by queueing tasks on a channel that one long-running
 * consumer coroutine drains, starting the speech SDK on demand with a cached token, and feeding
 * its audio into the player. A generation counter ties everything together: each task, SDK
 * callback and playback end captures the generation at its start and acts only if it still
 * matches, so stopAI just bumps the counter and drains the queue. The SDK is finished after 3
 * seconds without new text, and the next task starts it again.
 */
package com.zalvarex.ai_shared.video

import io.ktor.util.date.getTimeMillis
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AliTtsManager (
    private val audioPlayer: IAudioPlayer,
    private val nuiBridge: INuiBridge,
    private val storage: IKeyValueStorage,
    private val appKey: String,
    private val tokenService: AliyunTokenService,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Incremented only by stopAI; any work tagged with an older value is ignored from then on.
     */
    private val currentGeneration = atomic(0)
    // The generation the player was last started for; its end belongs to that generation.
    @Volatile private var playGeneration = 0
    /**
     * Read and cleared on the play-completion path, so only the first completion after onceStartAI
     * invokes it.
     */
    @Volatile private var oncePlayBack : (() -> Unit)? = null
    /**
     * Read and written only by the consumer while it holds initMutex.
     */
    private var cachedToken: String = ""
    private var tokenExpireTime: Long = 0L
    /**
     * Unlimited capacity, so send never suspends and tryReceive in stopAI can drain every pending
     * task.
     */
    private val textChannel = Channel<TtsTask>(capacity = Channel.UNLIMITED)
    private val initMutex = Mutex()

    /**
     * Loaded once at construction; setTTSEnabled keeps the stored value in step.
     */
    val isTtsEnabled = MutableStateFlow(storage.getBoolean("TTS_ENABLED",false))
    val isTtsPlaying = MutableStateFlow(false) // 告诉 UI：我现在确实在播放声音！
    private var consumerJob: Job? = null
    
    /**
     * 标志当前 SDK 是否已启动（用于判断是否需要在文本流结束后发送 finishTts）
     * 使用原子变量保证跨线程操作的可见性
     */
    private val isNuiStarted = atomic(false)

    fun getIsTtsPlaying(): Boolean = isTtsPlaying.value
    val ttsEnabled: Boolean get() = isTtsEnabled.value
    /**
     * The property isTtsEnabled already gets a JVM getter named isTtsEnabled, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("isTtsEnabledFlow")
    fun isTtsEnabled(): MutableStateFlow<Boolean> = isTtsEnabled


    init {
        // Registered before the consumer starts, so no completion can arrive without a listener.
        audioPlayer.setOnPlayCompletedListener {
            // A player stopped by stopAI may still report its end; it ends nothing started since.
            if (playGeneration != currentGeneration.value) return@setOnPlayCompletedListener
            scope.launch{
                isTtsPlaying.value = false // 告诉 UI：喇叭彻底冷却了！
                oncePlayBack?.invoke()
                oncePlayBack = null
                println("TTS 物理播放真正结束")
            }
        }

        startTextConsumer()
    }

    /**
     * 获取经过保险机制保护的 Token
     */
    private suspend fun getOrRefreshToken(): String? {
        // ExpireTime is compared in seconds, so milliseconds are converted first.
        val nowTimeSeconds = getTimeMillis() / 1000

        // 如果不需要刷新，直接返回缓存
        if (cachedToken.isNotEmpty() && nowTimeSeconds < tokenExpireTime - 20 * 60) {
            return cachedToken.takeIf { it.isNotEmpty() }
        }

        // 需要刷新：委托给独立服务
        val info = tokenService.fetchToken()
        // A failed fetch leaves the old cache, so null is returned only when no token was ever
        // obtained.
        if (info != null) {

            // 更新缓存
            cachedToken = info.Id
            tokenExpireTime = info.ExpireTime
        }
        return cachedToken.takeIf { it.isNotEmpty() }
    }

    /**
     * 用给定的 Token 初始化并启动 SDK，回调只处理属于本代任务的数据。
     */
    private fun initAndStartSdk(taskGeneration: Int,token:String){

        // Both callbacks capture taskGeneration, so audio from an SDK session started before a
        // stopAI is not passed to the player.
        nuiBridge.init(
            token = token,
            appKey = appKey,
            onAudioData = { bytes ->
                // 音频数据回调
                if (currentGeneration.value == taskGeneration) {
                    if (!isTtsPlaying.value){
                        isTtsPlaying.value = true
                    }
                    audioPlayer.enqueueData(bytes)
                }
            },
            onComplete = {
                if (currentGeneration.value == taskGeneration) {
                    // Tells the player no more audio follows for this session, letting it report
                    // completion once the queue plays out.
                    audioPlayer.setFinishSend(true)
                }
            }
        )

        // 标记 SDK 已启动
        isNuiStarted.value = true
    }


    internal fun splitLongText(text: String, maxLimit: Int): List<String> {
        // Example with maxLimit 3000: for 4000 chars with the last stop mark at index 2000 of the
        // first chunk, the result is 2001 chars plus the remaining 1999.
        if (text.length <= maxLimit) return listOf(text)

        val segments = mutableListOf<String>()
        var remaining = text

        while (remaining.length > maxLimit) {
            val chunk = remaining.take(maxLimit)
            val punctuations = listOf("。", "！", "？", ".", "!", "?", "\n")
            val cutIndex = chunk.lastIndexOfAny(punctuations)

            // Only the last punctuation mark in the chunk counts; with maxLimit 3000 it must sit
            // past index 1500, otherwise the chunk is cut hard at 3000.
            if (cutIndex != -1 && cutIndex > maxLimit * 0.5) {
                // 如果在 50% 以后发现标点，带上标点一起切走
                segments.add(remaining.take(cutIndex + 1))
                // Cuts after the mark, so each segment keeps its ending punctuation and the next
                // starts right after it.
                remaining = remaining.substring(cutIndex + 1)
            } else {
                // 实在找不到好标点，硬切
                segments.add(remaining.take(maxLimit))
                remaining = remaining.substring(maxLimit)
            }
        }
        // An empty remainder is possible when a cut lands at the very end of the text.
        if (remaining.isNotEmpty()) segments.add(remaining)
        return segments
    }

    /**
     * 启动文本消费协程
     */
    private fun startTextConsumer() {
        consumerJob = scope.launch {
            try {
                while (isActive) {
                    try {
                        // A timeout here returns null instead of throwing, so an idle queue is
                        // told apart from cancellation.
                        val task = withTimeoutOrNull(3000) { textChannel.receive() }
                        if (task == null) {
                            // 一段时间没有新文本：结束本轮合成
                            if (isNuiStarted.value) {
                                // Cleared before finishing so the next task re-inits the SDK
                                // rather than sending into a finishing session.
                                isNuiStarted.value = false
                                val finishingGeneration = currentGeneration.value
                                scope.launch(Dispatchers.IO) {
                                    try {
                                        withTimeout(2000L){
                                            nuiBridge.finishTts()
                                        }
                                    }catch (e : Exception){
                                        // 超时或失败都按结束处理
                                    }finally {
                                        // A stopAI during finishTts bumps the generation and skips
                                        // this, so a newer session's player is not marked
                                        // finished.
                                        if (currentGeneration.value == finishingGeneration) {
                                            audioPlayer.setFinishSend(true)
                                        }
                                    }
                                }
                            }
                            continue
                        }

                        // last generation
                        val taskGeneration = currentGeneration.value

                        //开关关闭时过滤掉非强制弹窗播报的任务
                        if (task.isForce || isTtsEnabled.value){
                            // The mutex serializes token refresh and SDK init; a null token leaves
                            // the SDK stopped and this task is dropped.
                            initMutex.withLock {
                                if (!isNuiStarted.value) {
                                    val token = getOrRefreshToken()
                                    if (token != null) {
                                        initAndStartSdk(taskGeneration = taskGeneration, token = token)

                                    }
                                }
                            }

                            if (isNuiStarted.value && currentGeneration.value == taskGeneration) {
                                audioPlayer.start()
                                // Set after start so the completion listener treats the end of
                                // this playback as belonging to this generation.
                                playGeneration = taskGeneration

                                // Sending runs in its own coroutine so the consumer can take the
                                // next task while segments go out 50 ms apart.
                                scope.launch(Dispatchers.IO) {
                                    // 分段发送文本，带取消检查
                                    try {
                                        for (shortText in splitLongText(task.text, 3000)) {
                                            // 双保险：每发一段前检查，提高 Stop 的响应速度
                                            if (currentGeneration.value != taskGeneration) {
                                                break
                                            }

                                            if (shortText.isBlank()) continue
                                            nuiBridge.sendText(shortText)
                                            delay(50)
                                        }
                                    } catch (e: Exception) {
                                        println("；；；；；分段发送异常: ${e.message}")
                                    }
                                }
                            }
                        }
                    } catch (e : CancellationException){
                        // Only cancellation of the consumer itself ends the loop; other failures
                        // fall to the next catch.
                        break
                    } catch (e : Exception){
                        // 单个任务失败不影响后续任务
                    }
                }
            } finally {
                // Runs when the consumer ends, finishing an SDK session still open at that moment.
                if (isNuiStarted.value) {
                    nuiBridge.finishTts()
                    isNuiStarted.value = false
                }
            }
        }
    }

    /**
     * The task is forced, so it plays even when the enable switch is off.
     */
    fun onceStartAI(text: String, callback:()->Unit){
        if (text.isEmpty()) return
        // One-shot callback: it runs on the next play completion of this generation, then is
        // cleared; startAI or stopAI also clears it.
        oncePlayBack = callback
        scope.launch {
            textChannel.send(TtsTask(text,true))
        }
    }

    fun release() {
        // Stops first so the generation bump and drained queue apply before the consumer and scope
        // are cancelled.
        stopAI()
        consumerJob?.cancel()
        scope.cancel()
    }

    fun setTTSEnabled(enabled: Boolean){
        isTtsEnabled.value = enabled
        storage.putBoolean("TTS_ENABLED",enabled)
    }

    fun startAI(text:String){
        if (text.isEmpty()) return
        // A plain request replaces any pending one-shot callback, which then never runs.
        oncePlayBack = null
        scope.launch {
            textChannel.send(TtsTask(text,false))
        }
    }
    /**
     * 停止AI播报并清除队列
     *
     * 这个方法会：
     * - 清除所有待处理的文本
     * - 尝试停止正在处理的文本
     * - 重置播报状态
     * - 停止原生NUI服务
     */
    fun stopAI(){
        currentGeneration.incrementAndGet()
        isTtsPlaying.value = false
        oncePlayBack = null
        while (textChannel.tryReceive().isSuccess);
        audioPlayer.stop()
        if (isNuiStarted.value) {
            // Stops rather than finishes, so the SDK is dropped without waiting for the text it
            // already received.
            nuiBridge.stop()
            isNuiStarted.value = false
        }
    }
}
