/*
 * Builds SQL text for the UNITS, DIALS and CLIX tables used by MyDb. Static methods splice their
 * arguments into statements, doubling each single quote so that a value stays inside its string
 * literal. Constants hold the fixed queries and the create and drop statements. Nothing here runs
 * SQL; callers pass the strings to MyDb.executeQuery or executeCommand. CLIX rows hold a current
 * position for each unit and dial, seeded from DIALS and moved within the range of that dial's Num
 * values.
 */
package com.ixdenex.android.hcproxymachine.datasource;

public class MyQueries {
	//testate
    
	public static String InserisciTestata (
								   String code
								   , String	name	
								   , String	team	     
								   , String	range	     
								   , int	points	            
								   , String	rarity	    
								   , String	keywords	
								   , String	special	
								   , String	realName ) {
		// Uses INSERT ... SELECT of literal values, giving one row per call; IDX is left out, so
		// SQLite assigns it as the row id. Code goes through String.valueOf, which turns null into
		// the text null, while a null in any other string argument throws on replace. Points is an
		// int and is written unquoted. For example, the name O'Neil becomes 'O''Neil'.
		String selectQuery= "  insert into UNITS(Code, Name, Team, Range, Points, Rarity, Keywords, Special, realName) " +
				" select '"+String.valueOf(code).replace("'", "''")	+	"' as Code\t\t\t    \t\t\t "
				+			"\t, '"+name.replace("'", "''")		+	"' as Name  \t\t "
				+			"\t, '"+team.replace("'", "''")		+	   "' as Team           "
				+			"\t, '"+range.replace("'", "''")		+	  "' as Range         "
				+			"\t, "+points			+	  " as Points                           "
				+			"\t, '"+rarity.replace("'", "''")	+	 "' as Rarity       "
				+			"\t, '"+keywords.replace("'", "''")	+	 "' as Keywords   "
				+			"\t, '"+special.replace("'", "''")	+	  "' as Special     "
				+			"\t, '"+realName.replace("'", "''")	+	 "' as realName  ";
		
		return selectQuery;
			
	}
	
	public static String getActualClix_qry (String code, int dial, int numClix){
		// Selects the DIALS row for one code, dial and position Num; dial and numClix are ints, so
		// only the code needs quoting.
		return "select * from DIALS where Code='"+String.valueOf(code).replace("'", "''")+"' and dial="+dial+" and num="+numClix;
		
	}
	
	
	public static String getUnit (int idx){

		return "SELECT * FROM UNITS WHERE IDX="+idx+" LIMIT 1 ";

	}
	
	public static String InserisciRiga ( 
									  String	Code ,
									   int		Dial	,
									   int		Num	,
									  String	SPEEDval 	,
									  String	SPEEDcol 	,
									  String	ATTACKval 	,
									  String	ATTACKcol 	,
									  String	DEFENSEval 	,
									  String	DEFENSEcol 	,
									  String	DAMAGEval 	,
									  String	DAMAGEcol 	,
									  String	LINEcol 	,
									  String	NumCol 	,
									  String	speed 	,
									  String	attack 	,
									  String	defense 	,
									  String	damage 	,
									  String	dSize 	,
									  String	dName 
			
			){
		// Follows the same INSERT ... SELECT pattern as InserisciTestata across all nineteen DIALS
		// columns. Dial and Num are unquoted ints, and a null in any string argument throws on
		// replace.
		String selectQuery= " insert into DIALS (Code, Dial, Num, SPEEDval, SPEEDcol, ATTACKval, ATTACKcol, DEFENSEval, DEFENSEcol, DAMAGEval, DAMAGEcol, LINEcol, NumCol, Speed, Attack , Defense, Damage, Dsize, Dname) " +
				" SELECT  '"+Code.replace("'", "''")	+ "' as Code  "
				+			", "+Dial		+ " as Dial          "
				+			", "+Num   	+ " as Num           "
				+			", '"+SPEEDval.replace("'", "''")	+ "' as SPEEDval      "
				+			", '"+SPEEDcol.replace("'", "''")	+ "' as SPEEDcol      "
				+			", '"+ATTACKval.replace("'", "''")+ "' as ATTACKval     "
				+			", '"+ATTACKcol.replace("'", "''")+ "' as ATTACKcol     "
				+			", '"+DEFENSEval.replace("'", "''")+ "' as DEFENSEval    "
				+			", '"+DEFENSEcol.replace("'", "''")+ "' as DEFENSEcol    "
				+			", '"+DAMAGEval.replace("'", "''")+ "' as DAMAGEval     "
				+			", '"+DAMAGEcol.replace("'", "''")+ "' as DAMAGEcol     "
				+			", '"+LINEcol.replace("'", "''")	+ "' as LINEcol       "
				+			", '"+NumCol.replace("'", "''")	+ "' as NumCol        "
				+			"\t, '"+speed.replace("'", "''")	+ "' as Speed          " 
				+			"\t, '"+attack.replace("'", "''")	+ "' as Attack        "
				+			"\t, '"+defense.replace("'", "''")	+ "' as Defense      " 
				+			"\t, '"+damage.replace("'", "''")	+ "' as Damage        "
				+			"\t, '"+dSize.replace("'", "''")		+ "' as Dsize          "
				+			"\t, '"+dName.replace("'", "''")		+ "' as Dname         "
				;
		
	
		
		return selectQuery;
		
	}

	public static final String getUnits   = "SELECT * FROM UNITS";

	
	/**
	 * Same UNITS definition that DbHelper.reset builds inline; MyDb.reset runs it after the drops.
	 */
	public static final String CreaTabellaTestata= "  CREATE TABLE [UNITS] (                    " +
			"[IDX] INTEGER  NOT NULL PRIMARY KEY,     " + 
			"[Code] VARCHAR(15)  NOT NULL,            " + 
			"[Name] VARCHAR(50)      NULL,            " + 
			"[Team] VARCHAR(50)      NULL,            " + 
			"[Range] VARCHAR(20)  NULL,               " + 
			"[Points] INT  NOT NULL,                  " + 
			"[Rarity] CHAR(5) NULL,                   " + 
			"[Keywords] TEXT  NULL,                   " + 
			"[Special] TEXT  NOT NULL,                " + 
			"[RealName] VARCHAR(150)  NULL )       ";
	
	public static final String CreaTabellaRighe="  CREATE TABLE [DIALS] (                  " + 
			 "\t[Code] VARCHAR(15)  NOT NULL,          " + 
			 "\t[dial] INT NOT NULL,                   " + 
			 "\t[Num] int NOT NULL,                    " + 
			 "\t[SPEEDval] char(5)  NULL,              " + 
			 "\t[SPEEDcol] char(15)  NULL,             " + 
			 "\t[ATTACKval] char(5)  NULL,             " + 
			 "\t[ATTACKcol] char(15)  NULL,            " + 
			 "\t[DEFENSEval] char(5)  NULL,            " + 
			 "\t[DEFENSEcol] char(15)  NULL,           " + 
			 "\t[DAMAGEval] char(5)  NULL,             " + 
			 "\t[DAMAGEcol] char(15)  NULL,            " + 
			 "\t[LINEcol] VARCHAR(10)  NULL,           " + 
			 "\t[NumCol] VARCHAR(10)  NULL,           " + 
			 "\t[Speed] varchar(25)  NOT NULL,        " + 
			 "\t[Attack] varchar(25) NOT NULL,          " + 
			 "[Defense] varchar(25) NOT NULL,         " + 
			 "[Damage] varchar(25) NOT NULL,          " + 
			 "[Dsize] varchar(5)  NULL,               " + 
			 "[Dname] VARCHAR(50)  NULL          ) ";

	public static final String CancellaTabellaTestata="DROP TABLE IF EXISTS UNITS";
	
	public static final String CancellaTabellaRighe="DROP TABLE IF EXISTS DIALS";
	
	
	
	public static class CLIX_tab {
		public static String getClix_qry (int idUnit){
			return "select * from CLIX where IDUNIT="+idUnit;
			
		}
		
		public static String insertClix_qry (String IDUNIT, String CODE, String NDIAL, String CLIX) {
			// Every value, the numeric ones included, is written as a quoted text literal; the
			// INTEGER columns' affinity makes SQLite store numeric text such as '3' as the integer
			// 3.
			return "insert into CLIX(IDUNIT,CODE,NDIAL,CLIX) VALUES ('"+String.valueOf(IDUNIT).replace("'", "''")+"','"+String.valueOf(CODE).replace("'", "''")+"','"+String.valueOf(NDIAL).replace("'", "''")+"','"+String.valueOf(CLIX).replace("'", "''")+"')";
			
		}
		
		/**
		 * Produces one starting row per unit and dial, with CLIX set to 1. The join pairs each
		 * unit with the DIALS rows of its code, DISTINCT collapses the several Num rows of one
		 * dial, and the IS NOT NULL filter drops units that have no dial rows. For example, a unit
		 * with dial 1 at Num 1..5 and dial 2 at Num 1..3 yields two rows.
		 */
		public static String defaultClix = 
				" select distinct UNITS.IDX as IDUNIT, UNITS.Code as CODE, DIALS.dial as NDIAL, 1 as CLIX "
	            +" from UNITS left outer join DIALS on DIALS.Code = UNITS.Code "
	            +"WHERE DIALS.dial IS NOT NULL  ";
		
		/**
		 * Empties CLIX but keeps the table, for example before it is reseeded from defaultClix.
		 */
		public static String deleteAllClix = "DELETE FROM CLIX";
		
		
		
		
		//AGGIORNAMENTO DEL CLIX DI UN DIALS
		public static String update_ClixActual (int idunit, String codice, int ndial, int delta_val){
			// Moves the position by delta_val, which may be negative and is wrapped in parentheses
			// for that reason, but only when the result stays between 1 and the largest Num for
			// that code and dial. With CLIX at 4 and max Num 5, a delta of 1 gives 5, while a
			// delta of 2 matches no row and nothing changes; CLIX 1 with a delta of -1 fails the
			// >0 test. If the dial has no DIALS rows, the max is NULL and no row is updated.
			return " update CLIX set clix=clix+ ("+delta_val+")  where IDUNIT = "+idunit+" and CODE = '"+String.valueOf(codice).replace("'", "''")+"'  " 
					+"and NDIAL  = "+ndial  
					+" and CLIX + ("+delta_val+")>0  and (CLIX + ("+delta_val+"))<= (select max(NUM) from DIALS where CODE='"+String.valueOf(codice).replace("'", "''")+"' and DIAL="+ndial+" )";
		}
		
		
		//CREAZIONE TABELLE
		public static final String CreaTabellaClixs= " CREATE TABLE [CLIX] (                              " +
                 "\t[IDUNIT] INTEGER  NOT NULL,                      " + 
                 "\t[CODE] VARCHAR(15)  NOT NULL,                  " + 
                 "\t[NDIAL] INTEGER  NOT NULL,                       " + 
                 "\t[CLIX] INTEGER  NOT NULL,                        " + 
                 "\tPRIMARY KEY ([IDUNIT],[CODE],[NDIAL],[CLIX])  )";
		
		public static final String CancellaTabellaClixs="DROP TABLE IF EXISTS CLIX";
	
	}


}
