/*
 * Inflates a chat input bar into this RelativeLayout and switches it among panels: keyboard, tool
 * grid, emoji pager, voice button, reply banner and red-packet dialog. The integer showViewType
 * picks the panel; each click handler or public show method sets it and then calls showPanel.
 * Outgoing content leaves through one SendResultListener as a map plus a type code: 1 for text, 2
 * for a GIF or sticker, 3 for recognized speech, 6 and 8 for tool items, and 11 as a notice when a
 * panel opens outside a live room. The flags isDefaultMode, isLiveRoom and isClientMode decide
 * which buttons and tools appear. Every mode setter rebuilds state through refreshLayout, which
 * also requests the emoji list from the server and builds the emoji pager in the response
 * callback.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import bus.EventBus;
import bus.EventMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dormelio.common.R;
import com.dormelio.common.bean.EmotionListBean;
import com.dormelio.common.dialog.RedPacketDiaLog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import http.HttpCallbacks;
import http.HttpClient2;

import app.util.AnalyticsTracker;
import app.util.DeviceUtils;
import app.util.ImagePicker;
import app.util.KeyboardUtils;
import app.util.PermissionHelper;

import app.image.ImageLoader;

import resource.ResourceUtils;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 图谱底部消息输入框
 */
public class BottomChartAiLayout extends RelativeLayout {

    /**
     * Resolved in the constructors, directly when the context is an AppCompatActivity and through
     * ActivityUtils otherwise. It is used for inflation, fragment managers, keyboard calls and
     * dialogs, so the cast assumes an AppCompatActivity sits behind the context.
     */
    private AppCompatActivity activity;
    /**
     * Each entry holds the keys "iconId" and "iconTitle", which ToolAdapter reads back. The list
     * is recreated on every refreshLayout.
     */
    private List<Map<String, Object>> toolItems;
    private View rootView;                  //根视图
    private LayoutInflater inflater;        //布局填充器
    /**
     * Each emoji tapped on the first emoji page is appended here. It is reset to empty whenever
     * the edit text becomes empty, and recreated on refreshLayout.
     */
    private StringBuilder inputBuilder;     //输入框属性文本（emoji&文字）

    private SendResultListener sendListener;    //发送回调监听接口
    private RedPacketListener redPacketListener;                    //发送红包回调接口
    /**
     * Created once in bindListeners. setNimAudioStart dereferences it, so that method only works
     * after the constructor has finished.
     */
    private AudioRecordHelper audioRecordHelper;                    //音频管理类

    /**
     * Updated from the finger position on move, up and cancel. The speech callback in
     * setNimAudioStart drops its result while this is true.
     */
    private boolean isRecordCancelled;      //录制是否取消
    /**
     * Passed straight to AudioRecordHelper.setNimAudio every time setNimAudioStart runs.
     */
    private boolean nimAudioStarted = false;
    private boolean isClientMode = false;   //是否为场外投资者
    /**
     * showPanel also handles 6, which shows the reply banner with the keyboard, and 7, which
     * focuses the edit text without opening the keyboard.
     */
    private int showViewType = 0;           //视图类型：0默认底部，1键盘，2加号或拍照录屏，3表情，4语音，5红包
    private boolean isLiveRoom = true;      //默认为直播间
    private boolean isCompact = true;
    private boolean isDefaultMode = true;   //默认模式
    /**
     * Read when a sticker on the third emoji page is tapped outside default mode. Levels below 10
     * are refused with a toast.
     */
    private int userLevel = 0;              // 用户等级

    /**
     * In non-default mode tab i uses entry i, and exactly three pages are built there, so the
     * index stays within 0..2. Default mode uses only entry 0.
     */
    private Integer[] emojiTabIcons = new Integer[]{        //表情tab图标
            R.mipmap.icon_emoji, R.mipmap.icon_big_xiong, R.mipmap.icon_dormelio};
    private EmojiFragment emojiFragment;
    private List<Fragment> fragments;       //emoji fragment list
    private ImageView emojiDeleteView;
    /**
     * Filled from the server's "img" field in response order. Default-mode tab i (for i of 1 or
     * more) loads entry i - 1, so this must stay aligned with the custom pages.
     */
    private List<String> emotionImageUrls = new ArrayList<>();//表情图url

    /**
     * Parallel to photoToolTitles by index. Client mode takes only the first three pairs.
     */
    private Integer[] photoToolIcons = new Integer[]{     //加号底部图标
            R.mipmap.bottom_chart_photo, R.mipmap.bottom_chart_camera, R.mipmap.bottom_chart_stock,
            R.mipmap.bottom_chart_vote, R.mipmap.bottom_chart_hot_talk};
    private String[] photoToolTitles = new String[]{          //加号底部标题
            "图片", "拍摄", "股票", "投票", "今日热议"};

    /**
     * Each text is sent as-is with type 1 when tapped in the quick reply row, without passing
     * through the edit text.
     */
    private String[] quickReplyTexts = new String[]{
            "初来乍到，请多多关照",
            "为主播疯狂打call",
            "666",
            "老师请翻我的牌子",
            "老师您辛苦了",
            "谢谢老师",
            "老师分析的太好了",
    };     //底部快速回复

    /**
     * ButterKnife binds the fields below from rootView in the constructor. They stay null until
     * that bind call, which is why the constructors run refreshLayout only after it.
     */
    @BindView(5807)
    ImageView bottomChart_emoji;            //表情
    @BindView(5814)
    ImageView bottomChart_video;            //语音
    @BindView(5812)
    ImageView bottomChart_redPacket;        //红包
    @BindView(5805)
    ImageView bottomChart_add;              //加号
    @BindView(5806)
    EmojiconEditText bottomChart_editText;  //输入框
    @BindView(5815)
    Button bottomChart_video_tv;            //录音按钮
    @BindView(5808)
    LinearLayout bottomChart_emojiLayout;   //表情布局
    @BindView(5811)
    LinearLayout bottomChart_moreLayout;    //底部剩余布局
    @BindView(5804)
    RecyclerView bottomChart_RecyclerView;  //底部剩余布局
    @BindView(5813)
    RecyclerView bottomChart_sendRecycler;
    /**
     * The reply banner. Only panel 6 shows it; iv_delete and panels 1, 2, 3, 4 and 7 hide it.
     */
    @BindView(5924)
    ConstraintLayout constrain_reply;
    @BindView(6187)
    ImageView iv_delete;
    @BindView(7024)
    TextView tv_name;
    @BindView(6965)
    TextView tv_content;

    @BindView(5809)
    ViewPager bottomChart_emojiPager;          //表情pager
    @BindView(5810)
    TabLayout bottomChart_emojiTabLayout;      //表情tab

    @BindView(6292)
    LinearLayout llRootView;
    /**
     * Bound as R.id.ll_ai_btn in onClick. Taps on it are forwarded to aiClickListener.
     */
    @BindView(6267)
    LinearLayout llAiBtn;
    /**
     * Its visibility is set only from outside, through setAiTipVisibility.
     */
    @BindView(6269)
    LinearLayout llAiTip;
    private AiClickListener aiClickListener;
    @BindView(6997)
    TextView tv_gray_line;
    /**
     * Visible only while the edit text holds text, through updateSendButton. In default mode
     * refreshLayout hides it at start.
     */
    @BindView(5823)
    TextView bottom_send;

    /**
     * 发送回调接口
     */
    public interface SendResultListener {
        /**
         * sendMap is null for type 11 and an empty map for tool types 6 and 8. Otherwise it
         * carries "text", "gifPath"/"gifName" or "audioText", depending on type.
         */
        void onSendResult(Map<String, Object> sendMap, int type);
    }

    /**
     * 发送红包回调接口
     */
    public interface RedPacketListener {
        /**
         * Called from the red-packet dialog's send callback in panel 5, with that dialog instance
         * passed through as the third argument.
         */
        void onRedPacketSend(String typeDescribe, int amount, RedPacketDiaLog dialog);
    }

    /**
     * The steps run in a fixed order. Resolve the activity, inflate, bind the views, add the root
     * view, refreshLayout, then bindListeners. refreshLayout in default mode does not touch
     * audioRecordHelper, so it is safe to run it before bindListeners creates the helper.
     */
    public BottomChartAiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = (AppCompatActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context);
        }
        inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root's XML layout params are dropped. addView below
        // supplies full width and wrap-content height instead.
        rootView = inflater.inflate(R.layout.layout_bottom_chart_ai, null);
        ButterKnife.bind(this, rootView);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        //初始化加载布局
        refreshLayout();
        //监听文本输入,点击事件
        bindListeners();
    }

    /**
     * Performs the same sequence as the two-argument constructor, passing defStyleAttr on to the
     * superclass.
     */
    public BottomChartAiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = (AppCompatActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context);
        }
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(R.layout.layout_bottom_chart_ai, null);
        ButterKnife.bind(this, rootView);
        addView(rootView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //初始化加载布局
        refreshLayout();
        //监听文本输入,点击事件
        bindListeners();
    }

    /**
     * 初始化加载布局
     */
    @SuppressLint("ClickableViewAccessibility")
    private void refreshLayout() {
        //初始化组件
        if (isDefaultMode) {
            bottomChart_add.setVisibility(View.GONE);
            bottomChart_redPacket.setVisibility(View.GONE);
            bottom_send.setVisibility(View.GONE);
            bottomChart_video.setVisibility(View.GONE);
        } else {
            if (isLiveRoom) {
                bottomChart_add.setVisibility(View.GONE);
            } else {
                bottomChart_add.setVisibility(View.VISIBLE);
            }
            //初始化语音类型
            setNimAudioStart(nimAudioStarted);
        }

        //StringBuilder属性
        inputBuilder = new StringBuilder();
        //加号框属性工具
        toolItems = new ArrayList<>();
        //初始化表情视图
        loadEmotions();
        //初始化默认快捷回复
        setupQuickReplies();

        //初始化加号底部视图内容
        int count = isClientMode ? 3 : photoToolIcons.length;           //场外投资者显示图片，拍摄，股票
        for (int i = 0; i < count; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("iconId", photoToolIcons[i]);
            map.put("iconTitle", photoToolTitles[i]);
            toolItems.add(map);
        }
        // Replaces any earlier listener on each refresh, so hiding the reply banner stays one
        // action.
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                constrain_reply.setVisibility(GONE);
            }
        });
    }

    /**
     * 动态添加emoji页卡
     */
    private void setupEmojiPager(List<EmotionListBean.DataBean> data) {
        fragments = new ArrayList<>();
        fragments.clear();

        if (isDefaultMode) {
            if (data == null || data.size() == 0) {
                fragments.add(EmojiFragment.newInstance(1));
            } else {
                fragments.add(EmojiFragment.newInstance(1));
                for (int i = 0; i < data.size(); i++) {
                    String img_list = GsonUtils.toJson(data.get(i).getEmoji_list());
                    fragments.add(EmojiFragment.newCustomInstance(i + 4, img_list));

                }

            }
        } else {
            fragments.add(EmojiFragment.newInstance(1));
            fragments.add(EmojiFragment.newInstance(2));
            fragments.add(EmojiFragment.newInstance(3));
        }

        // Only the first page receives the delete-view listener, so the delete button belongs to
        // the built-in emoji page.
        emojiFragment = (EmojiFragment) fragments.get(0);
        emojiFragment.setOnDeleteViewListener(new EmojiFragment.DeleteViewListener() {
            @Override
            public void onDeleteViewCreated(ImageView imageView) {
                emojiDeleteView = imageView;
                emojiDeleteView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends a DEL key press to the edit text, which removes the character
                        // before the cursor the same way the soft keyboard's backspace does.
                        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                        bottomChart_editText.dispatchKeyEvent(event);
                    }
                });

            }

        });

        // Clears tabs left from an earlier run before new ones are added, because refreshLayout
        // can rebuild the pager several times.
        bottomChart_emojiTabLayout.removeAllTabs();

        // If the activity holds any fragments, the adapter uses the child manager of the first
        // DialogFragment found. Otherwise it uses the activity's own manager.
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            for (int i = 0; i < fragmentList.size(); i++) {
                if (fragmentList.get(i) instanceof DialogFragment) {
                    bottomChart_emojiPager.setAdapter(new EmojiPagerAdapter(fragmentList.get(i).getChildFragmentManager()));
                    break;
                }
            }
        } else {
            bottomChart_emojiPager.setAdapter(new EmojiPagerAdapter(activity.getSupportFragmentManager()));
        }

        // Covers the case where fragments exist but none is a DialogFragment. The loop above then
        // sets no adapter, and the activity's manager is used.
        if (bottomChart_emojiPager.getAdapter() == null) {
            bottomChart_emojiPager.setAdapter(new EmojiPagerAdapter(activity.getSupportFragmentManager()));
        }

        // One tab per page, each a 44 dp square icon with a 5 dp right margin. Tab i therefore
        // lines up with pager page i.
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = bottomChart_emojiTabLayout.newTab();

            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(44.0F), DeviceUtils.dpToPx(44.0F));
            params.rightMargin = DeviceUtils.dpToPx(5.0F);
            imageView.setLayoutParams(params);

            if (isDefaultMode) {
                if (i == 0) {
                    imageView.setImageResource(emojiTabIcons[0]);
                } else {
                    ImageLoader.loadImage(activity, emotionImageUrls.get(i - 1), imageView); //加载网络图片
                }
            } else {
                imageView.setImageResource(emojiTabIcons[i]);
            }

            // The first tab starts highlighted, matching the pager's initial page 0.
            if (i == 0) imageView.setBackgroundColor(ResourceUtils.getColor(R.color.divider_33999));
            tab.setCustomView(imageView);
            bottomChart_emojiTabLayout.addTab(tab);
        }

        // Tab selection highlights the tab, moves the pager and shows the delete button only on
        // page 0. The page-change listener added below moves tabs when the pager is swiped, so the
        // two stay in sync both ways.
        bottomChart_emojiTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null)
                    ((ImageView) tab.getCustomView()).setBackgroundColor(ResourceUtils.getColor(R.color.divider_33999));

                if (bottomChart_emojiPager != null) {
                    bottomChart_emojiPager.setCurrentItem(tab.getPosition());
                }

                if (tab.getPosition() == 0) {
                    if (emojiDeleteView != null)
                        emojiDeleteView.setVisibility(View.VISIBLE);
                } else {
                    if (emojiDeleteView != null)
                        emojiDeleteView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {

                    // Both branches restore the white background. Outside default mode the static
                    // icon for that position is also set again.
                    if (isDefaultMode) {
                        ((ImageView) (tab.getCustomView())).setBackgroundColor(ResourceUtils.getColor(R.color.white));
                    } else {
                        ((ImageView) (tab.getCustomView())).setBackgroundColor(ResourceUtils.getColor(R.color.white));
                        ((ImageView) (tab.getCustomView())).setImageResource(emojiTabIcons[tab.getPosition()]);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (bottomChart_emojiPager != null) {
            bottomChart_emojiPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bottomChart_emojiTabLayout));
        }
    }

    /**
     * 动态添加快捷回复列表
     */
    private void setupQuickReplies() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomChart_sendRecycler.setLayoutManager(manager);
        QuickReplyAdapter replyAdapter = new QuickReplyAdapter(Arrays.asList(quickReplyTexts), activity);
        bottomChart_sendRecycler.setAdapter(replyAdapter);
        bottomChart_sendRecycler.setVisibility(View.GONE);
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        if (audioRecordHelper == null) {
            audioRecordHelper = new AudioRecordHelper();
        }

        bottom_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ASCII spaces are removed for the emptiness check, and the original text is
                // sent. Example: "  " shows the toast, while " hi " is sent as " hi ". The edit
                // text is not cleared here.
                if (sendListener != null && bottomChart_editText != null && bottomChart_editText.getText() != null) {
                    if (bottomChart_editText.getText().toString().replaceAll(" ", "").isEmpty()) {
                        ToastUtils.showShort("请输入内容");
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("text", bottomChart_editText.getText().toString());
                    sendListener.onSendResult(map, 1);
                }
            }
        });

        //语音
        bottomChart_video_tv.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bottomChart_video_tv.setText(ResourceUtils.getString(R.string.record_audio_end));
                    audioRecordHelper.startRecord();
                    isRecordCancelled = false;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    isRecordCancelled = isTouchOutside(v, event);
                    audioRecordHelper.stopRecord();
                    bottomChart_video_tv.setText(ResourceUtils.getString(R.string.record_audio));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    audioRecordHelper.onMove(v, event);
                    isRecordCancelled = isTouchOutside(v, event);
                }
                return false;
            }
        });

        // Tapping the edit text switches to the keyboard panel on press. Returning false lets the
        // normal focus and cursor handling continue.
        bottomChart_editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showViewType = 1;
                    showPanel(showViewType);
                }
                return false;
            }
        });

        bottomChart_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    inputBuilder.setLength(0);
                    updateSendButton(false);
                } else {
                    updateSendButton(true);
                }
                if (showViewType == 3 && emojiDeleteView != null) {
                    if (s.length() > 0) {
                        emojiDeleteView.setImageResource(R.mipmap.icon_bottom_del_select);
                    } else {
                        emojiDeleteView.setImageResource(R.mipmap.icon_bottom_del);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Compares raw screen pixels with the view's screen position. The touch counts as outside when
     * it is left or right of the view, or more than 40 px above its top; anything below the view
     * counts as inside. Example: a view at x=100 with width 200 and top 1000 treats (350, 990) as
     * inside and (150, 950) as outside, since 950 < 960.
     */
    private static boolean isTouchOutside(View view, MotionEvent event) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return event.getRawX() < loc[0] || event.getRawX() > loc[0] + view.getWidth()
                || event.getRawY() < loc[1] - 40;// 以上几行用于解析是否是在录音视图区域。
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        showViewType = 1;
        showPanel(showViewType);
    }

    /**
     * 显示默认底部布局
     */
    public void showDefaultPanel() {
        showViewType = 0;
        showPanel(showViewType);
    }

    /**
     * 是否显示发送按钮
     */
    public void updateSendButton(boolean isVisible) {
        if (isLiveRoom) {
            if (isVisible) {
                bottom_send.setVisibility(View.VISIBLE);
            } else {
                bottom_send.setVisibility(View.GONE);
            }
        } else {
            if (isVisible) {
                bottom_send.setVisibility(VISIBLE);
                bottomChart_add.setVisibility(GONE);

            } else {
                bottom_send.setVisibility(GONE);
                if (!isDefaultMode) {
                    bottomChart_add.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * 切换底部面板显示（键盘，加号&拍照录屏，表情，语音）
     *
     * @param showViewType 0默认底部，1键盘，2加号或拍照录屏，3表情，4语音，5红包
     */
    public void showPanel(int showViewType) {
        if (!isLiveRoom && sendListener != null && showViewType != 0) {
            bottomChart_editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendListener.onSendResult(null, 11);
                }
            }, 400);
        }
        switch (showViewType) {
            // Hides the tool, emoji and voice panels and restores both icons. The keyboard is
            // closed after 50 ms in default mode and after 200 ms otherwise.
            case 0:
                bottomChart_editText.setVisibility(View.VISIBLE);
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                bottomChart_editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideKeyboard(bottomChart_editText, activity);

                    }
                }, isDefaultMode ? 50 : 200);
                break;
            // The keyboard and, in a live room, the quick reply row appear after the same 50 or
            // 200 ms delay. The other panels are hidden at once.
            case 1:
                bottomChart_editText.setVisibility(View.VISIBLE);
                constrain_reply.setVisibility(GONE);
                bottomChart_editText.requestFocus();
                bottomChart_editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomChart_editText.setCursorVisible(true);
                        if (isLiveRoom)
                            bottomChart_sendRecycler.setVisibility(View.VISIBLE);
                        KeyboardUtils.showKeyboard(bottomChart_editText, activity);
                    }
                }, isDefaultMode ? 50 : 200);
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_editText.requestFocus();
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                break;
            // The keyboard closes immediately and the tool grid appears 200 ms later. The 4-column
            // grid adapter is rebuilt from toolItems on every open.
            case 2:
                constrain_reply.setVisibility(GONE);
                bottomChart_editText.setVisibility(View.VISIBLE);
                bottomChart_moreLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isLiveRoom)
                            bottomChart_sendRecycler.setVisibility(View.GONE);
                        bottomChart_moreLayout.setVisibility(View.VISIBLE);
                        bottomChart_editText.setCursorVisible(false);
                    }
                }, 200);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                bottomChart_RecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                bottomChart_RecyclerView.setAdapter(new ToolAdapter(activity, toolItems));
                KeyboardUtils.hideKeyboard(bottomChart_editText, activity);//立即关闭软键盘
                break;
            // The emoji icon turns into the keyboard icon. Another emoji tap then maps 3 to 1 in
            // onClick, which returns to the keyboard.
            case 3:
                constrain_reply.setVisibility(GONE);
                bottomChart_editText.setVisibility(View.VISIBLE);
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isLiveRoom)
                            bottomChart_sendRecycler.setVisibility(View.VISIBLE);
                        bottomChart_editText.requestFocus();
                        bottomChart_editText.setCursorVisible(true);
                        bottomChart_emojiLayout.setVisibility(View.VISIBLE);
                    }
                }, 200);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bbs_lives_keybody);
                KeyboardUtils.hideKeyboard(bottomChart_editText, activity);//立即关闭软键盘
                break;
            // Replaces the edit text with the hold-to-talk button and shows the keyboard icon on
            // the voice button. toggleVoiceMode maps 4 back to 1 on the next tap.
            case 4:
                if (isDefaultMode) {
                    return; //默认界面不显示语音输入
                }
                constrain_reply.setVisibility(GONE);
                bottomChart_video_tv.setVisibility(View.VISIBLE);
                bottomChart_video.setVisibility(View.VISIBLE);
                bottomChart_editText.setVisibility(View.GONE);
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video.setImageResource(R.mipmap.bbs_lives_keybody);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                KeyboardUtils.hideKeyboard(bottomChart_editText, activity);//立即关闭软键盘
                bottomChart_editText.setCursorVisible(false);
                if (isLiveRoom) {
                    bottomChart_sendRecycler.setVisibility(View.VISIBLE);
                }
                break;
            // Creates a new dialog on each call. showViewType stays 5 afterwards, so the next
            // emoji or add tap switches to its panel rather than back to the keyboard.
            case 5: //发红包
                final RedPacketDiaLog dialog = new RedPacketDiaLog(activity);
                dialog.setOnSendListener(new RedPacketDiaLog.OnSendListener() {
                    @Override
                    public void onSend(String typeDescribe, int amount) {
                        if (redPacketListener != null) {
                            redPacketListener.onRedPacketSend(typeDescribe, amount, dialog);
                        }
                    }
                });
                dialog.showDialog(activity.getSupportFragmentManager());
                break;
            // Like panel 1, but it hides quick replies and shows the reply banner after 200 ms.
            case 6:
                bottomChart_editText.setVisibility(View.VISIBLE);
                bottomChart_editText.requestFocus();
                bottomChart_editText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomChart_editText.setCursorVisible(true);
                        bottomChart_sendRecycler.setVisibility(View.GONE);
                        constrain_reply.setVisibility(View.VISIBLE);
                        KeyboardUtils.showKeyboard(bottomChart_editText, activity);
                    }
                }, 200);
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_editText.requestFocus();
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                break;
            // Focuses the edit text and hides the other panels without scheduling any keyboard
            // action. Values outside 0..7 change nothing except the type-11 notice above.
            case 7:
                bottomChart_editText.setVisibility(View.VISIBLE);
                constrain_reply.setVisibility(GONE);
                bottomChart_editText.requestFocus();
                bottomChart_moreLayout.setVisibility(View.GONE);
                bottomChart_emojiLayout.setVisibility(View.GONE);
                bottomChart_video_tv.setVisibility(View.GONE);
                bottomChart_editText.requestFocus();
                bottomChart_video.setImageResource(R.mipmap.bottom_chart_video);
                bottomChart_emoji.setImageResource(R.mipmap.bottom_chart_emoji);
                break;
        }
    }

    /**
     * 切换语音/键盘模式
     */
    private void toggleVoiceMode() {
        if (showViewType == 4) {
            showViewType = 1;
        } else {
            showViewType = 4;
        }
    }

    /**
     * 从照相获取照片
     */
    private void getCamearPic() {
        ImagePicker.getInstance().pick(34, new ImagePicker.PickCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showShort("拍摄照片出错");
            }

            @Override
            public void onFiles(List<File> fileList) {
                if (fileList.size() > 0) {
                    //最终需返回的结果map
                    HashMap<String, Object> photoMap = new HashMap<>();
                    //获取到的照片集合
                    photoMap.put("photo_file", fileList);

                    EventMessage photoMessages = new EventMessage<>("photo_info", photoMap);
                    EventBus.getDefault().post("get_all_image", photoMessages);
                }
            }
        });
    }

    /**
     * 从相册获取照片
     */
    private void getPhotoPic() {
        // Posts even when the list is empty, using the same event tag and map key as the camera
        // path.
        ImagePicker.getInstance().pick(17, new ImagePicker.PickCallback() {
            @Override
            public void onCancel() {
                ToastUtils.showShort("选择照片出错");
            }

            @Override
            public void onFiles(List<File> fileList) {
                //最终需返回的结果map
                HashMap<String, Object> photoMap = new HashMap<>();
                //获取到的照片集合
                photoMap.put("photo_file", fileList);

                EventMessage photoMessages = new EventMessage<>("photo_info", photoMap);
                EventBus.getDefault().post("get_all_image", photoMessages);
            }
        });
    }

    /**
     * 取得输入框内容
     */
    public EmojiconEditText getBottomChart_editText() {
        return bottomChart_editText;
    }

    /**
     * 设置发送消息监听
     */
    public void setSendRelust(SendResultListener listener) {
        this.sendListener = listener;
    }

    public ConstraintLayout getConstrain_reply() {
        return constrain_reply;
    }

    public ImageView getIv_delete() {
        return iv_delete;
    }

    /**
     * Reports the panel last stored in the field, which panel 5 and the AI button leave unchanged.
     */
    public int getShowViewType() {
        return showViewType;
    }

    /**
     * Voice runs only after the audio permission is granted: it toggles and shows inside the
     * callback and returns early, skipping the shared showPanel call. Emoji and add toggle between
     * their panel and the keyboard; example: at 3, an emoji tap gives 1. The AI button leaves the
     * field as it is, so the current panel is applied again.
     */
    @OnClick({R.id.bottomChart_video, R.id.bottomChart_emoji, R.id.bottomChart_redPacket, R.id.bottomChart_add, R.id.ll_ai_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bottomChart_video) {
            PermissionHelper.requestPermissions(view.getContext(), "录音使用权限",
                    "实现您在语音输入/搜索/聊天等功能", new String[]{"android.permission.RECORD_AUDIO"},
                    () -> {
                        toggleVoiceMode();
                        showPanel(showViewType);
                    });
            return;
        } else if (id == R.id.bottomChart_emoji) {
            AnalyticsTracker.getInstance(getContext()).trackEvent("Q54", "直播-圈子互动页面-点击表情");
            if (showViewType == 3) {
                showViewType = 1;
            } else {
                showViewType = 3;
            }
        } else if (id == R.id.bottomChart_redPacket) {
            showViewType = 5;
            AnalyticsTracker.getInstance(getContext()).trackEvent("Q53", "直播-圈子互动页面-点击红包");
        } else if (id == R.id.bottomChart_add) {
            AnalyticsTracker.getInstance(getContext()).trackEvent("Q55", "直播-圈子互动页面-点击加号");
            if (showViewType == 2) {
                showViewType = 1;
            } else {
                showViewType = 2;
            }
        } else if (id == R.id.ll_ai_btn) {
            if (aiClickListener != null) {
                aiClickListener.onAiClick();
            }
        }

        showPanel(showViewType);
    }

    /**
     * 设定为场外投资者
     */
    public void setClient(boolean isClient) {
        isDefaultMode = false;
        isClientMode = isClient;
        refreshLayout();
    }

    /**
     * 设定为直播间
     */
    public void setIs_live(boolean isLive) {
        isDefaultMode = false;
        isLiveRoom = isLive;
        refreshLayout();
    }

    /**
     * 设定为文章详情底部
     */
    public void setIsInArticleDetailBottom(boolean isInArticleDetailBottom) {
        isLiveRoom = false;
        isDefaultMode = isInArticleDetailBottom;
        refreshLayout();
    }

    /**
     * 设定用户等级
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
        refreshLayout();
    }

    /**
     * 设置发送红包完的回调
     */
    public void setRedPacket(RedPacketListener redPacket) {
        this.redPacketListener = redPacket;
    }

    /**
     * Needs audioRecordHelper to exist, so it works only after bindListeners. Each call
     * re-initialises the helper with a callback that sends recognized text as type 3 unless the
     * last touch ended outside the button.
     */
    public void setNimAudioStart(boolean started) {
        this.nimAudioStarted = started;
        audioRecordHelper.setNimAudio(nimAudioStarted);
        audioRecordHelper.init(activity, new AudioRecordHelper.SpeechResultCallback() {
            @Override
            public void onResult(String audioText) {
                if (sendListener != null && !isRecordCancelled) {
                    Map<String, Object> audioMap = new HashMap<>();
                    audioMap.put("audioText", audioText);
                    sendListener.onSendResult(audioMap, 3);
                }
            }
        });
    }

    /**
     * 监听点击AiLayout
     */
    public void setOnAiListener(AiClickListener listener) {
        this.aiClickListener = listener;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setAiTipVisibility(int visibility) {
        llAiTip.setVisibility(visibility);
    }

    public interface AiClickListener {
        void onAiClick();
    }

    /**
     * 加号底部item item Adapter
     */
    class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Map<String, Object>> items;
        private LayoutInflater inflater;
        private Context context;

        public ToolAdapter(Context context, List<Map<String, Object>> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ToolViewHolder(inflater.inflate(R.layout.layout_bottom_item_layout, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ToolViewHolder holder = (ToolViewHolder) viewHolder;

            Map<String, Object> item = items.get(i);
            holder.iconView.setImageResource(((Integer) item.get("iconId")));
            holder.titleView.setText((String) item.get("iconTitle"));

            // Read once per bind so the click listener can capture it.
            String title = (String) item.get("iconTitle");

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (title != null) {
                        switch (title) {
                            case "密聊":
                                if (sendListener != null) {
                                    HashMap<String, Object> objectMap = new HashMap<>();
                                    sendListener.onSendResult(objectMap, 7);
                                }
                                break;
                            case "投票":
                                if (sendListener != null) {
                                    HashMap<String, Object> objectMap = new HashMap<>();
                                    sendListener.onSendResult(objectMap, 6);
                                }
                                break;
                            case "图片":
                                getPhotoPic();
                                break;
                            case "拍摄":
                                getCamearPic();
                                break;
                            case "股票":
                                ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                        .withInt("SEARCH_TYPE", 2)
                                        .navigation(context);
                                break;
                            case "今日热议":
                                if (sendListener != null) {
                                    HashMap<String, Object> objectMap = new HashMap<>();
                                    sendListener.onSendResult(objectMap, 8);
                                }
                                break;
                        }
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        //加号底部图标holder
        class ToolViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView iconView;

            public ToolViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.bottomTools_tv);
                iconView = itemView.findViewById(R.id.bottomTools_icon);
            }
        }
    }

    /**
     * 表情viewPager(EmojiFragment)Adapter
     */
    private class EmojiPagerAdapter extends FragmentPagerAdapter {

        public EmojiPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            EmojiFragment f = (EmojiFragment) fragments.get(position);
            f.setOnEmojiClickListener(new EmojiFragment.EmojiClickListener() {
                @Override
                public void onEmojiClick(String emojiStr, String gifName) {
                    // Page 0 inserts the emoji at the cursor. Page 2 sends, but outside default
                    // mode only at level 10 or above; example: level 7 shows a toast naming LV7.
                    // Every other page sends directly.
                    if (position == 0) {        //表情
                        inputBuilder.append(emojiStr);
                        if (bottomChart_editText.getText() != null) {
                            bottomChart_editText.getText().insert(bottomChart_editText.getSelectionStart(), emojiStr);
                        }
                    } else if (position == 2) {
                        if (isDefaultMode) {
                            sendGif(emojiStr, gifName);
                        } else {
                            if (userLevel >= 10) {
                                sendGif(emojiStr, gifName);
                            } else {
                                ToastUtils.showShort("您当前等级LV" + userLevel + "不足LV10，无法使用");
                            }
                        }
                    } else {
                        sendGif(emojiStr, gifName);
                    }
                }

                // Sends type 2 with "gifPath" and "gifName". Nothing happens when no listener is
                // set.
                private void sendGif(String url, String emotionPickerName) {
                    if (sendListener != null) {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("gifPath", url);
                        objectMap.put("gifName", emotionPickerName);
                        sendListener.onSendResult(objectMap, 2);
                    }
                }
            });
            return f;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 表情tab网络请求
     */
    private void loadEmotions() {
        Map<String, String> map = new HashMap<>();
        map.put("get_all", "1");
        HttpClient2.request("v1/ft_community_emoji/list", map, new HttpCallbacks.HttpCallback() {
            @Override
            public void onFailure(String msg) {
                setupEmojiPager(null);
            }

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    if (jsonObj.getInt("code") == 0) {
                        Gson gson = new Gson();
                        EmotionListBean emotionListBean = gson.fromJson(data, EmotionListBean.class);
                        if (emotionListBean != null && emotionListBean.getData() != null && emotionListBean.getData().size() != 0) {
                            for (int i = 0; i < emotionListBean.getData().size(); i++) {
                                emotionImageUrls.add(emotionListBean.getData().get(i).getImg());
                            }
                        }
                        setupEmojiPager(emotionListBean != null ? emotionListBean.getData() : null);
                    } else {
                        setupEmojiPager(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setupEmojiPager(null);
                }
            }
        });
    }

    /**
     * Each tap sends its text straight to the listener as type 1, leaving the edit text untouched.
     */
    class QuickReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<String> items;
        private Context context;
        private LayoutInflater inflater;

        public QuickReplyAdapter(List<String> items, Context context) {
            this.items = items;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            QuickReplyItemViewHolder holder = (QuickReplyItemViewHolder) viewHolder;
            final String content = items.get(i);
            holder.textView.setText(content);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sendListener != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("text", content);
                        sendListener.onSendResult(map, 1);
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new QuickReplyItemViewHolder(inflater.inflate(R.layout.layout_bottom_fast_view, viewGroup, false));
        }
    }

    /**
     * Holds the single text view of a quick reply item, looked up once when the holder is created.
     */
    private class QuickReplyItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public QuickReplyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.fastTv);
        }
    }
}
