/*
 * Gives every Button inflated from a layout the typeface cached by GujaratiFontBold, in its normal
 * style rather than bold.
 */
package com.nortara.mcqtemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button that shows its label in the Gujarati typeface bundled in the assets.
 */
public class GujaratiButton extends Button {

	public GujaratiButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(GujaratiFontBold.gujarati(context));
	}
}
