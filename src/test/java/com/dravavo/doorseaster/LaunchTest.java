/*
 * Launches the game under the GameTest harness and checks the window layout, the first frame's
 * texture and NewCamera's rotated-line drawing.
 */
package com.dravavo.doorseaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import java.util.List;

public class LaunchTest extends GameTest
{
	@Test
	public void launchShowsStartScreenFullScreenWithBanner()
	{
		start();
		ViewGroup layout = (ViewGroup) gameView.getParent();
		assertSame(gameView, layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		// The game view takes the full height and the banner's bottom meets the layout's bottom,
		// so the banner covers the game's lower edge.
		assertEquals(layout.getHeight(), gameView.getHeight());
		assertEquals(layout.getHeight(), activity.adView.getBottom());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(activity, game.myCommunicator);

		// A frame draws with the start screen's picture
		clearInvocations(gl);
		// Cleared first so the bind check sees only calls made by this frame.
		frame();
		assertTrue(game.startScreen);
		verify(gl, atLeastOnce()).glBindTexture(GL20.GL_TEXTURE_2D, game.currentStartScreentHandler.tex.getTexture().getTextureObjectHandle());
	}

	@Test
	public void rotatedLineRunsBetweenItsEnds()
	{
		start();
		SpriteBatch sp = mock(SpriteBatch.class);
		// A line from (100,100) to (300,300), 10 wide, whose midpoint is (200,200).
		new NewCamera(sp, game).drawRotatedx0y0x1y1(Assets.texFader, 100, 100, 300, 300, 10);
		ArgumentCaptor<Float> f = ArgumentCaptor.forClass(Float.class);
		verify(sp).draw(eq(Assets.texFader), f.capture(), f.capture(), f.capture(), f.capture(), f.capture(), f.capture(), f.capture(), f.capture(), f.capture());
		List<Float> a = f.getAllValues();
		// The bar turns about its centre, the middle of the line, and its length runs along the line
		assertEquals(200 * game.xScaleAds, a.get(0) + a.get(2), 0.01f);
		assertEquals(200 * game.yScaleAds + game.bannerSize, a.get(1) + a.get(3), 0.01f);
		assertEquals(-45, a.get(8), 0.01f);
	}
}
