/*
 * Four chickens sit at the same base height, each showing one distinct frame, with fixed launch
 * speeds of 7, 3, 5 and 2. Combo numbers 3 to 6 launch the matching chicken, but only if it is not
 * already rising. Every draw lowers each chicken's speed by 0.1. The door opens in a frame where
 * all four are above their base y at once, so the taps must be timed to get fast and slow chickens
 * airborne together.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class lvl4 extends LevelTemplate
	{
		TextureRegion[] texAni = new TextureRegion[4];
		ChangerFlexible[] chicken = new ChangerFlexible[4];
		
		public lvl4(Maxish aParent, int number)
		{	
			super(aParent,number,"4");
			
			texAni[0] = new TextureRegion(Assets.texObjectBase,16,401,102,175 );
			texAni[1] = new TextureRegion(Assets.texObjectBase,140,401,102,175 );
			texAni[2] = new TextureRegion(Assets.texObjectBase,264,401,102,175 );
			texAni[3] = new TextureRegion(Assets.texObjectBase,389,401,102,175 );
			
			chicken[0] = new ChangerFlexible(parent, 30, 230, 100, 175, 1);
			chicken[1] = new ChangerFlexible(parent, 203, 230, 100, 175, 1);
			chicken[2] = new ChangerFlexible(parent, 377, 230, 100, 175, 1);
			chicken[3] = new ChangerFlexible(parent, 550, 230, 100, 175, 1);
			
			for(int i =0; i < 4; i++)
			{
				
				// Each chicken gets the frame at its own index as its single state-0 texture.
				chicken[i].addAnimationTexture(texAni[i], 0);
				chicken[i].setComboNumber(i+3);
				addItem(chicken[i]);
				chicken[i].maxY =2000;
				chicken[i].state = 0;
				
			}
			chicken[0].yBaseSpeed = 7;
			chicken[1].yBaseSpeed = 3;
			chicken[2].yBaseSpeed = 5;
			chicken[3].yBaseSpeed = 2;
			
		}
		
		@Override
		public void draw(NewCamera batch)
		{
			boolean won = true;
			for(int i = 0; i < 4; i++)
			{
				chicken[i].ySpeed-= 0.1f;
				// A chicken resting exactly at yBase counts as grounded; only a y strictly above
				// it counts toward the win.
				if(chicken[i].y <= chicken[i].yBase)
					won = false;
			}
			
			
			if(won)
				setOpen(true);
			
			super.draw(batch);
		}
		
		@Override
		public void sendComboNumber(int comboNumber)
		{
			// The ySpeed <= 0 check blocks a relaunch while a chicken is rising, but a chicken
			// that is falling can be relaunched.
			if(comboNumber > 2 && chicken[comboNumber -3].ySpeed <= 0)
				chicken[comboNumber-3].ySpeed = chicken[comboNumber-3].yBaseSpeed;
		}
			
	}
