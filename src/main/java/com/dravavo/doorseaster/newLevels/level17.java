/*
 * Code-entry level with the code 8, 1, 9 whose calculator image is given to the shared code
 * handler in the constructor. dispose restores the standard texture, then runs the template's
 * disposal.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level17 extends LevelTemplate {

	
	public level17(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "17");

		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 8, 1, 9});

		
		Texture tmpTex = new Texture(Gdx.files.internal("doorsfloors/assets/17calculator.png"));
		tmpTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Uses the 414 by 512 region at the image's origin, the same size as the level 12
		// calculator.
		TextureRegion tex = new TextureRegion(tmpTex, 0, 0, 414, 512);
		
		parent.currentCodeHandler.addTexture(tex);
	}
	
public void dispose() {
	parent.currentCodeHandler.addStandardTexture();
	super.dispose();
	}

}
