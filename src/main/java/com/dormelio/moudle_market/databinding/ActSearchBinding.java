/*
 * Abstract binding for the act_search layout. It holds sixteen final view references: the search
 * input, tabs with their ViewPager2 pages, the tool list, banner, clear, search, submit and cancel
 * controls, and a voice section with toggle, status text, talking, error and start views. It also
 * holds an optional SearchViewModel, whose search text and tool list the subclass keeps in step
 * with etSearch and toolRecycler. Click handling is not wired in these binding classes, so it
 * falls to whoever holds the fields.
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

public abstract class ActSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.dormelio.moudle_market.ui.view.SiriVoiceView siriVoiceView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolRecycler;

  @NonNull
  public final android.view.View searchSubmitButton;

  @NonNull
  public final android.view.View bannerView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clearInputButton;

  @NonNull
  public final android.view.View searchButton;

  @NonNull
  public final android.view.View cancelButton;

  /**
   * A second EditText, separate from etSearch; the two-way text sync and the text watcher touch
   * only etSearch.
   */
  @NonNull
  public final android.widget.EditText let;

  @NonNull
  public final android.view.View voiceToggleButton;

  @NonNull
  public final android.widget.TextView voiceStatusText;

  @NonNull
  public final android.view.View talkingView;

  @NonNull
  public final android.view.View errorView;

  @NonNull
  public final android.view.View voiceStartButton;

  /**
   * Null until setViewModel runs. The subclass's text watcher reads it on every edit, so anything
   * typed while it is null is not stored.
   */
  @Bindable
  protected com.dormelio.moudle_market.viewmodel.SearchViewModel mViewModel;

  /**
   * The subclass passes binding slots 1 to 16 in this exact order. Many parameters share the View
   * type, so a reordering would compile and silently swap views.
   */
  protected ActSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, com.google.android.material.tabs.TabLayout tabLayout, com.dormelio.moudle_market.ui.view.SiriVoiceView siriVoiceView, androidx.recyclerview.widget.RecyclerView toolRecycler, android.view.View searchSubmitButton, android.view.View bannerView, androidx.viewpager2.widget.ViewPager2 viewPager, androidx.constraintlayout.widget.ConstraintLayout clearInputButton, android.view.View searchButton, android.view.View cancelButton, android.widget.EditText let, android.view.View voiceToggleButton, android.widget.TextView voiceStatusText, android.view.View talkingView, android.view.View errorView, android.view.View voiceStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tabLayout = tabLayout;
    this.siriVoiceView = siriVoiceView;
    this.toolRecycler = toolRecycler;
    this.searchSubmitButton = searchSubmitButton;
    this.bannerView = bannerView;
    this.viewPager = viewPager;
    this.clearInputButton = clearInputButton;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.let = let;
    this.voiceToggleButton = voiceToggleButton;
    this.voiceStatusText = voiceStatusText;
    this.talkingView = talkingView;
    this.errorView = errorView;
    this.voiceStartButton = voiceStartButton;
  }

  public abstract void setViewModel(@Nullable com.dormelio.moudle_market.viewmodel.SearchViewModel viewModel);

  @Nullable
  public com.dormelio.moudle_market.viewmodel.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller still adds the
    // view.
    return DataBindingUtil.inflate(inflater, R.layout.act_search, root, attachToRoot);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return DataBindingUtil.inflate(inflater, R.layout.act_search, null, false);
  }

  public static ActSearchBinding bind(@NonNull View view) {
    // The cast throws ClassCastException for a view inflated from a layout with a different
    // binding.
    return (ActSearchBinding) DataBindingUtil.bind(view);
  }
}
