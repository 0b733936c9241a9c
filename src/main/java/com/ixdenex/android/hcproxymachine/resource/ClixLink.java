/*
 * Ties a unit id to a dial code, a dial number and a click number, all assigned by the
 * constructor.
 */
package com.ixdenex.android.hcproxymachine.resource;

public class ClixLink {
    public int idUnit;
    public int nDial;
    public int nClix;
    public String code;

    public ClixLink(int idUnit, String code, int nDial, int nClix){
        this.idUnit = idUnit;
        this.code = code;
        this.nDial = nDial;
        this.nClix = nClix;
    }

}
