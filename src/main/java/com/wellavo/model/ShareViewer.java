/*
 * Lists the users who viewed a share as ViewerBean entries of id, name and avatar text. id and
 * name have setters; avatar can only be read.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Users who viewed a share.
 */
public class ShareViewer extends CommonResult {
    private List<ViewerBean> viewer;

    public List<ViewerBean> getViewer() {
        return viewer;
    }

    public static class ViewerBean {
        /**
         * A long that defaults to 0, so an unset id reads as 0.
         */
        private long id;
        private String name;
        private String avatar;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
