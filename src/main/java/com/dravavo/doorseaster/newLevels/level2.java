/*
 * Code-entry level: a single CodeOpener with combo number 1, placed at 434, 612 and sized 100 by
 * 100, expecting the code 1, 2, 3, 4.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level2 extends LevelTemplate {

	
	
	public level2(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "2");

		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 1, 2, 3, 4 });
		
	
	}
}
