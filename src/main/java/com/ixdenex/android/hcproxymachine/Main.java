/*
 * Launcher screen that lists every unit from DbMng through AdapterUnitList. aggiornaVista reloads
 * the units and sets a new adapter each time. Rows call the two listener factories here:
 * clixListener writes a clix change to the database, reloads and scrolls back to the row;
 * zoomOnSpecial opens Activity_ZoomSpecial with the unit's text and stats. A menu item imports the
 * spreadsheet file into the database, and a button opens Activity_NewExcel.
 */
package com.ixdenex.android.hcproxymachine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ixdenex.android.hcproxymachine.datasource.DbMng;
import com.ixdenex.android.hcproxymachine.resource.LetturaScritturaFile;
import com.ixdenex.android.hcproxymachine.resource.Unit;

public class Main extends Activity {

	private ListView lista;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        LetturaScritturaFile.preparaSD(this);
        setContentView(R.layout.activity_main);
        
		Button butNewExcel=(Button)findViewById(R.id.butNewExcel);

		// lista must be assigned before aggiornaVista runs below, because it sets the adapter on
		// it.
		lista=(ListView)findViewById(R.id.listadials);
		
		butNewExcel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
						Intent nextScreen = new Intent(getApplicationContext(), Activity_NewExcel.class);
						startActivity(nextScreen);

			}
			
		});
		
		aggiornaVista();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_activity_main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.importtoexcel:
			try{
				// If the import throws, an alert shows the message and the list is not reloaded.
				LetturaScritturaFile.caricaFileInDataBase(this,getApplicationContext());
				aggiornaVista();
			}catch(Exception e)
			{
				messaggio("Error!", e.getMessage());
			}
			return true;
		default:
			return false;
		}
	}
	
	public View.OnClickListener zoomOnSpecial(final String str_specialfull,
			final String str_speed,
			final String str_attack,
			final String str_defense,
			final String str_damage)
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
						Intent nextScreen = new Intent(getApplicationContext(), Activity_ZoomSpecial.class);
						// Keys are the package name plus a suffix and must match the ones
						// Activity_ZoomSpecial reads.
						String pkg=getPackageName();
						nextScreen.putExtra(pkg+".mySpeed",str_speed);
						nextScreen.putExtra(pkg+".myAttack",str_attack);
						nextScreen.putExtra(pkg+".myDefense",str_defense);
						nextScreen.putExtra(pkg+".myDamage",str_damage);
						nextScreen.putExtra(pkg+".mySpecialfull",str_specialfull);
						
						startActivity(nextScreen);
			
			}
		};

	}
	


	@SuppressLint("NewApi")
	public View.OnClickListener clixListener(final int position,final int idx,final String codice,final int ndial,final int delta_val)
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Order matters: the database is updated first so the reload shows the new clix,
				// and setSelection comes last because the new adapter resets the scroll position.
				DbMng.updateActualClix(getApplicationContext(),idx,codice,ndial,delta_val);
				aggiornaVista();
				lista.setSelection(position);
			}
		};
	}
	
	private void aggiornaVista()
	{
		try{
		// On failure the stack trace is only printed and the list keeps its previous adapter.
		Unit[] units=DbMng.getUnits(getApplicationContext());
		
		lista.setAdapter(new AdapterUnitList(getApplicationContext(),R.layout.adapter_dial_sample,units,this));
				
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * The OK button has no listener, so it only dismisses the dialog.
	 */
	private void messaggio(String titolo,String messaggio) 
	{
		   AlertDialog.Builder builder = new AlertDialog.Builder(this);
		   builder.setTitle(titolo)
			.setMessage(messaggio)
			.setIcon(android.R.drawable.ic_dialog_alert)
			.setPositiveButton(R.string.ok, null)
			.show();
	}
	

	
	
	
	
	
	
}
