package com.zalvarex.ai_shared.video

object AliTtsFactory {
    private var instance: AliTtsManager? = null

    /**
     * 初始化阿里 TTS 管理器
     * @param player 你的跨平台音频播放器实现
     * @param bridge 语音合成 SDK 的通道实现
     * @param storage KV 存储实现
     */
    fun setup(
        player: IAudioPlayer,
        bridge: INuiBridge,
        storage: IKeyValueStorage,
        appKey: String,
        tokenService: AliyunTokenService
    ): AliTtsManager {
        val manager = AliTtsManager(player, bridge, storage, appKey, tokenService)
        // Each setup call replaces the stored manager; the previous one is not stopped or released
        // here, and get() returns the newest.
        instance = manager
        return manager
    }

    fun get(): AliTtsManager = instance ?: throw IllegalStateException("AliTtsManager 未初始化，请先调用 setup()")
}
