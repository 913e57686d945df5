/*
 * A RecyclerView whose every constructor chains to the three-argument one, which installs a
 * vertical LinearLayoutManager, so the view lays its items out top to bottom from XML or code
 * alike.
 */
package com.dormelio.common.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that starts with a vertical LinearLayoutManager.
 */
public class VerticalRecyclerview extends RecyclerView {

    public VerticalRecyclerview(@NonNull Context context) {
        this(context, null);
    }

    public VerticalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // false keeps the item order unreversed; a later setLayoutManager call by a user of this
        // view replaces this manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
