/*
 * Shows one ImageView page per BannerData, loading its image URL with Glide. The image is cropped
 * to fill, with rounded corners when a positive radius is set. Each page keeps the data and
 * position it was built for, so a click reports those to the listener that is set at click time.
 * Pages are added to and removed from the pager container directly, and the page view itself is
 * the key object that ViewPager tracks.
 */
package com.dormelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dormelio.common.bean.BannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of advert images; a click goes to the banner click listener with the banner's data.
 */
public class BannerAdapter extends PagerAdapter {

    public interface OnBannerClickListener {
        void onBannerClick(View view, BannerData data, int position);
    }

    private final Context context;
    private final List<BannerData> list;
    private int radius;
    private OnBannerClickListener clickListener;

    public BannerAdapter(Context context, @Nullable List<BannerData> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0. A given list is kept by
        // reference, so later changes to it need notifyDataSetChanged.
        this.list = list == null ? new ArrayList<BannerData>() : list;
    }

    /** Corner radius of the images, in px. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final BannerData data = list.get(position);
        // With a radius of 0 or less, the image loads without corner rounding and relies on the
        // view's CENTER_CROP scale type.
        if (radius > 0) {
            Glide.with(context).load(data.getImage_url())
                    .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
        } else {
            Glide.with(context).load(data.getImage_url()).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the click happens, so a listener set after the
                // page was built still receives its clicks.
                if (clickListener != null) clickListener.onBannerClick(v, data, position);
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
