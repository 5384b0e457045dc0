/*
 * Lists warehouse groups, each row showing item number, colour and dye lot above a nested
 * five-column grid of that group's scanned labels. A holder's nested grid gets a
 * ScanLabelCheckAdapter on its first bind. Taps on a label's number field or delete icon are
 * forwarded to the edit or delete listener with the outer row position, the tapped label position
 * and that inner adapter, so the caller can change the labels and refresh the grid. Later binds of
 * the same holder only refresh the existing inner adapter.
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LabelCheckWarehouseAdapter extends RecyclerView.Adapter<LabelCheckWarehouseAdapter.WarehouseViewHolder> {
    private List<LabelCheckWarehouseBean> warehouses;
    private OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        deleteListener = onDeleteListener;
    }

    /**
     * Both listeners are called without a null check from the nested grid's touch listener, so
     * they must be set before the user can tap a label.
     */
    public void setOnEditListener(OnEditListener onDeleteListener) {
        editListener = onDeleteListener;
    }

    private OnEditListener editListener;
    private boolean enabled = true;

    public interface OnEditListener {
        void onEdit(int position, int positionChild, ScanLabelCheckAdapter adapter);
    }

    public interface OnDeleteListener {
        void onDelete(int position, int positionChild, ScanLabelCheckAdapter adapter);
    }

    private Context context;

    public LabelCheckWarehouseAdapter(Context context,  List<LabelCheckWarehouseBean> warehouses) {
        this.context = context;
        this.warehouses = warehouses;
    }

    @Override
    public WarehouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_already_scan, parent, false);
        return new WarehouseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final WarehouseViewHolder holder, final int position) {
        holder.itemNoText.setText("编号:" + warehouses.get(position).getItemNo());
        holder.colorText.setText("颜色:" + warehouses.get(position).getColor());
        holder.dyelotText.setText("缸号:" + warehouses.get(position).getDyelot());
        // The inner adapter and its listener capture position and the label list from the first
        // bind. This holds up because getItemViewType gives every position its own type, so a
        // holder is only reused for the row it was created for.
        if (holder.scanList.getAdapter()==null) {
            final ScanLabelCheckAdapter adapter = new ScanLabelCheckAdapter(warehouses.get(position).getScanLabel());
            holder.scanList.setAdapter(adapter);
            holder.scanList.addOnItemTouchListener(
                    new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                        @Override
                        public void onSimpleItemChildClick(BaseQuickAdapter quickAdapter, View view, final int position2) {
                            switch (view.getId()) {
                                // These ids are the child views ScanLabelCheckAdapter registers
                                // with addOnClickListener; taps on any other child fall through
                                // the switch.
                                case R.id.et_volume_num:
                                    editListener.onEdit(position, position2, adapter);
                                    break;
                                case R.id.iv_delete:
                                    deleteListener.onDelete(position, position2, adapter);
                                    break;
                            }
                        }
                    });
        }
        else {
            holder.scanList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return warehouses.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position stops RecyclerView from handing a holder, with its already
        // attached inner adapter, to a different row.
        return position;
    }

    static class WarehouseViewHolder extends RecyclerView.ViewHolder {
        TextView itemNoText;
        TextView colorText;
        TextView dyelotText;
        RecyclerView scanList;

        public WarehouseViewHolder(View view) {
            super(view);
            itemNoText = view.findViewById(R.id.tv_itemNum);
            colorText = view.findViewById(R.id.tv_item_Color);
            dyelotText = view.findViewById(R.id.tv_item_dyelot);
            scanList = view.findViewById(R.id.rv_goods_number_item);

            // Auto-measure lets the nested grid size itself to its rows inside the outer list.
            RecyclerView.LayoutManager llm = new GridLayoutManager(view.getContext(), 5);
            llm.setAutoMeasureEnabled(true);
            scanList.setLayoutManager(llm);
        }

    }


}
