/*
 * Result holding a list of processes, each an id and a name; getDataResult returns the processes
 * field directly, so it is null when nothing was set.
 */
package com.wellavo.model;

import java.util.List;

public class Process extends CommonResult{

    private List<processesListBean> processes;

    public List<processesListBean> getDataResult() {
        return processes;
    }

    public static class processesListBean {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
