/*
 * Shows a start picture picked by nr and leaves the start screen when a touch lands strictly
 * inside the Play rectangle.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Start screen. A touch on Play leaves it for level select.
 */
public class StartScreentHandler
{
	Maxish parent;
	TextureRegion tex;
	
	private float minPlayX;
	private float maxPlayX;
	private float minPlayY;
	private float maxPlayY;
	
	public StartScreentHandler(Maxish maxish, int nr)
	{
		parent = maxish;
		Texture texBase = new Texture(Gdx.files.internal("doorseaster/startscreen" + nr + ".png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		tex = new TextureRegion(texBase, 0, 0, 680, 1024);
		
		// Bounds are scaled once here, so a later scale change is not picked up; with scale 1,
		// Play spans x 190 to 490 and y 400 to 560.
		minPlayX = 190 * parent.xScale;
		maxPlayX = 490 * parent.xScale;
		minPlayY = 400 * parent.yScale;
		maxPlayY = 560 * parent.yScale;
	}
	
	public void draw(NewCamera spriteBatch)
	{
		spriteBatch.drawScaled(tex, 0, 0, parent.wVirt, parent.hVirt);
	}
	
	public void onTouch(float touchX, float touchY)
	{
		if(touchX>minPlayX && touchX<maxPlayX && touchY>minPlayY && touchY<maxPlayY)
		{
			parent.startScreen = false;
		}
	}
}
