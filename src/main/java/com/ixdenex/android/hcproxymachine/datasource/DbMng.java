/*
 * Loads and saves units and their dial steps ("clix") in the local database through MyDb
 * connections, with the SQL text built by MyQueries. Writes go one command per element, and the
 * last command's result is kept in the shared static status field. Reads build a Unit from each
 * UNITS row, then fill its links from the CLIX table and look up one Clix per link. Every public
 * method opens its own connection and closes it before returning, so callers need no open step;
 * the read helpers open further connections of their own while the caller's is still open.
 */
package com.ixdenex.android.hcproxymachine.datasource;

import android.content.Context;
import android.database.Cursor;

import com.ixdenex.android.hcproxymachine.resource.Clix;
import com.ixdenex.android.hcproxymachine.resource.ClixLink;
import com.ixdenex.android.hcproxymachine.resource.Unit;

import java.util.ArrayList;

public class DbMng {

	/**
	 * Holds the result of the most recent executeCommand in InsertUnits or InsertClixs; each
	 * insert overwrites it, so after a loop it reflects only the last element, and it keeps its
	 * old value when the array is empty.
	 */
	public static boolean status=false;
	/**
	 * Set only by InsertCurrentClixDefault, to the message of the exception it caught, just before
	 * that exception is rethrown.
	 */
	public static String logerrore="";

	/**
	 * Any failure in open or reset goes to the caller as an exception, and close is then not
	 * reached.
	 */
	public static void CreaDatabase(Context c) throws Exception
	{
		MyDb conn = new MyDb(c);
		conn.open();
		// svuoto le tabelle
		conn.reset();
		conn.close();
	}
	
	// Questo metodo inserisce nel Database un array di elementi
	public static void InsertUnits(Context c,Unit[] roster)
	{
	      // Open Db
		MyDb conn = new MyDb(c);
	      conn.open();
	      
	      try{
	      // One insert command per element, in array order; an empty array opens and closes the
	      // connection and runs nothing.
	      for(Unit d : roster)
	      {
	    	  String qry = MyQueries.InserisciTestata(d.Code, d.Name, d.Team, d.Range, d.Points, d.Rarity, d.Keywords, d.Special, d.Real_Name);
	          status = conn.executeCommand(qry);
	      }
	      }
	      finally
	      {
	    	  // Chiudo la connessione al database
	    	  conn.close();
	      }
	}
	
	// Questo metodo inserisce nel Database un array di elementi
	public static void InsertClixs(Context c,Clix[] listaclix)
	{
	      // Open Db
		MyDb conn = new MyDb(c);
	      conn.open();
	      
	      try{
	      
		      // Each Clix becomes one row insert, with its fields passed in the column order that
		      // MyQueries.InserisciRiga expects.
		      for(Clix cl : listaclix)
		      {
		    	  String qry = MyQueries.InserisciRiga(cl.Code, cl.Dial, cl.Num, cl.SPEEDval, cl.SPEEDcol,
		    			  						cl.ATTACKval, cl.ATTACKcol, cl.DEFENSEval, cl.DEFENSEcol,
		    			  						cl.DAMAGEval, cl.DAMAGEcol, cl.LINEcol, cl.NumCol, cl.Speed,
		    			  						cl.Attack, cl.Defense, cl.Damage, cl.Dial_Size, cl.Dial_Name);
		          status = conn.executeCommand(qry);
		      }
	      }
	      finally
	      {
	    	  // Chiudo la connessione al database
	    	  conn.close();
	      }
	}
	
	public static Unit[] getUnits(Context c)
	{
		ArrayList<Unit> units = new ArrayList<Unit>();
		
		// Open Db
		MyDb conn = new MyDb(c);
	    conn.open();
	      
	    // QUERY BUILDING ... 
	    // ATTENZIONE :: le query vanno rispettate alla lettera (maiuscole e minuscole!)
	    Cursor cur = conn.executeQuery("SELECT * FROM UNITS");

	    // moveToFirst returns false on an empty table, so the loop is skipped and an empty array
	    // is returned.
	    if(cur.moveToFirst())
	    {
	       do {
	        	int     IDX 		= cur.getInt(cur.getColumnIndex("IDX"));
	        	String	str_Code	= cur.getString(cur.getColumnIndex("Code"));
	            String  str_Name	= cur.getString(cur.getColumnIndex("Name"));
	            String  str_Team   	= cur.getString(cur.getColumnIndex("Team"));
	            String  str_Range  	= cur.getString(cur.getColumnIndex("Range"));
	            int 	i_Points 	= cur.getInt(cur.getColumnIndex("Points"));
	            String  str_Rarity 	= cur.getString(cur.getColumnIndex("Rarity"));
	            String  str_Keywords= cur.getString(cur.getColumnIndex("Keywords"));
	            String  str_Special = cur.getString(cur.getColumnIndex("Special"));
	            String  str_Real_Name = cur.getString(cur.getColumnIndex("RealName"));
	            
	            Unit unit = new Unit(IDX, str_Code, str_Name, str_Team, str_Range, i_Points, str_Rarity, str_Keywords, str_Special, str_Real_Name);
	            // The links must be loaded before actualClixs, because that array is sized from
	            // links and filled at the same index.
	            unit.links = getUnit_Link_Clix(c, IDX);
	            
	            // ora bisogna caricare i clix attuali
	            unit.actualClixs = new Clix[unit.links.length];
	            for(int i=0; i<unit.links.length; i++)
	            {
	            	String tmpcode	= unit.links[i].code;
	            	int tmpdial		= unit.links[i].nDial;
	            	int tmpclix		= unit.links[i].nClix;
	            	
	            	// actualClixs[i] belongs to links[i]; the entry is null when no clix row
	            	// matches that code, dial and step.
	            	unit.actualClixs[i] = DbMng.getActualClix(c, tmpcode, tmpdial, tmpclix);
	            }
	            
	            units.add(unit);
	            
	      } while(cur.moveToNext());
	    }
	    cur.close();
	 
	    
	    // Chiudo la connessione al database
	    conn.close();
	    
		return units.toArray(new Unit[ units.size() ]);
	}
	
	private static ClixLink[] getUnit_Link_Clix(Context c, int iDX)
	{
		// Open Db
		MyDb conn = new MyDb(c);
	    conn.open();
	      
	    // QUERY BUILDING ... 
	    // ATTENZIONE :: le query vanno rispettate alla lettera (maiuscole e minuscole!)
	    Cursor cur = conn.executeQuery(MyQueries.CLIX_tab.getClix_qry(iDX));
	    
	    // The array is sized from the row count up front, so i goes from 0 to count-1 and every
	    // slot is filled; with no rows an empty array is returned.
	    ClixLink[] res = new ClixLink[cur.getCount()];
	    int i=0;
	    	// elenco i risultati
	    if(cur.moveToFirst())
	    {
	    		do {
		    		int     ID_UNIT 	= cur.getInt(cur.getColumnIndex("IDUNIT"));
		        	String	ID_CODICE	= cur.getString(cur.getColumnIndex("CODE"));
		            int    	NDIAL 		= cur.getInt(cur.getColumnIndex("NDIAL"));
		            int  	CLIX 		= cur.getInt(cur.getColumnIndex("CLIX"));
		            
		            res[i] = new ClixLink(ID_UNIT, ID_CODICE, NDIAL, CLIX);
		            i++;
	    		} while (cur.moveToNext());
	    }
	    cur.close();
	    conn.close();
		return res;
	}
	
	// carica dal database il clix attuale di un dial come oggetto
	public static Clix getActualClix(Context c, String code, int i_ID_Dial_Num, int i_ActualClix)
	{
		// Stays null when the query returns no row, which callers receive as a missing clix.
		Clix clix = null;
		
		// Open Db
		MyDb conn = new MyDb(c);
	    conn.open();
	    
	    Cursor cur = conn.executeQuery(MyQueries.getActualClix_qry(code, i_ID_Dial_Num, i_ActualClix));
	    
	    // Only the first row is read; any further rows that match the same code, dial and step are
	    // ignored.
	    if(cur.moveToFirst())
	    {
	        	String	str_SPEEDval	= cur.getString(cur.getColumnIndex("SPEEDval"));
	        	String  str_SPEEDcol	= cur.getString(cur.getColumnIndex("SPEEDcol"));
	            String  str_ATTACKval	= cur.getString(cur.getColumnIndex("ATTACKval"));
	            String  str_ATTACKcol	= cur.getString(cur.getColumnIndex("ATTACKcol"));
	            String  str_DEFENSEval	= cur.getString(cur.getColumnIndex("DEFENSEval"));
	            String  str_DEFENSEcol	= cur.getString(cur.getColumnIndex("DEFENSEcol"));
	            String  str_DAMAGEval	= cur.getString(cur.getColumnIndex("DAMAGEval"));
	            String	str_DAMAGEcol	= cur.getString(cur.getColumnIndex("DAMAGEcol"));
	            String	str_LINEcol		= cur.getString(cur.getColumnIndex("LINEcol"));
	            String	str_NumCol		= cur.getString(cur.getColumnIndex("NumCol"));
	            String	str_Speed		= cur.getString(cur.getColumnIndex("Speed"));
	            String	str_Attack		= cur.getString(cur.getColumnIndex("Attack"));
	            String	str_Defense		= cur.getString(cur.getColumnIndex("Defense"));
	            String	str_Damage		= cur.getString(cur.getColumnIndex("Damage"));
	            String	str_Dial_Size	= cur.getString(cur.getColumnIndex("Dsize"));
	            String	str_Dial_Name	= cur.getString(cur.getColumnIndex("Dname"));
	            
	            // The code, dial number and step come from the arguments, not from the row, so the
	            // Clix carries exactly the key it was looked up with.
	            clix = new Clix(code, i_ID_Dial_Num, i_ActualClix, str_SPEEDval, str_SPEEDcol, str_ATTACKval, str_ATTACKcol, 
	            				str_DEFENSEval, str_DEFENSEcol, str_DAMAGEval, str_DAMAGEcol, str_LINEcol, str_NumCol,
	            				str_Speed, str_Attack, str_Defense, str_Damage, str_Dial_Size, str_Dial_Name);
	      }
	    cur.close();
	 
	    
	    // Chiudo la connessione al database
	    conn.close();
	    
	    return clix;
	}
	
	// UPDATE CURRENT CLiX IN DATABASE
	public static void InsertCurrentClixDefault(Context c)
	{
		MyDb conn=null;
      try{
    	  	// Open Db
    	  conn = new MyDb(c);
	    	conn.open();
    	  
	    	// restituisco un cursore con una serie di insert da eseguire
	    	Cursor cursor = conn.executeQuery(MyQueries.CLIX_tab.defaultClix);
	    	
			// reset database
			conn.executeCommand(MyQueries.CLIX_tab.deleteAllClix);
			
			if(cursor.moveToFirst()) {
				do{
					// Columns 0 to 3 of each default row, read by position, become one insert; for
					// example, three default rows give three inserts after the table is emptied.
					String query = MyQueries.CLIX_tab.insertClix_qry(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
					conn.executeCommand(query);
					
				}while(cursor.moveToNext());
			}
			cursor.close();
			
			conn.close();
      }
      catch(Exception er)
      {
    	  // The message is saved for later reading, the connection is closed if it was opened, and
    	  // the same exception goes on to the caller.
    	  logerrore = er.getMessage();
    	  if(conn!=null)	conn.close();
    	  throw er;
      }
	}
	
	/**
	 * delta_val is handed unchanged to update_ClixActual together with the unit index, code and
	 * dial, so how the current step moves is decided by that query.
	 */
	public static boolean updateActualClix(Context c, int idx, String codice, int ndial, int delta_val)
	{
		MyDb conn=null;
		boolean res=false;
		try{
    	  	// Open Db
		  	conn = new MyDb(c);
		  	conn.open();
		  	
		  	String qry_upd = MyQueries.CLIX_tab.update_ClixActual(idx, codice, ndial, delta_val);
    	  	// The result is whatever executeCommand reports; an exception is caught below and
    	  	// leaves res false, so callers cannot tell a failure from a command that returned
    	  	// false.
    	  	res = conn.executeCommand(qry_upd);
    	  	
    		conn.close();
      }
      catch(Exception er)
      {
    	  	if(conn!=null)	conn.close();
      }
      return res;
	}
	
	public static Unit getUnit(Context c, int code)
	{
		Unit unit=null;
		// Open Db
		MyDb conn = new MyDb(c);
	    conn.open();
	      
	    // QUERY BUILDING ... 
	    // ATTENZIONE :: le query vanno rispettate alla lettera (maiuscole e minuscole!)
	    Cursor cur = conn.executeQuery(MyQueries.getUnit(code));

	    // Every matching row is turned into a Unit, but each one replaces the last, so the method
	    // returns the unit from the final row, or null when none match.
	    if(cur.moveToFirst())
	    {
	       do {
	        	int     IDX 		= cur.getInt(cur.getColumnIndex("IDX"));
	        	String	str_Code	= cur.getString(cur.getColumnIndex("Code"));
	            String  str_Name	= cur.getString(cur.getColumnIndex("Name"));
	            String  str_Team   	= cur.getString(cur.getColumnIndex("Team"));
	            String  str_Range  	= cur.getString(cur.getColumnIndex("Range"));
	            int 	i_Points 	= cur.getInt(cur.getColumnIndex("Points"));
	            String  str_Rarity 	= cur.getString(cur.getColumnIndex("Rarity"));
	            String  str_Keywords= cur.getString(cur.getColumnIndex("Keywords"));
	            String  str_Special = cur.getString(cur.getColumnIndex("Special"));
	            String  str_Real_Name = cur.getString(cur.getColumnIndex("RealName"));
	            
	            unit = new Unit(IDX, str_Code, str_Name, str_Team, str_Range, i_Points, str_Rarity, str_Keywords, str_Special, str_Real_Name);
	            unit.links = getUnit_Link_Clix(c, IDX);
	            
	            // ora bisogna caricare i clix attuali
	            unit.actualClixs = new Clix[unit.links.length];
	            for(int i=0; i<unit.links.length; i++)
	            {
	            	String tmpcode	= unit.links[i].code;
	            	int tmpdial		= unit.links[i].nDial;
	            	int tmpclix		= unit.links[i].nClix;
	            	
	            	unit.actualClixs[i] = DbMng.getActualClix(c, tmpcode, tmpdial, tmpclix);
	            }
	            
	      } while(cur.moveToNext());
	    }
	    cur.close();
	 
	    
	    // Chiudo la connessione al database
	    conn.close();
	    
		return unit;
	}
}
