/*
 * Shows one page of the level select screen, where page n holds levels (n-1)*16+1 to n*16 as a 4
 * by 4 grid. draw paints the page image and dims levels above currentMaxLevel, and onTouch turns a
 * touch into a level start, a page change or a return home. draw also counts down timeToUpdate to
 * fire a pending level upload through the game's Communicator. Touch bounds are scaled by xScale
 * and yScale only in initBounds.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LevelSelectHandler
{
	int levelSelectNumber;
	
	private float minBackLevSelectX;
	private float maxBackLevSelectX;
	private float minNextLevSelectX;
	private float maxNextLevSelectX;

	private float minBackLevSelectY;
	private float maxBackLevSelectY;
	private float minNextLevSelectY;
	private float maxNextLevSelectY;

	private float minLevSelectX;
	private float minLevSelectY;
	private float maxLevSelectX;
	private float maxLevSelectY;
	
	private float boxW;
	private float boxH;
	
	private float minHomeX;
	private float minHomeY;
	private float maxHomeX;
	private float maxHomeY;

	TextureRegion tex;

	public int timeToUpdate = 0;
	Maxish parent;

	int lastLevelSelectNumber;
	
	public LevelSelectHandler(Maxish maxish, int nr)
	{
		parent = maxish;
		levelSelectNumber = nr;
		lastLevelSelectNumber = levelSelectNumber;
		// Each page has its own image, doorseaster/levelselect<n>.png, and only its 680 by 1024
		// top-left area is used.
		Texture texBase = new Texture(Gdx.files.internal("doorseaster/levelselect" + levelSelectNumber + ".png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		tex = new TextureRegion(texBase, 0, 0, 680, 1024);
		initBounds();
	}
	
	public void initBounds()
	{
		minBackLevSelectX = 44 * parent.xScale;
		maxBackLevSelectX = 278 * parent.xScale;
		minNextLevSelectX = 400 * parent.xScale;
		maxNextLevSelectX = 635 * parent.xScale;
		
		minBackLevSelectY = 193 * parent.yScale;
		maxBackLevSelectY = 337 * parent.yScale;
		minNextLevSelectY = 193 * parent.yScale;
		maxNextLevSelectY = 337 * parent.yScale;
		
		minLevSelectX = 43 * parent.xScale;
		minLevSelectY = 350 * parent.yScale;
		maxLevSelectX = 652 * parent.xScale;
		maxLevSelectY = 1007 * parent.yScale;
		
		boxW = 149 * parent.xScale;
		boxH = 161 * parent.yScale;
		
		minHomeX = 240 * parent.xScale;
		maxHomeX = 440 * parent.xScale;
		minHomeY = 0;
		maxHomeY = 193 * parent.yScale;
		
	}

	public void draw(NewCamera spriteBatch)
	{
		if(parent.minLevelToUpload!=0)
		{
			// Uploads on the draw where timeToUpdate drops to 1, so a value of 3 fires two frames
			// later, while a value of 1 drops to 0 and never fires.
			if(timeToUpdate!=0)
			{
				timeToUpdate--;
				if(timeToUpdate == 1)
				{
					parent.myCommunicator.uploadLevel(parent.minLevelToUpload, parent.maxLevelToUpload);
					timeToUpdate = 0;
					parent.minLevelToUpload = 0;
					parent.maxLevelToUpload = 0;
				}
			}
		}
		
		spriteBatch.drawScaled(tex, 0, 0, parent.wVirt, parent.hVirt);
		int cMaxLevel = parent.currentMaxLevel;		

		// Lays out the fader grid in unscaled units: columns 148 apart from x 64 and rows 160
		// apart going down from y 970, each box 109 by 121.
		int startX = 64;
		int startY = 970;
		int w = 109;
		int h = 121;
		int xSkip = 148;
		int ySkip = 160;
		
		// Fade out the levels on this page that are still locked
		if(cMaxLevel< nowMaxLevel())
		{
			// Starts at the first locked level on this page. For example, on page 2 with
			// currentMaxLevel 20, levels 21 to 32 are dimmed.
			for(int i=Math.max(nowMinLevel(), cMaxLevel+1);i<=Math.min(nowMaxLevel(), 1000);i++)
			{
				// posOnPage is the level's 1..16 position on the page. For example, level 21 on page
				// 2 gives posOnPage 5, which is column 0, row 1.
				int posOnPage = i-nowMaxLevel()+16;
				int x = (posOnPage-1)%4;
				int y = (posOnPage-1)/4;
				spriteBatch.drawNonScaled(Assets.texFader, xSkip*x+startX, startY-ySkip*y-h, w, h);
			}
		}
	}

	private int nowMinLevel() {
		return (levelSelectNumber-1)*16+1;
	}

	private int nowMaxLevel() {
		return levelSelectNumber*16;
	}

	public void switchLevelSelectNumber(int nr)
	{
		// This clamps nr to 1..maxLevelSelectNumber and reloads the page image only if the page
		// actually changed.
		levelSelectNumber = Math.max(1, Math.min(nr, parent.maxLevelSelectNumber));
		System.out.println("Level select nr: " + levelSelectNumber);
		if(levelSelectNumber!= lastLevelSelectNumber)
		{
			lastLevelSelectNumber = levelSelectNumber;
			// Frees the previous page texture before loading the new one.
			if(tex!=null)tex.getTexture().dispose();
			Texture texBase = new Texture(Gdx.files.internal("doorseaster/levelselect" + levelSelectNumber + ".png"));
			texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			tex = new TextureRegion(texBase, 0, 0, 680, 1024);
		}
	}

	public void onTouch(float touchX, float touchY)
	{
		int xNr = 0;
		int yNr = 0;
		int number = 0;
		
		if(touchX>minLevSelectX && touchX<maxLevSelectX && touchY>minLevSelectY && touchY<maxLevSelectY)
		{
			xNr = getXBox((int)(touchX-minLevSelectX));
			yNr = getYBox((int)(touchY-minLevSelectY));
			// yNr counts rows from the bottom, so the bottom row (yNr 0) holds positions 13 to 16;
			// on page 1, column 1 of the bottom row is level 14. Touches at the edges can give an
			// xNr or yNr of 4, for example xNr 4 at yNr 0 yields 17, which the range check drops.
			number = xNr+12 - yNr*4 +(levelSelectNumber-1)*16 +1;
			if(number>(levelSelectNumber-1)*16 && number <= (levelSelectNumber)*16)
			{
				// Leaves level select only when nextLevel accepts the number.
				if(parent.nextLevel(number))parent.levelSelect = false;
			}
		}
		else if(touchX>minBackLevSelectX && touchX<maxBackLevSelectX && touchY>minBackLevSelectY && touchY<maxBackLevSelectY)
		{
			// switchLevelSelectNumber clamps the page, so Back on page 1 stays on page 1 without
			// reloading.
			levelSelectNumber--;
			switchLevelSelectNumber(levelSelectNumber);
		}
		else if(touchX>minNextLevSelectX && touchX<maxNextLevSelectX && touchY>minNextLevSelectY && touchY<maxNextLevSelectY)
		{
			levelSelectNumber++;
			switchLevelSelectNumber(levelSelectNumber);
		}
		else if(touchX>minHomeX && touchX<maxHomeX && touchY>minHomeY && touchY<maxHomeY)
		{
			System.out.println("Home!");
			parent.startScreen = true;
		}
	}

	private int getXBox(int xOffset)
	{
		return (int) (xOffset/boxW);
	}
	
	private int getYBox(int yOffset)
	{
		return (int) (yOffset/boxH);
	}
}
