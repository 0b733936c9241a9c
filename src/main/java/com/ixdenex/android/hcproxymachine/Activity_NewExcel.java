/*
 * Screen with two buttons that make spreadsheet files through LetturaScritturaFile, one empty and
 * one with demo content, plus two legend lists for the fixed ability and power codes. Each button
 * shows a toast that joins the action's title with the "done" string, or shows the exception
 * message if the call throws. The legends are not ListViews: linearViewLikeList asks the adapter
 * for every row and adds each one straight into a LinearLayout.
 */
package com.ixdenex.android.hcproxymachine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixdenex.android.hcproxymachine.resource.LetturaScritturaFile;

public class Activity_NewExcel extends Activity {

 
	/**
	 * Ability codes are shown as icons; Adapter_ExcelLegendList drops the hyphen to find the
	 * drawable, so "m-boot" looks up "mboot".
	 */
	String[] abilities={"m-boot","m-transport-boot","m-wing",
			"m-transport-wing","m-dolphin","m-transport-dolphin",
			"a-fist",
			"a-duo","a-team","a-sharpshooter",
			"d-shield","d-indomitable","d-vehicle",
			"g-starburst","g-tiny","g-giant","g-fist"	
	};
	/**
	 * Power names are shown as colour swatches: each name is passed as the colour, with an empty
	 * value, to DialListManager.setTextView.
	 */
	String[] powers={"red","orange","yellow","lime","green",
			"blue","darkblue","purple","pink","brown",
			"black","gray","special"
	};

	/**
	 * Holds the activity so the anonymous click listeners can pass it to LetturaScritturaFile.
	 */
	Activity myThis;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newexcel);
		myThis=this;
		Button butEmptyXLS=(Button)findViewById(R.id.butEmptyXLS);
		Button butDemoXLS=(Button)findViewById(R.id.butDemoXLS);
		
		butEmptyXLS.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				try{
				LetturaScritturaFile.preparaFileVuoti(myThis,getApplicationContext());
				String messaggio=getResources().getString(R.string.newexcelempty);
				messaggio+=": "+getResources().getString(R.string.done);
				Toast.makeText(Activity_NewExcel.this, messaggio, Toast.LENGTH_LONG).show();	
				}catch(Exception e)
				{
					Toast.makeText(Activity_NewExcel.this, e.getMessage(), Toast.LENGTH_LONG).show();	
				}
			}
		});
		
		
		butDemoXLS.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				try{
				LetturaScritturaFile.preparaFileDemo(myThis,getApplicationContext());	
				String messaggio=getResources().getString(R.string.newexceldemo);
				messaggio+=": "+getResources().getString(R.string.done);
				Toast.makeText(Activity_NewExcel.this, messaggio, Toast.LENGTH_LONG).show();
				}catch(Exception e)
				{
					Toast.makeText(Activity_NewExcel.this, e.getMessage(), Toast.LENGTH_LONG).show();	
				}
			}
		});

		LinearLayout listaAbility=(LinearLayout)findViewById(R.id.listability);
		// The true flag puts the adapter in image mode; the power adapter below passes false for
		// the swatch mode.
		Adapter_ExcelLegendList adapterAbility=new Adapter_ExcelLegendList(		
				getApplicationContext(),R.layout.adapter_newexel_list,
				abilities,true);
		linearViewLikeList(listaAbility,adapterAbility,abilities);
		
		LinearLayout listaPWR=(LinearLayout)findViewById(R.id.listpower);
		Adapter_ExcelLegendList adapterPWR=new Adapter_ExcelLegendList(		
				getApplicationContext(),R.layout.adapter_newexel_list,
				powers,false);
		linearViewLikeList(listaPWR,adapterPWR,powers);
	}

/**
 * Calls getView with no recycled view and no parent, so every row is freshly inflated; arr_value
 * only sets the row count and must be the same array the adapter was built with.
 */
public void linearViewLikeList(LinearLayout linearView,Adapter_ExcelLegendList adapter,String[] arr_value)
{ 
	  for (int i=0;i<arr_value.length;i++)
	  {
	   View item = adapter.getView(i, null, null);
	   linearView.addView(item);
	  }
} 


	
}
