package com.dravavo.doorseaster.itemproperties;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.dravavo.doorseaster.Maxish;
import com.dravavo.doorseaster.NewCamera;

import java.util.ArrayList;

/**
 * Any object in a level, in the 680x1024 virtual space with y up. An item moves only within its
 * bounds, which start at its own position, so a level opens the axes it wants moved.
 */
public class Item2 
{
	public Maxish parent;
	public float x, y, w, h;
	public float minX, maxX, minY, maxY;
	/**
	 * The target range of the item; -1 leaves a side unset.
	 */
	public float rightMinX = -1, rightMaxX = -1, rightMinY = -1, rightMaxY = -1;
	
	public TextureRegion tex;
	ArrayList<Texture> texToDispose = new ArrayList<Texture>();
	
	public boolean isDragable = false;
	public boolean isTiltable = false;
	public float tiltMul = 1;
	public float tiltLimit = 0;
	public boolean canMove = false;
	public float gravY = 0;
	public boolean isLockedPlace = false;
	
	public int comboNumber = 0;
	public float extraSize = 0;
	public boolean canTouch = true;
	public boolean canBeInInventory = false;
	public boolean isKeyCard = false;
	public float inventoryScale = 1;
	public boolean isInventorySpot = false;
	/**
	 * The spot number of an inventory spot, or of the spot an item lies in; -1 for none.
	 */
	public int inventoryNumber = -1;
	
	public Item2(Maxish parent, float x, float y, float w, float h)
	{
		this.parent = parent;
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		minX = maxX = x;
		minY = maxY = y;
	}
	
	public void addTexture(TextureRegion tex, boolean disposeWithLevel)
	{
		this.tex = tex;
		if(disposeWithLevel && tex != null)
			texToDispose.add(tex.getTexture());
	}
	
	public void setComboNumber(int nr)
	{
		comboNumber = nr;
	}
	
	public void setMinMaxXYWScale(float minX, float maxX, float minY, float maxY)
	{
		if(minX != -1) this.minX = minX * parent.xScale;
		if(maxX != -1) this.maxX = maxX * parent.xScale;
		if(minY != -1) this.minY = minY * parent.yScale;
		if(maxY != -1) this.maxY = maxY * parent.yScale;
	}
	
	public void setRightMinMaxXYWScale(float minX, float maxX, float minY, float maxY)
	{
		if(minX != -1) rightMinX = minX * parent.xScale;
		if(maxX != -1) rightMaxX = maxX * parent.xScale;
		if(minY != -1) rightMinY = minY * parent.yScale;
		if(maxY != -1) rightMaxY = maxY * parent.yScale;
	}
	
	public boolean isRight()
	{
		return (rightMinX == -1 || x >= rightMinX) && (rightMaxX == -1 || x <= rightMaxX)
				&& (rightMinY == -1 || y >= rightMinY) && (rightMaxY == -1 || y <= rightMaxY);
	}
	
	public boolean contains(float touchX, float touchY)
	{
		return touchX >= x - extraSize && touchX <= x + w + extraSize
				&& touchY >= y - extraSize && touchY <= y + h + extraSize;
	}
	
	/**
	 * Moves within the bounds; a locked item stays.
	 */
	public void moveBy(float dx, float dy)
	{
		if(isLockedPlace)
			return;
		x = MathUtils.clamp(x + dx, minX, maxX);
		y = MathUtils.clamp(y + dy, minY, maxY);
	}
	
	/**
	 * Tilt past the limit pushes the item against it, and gravity pulls it while it can move.
	 */
	public void update(float tiltX, float tiltY)
	{
		float dx = 0;
		float dy = 0;
		if(isTiltable)
		{
			if(Math.abs(tiltX) > tiltLimit) dx = -tiltX * tiltMul;
			if(Math.abs(tiltY) > tiltLimit) dy = -tiltY * tiltMul;
		}
		if(canMove) dy += gravY;
		moveBy(dx, dy);
	}
	
	/**
	 * What the item does when touched, besides its combo number.
	 */
	public void onTouch()
	{
	}
	
	public void draw(NewCamera batch)
	{
		if(tex != null)
			batch.drawScaled(tex, x, y, w, h);
	}
	
	public void dispose()
	{
		for(Texture t : texToDispose)
			t.dispose();
	}
}
