/*
 * Lists the roles a company user can hold, each RoleBean pairing an id with a display name.
 */
package com.wellavo.model;

import java.util.List;

/**
 * Roles a company user can hold.
 */
public class UserRole extends CommonResult {
    private List<RoleBean> roles;

    public List<RoleBean> getRoles() {
        return roles;
    }

    /**
     * id is a primitive, so an unassigned role reads 0.
     */
    public static class RoleBean {
        private long id;
        private String name;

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
    }
}
