/*
 * Builds level "7". The constructor gives the base template a ComboHandler and five Item2 objects,
 * numbered as combos 1 to 5. Draw then adds the handler's standard notificators over the floor on
 * its first call and passes every call on to the base drawing, so the handler must be set before
 * drawing starts.
 */
package com.dravavo.doorseaster.newLevels;

import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level7 extends LevelTemplate {

    int tiltY = 0;
    private boolean initialized = false;

    public level7(Maxish parent, int lvlnumber) {
        super(parent, lvlnumber, "7");

        // The handler's array holds combo numbers 1, 2, 3 and 4, in that order; the fifth item's
        // number 5 is not in it.
        myComboHandler = new ComboHandler(parent,new int[]{1,2,3,4});

        Item2 newItem = new Item2(parent, 254, 806, 174, 74);
        newItem.setComboNumber(1);
        addItem(newItem);
        Item2 newItem1 = new Item2(parent, 0, 624, 230, 180);
        newItem1.setComboNumber(2);
        addItem(newItem1);
        Item2 newItem2 = new Item2(parent, 450, 374, 200, 200);
        newItem2.setComboNumber(3);
        addItem(newItem2);
        Item2 newItem3 = new Item2(parent, 490, 824, 200, 200);
        newItem3.setComboNumber(4);
        addItem(newItem3);
        Item2 newItem4 = new Item2(parent, 0, 0, 450, 400);
        newItem4.setComboNumber(5);
        addItem(newItem4);


    }

    @Override
    public void draw(NewCamera camera) {
        // The combo notificators are added once, on the first draw
        if(!initialized) {
            myComboHandler.addStandardNotificatorsOverFloor();
            // Because the flag is set here, every later frame skips the call and the notificators
            // are not added a second time.
            initialized = true;
        }
        super.draw(camera);

    }
}
