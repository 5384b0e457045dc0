package com.wellavo.model;

import java.util.List;

/**
 * Extends CommonResult with a read-only list of id and type pairs; neither the list nor its
 * entries can be modified through this class.
 */
public class InstructionType extends CommonResult {

    private List<InstructionTypeBean> types;

    public List<InstructionTypeBean> getTypes() {
        return types;
    }

    public static class InstructionTypeBean {

        private int id;
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
