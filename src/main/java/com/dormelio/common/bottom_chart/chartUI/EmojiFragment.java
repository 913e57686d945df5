/*
 * Shows one page of the emoji panel as a grid built in code, with its kind read from the fragment
 * arguments. Type 1 lists the People unicode emoji in seven columns, with a delete key laid over
 * the bottom end. Any other type shows images in four columns, filled from the JSON url list only
 * when the type is 4 or more. A tap on the grid goes to the EmojiClickListener. The delete key is
 * handed to the DeleteViewListener whether the view or the listener exists first.
 */
package com.dormelio.common.bottom_chart.chartUI;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dormelio.common.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

/**
 * One page of the emoji panel. Type 1 is the unicode emoji grid with a delete key (handed to the
 * delete listener); types 2 and 3 are the built-in GIF packs (no art here, so empty); a custom page
 * shows the images of a JSON list of urls. A tap reports (text or url, name).
 */
public class EmojiFragment extends Fragment {

    public interface EmojiClickListener {
        void onEmojiClick(String emojiStr, String gifName);
    }

    public interface DeleteViewListener {
        void onDeleteViewCreated(ImageView imageView);
    }

    /**
     * Argument keys; keeping the type and the images in the arguments lets a re-created fragment
     * rebuild the same page.
     */
    private static final String KEY_TYPE = "emoji_type";
    private static final String KEY_IMAGES = "emoji_images";

    private EmojiClickListener emojiClickListener;
    private DeleteViewListener deleteViewListener;
    private ImageView deleteView;

    public static EmojiFragment newInstance(int type) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /** @param imageListJson a JSON array of image urls */
    public static EmojiFragment newCustomInstance(int type, String imageListJson) {
        EmojiFragment fragment = newInstance(type);
        // getArguments was set by newInstance, so it is not null here; the url list is read only
        // when the type is 4 or more.
        fragment.getArguments().putString(KEY_IMAGES, imageListJson);
        return fragment;
    }

    public void setOnEmojiClickListener(EmojiClickListener listener) {
        this.emojiClickListener = listener;
    }

    /**
     * Same as setOnEmojiClickListener, under a second name for callers that use it.
     */
    public void setEmojiClickListener(EmojiClickListener listener) {
        setOnEmojiClickListener(listener);
    }

    public void setOnDeleteViewListener(DeleteViewListener listener) {
        this.deleteViewListener = listener;
        // Covers a listener set after onCreateView; onCreateView covers the other order.
        if (listener != null && deleteView != null) listener.onDeleteViewCreated(deleteView);
    }

    public void setDelViewListener(DeleteViewListener listener) {
        setOnDeleteViewListener(listener);
    }

    private int type() {
        // Missing arguments and a missing key both fall back to 1, the unicode page.
        return getArguments() != null ? getArguments().getInt(KEY_TYPE, 1) : 1;
    }

    private List<String> customImages() {
        String json = getArguments() != null ? getArguments().getString(KEY_IMAGES) : null;
        // Null or empty json, a json of null, and text Gson cannot parse all give an empty list,
        // so the grid shows nothing instead of failing.
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            return list != null ? list : new ArrayList<String>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        GridView grid = new GridView(inflater.getContext());
        // Fixed ids let other code find the grid and the delete key in the view tree.
        grid.setId(R.id.Emoji_GridView);
        grid.setSelector(android.R.color.transparent);
        root.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int type = type();
        if (type == 1) {
            grid.setNumColumns(7);
            final Emojicon[] emojis = People.DATA;
            grid.setAdapter(new TextAdapter(emojis));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                if (emojiClickListener != null) {
                    // position indexes People.DATA directly, since the adapter shows that same
                    // array in order.
                    emojiClickListener.onEmojiClick(emojis[position].getEmoji(), null);
                }
            });
            deleteView = new ImageView(inflater.getContext());
            deleteView.setId(R.id.emojis_backspace);
            deleteView.setImageResource(R.mipmap.icon_bottom_del);
            // 40 dp in pixels; at density 2 the key is 80 px square.
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
            root.addView(deleteView, lp);
            // Hands the key over at once when the listener was set before the view existed.
            if (deleteViewListener != null) deleteViewListener.onDeleteViewCreated(deleteView);
        } else {
            grid.setNumColumns(4);
            // Types 2 and 3 get an empty list, so their grid has no cells.
            final List<String> images = type >= 4 ? customImages() : new ArrayList<String>();
            grid.setAdapter(new ImageAdapter(images));
            grid.setOnItemClickListener((parent, view, position, id) -> {
                if (emojiClickListener != null) {
                    String url = images.get(position);
                    // The name is the text after the last slash: "a/b/smile.gif" gives
                    // "smile.gif". A url with no slash gives itself, since lastIndexOf returns -1
                    // and the substring starts at 0.
                    emojiClickListener.onEmojiClick(url, url.substring(url.lastIndexOf('/') + 1));
                }
            });
        }
        return root;
    }

    private static class TextAdapter extends BaseAdapter {
        private final Emojicon[] emojis;

        TextAdapter(Emojicon[] emojis) {
            this.emojis = emojis;
        }

        @Override
        public int getCount() {
            return emojis.length;
        }

        @Override
        public Object getItem(int position) {
            return emojis[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled cell when it is a TextView, and resets size, padding and text on
            // each call so a reused cell shows the right emoji.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Padding here is in raw pixels, not dp.
            view.setPadding(0, 12, 0, 12);
            view.setText(emojis[position].getEmoji());
            return view;
        }
    }

    private static class ImageAdapter extends BaseAdapter {
        private final List<String> images;

        ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // 64 dp per cell; at density 3 that is 192 px square.
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Glide ties the load to the view, so a reused cell drops its old load for the new
            // url.
            Glide.with(view).load(images.get(position)).into(view);
            return view;
        }
    }
}
