/*
 * Uploads images through a multipart upload service and videos through the VOD upload client, with
 * an optional user-name watermark. postFiles can stamp each non-GIF image with a rendered badge,
 * sends one request per file, zips the replies into a map keyed by original path and passes it to
 * the callback on the main thread. uploadVideoFile first uploads a mask image through that same
 * path, then asks the server for upload credentials and starts the VOD client. This object is also
 * the VOD client's callback: its overrides post state maps to the application-wide StateViewModel,
 * using fields that uploadVideoFile fills before the client starts. getInstance shares one
 * instance, so a new video upload overwrites the previous one's fields.
 */
package com.dormelio.zt_new_common.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.common.UploadStateType
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ViewUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.R
import com.dormelio.common.common.UserUtils
import com.dormelio.common.viewmodel.StateViewModel
import com.luck.picture.lib.config.PictureMimeType
import config.AppConfig
import app.ext.SizeUtils
import app.helper.ImagePreviewHelper
import app.helper.RxSchedulers
import app.helper.TimerHelper
import app.helper.ViewModels
import http.RetrofitManager
import format.NumberFormatUtils
import net.UploadCallback
import net.UploadService
import net.UploadUrls
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import upload.ProgressRequestBody
import util.compressToKbLimit
import java.io.File
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpLoadOSSUtils : VODUploadCallback() {

    /**
     * Set by uploadVideoFile and reported only in the INIT state map built by onUploadStarted.
     */
    private var videoWidth: Long? = null
    private var videoHeight: Long? = null

    //上传成功时随状态一起回传的参数
    var uploadParams: Map<String, String>? = null

    /**
     * These four are filled from the server's credential reply in uploadVideoFile and refreshed in
     * onUploadTokenExpired; onUploadStarted and resumeWithAuth read uploadAuth and uploadAddress
     * from here.
     */
    var videoId: String? = null
    var requestId: String? = null
    var uploadAddress: String? = null
    var uploadAuth: String? = null

    /**
     * Caller-supplied path that is echoed back unchanged in the INIT state map.
     */
    private var videoBitmapPath: String? = null

    /**
     * Created on first use. init(this) registers this object as the callback, so the overrides
     * below receive this client's events. SDK reporting is on only in debug builds.
     */
    private val vodUploadClient: Lazy<VODUploadClientImpl> = lazy {
        val uploader = VODUploadClientImpl(Utils.getApp())
        uploader.setReportEnabled(AppUtils.isAppDebug())
        uploader.init(this)
        uploader
    }

    /**
     * Reset at the start of each postFiles call. It then sums the sizes of the files actually
     * sent, so a watermarked copy counts instead of its original.
     */
    var fileSize: Long = 0
        private set

    // 获取事件，初始化、状态变化时可以获取进度信息
    private val stateViewModel: StateViewModel = ViewModels.getApplicationViewModel(StateViewModel::class.java)

    companion object {
        @Volatile
        private var instance: UpLoadOSSUtils? = null

        // Double-checked locking. @Volatile makes the instance written inside the lock visible to
        // threads that read it without locking.
        fun getInstance(): UpLoadOSSUtils {
            return instance ?: synchronized(this) {
                instance ?: UpLoadOSSUtils().also { instance = it }
            }
        }
    }

    /**
     * Draws the mask in the bottom-right corner, inset by xDp and yDp scaled to the image.
     * Example: a 1080px image on a 1080px screen gives scale 1, so a 200px mask lands at x = 1080
     * - 200 - dpToPx(6). Alpha 255 draws the mask fully opaque.
     */
    @SuppressLint("SetTextI18n")
    private fun addWatermark(bitmap: Bitmap, xDp: Int = 6, yDp: Int = 4): Bitmap {
        // The map keys must match the ones written by createMaskView, and the casts depend on the
        // value types stored there.
        val maskMap = createMaskView(bitmap.width.toLong())
        val maskBitmap: Bitmap = maskMap["MASK_BITMAP"] as Bitmap
        val scale: Float = maskMap["MASK_SCALE"] as Float
        val waterMark: Bitmap =
            ImageUtils.addImageWatermark(
                bitmap,
                maskBitmap,
                bitmap.width - maskBitmap.width - SizeUtils.dpToPx((xDp * scale)),
                bitmap.height - maskBitmap.height - SizeUtils.dpToPx((yDp * scale)),
                255
            )
        return waterMark
    }

    /**
     * Inflates the mask layout and sizes it so it looks on the image as it would on screen. scale
     * is imageWidth / screenWidth. Example: a 2160px image on a 1080px screen gives scale 2, so
     * text size 20 and a 50x30 dp icon.
     */
    private fun createMaskView(imageWidth: Long): HashMap<String, Any> {
        val view = ViewUtils.layoutId2View(R.layout.layout_image_mask)
        // A width of 0 gives scale 0. uploadVideoFile passes 0 when width is null, which shrinks
        // the text and icon to zero.
        val scale: Float = imageWidth.toFloat() / ScreenUtils.getScreenWidth()
        val markUserName: TextView = view.findViewById(R.id.mask_user_name)
        val maskView: ImageView = view.findViewById(R.id.image_mask_view)
        markUserName.gravity = Gravity.CENTER
        markUserName.textSize = 10 * scale
        markUserName.setTextColor(ColorUtils.getColor(R.color.white))
        markUserName.setShadowLayer(
            3f,
            0f,
            3f,
            ColorUtils.getColor(R.color.transparent50)
        )
        // Uses the nickname, or the account name when the nickname is empty, with "@" in front.
        val userName = "@${
            if (NumberFormatUtils.isEmpty(UserUtils.getNickName())
            ) UserUtils.getAccountName() else UserUtils.getNickName()
        }"
        markUserName.text = userName
        // Caps the label at 8 ems when NumberFormatUtils.needsLimit flags the name.
        if (NumberFormatUtils.needsLimit(userName)) {
            markUserName.maxEms = 8
        }
        maskView.layoutParams.width = SizeUtils.dpToPx((25 * scale))
        maskView.layoutParams.height = SizeUtils.dpToPx((15 * scale))
        return hashMapOf(
            Pair("MASK_BITMAP", ImageUtils.view2Bitmap(view)),
            Pair("MASK_SCALE", scale)
        )
    }

    /**
     * Single-file form of postFiles with no progress listener. The callback receives a map with at
     * most one entry.
     */
    @SuppressLint("CheckResult")
    fun uploadFile(
        file: File,
        addWatermark: Boolean,
        tagFormat: String?,
        callback: UploadCallback?
    ) {
        postFiles(listOf(file), addWatermark, tagFormat, callback, null)
    }

    /**
     * 通用的上传图片接口
     */
    @SuppressLint("CheckResult")
    fun postFiles(
        fileList: List<File>,
        addWatermark: Boolean,
        tagFormat: String?,
        callback: UploadCallback?,
        listener: ProgressRequestBody.Listener?
    ) {
        // Starts a fresh running total for this batch.
        fileSize = 0
        // An empty list ends at once with an empty map, which is the same result a failed upload
        // gives.
        if (fileList.isEmpty()) {
            callback?.onResult(hashMapOf())
            return
        }
        val observers = ArrayList<Observable<*>>()

        val newFileList = ArrayList<File>()
        for (file in fileList) {
            // Only non-GIF files get a watermark, and only when asked. Everything else is sent as
            // the original file.
            if (!PictureMimeType.isUrlHasGif(file.absolutePath) && addWatermark) {
                val bitmap: Bitmap = ImageUtils.getBitmap(file)
                val watermarkBitmap = addWatermark(bitmap)
                // The watermarked copy goes to the preview directory and is named from the current
                // milliseconds.
                val newFile = File(
                    ImagePreviewHelper.getDefaultDirectory(),
                    System.currentTimeMillis().toString() + ".jpg"
                )
                // The bitmap passes through compressToKbLimit(10000) before it is saved as JPEG.
                ImageUtils.save(watermarkBitmap.compressToKbLimit(10000), newFile, Bitmap.CompressFormat.JPEG)
                fileSize += newFile.length()

                // newFileList keeps the order of fileList. The index lookup inside zip depends on
                // this.
                newFileList.add(newFile) //将原地址改为本地地址
            } else {
                fileSize += file.length()
                newFileList.add(file)
            }
        }

        newFileList
            .forEach {
                // Builds one request per file, and each runs on an io thread once zip subscribes.
                // ProgressRequestBody reports progress to the listener, tagged with the file name.
                observers.add(
                    RetrofitManager.getInstance()
                        .createUploadService(UploadUrls.getUploadUrl(), UploadService::class.java)
                        .uploadFile(
                            MultipartBody.Part.createFormData(
                                "file_part",
                                it.name,
                                ProgressRequestBody(
                                    it.asRequestBody("multipart/form-data".toMediaTypeOrNull()),
                                    listener,
                                    it.name ?: it.path
                                )
                            ),
                            tagFormat
                        )
                        .subscribeOn(Schedulers.io())
                )
            }

        var timerHelper = TimerHelper.getInstance()
        // The zip subscription is handed to TimerHelper's disposables.
        timerHelper.addDisposable(
            Observable.zip(observers) { objects ->
                val pathMap = HashMap<String, String>()
                // zip emits replies in the same order as observers, so index points back to the
                // matching entry in fileList. The key is the caller's original path even when a
                // watermarked copy was sent. optString returns "" when the reply has no "data".
                objects.forEachIndexed { index, any ->
                    val result = JSONObject(any.toString())
                    LogUtils.e("上传图片结果==" + result)
                    val key = fileList[index].path
                    val value = result.optString("data")
                    pathMap[key] = value
                }
                // If any single request fails, zip fails as a whole. The error branch then reports
                // an empty map, with no partial results.
                return@zip pathMap
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ map: HashMap<String, String> ->
                    LogUtils.e("上传成功==" + map)
                    callback?.onResult(map)
                    // Deletes only the temporary watermarked copies, using the same test that
                    // created them. Files passed in by the caller are never deleted here.
                    for (file in newFileList) {
                        if (addWatermark && !PictureMimeType.isUrlHasGif(file.absolutePath)) {
                            LogUtils.e("需要删除水印的图片地址" + file.absolutePath)
                            FileUtils.delete(file)
                        }
                    }
                },
                    { throwable ->
                        callback?.onResult(hashMapOf())
                        // The failure path gives the same empty map and cleans up the same copies
                        // as the success path.
                        LogUtils.e("失败===" + throwable.message)
                        for (file in newFileList) {
                            if (addWatermark && !PictureMimeType.isUrlHasGif(file.absolutePath)) {
                                LogUtils.e("需要删除水印的图片地址" + file.absolutePath)
                                FileUtils.delete(file)
                            }
                        }
                    }))
    }

    /**
     * postValue is used so these callbacks can post from any thread. The failure map carries the
     * file path.
     */
    override fun onUploadFailed(info: UploadFileInfo?, code: String?, message: String?) {
        super.onUploadFailed(info, code, message)
        Log.d("UpLoadOSSUtils", "onUploadFailed: " + message)
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.FAIlURE
        map["upload_file"] = info?.filePath
        data.postValue(map)
    }

    override fun onUploadProgress(info: UploadFileInfo?, uploadedSize: Long, totalSize: Long) {
        super.onUploadProgress(info, uploadedSize, totalSize)
        // Integer percentage. Example: 512 of 1024 bytes gives 50.
        val progress = uploadedSize * 100 / totalSize
        Log.d("UpLoadOSSUtils", "onUploadProgress: progress===" + progress)
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.UPLOADING
        map["upload_progress"] = progress.toInt()
        map["upload_file"] = info?.filePath
        data.postValue(map)
    }

    /**
     * A retry is reported as FAIlURE with no file path.
     */
    override fun onUploadRetry(code: String?, message: String?) {
        super.onUploadRetry(code, message)
        Log.d("UpLoadOSSUtils", "onUploadRetry: code=" + code)
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.FAIlURE
        data.postValue(map)
    }

    /**
     * When uploading resumes after a retry, the state is reported as PAUSING.
     */
    override fun onUploadRetryResume() {
        super.onUploadRetryResume()
        Log.d("UpLoadOSSUtils", "onUploadRetryResume: ")
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.PAUSING
        data.postValue(map)
    }

    /**
     * Passes the credentials stored by uploadVideoFile to the client for this file. The INIT map
     * also carries the video size and bitmap path set by that call.
     */
    override fun onUploadStarted(info: UploadFileInfo?) {
        vodUploadClient.value.setUploadAuthAndAddress(info, uploadAuth, uploadAddress)
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.INIT
        map["upload_file"] = info?.filePath
        map["video_width"] = videoWidth
        map["video_height"] = videoHeight
        map["video_bitmap_path"] = videoBitmapPath
        data.postValue(map)
    }

    /**
     * The success map carries the videoId from the credential reply and the params passed to
     * uploadVideoFile.
     */
    override fun onUploadSucceed(info: UploadFileInfo?, result: VodUploadResult?) {
        super.onUploadSucceed(info, result)
        Log.d("UpLoadOSSUtils", "onUploadSucceed: info=" + info?.status)
        val data = stateViewModel.uploadStateLiveData
        val map = HashMap<String, Any?>()
        map["upload_status"] = UploadStateType.SUCCESS
        map["upload_file"] = info?.filePath
        map["upload_videoId"] = videoId
        map["upload_params"] = uploadParams
        data.postValue(map)
    }

    /**
     * 先上传水印图片，再申请视频上传凭证并开始上传视频
     */
    fun uploadVideoFile(
        file: File?,
        params: Map<String, String>,
        width: Long?,
        height: Long?,
        duration: Long?,
        path: String?,
        result: (String?) -> Unit

    ) {

        // Stored so that onUploadStarted can report them later.
        videoWidth = width
        videoHeight = height
        videoBitmapPath = path

        // Temporary PNG in the "mask" subdirectory. It is deleted once its upload finishes,
        // whether it worked or not.
        val maskFile = File(
            ImagePreviewHelper.getSubDirectory("mask"),
            "mask_" + System.currentTimeMillis() + ".png"
        )
        // A null width becomes 0 before the scale is computed.
        val maskBitmap =
            createMaskView(width ?: 0L).get("MASK_BITMAP") as Bitmap
        ImageUtils.save(maskBitmap, maskFile, Bitmap.CompressFormat.PNG)
        val callback = object : UploadCallback {
            override fun onResult(imgUrlMap: Map<String, String>) {
                // The URL is looked up by maskFile.path because postFiles keys its results by
                // original path. A failed upload returns an empty map, so maskUrl becomes "".
                val maskUrl: String =
                    if (imgUrlMap.isNotEmpty() && imgUrlMap.containsKey(maskFile.path)) imgUrlMap.get(
                        maskFile.path
                    ) as String else ""
                LogUtils.e("生成水印地址==" + maskUrl)
                // uploadFile was called with addWatermark false, so postFiles leaves this file in
                // place. It has to be deleted here.
                FileUtils.delete(maskFile)

                // Extend拓展字段，上传视频时作为参数传给服务器
                val Extend = HashMap<String, Any>()

                val extendParams = HashMap<String, Any>()
                val watermark = HashMap<String, String?>()
                // With a mask URL the server gets the image. Without one it gets the user's name
                // as text content instead.
                if (!NumberFormatUtils.isEmpty(maskUrl)) {
                    watermark += Pair("file_url", maskUrl)
                } else {
                    watermark += Pair(
                        "content",
                        if (!NumberFormatUtils.isEmpty(UserUtils.getNickName())) UserUtils.getNickName() else UserUtils.getAccountName()
                    )
                }
                extendParams["watermark"] = watermark


                val videoInfo = HashMap<String, Any>()
                // Milliseconds to seconds. Example: 15500 becomes 15.5. A null duration becomes 0.
                videoInfo["duration"] = (duration?.toFloat() ?: 0f) / 1000 //单位为秒
                videoInfo["height"] = height ?: 0L
                videoInfo["width"] = width ?: 0L
                extendParams["video_info"] = videoInfo


                // The resulting JSON is {"Extend":{"watermark":{...},"video_info":{...}}}. It is
                // sent to the server and also attached to the VOD file.
                Extend["Extend"] = extendParams
                val userData = GsonUtils.toJson(Extend)
                // Kept so that onUploadSucceed can return it with the SUCCESS state.
                uploadParams = params


                var timerHelper = TimerHelper.getInstance()
                // Requests the video credentials, passing the file name for both name arguments.
                timerHelper.addDisposable(
                    RetrofitManager.getInstance()
                        .createService(AppConfig.BASE_URL, UploadService::class.java)
                        .uploadVideo(file?.name, file?.name, userData)
                        .compose(RxSchedulers.ioComputationTransformer())
                        .subscribe({ json ->
                            var jsonObject =
                                JsonUtils.getJSONObject(json.toString(), "data", JSONObject())
                            requestId = JsonUtils.getString(jsonObject, "RequestId")
                            videoId = JsonUtils.getString(jsonObject, "VideoId")
                            // result gets the videoId before uploadAddress and uploadAuth are read
                            // from the reply. If the request fails, result gets null and no video
                            // upload starts.
                            result(videoId)
                            uploadAddress = JsonUtils.getString(jsonObject, "UploadAddress")
                            uploadAuth = JsonUtils.getString(jsonObject, "UploadAuth")

                            // addFile and then start. Starting leads to onUploadStarted, which
                            // reads the uploadAuth and uploadAddress assigned just above.
                            val vodInfo = VodInfo()
                            vodInfo.userData = userData
                            vodUploadClient.value.addFile(file?.absolutePath, vodInfo)
                            vodUploadClient.value.start()
                        }, {
                            result(null)
                        }))
            }
        }
        // Everything starts with the mask upload, tagged "video_watermark" and sent without a
        // watermark of its own. The video request runs inside its callback.
        uploadFile(maskFile, false, "video_watermark", callback)
    }


    //上传凭证过期时刷新凭证并继续上传
    override fun onUploadTokenExpired() {
        // Fetches new credentials for the current videoId, stores them, and resumes the client
        // with the new uploadAuth. A failed request is only logged.
        super.onUploadTokenExpired()
        Log.d("UpLoadOSSUtils", "onUploadTokenExpired: 刷新凭证")

        val timerHelper = TimerHelper.getInstance()
        timerHelper.addDisposable(
            RetrofitManager.getInstance()
                .createService(AppConfig.BASE_URL, UploadService::class.java)
                .getVideoAuth(videoId)
                .compose(RxSchedulers.ioComputationTransformer())
                .subscribe({
                    var jsonObject = JsonUtils.getJSONObject(it.toString(), "data", JSONObject())
                    requestId = JsonUtils.getString(jsonObject, "RequestId")
                    videoId = JsonUtils.getString(jsonObject, "VideoId")
                    uploadAddress = JsonUtils.getString(jsonObject, "UploadAddress")
                    uploadAuth = JsonUtils.getString(jsonObject, "UploadAuth")

                    vodUploadClient.value.resumeWithAuth(uploadAuth)
                }, { throwable ->
                    Log.d("UpLoadOSSUtils", "onUploadTokenExpired: " + throwable.message)
                })
        )
    }
}
