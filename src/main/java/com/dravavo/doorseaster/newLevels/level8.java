/*
 * Builds level "8" from one CodeOpener with combo number 1, whose code 6, 7, 8, 3 is set after the
 * item has been added to the level.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level8 extends LevelTemplate {


    public level8(Maxish parent, int lvlnumber) {
        super(parent, lvlnumber,"8");


        CodeOpener newItem = new CodeOpener(parent,434,612,100,100);
        newItem.setComboNumber(1);
        addItem(newItem);
        newItem.setCode(new int[]{6,7,8,3});
    }
    }
