/*
 * Final screen with no door drawn: a touch either returns to level select or calls the
 * communicator's floors link, chosen by touch height.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;

public class LastPage extends LevelTemplate {

	public LastPage(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "lastpage");

		this.lastLevel = true;
		this.drawDoor = false;
	}

	public void onTouch(float x, float y) {
		// Touches with y above 433 go to level select; anything at or below 433 opens the floors
		// link.
		if (y > 433) {
			parent.goToLevelSelect();
		} else {
			parent.myCommunicator.linkToFloors();
		}

	}

}
