/*
 * Tilt-and-tap level: onTilt keeps the latest y tilt as an int, and a combo 3 event from the
 * button opens the door only while that value is below -2.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level4 extends LevelTemplate {

	int tiltY = 0;
	

	public level4(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "4");

		Item2 simpleButton = new Item2(parent, 250, 505, 180, 300);
		simpleButton.setComboNumber(3);
		addItem(simpleButton);
	}

	@Override
	public void onTilt(float x, float y, float z) {
		// The cast truncates toward zero, so a reading of -2.9 becomes -2 and does not count,
		// while -3.0 becomes -3 and does.
		tiltY = (int) y;
		super.onTilt(x, y, z);
	}

	@Override
	public void sendComboNumber(int comboNumber) {
		if (comboNumber == 3 && tiltY < -2) {

			setOpen(true);
		}
		super.sendComboNumber(comboNumber);
	}

}
