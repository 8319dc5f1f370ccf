/*
 * Final page of the sequence: no door is drawn, and a touch low on the screen calls the
 * communicator's rate method.
 */
package com.dravavo.doorseaster.easterlevels;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;

public class easterlastpage extends LevelTemplate
	{
		
		public easterlastpage(Maxish aParent, int number)
		{	
			super(aParent,number,"lastpage");
			lastLevel = true;
			drawDoor = false;
		}
		
		
		@Override	
		public void onTouch(float touchX, float touchY)
		{
			// Only touches with y below 264 act, and base onTouch is never called here.
			if(touchY < 264)
			{
				parent.myCommunicator.rate();
			}
		}
			
	}
