/*
 * Extends CommonResult with a list of PhoneDto named users and its accessors.
 */
package com.wellavo.model;

import java.util.List;

public class ConnentionNum extends CommonResult {

    private List<PhoneDto> users;

    public List<PhoneDto> getUsers() {
        return users;
    }

    public void setUsers(List<PhoneDto> users) {
        this.users = users;
    }

}
