/*
 * Sets up a level with four items tagged combo numbers 1 to 4 and a combo handler that expects
 * them in the order 1,2,3,4. The handler's notificators over the door are added lazily on the
 * first draw call, not in the constructor. The initialized flag keeps that setup to one run, and
 * drawing itself is left to the base class.
 */
package com.dravavo.doorseaster.RealLevels;

import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class RealLevel8 extends LevelTemplate
{	
	/**
	 * Stays false until the first draw, so the notificator setup runs once per level instance.
	 */
	private boolean initialized = false;
	public RealLevel8(Maxish aParent, int number)
	{
		super(aParent,number,"8");
		
		// Each number in this expected sequence matches one of the four items tagged below.
		myComboHandler = new ComboHandler(parent,new int[]{1,2,3,4});	
		
		Item2 newItem = new Item2(parent,6,869,140,150);
		newItem.setComboNumber(1);
		addItem(newItem);
		
		
		Item2 newItem1 = new Item2(parent,523,620,150,150);
		newItem1.setComboNumber(3);
		addItem(newItem1);
		
		Item2 newItem2 = new Item2(parent,28,425,150,150);
		newItem2.setComboNumber(2);
		addItem(newItem2);
		
		Item2 newItem3 = new Item2(parent,512,224,150,150);
		newItem3.setComboNumber(4);
		addItem(newItem3);
		

	}
	
	public void draw(NewCamera batch)
	{
		if(!initialized)
		{
			myComboHandler.addStandardNotificatorsOverDoor();
			initialized = true;
		}
		super.draw(batch);
		
	}
	
	
}
