/*
 * Builds one list row per Unit for Main. A row has up to two dial panels, each with the current
 * clix's four stat icons and values, its clix number, and heal and damage buttons. It also shows
 * name, keywords, range bolts, a special button and a team grid. Click behaviour comes from Main's
 * listener factories, so a click updates the database and Main rebuilds the whole list. Per-dial
 * view ids sit in parallel two-element arrays indexed by dial number.
 */
package com.ixdenex.android.hcproxymachine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixdenex.android.hcproxymachine.resource.Clix;
import com.ixdenex.android.hcproxymachine.resource.TeamListAdapter;
import com.ixdenex.android.hcproxymachine.resource.Unit;
import com.ixdenex.android.hcproxymachine.resource.html.DialListManager;
import com.ixdenex.android.hcproxymachine.resource.html.HcmngHTMLtext;

import java.util.ArrayList;

@SuppressLint({ "ViewHolder", "InflateParams" })
public class AdapterUnitList extends ArrayAdapter<Object>{
	private Context ctx;
	// Main activity that supplies the listeners; getView's local variable of the same name hides
	// it, hence this.view there.
	private Main view;
	// Caps the dial loop at the length of the per-dial id arrays; raising it without adding ids
	// would overrun them.
	private int MAX_DIAL=2;
	
	private int [] layout={	R.id.layoutdial1,					R.id.layoutdial2
			};
	private int [] ico_speed={R.id.imgSpeed, R.id.imgSpeed2};
	private int [] ico_attack={R.id.imgAttack, R.id.imgAttack2};
	private int [] ico_defense={R.id.imgDefense, R.id.imgDefense2};
	private int [] ico_damage={R.id.imgDamage, R.id.imgDamage2};
	private int [] txt_speed={R.id.txtSpeed, R.id.txtSpeed2};
	private int [] txt_attack={R.id.txtAttack, R.id.txtAttack2};
	private int [] txt_defense={R.id.txtDefense, R.id.txtDefense2};
	private int [] txt_damage={R.id.txtDamage, R.id.txtDamage2};
	private int [] txt_clixNum={R.id.txtClixNum1, R.id.txtClixNum2};
	private int [] buttons_heal={R.id.clixrem, R.id.clixrem2};
	private int [] buttons_damage={R.id.clixadd, R.id.clixadd2};

	
	public AdapterUnitList(Context context, int textViewResourceId,
			Object[] objects, Main view) {
		super(context, textViewResourceId, objects);
		this.ctx=context;
		this.view=view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// convertView is ignored, so every call inflates a new row.
		final View view = inflater.inflate(R.layout.adapter_dial_sample, null);
		// Hides both panels first so that only dials with a non-null clix become visible.
		nascondidials(view);
		
			Unit unit=(Unit)getItem(position);
			String codice=unit.Code;		
			int num_of_dial=unit.actualClixs.length;
			// For example, a unit with three actualClixs shows only its first two; unit.links
			// needs at least as many entries as the dials shown.
			if(num_of_dial>MAX_DIAL)num_of_dial=MAX_DIAL;
			String nome=unit.Name;
			String keywords=unit.Keywords;
			String special=unit.Special;
			// Defaults for the special screen if no dial has a clix; otherwise the loop leaves the
			// stats of the last non-null dial here.
			String speed="mboot";
			String attack="afist";
			String defense="dshield";
			String damage="gstarburst";

			for (int d=0;d<num_of_dial;d++)
			{
				Clix clix=unit.actualClixs[d];
				if(clix==null)continue;
				speed=clix.Speed;
				attack=clix.Attack;
				defense=clix.Defense;
				damage=clix.Damage;
				String ACTUAL_CLICK=unit.links[d].nClix+"";
				view.findViewById(layout[d]).setVisibility(View.VISIBLE);

				view.findViewById(ico_speed[d]).setBackgroundResource(getIDimage(speed));
				view.findViewById(ico_attack[d]).setBackgroundResource(getIDimage(attack));
				view.findViewById(ico_defense[d]).setBackgroundResource(getIDimage(defense));
				view.findViewById(ico_damage[d]).setBackgroundResource(getIDimage(damage));

				setTextView((TextView)view.findViewById(txt_speed[d]),clix.SPEEDval,clix.SPEEDcol);
				setTextView((TextView)view.findViewById(txt_attack[d]),clix.ATTACKval,clix.ATTACKcol);
				setTextView((TextView)view.findViewById(txt_defense[d]),clix.DEFENSEval,clix.DEFENSEcol);
				setTextView((TextView)view.findViewById(txt_damage[d]),clix.DAMAGEval,clix.DAMAGEcol);
				((TextView)view.findViewById(txt_clixNum[d])).setText(ACTUAL_CLICK);

				ImageButton heal_clix=(ImageButton)view.findViewById(buttons_heal[d]);
				ImageButton damage_clix=(ImageButton)view.findViewById(buttons_damage[d]);

				// The same listener factory serves both buttons: heal passes -1 and damage passes
				// +1. position lets Main scroll back to this row after reloading.
				heal_clix.setOnClickListener(this.view.clixListener(position,unit.links[d].idUnit, unit.links[d].code,unit.links[d].nDial, -1));
				damage_clix.setOnClickListener(this.view.clixListener(position,unit.links[d].idUnit, unit.links[d].code,unit.links[d].nDial, 1));
				

			}
			
		
		String str_specialfull=nome+" \n Keyword: "+keywords+" \n Range:"+unit.Range+" \n SPECIAL: \n "+special;
		
		((TextView)view.findViewById(R.id.txtUnitCodeName)).setText(codice+" "+nome);
		((TextView)view.findViewById(R.id.txtKeywords)).setText(keywords);
		((TextView)view.findViewById(R.id.txtBolds)).setText(HcmngHTMLtext.parseBolts(ctx,unit.Range));
		
		Button butSpecial=(Button)view.findViewById(R.id.butSpecial);
		butSpecial.setOnClickListener(this.view.zoomOnSpecial(
				str_specialfull,
				speed,attack,defense,damage));
		

		teamAbilitieGrid(view, unit.Team);
		
		return view;
	}

	private void nascondidials(View convertView) {
		for (int ID:layout)
		{
			convertView.findViewById(ID).setVisibility(View.GONE);
		}

	}

	// Drops hyphens and looks up a drawable by name, so "a-fist" becomes "afist". The mboot
	// fallback applies only if the lookup throws, because getIdentifier returns 0 for an unknown
	// name.
	private int getIDimage(String nome) {
		int i=R.drawable.mboot;
		try
		{
		String search=nome.replace("-","").trim();
		i=ctx.getResources().getIdentifier(search,"drawable",ctx.getPackageName());
		}catch(Exception e){}
		return i;
	}

	private void setTextView(TextView txt,String valore,String colore) {
		DialListManager.setTextView(txt, valore, colore);
	}
	
	// Team codes are separated by '|'; blank entries are skipped
	private void teamAbilitieGrid(View convertView,String team)
	{
		
 	// String.split takes a regex, where a bare "|" would match the empty string, so the separator
 	// is first swapped for "@!". For example, "a| b||" splits into "a", " b" and "", and trimming
 	// plus the blank filter leave "a" and "b".
 	String[] newcodes1 = team.replace("|", "@!").split("@!");
	
	ArrayList<String> tmpCodes=new ArrayList<String>();
	
	for (String tmpT:newcodes1)
	{
		if (!tmpT.trim().isEmpty())
			tmpCodes.add(tmpT.trim());
	}
	String[] teamPaths=tmpCodes.toArray(new String[tmpCodes.size()]);	
	
	GridView teams=(GridView)convertView.findViewById(R.id.teamsgrid);
	
			// The grid is hidden when the unit lists no team codes.
			if (teamPaths.length>0){teams.setVisibility(View.VISIBLE);
				
				teams.setAdapter(new TeamListAdapter(ctx,teamPaths));
			}
			else teams.setVisibility(View.GONE);

		}


	
	
	
}
