/*
 * Uses the same two-level layout as the scanned-label list, but the nested grid is fed by
 * ScanLabelAdapter and there is a single click callback. Every bind builds a fresh inner
 * adapter from the group's scan labels and passes a new LabelInWarehouseItemListener for that
 * position to addOnItemTouchListener(). The callback must be registered with setItemClickListener before any child is
 * clicked.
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

import java.util.List;

public class LabelInWarehouseAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LabelInWarehouseBean> labels;
    private boolean enabled = true;
    /**
     * Package-private so that LabelInWarehouseItemListener can read it straight from its owner.
     */
    OnLabelItemClickListener clickListener;

    public interface OnLabelItemClickListener {
        void onItemClick(int itemPosition, int childPosition, ScanLabelAdapter adapter);
    }

    public LabelInWarehouseAdapter(Context context, List<LabelInWarehouseBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    public LabelInWarehouseHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new LabelInWarehouseHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    /**
     * 设置点击标签item的listener
     *
     * @param listener
     */
    public void setItemClickListener(OnLabelItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LabelInWarehouseHolder labelInWarehouseHolder = (LabelInWarehouseHolder) holder;
        bindViewHolder(labelInWarehouseHolder, position);
    }

    @Override
    public LabelInWarehouseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Each bind replaces the grid's adapter with a new one for this position's scan labels and
     * passes addOnItemTouchListener() a listener tied to this position and that new adapter.
     */
    public void bindViewHolder(final LabelInWarehouseHolder holder, final int position) {
        holder.itemNumView.setText("编号:" + labels.get(position).getItemNo());
        holder.colorView.setText("颜色:" + labels.get(position).getColor());
        holder.dyelotView.setText("缸号:" + labels.get(position).getDyelot());

        ScanLabelAdapter btnPrintAdapter = new ScanLabelAdapter(labels.get(position).getScanLabel());
        holder.packageRecyclerView.setAdapter(btnPrintAdapter);
        if (holder.itemTouchListener != null) {
            holder.packageRecyclerView.removeOnItemTouchListener(holder.itemTouchListener);
        }
        holder.itemTouchListener = new LabelInWarehouseItemListener(this, position, btnPrintAdapter);
        holder.packageRecyclerView.addOnItemTouchListener(holder.itemTouchListener);
    }


    static class LabelInWarehouseHolder extends RecyclerView.ViewHolder {
        TextView itemNumView;
        TextView colorView;
        TextView dyelotView;
        RecyclerView packageRecyclerView;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public LabelInWarehouseHolder(View view) {
            super(view);
            itemNumView = (TextView) view.findViewById(R.id.tv_itemNum);
            colorView = (TextView) view.findViewById(R.id.tv_item_Color);
            dyelotView = (TextView) view.findViewById(R.id.tv_item_dyelot);
            packageRecyclerView = (RecyclerView) view.findViewById(R.id.rv_goods_number_item);
            // Each holder needs its own layout manager, because one manager cannot be shared
            // between RecyclerViews.
            RecyclerView.LayoutManager manager = new GridLayoutManager(view.getContext(), 4);
            manager.setAutoMeasureEnabled(true);
            packageRecyclerView.setLayoutManager(manager);
        }
    }
}
