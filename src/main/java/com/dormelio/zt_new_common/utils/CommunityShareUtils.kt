/*
 * Builds a share card for a community post and hands it to the share dialog. Callers fill the
 * object through chained setters, then call share. share inflates the card layout, shows or hides
 * its parts by the post type and the stored fields, and builds a QR code and the web-share data.
 * Type 5 opens a plain web-page share; any other type opens a dialog whose extra button 9 renders
 * the card view to a bitmap and shares that image. No field is ever cleared, so a value set for an
 * earlier share stays in effect until it is set again.
 */
package com.dormelio.zt_new_common.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dialog.DialogUtils
import app.ext.getOrDefaultLazy
import app.ext.isValidText
import app.helper.RxSchedulers
import app.helper.TimerHelper
import app.helper.ViewInflater
import format.DateFormatUtils
import app.util.AnalyticsTracker
import app.util.QrShareHelper
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.dormelio.common.R
import com.dormelio.common.bean.WXShareWebData
import com.dormelio.common.databinding.CommunityShareScreenShotLayoutBinding
import com.dormelio.common.ui.dialog.base.shareDialog.ShareDialog
import com.dormelio.lib_common.mvvm.bind.setVisible
import com.dormelio.zt_new_common.bean.IdCardInfoBean
import com.dormelio.zt_new_common.mvvm.bind.loadImage
import com.dormelio.zt_new_common.mvvm.bind.setAvatarVerifyIcon
import com.dormelio.zt_new_common.mvvm.bind.setNumberText
import com.dormelio.zt_new_common.mvvm.bind.setPlainValueText
import com.dormelio.zt_new_common.mvvm.bind.setTextColorWithAlpha
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import kotlin.text.toIntOrNull
import io.reactivex.Observable

/**
 * Holds no view or context between calls; everything share reads lives in the mutable fields
 * below.
 */
class CommunityShareUtils {

    /**
     * Read only for type 3: value 2 together with a non-null logoBitmap shows the logo, and
     * anything else shows fallbackText.
     */
    private var shareMode: Int = 0
    private var qrCodeContent: String? = null

    private var logoBitmap: Bitmap? = null
    private var fallbackText: String? = null

    private var contentBitmap: Bitmap? = null
    private var stockBitmap: Bitmap? = null
    private var pendantUrl: String? = null
    private var questionTitleBitmap: Bitmap? = null
    private var answerBitmap: Bitmap? = null

    private var titleBitmap: Bitmap? = null

    private var titleText: String? = null
    /**
     * Applied only to the type 3 remark title; null keeps the layout's own line limit and
     * ellipsis.
     */
    private var maxLines: Int? = null

    /**
     * Like every setter here, it writes to this object and returns getInstance(), so a chain
     * started from getInstance() keeps writing to the same shared object.
     */
    fun setTagType(type: Int): CommunityShareUtils {
        this.tagType = type
        return getInstance()
    }

    fun setTagName(name: String?): CommunityShareUtils {
        this.tagName = name
        return getInstance()
    }

    private var tagType: Int = 0 // 2: private
    private var tagName: String? = null

    fun setTagText(text: String?): CommunityShareUtils {
        this.tagText = text
        return getInstance()
    }

    private var tagText: String? = null

    private var awardBitmap: Bitmap? = null


    private var webShareTitle: String? = null
    private var webShareDesc: String? = null
    private var webSharePath: String? = null
    private var miniProgramParams: WXShareWebData.MiniProgramParams? = null

    fun setMiniProgramParams(params: WXShareWebData.MiniProgramParams?): CommunityShareUtils {
        this.miniProgramParams = params
        return getInstance()
    }

    fun setAwardBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.awardBitmap = bitmap
        return getInstance()
    }

    fun setStockBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.stockBitmap = bitmap
        return getInstance()
    }

    fun setPendantUrl(url: String?): CommunityShareUtils {
        this.pendantUrl = url
        return getInstance()
    }

    fun setQuestionTitleBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.questionTitleBitmap = bitmap
        return getInstance()
    }

    fun setAnswerBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.answerBitmap = bitmap
        return getInstance()
    }

    fun setContentBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.contentBitmap = bitmap
        return getInstance()
    }

    fun setSubtitle(subtitle: String?): CommunityShareUtils {
        this.subtitle = subtitle
        return getInstance()
    }

    fun setCreateTime(createTime: String?): CommunityShareUtils {
        this.createTime = createTime
        return getInstance()
    }

    fun setTitleBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.titleBitmap = bitmap
        return getInstance()
    }

    fun setDescription(desc: String?): CommunityShareUtils {
        this.description = desc
        return getInstance()
    }

    fun setUserName(name: String?): CommunityShareUtils {
        this.userName = name
        return getInstance()
    }

    fun setAvataredBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.avatarBitmap = bitmap
        return getInstance()
    }

    fun setAvatarUrl(url: String?): CommunityShareUtils {
        this.avatarUrl = url
        return getInstance()
    }

    fun setIdCardInfo(idCardInfo: IdCardInfoBean?, cardBgBitmap: Bitmap?): CommunityShareUtils {
        this.cardBgBitmap = cardBgBitmap
        this.idCardInfo = idCardInfo
        // Only is_share equal to 1 enables the ID card block; a null idCardInfo leaves it
        // disabled.
        this.isShareEnabled = idCardInfo?.is_share == 1
        return getInstance()
    }

    private var isShareEnabled = false

    private var idCardInfo: IdCardInfoBean? = null

    private var cardBgBitmap: Bitmap? = null

    private var createTime: String? = null

    /**
     * Passed unchanged to both QrShareHelper share calls.
     */
    private var showProgress: Boolean = false

    private var subtitle: String? = null

    // 用户信息
    private var avatarBitmap: Bitmap? = null
    private var avatarUrl: String? = null
    private var userName: String? = null
    private var description: String? = null

    fun setShowProgress(showProgress: Boolean): CommunityShareUtils {
        this.showProgress = showProgress
        return getInstance()
    }

    fun setWebShareTitle(title: String?): CommunityShareUtils {
        this.webShareTitle = title
        return getInstance()
    }


    fun setFallbackText(text: String?): CommunityShareUtils {
        this.fallbackText = text
        return getInstance()
    }

    fun setTitleText(text: String?): CommunityShareUtils {
        this.titleText = text
        return getInstance()
    }

    fun setMaxLines(lines: Int?): CommunityShareUtils {
        this.maxLines = lines
        return getInstance()
    }

    fun setShareMode(mode: Int): CommunityShareUtils {
        this.shareMode = mode
        return getInstance()
    }

    fun setLogoBitmap(bitmap: Bitmap?): CommunityShareUtils {
        this.logoBitmap = bitmap
        return getInstance()
    }

    fun setWebShareDesc(desc: String?): CommunityShareUtils {
        this.webShareDesc = desc
        return getInstance()
    }

    fun setWebSharePath(path: String?): CommunityShareUtils {
        this.webSharePath = path
        return getInstance()
    }

    fun setQrCodeContent(content: String?): CommunityShareUtils {
        this.qrCodeContent = content
        return getInstance()
    }

    companion object {
        @Volatile
        private var instance: CommunityShareUtils? = null

        fun getInstance(): CommunityShareUtils {
            return instance ?: synchronized(this) {
                instance ?: CommunityShareUtils().also { instance = it }
            }
        }
    }

    /**
     * A null activity returns at once. type chooses the layout: 2 shows the title image, 3 the
     * remark block, and 4 the question title and answer images instead of the content image. 5
     * skips the dialog and shares the web page directly.
     */
    fun share(context: AppCompatActivity?, type: Int) {
        val contextNotNull = context ?: return

        val binding: CommunityShareScreenShotLayoutBinding =
            ViewInflater.inflateBinding(contextNotNull, R.layout.community_share_screen_shot_layout)


        // Card width is the app screen width less 30dp; for example, a 1080px wide screen at
        // density 3 gives 1080 − 90 = 990px.
        binding.screenShotContent.layoutParams.width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(30f)

        binding.screenQTitle.isVisible = type == 4 && questionTitleBitmap != null
        // The bitmap is set even when the view is hidden, so a null bitmap leaves the view with no
        // image.
        binding.screenQTitle.setImageBitmap(questionTitleBitmap)
        avatarBitmap.let {
            if (it != null) {
                binding.ivAvatar.setImageBitmap(it)
            } else {
                binding.ivAvatar.setImageResource(R.drawable.def_avatar)
            }
        }

        // avatarUrl is parsed with toIntOrNull before it is passed on, so a non-numeric value
        // reaches setAvatarVerifyIcon as null.
        if (avatarUrl.isValidText()) {
            setAvatarVerifyIcon(
                binding.ivAvatarVerify,
                avatarUrl?.let { it.toIntOrNull() },
                false,
            )
        }

        binding.tvUserName.text = userName.getOrDefaultLazy { description }.toString()

        // The pendant view is hidden when there is no valid URL, and Glide loads only a valid one.
        binding.postPendantIv.isVisible = pendantUrl.isValidText()

        if (pendantUrl.isValidText()) {
            Glide.with(contextNotNull)
                .load(pendantUrl)
                .into(binding.postPendantIv)
        }


        // A time from the current year drops the year and shows as "MM-dd HH:mm"; one from an
        // earlier year shows as "yyyy-MM-dd HH:mm". Without a valid createTime the view keeps its
        // layout text.
        if (createTime.isValidText()) {
            // 显示的时候需要转化一下时间的显示：
            val isCurYear = DateFormatUtils.isCurrentYear(createTime)
            binding.tvCreateTime.text =
                DateFormatUtils.formatDate(if (isCurYear) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm", createTime)
        }


        // The award and stock images depend only on their bitmaps being set, not on type.
        binding.awardImage.isVisible = awardBitmap != null
        binding.awardImage.setImageBitmap(awardBitmap)

        binding.screenShotTitle.isVisible = type == 2 && titleBitmap != null
        binding.screenShotTitle.setImageBitmap(titleBitmap)


        binding.tvAnswerContent.isVisible = type == 4 && answerBitmap != null
        binding.tvAnswerContent.setImageBitmap(answerBitmap)

        // Type 4 replaces the content image with the answer image, so the two are never shown
        // together.
        binding.screenShotContImage.isVisible = type != 4 && contentBitmap != null
        binding.screenShotContImage.setImageBitmap(contentBitmap)

        binding.screenShotStockImage.isVisible = stockBitmap != null
        binding.screenShotStockImage.setImageBitmap(stockBitmap)


        val mode3 = type == 3
        binding.llRemark.isVisible = mode3
        if (mode3) {

            // The remark border has 10dp corners, a transparent fill and a 0.5dp stroke.
            val border = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(10f).toFloat()
                setColor(ColorUtils.getColor(R.color.transparent))
                setStroke(ConvertUtils.dp2px(0.5f), -1027759)
            }
            binding.remarkBorder.background = border

            // One GradientDrawable instance backs both remark ends, so a change to bgStroke alters
            // both views.
            val bgStroke = GradientDrawable().apply {
                setColor(-788481)
                setStroke(ConvertUtils.dp2px(1f), -2143781377)
            }
            binding.remarkBgStart.background = bgStroke
            binding.remarkBgEnd.background = bgStroke

            binding.tvRemarkTitle.text = titleText
            maxLines?.let {
                binding.tvRemarkTitle.maxLines = it
                binding.tvRemarkTitle.ellipsize = TextUtils.TruncateAt.END
            }

            // ivRemarkLogo and tvRemarkText swap with isInvisible rather than GONE, so the hidden
            // one still keeps its space in the row.
            if (shareMode == 2 && logoBitmap != null) {
                binding.ivRemarkLogo.setImageBitmap(logoBitmap)
                binding.ivRemarkLogo.isVisible = true
                binding.tvRemarkText.isInvisible = true
            } else {
                binding.tvRemarkText.text = fallbackText
                binding.tvRemarkText.isVisible = true
                binding.ivRemarkLogo.isInvisible = true
            }
        }

        // The card shows only when idCardInfo has a style and sharing is enabled; otherwise
        // idCardLayout keeps its layout visibility. The !! calls below read the mutable property
        // again, which Kotlin cannot smart-cast.
        idCardInfo?.style?.let {
            if (isShareEnabled) {
                binding.idCardLayout.isVisible = true

                cardBgBitmap?.let { bitmap ->
                    binding.ivIdCardBg.setImageBitmap(bitmap)
                }

                setTextColorWithAlpha(binding.tvCardName, it.name_conf?.color, it.name_conf?.opacity)
                setPlainValueText(binding.tvCardName, idCardInfo!!.account_name)

                setTextColorWithAlpha(binding.tvCardServeNum, it.server_conf?.color, it.server_conf?.opacity)
                setPlainValueText(binding.tvCardServeNum, "已服务${idCardInfo!!.serve_num}人")
                setVisible(binding.tvCardServeNum, idCardInfo!!.serve_num)

                setTextColorWithAlpha(binding.tvCardNumber, it.number_conf?.color, it.number_conf?.opacity)
                setPlainValueText(binding.tvCardNumber, idCardInfo!!.finaldepartMentId)

                loadImage(binding.ivCardAddressIcon, it.address_url, null, null, null, null, null, null, null, null)
                loadImage(binding.ivCardMobileIcon, it.mobile_url, null, null, null, null, null, null, null, null)
                // Only the avatar call passes true as the sixth argument; the two icon loads pass
                // null there.
                loadImage(binding.ivCardAvatar, idCardInfo!!.avatar, null, null, null, true, null, null, null, null)

                setTextColorWithAlpha(binding.tvCardOrg, it.org_conf?.color, it.org_conf?.opacity)
                val fullOrgName = idCardInfo!!.org_name + idCardInfo!!.department_name
                setPlainValueText(binding.tvCardOrg, fullOrgName)

                setTextColorWithAlpha(binding.tvCardMobile, it.mobile_conf?.color, it.mobile_conf?.opacity)
                setNumberText(binding.tvCardMobile, idCardInfo!!.is_mobile_dm == 1, idCardInfo!!.mobile)

            }
        }

        // A valid subtitle is shown after a " · " separator; otherwise tvSubtitle keeps its layout
        // text.
        if (subtitle.isValidText()) {
            binding.tvSubtitle.text = " · ${subtitle}"
        }

        qrCodeContent.let {
            if (it.isValidText()) {
                // Builds a 74dp square QR code with zero margin and the community logo at 0.2
                // scale. Level H is ZXing's highest error correction, which lets the code stay
                // readable with part of it covered by the logo.
                val bitmap = QrShareHelper.createQrCode(
                    content = it,
                    widthPix = ConvertUtils.dp2px(74f),
                    heightPix = ConvertUtils.dp2px(74f),
                    characterSet = "UTF-8",
                    errorCorrectionLevel = ErrorCorrectionLevel.H,
                    margin = "0",
                    onColor = Color.BLACK,
                    offColor = Color.WHITE,
                    logo = ImageUtils.getBitmap(R.drawable.icon_community_logo),
                    logoScale = 0.2f,
                )
                // A null result leaves ivQrCode without a generated code.
                bitmap?.let { binding.ivQrCode.setImageBitmap(it) }
            }
        }

        // tagType 2 picks the lock icon and its colour pair, and any other value picks the topic
        // icon. An invalid tagText hides the whole tag row with GONE.
        if (tagText.isValidText()) {
            binding.tvTag.text = tagText

            val tagBg = GradientDrawable().apply {
                cornerRadius = ConvertUtils.dp2px(4f).toFloat()

                val colorHex = if (tagType == 2) 0x33FF8843 else 0x1A387DFF
                setColor(colorHex.toInt())
            }

            binding.tagLayout.background = tagBg

            val iconRes = if (tagType == 2) R.drawable.icon_private_lock else R.drawable.icon_community_topic
            binding.ivTagIcon.setImageResource(iconRes)

            val textColorRes = if (tagType == 2) R.color.c_FF8843 else R.color.c_387DFF
            binding.tvTag.setTextColor(ColorUtils.getColor(textColorRes))

            binding.tvTagContent.text = "${tagName}内容"

            binding.tagLayout.visibility = View.VISIBLE
        } else {
            binding.tagLayout.visibility = View.GONE
        }

        // The same qrCodeContent that fed the QR code is passed as the third field of the
        // web-share data.
        val wxShareWebData = WXShareWebData(
            webShareTitle,
            webShareDesc,
            qrCodeContent,
            webSharePath,
            miniProgramParams,
        )
        // Registers extra dialog button 9, and the listener below acts only on that value.
        wxShareWebData.setExtendClickType(mutableListOf(9))
        if (type == 5) {
            QrShareHelper.shareWebPage(
                contextNotNull.supportFragmentManager, wxShareWebData, this.showProgress
            )
            // The event is tracked right after the share page is opened, not after a share
            // completes.
            AnalyticsTracker.getInstance(contextNotNull).trackEvent("D13", "生成图片")
        } else {

            QrShareHelper.shareWebPageWithListener(
                contextNotNull.supportFragmentManager,
                wxShareWebData,
                object : ShareDialog.OnExtendClickListener {
                    // This type is the clicked button id and shadows the share type of the outer
                    // method.
                    override fun onExtendClick(type: Int) {
                        if (type == 9) {
                            DialogUtils.showLoading(contextNotNull)

                            // The Observable emits one empty map only to route the work through
                            // the scheduler transformer; the map itself is unused. The disposable
                            // is kept by TimerHelper.
                            TimerHelper.getInstance().addDisposable(Observable.create<Map<String, Bitmap>> {
                                it.onNext(HashMap<String, Bitmap>())
                            }.compose(RxSchedulers.ioComputationTransformer()).subscribe({
                                DialogUtils.dismissLoading()
                                AnalyticsTracker.getInstance(contextNotNull).trackEvent("D13", "生成图片")
                                // Captures screenShotRoot as it is at this moment, so every view
                                // setting made above appears in the image.
                                QrShareHelper.shareBitmap(
                                    contextNotNull.supportFragmentManager, ImageUtils.view2Bitmap(binding.screenShotRoot)
                                )
                            }, {
                                // On error the loading dialog is still dismissed, and nothing is
                                // shared.
                                LogUtils.e(it.message)
                                DialogUtils.dismissLoading()
                            })
                            )
                        }
                    }
                },
                this.showProgress,
            )
        }
    }
}
