/*
 * Holds one unit from the UNITS sheet: code, name, team, range, points, rarity, keywords, special
 * text and real name. The first constructor also sets ID, while the second leaves it at 0;
 * elaboraTestata uses the second.
 */
package com.ixdenex.android.hcproxymachine.resource;

public class Unit {
    public int ID = 0;
    /**
     * Neither constructor sets actualClixs or links, so both stay null until they are assigned
     * elsewhere.
     */
    public Clix[] actualClixs;
    public ClixLink[] links;

    public String Code;
    public String Name;
    public String Team;
    public String Range;
    public int Points;
    public String Rarity;
    public String Keywords;
    public String Special;
    public String Real_Name;

    public Unit(int ID, String str_Code, String str_Name, String str_Team, String str_Range, int i_Points, String str_Rarity, String str_Keywords, String str_Special, String str_Real_Name) {
        this.ID = ID;
        this.Code = str_Code;
        this.Name = str_Name;
        this.Team = str_Team;
        this.Range = str_Range;
        this.Points = i_Points;
        this.Rarity = str_Rarity;
        this.Keywords = str_Keywords;
        this.Special = str_Special;
        this.Real_Name = str_Real_Name;
    }

    public Unit(String str_Code, String str_Name, String str_Team, String str_Range, int i_Points, String str_Rarity, String str_Keywords, String str_Special, String str_Real_Name) {
        this.Code = str_Code;
        this.Name = str_Name;
        this.Team = str_Team;
        this.Range = str_Range;
        this.Points = i_Points;
        this.Rarity = str_Rarity;
        this.Keywords = str_Keywords;
        this.Special = str_Special;
        this.Real_Name = str_Real_Name;
    }

}
