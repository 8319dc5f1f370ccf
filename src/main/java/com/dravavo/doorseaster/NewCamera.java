/*
 * Draws texture regions given in the game's 680 by 1024 virtual coordinates onto the screen. It
 * multiplies by the parent's ad scale factors, read fresh on every call, and lifts every sprite by
 * its own copy of the banner height. The alpha variants take opacity as a percentage. The rotated
 * variants turn a region about its centre.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class NewCamera {
	
	Maxish parent;
	public SpriteBatch sp;
	int bannerSize = 100;
	TextureRegion blackie = null;
	NewCamera(SpriteBatch spriteBatch, Maxish game)
	{
		sp = spriteBatch;
		parent = game;
		// The default of 100 is overwritten here, and Maxish.fixAdSize keeps the copy in step
		// later.
		bannerSize = game.bannerSize;
	}
	
	public void drawScaled(TextureRegion tex, float x, float y, float wid, float hei)
	{
		sp.draw(tex, x*parent.xScaleAds, bannerSize + y*parent.yScaleAds, wid*parent.xScaleAds, hei*parent.yScaleAds);
	}
	
	public void drawScaledAlpha(TextureRegion tex, float x, float y, float wid, float hei, float a)
	{
		Color c = sp.getColor();
		// a is a percentage, so 50 gives an alpha of 0.5. Afterwards alpha is set to 1, not to the
		// value it had before the call.
		c.a = a/100f;
		sp.setColor(c);
		sp.draw(tex, x*parent.xScaleAds, bannerSize + y*parent.yScaleAds, wid*parent.xScaleAds, hei*parent.yScaleAds);
		c.a = 1;
		sp.setColor(c);
	}


	public void drawNonScaled(TextureRegion tex, float x, float y, float wid, float hei)
	{
		sp.draw(tex, x*parent.xScaleAds, bannerSize + y*parent.yScaleAds, wid*parent.xScaleAds, hei*parent.yScaleAds);
	}
	
	public void drawNonScaledAlpha(TextureRegion tex, float x, float y, float wid, float hei, float a)
	{
		Color c = sp.getColor();
		c.a = a/100f;
		sp.setColor(c);
		sp.draw(tex, x*parent.xScaleAds, bannerSize + y*parent.yScaleAds, wid*parent.xScaleAds, hei*parent.yScaleAds);
		c.a = 1;
		sp.setColor(c);
	}
	
	public void drawNonScaledAlpha(Texture tex, int x, int y, int wid, int hei, int a)
	{
		// The region is built from the texture passed on the first call and reused for every later
		// call, whatever texture is passed.
		if(blackie == null)
			blackie = new TextureRegion(tex);
		Color c = sp.getColor();
		c.a = a/100f;
		sp.setColor(c);
		sp.draw(blackie, x*parent.xScaleAds, bannerSize + y*parent.yScaleAds, wid*parent.xScaleAds, hei*parent.yScaleAds);
		c.a = 1;
		sp.setColor(c);
	}
	
	public void fixBannerSize(int size) {
		bannerSize = size;
	}

	public void drawRotatedx0y0x1y1(TextureRegion myTex, float x, float y,
			float x1, float y1, float thickness) {
		
		   // The bar is 1.2 times the distance between the points. From (0,0) to (10,0) the length
		   // is 12 and the rotation is 0, so the bar is drawn at -90 degrees and centred at (5,0).
		   float length = (float) (1.2f* Math.sqrt(Math.pow((x - x1),2) + Math.pow((y - y1),2)));
		   float rotation = -MathUtils.atan2((y1-y), (x1-x))*180/MathUtils.PI;
		   System.out.println(rotation);
		   // The bar stands upright, so it is centred on the line and turned 90 degrees less
		   sp.draw(myTex, parent.xScaleAds*((x1-x)/2 + x - thickness/2), ((y1-y)/2 + y - length/2)*parent.yScaleAds + bannerSize, (thickness/2)*parent.xScaleAds, (length/2)*parent.yScaleAds, thickness*parent.xScaleAds, length*parent.yScaleAds, 1, 1, -rotation - 90);


	}


	public void drawScaledRotated(TextureRegion myTex, float x, float y,
			float w, float h, int angle) {
		// The origin is the region's centre, and a positive angle turns it clockwise.
		sp.draw(myTex,  x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, (w/2)*parent.xScaleAds, (h/2)*parent.yScaleAds, w*parent.xScaleAds, h*parent.yScaleAds, 1, 1, -angle);


	}


}
