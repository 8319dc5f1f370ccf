/*
 * Draws the door and, after startOpening, fades it from 100 percent by decrease (1) per draw. Once
 * percent drops below 50, it tells the level that opening is done and keeps telling it every later
 * frame; setLevel restarts the fade.
 */
package com.dravavo.doorseaster;

import com.dravavo.doorseaster.Levels.LevelTemplate;

public class DoorDrawer 
{
	float decrease;

	boolean opening;
	float percent;
	
	NewCamera sp;
	LevelTemplate lvl;

	DoorDrawer(NewCamera sp, LevelTemplate lvl)
	{
		this.sp = sp;
		decrease = 1;
		this.lvl = lvl;
		reset();
	}
	
	public void setLevel(LevelTemplate lvl)
	{
		this.lvl = lvl;
		reset();
	}
	
	public void reset()
	{
		percent = 100;
		opening = false;
	}
	
	public void draw()
	{
		if(opening && percent>0)
		{
			percent -= decrease;
		}
		if(percent <= 0)
		{
			percent = 0;
			lvl.setOpeningDone();
		}
		if(percent<50)lvl.setOpeningDone();
		if(percent<100)
		{
			sp.drawNonScaledAlpha(Assets.texDoor, 203, 492, 273, 319.8f, percent);
		}
		else
		{
			sp.drawNonScaledAlpha(Assets.texDoor, 203, 492, 273, 319.8f, 100);
		}
		
	}

	public void startOpening() 
	{
		opening = true;
	}
	
}
