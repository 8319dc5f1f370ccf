/*
 * A sequence level with three items tagged combo numbers 1, 2 and 3, and a combo handler that
 * expects the five-step order 3,2,3,1,1, so items are used more than once. Two items reuse sprites
 * from the shared atlases; the third is 200 by 200 and gets no texture here. All three have
 * extraSize set to 1.3.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class lvl7 extends LevelTemplate
	{
		ChangerFlexible egg;
		Item2 key;
		TextureRegion[] texAni = new TextureRegion[3];
		boolean createdKey = false;
		
		public lvl7(Maxish aParent, int number)
		{	
			super(aParent,number,"7");
			
			// The sequence is item 3, item 2, item 3, then item 1 twice, in that interleaved
			// order.
			myComboHandler = new ComboHandler(parent,new int[]{3,2,3,1,1});
			TextureRegion tex = new TextureRegion(Assets.texObjectBase,16,401,102,175 );
			Item2 newItem = new Item2(parent,30,230,tex.getRegionWidth(),tex.getRegionHeight());
			newItem.setComboNumber(1);
			addItem(newItem);
			newItem.addTexture(tex, false);
			newItem.extraSize = 1.3f;
			
			TextureRegion tex1 = new TextureRegion(Assets.texObjectBase2,18,20,80,115);
			Item2 newItem1 = new Item2(parent,520,180,tex1.getRegionWidth(),tex1.getRegionHeight());
			newItem1.setComboNumber(2);
			addItem(newItem1);
			newItem1.addTexture(tex1, false);
			newItem1.extraSize = 1.3f;
			
			Item2 newItem2 = new Item2(parent,50,800,200,200);
			newItem2.setComboNumber(3);
			addItem(newItem2);
			newItem2.extraSize = 1.3f;
		}
		
			
	}
