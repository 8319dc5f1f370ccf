/*
 * Code-entry level: one CodeOpener with combo number 1 is placed at 434, 612 and given the
 * three-digit code 7, 2, 9, while draw only defers to the template.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.items.CodeOpener;

public class level10 extends LevelTemplate {

	int tiltY = 0;
	private boolean initialized = false;
	

	
	public level10(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "10");

		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 7, 2, 9 });
		

	}
	
	@Override
	public void draw(NewCamera camera) {
		super.draw(camera);
	}

}
