package com.dravavo.doorseaster.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

/**
 * An item that steps through its frames when touched.
 */
public class ChangerFlexible extends Item2
{
	public int state = 0;
	public int maxStates;
	public boolean goAround = true;
	TextureRegion[] texAni;
	
	public float ySpeed = 0;
	public float yBase;
	public float yBaseSpeed = 0;
	
	public ChangerFlexible(Maxish parent, float x, float y, float w, float h, int maxStates)
	{
		super(parent, x, y, w, h);
		this.maxStates = maxStates;
		texAni = new TextureRegion[maxStates];
		yBase = y;
	}
	
	public void addAnimationTexture(TextureRegion tex, int index)
	{
		texAni[index] = tex;
	}
	
	/**
	 * Steps to the next frame. After the last it wraps to 0, or stays when goAround is off.
	 */
	public void handleState()
	{
		state++;
		if(state >= maxStates)
			state = goAround ? 0 : maxStates - 1;
	}
	
	@Override
	public void onTouch()
	{
		handleState();
	}
	
	@Override
	public void update(float tiltX, float tiltY)
	{
		super.update(tiltX, tiltY);
		moveBy(0, ySpeed);
	}
	
	@Override
	public void draw(NewCamera batch)
	{
		if(texAni[state] != null)
			batch.drawScaled(texAni[state], x, y, w, h);
	}
}
