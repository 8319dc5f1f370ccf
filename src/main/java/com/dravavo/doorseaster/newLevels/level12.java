/*
 * Code-entry level with the code 4, 7, 5, 5 that hands a calculator image to the shared code
 * handler in the constructor. dispose switches the handler back to its standard texture before the
 * template's own disposal runs.
 */
package com.dravavo.doorseaster.newLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class level12 extends LevelTemplate {

	public level12(Maxish parent, int lvlnumber) {
		super(parent, lvlnumber, "12");
		
		CodeOpener newItem = new CodeOpener(parent, 434, 612, 100, 100);
		newItem.setComboNumber(1);
		addItem(newItem);
		newItem.setCode(new int[] { 4, 7, 5, 5 });
		
		Texture tmpTex = new Texture(Gdx.files.internal("doorsfloors/assets/calculator12.png"));
		tmpTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Only the 414 by 512 region at the image's origin is used.
		TextureRegion tex = new TextureRegion(tmpTex, 0, 0, 414, 512);
		
		parent.currentCodeHandler.addTexture(tex);
		
		
	}
	
	public void dispose() {
		parent.currentCodeHandler.addStandardTexture();
		super.dispose();
	}
	
	
}
