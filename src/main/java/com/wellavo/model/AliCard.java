package com.wellavo.model;

import java.util.List;

/**
 * Reply of the business card recognition service; outputs[0].outputValue.dataValue holds the card
 * as JSON.
 */
public class AliCard {
    private List<OutputsBean> outputs;

    public List<OutputsBean> getOutputs() {
        return outputs;
    }

    public static class OutputsBean {
        private OutputValueBean outputValue;

        public OutputValueBean getOutputValue() {
            return outputValue;
        }
    }

    public static class OutputValueBean {
        private String dataValue;

        public String getDataValue() {
            return dataValue;
        }
    }
}
