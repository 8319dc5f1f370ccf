// Stand-in for the ad service's banner view: it shows nothing, fetches nothing and takes the
// banner's height, so that the game has a real banner size to lay itself out around.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View
{
	AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
		this.size = size;
	}

	public void loadAd(AdRequest request)
	{
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (size.heightDp * density));
	}
}
