/*
 * A button item drawing the shared texRealButton, kept when the level disposes, whose touch asks
 * the current level to start opening its door.
 */
package com.dravavo.doorseaster.items;

import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;

/**
 * A button that opens the level when touched.
 */
public class ClickableButtonReal extends Item2
{
	public ClickableButtonReal(Maxish parent, float x, float y, float w, float h)
	{
		super(parent, x, y, w, h);
		addTexture(Assets.texRealButton, false);
	}
	
	@Override
	public void onTouch()
	{
		parent.currentLevel.setOpen(true);
	}
}
