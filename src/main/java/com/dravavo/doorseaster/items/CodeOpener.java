package com.dravavo.doorseaster.items;

import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;

/**
 * A touch area that slides in the keypad with this item's code.
 */
public class CodeOpener extends Item2
{
	int[] code;
	
	public CodeOpener(Maxish parent, float x, float y, float w, float h)
	{
		super(parent, x, y, w, h);
	}
	
	public void setCode(int[] code)
	{
		this.code = code;
	}
	
	@Override
	public void onTouch()
	{
		parent.currentCodeHandler.setCode(code);
		parent.currentCodeHandler.startShowing();
	}
}
