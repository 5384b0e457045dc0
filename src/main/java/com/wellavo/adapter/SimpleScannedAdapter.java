/*
 * Lists scanned items. Each row shows item number, colour and dye lot under fixed labels, over a
 * nested five-column grid of the item's scan labels. Each bind creates a fresh ScanLabelAdapter
 * and swaps the holder's previous touch listener for a new one. A tap passes only the index inside
 * the grid and that inner adapter to the SimpleScanClickListener; the outer row is not passed.
 * View type and item id both equal the position, so a holder is only recycled into the position it
 * was made for.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.LabelInWarehouseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SimpleScannedAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LabelInWarehouseBean> labels;
    private boolean selectable = true;
    private SimpleScanClickListener listener;

    public SimpleScannedAdapter(Context context, List<LabelInWarehouseBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    /**
     * itemType is not read; every row inflates the same layout.
     */
    public SimpleScannedHolder inflateHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new SimpleScannedHolder(v);
    }

    public void setOnItemClickListener(SimpleScanClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(SimpleScannedHolder holder, int position) {
        holder.numberText.setText("编号:" + labels.get(position).getItemNo());
        holder.colorText.setText("颜色:" + labels.get(position).getColor());
        holder.dyelotText.setText("缸号:" + labels.get(position).getDyelot());

        //set scannedLabel
        final ScanLabelAdapter labelAdapter = new ScanLabelAdapter(labels.get(position)
                .getScanLabel());
        // The grid gets a new adapter on each bind, built over that bean's scan label list.
        holder.labelList.setAdapter(labelAdapter);
        // Removing the previous bind's listener keeps a single listener per grid, so a tap is
        // reported once after rebinding.
        if (holder.labelTouchListener != null) {
            holder.labelList.removeOnItemTouchListener(holder.labelTouchListener);
        }
        holder.labelTouchListener = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                // p is the tapped index in the inner grid. The listener must be set before any
                // tap, since it is called without a null check.
                listener.onItemClick(p, labelAdapter);

            }
        };
        holder.labelList.addOnItemTouchListener(holder.labelTouchListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SimpleScannedHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return inflateHolder(parent, itemType);
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * One view type per position means RecyclerView reuses a holder only at the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class SimpleScannedHolder extends RecyclerView.ViewHolder {
        TextView numberText, colorText, dyelotText;
        RecyclerView labelList;
        /**
         * Listener attached by the latest bind, kept so the next bind can detach it.
         */
        RecyclerView.OnItemTouchListener labelTouchListener;

        public SimpleScannedHolder(View v) {
            super(v);
            numberText = (TextView) v.findViewById(R.id.tv_itemNum);
            colorText = (TextView) v.findViewById(R.id.tv_item_Color);
            dyelotText = (TextView) v.findViewById(R.id.tv_item_dyelot);
            labelList = (RecyclerView) v.findViewById(R.id.rv_goods_number_item);
            // Five columns, with auto-measure so the nested grid takes its content's height inside
            // the outer row.
            GridLayoutManager manager = new GridLayoutManager(v.getContext(), 5);
            manager.setAutoMeasureEnabled(true);
            labelList.setLayoutManager(manager);
        }
    }

    public interface SimpleScanClickListener {
        void onItemClick(int position2, ScanLabelAdapter labelAdapter);
    }
}
