/*
 * Row adapter for the legends on Activity_NewExcel. Each row shows a code name and, depending on
 * the mode fixed at construction, either an ability icon or a power colour swatch drawn by
 * DialListManager. Every call inflates a new row.
 */
package com.ixdenex.android.hcproxymachine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixdenex.android.hcproxymachine.resource.html.DialListManager;

@SuppressLint({ "InflateParams", "ViewHolder" })
public class Adapter_ExcelLegendList extends ArrayAdapter<Object>{

	// Chosen once in the constructor: true for ability icons, false for power swatches.
	private boolean activeImage=false;

	public Adapter_ExcelLegendList(Context context, int textViewResourceId,
			String[] objects,boolean image) {
		super(context, textViewResourceId, objects);
		activeImage=image;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final View view = inflater.inflate(R.layout.adapter_newexel_list, null);
		String elemento=(String)getItem(position);
		((TextView)view.findViewById(R.id.txtName)).setText(elemento);
		if (activeImage)
		{
			view.findViewById(R.id.txtPower).setVisibility(View.GONE);
			view.findViewById(R.id.imgAbility).setVisibility(View.VISIBLE);
			view.findViewById(R.id.imgAbility).setBackgroundResource(getIDimage(elemento));

		}else
		{
			view.findViewById(R.id.txtPower).setVisibility(View.VISIBLE);
			view.findViewById(R.id.imgAbility).setVisibility(View.GONE);
			// Uses the element as the colour name with an empty value, so the swatch shows colour
			// only.
			DialListManager.setTextView(((TextView)view.findViewById(R.id.txtPower)), "", elemento);
		}
		return view;
	}
	

	// Same lookup as in AdapterUnitList: hyphens are dropped, and mboot is used only if the lookup
	// throws.
	private int getIDimage(String nome) {
		int i=R.drawable.mboot;
		try
		{
		String search=nome.replace("-","").trim();
		i=getContext().getResources().getIdentifier(search,"drawable",getContext().getPackageName());
		}catch(Exception e){}
		return i;
	}

	
	
	
}
