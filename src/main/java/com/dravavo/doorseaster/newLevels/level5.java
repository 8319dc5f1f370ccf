/*
 * Combination level with three items numbered 1 to 3 and a ComboHandler given the sequence 1, 2.
 * The standard floor notificators are added on the first draw call instead of in the constructor.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level5 extends LevelTemplate {

	int tiltY = 0;
	private boolean init = false;

	public level5(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "5");

		myComboHandler = new ComboHandler(parent, new int[] { 1, 2 });

		Item2 item1 = new Item2(parent, 15, 661, 210, 210);
		item1.setComboNumber(1);
		addItem(item1);

		Item2 item2 = new Item2(parent, 450, 504, 210, 190);
		item2.setComboNumber(2);
		addItem(item2);

		Item2 item3 = new Item2(parent, 450, 689, 210, 600);
		item3.setComboNumber(3);
		addItem(item3);
	}

	@Override
	public void draw(NewCamera camera) {

		// The init flag makes this branch run exactly once, on the first frame, before the
		// template draws.
		if (init == false) {
			init = true;
			myComboHandler.addStandardNotificatorsOverFloor();
		}

		super.draw(camera);

	}

}
