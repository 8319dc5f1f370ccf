/*
 * Builds a level whose one item is a code opener tagged combo 1 and set to a four-digit sequence.
 * While the level is live, the shared code handler shows a calculator image; dispose restores the
 * handler's standard texture before the base teardown runs.
 */
package com.dravavo.doorseaster.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.items.CodeOpener;

public class RealLevel7 extends LevelTemplate
	{
		
		public RealLevel7(Maxish aParent, int number)
		{
			super(aParent,number,"");
			
			CodeOpener newItem = new CodeOpener(parent,488,509,54,52);
			newItem.setComboNumber(1);
			addItem(newItem);
			newItem.setCode(new int[]{7,3,5,1});
			
			TextureRegion tex;
			Texture texBase;
			
			texBase = new Texture(Gdx.files.internal("data/realAssets/calculatorlevel7.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// Only the 420 by 512 region at the image's top-left corner is passed to the handler.
			tex = new TextureRegion(texBase,0,0,420,512);
			parent.currentCodeHandler.addTexture(tex);
			
			
			
			
		}
		
		public void dispose()
		{
			// Undoes the texture swap made in the constructor, before the base class disposes the
			// level.
			parent.currentCodeHandler.addStandardTexture();
			super.dispose();
		}
	}
