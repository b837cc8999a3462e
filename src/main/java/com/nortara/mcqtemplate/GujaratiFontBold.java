/*
 * Loads one Gujarati typeface into a static field the first time it is needed, then applies it in
 * bold to each TextView inflated from a layout; GujaratiButton reuses the same loader.
 */
package com.nortara.mcqtemplate;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows its text in bold in the Gujarati typeface bundled in the assets.
 */
public class GujaratiFontBold extends TextView {

	private static final String FONT_PATH = "fonts/Lohit-Gujarati.ttf";
	private static Typeface gujarati;

	public GujaratiFontBold(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(gujarati(context), Typeface.BOLD);
	}

	/**
	 * Loads the typeface from the assets once and shares it between all Gujarati views.
	 */
	static Typeface gujarati(Context context) {
		// Only the first call reads the asset; later calls return the cached typeface, whatever
		// context they pass.
		if (gujarati == null) {
			gujarati = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
		}
		return gujarati;
	}
}
