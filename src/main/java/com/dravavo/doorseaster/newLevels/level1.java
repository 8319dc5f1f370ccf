/*
 * Level with a single clickable button item, built in the constructor and registered through
 * addItem; no other behaviour is overridden.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ClickableButtonReal;

public class level1 extends LevelTemplate {

	public level1(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "1");

		
		Item2 simpleButton = new ClickableButtonReal(parent, 250, 505, 180, 300);		
		addItem(simpleButton);
	}
}
