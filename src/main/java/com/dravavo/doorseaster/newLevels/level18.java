/*
 * Single-changer level: one ChangerFlexible with five frames, each loaded from its own image,
 * starts at state 0. Each combo event numbered 6, from the 180 by 350 item at 0, 424, advances it
 * by one. When the state is 4 after super.draw, the door opens and solved is set. From then on,
 * draw forces state 4 before every frame is drawn.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

public class level18 extends LevelTemplate {

	int x = 1;
	int y = 1;
	/**
	 * x * y is 1, so the array holds one stone and getStone only accepts 0, 0.
	 */
	ChangerFlexible stones[] = new ChangerFlexible[x * y];
	TextureRegion texGreen;
	TextureRegion texOrange;
	TextureRegion texPurp;
	float xStart;
	float yStart;
	int[] code = { 2, 1, 5, 4 };
	int maxStates = 5;

	boolean solved = false;
	TextureRegion texAni[] = new TextureRegion[maxStates];

	float w;
	float h;

	public level18(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "18");

		Texture TexBase1 = new Texture(Gdx.files.internal("doorsfloors/assets/18b1.png"));
		TexBase1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texAni[0] = new TextureRegion(TexBase1, 0, 0, 102, 64);
		Texture TexBase2 = new Texture(Gdx.files.internal("doorsfloors/assets/18b2.png"));
		TexBase2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texAni[1] = new TextureRegion(TexBase2, 0, 0, 102, 64);
		Texture TexBase3 = new Texture(Gdx.files.internal("doorsfloors/assets/18b3.png"));
		TexBase3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texAni[2] = new TextureRegion(TexBase3, 0, 0, 102, 64);
		Texture TexBase4 = new Texture(Gdx.files.internal("doorsfloors/assets/18b4.png"));
		TexBase4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texAni[3] = new TextureRegion(TexBase4, 0, 0, 102, 64);
		Texture TexBase5 = new Texture(Gdx.files.internal("doorsfloors/assets/18b5.png"));
		TexBase5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		texAni[4] = new TextureRegion(TexBase5, 0, 0, 102, 64);

		w = 108;
		h = w;

		stones[0] = new ChangerFlexible(parent, 555, 824, 102, 64, maxStates);
		for (int k = 0; k < maxStates; k++) {
			stones[0].addAnimationTexture(texAni[k], k);
		}
		addItem(stones[0]);
		stones[0].state = 0;
		stones[0].extraSize = -10f;
		
		Item2 newItem = new Item2(parent, 0, 424, 180,350);
		newItem.setComboNumber(6);
		addItem(newItem);
	
	}

	@Override
	public void draw(NewCamera camera) {
		// Pins the state once solved: a later combo-6 event takes the state from 4 to 5, and the
		// next draw resets it to 4 before anything is drawn.
		if (solved)stones[0].state=4;
		super.draw(camera);

		if (checkIfWon()) {
			setOpen(true);
			solved=true;
		}

		
	}

	public void sendComboNumber(int comboNumber) {
		super.sendComboNumber(comboNumber);
		// The increment has no cap here; starting from 0, four events step through 1, 2 and 3 to
		// reach 4.
		if (comboNumber==6)stones[0].state++;
	}

	/**
	 * Only state 4 wins. The check runs after super.draw, so the door opens in the same call that
	 * first draws state 4.
	 */
	private boolean checkIfWon() {
		if (stones[0].state!=4)return false;
		return true;
		
	}

	public Item2 getStone(int x, int y) {
		return stones[x + y * this.x];
	}

}
