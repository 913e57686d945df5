/*
 * Bottom dialog that shows six fixed amounts in a three-column grid and tracks which one is
 * chosen. A tap on the send control passes the pay-type label and the chosen amount to an
 * OnSendListener. The grid adapter and the send handler share the selected field, so whatever was
 * last tapped in the grid is what gets sent.
 */
package com.dormelio.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelio.common.R;
import com.dormelio.common.ui.dialog.base.BaseBottomDialog;

/**
 * Red packet of the live chat: pick an amount, then send; the listener gets the pay type and the
 * amount in yuan and closes the dialog when done.
 */
public class RedPacketDiaLog extends BaseBottomDialog {

    public interface OnSendListener {
        void onSend(String typeDescribe, int amount);
    }

    /**
     * Amounts in yuan, indexed by grid position; the six entries fill two rows of three.
     */
    private static final int[] AMOUNTS = {1, 5, 10, 20, 50, 100};

    private OnSendListener onSendListener;
    /**
     * Index into AMOUNTS; 0 means 1 yuan is preselected before any tap.
     */
    private int selected = 0;

    public RedPacketDiaLog() {
    }

    public RedPacketDiaLog(Context context) {
    }

    public void setOnSendListener(OnSendListener listener) {
        this.onSendListener = listener;
    }

    @Override
    public void onViewCreated(View view) {
        view.findViewById(R.id.redPacketClose).setOnClickListener(v -> dismiss());
        TextView payType = view.findViewById(R.id.redPacketZhiFuBao);
        RecyclerView recycler = view.findViewById(R.id.redPacketRecycler);
        recycler.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
        recycler.setAdapter(new AmountAdapter());
        view.findViewById(R.id.redPacketPayType).setOnClickListener(v -> {
            if (onSendListener != null) {
                // The text of the pay-type view is sent as typeDescribe. The dialog is not
                // dismissed here, and nothing is sent while no listener is set.
                onSendListener.onSend(payType.getText().toString(), AMOUNTS[selected]);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_red_packet;
    }

    private class AmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Turns 12 dp into pixels, for example 36 px at a density of 3.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(0, pad, 0, pad);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(AMOUNTS[position] + "元");
            view.setTextColor(position == selected ? Color.parseColor("#E03C3C") : Color.parseColor("#333333"));
            view.setOnClickListener(v -> {
                int old = selected;
                // The position is read at click time rather than captured in onBindViewHolder.
                // Both the old row and the new row are then rebound, so only the new one shows the
                // highlight colour.
                selected = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return AMOUNTS.length;
        }
    }
}
