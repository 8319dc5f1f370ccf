/*
 * Keeps inventory slots as Item2s marked as inventory spots, each numbered by its position in
 * inventoryPlaces, so the first slot added is 0.
 */
package com.dravavo.doorseaster;

import com.dravavo.doorseaster.itemproperties.Item2;

import java.util.ArrayList;

public class InventoryHandler 
{
	public ArrayList<Item2> inventoryPlaces = new ArrayList<Item2>();
	Maxish parent;

	InventoryHandler(Maxish parent)
	{
		this.parent = parent;
	}

	public void addInventorySpot(Maxish parent, int x, int y, int w, int h)
	{
		Item2 newItem = new Item2(parent, x,y,w,h);
		inventoryPlaces.add(newItem);
		newItem.isInventorySpot = true;
		newItem.inventoryNumber = inventoryPlaces.size()-1;
	}
}
