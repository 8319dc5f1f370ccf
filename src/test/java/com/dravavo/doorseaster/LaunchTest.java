package com.dravavo.doorseaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.badlogic.gdx.graphics.GL20;

import org.junit.Test;

public class LaunchTest extends GameTest
{
	@Test
	public void launchShowsStartScreenFullScreenWithBanner()
	{
		start();
		ViewGroup layout = (ViewGroup) gameView.getParent();
		assertSame(gameView, layout.getChildAt(0));
		assertSame(activity.adView, layout.getChildAt(1));
		assertEquals(layout.getHeight(), gameView.getHeight());
		assertEquals(layout.getHeight(), activity.adView.getBottom());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(activity, game.myCommunicator);

		// A frame draws with the start screen's picture
		clearInvocations(gl);
		frame();
		assertTrue(game.startScreen);
		verify(gl, atLeastOnce()).glBindTexture(GL20.GL_TEXTURE_2D, game.currentStartScreentHandler.tex.getTexture().getTextureObjectHandle());
	}
}
