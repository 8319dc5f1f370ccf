/*
 * Ring puzzle: a 2 by 2 grid of ChangerFlexible items, each cycling through seven frames cut from
 * one strip texture, starts in random states, and the door opens once every state matches code.
 * The constructor builds frames and items, draw checks for a win after each frame, and getStone
 * maps grid coordinates onto the flat array.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class level11 extends LevelTemplate {

	int x = 2;
	int y = 2;
	/**
	 * Stored flat: index = column + x * row, so the stone at column 1, row 1 is at index 3.
	 */
	ChangerFlexible stones[] = new ChangerFlexible[x * y];
	TextureRegion texGreen;
	TextureRegion texOrange;
	TextureRegion texPurp;
	float xStart;
	float yStart;
	int[] code = { 5, 2, 0, 2 };

	int maxStates = 7;
	TextureRegion texAni[] = new TextureRegion[maxStates];

	float w;
	float h;

	public level11(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "11");

		Texture texBase = new Texture(Gdx.files.internal("doorsfloors/assets/ringar.png"));
		texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Frame i is the 128 by 128 square at horizontal offset i * 128, so the strip holds seven
		// frames side by side.
		for (int i = 0; i < maxStates; i++) {
			texAni[i] = new TextureRegion(texBase, i * 128, 0, 128, 128);
		}

		w = 108;
		h = w;

		for (int i = 0; i < x; i++) {
			for (int j = 0; j < y; j++) {
				int tmpY;
				// Row 1 sits at y 216 and row 0 at y 868; columns are spaced w * 4.5, so column 1
				// lands at 52 + 486 = 538.
				if (j == 1)
					tmpY = 216;
				else
					tmpY = 868;
				stones[i + x * j] = new ChangerFlexible(parent, (int) (52 + w * i * 4.5f), tmpY, (int) w, (int) h,
						maxStates);
				for (int k = 0; k < maxStates; k++) {
					stones[i + x * j].addAnimationTexture(texAni[k], k);
				}
				addItem(stones[i + x * j]);
			}
		}
		// MathUtils.random(6) returns 0 to 6 inclusive, one of the seven states.
		stones[0].state = MathUtils.random(6);
		stones[1].state = MathUtils.random(6);
		stones[2].state = MathUtils.random(6);
		stones[3].state = MathUtils.random(6);
	}

	@Override
	public void draw(NewCamera camera) {
		super.draw(camera);

		if (checkIfWon())
			setOpen(true);

	}

	/**
	 * Compares each stone's state with the code entry at the same index and stops at the first
	 * mismatch.
	 */
	private boolean checkIfWon() {
		boolean won = true;
		for (int i = 0; i < stones.length; i++) {
			if (code[i] != stones[i].state) {
				won = false;
				break;
			}
		}
		return won;
	}

	public Item2 getStone(int x, int y) {
		return stones[x + y * this.x];
	}

}
