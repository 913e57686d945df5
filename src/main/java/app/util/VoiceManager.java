/*
 * Wraps the com.iflytek.cloud speech recognizer and synthesizer behind two callback interfaces.
 * Both engines are created lazily from a weakly held context and destroyed by release.
 * startListening configures the recognizer, merges its streamed and possibly corrected fragments
 * into one text in assembleResult, and reports partial and final results to RecognitionCallback.
 * speak splits text into chunks of at most 2048 characters and plays them in order. This class is
 * its own SynthesizerListener, so each onCompleted starts the next chunk, and the last one reports
 * to PlaybackListener.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceManager implements SynthesizerListener {

    /**
     * A weak reference, so this object alone does not keep the context reachable. The creation
     * methods use whatever it refers to at the time they run.
     */
    private WeakReference<Context> contextRef;
    private SpeechRecognizer recognizer;
    private String resultText;
    private com.iflytek.cloud.SpeechSynthesizer synthesizer;
    /**
     * Recognized fragments keyed by their sn value as a string. The LinkedHashMap keeps insertion
     * order, which is the order assembleResult joins them in.
     */
    private HashMap<String, String> resultSegments = new LinkedHashMap<>();
    private RecognitionCallback recognitionCallback;
    private PlaybackListener playbackListener;
    /**
     * Chunks of the current speak text, played in order. segmentIndex points at the chunk now
     * playing.
     */
    private List<String> segments = new ArrayList<>();
    private String speechText;
    private int segmentIndex = 0;

    public VoiceManager(Context context) {
        contextRef = new WeakReference<>(context);
        initSpeechUtility(context);
    }

    private static void initSpeechUtility(Context context) {
        // Creates the global SpeechUtility only when none exists yet, using the application
        // context.
        if (SpeechUtility.getUtility() == null) {
            SpeechUtility.createUtility(context.getApplicationContext(), "appid=YOUR_APP_ID");
        }
    }

    /**
     * Stores this fragment's formatted text under its sn and returns every stored fragment joined
     * in insertion order.
     */
    private String assembleResult(RecognizerResult result) {
        String str = ResultFormatter.format(result.getResultString());
        JSONObject jObj;
        String sn = null;
        String pgs = null;
        String rg = null;
        try {
            jObj = new JSONObject(result.getResultString());
            LogUtils.e("语音识别结果" + jObj);
            sn = jObj.optString("sn");
            pgs = jObj.optString("pgs");
            rg = jObj.optString("rg");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // An rpl fragment replaces earlier ones. An rg of [2,3] removes the fragments stored under
        // sn 2 and 3 before this one is added. If JSON parsing fails, pgs stays null, so nothing
        // is removed and the text is stored under a null key.
        if ("rpl".equals(pgs)) {
            rg = rg.replace("[", "");
            rg = rg.replace("]", "");
            String[] strs = rg.split(",");
            int beginPos = Integer.parseInt(strs[0]);
            int endPos = Integer.parseInt(strs[1]);
            for (int i = beginPos; i <= endPos; i++) {
                resultSegments.remove("" + i);
            }
        }
        resultSegments.put(sn, str);
        StringBuilder realStr = new StringBuilder();
        for (String key : resultSegments.keySet()) {
            realStr.append(resultSegments.get(key));
        }
        return realStr.toString();
    }

    /**
     * Runs on every startListening, so all parameters are cleared and set again for each session.
     * It does nothing before initRecognizer.
     */
    private void configureRecognizer() {
        if (recognizer == null) {
            return;
        }
        // 清空参数
        recognizer.setParameter("params", null);
        // 设置识别引擎
        recognizer.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");
        // 设置语言
        recognizer.setParameter("language", "zh_cn");
        // 设置方言
        recognizer.setParameter("accent", "mandarin");
        // 设置语音前端点
        recognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点
        recognizer.setParameter("vad_eos", "10000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", "1");
        // wpgs asks for dynamically corrected results, whose pgs and rg fields are what
        // assembleResult acts on.
        recognizer.setParameter("asr_dwa", "wpgs");
    }

    /**
     * Called by speak before each utterance. Voice, speed, pitch, volume and stream type are fixed
     * values here.
     */
    private void configureSynthesizer() {
        if (synthesizer == null) {
            return;
        }
        synthesizer.setParameter("engine_type", "cloud");
        synthesizer.setParameter("tts_data_notify", "1");
        // 设置在线合成发音人
        synthesizer.setParameter("voice_name", "xiaoyan");
        synthesizer.setParameter("speed", "50");
        synthesizer.setParameter("pitch", "50");
        synthesizer.setParameter("volume", "100");
        synthesizer.setParameter("stream_type", "3");
        synthesizer.setParameter("request_audio_focus", "true");
    }


    // 人机交互结果回调
    public static interface RecognitionCallback {
        // 开始说话
        void onSpeechStart();

        // 实时语音识别回调
        void onPartialResult(String result);

        // 音量大小回调
        void onVolumeChanged(int volume);


        // 语音识别结果回调
        void onResult(String result);

        void onFailed();
    }

    /**
     * Also creates the synthesizer, so one call prepares both engines. Each engine is created at
     * most once until release clears it.
     */
    public void initRecognizer() {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(contextRef.get(), new InitListener() {
                @Override
                public void onInit(int i) {

                }
            });
            LogUtils.e("aa", "createspeechRecognizer");
        }
        initSynthesizer();
    }

    public void initSynthesizer() {
        if (synthesizer == null) {
            synthesizer = com.iflytek.cloud.SpeechSynthesizer.createSynthesizer(contextRef.get(), new InitListener() {
                @Override
                public void onInit(int i) {

                }
            });
            LogUtils.e("aa", "createspeechSynthesizer");
        }
    }

    /**
     * After release, startListening does nothing until initRecognizer runs again. speak, however,
     * recreates the synthesizer on its own.
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            synthesizer = null;
        }
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    public void pauseSpeaking() {
        if (synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
    }

    public void resumeSpeaking() {
        if (synthesizer != null) {
            synthesizer.resumeSpeaking();
        }
    }

    public void setRecognitionCallback(RecognitionCallback callback) {
        this.recognitionCallback = callback;
    }

    /**
     * Requires segmentIndex to be within segments. Passing this object routes the playback events
     * to the overrides below.
     */
    private void speakNextSegment() {
        if (synthesizer != null) {
            synthesizer.startSpeaking(segments.get(segmentIndex), this);
        }
    }

    public void startListening() {
        resultText = "";
        // Any speech in progress is stopped before listening starts.
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
        }
        if (recognizer != null) {
            // Clearing the fragments keeps text from an earlier session out of this session's
            // result.
            resultSegments.clear();
            configureRecognizer();
            recognizer.startListening(new RecognizerListener() {

                @Override
                public void onVolumeChanged(int volume, byte[] bytes) {
                    if (recognitionCallback != null)
                        recognitionCallback.onVolumeChanged(volume);
                }

                @Override
                public void onBeginOfSpeech() {
                    if (recognitionCallback != null)
                        recognitionCallback.onSpeechStart();
                }

                @Override
                public void onEndOfSpeech() {
                }

                @Override
                public void onResult(RecognizerResult recognizerResult, boolean b) {
                    // resultText is assembled only while a callback is set. onPartialResult
                    // receives just this fragment's text. When the last-result flag is true,
                    // onResult receives the full assembled text.
                    if (recognitionCallback != null) {
                        resultText = assembleResult(recognizerResult);
                        if (recognitionCallback != null) {
                            recognitionCallback.onPartialResult(ResultFormatter.format(recognizerResult.getResultString()));
                        }
                        if (b && recognitionCallback != null) {
                            recognitionCallback.onResult(resultText);
                        }
                    }
                }

                @Override
                public void onError(SpeechError speechError) {
                    // Error 10118 is reported as an empty final result rather than a failure. Code
                    // 20006 and all other codes show a toast and then call onFailed.
                    if (speechError.getErrorCode() == 10118) {
                        if (recognitionCallback != null)
                            recognitionCallback.onResult("");
                    } else {
                        if (speechError.getErrorCode() == 20006) {
                            ToastUtils.showShort("暂无权限");
                        } else {
                            ToastUtils.showShort("语音录入失败");
                        }
                        if (recognitionCallback != null)
                            recognitionCallback.onFailed();
                    }
                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {
                }
            });
        }
    }

    public void stopListening() {
        if (recognizer != null && recognizer.isListening()) {
            recognizer.stopListening();
        }
    }

    public static interface PlaybackListener {

        void onStarted();

        void onPaused();

        void onResumed();

        void onFinished(String ttsText);
    }

    public void speak(String text) {
        // Index and chunks are reset first, so even empty text clears the previous chunk list.
        // Empty text then returns with nothing spoken and no listener call.
        segmentIndex = 0;
        segments.clear();
        if (synthesizer == null) {
            initSynthesizer();
        }
        configureSynthesizer();
        if (synthesizer != null && synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
        }
        // Only the first of the two phrases found is replaced, because the branches are exclusive.
        // The replaced text is also what onFinished later reports.
        if (text.contains("朝阳永续")) {
            text = text.replace("朝阳永续", "招阳永续");
        } else if (text.contains("朝阳88")) {
            text = text.replace("朝阳88", "招阳88");
        }
        speechText = text;
        if (TextUtils.isEmpty(text)) return;
        // split into chunks of at most 2048 characters
        int size = (int) (text.length() / (2048 * 1f));
        // Example: 5000 characters gives size 2 and left 904, so size becomes 3 and the chunks are
        // [0,2048), [2048,4096) and [4096,5000). At exactly 4096, left is 0 and the last chunk
        // still ends at the end of the text. Under 2048, size is 0 and the whole text is one
        // chunk.
        int left = text.length() % (2048);
        if (size > 0) {
            if (left > 0) {
                size += 1;
            }
            for (int i = 0; i < size; i++) {
                String segment;
                if (i == (size - 1)) {
                    segment = text.substring(i * 2048, text.length());
                } else {
                    segment = text.substring(i * 2048, (i + 1) * 2048);
                }
                segments.add(segment);
            }
        } else {
            segments.add(text);
        }
        speakNextSegment();
    }


    public void setPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }


    private long robotTimestamp = SpHelper.getInstance().getLong("robotTime", 0L);

    private String[] presetPhrases = {
            "我在 你可以这样问 贵州茅台的业绩怎么样？", "欢迎回来", "叫我干嘛？",
            "终于等到你了", "我在 快来问我股票问题吧",
            "我在 我是最聪明的股票小助手", "我在 我是无所不知的股票百科助手"};


    @Override
    public void onSpeakBegin() {
        if (playbackListener != null)
            playbackListener.onStarted();
    }

    @Override
    public void onBufferProgress(int i, int i1, int i2, String s) {

    }

    @Override
    public void onSpeakPaused() {
        if (playbackListener != null)
            playbackListener.onPaused();
    }

    @Override
    public void onSpeakResumed() {
        if (playbackListener != null)
            playbackListener.onResumed();
    }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) {

    }

    @Override
    public void onCompleted(SpeechError speechError) {
        // Each finished chunk advances the index and starts the next one. After the last chunk,
        // onFinished receives the whole text. A non-null speechError does not stop the sequence.
        segmentIndex++;
        if (segmentIndex < segments.size()) {
            speakNextSegment();
        }else{
            if (playbackListener != null)
                playbackListener.onFinished(speechText);
        }
    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }
}
