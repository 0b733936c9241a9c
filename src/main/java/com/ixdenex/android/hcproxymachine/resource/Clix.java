/*
 * Holds one click of a dial as read from a DIALS spreadsheet row: dial code, dial number and click
 * number, a value and a color string for speed, attack, defense and damage, line and number
 * colors, the four stat labels, and the dial's size and name. The constructor cleans the value and
 * color strings through valoreClix, and getType sorts the dial by its size text.
 */
package com.ixdenex.android.hcproxymachine.resource;

public class Clix {
    public static final int TypeMono = 1;
    public static final int TypeDual = 2;
    public static final int TypeGreat = 3;

    public String Code;
    public int Dial, Num;
    public String SPEEDval = "", SPEEDcol = "", ATTACKval = "", ATTACKcol = "", DEFENSEval = "", DEFENSEcol = "", DAMAGEval = "", DAMAGEcol = "", LINEcol = "", NumCol = "";

    public String Speed, Attack, Defense, Damage, Dial_Size, Dial_Name;

    public Clix(String Code, int Dial, int Num,
                String SPEEDval, String SPEEDcol, String ATTACKval, String ATTACKcol, String DEFENSEval, String DEFENSEcol, String DAMAGEval, String DAMAGEcol, String LINEcol, String NumCol,
                String str_Speed, String str_Attack, String str_Defense, String str_Damage, String str_Dial_Size, String str_Dial_Name) {
        this.Code = Code; this.Dial = Dial; this.Num = Num;
        this.SPEEDval = valoreClix(SPEEDval); this.SPEEDcol = valoreClix(SPEEDcol);
        this.ATTACKval = valoreClix(ATTACKval); this.ATTACKcol = valoreClix(ATTACKcol);
        this.DEFENSEval = valoreClix(DEFENSEval); this.DEFENSEcol = valoreClix(DEFENSEcol);
        this.DAMAGEval = valoreClix(DAMAGEval); this.DAMAGEcol = valoreClix(DAMAGEcol);
        this.LINEcol = valoreClix(LINEcol); this.NumCol = valoreClix(NumCol);
        this.Speed = str_Speed; this.Attack = str_Attack; this.Defense = str_Defense; this.Damage = str_Damage; this.Dial_Size = str_Dial_Size; this.Dial_Name = str_Dial_Name;
    }

    /**
     * Removes every occurrence of ".0", so a numeric cell read as "7.0" becomes "7"; a null
     * argument throws.
     */
    private String valoreClix(String valIN){
        return valIN.replace(".0","");
    }

    /**
     * A size that is blank after trimming gives TypeMono, exactly "2x1" gives TypeDual, and any
     * other text, such as "3x1", gives TypeGreat.
     */
    public int getType(){
        int ret = TypeMono;
        String tmp = this.Dial_Size.trim();
        if (tmp.isEmpty()) {
            ret = TypeMono;
        }
        else if (tmp.equals("2x1")) {
            ret = TypeDual;
        }
        else {
            ret = TypeGreat;
        }
        return ret;
    }
}
