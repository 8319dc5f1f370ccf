/*
 * Tracks a player's progress through a required number sequence and shows it with notificator
 * lights. These lights are Item2s added to the current level that switch from the fail to the
 * clear texture as steps match. A wrong number resets the progress and the lights; once the whole
 * sequence matches, update opens the level. One addStandardNotificators method places the lights,
 * either one per step or, with stepsPerLight, one per group of steps.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.itemproperties.Item2;

import java.util.ArrayList;

public class ComboHandler 
{
	public int[] combo;
	/**
	 * Counts the sequence steps matched so far, which is also the index of the next expected
	 * number.
	 */
	public int correct = 0;
	public int timeSinceDone = 0;
	public int timeLimitAfterDone = 1;
	public boolean done = false;
	ArrayList<Item2> notificators = new ArrayList<Item2>();
	Maxish parent;
	boolean specialNotificatorsUse = false;
	TextureRegion texFail;
	TextureRegion texClear;
	boolean destroyOnDispose;
	int specialNotificators[];
	
	public ComboHandler(Maxish parent, int[] sequence) 
	{
		this.parent = parent;
		combo = sequence.clone();
		texFail = Assets.texNotiFail;
		texClear = Assets.texNotiClear;
		destroyOnDispose = false;
	}

	public void addNotificator(LevelTemplate level, int x, int y, int w, int h) 
	{
		Item2 newItem = new Item2(parent, x,y,w,h);
		level.addItem(newItem);
		if(texFail!= null)newItem.addTexture(texFail, false);
		notificators.add(newItem);
	}
	
	public void addStandardNotificatorsOverDoor()
	{
		int end = combo.length;
		int size = 20;
		int xStart = 267;
		// Spaces the lights in whole units over 139 units from x 267 and needs at least two steps.
		// For example, 4 steps give a spacing of 46, putting lights at 267, 313, 359 and 405.
		int xSplit = 139/(end-1);
		int yVal = 708;
		for(int i=0;i<end;i++)
		{
			addNotificator(parent.currentLevel, xSplit*i+xStart, yVal, size, size);
		}	
	}
	
	public void addStandardNotificatorsOverDoor(int[] stepsPerLight)
	{
		int end = stepsPerLight.length;
		specialNotificatorsUse = true;
		specialNotificators = stepsPerLight;
		int size = 20;
		int xStart = 267;
		int xSplit = 139/(end-1);
		int yVal = 708;
		for(int i=0;i<end;i++)
		{
			addNotificator(parent.currentLevel, xSplit*i+xStart, yVal, size, size);
		}
	}
	
	public void addStandardNotificatorsOverFloor()
	{
		int end = combo.length;
		int size = 20;
		int xStart = 267;
		int xSplit = 139/(end-1);
		int yVal = 173;
		for(int i=0;i<end;i++)
		{
			addNotificator(parent.currentLevel, xSplit*i+xStart, yVal, size, size);
		}
	}
	
	public void addStandardNotificatorsUnderDoor()
	{
		int end = combo.length;
		int size = 20;
		int xStart = 267;
		int xSplit = 139/(end-1);
		int yVal = 348;
		for(int i=0;i<end;i++)
		{
			addNotificator(parent.currentLevel, xSplit*i+xStart, yVal, size, size);
		}
			
	}
	
	public void sendComboNumber(int nr)
	{
		
		if(!done && correct<combo.length)
		{
			if(nr==combo[correct])
			{
				if(specialNotificatorsUse)
				{
					// Find which grouped notificator the current step belongs to
					int light = -1;
					int stepsLeft = correct;
					// light ends as the index of the last group that this step fully matches, or
					// -1 if none. With groups {2,3}, correct 0 gives -1, 1 gives 0 and 4 gives 1.
					for(int i=0;i<specialNotificators.length;i++)
					{
						if(stepsLeft+1<specialNotificators[i])break;
						light++;
						stepsLeft -= specialNotificators[i];
					}
					if(notificators.size()>light && light != -1)
					{
						notificators.get(light).addTexture(texClear, false);
					}
				}
				else
				{
					if(notificators.size()>correct)
					{
						notificators.get(correct).addTexture(texClear, false);
					}
				}
				correct++;
				if(correct>=combo.length)
				{	
					done = true;
				}
			}
			else
			{
				// A miss after some progress dims the lit lights and restarts. The missed number
				// is not tried as a first step, and a miss at zero progress changes nothing.
				if(correct !=0)
				{
					if(specialNotificatorsUse)
					{
						for(int i=0;i<notificators.size();i++)
						{
							notificators.get(i).addTexture(texFail, false);
						}
					}
					
					if(notificators.size()>correct)
					{
						for(int i=0;i<correct;i++)
						{
							notificators.get(i).addTexture(texFail, false);
						}
					}
					correct = 0;
					
				}
			}
		}
		
	}

	public void update() 
	{
		if(done)timeSinceDone++;
		// The level opens on the second update after done is set, when timeSinceDone reaches 2,
		// and setOpen is called again every frame after that.
		if(timeSinceDone>timeLimitAfterDone)parent.currentLevel.setOpen(true);
		
	}

	public void addTextures(TextureRegion fail, TextureRegion clear, boolean destroyOnDispose) 
	{
		texClear = clear;
		texFail = fail;
		// Repaints every light with the new fail texture, whatever progress was already made.
		for(Item2 e : notificators)
			e.addTexture(texFail, false);
		
		this.destroyOnDispose = destroyOnDispose;
	}

	public void dispose() {
		// Textures are freed here only when addTextures asked for it.
		if(destroyOnDispose) {
			if (texFail.getTexture() != null)
				texFail.getTexture().dispose();
			if (texClear.getTexture() != null)
				texClear.getTexture().dispose();
		}
	}
	
}
