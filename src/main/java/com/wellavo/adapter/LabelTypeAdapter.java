/*
 * Lists label groups with header captions chosen by a numeric type given to the constructor. Each
 * row holds a four-column grid fed by a ScanLabelAdapter built from the group's scan labels.
 * Child clicks report only the child position and the grid's adapter, not the outer row, and the
 * callback must be set before any click.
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

public class LabelTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Compared against fixed literal values in bindViewHolder; any value that matches none of them
     * gets the default captions.
     */
    private long type;
    private List<LabelInWarehouseBean> labels;
    private boolean enabled = true;
    /**
     * Package-private so that LabelTypeItemListener can call it directly.
     */
    OnLabelTypeItemClickListener clickListener;

    public interface OnLabelTypeItemClickListener {
        void onItemClick(int itemPosition, ScanLabelAdapter adapter);
    }

    public LabelTypeAdapter(Context context, List<LabelInWarehouseBean> labels, long type) {
        this.context = context;
        this.labels = labels;
        this.type = type;
    }

    public LabelTypeHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new LabelTypeHolder(view);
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
    public void setItemClickListener(OnLabelTypeItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LabelTypeHolder labelTypeHolder = (LabelTypeHolder) holder;
        bindViewHolder(labelTypeHolder, position);
    }

    @Override
    public LabelTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * Type 34249 takes two captions from the first scan label, so that list must hold at least one
     * entry; all other types take captions from the group itself.
     */
    public void bindViewHolder(final LabelTypeHolder holder, final int position) {
        // some label types show their own captions
        if (type == 34249L){
            holder.itemNumView.setText("包号:" + labels.get(position).getScanLabel().get(0).getPackageNo());
            holder.colorView.setText("花型号:" + labels.get(position).getItemNo());
            holder.dyelotView.setText("色号:" + labels.get(position).getScanLabel().get(0).getDyelot());
        }
        else{
            holder.itemNumView.setText("编号:" + labels.get(position).getItemNo());
            holder.colorView.setText("颜色:" + labels.get(position).getColor());
        // For type 34655 the dyelot view is never written by this method.
        if (type != 34655L)
          holder.dyelotView.setText("缸号:" + labels.get(position).getDyelot());

           // Type 34368 blanks the dyelot view and swaps the color caption for one of two fixed
           // labels, chosen by whether the dyelot equals "0". The dyelot must therefore be
           // non-null here.
           if(type == 34368L) {
               holder.dyelotView.setText("");
               if (labels.get(position).getDyelot().equals("0"))
                   holder.colorView.setText("挂卡");
               else holder.colorView.setText("米样");
           }

        }

        // A new grid adapter is built on every bind from this position's scan labels.
        ScanLabelAdapter scanAdapter = new ScanLabelAdapter(labels.get(position).getScanLabel());
        holder.packageRecyclerView.setAdapter(scanAdapter);
        // The listener gets no outer position, so a callback learns only which child was clicked
        // and in which grid adapter.
        if (holder.itemTouchListener != null) {
            holder.packageRecyclerView.removeOnItemTouchListener(holder.itemTouchListener);
        }
        holder.itemTouchListener = new LabelTypeItemListener(this, scanAdapter);
        holder.packageRecyclerView.addOnItemTouchListener(holder.itemTouchListener);
    }


    static class LabelTypeHolder extends RecyclerView.ViewHolder {
        TextView itemNumView;
        TextView colorView;
        TextView dyelotView;
        RecyclerView packageRecyclerView;
        RecyclerView.OnItemTouchListener itemTouchListener;

        public LabelTypeHolder(View view) {
            super(view);
            itemNumView = (TextView) view.findViewById(R.id.tv_itemNum);
            colorView = (TextView) view.findViewById(R.id.tv_item_Color);
            dyelotView = (TextView) view.findViewById(R.id.tv_item_dyelot);
            packageRecyclerView = (RecyclerView) view.findViewById(R.id.rv_goods_number_item);
            // A layout manager can serve only one RecyclerView, so each holder creates its own.
            RecyclerView.LayoutManager manager = new GridLayoutManager(view.getContext(), 4);
            manager.setAutoMeasureEnabled(true);
            packageRecyclerView.setLayoutManager(manager);
        }
    }
}
