/*
 * Holds one STD code row made of an area code and an area name. A row is filled either through the
 * two-argument constructor or through the no-argument one plus the setters, and each field stays
 * null until it is set.
 */
package com.valviria.callernamelocation.Activity;

public class STDCodesConstructor {

    private String Areacode;
    private String Areaname;
    public STDCodesConstructor() {
    }

    public String getAreacode() {
        return Areacode;
    }
    public void setAreacode(String areacode) {
        this.Areacode = areacode;
    }
    public String getAreaname() {
        return Areaname;
    }
    public void setAreaname(String areaname) {
        this.Areaname = areaname;
    }
    public STDCodesConstructor(String areacode, String areaname) {
        this.Areacode = areacode;
        this.Areaname = areaname;

    }
}
