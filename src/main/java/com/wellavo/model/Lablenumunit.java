/*
 * Mutable holder for two quantities, num and numKg, and a unit string; the constructors set them
 * (numKg 0 when not given) and the accessors read or replace each one separately, so nothing here keeps num and numKg
 * in step.
 */
package com.wellavo.model;

public class Lablenumunit {
  private double  num;
  private double  numKg;
  private String unit;

    public Lablenumunit(double num, double numKg, String unit) {
        this.num = num;
        this.numKg= numKg;
        this.unit = unit;
    }

    public Lablenumunit(double num, String unit) {
        this(num, 0, unit);
    }

    public double  getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double  getNumKg() {
        return numKg;
    }

    public void setNumKg(double numKg) {
        this.numKg = numKg;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
