package com.ixdenex.android.hcproxymachine.resource.html;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.TextView;

/**
 * Gestione dello sfondo e del colore del testo delle TextView in base al colore indicato
 */
@SuppressLint("NewApi")
public class DialListManager {
	/**
	 * Shared by every view that takes the TEAM branch, so the same Drawable instance is set on
	 * each of them.
	 */
	private static Drawable SPECIAL_TEAM = null;
	      
	/**
	 * Effettua la procedura per rendere il sfondo della lettera con il colore della carta
	 * @param textview TextView da modificare
	 * @param valore Valore da inserire
	 * @param color Colore da utilizzare
	 */
	public static void setTextView(TextView textview, String valore, String color) {
		Drawable mySpecial = null;	
		
		// Upper-cased so the case labels match any casing. A null color throws here.
		String myColor = color.toUpperCase();
		// Runs before the switch and sets the text, text color and a plain background, which the
		// circle and special cases then override. For "BLUE-CIRCLE", getColor finds no match, so
		// the plain background is transparent.
		setValue(1, textview, valore, getColor(myColor), myColor);			


		// Colori standard
		switch (myColor) {
		case "BLUE-CIRCLE":
		case "BROWN-CIRCLE":
		case "DARKBLUE-CIRCLE":
		case "GRAY-CIRCLE":			
		case "GREEN-CIRCLE":
		case "LIME-CIRCLE":
		case "ORANGE-CIRCLE":
		case "PURPLE-CIRCLE":
		case "RED-CIRCLE":
		case "YELLOW-CIRCLE":
			// For example, "BLUE-CIRCLE" becomes "blue", giving a cyan fill and black text. It
			// must be lower case because getColorText compares case-sensitively.
			String colore = myColor.replace("-CIRCLE", "").toLowerCase();
			final int COLORE_SFONDO =  getColor(colore);
			final int COLORE_TESTO =  getColorText(colore);
			final GradientDrawable gdCircleFull = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {COLORE_SFONDO, COLORE_SFONDO, COLORE_SFONDO});			
			gdCircleFull.setStroke(3, Color.BLACK);
			gdCircleFull.setShape(GradientDrawable.OVAL);	
			mySpecial = gdCircleFull;

			textview.setTextColor(COLORE_TESTO);
			break;
		case "BLACK-CIRC":
		case "BLACK-CIRCLE":
			final GradientDrawable gdCircleBlack = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] {Color.BLACK, Color.BLACK, Color.BLACK});			
			gdCircleBlack.setStroke(3, Color.BLACK);
			gdCircleBlack.setShape(GradientDrawable.OVAL);	
			mySpecial = gdCircleBlack;		
			
			textview.setTextColor(Color.WHITE);
			break;
			
		case "TEAM":
			// Without SPECIAL_TEAM, the view keeps the text and background set by setValue.
			if(SPECIAL_TEAM != null) {
				mySpecial = SPECIAL_TEAM;
				textview.setText("");
			}
			break;
			
		case "SPECIAL":
			// A zero-filled array gives a fully transparent gradient, so only the 3px black
			// outline is drawn.
			final GradientDrawable gdRectangle = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[3]);			
			gdRectangle.setStroke(3, Color.BLACK);
			gdRectangle.setShape(GradientDrawable.RECTANGLE);	
			mySpecial = gdRectangle;		
			break;	
			
		case "SPECIAL-CI":
		case "SPECIAL-CIRCLE":
			final GradientDrawable gdCircleSpecial = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[3]);			
			gdCircleSpecial.setStroke(3, Color.BLACK);
			gdCircleSpecial.setShape(GradientDrawable.OVAL);	
			mySpecial = gdCircleSpecial;		
			break;
			
		default:
			break;
		}
		// Views with plain colors keep the background color set by setValue.
		if(mySpecial != null) {			
			// setBackground exists from API 16. Older devices need the deprecated call, hence the
			// NewApi suppression.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				textview.setBackground(mySpecial);
			} else {
				textview.setBackgroundDrawable(mySpecial);
			}
		}
	}
	
	/**
	 * Ritorna il colore dato un stringa<br>
	 * @param pColor colore
	 * @return il formato int per la creazione del GradientDrawable
	 */
	private static int getColor(String pColor) {
		// Null or unknown names return transparent, which still passes the white check in setValue.
		int colorInt = Color.TRANSPARENT;
		if(pColor != null) {
			String color = pColor.trim().toLowerCase();
			
			if (color.equals("green")) {
				colorInt = Color.GREEN;
			} else if (color.equals("black")) {
				colorInt = Color.BLACK;
			} else if (color.equals("blue")) {
				// "blue" maps to cyan. "darkblue" is the one that maps to Color.BLUE.
				colorInt = Color.CYAN;
			} else if (color.equals("brown")) {
				colorInt = Color.rgb(187, 152, 75);
			} else if (color.equals("darkblue")) {
				colorInt = Color.BLUE;
			} else if (color.equals("gray")) {
				colorInt = Color.LTGRAY;
			} else if (color.equals("lime")) {
				colorInt = Color.rgb(195, 217, 72);	
			} else if (color.equals("orange")) {
				colorInt = Color.rgb(255, 106, 0);
			} else if (color.equals("purple")) {
				colorInt = Color.rgb(175,136,186);
			} else if (color.equals("red")) {
				colorInt = Color.RED;
			} else if (color.equals("yellow")) {
				colorInt = Color.YELLOW;
			} else if (color.equals("pink")) {
				colorInt = Color.rgb(255, 127, 127);
			} else if (color.equals("special")) {
				colorInt = Color.WHITE;
			} else if (color.equals("none")) {
				colorInt = Color.TRANSPARENT;
			}
		}
		return colorInt;
	}	
	
	/**
	 * Ritorna il colore del testo in base al colore di sfondo presente<br>
	 * @param pColor Colore di sfondo
	 * @return La versione nel formato utilizzabile dalla classe
	 */
	public static int getColorText(String pColor) {
		// Compares case-sensitively, unlike getColor, so "Black" yields black text.
		int colorInt = Color.BLACK;
		if(pColor != null) {
			String color = pColor.trim();
			
			if (color.equals("black")) {
				colorInt = Color.WHITE;
			} else if (color.equals("darkblue")) {
				colorInt = Color.WHITE;
			}  
		}
		return colorInt;
	}
	
	// ==============================================================================
	// Metodi privati
	// ==============================================================================
	
	/**
	 * Imposta il testo<br>
	 * @param typeCluster Tipologia di cluster presente
	 * @param textview TextView da modificare
	 * @param value Valore del testo 
	 * @param color Colore
	 * @param prefix Prefisso da utilizzare
	 */
	private static void setValue(int typeCluster, TextView textview, String value, int color, String prefix) {
		textview.setText(value);
		// A null value throws here. "KO" gets red text and no background color.
		if(value.equals("KO")) {
			textview.setTextColor(Color.RED);
		} else {
			textview.setTextColor(Color.BLACK);
			// White (as for "special") never replaces the current background.
			if(color != Color.WHITE) {
				textview.setBackgroundColor(color);
				if(color == Color.BLACK || color == Color.BLUE) {
					textview.setTextColor(Color.WHITE);
				}
			} 
		}		
	}

}
