/*
 * Combination level: four plain items carry combo numbers 1 to 4, and a ComboHandler is given the
 * sequence to match against; draw only defers to the template.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level14 extends LevelTemplate {

	private boolean initialized = false;

	public level14(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "14");

		// Repeats are kept as listed: item1's number appears twice, item2's five times, item3's
		// once and item4's three times, eleven entries in all.
		myComboHandler = new ComboHandler(parent, new int[]{1,1,2,2,2,2,2,3,4,4,4});

		Item2 item1 = new Item2(parent, 230, 804, 220, 220);
		item1.setComboNumber(1);
		addItem(item1);
		
		Item2 item2 = new Item2(parent, 130, 164, 420, 240);
		item2.setComboNumber(2);
		addItem(item2);
		
		Item2 item3 = new Item2(parent, 0, 474, 210, 210);
		item3.setComboNumber(3);
		addItem(item3);
		
		Item2 item4 = new Item2(parent, 512, 384, 170, 435);
		item4.setComboNumber(4);
		addItem(item4);
	}

	@Override
	public void draw(NewCamera camera) {
		
		super.draw(camera);
	}

}
