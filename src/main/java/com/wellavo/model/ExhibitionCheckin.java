package com.wellavo.model;

import java.util.List;

/**
 * One page of the user's exhibition check-ins.
 */
public class ExhibitionCheckin extends CommonResultHasPageInfo {
    private List<ExhibitionCheckinDetail.ExpoRegisterBean> expoRegisters;

    public List<ExhibitionCheckinDetail.ExpoRegisterBean> getExpoRegisters() {
        return expoRegisters;
    }
}
