/*
 * Streams PCM to an AudioTrack across a producer thread and a render thread. start builds and
 * checks the track, resets counters, queue and chunk buffer, then spawns a max-priority render
 * thread, and enqueueData accepts bytes only while running. setFinishSend(true) pushes the final
 * partial chunk and skips the buffering wait, so the loop drains the track and reports play-over
 * once the queue empties. If the queue runs dry before then, the loop drops back into buffering.
 * start, stop, enqueueData and internalStop lock this instance, and whichever of stop or the
 * ending render thread runs first releases the track.
 */
package com.zalvarex.ai_shared

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 基于 AudioTrack（MODE_STREAM）的流式 PCM 播放器。
 *
 * 1. 生产者把数据组包成帧放入队列，渲染线程取出后写入 AudioTrack。
 * 2. 启动时先缓冲 8 帧再开始写入。
 * 3. 队列满时阻塞生产者。
 */
class AudioTrackPlayer(
    private val sampleRate: Int = 16000,
    private val channelConfig: Int = AudioFormat.CHANNEL_OUT_MONO,
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
    private var listener: AudioPlayerListener? = null
) {
    private val TAG = "AudioTrackPlayer"

    // 实例ID，用于日志和线程名
    private val instanceId: Long = System.currentTimeMillis() % 10000

    // --- 生产者/消费者队列 ---
    class AudioFrame(val data: ByteArray)
    private val MAX_QUEUE_SIZE = 128 // 队列满时生产者会阻塞等待
    /**
     * Capacity equals MAX_QUEUE_SIZE, so offer fails only if the queue fills between the size
     * check and the offer.
     */
    private val audioQueue = LinkedBlockingQueue<AudioFrame>(MAX_QUEUE_SIZE)

    // 组包缓冲池
    private val chunkBuffer = ByteArrayOutputStream()
    /**
     * A whole incoming array is appended before the size check, so a frame can exceed this size.
     * For example, 3000 buffered bytes plus 3000 incoming bytes make one 6000-byte frame.
     */
    private val CHUNK_SIZE = 4000

    // --- 状态 ---
    private val isRunning = AtomicBoolean(false)
    private val isPaused = AtomicBoolean(false)
    private var audioTrack: AudioTrack? = null
    private var playThread: Thread? = null

    /**
     * totalBytes counts bytes accepted into the queue and playedBytes counts bytes accepted by the
     * track. start resets both, and they are used only to report progress.
     */
    @Volatile private var totalBytes: Long = 0L
    @Volatile private var playedBytes: Long = 0L
    /**
     * Once true, enqueueData flushes any partial chunk, and the render loop skips buffering and
     * ends when the queue is empty.
     */
    @Volatile private var isFinishSend: Boolean = false

    // 是否处于缓冲阶段
    @Volatile private var isBuffering: Boolean = true

    /**
     * Any mask other than mono counts as two channels. At the default 16000 Hz mono, 32000 bytes
     * make one second, so 8000 bytes map to 250 ms, and integer division truncates.
     */
    private fun bytesToMs(bytes: Long): Long {
        val channelCount = if (channelConfig == AudioFormat.CHANNEL_OUT_MONO) 1 else 2
        val bytesPerSample = 2 // 16bit = 2 bytes
        val bytesPerSecond = sampleRate * channelCount * bytesPerSample
        return (bytes * 1000) / bytesPerSecond
    }

    /**
     * Does nothing if already running. If the track fails to build or initialize, it is released
     * and isRunning stays false.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Synchronized
    fun start() {
        if (isRunning.get()) return

        if (!setupAudioTrack()) {
            audioTrack?.release()
            audioTrack = null
            return
        }

        // isRunning is set before the thread starts so the render loop's while condition holds on
        // its first check.
        isRunning.set(true)
        isPaused.set(false)
        isFinishSend = false
        isBuffering = true
        totalBytes = 0
        playedBytes = 0
        audioQueue.clear()
        chunkBuffer.reset()

        playThread = Thread({ renderLoop() }, "TTS-Render-${instanceId}").apply {
            priority = Thread.MAX_PRIORITY
            start()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setupAudioTrack(): Boolean = try {
        // For example, a minimum of 1280 bytes gives 5120, which is raised to 6400. A negative
        // error code from getMinBufferSize also ends up at 6400.
        val minBuf = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // 底层缓冲取最小缓冲的 4 倍，至少 6400 字节
        val bufferSize = (minBuf * 4).coerceAtLeast(6400)

        audioTrack = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())
            .setAudioFormat(AudioFormat.Builder()
                .setEncoding(audioFormat)
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig)
                .build())
            .setBufferSizeInBytes(bufferSize)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        // Returns whether the track initialized; a built but uninitialized track is released by
        // start.
        audioTrack?.state == AudioTrack.STATE_INITIALIZED
    } catch (e: Exception) {
        // Builder failures are logged and returned as false, so start releases any partial track
        // and leaves the player stopped.
        Log.e(TAG, "setupAudioTrack error: ${e.message}")
        false
    }

    @Synchronized
    fun enqueueData(data: ByteArray?) {
        // Data arriving before start or after stop is dropped.
        if (!isRunning.get()) return
        try {
            if (data != null && data.isNotEmpty()) {
                chunkBuffer.write(data)
            }
            // 碎片攒齐或播完时立刻装箱入队 (4000 字节 ≈ 125ms 音频)
            if (chunkBuffer.size() >= CHUNK_SIZE || (isFinishSend && chunkBuffer.size() > 0)) {
                // toByteArray returns a copy, so the reset that follows leaves the frame intact.
                val chunkData = chunkBuffer.toByteArray()
                chunkBuffer.reset()

                val frame = AudioFrame(chunkData)
                // 若队列满，阻塞等待消费线程取走数据
                while (audioQueue.size >= MAX_QUEUE_SIZE && isRunning.get()) {
                    // This sleep runs while the instance lock is held, so stop and start wait on
                    // the lock until the render thread frees space.
                    Thread.sleep(5L)
                }
                // totalBytes grows only for frames that were actually queued.
                if (audioQueue.offer(frame)) {
                    totalBytes += chunkData.size
                }
            }
        } catch (e: Exception) { Log.e(TAG, "enqueueData error: ${e.message}") }
    }

    /**
     * 渲染循环
     */
    private fun renderLoop() {
        // The track is captured once, so a later stop that nulls the field cannot change which
        // track this loop writes to.
        val track = audioTrack ?: return
        var drained = false

        try {
            if (track.state != AudioTrack.STATE_INITIALIZED) return

            track.play()

            track.flush()

            while (isRunning.get()) {
                if (isPaused.get()) {
                    Thread.sleep(20)
                    continue
                }

                // 缓冲阶段：队列攒够 8 帧后才开始写入
                if (isBuffering && !isFinishSend) {
                    // With 4000-byte frames at the default format, 8 frames hold about one second
                    // of audio (32000 bytes).
                    if (audioQueue.size < 8) {
                        Thread.sleep(30)
                        continue
                    } else {
                        isBuffering = false
                    }
                }

                // The 40 ms timeout makes the loop recheck isRunning and isFinishSend regularly
                // instead of blocking.
                val frame = audioQueue.poll(40, TimeUnit.MILLISECONDS)
                if (frame == null) {
                    // 队列暂时没有数据
                    if (isFinishSend && audioQueue.isEmpty()) {
                        // 数据已全部送达，等待硬件播放完毕
                        drainAndComplete(track)
                        // Either this flag or an empty queue after finish makes the finally block
                        // report play-over.
                        drained = true
                        break
                    } else if (!isFinishSend) {
                        // 数据未发完，重新进入缓冲阶段
                        isBuffering = true
                    }
                    continue
                }

                // Rechecked because stop may have run since the poll.
                if (isRunning.get() && track.state == AudioTrack.STATE_INITIALIZED) {
                    writeToTrack(track, frame.data)
                }
            }
        } catch (e: Exception) {
            // An InterruptedException from stop's interrupt during a sleep or poll also lands here
            // and then goes to finally.
            Log.e(TAG, "[${instanceId}] RenderLoop Exception: ${Log.getStackTraceString(e)}")
        } finally {
            // Because internalStop empties the queue, a stop after setFinishSend(true) also
            // triggers onPlayOver, even if playback was cut short.
            if (drained || (isFinishSend && audioQueue.isEmpty())) {
                listener?.onPlayOver()
            }
            // The render thread releases the track itself when the loop ends, if it is still current.
            synchronized(this) {
                // The identity check keeps a thread from an earlier session from releasing a track
                // created by a later start.
                if (audioTrack === track) internalStop()
            }
        }
    }

    /**
     * Loops until the whole array is written, reporting progress after each part the track
     * accepts. A zero return retries, and a negative result, exception or uninitialized track
     * abandons the rest of the frame.
     */
    private fun writeToTrack(track: AudioTrack, data: ByteArray) {
        var offset = 0
        while (offset < data.size && isRunning.get()) {
            try {
                if (track.state == AudioTrack.STATE_INITIALIZED) {
                    val res = track.write(data, offset, data.size - offset)
                    if (res > 0) {
                        offset += res
                        playedBytes += res

                        listener?.onPlayProgress(bytesToMs(playedBytes), bytesToMs(totalBytes))
                        continue
                    }
                    // 写入出错（返回负数）时退出
                    if (res >= 0) continue
                }
            } catch (e: Exception) {}
            break
        }
    }

    /**
     * 等待已写入的数据在硬件上播放完毕。
     */
    private fun drainAndComplete(track: AudioTrack) {
        try {
            if (track.state != AudioTrack.STATE_INITIALIZED) return
            val channelCount = if (channelConfig == AudioFormat.CHANNEL_OUT_MONO) 1 else 2
            // Head position counts frames, so bytes are divided by channels times 2. For example,
            // 64000 mono bytes give a target of 32000.
            val targetHeadPosition = (playedBytes / (channelCount * 2)).toInt()

            var waitCount = 0
            val maxWait = 100 // 5 秒
            var lastPosition = -1
            var stuckCount = 0

            while (isRunning.get() && waitCount < maxWait) {
                if (track.state != AudioTrack.STATE_INITIALIZED) break
                val current = track.playbackHeadPosition

                if (current >= targetHeadPosition) break

                // 播放位置连续多次没有前进时，视为已播放完毕
                if (current == lastPosition && current > 0) {
                    // Five equal readings in a row, about 250 ms apart at 50 ms steps, end the
                    // wait. A position of 0 is never counted, so a track that has not advanced
                    // waits up to the full limit.
                    stuckCount++
                    if (stuckCount > 4) break
                } else {
                    stuckCount = 0
                }

                lastPosition = current
                Thread.sleep(50)
                waitCount++
            }
        } catch (_: Exception) {}
    }

    /**
     * The interrupt ends pending sleeps and polls early. The render thread's own release is then
     * skipped because internalStop has already nulled audioTrack.
     */
    @Synchronized
    fun stop() {
        isRunning.set(false)
        playThread?.interrupt()
        internalStop()
    }

    private fun internalStop() {
        isRunning.set(false)
        // Monitors are re-entrant, so callers already holding this lock, such as stop, do not
        // deadlock here.
        synchronized(this) {
            try {
                audioTrack?.let { track ->
                    if (track.state != AudioTrack.STATE_UNINITIALIZED) {
                        try { track.stop() } catch (e: Exception) {}
                        try { track.flush() } catch (e: Exception) {}
                        track.release()
                    }
                }
            } catch (e: Exception) {}

            audioTrack = null
            audioQueue.clear()
            chunkBuffer.reset()
        }
    }

    /**
     * The flag is set before enqueueData(null) so the flush condition sees it. For example, 1500
     * leftover bytes become a final 1500-byte frame, and passing false only clears the flag.
     */
    fun setFinishSend(isFinishSend: Boolean) {
        this.isFinishSend = isFinishSend
        if (isFinishSend) {
            // 把缓冲中不足 4000 字节的剩余数据入队
            enqueueData(null)
        }
    }

    /**
     * Returns the live flag rather than a snapshot, so callers see later changes.
     */
    fun isRunning(): AtomicBoolean = this.isRunning
}
