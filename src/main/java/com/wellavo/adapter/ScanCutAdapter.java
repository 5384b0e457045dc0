/*
 * Lists scanned labels, each row showing its volume, an editable number and a delete button. The
 * code treats rows as consecutive volume numbers starting at startVolume, so a label's list index
 * is computed as its volume minus startVolume, and both values must parse as integers. Edits to
 * the number are written back into the matching item and reported through numberChangeListener.
 * The delete button raises the editing flag and hands the row to itemClickListener; the next text
 * change that reaches the write-back clears the flag.
 */
package com.wellavo.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.ScanLabelBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanCutAdapter extends RecyclerView.Adapter<ScanCutAdapter.ScanCutViewHolder> {
    private List<ScanLabelBean> items;
    private OnNumberChangeListener numberChangeListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }

    private OnItemClickListener itemClickListener;
    private boolean editing = false;
    private int clickCount = 0;
    private String startVolume;
    public ScanCutAdapter(String startVolume, List<ScanLabelBean> items, String title) {
        this.items = items;
        this.title = title;
        this.startVolume = startVolume;
    }

    public interface OnItemClickListener {
        void onItemClick(String s, int position, ScanLabelBean bean);
    }

    public interface OnNumberChangeListener {
        void onNumberChanged(String s, int position, Editable str);
    }

    @Override
    public ScanCutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_scancut, parent, false);
        ScanCutViewHolder holder = new ScanCutViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ScanCutViewHolder holder, final int position) {
        final ScanLabelBean bean = items.get(position);
        holder.volumeText.setText(bean.getVolume());
        // The previous bind's watcher is removed before setText so that filling in this row's
        // number does not run a watcher tied to another position and bean.
        if (holder.numberWatcher != null) {
            holder.numberEdit.removeTextChangedListener(holder.numberWatcher);
        }
        holder.numberEdit.setText(bean.getNum());
        // A new watcher is added on each bind, replacing the one from the previous bind.
        holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matches one or more digits followed by any single character, such as "12."; the
                // field's length is then capped at the current length plus two, here 5.
                Pattern p = Pattern.compile("^\\d+.$");
                Matcher m = p.matcher(s);
                if (m.matches()) {
                    holder.numberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(s.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher does nothing unless this bind's position matches its volume offset.
                if (position == Integer.parseInt(bean.getVolume()) - Integer.parseInt(startVolume)) {
                    String p = "";
                    if (editing) {
                        for (int i=0;i<items.size();i++) {
                            // In editing mode the write-back happens only when the row's stored
                            // number is still empty. bean is fixed for this watcher, so that part
                            // of the test is the same for every i.
                            if (items.get(i).getVolume().equals(bean.getVolume()) && bean.getNum().equals("")) {
                                p = items.get(i).getVolume();
                                break;
                            }
                        }
                        if (!p.equals("")) {
                            int q = Integer.parseInt(p) - Integer.parseInt(startVolume);
                            // q is recomputed from the volume, so it equals this row's index when
                            // volumes are consecutive.
                            items.get(q).setNum(s.toString());
                            numberChangeListener.onNumberChanged(bean.getVolume(), q, s);
                        }
                    } else {
                        for (int i=0;i<items.size();i++) {
                            if (items.get(i).getVolume().equals(bean.getVolume())) {
                                p = items.get(i).getVolume();
                                break;
                            }
                        }
                        if (!p.equals("")) {
                            int q = Integer.parseInt(p) - Integer.parseInt(startVolume);
                            items.get(q).setNum(s.toString());
                            numberChangeListener.onNumberChanged(bean.getVolume(), q, s);
                        }
                    }
                    // Any pass through this block clears editing, so the flag raised by a delete
                    // click covers a single text change.
                    editing = false;
                }
            }
        };
        holder.numberEdit.addTextChangedListener(holder.numberWatcher);
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // editing stays raised until the next matching afterTextChanged, which then writes
                // back only into an empty number.
                editing = true;
                clickCount++;
                String p = "";
                for (int i=0;i<items.size();i++) {
                    if (items.get(i).getVolume().equals(bean.getVolume())) {
                        p = items.get(i).getVolume();
                        break;
                    }
                }
                // Non-numeric volume or startVolume strings make parseInt throw here.
                int q = Integer.parseInt(p) - Integer.parseInt(startVolume);
                itemClickListener.onItemClick(bean.getVolume(), q, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Lets the caller raise or clear the editing flag that afterTextChanged consults.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and change when rows are inserted or removed.
        return position;
    }

    private String title;

    static class ScanCutViewHolder extends RecyclerView.ViewHolder {
        TextView volumeText;
        EditText numberEdit;
        Button deleteButton;
        /**
         * Kept on the holder so the next bind can detach it.
         */
        TextWatcher numberWatcher;

        public ScanCutViewHolder(View view) {
            super(view);
            volumeText = view.findViewById(R.id.scan_pnumber);
            numberEdit = view.findViewById(R.id.scan_number);
            deleteButton = view.findViewById(R.id.delete);
        }
    }
}
