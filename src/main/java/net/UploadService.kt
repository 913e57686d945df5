package net

import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UploadService {

    /** One image; data of the answer is the uploaded file's URL. */
    @Multipart
    @POST("v1/ft_gg_file/img_upload")
    fun uploadFile(@Part file: MultipartBody.Part, @Query("tag") tag: String?): Observable<JsonObject>

    /** Video upload address and credential (data: RequestId, VideoId, UploadAddress, UploadAuth). */
    @POST("v1/ft_gg_vod/create_upload_video")
    fun uploadVideo(
        @Query("title") title: String?,
        @Query("file_name") fileName: String?,
        @Query("user_data") userData: String?
    ): Observable<JsonObject>

    @POST("v1/ft_gg_vod/refresh_upload_video")
    fun getVideoAuth(@Query("video_id") videoId: String?): Observable<JsonObject>
}
