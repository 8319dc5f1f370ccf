/*
 * Ball level: a draggable ball starts at 600, 876 with gravY lowered by 3. Once it is dragged left
 * past a threshold, it switches to tilt-driven movement with a floor at y 315. The door opens
 * while the ball is at x below 77 and y below 324.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level15 extends LevelTemplate {

	Item2 stone;
	
	public level15(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "15");

		Texture tmpTex = new Texture(Gdx.files.internal("doorsfloors/assets/15boll.png"));
		tmpTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion texR = new TextureRegion(tmpTex, 0, 0, 64, 64);
		
		Item2 newItem = new Item2(parent, 600, 876, 41, 41);
		newItem.gravY -= 3f;
		newItem.addTexture(texR, true);
		addItem(newItem);
		stone = newItem;
		newItem.extraSize= 1;
		newItem.isDragable = true;
		newItem.tiltMul = .7f;
		newItem.tiltLimit = 3f;
		newItem.minX = 73f;
		// The right bound keeps the ball's full width inside wVirt scaled by xScale.
		newItem.maxX = parent.wVirt * parent.xScale - newItem.w;
	}

	public void draw(NewCamera camera) {
		super.draw(camera);
		
		// The threshold is 551 scaled by xScale, minus 24. The test repeats every frame, so
		// letStoneMove runs again after the first crossing and reassigns the same values.
		if (stone.x < parent.xScale*551f-24f) {
			letStoneMove();
		}
			
		
		if (stone.x < 77f && stone.y<324f) {
			setOpen(true);
		}
		
		
	}

	private void stoneReset() {
		stone.x = 447f*parent.xScale;
		stone.y = 764f*parent.yScale;
		stone.isDragable = true;
		stone.isTiltable = false;
		stone.canMove = false;
		stone.minY = stone.y;
	}

	private void stoneInBasket() {
		setOpen(true);
		removeItem(stone);
	}
	
	/**
	 * Hands control from dragging to tilt by enabling tilt and movement, turning dragging off and
	 * lowering the floor to 315.
	 */
	private void letStoneMove() {
		stone.isTiltable = true;
		stone.canMove = true;
		stone.minY = 315;
		stone.isDragable = false;
	}
	
}
