/*
 * Handles one step of a cascading region pick made in a wheel dialog, using the region list that
 * the dialog was built from. The level type of the chosen entry decides the step. Levels 1 and 2
 * hold the picked id in a pending field and ask the activity for the next level. Level 3 commits
 * all three ids and shows the built path. The name path builds up in the activity's areaBuffer
 * across the three dialogs, so picking "A", then "B", then "C" shows "A/B/C".
 */
package com.wellavo.main;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.model.Region;

class RegionPickCallback implements WheelDialogFragment.OnWheelSelectListener {

    /**
     * The entries the wheel displayed, so a wheel position is also an index into getRegions().
     */
    private final Region region;
    private final WheelDialogFragment fragment;
    private final ContactRegionCallback holder;

    RegionPickCallback(ContactRegionCallback holder, WheelDialogFragment fragment, Region region) {
        this.holder = holder;
        this.fragment = fragment;
        this.region = region;
    }

    @Override
    public void onConfirm(String selectedStr, int position) {
        // The dialog is closed before the next level loads, so only one wheel is open at a time.
        fragment.dismissDialog();
        switch (region.getRegions().get(position).getLevelType()) {
            case 1:
                holder.activity.oldProvinceId = region.getRegions().get(position).getId();
                holder.activity.areaBuffer.append(selectedStr).append("/");
                // Loads the children of the province just picked, which leads to the next dialog
                // and another call into this class.
                holder.activity.loadRegion(holder.activity.oldProvinceId);
                break;
            case 2:
                holder.activity.oldCityId = region.getRegions().get(position).getId();
                holder.activity.areaBuffer.append(selectedStr).append("/");
                holder.activity.loadRegion(holder.activity.oldCityId);
                break;
            case 3:
                // last level reached: commit the picked province/city/area
                holder.activity.oldAreaId = region.getRegions().get(position).getId();
                // The committed ids change only here, so a pick that stops before level 3 leaves
                // the earlier committed ids in place.
                holder.activity.provinceId = holder.activity.oldProvinceId;
                holder.activity.cityId = holder.activity.oldCityId;
                holder.activity.areaId = holder.activity.oldAreaId;
                holder.activity.areaBuffer.append(selectedStr);
                holder.activity.tvArea.setText(holder.activity.areaBuffer.toString());
                break;
        }
    }

    @Override
    public void onValueChanged(String selectedStr, int position) {

    }

    @Override
    public void onCancel(String selectedStr, int position) {
        // Cancelling only closes the dialog; pending ids and the areaBuffer text from earlier
        // levels stay as they are.
        fragment.dismissDialog();
    }

    @Override
    public void onRightClick(String selectedStr, int position) {

    }
}
