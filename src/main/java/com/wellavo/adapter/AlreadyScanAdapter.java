/*
 * Builds a two-level list of scanned labels. Each outer row shows one group's item number, color
 * and dyelot, and holds a nested four-column grid fed by a ScanLabelCheckAdapter built from that
 * group's scan labels. Clicks on children in the grid go through AlreadyScanItemListener, which
 * passes the outer position, the child position and the inner adapter to the volume or delete
 * callback the screen registered. Both callbacks must be set before any child is clicked, because
 * they are called directly.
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
import com.wellavo.model.LabelCheckWarehouseBean;

import java.util.List;

public class AlreadyScanAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored as given rather than copied, so getItemCount and every bind read the caller's live
     * list.
     */
    private List<LabelCheckWarehouseBean> labels;
    private boolean enabled = true;
    /**
     * Package-private so that AlreadyScanItemListener can read these callbacks straight from its
     * owner.
     */
    OnVolumeClickListener volumeClickListener;
    OnDeleteListener deleteListener;

    public interface OnVolumeClickListener {
        void onVolumeClick(int itemPosition, int childPosition, ScanLabelCheckAdapter adapter);
    }

    public interface OnDeleteListener{
        void onDelete(int itemPosition,int childPosition,ScanLabelCheckAdapter adapter);
    }

    public AlreadyScanAdapter(Context context, List<LabelCheckWarehouseBean> labels) {
        this.context = context;
        this.labels = labels;
    }

    public AlreadyScanHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new AlreadyScanHolder(view);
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
     * 设置点击卷数的listener
     *
     * @param listener
     */
    public void setVolumeClickListener(OnVolumeClickListener listener) {
        volumeClickListener = listener;
    }
    public void setDeleteListener(OnDeleteListener listener){
        this.deleteListener=listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AlreadyScanHolder alreadyScanHolder = (AlreadyScanHolder) holder;
        bindViewHolder(alreadyScanHolder, position);
    }

    @Override
    public AlreadyScanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * The header texts are rewritten on every bind. Because a holder only comes back for its own
     * position, the listener attached on its first bind still carries the right outer position.
     */
    public void bindViewHolder(final AlreadyScanHolder holder, final int position) {
        holder.itemNumView.setText("编号:" + labels.get(position).getItemNo());
        holder.colorView.setText("颜色:" + labels.get(position).getColor());
        holder.dyelotView.setText("缸号:" + labels.get(position).getDyelot());

        // the inner adapter is created once, later binds only refresh it
        if(holder.packageRecyclerView.getAdapter()==null) {
            // The inner adapter takes this group's scan-label list, so the grid shows one cell per
            // scanned label.
            ScanLabelCheckAdapter imgBackAdapter = new ScanLabelCheckAdapter(labels.get(position).getScanLabel());
            holder.packageRecyclerView.setAdapter(imgBackAdapter);
            // The listener holds both the outer position and this inner adapter, so a callback can
            // tell which group the clicked child belongs to and can act on that grid.
            holder.packageRecyclerView.addOnItemTouchListener(new AlreadyScanItemListener(this, position, imgBackAdapter));
        }else
            holder.packageRecyclerView.getAdapter().notifyDataSetChanged();
    }


    static class AlreadyScanHolder extends RecyclerView.ViewHolder {
        TextView itemNumView;
        TextView colorView;
        TextView dyelotView;
        RecyclerView packageRecyclerView;

        public AlreadyScanHolder(View view) {
            super(view);
            itemNumView = (TextView) view.findViewById(R.id.tv_itemNum);
            colorView = (TextView) view.findViewById(R.id.tv_item_Color);
            dyelotView = (TextView) view.findViewById(R.id.tv_item_dyelot);
            packageRecyclerView = (RecyclerView) view.findViewById(R.id.rv_goods_number_item);
            // Each holder makes its own four-column GridLayoutManager, since a layout manager can
            // be attached to only one RecyclerView.
            RecyclerView.LayoutManager manager = new GridLayoutManager(view.getContext(), 4);
            manager.setAutoMeasureEnabled(true);
            packageRecyclerView.setLayoutManager(manager);
        }
    }
}
