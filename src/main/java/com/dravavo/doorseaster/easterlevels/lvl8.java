/*
 * A key sits near the top of the screen and a hole near the bottom. A strong shake makes the key
 * tiltable and movable, with gravY set to -5. After each base draw, the level checks whether the
 * key lies within a box around the hole, and opens the door when it does.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class lvl8 extends LevelTemplate
	{
		boolean createdKey = false;
		Item2 key, hole;
		/**
		 * This starting value is replaced in the constructor by the hole sprite from the second
		 * atlas.
		 */
		TextureRegion texAni = new TextureRegion(Assets.texObjectBase,10,763,152,210 );
		
		public lvl8(Maxish aParent, int number)
		{	
			super(aParent,number,"8");
			
			
			
			hole = new Item2(parent,550,210,83,68);
			texAni = new TextureRegion(Assets.texObjectBase2,124,151,83,68);
			hole.addTexture(texAni, false);
			
			addItem(hole);
			TextureRegion texKey = new TextureRegion(Assets.texObjectBase2,248,20,80,115);
			key = new Item2(parent, 150,893,80,115);
			key.addTexture(texKey, false);
			key.minX = 0;
			key.maxX = parent.wVirt - key.w;
			// A lower bound of 205 sits just below the hole's y of 210, so a key resting at its
			// floor can pass the y test in draw.
			key.minY = 205;
			key.tiltMul = 0.7f;
			key.tiltLimit = 3f;
			
			
			
			addItem(key);
					
		}
		
		public void draw(NewCamera batch)
		{
			
			super.draw(batch);
			
			// Win box: key.y must be below 210 + 68/2 = 244, and key.x must lie between hole.x
			// minus a quarter of its width and hole.x plus 1.25 widths, roughly 529 to 654.
			if(key.y < hole.y + hole.h/2 && key.x > hole.x - hole.w/4 && key.x < hole.x + (1.25f) * hole.w)
				setOpen(true);
		}
		
		public void onTouch(float touchX, float touchY)
		{
			super.onTouch(touchX, touchY);
		}
		
		public void onShake(float shakeAmount)
		{
			
			
			// Any shake above 8 switches the key to moving. No flag is ever cleared here, so it
			// keeps moving after the first such shake, with no cooldown.
			if(shakeAmount > 8)
			{
				key.isTiltable = true;
				key.gravY = -5;
				key.canMove = true;
			}
			
			
			super.onShake(shakeAmount);
		}
		
	}
