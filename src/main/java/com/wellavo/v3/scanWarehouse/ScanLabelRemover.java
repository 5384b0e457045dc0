/*
 * Handles deleting one scanned cut label. It removes the row from the activity's shared scanLabels
 * list and lowers the volume of every later label by one. It then lowers currentBoltNo, refreshes the
 * affected rows and recomputes the remaining quantity shown in scannumber.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.adapter.ScanLabelListAdapter;
import com.wellavo.model.ScanLabelBean;

import java.math.BigDecimal;

class ScanLabelRemover implements ScanLabelListAdapter.ItemChangeListener {

    private final ClothLabelCutMaxBoltCallback host;

    ScanLabelRemover(ClothLabelCutMaxBoltCallback host) {
        this.host = host;
    }

    @Override
    public void onItemChanged(String beforeVolume, int position, ScanLabelBean scanLabelBean) {
        // The adapter is notified before the list shrinks, and both use the same position, so
        // position must be a valid index of the list before removal.
        host.activity.scanAdapter.notifyItemRemoved(position);
        host.activity.scanLabels.remove(position);
        // Volumes are numeric strings, so a later label at volume 5 becomes 4 and the numbering
        // closes the gap; a non-numeric volume throws NumberFormatException.
        for (int i = position; i < host.activity.scanLabels.size(); i++) {
            //当点击删除分条时，它之后的条码的匹长自动减1
            host.activity.scanLabels.get(i).setVolume(String.valueOf(Integer.parseInt(host.activity.scanLabels.get(i).getVolume()) - 1));
        }
        host.activity.currentBoltNo = String.valueOf(Integer.parseInt(host.activity.currentBoltNo) - 1);

        if (host.activity.scanLabels.size() > 0) {
            // Trace: volumes 1..4, delete beforeVolume 2 at position 1; after renumbering the last
            // volume is 3, and the loop bound is 3+1-2+1 = 3, so rows 1 and 2 are refreshed.
            int count = Integer.parseInt(host.activity.scanLabels.get(host.activity.scanLabels.size() - 1).getVolume());
            //刷新删除位置之后的条目
            for (int presentWhenYouScanTheTag = position; presentWhenYouScanTheTag < count + position - Integer.parseInt(beforeVolume) + 1; presentWhenYouScanTheTag++) {
                host.activity.scanAdapter.notifyItemChanged(presentWhenYouScanTheTag);
            }
        }
        // Empty or null num values are skipped; remaining is quantity minus the sum of the others.
        BigDecimal value = new BigDecimal(0.0);
        for (int i = 0; i < host.activity.scanLabels.size(); i++) {
            if (host.activity.scanLabels.get(i).getNum() != null && !host.activity.scanLabels.get(i).getNum().equals("")) {
                value = value.add(new BigDecimal(host.activity.scanLabels.get(i).getNum()));
            }
        }
        BigDecimal fixValue = new BigDecimal(host.activity.quantity);
        //删除后剩余量重新赋值
        host.activity.scannumber.setText(fixValue.subtract(value).toString());
    }
}
