/*
 * A matching puzzle with three columns, each holding a color tile above a pattern tile. All six
 * tiles are four-state items that start at random states. Every draw checks that column i shows
 * state i in both its tiles, and when all six match, the door is opened before the base draw runs.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class lvl2 extends LevelTemplate
	{
		TextureRegion[] texAni = new TextureRegion[4];
		/**
		 * A second frame strip, 79 pixels lower in the atlas, supplies the pattern tiles.
		 */
		TextureRegion[] texAni2 = new TextureRegion[4];
		ChangerFlexible[] color = new ChangerFlexible[3];
		ChangerFlexible[] pattern = new ChangerFlexible[3];

		public lvl2(Maxish aParent, int number)
		{	
			super(aParent,number,"2");
			
			
			texAni[0] = new TextureRegion(Assets.texObjectBase, 18,596,73,63);
			texAni[1] = new TextureRegion(Assets.texObjectBase, 116,596,73,63);
			texAni[2] = new TextureRegion(Assets.texObjectBase, 214,596,73,63);
			texAni[3] = new TextureRegion(Assets.texObjectBase, 312,596,73,63);
			
			texAni2[0] = new TextureRegion(Assets.texObjectBase, 18,675,73,63);
			texAni2[1] = new TextureRegion(Assets.texObjectBase, 116,675,73,63);
			texAni2[2] = new TextureRegion(Assets.texObjectBase, 214,675,73,63);
			texAni2[3] = new TextureRegion(Assets.texObjectBase, 312,675,73,63);
			
			
			color[0] = new ChangerFlexible(parent, 80, 840, 73, 63, 4);
			color[1] = new ChangerFlexible(parent, 304, 840, 73, 63, 4);
			color[2] = new ChangerFlexible(parent, 527, 840, 73, 63, 4);
			
			pattern[0] = new ChangerFlexible(parent, 80, 910, 73, 63, 4);
			pattern[1] = new ChangerFlexible(parent, 304, 910, 73, 63, 4);
			pattern[2] = new ChangerFlexible(parent, 527, 910, 73, 63, 4);
			
			for(int i =0; i < 3; i++)
			{
				for(int j = 0; j< 4;j++)
				{
					color[i].addAnimationTexture(texAni[j], j);
					pattern[i].addAnimationTexture(texAni2[j], j);
				}
				// MathUtils.random(0, 3) includes both ends, so any of the four frames can be the
				// start, the winning one included. The chance that all six tiles start solved is
				// (1/4)^6 = 1 in 4096.
				color[i].state = MathUtils.random(0, 3);
				pattern[i].state = MathUtils.random(0, 3);
				addItem(color[i]);
				addItem(pattern[i]);
				
			}
			
		}
		
		@Override
		public void draw(NewCamera batch)
		{
			boolean won = true;
			for(int i = 0; i < 3; i++)
			{
				
				// The target is column 0 at state 0, column 1 at 1 and column 2 at 2; state 3 is
				// never a winning value.
				if(pattern[i].state != i || color[i].state != i)
					won = false;
			}
			
			
			if(won)
				setOpen(true);
			
			super.draw(batch);
		}
		
	}
