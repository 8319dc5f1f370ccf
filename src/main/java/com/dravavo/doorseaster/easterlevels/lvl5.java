/*
 * Builds a code level with a four-digit code opener and four pieces cut from the second atlas.
 * Each piece is sized from its texture region, 80 by 115, and given a movement bound relative to
 * its start position. Three pieces are draggable and two are tiltable; only the first piece is
 * both.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;
import com.dravavo.doorseaster.items.CodeOpener;

public class lvl5 extends LevelTemplate
	{
		ChangerFlexible egg;
		Item2 key;
		TextureRegion[] texAni = new TextureRegion[3];
		boolean createdKey = false;
		
		public lvl5(Maxish aParent, int number)
		{	
			super(aParent,number,"5");
			
			CodeOpener codeItem = new CodeOpener(parent,475,620,90,90);
			codeItem.setComboNumber(1);
			addItem(codeItem);
			codeItem.setCode(new int[]{9,2,5,4});
			
			TextureRegion tex = new TextureRegion(Assets.texObjectBase2,18,20,80,115);
			// Width and height come from the region, so the item matches the 80 by 115 sprite.
			Item2 newItem2 = new Item2(parent,504,860,tex.getRegionWidth(),tex.getRegionHeight());
			
			
			newItem2.addTexture(tex, false);
			newItem2.isTiltable = true;
			newItem2.isDragable = true;
			// Only a left bound is set, 150 below the start x. Starting at 504, this piece can go
			// as far left as 354.
			newItem2.minX = newItem2.x -150;
			newItem2.tiltMul = 0.7f;
			newItem2.tiltLimit = 3f;
			addItem(newItem2);
			
			tex = new TextureRegion(Assets.texObjectBase2,132,20,80,115);
			newItem2 = new Item2(parent,100,855,tex.getRegionWidth(),tex.getRegionHeight());
			newItem2.addTexture(tex, false);
			newItem2.isDragable = true;
			// The lower bound is 200 below the start y: 855 - 200 = 655.
			newItem2.minY = newItem2.y - 200;
			newItem2.tiltMul = 0.7f;
			newItem2.tiltLimit = 3f;
			addItem(newItem2);
			
			tex = new TextureRegion(Assets.texObjectBase2,248,20,80,115);
			newItem2 = new Item2(parent,102,240,tex.getRegionWidth(),tex.getRegionHeight());
			newItem2.addTexture(tex, false);
			newItem2.isDragable = true;
			// The right bound is 200 past the start x: 102 + 200 = 302.
			newItem2.maxX = newItem2.x + 200;
			newItem2.tiltMul = 0.7f;
			newItem2.tiltLimit = 3f;
			addItem(newItem2);
						
			tex = new TextureRegion(Assets.texObjectBase2,362,20,80,115);
			newItem2 = new Item2(parent,502,250,tex.getRegionWidth(),tex.getRegionHeight());
			newItem2.addTexture(tex, false);
			newItem2.isTiltable = true;
			// This piece is tiltable only and is kept in a 150-unit band, with y from 250 to 400.
			newItem2.minY = newItem2.y;
			newItem2.maxY = newItem2.y+150;
			newItem2.tiltMul = 0.7f;
			newItem2.tiltLimit = 3f;
			addItem(newItem2);
			
		}
		
			
	}
