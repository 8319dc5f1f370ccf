/*
 * Tilt puzzle with four balls that move with the device tilt. Each ball has a movement range and a
 * smaller target range. update locks balls in pairs once both sit in their target ranges and
 * switches them to the second texture. The door opens after two pairs have locked.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;

public class level13 extends LevelTemplate {

	/**
	 * Pairs still to lock; reaching zero opens the door in update.
	 */
	int nrTillsKlar = 2;

	TextureRegion texR2;

	public level13(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "13");

		Texture tmpTex = new Texture(Gdx.files.internal("doorsfloors/assets/tiltball13.png"));
		tmpTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		TextureRegion texR = new TextureRegion(tmpTex, 0, 0, 64, 64);

		Texture tmpTexB = new Texture(Gdx.files.internal("doorsfloors/assets/tiltball13b.png"));
		tmpTexB.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texR2 = new TextureRegion(tmpTexB, 0, 0, 64, 64);

		// Balls 1 and 3 get x bounds and -1 for y, and balls 2 and 4 get y bounds and -1 for x;
		// each target range, such as 505 to 543 here, touches the end of its movement range.
		Item2 ball1 = new Item2(parent, 36, 200, 36, 36);
		ball1.isTiltable = true;
		ball1.setMinMaxXYWScale(36, 506, -1, -1);
		ball1.setRightMinMaxXYWScale(505, 543, -1, -1);
		ball1.tiltLimit = 0f;
		ball1.tiltMul = .7f;
		ball1.addTexture(texR,true);
		addItem(ball1);

		Item2 ball2 = new Item2(parent, 36, 200, 36, 36);
		ball2.isTiltable = true;
		ball2.setMinMaxXYWScale(-1, -1, 200, 697);
		ball2.setRightMinMaxXYWScale(-1, -1, 696, 734);
		ball2.tiltLimit = 0f;
		ball2.tiltMul = .7f;
		ball2.addTexture(texR,true);
		addItem(ball2);

		Item2 ball3 = new Item2(parent, 586, 906, 36, 36);
		ball3.isTiltable = true;
		ball3.setMinMaxXYWScale(116, 586, -1, -1);
		ball3.setRightMinMaxXYWScale(115, 153, -1, -1);
		ball3.tiltLimit = 0f;
		ball3.tiltMul = .7f;
		ball3.addTexture(texR,true);
		addItem(ball3);

		Item2 ball4 = new Item2(parent, 586, 906, 36, 36);
		ball4.isTiltable = true;
		ball4.setMinMaxXYWScale(-1, -1, 410, 906);
		ball4.setRightMinMaxXYWScale(-1, -1, 409, 447);
		ball4.tiltLimit = 0f;
		ball4.tiltMul = .7f;
		ball4.addTexture(texR,true);
		addItem(ball4);

	}


	@Override
	public void update() {

		// lock each pair of balls that are both in their target range
		int count = items.size();
		// Visits each pair i < k once; the bound count - 1 is used because the last item has no
		// later partner.
		for (int i = 0; i < count - 1; i++) {
			Item2 item = items.get(i);
			for (int k = i + 1; k < count; k++) {
				Item2 item2 = items.get(k);
				// Any two unlocked balls that are both in range lock each other, whatever their
				// order in items. For example, if balls 1 and 3 are right and 2 and 4 are not,
				// those two lock and nrTillsKlar goes from 2 to 1.
				if (item.isLockedPlace == false && item2.isLockedPlace == false && item.isRight()
						&& item2.isRight()) {
					item.isLockedPlace = true;
					item2.isLockedPlace = true;
					
					item.addTexture(texR2,true);
					item2.addTexture(texR2,true);
					
					nrTillsKlar--;
					// Ends the inner scan once item i is locked, so no ball joins more than one
					// pair.
					break;
				}
			}
		}
		
		if (nrTillsKlar==0) setOpen(true);
		
		super.update();

	}

}
