package com.ixdenex.android.hcproxymachine;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int gold=0x7f040006;
        public static final int ltgrey=0x7f040002;
        public static final int pink=0x7f040004;
        public static final int prime=0x7f040003;
        public static final int red=0x7f040005;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int dial1_3_marginLeft=0x7f050002;
        public static final int dial1_dam_marginLeft=0x7f050003;
        public static final int dial2_3_marginLeft=0x7f050004;
        public static final int dial2_dam_marginLeft=0x7f050005;
        public static final int dial_H_button=0x7f050008;
        public static final int dial_H_middle=0x7f050007;
        public static final int dial_H_top=0x7f050006;
        public static final int dial_cluser_size=0x7f050001;
        public static final int dial_normal_size=0x7f050000;
        public static final int team_grid_height=0x7f050009;
    }
    public static final class drawable {
        public static final int aashape_dial_code_bkgrd=0x7f020000;
        public static final int aashape_dial_code_bkgrd_black=0x7f020001;
        public static final int aashape_dial_prime=0x7f020002;
        public static final int aashape_dial_set_ico=0x7f020003;
        public static final int aashape_htest=0x7f020004;
        public static final int aduo=0x7f020005;
        public static final int afist=0x7f020006;
        public static final int asharpshooter=0x7f020007;
        public static final int ateam=0x7f020008;
        public static final int batt1=0x7f020009;
        public static final int batt2=0x7f02000a;
        public static final int belt1=0x7f02000b;
        public static final int belt2=0x7f02000c;
        public static final int belt3=0x7f02000d;
        public static final int circleany=0x7f02000e;
        public static final int circleblack=0x7f02000f;
        public static final int circleblank=0x7f020010;
        public static final int circleblue=0x7f020011;
        public static final int circlebrown=0x7f020012;
        public static final int circledarkblue=0x7f020013;
        public static final int circlegray=0x7f020014;
        public static final int circlegreen=0x7f020015;
        public static final int circlelime=0x7f020016;
        public static final int circleorange=0x7f020017;
        public static final int circlepink=0x7f020018;
        public static final int circlepurple=0x7f020019;
        public static final int circlered=0x7f02001a;
        public static final int circleyellow=0x7f02001b;
        public static final int comm=0x7f02001c;
        public static final int dial_dualsize=0x7f02001d;
        public static final int dial_greatsize=0x7f02001e;
        public static final int dial_normalsize=0x7f02001f;
        public static final int dindomitable=0x7f020020;
        public static final int dshield=0x7f020021;
        public static final int dvehicle=0x7f020022;
        public static final int empty=0x7f020023;
        public static final int fbolt=0x7f020024;
        public static final int gfist=0x7f020025;
        public static final int ggiant=0x7f020026;
        public static final int gstarburst=0x7f020027;
        public static final int gtiny=0x7f020028;
        public static final int ic_launcher=0x7f020029;
        public static final int impr_block=0x7f02002a;
        public static final int impr_blockd=0x7f02002b;
        public static final int impr_blocki=0x7f02002c;
        public static final int impr_blocko=0x7f02002d;
        public static final int impr_charac=0x7f02002e;
        public static final int impr_characf=0x7f02002f;
        public static final int impr_characo=0x7f020030;
        public static final int impr_elev=0x7f020031;
        public static final int impr_hind=0x7f020032;
        public static final int impr_mov=0x7f020033;
        public static final int impr_mvthrgh=0x7f020034;
        public static final int impr_mvthrghbk=0x7f020035;
        public static final int impr_targ=0x7f020036;
        public static final int impr_water=0x7f020037;
        public static final int improved=0x7f020038;
        public static final int lbl0=0x7f020039;
        public static final int lbl1=0x7f02003a;
        public static final int lbl2=0x7f02003b;
        public static final int mboot=0x7f02003c;
        public static final int mdolphin=0x7f02003d;
        public static final int mtransportboot=0x7f02003e;
        public static final int mtransportdolphin=0x7f02003f;
        public static final int mtransportwing=0x7f020040;
        public static final int mwing=0x7f020041;
        public static final int my_simple_add=0x7f020042;
        public static final int my_simple_minus=0x7f020043;
        public static final int pic1=0x7f020044;
        public static final int pic2=0x7f020045;
        public static final int pwaduo=0x7f020046;
        public static final int pwafist=0x7f020047;
        public static final int pwasharpshooter=0x7f020048;
        public static final int pwateam=0x7f020049;
        public static final int pwboltf=0x7f02004a;
        public static final int pwboltff=0x7f02004b;
        public static final int pwboltfff=0x7f02004c;
        public static final int pwboltffff=0x7f02004d;
        public static final int pwdindomitable=0x7f02004e;
        public static final int pwdshield=0x7f02004f;
        public static final int pwdvehicle=0x7f020050;
        public static final int pwgfist=0x7f020051;
        public static final int pwggiant=0x7f020052;
        public static final int pwgstarburst=0x7f020053;
        public static final int pwgtiny=0x7f020054;
        public static final int pwmboot=0x7f020055;
        public static final int pwmdolphin=0x7f020056;
        public static final int pwmtransportboot=0x7f020057;
        public static final int pwmtransportdolphin=0x7f020058;
        public static final int pwmtransportwing=0x7f020059;
        public static final int pwmwing=0x7f02005a;
        public static final int rare=0x7f02005b;
        public static final int roll13=0x7f02005c;
        public static final int roll46=0x7f02005d;
        public static final int slot1=0x7f02005e;
        public static final int slot2=0x7f02005f;
        public static final int slot3=0x7f020060;
        public static final int slot4=0x7f020061;
        public static final int spec=0x7f020062;
        public static final int special=0x7f020063;
        public static final int specialcircle=0x7f020064;
        public static final int specialcircle1=0x7f020065;
        public static final int specialcircle2=0x7f020066;
        public static final int specialcircle3=0x7f020067;
        public static final int specialcircle4=0x7f020068;
        public static final int specialcircle5=0x7f020069;
        public static final int specialcircle6=0x7f02006a;
        public static final int sysempty=0x7f02006b;
    }
    public static final class id {
        public static final int butDemoXLS=0x7f090004;
        public static final int butEmptyXLS=0x7f090003;
        public static final int butNewExcel=0x7f090001;
        public static final int butSpecial=0x7f09002a;
        public static final int butback=0x7f090007;
        public static final int clixadd=0x7f09001b;
        public static final int clixadd2=0x7f090028;
        public static final int clixrem=0x7f09001a;
        public static final int clixrem2=0x7f090027;
        public static final int dials=0x7f09000f;
        public static final int ico=0x7f09002b;
        public static final int imgAbility=0x7f09002e;
        public static final int imgAttack=0x7f090013;
        public static final int imgAttack2=0x7f090020;
        public static final int imgDamage=0x7f090015;
        public static final int imgDamage2=0x7f090022;
        public static final int imgDefense=0x7f090014;
        public static final int imgDefense2=0x7f090021;
        public static final int imgSpeed=0x7f090012;
        public static final int imgSpeed2=0x7f09001f;
        public static final int importtoexcel=0x7f09002f;
        public static final int layoutCode=0x7f090009;
        public static final int layoutTeamAbilities=0x7f09000d;
        public static final int layoutdial1=0x7f090010;
        public static final int layoutdial2=0x7f09001d;
        public static final int listability=0x7f090005;
        public static final int listadials=0x7f090002;
        public static final int listpower=0x7f090006;
        public static final int rootViewGroup=0x7f090000;
        public static final int teamsgrid=0x7f09000e;
        public static final int txtAttack=0x7f090017;
        public static final int txtAttack2=0x7f090024;
        public static final int txtBolds=0x7f09000c;
        public static final int txtClixNum1=0x7f09001c;
        public static final int txtClixNum2=0x7f090029;
        public static final int txtDamage=0x7f090019;
        public static final int txtDamage2=0x7f090026;
        public static final int txtDefense=0x7f090018;
        public static final int txtDefense2=0x7f090025;
        public static final int txtDial1=0x7f090011;
        public static final int txtDial2=0x7f09001e;
        public static final int txtKeywords=0x7f09000b;
        public static final int txtName=0x7f09002c;
        public static final int txtPower=0x7f09002d;
        public static final int txtSpecial=0x7f090008;
        public static final int txtSpeed=0x7f090016;
        public static final int txtSpeed2=0x7f090023;
        public static final int txtUnitCodeName=0x7f09000a;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_newexcel=0x7f030001;
        public static final int activity_zoomspecial=0x7f030002;
        public static final int adapter_dial_sample=0x7f030003;
        public static final int adapter_dial_team_list=0x7f030004;
        public static final int adapter_newexel_list=0x7f030005;
    }
    public static final class menu {
        public static final int menu_activity_main=0x7f080000;
    }
    public static final class string {
        public static final int abilitylegend=0x7f060011;
        public static final int app_name=0x7f060000;
        public static final int back=0x7f060007;
        public static final int blank=0x7f060002;
        public static final int democardinfo=0x7f06000c;
        public static final int demounitcode=0x7f06000b;
        public static final int demoval1=0x7f060009;
        public static final int demoval2=0x7f06000a;
        public static final int done=0x7f060001;
        public static final int exampledescr=0x7f060010;
        public static final int importtoexcel=0x7f060003;
        public static final int newexcel=0x7f060004;
        public static final int newexceldemo=0x7f060006;
        public static final int newexcelempty=0x7f060005;
        public static final int ok=0x7f060013;
        public static final int one=0x7f06000e;
        public static final int powerlegend=0x7f060012;
        public static final int size=0x7f060008;
        public static final int specialcard=0x7f06000d;
        public static final int two=0x7f06000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
