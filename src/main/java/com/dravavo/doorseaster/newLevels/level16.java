/*
 * Code-entry level using one CodeOpener with combo number 1 and the two-digit code 3, 9; no
 * behaviour beyond the template is added.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level16 extends LevelTemplate {

	public level16(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "16");

		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 3, 9});


	}
	
}
