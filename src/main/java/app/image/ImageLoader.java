package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dormelio.common.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.ActivityUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;

import com.bumptech.glide.request.transition.Transition;

import resource.ResourceUtils;

/**
 * Glide 图片加载工具
 */

public class ImageLoader {

    /**
     * Public, static and mutable, so any change made here affects every later loadImage call.
     */
    public static RequestOptions defaultOptions;

    static {
        // 默认图片配置
        defaultOptions = new RequestOptions()
                .placeholder(R.mipmap.image_placeholder_gogal_school)
                .error(R.mipmap.image_placeholder_gogal_school)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // Only AppCompatActivity contexts load. Any other context returns without loading, and so
        // does an activity that isActivityGone reports.
        if (!(context instanceof AppCompatActivity) || ActivityUtils.isActivityGone((AppCompatActivity) context))
            return;
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.def_avatar)
                        .error(R.drawable.def_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                ).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context == null) return;
        loadImageWithOptions(context, url, defaultOptions.clone().centerCrop(), imageView);
    }

    public static void loadImageWithOptions(Context context, String url, RequestOptions options, ImageView imageView) {
        if (context == null) return;
        // Unlike loadAvatar, non-activity contexts still load here; only an AppCompatActivity
        // reported as gone is skipped.
        if (context instanceof AppCompatActivity && ActivityUtils.isActivityGone((AppCompatActivity) context))
            return;
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 使用 Glide 加载图片
     *
     * @param context   上下文
     * @param url       网络图片 url
     * @param imageView 控件
     */
    public static void loadBitmap(Context context, String url, ImageView imageView) {
        // No null or activity check runs before Glide.with, unlike loadImage.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.image_placeholder_gogal_school_5x2)
                        .error(R.mipmap.image_placeholder_gogal_school_5x2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .into(new CustomViewTarget<View, Bitmap>(imageView) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // When the resource is cleared, the view's bitmap is reset to null and the placeholder
                        // argument is ignored.
                        imageView.setImageBitmap(null);
                    }

                    // onLoadFailed is empty, so this target never applies the error drawable.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is set directly and the transition argument is not used.
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 使用 Glide 加载图片并应用变换
     *
     * @param context   上下文
     * @param url       网络图片 url
     * @param imageView 控件
     */
    public static void loadRoundedBitmap(Context context, String url, ImageView imageView, int radius) {
        // radius goes to RoundedCorners through bitmapTransform. The placeholders and target behave as in
        // loadBitmap.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                        .placeholder(R.mipmap.image_placeholder_gogal_school_5x2)
                        .error(R.mipmap.image_placeholder_gogal_school_5x2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate())
                .into(new CustomViewTarget<View, Bitmap>(imageView) {
                    // Same as in loadBitmap: the bitmap is cleared and the placeholder is ignored.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        imageView.setImageBitmap(null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * 使用 Glide 加载图片背景设置
     *
     * @param context 上下文
     * @param url     网络图片 url
     * @param view    子view
     */
    public static void loadBackground(Context context, String url, View view) {
        // Unlike the bitmap loaders, no diskCacheStrategy is set here, and RoundedCorners always receives 10.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                        .placeholder(R.mipmap.image_placeholder_gogal_school_5x2)
                        .error(R.mipmap.image_placeholder_gogal_school_5x2)
                        .dontAnimate())

                .into(new CustomViewTarget<View, Drawable>(view) {
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // onResourceCleared sets a fixed local drawable as the background instead of clearing it.
                        view.setBackground(ResourceUtils.getDrawable(R.mipmap.id_card_top_bg_01));
                    }

                    // onLoadFailed is empty, so the background stays as it was when a load fails.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }


                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Replaces the whole view background with the loaded drawable.
                        view.setBackground(resource);
                    }
                });
    }
}
