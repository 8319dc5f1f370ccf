/*
 * Builds a level with a five-digit code opener and three textured props. A mat is draggable across
 * the full virtual width, a star is marked tiltable with x kept between 200 and 500, and a clock
 * is tiltable within a vertical band that starts at its own scaled start height. Each prop loads
 * its own texture with linear filtering.
 */
package com.dravavo.doorseaster.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.CodeOpener;

public class RealLevel9 extends LevelTemplate
	{
		public RealLevel9(Maxish aParent, int number)
		{
			super(aParent,number,"9");
			
			TextureRegion tex;
			Texture texBase;
			
			CodeOpener codeItem = new CodeOpener(parent,488,509,54,52);
			codeItem.setComboNumber(1);
			addItem(codeItem);
			codeItem.setCode(new int[]{7,3,9,4,1});
			
			//matta
						
			texBase = new Texture(Gdx.files.internal("data/realAssets/matta.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			// The mat uses the 512 by 256 region at the top-left of its image.
			tex = new TextureRegion(texBase,0,0,512,256);
		
			Item2 newItem = new Item2(parent,233,279,224,108);
			newItem.isDragable = true;
			newItem.minX = 0;
			// The right limit is the virtual width minus the mat's width, so the mat's far edge
			// can reach the screen edge but not pass it.
			newItem.maxX = parent.wVirt - newItem.w;
			newItem.addTexture(tex , true);
			addItem(newItem);
			
			//star
			
			texBase = new Texture(Gdx.files.internal("data/realAssets/star.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			tex = new TextureRegion(texBase,0,0,128,128);
		
			Item2 newItem1 = new Item2(parent,325,706,60,60);
			newItem1.isTiltable = true;
			newItem1.minX = 200;
			newItem1.maxX = 500;
			newItem1.tiltMul = 0.7f;
			newItem1.tiltLimit = 5f;
			newItem1.addTexture(tex , true);
			addItem(newItem1);
			
			//klocka
			
			texBase = new Texture(Gdx.files.internal("data/realAssets/klocka.png"));
			texBase.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
			tex = new TextureRegion(texBase,0,0,256,256);
			
			Item2 newItem2 = new Item2(parent,51,590,100,100);
			newItem2.isTiltable = true;
			// The lower bound is the clock's construction y of 590 scaled by parent.yScale; the
			// upper bound is hVirt minus the clock's height. For example, with yScale 1 the clock
			// is kept between 590 and hVirt - h.
			newItem2.minY = 590 * parent.yScale;
			newItem2.maxY = parent.hVirt - newItem2.h;
			newItem2.tiltMul = 0.7f;
			newItem2.tiltLimit = 3f;
			newItem2.addTexture(tex , true);
			addItem(newItem2);
		}
	}
