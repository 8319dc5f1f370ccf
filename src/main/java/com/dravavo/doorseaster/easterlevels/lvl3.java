/*
 * Shaking the device advances an egg through its three frames. Each shake above the threshold
 * moves the egg on one state and starts a 20-frame cooldown. Once the egg reaches state 2, a key
 * that can go into the inventory is added to the level, once only. The egg has touch and goAround
 * turned off, so shakes are what drive it.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class lvl3 extends LevelTemplate
	{
		TextureRegion[] texAni = new TextureRegion[3];
		ChangerFlexible egg;
		Item2 key;
		boolean createdKey = false;
		/**
		 * Counts the frames left before another shake can advance the egg. It counts down in draw
		 * and is set to 20 by a shake that qualifies.
		 */
		int cooldown = 0;
		
		public lvl3(Maxish aParent, int number)
		{	
			super(aParent,number,"3");
			
			
			texAni[0] = new TextureRegion(Assets.texObjectBase,10,763,152,210 );
			texAni[1] = new TextureRegion(Assets.texObjectBase,179,763,152,210 );
			// The last frame is taller, at 256 pixels, and starts 6 pixels higher in the atlas
			// than the first two.
			texAni[2] = new TextureRegion(Assets.texObjectBase,349,757,155,256 );
			
			TextureRegion texKey = new TextureRegion(Assets.texObjectBase,412,606,74,67);
			// The key is created here but only added in draw, once the egg reaches state 2.
			key = new Item2(parent, 303,273,74,67);
			key.addTexture(texKey, false);
			key.canBeInInventory = true;
			key.isKeyCard = true;
			key.inventoryScale = 0.6f;
					
			egg = new ChangerFlexible(parent, 264, 200, 152, 210, 3);
			
			egg.state = 0;
			
			for(int i =0; i < 3; i++)
			{
					egg.addAnimationTexture(texAni[i], i);
			}
			
			addItem(egg);
			
			
			egg.canTouch = false;
			egg.goAround = false;
			
		}
		
		@Override
		public void draw(NewCamera batch)
		{
			
			super.draw(batch);
			
			// The decrement and then the clamp keep the cooldown at 0 or above. For example, after
			// a shake sets it to 20, the next advance becomes possible 20 draws later.
			cooldown--;
			if(cooldown <0)
			{
				cooldown = 0;
			}
			
			// createdKey stops the key being added again on later frames while the state stays at
			// 2.
			if(egg.state == 2 && !createdKey)
			{
				addItem(key);
				createdKey = true;
			}
		}
		
		public void onTouch(float touchX, float touchY)
		{
			super.onTouch(touchX, touchY);
		}
		
		public void onShake(float shakeAmount)
		{
			
			
			// The shake threshold is 8, and base onShake still runs whether or not the egg
			// advanced.
			if(shakeAmount > 8 && cooldown == 0)
			{
				egg.handleState();
				cooldown = 20;
			}
			
			
			super.onShake(shakeAmount);
		}
		
	}
