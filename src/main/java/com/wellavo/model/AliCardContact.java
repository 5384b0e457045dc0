package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Fields read from a business card; each list holds the values found, first one best.
 */
public class AliCardContact implements Serializable {
    private String name;
    private List<String> addr;
    private List<String> tel_cell;
    private List<String> email;
    private List<String> company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAddr() {
        return addr;
    }

    public List<String> getTel_cell() {
        return tel_cell;
    }

    public List<String> getEmail() {
        return email;
    }

    public List<String> getCompany() {
        return company;
    }
}
