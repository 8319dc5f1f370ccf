/*
 * Platform callbacks the game calls for level upload, ad height, outside links and rating;
 * MainActivity implements them on Android.
 */
package com.dravavo.doorseaster;

public interface Communicator
{
	public void uploadLevel(int minLevel, int maxLevel);
	public int updateAdSize();
	public void linkToGame();
	public void linkToPro();
	public abstract void linkToGuide();
	public abstract void linkToFloors();
	public abstract void openFacebook();
	public abstract void newPlayerToday();
	public abstract void rate();
}
