/*
 * Loads the shared textures, regions and win sound into static fields in Load and frees them in
 * Dispose. CodeHandler, ComboHandler, DoorDrawer and LevelSelectHandler read these fields
 * directly. Every field is null until Load runs, so Load must come before any drawing and before
 * Dispose.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets 
{
	private static Texture texNumberBase;
	/**
	 * Holds digit cells 0 to 9 plus a cell at index 10, which CodeHandler draws for a keypad slot
	 * that has no digit yet.
	 */
	public static TextureRegion[] texNumber = new TextureRegion[11];
	public static TextureRegion[] texNumber2 = new TextureRegion[11];
	public static Texture svart;

	public static Texture texObjectBase;
	private static Texture texRealButtonBase;
	private static Texture texDoorBase;
	public static Texture texNotificatorBase;
	public static Texture texFaderBase;

	public static Texture texObjectBase2;

	public static TextureRegion texDoor;
	public static TextureRegion texInventoryRing;
	public static TextureRegion texFader;
	public static TextureRegion texRealButton;

	public static Texture texInventoryRingBase;

	public static TextureRegion texNotiFail;
	public static TextureRegion texNotiClear;
	public static Sound sfxWin;

	public static void Load(Maxish game)
	{
		sfxWin = Gdx.audio.newSound(Gdx.files.internal("data/sounds/win.mp3"));
		texNumberBase = new Texture(Gdx.files.internal("data/realAssets/numbers.png"));
		texNumberBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// Cuts 11 cells of 64 by 64 from one row, with cell i starting at x = i*64, so the strip
		// must be at least 704 pixels wide; cell 10 spans x 640 to 703.
		for(int i=0;i<11;i++)
		{
			texNumber[i] = new TextureRegion(texNumberBase, i*64, 0, 64, 64);
		}
		
		// Reusing texNumberBase leaves the first strip reachable only through texNumber's regions,
		// which is how Dispose finds it.
		texNumberBase = new Texture(Gdx.files.internal("data/realAssets/text4798.png"));
		texNumberBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		for(int i=0;i<11;i++)
		{
			texNumber2[i] = new TextureRegion(texNumberBase, i*64, 0, 64, 64);
		}
		texObjectBase2 = new Texture(Gdx.files.internal("doorseaster/assets/objects2.png"));
		texObjectBase2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		texObjectBase = new Texture(Gdx.files.internal("doorseaster/assets/objects.png"));
		texObjectBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texDoor = new TextureRegion(texObjectBase, 27, 22, 192, 253);
		
		texInventoryRing = new TextureRegion(texObjectBase, 32, 297, 96, 76);
		
		svart = new Texture(Gdx.files.internal("data/realAssets/svart.jpg"));
		
		texFaderBase = new Texture(Gdx.files.internal("data/realAssets/fader.png"));
		texFaderBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texFader = new TextureRegion(texFaderBase, 0, 0, 64, 64);
		
		// texNotificatorBase is loaded twice, grey for texNotiFail and then green for
		// texNotiClear, so afterwards it holds only the green texture.
		texNotificatorBase = new Texture(Gdx.files.internal("data/realAssets/greylight.png"));
		texNotificatorBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texNotiFail = new TextureRegion(texNotificatorBase, 0, 0, 32, 32);
		
		texNotificatorBase = new Texture(Gdx.files.internal("data/realAssets/greenlight.png"));
		texNotificatorBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texNotiClear = new TextureRegion(texNotificatorBase, 0, 0, 32, 32);
		
		texRealButtonBase = new Texture(Gdx.files.internal("data/realAssets/realbutton.png"));
		texRealButtonBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		texRealButton = new TextureRegion(texRealButtonBase);
		
	}
	
	public static void Dispose()
	{
		sfxWin.dispose();
		// Base textures whose fields were overwritten are freed through a region that still points
		// at them.
		texNumber[0].getTexture().dispose();
		texNumber2[0].getTexture().dispose();
		texObjectBase.dispose();
		texObjectBase2.dispose();
		svart.dispose();
		texFaderBase.dispose();
		texNotiFail.getTexture().dispose();
		texNotiClear.getTexture().dispose();
		texRealButtonBase.dispose();
	}
}
