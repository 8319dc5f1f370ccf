/*
 * A level with a single code opener, tagged combo 1 and set to the four-digit sequence 5,4,6,2.
 * The level adds no draw or input handling of its own.
 */
package com.dravavo.doorseaster.easterlevels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;
import com.dravavo.doorseaster.items.CodeOpener;

public class lvl6 extends LevelTemplate
	{
		ChangerFlexible egg;
		Item2 key;
		TextureRegion[] texAni = new TextureRegion[3];
		boolean createdKey = false;
		
		public lvl6(Maxish aParent, int number)
		{	
			super(aParent,number,"6");
			
			CodeOpener codeItem = new CodeOpener(parent,475,620,90,90);
			codeItem.setComboNumber(1);
			addItem(codeItem);
			codeItem.setCode(new int[]{5,4,6,2});
			
		}
		
			
	}
