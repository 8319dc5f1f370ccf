/*
 * Code-entry level: a single CodeOpener with combo number 1, placed at 434, 612 and sized 100 by
 * 100, expecting the code 2, 7, 3, 5.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level3 extends LevelTemplate {

	
	
	public level3(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "3");

		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 2, 7, 3, 5 });
		
	
	}
}
