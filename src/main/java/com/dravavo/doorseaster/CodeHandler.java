/*
 * Runs a keypad panel that slides in from the right screen edge, collects touched digits and
 * compares them with the level's code; a full correct entry opens the current level only after the
 * panel has slid back out. The animating field drives the slide (1 in, -1 out, 0 still), and draw
 * advances it each frame through update. setCode and a texture must be set before the panel is
 * shown, since sendNumber and draw read code and texCalc.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class CodeHandler 
{

	int[] code;
	
	/**
	 * Has one slot per code digit; -1 marks a slot not yet entered.
	 */
	int[] currentDigits;


	int x, y, w, h;
	public boolean isShowing;

	int nextDigit;

	private boolean levelCleared;

	float xMul;
	float yMul;
	
	TextureRegion texCalc;

	
	Maxish parent;


	int animating;
	float xStart;
	
	CodeHandler(Maxish parent)
	{
		animating = 0;
		currentDigits = new int[1];
		isShowing = false;
		nextDigit = 0;
		this.parent = parent;
		xMul = 1.5f*parent.xScale;
		yMul = 1.5f*parent.yScale;

		x = parent.wVirt;
		y = 400;
		
		w = 256;
		h = 304;
		
		w *= xMul;
		y *= parent.yScale;
		h *= yMul;
		
		xStart = x;
		
	}
	public void setCode(int[] newCode) 
	{
		currentDigits = new int[newCode.length];
		for(int i=0;i<currentDigits.length;i++)
		{
			currentDigits[i] = -1;
		}
		this.code = newCode.clone();
		nextDigit = 0;
		animating = 0;
	}

	public void sendNumber(int number) 
	{
		System.out.println(number);
		
		if(nextDigit<currentDigits.length)
		{
			currentDigits[nextDigit++] = number;
		}
		
		// When the code is empty, currentDigits is also empty, and the length check keeps an entry
		// from closing the panel. A wrong entry just starts the slide-out.
		if(nextDigit==currentDigits.length && code.length !=0)
		{
			//See if correct
			boolean correct = true;
			for(int i=0;i<currentDigits.length;i++)
			{
				if(code[i] != currentDigits[i])
				{
					correct = false;
					break;
				}
			}
			
			if(correct)
			{
				levelCleared = true;
			}
			
			stopShowing();
		}
	}

	public void startShowing()
	{
		// Opens only from the parked position. After sliding in, x is wVirt-w, so repeated calls
		// are ignored while the panel is on screen.
		if(animating==0 && x> xStart-10)
		{
			x = (int) xStart;
			isShowing = true;
			animating = 1;
			for(int i=0;i<currentDigits.length;i++)
			{
				currentDigits[i] = -1;
			}
		}		
	}
	
	public void stopShowing()
	{
		animating = -1;
		nextDigit = 0;
	}

	public void draw(NewCamera spriteBatch) 
	{
		update();
		
		if(isShowing)
		{
			spriteBatch.drawScaled(texCalc, x, y, w, h);
			
			drawNumbers(spriteBatch);
		}
	}

	private void drawNumbers(NewCamera spriteBatch) 
	{
		int count = currentDigits.length;
		float xStart = x + 50 * xMul;
		float yStart = y + 240 * yMul;
		float width = 122 * xMul;
		float xInc = width/(count-1);
		
		for(int i=0;i<count;i++)
		{
			if(currentDigits[i] !=-1)
			{
				spriteBatch.drawScaled(Assets.texNumber[currentDigits[i]], xStart+i*xInc, yStart, 60*parent.xScale, 60*parent.yScale);
			}
			else
			{
				spriteBatch.drawScaled(Assets.texNumber[10], xStart+i*xInc, yStart, 60*parent.xScale, 60*parent.yScale);
			}
		}
	}
	private void reset() 
	{
		x = parent.wVirt;
		nextDigit = 0;
		isShowing = false;
		animating = 0;
		levelCleared = false;
	}
	private void update() 
	{
		if(animating==1)
		{
			x -= 10 * parent.xScale;
			
			// Stops once the panel's right edge has entered the screen, then snaps the panel flush
			// to that edge.
			if(x+w<parent.wVirt)
			{
				x = parent.wVirt-w;
				animating = 0;
				for(int i=0;i<currentDigits.length;i++)
				{
					currentDigits[i] = -1;
				}
			}
		}
		
		if(animating==-1)
		{
			x += 10 * parent.xScale;
			
			if(x>parent.wVirt)
			{
				x = parent.wVirt;
				animating = 0;
				isShowing = false;
				for(int i=0;i<currentDigits.length;i++)
				{
					currentDigits[i] = -1;
				}
				// A correct code is acted on only here, after the slide-out ends; reset then parks
				// the panel and clears levelCleared.
				if(levelCleared)
				{
					parent.currentLevel.setOpen(true);
					reset();
				}
			}
		}
		
	}

	public void addTexture(TextureRegion tex) 
	{
		texCalc = tex;
	}

	public void addStandardTexture() 
	{
		addTexture(new TextureRegion(Assets.texObjectBase, 241, 13, 262, 308));
	}

	public void sendTouch(float touchX, float touchY) 
	{
		
		
		// Measures the touch relative to the keypad corner, offset 25*xMul and 35*yMul from the
		// panel origin.
		float relX = ((int)(touchX-x - 25 * xMul));
		float relY =((int)(touchY-y - 35 * yMul));
		
		int num = 0;

		// A touch at smaller x or y than the keypad corner closes the panel. Touches made during a
		// slide leave num at 0 and are ignored.
		if((isShowing && (relX<0 || relY<0)))
		{
			stopShowing();
		}
		else
		{
		if (animating==0 && isShowing && relX>0 && relY>0)
		{
			if (relX<208*xMul)
			{
				if (relY<170*yMul)
				{
					// Keypad grid: three columns, rows counted from the top
					num = (int) (Math.floor(relX/(70*xMul)) +1);
					// With xMul = yMul = 1, relX 100 and relY 150 give column 1, row 0, so 2, and
					// relY 10 gives row 2, so 8. A relY near 0 yields 10 to 12, which the check
					// below drops.
					num += (int) (Math.floor((int)(170*yMul - relY)/(55*yMul)) * 3);
				}
			}
		}
		}
		
		if(num>0 && num <10)
		{
			sendNumber(num);
		}
	}
}
