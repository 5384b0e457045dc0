/*
 * Recomputes the remaining cut quantity whenever a label's amount is edited. It sums every
 * non-empty num in the activity's scanLabels, compares the total with quantity and writes quantity
 * minus the total into scannumber. When the total reaches or exceeds quantity, it also shows a
 * toast with the most this row may take. The beforeCount and s arguments are not read, because the
 * sum always comes from the list, so the list must already hold the edited value.
 */
package com.wellavo.v3.scanWarehouse;

import android.text.Editable;

import com.wellavo.adapter.ScanLabelListAdapter;

import java.math.BigDecimal;

class ScanCountWatcher implements ScanLabelListAdapter.TextChangeListener {

    private final ClothLabelCutMaxBoltCallback host;

    ScanCountWatcher(ClothLabelCutMaxBoltCallback host) {
        this.host = host;
    }

    @Override
    public void onTextChanged(String beforeCount, int position, Editable s) {
        //将输入齐的EditText里面的数值字符串相加
        BigDecimal value2 = new BigDecimal(0.0);
        for (int i = 0; i < host.activity.scanLabels.size(); i++) {
            if (host.activity.scanLabels.get(i).getNum() != null && !host.activity.scanLabels.get(i).getNum().equals("")) {
                value2 = value2.add(new BigDecimal(host.activity.scanLabels.get(i).getNum()));
            }
        }
        //与总量比较，更新剩余量
        BigDecimal fixValue = new BigDecimal(host.activity.quantity);
        // BigDecimal.compareTo returns only -1, 0 or 1, so the three cases cover every outcome;
        // scale is ignored, so 10 and 10.00 fall under 0.
        switch (value2.compareTo(fixValue)) {
            case -1://输入的值小于剩余量
                // Below the total: quantity 100 with nums 30 and 20 shows 50.
                host.activity.scannumber.setText(fixValue.subtract(value2).toString());
                break;
            case 0://输入的值最后一个条码输的值恰好等于剩余量
                // Equal case: the sum is rebuilt the same way, so scannumber shows 0.
                BigDecimal value3 = new BigDecimal(0.0);
                for (int i = 0; i < host.activity.scanLabels.size(); i++) {
                    if (host.activity.scanLabels.get(i).getNum() != null && !host.activity.scanLabels.get(i).getNum().equals("")) {
                        value3 = value3.add(new BigDecimal(host.activity.scanLabels.get(i).getNum()));
                    }
                }
                host.activity.scannumber.setText(fixValue.subtract(value3).toString());
                String num = host.activity.scanLabels.get(position).getNum();
                BigDecimal sp = (num == null || num.equals("")) ? BigDecimal.ZERO : new BigDecimal(num);
                // The row's limit is remaining plus its own num: quantity 100, nums 60 and 40 with
                // the edit at position 1 gives 0 + 40 = 40.
                BigDecimal surplusNumber = fixValue.subtract(value3).add(sp);
                host.activity.showToast("开剪数量大于剩余数量剩余数最多为" + surplusNumber.toString());
                break;
            case 1://输入的值大于剩余量
                BigDecimal value4 = new BigDecimal(0.0);
                for (int i = 0; i < host.activity.scanLabels.size(); i++) {
                    if (host.activity.scanLabels.get(i).getNum() != null && !host.activity.scanLabels.get(i).getNum().equals("")) {
                        value4 = value4.add(new BigDecimal(host.activity.scanLabels.get(i).getNum()));
                    }
                }
                // Over the total, remaining goes negative: quantity 100 with nums 60 and 50 shows
                // -10, and editing position 1 offers -10 + 50 = 40.
                host.activity.scannumber.setText(fixValue.subtract(value4).toString());
                String num1 = host.activity.scanLabels.get(position).getNum();
                BigDecimal sp1 = (num1 == null || num1.equals("")) ? BigDecimal.ZERO : new BigDecimal(num1);
                BigDecimal surplusNumber1 = fixValue.subtract(value4).add(sp1);
                host.activity.showToast("开剪数量大于剩余数量剩余数最多为" + surplusNumber1.toString());
                break;
        }
    }
}
