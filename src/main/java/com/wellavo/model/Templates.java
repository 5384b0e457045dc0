/*
 * Carries a list of TemplatesList entries in the field lables, each with a template id, name,
 * picture key and an isDefault int; there are getters only.
 */
package com.wellavo.model;

import java.util.List;

public class Templates extends CommonResult {

    private List<TemplatesList> lables;

    public List<TemplatesList> getLables() {
        return lables;
    }

    public static class TemplatesList {

        private String templateName;
        private int    isDefault;
        private String templatePicKey;
        /**
         * A boxed Long, so it may be null, and unboxing a null value to long throws a
         * NullPointerException.
         */
        private Long    templateId;


        public int getIsDefault() {
            return isDefault;
        }

        public Long getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getTemplatePicKey() {
            return templatePicKey;
        }
    }
}
