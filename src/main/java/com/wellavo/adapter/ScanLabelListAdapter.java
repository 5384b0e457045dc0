/*
 * Shows scanned label entries in a RecyclerView, one item_scancut row each, with the volume, an
 * editable count and a delete button. Creating and binding rows go through createHolder and
 * bindHolder. Binding attaches a NumTextWatcher and an AddClickListener that are given this
 * adapter, so they can reach label, editable, focusPosition and the two optional listeners. Both
 * listener interfaces take label as their first argument.
 */
package com.wellavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.ScanLabelBean;

import java.util.List;

public class ScanLabelListAdapter extends RecyclerView.Adapter {
    List<ScanLabelBean> items;
    String label;
    boolean editable = false;
    int focusPosition = 0;
    private String title;
    TextChangeListener textListener;
    ItemChangeListener itemListener;


    public ScanLabelListAdapter(String label, List<ScanLabelBean> contacts, String title) {
        items = contacts;
        this.title = title;
        this.label = label;
    }

    public void setItemListener(ItemChangeListener listener) {
        this.itemListener = listener;
    }

    public void setTextListener(TextChangeListener l) {
        this.textListener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ScanItemHolder) holder, position);
    }

    public ScanItemHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scancut, parent,
                false);
        ScanItemHolder holder = new ScanItemHolder(v);
        return holder;
    }

    /**
     * setText runs before the watcher is attached, so loading the stored count does not fire the
     * new watcher. The watcher and the click listener keep the position and item as they were at
     * bind time.
     */
    public void bindHolder(ScanItemHolder holder, final int position) {
        final ScanLabelBean item = items.get(position);
        if (holder.numberWatcher != null) {
            holder.numberEdit.removeTextChangedListener(holder.numberWatcher);
        }
        holder.volumeText.setText(item.getVolume());
        holder.numberEdit.setText(item.getNum());
        holder.numberWatcher = new NumTextWatcher(this, holder, position, item);
        holder.numberEdit.addTextChangedListener(holder.numberWatcher);
        holder.deleteButton.setOnClickListener(new AddClickListener(this, item));
    }

    /**
     * Ids equal positions, so they are not stable when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only stores the flag and does not redraw any rows, so any refresh is up to the caller.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public interface TextChangeListener {
        void onTextChanged(String label, int position, Editable s);
    }

    public interface ItemChangeListener {
        void onItemChanged(String label, int position, ScanLabelBean aspItem);
    }

    /**
     * Holds the three child views, looked up once per inflated row. The casts assume that
     * scan_number in item_scancut is an EditText and delete is a Button.
     */
    static class ScanItemHolder extends RecyclerView.ViewHolder {
        TextView volumeText;
        EditText numberEdit;
        Button deleteButton;
        NumTextWatcher numberWatcher;

        public ScanItemHolder(View itemView) {
            super(itemView);
            volumeText = (TextView) itemView.findViewById(R.id.scan_pnumber);
            numberEdit = (EditText) itemView.findViewById(R.id.scan_number);
            deleteButton = (Button) itemView.findViewById(R.id.delete);
        }
    }
}
