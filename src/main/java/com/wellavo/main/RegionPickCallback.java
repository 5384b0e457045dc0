/*
 * Handles one step of a cascading region pick made in a wheel dialog, using the region list that
 * the dialog was built from. The level type of the chosen entry decides the step. Levels 1 and 2
 * hold the picked id in a pending field and ask the activity for the next level. Level 3 commits
 * all three ids and shows the built path. The name path builds up in the activity's
 * regionNameBuilder across the three dialogs, so picking "A", then "B", then "C" shows "A/B/C".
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
    private final PhoneContactAddActivity activity;

    RegionPickCallback(PhoneContactAddActivity activity, WheelDialogFragment fragment, Region region) {
        this.activity = activity;
        this.fragment = fragment;
        this.region = region;
    }

    @Override
    public void onConfirm(String selectedStr, int position) {
        // The dialog is closed before the next level loads, so only one wheel is open at a time.
        fragment.dismissDialog();
        switch (region.getRegions().get(position).getLevelType()) {
            case 1:
                activity.tempProvinceId = region.getRegions().get(position).getId();
                activity.regionNameBuilder.append(selectedStr).append("/");
                // Loads the children of the province just picked, which leads to the next dialog
                // and another call into this class.
                activity.loadRegions(activity.tempProvinceId);
                break;
            case 2:
                activity.tempCityId = region.getRegions().get(position).getId();
                activity.regionNameBuilder.append(selectedStr).append("/");
                activity.loadRegions(activity.tempCityId);
                break;
            case 3:
                // last level reached: commit the picked province/city/area
                activity.tempAreaId = region.getRegions().get(position).getId();
                // The committed ids change only here, so a pick that stops before level 3 leaves
                // the earlier committed ids in place.
                activity.provinceId = activity.tempProvinceId;
                activity.cityId = activity.tempCityId;
                activity.areaId = activity.tempAreaId;
                activity.regionNameBuilder.append(selectedStr);
                activity.tvArea.setText(activity.regionNameBuilder.toString());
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
