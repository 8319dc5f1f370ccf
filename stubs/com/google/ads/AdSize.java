// Stand-in for the ad service's AdSize: only the smart banner, 50 dp high.
package com.google.ads;

public class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize(50);

	public final int heightDp;

	private AdSize(int heightDp)
	{
		this.heightDp = heightDp;
	}
}
