/*
 * Runs one level. Each draw() first updates the loose items with the stored tilt and steps the
 * combo handler, then paints the background, the door, the loose items and the inventory bar. A
 * touch goes to the keypad while it shows. Otherwise it goes to the topmost touchable loose item,
 * which either enters the first free inventory spot or becomes the dragged item until onTouchUp.
 * The door drawer, code handler and inventory handler come from the parent and are shared with the
 * rest of the game.
 */
package com.dravavo.doorseaster.Levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Assets;
import com.dravavo.doorseaster.ComboHandler;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

import java.util.ArrayList;

/**
 * Base of every level: the background doorseaster/level<name>.png, the door, the items and the
 * inventory. The level counts as cleared once the door has faded halfway.
 */
public class LevelTemplate 
{
	public Maxish parent;
	/**
	 * Order matters: later items draw over earlier ones, and onTouch scans from the end, so the
	 * item seen on top takes the touch.
	 */
	public ArrayList<Item2> items = new ArrayList<Item2>();
	public ComboHandler myComboHandler = null;
	public boolean lastLevel = false;
	public boolean drawDoor = true;
	
	TextureRegion texBackground;
	/**
	 * Set only by a touch on a dragable item that cannot go to the inventory; cleared on touch up.
	 */
	Item2 heldItem;
	float tiltX, tiltY;
	boolean open = false;
	boolean openingDone = false;
	
	public LevelTemplate(Maxish parent, int lvlnumber, String name)
	{
		this.parent = parent;
		Texture texBase = new Texture(Gdx.files.internal("doorseaster/level" + name + ".png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texBackground = new TextureRegion(texBase);
	}
	
	public void addItem(Item2 item)
	{
		items.add(item);
	}
	
	public void removeItem(Item2 item)
	{
		items.remove(item);
	}
	
	public void draw(NewCamera batch)
	{
		// Each draw advances the level one step, so item movement is per frame.
		update();
		
		batch.drawScaled(texBackground, 0, 0, parent.wVirt, parent.hVirt);
		if(drawDoor)
			parent.currentDoorDrawer.draw();
		
		for(Item2 item : items)
		{
			if(item.inventoryNumber < 0)
				item.draw(batch);
		}
		
		// Items in the inventory are drawn centred in their spot
		for(Item2 spot : parent.currentInventoryHandler.inventoryPlaces)
		{
			batch.drawScaled(Assets.texInventoryRing, spot.x, spot.y, spot.w, spot.h);
			Item2 item = getInventoryItem(spot.inventoryNumber);
			if(item != null && item.tex != null)
			{
				// Example: a spot 100 wide and an item 80 wide at scale 0.5 give iw 40 and an x
				// offset of 30.
				float iw = item.w * item.inventoryScale;
				float ih = item.h * item.inventoryScale;
				batch.drawScaled(item.tex, spot.x + (spot.w - iw)/2, spot.y + (spot.h - ih)/2, iw, ih);
			}
		}
	}
	
	public void update()
	{
		for(Item2 item : items)
		{
			if(item.inventoryNumber < 0)
				item.update(tiltX, tiltY);
		}
		if(myComboHandler != null)
			myComboHandler.update();
	}
	
	private Item2 getInventoryItem(int spotNumber)
	{
		for(Item2 item : items)
		{
			if(item.inventoryNumber == spotNumber)
				return item;
		}
		return null;
	}
	
	public void onTouch(float touchX, float touchY)
	{
		// While the keypad shows, it takes every touch
		if(parent.currentCodeHandler.isShowing)
		{
			parent.currentCodeHandler.sendTouch(touchX, touchY);
			return;
		}
		
		// The top-most item, the last added, takes the touch
		for(int i = items.size() - 1; i >= 0; i--)
		{
			Item2 item = items.get(i);
			if(item.canTouch && item.inventoryNumber < 0 && item.contains(touchX, touchY))
			{
				// The inventory takes precedence over dragging. If every spot is full the item
				// stays loose, yet its onTouch and combo number still run.
				if(item.canBeInInventory)
					putInInventory(item);
				else if(item.isDragable)
					heldItem = item;
				item.onTouch();
				if(item.comboNumber != 0)
					sendComboNumber(item.comboNumber);
				break;
			}
		}
		
		// A key card in the inventory opens the door when the door is touched
		if(touchX >= 203 && touchX <= 203 + 273 && touchY >= 492 && touchY <= 492 + 320)
		{
			for(Item2 item : items)
			{
				if(item.isKeyCard && item.inventoryNumber >= 0)
					setOpen(true);
			}
		}
	}
	
	private void putInInventory(Item2 item)
	{
		for(Item2 spot : parent.currentInventoryHandler.inventoryPlaces)
		{
			// A spot is free when no item carries its number; the first free spot in
			// inventoryPlaces order wins.
			if(getInventoryItem(spot.inventoryNumber) == null)
			{
				item.inventoryNumber = spot.inventoryNumber;
				return;
			}
		}
	}
	
	public void onDrag(float dragX, float dragY)
	{
		// dragY counts downward, the level's y upward
		if(heldItem != null && heldItem.isDragable)
			heldItem.moveBy(dragX, -dragY);
	}
	
	public void onTouchUp()
	{
		heldItem = null;
	}
	
	public void onTouchAlways(float touchX, float touchY)
	{
	}
	
	public void onTilt(float x, float y, float rot)
	{
		tiltX = x;
		tiltY = y;
	}
	
	public void onShake(float shakeAmount)
	{
	}
	
	public void sendComboNumber(int comboNumber)
	{
		if(myComboHandler != null)
			myComboHandler.sendComboNumber(comboNumber);
	}
	
	public void setOpen(boolean open)
	{
		// Only the first true call starts the door; false and repeat calls do nothing, and open is
		// never reset.
		if(open && !this.open)
		{
			this.open = true;
			parent.currentDoorDrawer.startOpening();
		}
	}
	
	public void setOpeningDone()
	{
		openingDone = true;
	}
	
	public boolean levelCleared()
	{
		return openingDone;
	}
	
	public void dispose()
	{
		texBackground.getTexture().dispose();
		for(Item2 item : items)
			item.dispose();
		if(myComboHandler != null)
			myComboHandler.dispose();
	}
}
