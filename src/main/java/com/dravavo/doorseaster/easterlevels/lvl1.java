/*
 * Three chickens share one four-frame animation and start in states 1, 2 and 3. Every draw lowers
 * each chicken's vertical speed by 0.1, and combo numbers 3 to 5 launch the matching chicken with
 * a random speed of 3 to 7. The door opens in the first frame where all three chickens are in
 * state 0.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class lvl1 extends LevelTemplate
	{
		TextureRegion[] texAni = new TextureRegion[4];
		ChangerFlexible[] chicken = new ChangerFlexible[3];
		
		public lvl1(Maxish aParent, int number)
		{	
			super(aParent,number,"1");
			
			texAni[0] = new TextureRegion(Assets.texObjectBase,16,401,102,175 );
			texAni[1] = new TextureRegion(Assets.texObjectBase,140,401,102,175 );
			texAni[2] = new TextureRegion(Assets.texObjectBase,264,401,102,175 );
			texAni[3] = new TextureRegion(Assets.texObjectBase,389,401,102,175 );
			
			chicken[0] = new ChangerFlexible(parent, 30, 230, 102, 175, 4);
			chicken[1] = new ChangerFlexible(parent, 290, 230, 102, 175, 4);
			chicken[2] = new ChangerFlexible(parent, 550, 230, 102, 175, 4);
			
			for(int i =0; i < 3; i++)
			{
				for(int j = 0; j< 4;j++)
				{
					chicken[i].addAnimationTexture(texAni[j], j);
				}
				// Combo numbers 3, 4 and 5 map back to indexes 0 to 2 by subtracting 3 in
				// sendComboNumber.
				chicken[i].setComboNumber(i+3);
				addItem(chicken[i]);
				// An upper limit of 2000 leaves room for the random launches.
				chicken[i].maxY =2000;
				// The starting states 1, 2 and 3 all differ from the winning state 0, so the level
				// cannot open on its first frame.
				chicken[i].state = i+1;
				
			}
			
		}
		
		@Override
		public void draw(NewCamera batch)
		{
			boolean won = true;
			for(int i = 0; i < 3; i++)
			{
				// A constant pull of 0.1 per frame is applied to every chicken, whether or not it
				// was launched.
				chicken[i].ySpeed-= 0.1f;
				if(chicken[i].state != 0)
					won = false;
			}
			
			
			if(won)
				setOpen(true);
			
			super.draw(batch);
		}
		
		@Override
		public void sendComboNumber(int comboNumber)
		{
			// Combo numbers 1 and 2 are ignored; 3 to 5 select chickens 0 to 2.
			if(comboNumber > 2)
				chicken[comboNumber-3].ySpeed = MathUtils.random(3,7);
		}
			
	}
