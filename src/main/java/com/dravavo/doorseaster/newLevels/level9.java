/*
 * Builds level "9" the same way as level 7. The constructor sets a ComboHandler and five Item2
 * objects with combo numbers 1 to 5. The first draw adds the handler's standard notificators over
 * the floor, and each draw then defers to the base drawing.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level9 extends LevelTemplate {

    int tiltY = 0;
    private boolean initialized = false;

    public level9(Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "9");

        // Here the array runs 4, 3, 2, 1, the reverse of the items' combo numbers 1 to 4; combo 5
        // is again left out.
        myComboHandler = new ComboHandler(parent,new int[]{4,3,2,1});

        Item2 newItem = new Item2(parent, 0, 154, 170, 170);
        newItem.setComboNumber(1);
        addItem(newItem);
        Item2 newItem1 = new Item2(parent, 510, 154, 170, 170);
        newItem1.setComboNumber(2);
        addItem(newItem1);
        Item2 newItem2 = new Item2(parent, 510, 854, 170, 170);
        newItem2.setComboNumber(3);
        addItem(newItem2);
        Item2 newItem3 = new Item2(parent, 0, 854, 170, 170);
        newItem3.setComboNumber(4);
        addItem(newItem3);
        Item2 newItem4 = new Item2(parent, 0, 324, 680, 530);
        newItem4.setComboNumber(5);
        addItem(newItem4);


    }

    @Override
    public void draw(NewCamera camera) {
        // The combo notificators are added once, on the first draw
        if(!initialized) {
            myComboHandler.addStandardNotificatorsOverFloor();
            // Setting the flag right after the call keeps later frames from adding the
            // notificators again.
            initialized = true;
        }
        super.draw(camera);

    }
}
