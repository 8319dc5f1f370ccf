/*
 * Code-entry level with the code 1, 3, 3, 7, plus a draggable 205 by 128 board item that carries
 * its own image and has horizontal bounds.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.CodeOpener;

public class level6 extends LevelTemplate {

	
	
	public level6(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "6");

		CodeOpener codeOpener = new CodeOpener(parent, 434, 612, 100, 100);
		codeOpener.setComboNumber(1);
		addItem(codeOpener);
		codeOpener.setCode(new int[] { 1, 3, 3, 7 });
		
		Texture tmpTex = new Texture(Gdx.files.internal("doorsfloors/assets/8tavla205w.png"));
		tmpTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Takes the 205 by 128 region at the image's origin, matching the item's size.
		TextureRegion texPalm = new TextureRegion(tmpTex, 0, 0, 205, 128);
		

		Item2 palmItem = new Item2(parent, 238, 839, 205, 128);
		palmItem.isDragable=true;
		palmItem.minX = 0;
		// The right bound is wVirt minus the board's width of 205, so the whole board stays within
		// wVirt.
		palmItem.maxX = parent.wVirt-palmItem.w;
		palmItem.addTexture(texPalm,true);
		addItem(palmItem);
		
	
	}
}
