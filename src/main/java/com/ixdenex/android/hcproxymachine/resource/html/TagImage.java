/*
 * Turns plain-text icon markers into HTML image tags, and later turns each tag's src name back
 * into a drawable for Android's Html parser. generazioneTagImmagini rewrites each marker from
 * OTHER and IMPROVED into an img tag whose src is a name from IMAGE or IMG_PROVED. When that HTML
 * is parsed with a TagImage as the ImageGetter, each src value reaches getDrawable. getDrawable
 * tries, in order, the circle and special names, the improved-ability names, a power icon derived
 * from a file name, and then any drawable resource of that name; on any failure it uses the
 * special-circle drawable. Markers and src names must stay paired across the nested classes, or a
 * tag resolves to a later lookup or to the fallback.
 */
package com.ixdenex.android.hcproxymachine.resource.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.ixdenex.android.hcproxymachine.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passed to Html.fromHtml as the ImageGetter; the held context is the only instance state and
 * backs every resource lookup.
 */
public class TagImage implements Html.ImageGetter{
	/**
	 * Prefix and suffix around a src name: IMAGE.RED_CIRCLE becomes <img src="circlered" />, and
	 * the parser hands circlered back to getDrawable.
	 */
	public static String TAG_OPEN = "<img src=\"";
	public static String TAG_CLOSED = "\" />";
	/**
	 * Must be non-null, because the fallback branch in getDrawable also calls it and sits outside
	 * any catch.
	 */
	private Context context;

	public TagImage(Context context) {
		this.context = context;
	}

	/**
	 * Stops at the first non-null result from getSpecialImages, getImproveIco, getPowerIco and
	 * then the resource-name lookup. Any exception along the way is caught and replaced by
	 * R.drawable.specialcircle, including the NullPointerException a null source raises in the
	 * string switch. The method therefore returns non-null unless that fallback lookup itself
	 * throws.
	 */
	@Override
	public Drawable getDrawable(String source) {
		Drawable icona = null;		
		try {
			icona = getSpecialImages(source);
			
			if(icona==null){
				icona = getImproveIco(source);
			}
			
			if(icona==null){
				icona = getPowerIco(source);
			}
			
			if(icona == null){
				// Last resort: a drawable resource whose name equals source. With none, decodeResource
				// gives null, and the catch below gives the special circle.
				Bitmap immagine = TagImage.readBitmapFromResource(context, source);
				// Raising here, instead of wrapping a null bitmap in a BitmapDrawable, is what
				// sends a missing resource to the catch.
				if (immagine == null) {
					throw new Resources.NotFoundException(source);
				}
				icona = new BitmapDrawable(immagine);
			}
		} catch (Exception e) {
			// Also reached when a helper throws for reasons other than a missing resource; the
			// exception itself is discarded.
			icona = context.getResources().getDrawable(R.drawable.specialcircle);
		}
		// Html image spans draw the drawable inside its bounds, which start empty, so without this
		// the icon takes no space. For example, a drawable reporting 24 by 24 gets bounds (0, 0,
		// 24, 24).
		icona.setBounds(0, 0, icona.getIntrinsicWidth(), icona.getIntrinsicHeight());
		return icona;
	}
	
    /**
     * Looks up the name as a drawable in this app's package only; an unknown name gives id 0, and
     * the decode result goes straight back to the caller.
     */
    public static Bitmap readBitmapFromResource(Context context, String imageName) {
    	int resId = context.getResources().getIdentifier( imageName, "drawable", context.getPackageName() );
       return BitmapFactory.decodeResource(context.getResources(), resId);            
    }
    
    /**
     * Opens a path relative to the app's assets. A missing asset raises IOException to the caller,
     * and undecodable data gives null. The stream is closed in finally either way.
     */
    public static Bitmap readBitmapFromAssets(Context context, String imageName) throws IOException {
        InputStream is = context.getAssets().open(imageName);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            is.close();
        }
    }
    
    /**
     * Returns contenuto with every known marker replaced by an img tag, so Range 6 (Red-circle)
     * becomes Range 6 <img src="circlered" />. Circle markers and the three Improved headings
     * match literally and case-sensitively; the ability sentences match as case-insensitive
     * regexes. A null contenuto throws NullPointerException at the first replace.
     */
    public static String generazioneTagImmagini(String contenuto){
    	String tmpContenuto =contenuto;
    	
    	// String.replace is literal and replaces every occurrence, so the parentheses in OTHER
    	// markers are plain characters. Replacing (Special) first leaves (Special-circle)
    	// untouched, because the character after Special differs.
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL, TagImage.TAG_OPEN+IMAGE.SPECIAL + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE + TagImage.TAG_CLOSED);
    	
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_BLACK, TagImage.TAG_OPEN+IMAGE.BLACK_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_ANY, TagImage.TAG_OPEN+IMAGE.ANY_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_BLANK, TagImage.TAG_OPEN+IMAGE.BLANK_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_BLUE, TagImage.TAG_OPEN+IMAGE.BLUE_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_BROWN, TagImage.TAG_OPEN+IMAGE.BROWN_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_DARKBLUE, TagImage.TAG_OPEN+IMAGE.DARKBLUE_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_GRAY, TagImage.TAG_OPEN+IMAGE.GRAY_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_GREEN, TagImage.TAG_OPEN+IMAGE.GREEN_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_LIME, TagImage.TAG_OPEN+IMAGE.LIME_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_ORANGE, TagImage.TAG_OPEN+IMAGE.ORANGE_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_PINK, TagImage.TAG_OPEN+IMAGE.PINK_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_PURPLE, TagImage.TAG_OPEN+IMAGE.PURPLE_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_RED, TagImage.TAG_OPEN+IMAGE.RED_CIRCLE + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_YELLOW, TagImage.TAG_OPEN+IMAGE.YELLOW_CIRCLE + TagImage.TAG_CLOSED);
    	
    	// The closing parenthesis is part of each marker, so the earlier (Special-circle) pass
    	// cannot match inside (Special-circle1) and leaves these markers intact.
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE1, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE1 + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE2, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE2 + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE3, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE3 + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE4, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE4 + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE5, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE5 + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(OTHER.SPECIAL_CIRCLE6, TagImage.TAG_OPEN+IMAGE.SPECIAL_CIRCLE6 + TagImage.TAG_CLOSED);
    	

    	// START must stay on literal replace. Passed to ImprovedReplace, its parentheses would
    	// form a regex group that matches every bare Improved, so Improved Targeting would become
    	// the improved icon followed by Targeting, and the next line would find nothing.
    	tmpContenuto = tmpContenuto.replace(IMPROVED.START, TagImage.TAG_OPEN+IMG_PROVED.START + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(IMPROVED.MOVEMENT, TagImage.TAG_OPEN+IMG_PROVED.MOVEMENT + TagImage.TAG_CLOSED);
    	tmpContenuto = tmpContenuto.replace(IMPROVED.TARGETING, TagImage.TAG_OPEN+IMG_PROVED.TARGETING + TagImage.TAG_CLOSED);
    	
		// From here each sentence matches in any case, so ignores water terrain and IGNORES WATER
		// TERRAIN both become the water icon. Several sentences share one icon, as BLOCK_OUT and
		// BLOCK_OUT1 do.
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.ELEVATED, IMG_PROVED.ELEVATED);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.HINDERING, IMG_PROVED.HINDERING);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK_OUT, IMG_PROVED.BLOCK_OUT);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK_OUT1, IMG_PROVED.BLOCK_OUT);
		// Both BLOCK_DEST sentences begin with the BLOCK sentence, so they must run before BLOCK.
		// In the other order, BLOCK would replace their opening words and leave the rest of the
		// sentence as plain text that no later pattern matches.
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK_DEST, IMG_PROVED.BLOCK_DEST);	
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK_DEST2, IMG_PROVED.BLOCK_DEST);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK, IMG_PROVED.BLOCK);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.WATER, IMG_PROVED.WATER);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.CHARACTERS, IMG_PROVED.CHARACTERS);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.CHARACTERS_FR, IMG_PROVED.CHARACTERS_FR);	
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.CHARACTERS_OP, IMG_PROVED.CHARACTERS_OP);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.BLOCK_IN, IMG_PROVED.BLOCK_IN);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.MOVE_THROUGHT_BREAKWAY_1, IMG_PROVED.MOVE_THROUGHT_BREAKWAY);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.MOVE_THROUGHT_BREAKWAY_2, IMG_PROVED.MOVE_THROUGHT_BREAKWAY);
		tmpContenuto = ImprovedReplace(tmpContenuto,IMPROVED.MOVE_THROUGHT_NORMAL, IMG_PROVED.MOVE_THROUGHT_NORMAL);
    	
    	
    	
    	return tmpContenuto;
    }
    
    /**
     * pattern is used as a regex and the tag as a replacement string, where $ and \ would be
     * special. The tags built here contain neither.
     */
    private static String ImprovedReplace(String testoDiPartenza,String pattern,String nomeIcona){
    	String tag = TagImage.TAG_OPEN+nomeIcona + TagImage.TAG_CLOSED;
    	
    	// Every match is replaced, not only the first: a text with two water sentences gets two
    	// water tags.
    	return testoDiPartenza.replaceAll(pattern, tag);
    }
	
	/**
	 * Builds a name from the last path segment of source by removing hyphens and every occurrence
	 * of HcmngHTMLtext.EXTENSION_ICOSTANDARD, then prefixing pw. For example, icons/ranged-2
	 * followed by that extension gives pwranged2. Returns null when no such drawable exists, so
	 * getDrawable moves on.
	 */
	private Drawable getPowerIco(String source) {
		Drawable ico = null;

		try {
			File fileSorgente = new File(source);
			String test = "pw"+fileSorgente.getName().replace("-", "").replace(HcmngHTMLtext.EXTENSION_ICOSTANDARD, "");
			// An unknown name gives id 0, and getDrawable(0) throws Resources.NotFoundException;
			// the empty catch turns that into a null result.
			int resID = context.getResources().getIdentifier(test , "drawable", context.getPackageName()); 	
			ico = context.getResources().getDrawable(resID);
		} catch (Exception e) {
		}
		
		return ico;
	}
	
	/**
	 * Matches exact, case-sensitive IMAGE names; SpecialCircle matches but specialcircle does not.
	 * Any other string reaches default and returns null.
	 */
	private Drawable getSpecialImages(String source) {
		Drawable ico =null;
		switch (source) {
		case IMAGE.ORANGE_CIRCLE:
			ico = context.getResources().getDrawable(R.drawable.circleorange);
			break;
		case IMAGE.PURPLE_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlepurple);
			break;
		case IMAGE.YELLOW_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circleyellow);
			break;
		case IMAGE.BLUE_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circleblue);
			break;
		case IMAGE.GRAY_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlegray);
			break;
		case IMAGE.LIME_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlelime);
			break;
		case IMAGE.PINK_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlepink);
			break;

		case IMAGE.SPECIAL_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle);		
			break;
		case IMAGE.SPECIAL:
			ico = context
					.getResources()
					.getDrawable(R.drawable.special);
					break;
		
		case IMAGE.SPECIAL_CIRCLE1:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle1);		
					break;
		case IMAGE.SPECIAL_CIRCLE2:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle2);		
					break;
			
		case IMAGE.SPECIAL_CIRCLE3:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle3);		
					break;
		case IMAGE.SPECIAL_CIRCLE4:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle4);		
					break;
		case IMAGE.SPECIAL_CIRCLE5:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle5);		
					break;
		case IMAGE.SPECIAL_CIRCLE6:
			ico = context
					.getResources()
					.getDrawable(R.drawable.specialcircle6);		
					break;
		
			
		case IMAGE.BLACK_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circleblack);
			break;
		case IMAGE.BLANK_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circleblank);	
			break;
		case IMAGE.BROWN_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlebrown);	
			break;
		case IMAGE.GREEN_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlegreen);		
			break;
		case IMAGE.DARKBLUE_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circledarkblue);	
			break;
		case IMAGE.ANY_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circleany);	
			break;
		case IMAGE.RED_CIRCLE:
			ico = context
					.getResources()
					.getDrawable(R.drawable.circlered);		
			break;
			
		default:
			break;
		}
		return ico;
	}

	/**
	 * Works the same way for the IMG_PROVED names that generazioneTagImmagini puts into tags;
	 * unmatched names return null.
	 */
	private Drawable getImproveIco(String dataName) {
		Drawable ico = null;
		switch (dataName) {
		case IMG_PROVED.START:
			ico = context.getResources().getDrawable(R.drawable.improved);
			break;
		case IMG_PROVED.MOVEMENT:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_mov);
			break;
		case IMG_PROVED.TARGETING:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_targ);
			break;
		case IMG_PROVED.ELEVATED:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_elev);
			break;
		case IMG_PROVED.HINDERING:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_hind);
			break;
		case IMG_PROVED.BLOCK_OUT:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_blocko);
			break;
		case IMG_PROVED.BLOCK_DEST:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_blockd);
			break;
		case IMG_PROVED.BLOCK:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_block);
			break;
		case IMG_PROVED.WATER:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_water);
			break;
		case IMG_PROVED.CHARACTERS:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_charac);
			break;
		case IMG_PROVED.CHARACTERS_FR:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_characf);
			break;
		case IMG_PROVED.CHARACTERS_OP:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_characo);
			break;
		case IMG_PROVED.BLOCK_IN:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_blocki);
			break;
		case IMG_PROVED.MOVE_THROUGHT_BREAKWAY:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_mvthrghbk);
			break;
		case IMG_PROVED.MOVE_THROUGHT_NORMAL:
			ico = context
					.getResources()
					.getDrawable(R.drawable.impr_mvthrgh);
			break;
		
		default:
			break;
		}

		return ico;
	}

	
	/**
	 * src names read by getSpecialImages. They must stay static final with literal values, because
	 * switch case labels need constants. A renamed value must also change its case, or its tags
	 * fall through to the later lookups.
	 */
	private static class IMAGE {
		public static final String ORANGE_CIRCLE = "circleorange";
		public static final String PURPLE_CIRCLE = "circlepurple";
		public static final String YELLOW_CIRCLE = "circleyellow";
		public static final String BLUE_CIRCLE = "circleblue";
		public static final String GRAY_CIRCLE= "circlegray";
		public static final String LIME_CIRCLE= "circlelime";
		public static final String PINK_CIRCLE= "circlepink";
				
		public static final String SPECIAL_CIRCLE = "SpecialCircle";
		public static final String SPECIAL = "Special";
		
		public static final String SPECIAL_CIRCLE1 = "SpecialCircle1";
		public static final String SPECIAL_CIRCLE2 = "SpecialCircle2";
		public static final String SPECIAL_CIRCLE3 = "SpecialCircle3";
		public static final String SPECIAL_CIRCLE4 = "SpecialCircle4";
		public static final String SPECIAL_CIRCLE5 = "SpecialCircle5";
		public static final String SPECIAL_CIRCLE6 = "SpecialCircle6";
		
		
		public static final String BLACK_CIRCLE= "circleblack";
		public static final String BLANK_CIRCLE= "circleblank";
		public static final String BROWN_CIRCLE= "circlebrown";
		public static final String GREEN_CIRCLE= "circlegreen";
		public static final String DARKBLUE_CIRCLE= "circledarkblue";
		public static final String ANY_CIRCLE= "circleany";
		public static final String RED_CIRCLE= "circlered";
		
	}

	/**
	 * src names read by getImproveIco. Several IMPROVED patterns share one name here: both
	 * BLOCK_DEST sentences map to impr_blockd.
	 */
	private static class IMG_PROVED {
		public static final String START = "improved";
		public static final String TARGETING = "impr_targ";
		public static final String MOVEMENT = "impr_mov";
	
		public static final String HINDERING = "impr_hind";
		public static final String ELEVATED = "impr_elev";
		
		public static final String BLOCK_OUT = "impr_blocko";
		public static final String BLOCK_DEST = "impr_blockd";
		public static final String BLOCK = "impr_block";
		public static final String WATER = "impr_water";
		
		public static final String CHARACTERS = "impr_charac";
		public static final String CHARACTERS_FR = "impr_characf";
		public static final String CHARACTERS_OP = "impr_characo";
		
		public static final String BLOCK_IN = "impr_blocki";
		
		public static final String MOVE_THROUGHT_BREAKWAY = "impr_mvthrghbk";			
		public static final String MOVE_THROUGHT_NORMAL = "impr_mvthrgh";
	}
	
	/**
	 * Text searched for in the input: START, TARGETING and MOVEMENT are matched literally, and
	 * every other field is used as a regex.
	 */
	private static class IMPROVED {
		public static final String START = "(Improved)";
		/**
		 * Inline regex flag that makes the rest of the pattern case-insensitive; it is prefixed to
		 * each ability sentence.
		 */
		private static final String SPEC_INSENSITIVE = "(?i)";
		
		public static final String TARGETING = "Improved Targeting";
		public static final String MOVEMENT = "Improved Movement";
	
		public static final String HINDERING = SPEC_INSENSITIVE+"Ignores Hindering Terrain";
		public static final String ELEVATED = SPEC_INSENSITIVE+"Ignores Elevated Terrain";
		
		public static final String BLOCK_OUT = SPEC_INSENSITIVE+"Ignores Outdoor Blocking Terrain";
		public static final String BLOCK_OUT1 = SPEC_INSENSITIVE+"Ignores Outside Blocking Terrain";
		public static final String BLOCK_DEST = SPEC_INSENSITIVE+"Ignores Blocking Terrain and destroys blocking terrain as the character moves through it";
		public static final String BLOCK_DEST2 = SPEC_INSENSITIVE+"Ignores Blocking Terrain. When a ranged combat attack resolves, any blocking terrain along its line of fire to the target is destroyed";
		/**
		 * This is a prefix of BLOCK_DEST and BLOCK_DEST2, which is why its pass runs after theirs.
		 */
		public static final String BLOCK = SPEC_INSENSITIVE+"Ignores Blocking Terrain";
		
		public static final String WATER = SPEC_INSENSITIVE+"Ignores Water Terrain";
		
		public static final String CHARACTERS = SPEC_INSENSITIVE+"Ignores Characters";
		public static final String CHARACTERS_FR = SPEC_INSENSITIVE+"Ignores Friendly Characters";
		public static final String CHARACTERS_OP = SPEC_INSENSITIVE+"Ignores Opposing Characters";
		
		public static final String BLOCK_IN = SPEC_INSENSITIVE+"Ignores Indoor Blocking Terrain";
		
		public static final String MOVE_THROUGHT_BREAKWAY_1 = SPEC_INSENSITIVE+"May make a ranged combat attack against any opposing character within range and line of fire, even if that character is in an adjacent square";			
		public static final String MOVE_THROUGHT_BREAKWAY_2 = SPEC_INSENSITIVE+"May make a ranged combat attack while adjacent to an opposing character";			
		public static final String MOVE_THROUGHT_NORMAL = SPEC_INSENSITIVE+"May move through squares adjacent to opposing characters, but still needs to break away normally";
	}
	
	
	/**
	 * Circle and special markers matched literally in the input; each one is paired with the IMAGE
	 * name used in its tag.
	 */
	private static class OTHER{		
		public static final String SPECIAL_CIRCLE = "(Special-circle)";
		public static final String SPECIAL = "(Special)";
		
		public static final String SPECIAL_CIRCLE1 = "(Special-circle1)";
		public static final String SPECIAL_CIRCLE2 = "(Special-circle2)";
		public static final String SPECIAL_CIRCLE3 = "(Special-circle3)";
		public static final String SPECIAL_CIRCLE4 = "(Special-circle4)";
		public static final String SPECIAL_CIRCLE5 = "(Special-circle5)";
		public static final String SPECIAL_CIRCLE6 = "(Special-circle6)";
		/**
		 * Unlike the fields above, these are not final. In this class they are only read by
		 * replace calls, so no switch needs them to be constants.
		 */
		public static String SPECIAL_BLACK = "(Black-circle)";
		public static String SPECIAL_ANY = "(Any-circle)";
		public static String SPECIAL_BLANK = "(Blank-circle)";
		public static String SPECIAL_BLUE = "(Blue-circle)";
		public static String SPECIAL_BROWN = "(Brown-circle)";
		public static String SPECIAL_DARKBLUE = "(Darkblue-circle)";
		public static String SPECIAL_GRAY = "(Gray-circle)";
		public static String SPECIAL_GREEN = "(Green-circle)";
		public static String SPECIAL_LIME = "(Lime-circle)";
		public static String SPECIAL_ORANGE = "(Orange-circle)";
		public static String SPECIAL_PINK = "(Pink-circle)";
		public static String SPECIAL_PURPLE = "(Purple-circle)";
		public static String SPECIAL_RED = "(Red-circle)";
		public static String SPECIAL_YELLOW = "(Yellow-circle)";
	}
	
	
}
