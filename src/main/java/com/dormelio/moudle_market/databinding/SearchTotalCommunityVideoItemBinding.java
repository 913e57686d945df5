/*
 * Abstract binding for the community video search row: it exposes eight views of that layout as
 * public final fields and holds the StockSearchBean that a subclass renders. Callers obtain an
 * instance through inflate or bind, which hand the work to DataBindingUtil for
 * R.layout.search_total_community_video_item and return the concrete binding it creates. They then
 * call setItem, and the subclass turns the bean into view text on its next bind pass.
 */
package com.dormelio.moudle_market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelio.moudle_market.R;
import com.dormelio.moudle_market.model.StockSearchBean;

public abstract class SearchTotalCommunityVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout videoMedalCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoMedalRv;

  @NonNull
  public final com.dormelio.lib_common.view.ExpandTextView videoContentTv;

  @NonNull
  public final android.widget.TextView videoAuthor;

  @NonNull
  public final android.widget.ImageView videoCover;

  @NonNull
  public final android.widget.TextView videoLikeTv;

  @NonNull
  public final android.widget.ImageView videoDownIv;

  @NonNull
  public final android.widget.ImageView videoUpIv;

  @Bindable
  protected StockSearchBean mItem;

  /**
   * _localFieldCount is the number of observable fields that the binding watches. The concrete
   * subclass passes 0, and the views arrive already cast in a fixed order.
   */
  protected SearchTotalCommunityVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout videoMedalCl, androidx.recyclerview.widget.RecyclerView videoMedalRv, com.dormelio.lib_common.view.ExpandTextView videoContentTv, android.widget.TextView videoAuthor, android.widget.ImageView videoCover, android.widget.TextView videoLikeTv, android.widget.ImageView videoDownIv, android.widget.ImageView videoUpIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoMedalCl = videoMedalCl;
    this.videoMedalRv = videoMedalRv;
    this.videoContentTv = videoContentTv;
    this.videoAuthor = videoAuthor;
    this.videoCover = videoCover;
    this.videoLikeTv = videoLikeTv;
    this.videoDownIv = videoDownIv;
    this.videoUpIv = videoUpIv;
  }

  /**
   * The implementation must store the bean and request a rebind. The views change only on the next
   * bind pass, not during this call.
   */
  public abstract void setItem(@Nullable StockSearchBean item);

  @Nullable
  public StockSearchBean getItem() {
    return mItem;
  }

  @NonNull
  public static SearchTotalCommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout params, which suits adapter view holders.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_video_item, root, attachToRoot);
  }

  @NonNull
  public static SearchTotalCommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the row's root element are not applied until the row is
    // added to a container.
    return DataBindingUtil.inflate(inflater, R.layout.search_total_community_video_item, null, false);
  }

  public static SearchTotalCommunityVideoItemBinding bind(@NonNull View view) {
    // The view must have been inflated from this row layout. A view from a different layout yields
    // a different binding type, and the cast fails.
    return (SearchTotalCommunityVideoItemBinding) DataBindingUtil.bind(view);
  }
}
