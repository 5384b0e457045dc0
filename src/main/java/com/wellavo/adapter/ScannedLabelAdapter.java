/*
 * Lists scanned items. Each row shows item number, colour and dye lot under fixed labels, above a
 * nested five-column grid of that item's scan labels. Each bind builds a fresh ScanLabelAdapter
 * for the grid and a touch listener that reports the outer position, the inner index and that
 * inner adapter to the ScanItemClickListener. Because the view type equals the position, a holder
 * is reused only for rows of its own type, which here means its own position.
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

public class ScannedLabelAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LabelInWarehouseBean> labels;
    private boolean selectable = true;
    private ScanItemClickListener listener;

    public ScannedLabelAdapter(Context context, List<LabelInWarehouseBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    /**
     * itemType is not read; every row inflates the same layout.
     */
    public ScannedItemHolder inflateHolder(ViewGroup parent, int itemType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new ScannedItemHolder(v);
    }

    public void setOnItemClickListener(ScanItemClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ScannedItemHolder holder, final int position) {
        holder.numberText.setText("编号:" + labels.get(position).getItemNo());
        holder.colorText.setText("颜色:" + labels.get(position).getColor());
        holder.dyelotText.setText("缸号:" + labels.get(position).getDyelot());
        // A new inner adapter is built on each bind, over the bean's scan label list.
        final ScanLabelAdapter labelAdapter = new ScanLabelAdapter(labels.get(position)
                .getScanLabel());
        holder.labelList.setAdapter(labelAdapter);
        // A holder bound again drops the listener of its earlier bind, so a tap is reported once.
        if (holder.labelTouch != null) holder.labelList.removeOnItemTouchListener(holder.labelTouch);
        holder.labelList.addOnItemTouchListener(holder.labelTouch = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int p) {
                // position is the outer row captured at bind time, and p is the tapped index in
                // the inner grid. The listener must be set before any tap, since it is called
                // without a null check.
                listener.onItemClick(position, p, labelAdapter);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ScannedItemHolder) holder, position);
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
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * holder back for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ScannedItemHolder extends RecyclerView.ViewHolder {
        TextView numberText, colorText, dyelotText;
        RecyclerView labelList;
        /**
         * Touch listener added by the latest bind, kept so the next bind can remove it.
         */
        RecyclerView.OnItemTouchListener labelTouch;

        public ScannedItemHolder(View v) {
            super(v);
            numberText = (TextView) v.findViewById(R.id.tv_itemNum);
            colorText = (TextView) v.findViewById(R.id.tv_item_Color);
            dyelotText = (TextView) v.findViewById(R.id.tv_item_dyelot);
            labelList = (RecyclerView) v.findViewById(R.id.rv_goods_number_item);
            // Five columns; auto-measure lets the nested grid size itself to its content inside
            // the outer row.
            GridLayoutManager manager = new GridLayoutManager(v.getContext(), 5);
            manager.setAutoMeasureEnabled(true);
            labelList.setLayoutManager(manager);
        }
    }

    public interface ScanItemClickListener {
        /**
         * position is the outer row, and position2 is the index inside that row's label grid.
         */
        void onItemClick(int position, int position2, ScanLabelAdapter labelAdapter);
    }
}
