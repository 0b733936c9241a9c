package com.ixdenex.android.hcproxymachine.resource.html;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

public class HcmngHTMLtext {

	/** Rappresenta l'estensione del file per le p-ic standard */
	public static String EXTENSION_ICOSTANDARD = ".png";	

	/**
	 * Generazione di un semplice link dato uno Url<br>
	 * @param urlZipUnits indirizzo del link
	 * @param textLink testo del link
	 * @return il link in formato HTML
	 */
	public static Spanned simpleLink(String urlZipUnits, String textLink) {
		// Arguments are inserted as given, so markup or a double quote in them is parsed as HTML.
		String tmpLink = "<a href=\""+urlZipUnits+"\">"+textLink+"</a>";
		return Html.fromHtml(tmpLink);
	}
	
	/**
	 * Elenco di link dati gli indirizzi<br>
	 * @param href indirizzi
	 * @param texts testi associati agli indirizzi
	 * @return l'elenco dei link in formato HTML
	 */
	public static Spanned elencoLink(String[] href, String[] texts) {
		String tmpLink = "";
		// texts must have at least href.length entries, or an index exception is thrown. An empty
		// href yields empty text.
		for (int link = 0; link < href.length; link++) {
			tmpLink += "<a href=\""+href[link]+"\">    - "+texts[link]+"</a> <br />";
		}
		return Html.fromHtml(tmpLink);
	}
	
	/**
	 * Gestisco le texture riguardanti le icone speciali
	 * @param context Context da utilizzare
	 * @param contenuto Contenuto sul quale effettuare la ricerca e sostituzione
	 * @param tagSpeed Immagine per la velocita
	 * @param tagAttack Immagine per l'attacco
	 * @param tagDefense Immagine per la difesa
	 * @param tagDamage Immagine per il danno
	 * @return Testo elaborato in formato HTML
	 */
	public static Spanned parseSpecial(Context context, String contenuto, String tagSpeed, String tagAttack, String tagDefense, String tagDamage) {		
		final TagImage imgGetter = new TagImage(context);
		
		String contenutoElaborato = contenuto;
		
		// Order matters: newlines must already be <br> for correzioneImproved to match. For
		// example, "Attack\nImproved" becomes "Attack<br>Improved", then "AttackImproved".
		contenutoElaborato = gestioneAccapo(contenutoElaborato);
		contenutoElaborato = correzioneImproved(contenutoElaborato);	
		contenutoElaborato = generazioneTagImmagini(contenutoElaborato, tagSpeed, tagAttack, tagDefense, tagDamage);
	
		// imgGetter supplies the drawables for the image tags. No tag handler is passed.
		return Html.fromHtml(contenutoElaborato, imgGetter, null);
	}
	
	/**
	 * Gestisco le texture riguardanti le icone delle Powerboltz
	 * @param context Context da utilizzare
	 * @param contenuto Contenuto sul quale effettuare la ricerca e sostituzione
	 * @return Testo elaborato in formato HTML
	 */
	public static Spanned parseBolts(Context context, String contenuto) {
		final TagImage imgGetter = new TagImage(context);		
		// The whole text is lower-cased, not just the bracketed names, so "[X]" becomes TAG_OPEN +
		// "pwboltx" + TAG_CLOSED.
		contenuto = contenuto.toLowerCase();		
		contenuto = contenuto.replace("[", TagImage.TAG_OPEN+"pwbolt");
		contenuto = contenuto.replace("]", TagImage.TAG_CLOSED);
		return Html.fromHtml(contenuto, imgGetter, null);
	}
	
	/**
	 * Effettua la gestione della gestione degli accapo. Effettua semplicemente la ricerca \n che rappresenta
	 * l'accapo, e la sostituisce con un tag html &ltbr&gt che si interpreta come accapo.<br>
	 * @param contenuto testo sul quale effettuare la ricerca e sostituzione
	 * @return Il testo elaborato in caso di accapi
	 */
	private static String gestioneAccapo(String contenuto) {		
		return contenuto.replace("\n", "<br>");
	}	
	
	/**
	 * Rimuove l'accapo che precede l'Improved<br>
	 * @param testo Testo da elaborare
	 * @return Testo elaborato in formato corretto
	 */
	private static String correzioneImproved(String testo) {
		return testo.replace("<br>Improved", "Improved");
	}
	
	/**
	 * Genera i tags per ri-utilizzare le icone
	 * @param contenuto contenuto da elaborare
	 * @param tagSpeed Immagine per la velocita
	 * @param tagAttack Immagine per l'attacco
	 * @param tagDefense Immagine per la difesa
	 * @param tagDamage Immagine per il danno
	 * @return Il contenuto eleborato in formato HTML
	 */
	private static String generazioneTagImmagini(String contenuto, String tagSpeed, String tagAttack, String tagDefense, String tagDamage) {
		String tmpContenuto = contenuto;
		// Matching is literal and case-sensitive, so "(speed)" stays as text. Every occurrence is
		// replaced.
		tmpContenuto = tmpContenuto.replace("(Speed)", TagImage.TAG_OPEN+tagSpeed+TagImage.TAG_CLOSED);
		tmpContenuto = tmpContenuto.replace("(Attack)", TagImage.TAG_OPEN+tagAttack+TagImage.TAG_CLOSED);
		tmpContenuto = tmpContenuto.replace("(Defense)", TagImage.TAG_OPEN+tagDefense+TagImage.TAG_CLOSED);				
		tmpContenuto = tmpContenuto.replace("(Damage)", TagImage.TAG_OPEN+tagDamage+TagImage.TAG_CLOSED);
		
		return TagImage.generazioneTagImmagini(tmpContenuto);
	}	
	
	/**
	 * Genera un link per inviare una mail<br>
	 * @param textLink Testo del link
	 * @param mailTo Destinatario del messaggio
	 * @param mailSubject Oggetto del messaggio
	 * @param mailBody Contenuto della mail
	 * @return contenuto da utilizzare
	 */
	public static Spanned linkSendMail(String textLink, String mailTo, String mailSubject, String mailBody) {
		// Subject and body are not URL-encoded, so an '&' or '?' in them changes how the mailto
		// link is split.
		String tmpLink = "<a href=\"mailto:"+mailTo+"?subject="+mailSubject+"&body="+mailBody+"\">"+textLink+"</a>";		
		return Html.fromHtml(tmpLink);
	}	

}
