package com.wellavo.model;

import java.util.List;

/**
 * Secret settings of a company: each key is shown to all (isSelected 0) or only to allowed users
 * (1).
 */
public class CompanyScreats extends CommonResult {
    private List<ScreatsBean> screats;

    public List<ScreatsBean> getScreats() {
        return screats;
    }

    public static class ScreatsBean {
        private String key;
        private int isSelected;

        public String getKey() {
            return key;
        }

        public int getIsSelected() {
            return isSelected;
        }
    }
}
