/*
 * Shows a unit's full special text. It reads five string extras, keyed by package name plus a
 * suffix, that Main.zoomOnSpecial sets, and formats them into one TextView with
 * HcmngHTMLtext.parseSpecial. The back button returns through onBackPressed.
 */
package com.ixdenex.android.hcproxymachine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdenex.android.hcproxymachine.resource.LetturaScritturaFile;
import com.ixdenex.android.hcproxymachine.resource.html.HcmngHTMLtext;

public class Activity_ZoomSpecial extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        LetturaScritturaFile.preparaSD(this);
		setContentView(R.layout.activity_zoomspecial);

		// These keys must match the ones Main.zoomOnSpecial writes; any extra not supplied arrives
		// as null.
		String special_str=getIntent().getStringExtra(getPackageName()+".mySpecialfull");
		String str_speed=getIntent().getStringExtra(getPackageName()+".mySpeed");
		String str_attack=getIntent().getStringExtra(getPackageName()+".myAttack");
		String str_defense=getIntent().getStringExtra(getPackageName()+".myDefense");
		String str_damage=getIntent().getStringExtra(getPackageName()+".myDamage");

		TextView txtSpecial=(TextView)findViewById(R.id.txtSpecial);
		
		Spanned htmlSpecial=HcmngHTMLtext.parseSpecial(getApplicationContext(),
				special_str,
				str_speed,
				str_attack,
				str_defense,
				str_damage);
		txtSpecial.setText(htmlSpecial);

		Button butback=(Button)findViewById(R.id.butback);
		butback.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				onBackPressed();
			}

		});

    }
	}
