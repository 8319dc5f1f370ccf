/*
 * Robolectric tests that drive the game through taps, back presses and rendered frames, then check
 * its flags, its GL texture binds and the stored preferences. They cover the ad banner pushing the
 * game up, moving between the start screen and level select, unlocking and remembering levels, and
 * the rating link on the last page. The stored "maxlevel" value is read by start(), so a test that
 * seeds it must write it before calling start().
 */
package com.dravavo.doorseaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.easterlevels.easterlastpage;
import com.dravavo.doorseaster.easterlevels.lvl1;
import com.dravavo.doorseaster.easterlevels.lvl2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScreensTest extends GameTest
{
	/**
	 * Reads the same preferences file the game writes "maxlevel" to, so tests can both seed it and
	 * check it.
	 */
	SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences("my-preferences", Context.MODE_PRIVATE);
	}

	@Test
	public void bannerIsAskedForAndGameMovesAboveIt()
	{
		start();
		assertEquals(0, game.bannerSize);
		// The banner only appears on the 149th frame; the stub AdView measures 50 dp, which comes
		// out as 50 pixels here.
		frames(148);
		assertEquals(0, game.bannerSize);
		frame();
		assertEquals(50, activity.adView.getHeight());
		assertEquals(50, game.bannerSize);
		assertEquals(50, game.currentDoorDrawer.sp.bannerSize);
		assertEquals((game.h - 50) / 1024f, game.yScaleAds, 1e-6f);

		// A touch where the box is drawn above the banner still hits it
		assertSame(lvl1.class, playLevel(1).getClass());
	}

	@Test
	public void startScreenPlayOpensLevelSelectAndBackQuits()
	{
		start();
		tap(100, 900);
		assertTrue(game.startScreen);
		tap(340, 480);
		assertFalse(game.startScreen);
		assertTrue(game.levelSelect);
		// The flag is forced back on so that back() is handled as coming from the start screen,
		// which finishes the activity.
		game.startScreen = true;
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void levelSelectStartsUnlockedLevelsAndPages()
	{
		start();
		tap(340, 480);
		// Locked levels are faded
		int fader = Assets.texFader.getTexture().getTextureObjectHandle();
		clearInvocations(gl);
		frame();
		verify(gl, atLeastOnce()).glBindTexture(GL20.GL_TEXTURE_2D, fader);

		// Every box on page 1 asks for its own number; only level 1 is reached
		LevelTemplate idle = game.currentLevel;
		for(int n = 16; n >= 2; n--)
		{
			// Boxes form a 4-wide grid: n=16 gives x=148*3+118=562 and y=910-160*3=430, while n=2
			// gives x=266 and y=910. Level 1 is skipped because tapping it would start it.
			tap(148 * ((n - 1) % 4) + 118, 910 - 160 * ((n - 1) / 4));
			assertEquals(n, game.level);
			assertTrue(game.levelSelect);
			assertSame(idle, game.currentLevel);
		}

		// Next and Back stop at the ends
		tap(500, 260);
		tap(500, 260);
		// Two taps on Next still leave page 2, so paging stops at the last page.
		assertEquals(2, game.currentLevelSelectHandler.levelSelectNumber);
		tap(150, 260);
		tap(150, 260);
		assertEquals(1, game.currentLevelSelectHandler.levelSelectNumber);

		tap(340, 100);
		assertTrue(game.startScreen);
		tap(340, 480);
		back();
		assertTrue(game.startScreen);
		assertFalse(activity.isFinishing());

		// Nothing is faded once every level of the page is reached
		tap(340, 480);
		// Raising the maximum directly, without playing, is enough to change what the next frame
		// draws.
		game.currentMaxLevel = 16;
		clearInvocations(gl);
		frame();
		verify(gl, never()).glBindTexture(GL20.GL_TEXTURE_2D, fader);
	}

	@Test
	public void openedDoorLeadsToNextLevelAndIsRemembered()
	{
		start();
		assertEquals(1, prefs().getInt("maxlevel", 0));
		LevelTemplate level = playLevel(1);
		Sound win = mock(Sound.class);
		Assets.sfxWin = win;
		level.setOpen(true);
		frames(50);
		assertSame(level, game.currentLevel);
		// The level switch lands on frame 51 or 52 after opening, not within the first 50.
		frames(2);
		assertSame(lvl2.class, game.currentLevel.getClass());
		verify(win).play(1.0f);
		assertEquals(2, prefs().getInt("maxlevel", 0));

		back();
		assertTrue(game.levelSelect);

		// A fresh start() reloads the maximum from preferences rather than keeping it in memory.
		start();
		assertEquals(2, game.currentMaxLevel);
		assertSame(lvl2.class, playLevel(2).getClass());
	}

	@Test
	public void storedMaximumOnlyRises()
	{
		// The seeded value is higher than the level reached, so the check below shows a lower
		// result never overwrites it.
		prefs().edit().putInt("maxlevel", 3).commit();
		start();
		playLevel(1).setOpen(true);
		frames(52);
		assertSame(lvl2.class, game.currentLevel.getClass());
		assertEquals(3, prefs().getInt("maxlevel", 0));
		assertEquals(3, game.currentMaxLevel);
	}

	@Test
	public void lastPageAsksForRatingBelowOnly()
	{
		prefs().edit().putInt("maxlevel", 9).commit();
		start();
		assertSame(easterlastpage.class, playLevel(9).getClass());
		// Only the lower tap, at y=150, opens the store page.
		tap(340, 500);
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(340, 150);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.dravavo.doorseaster", intent.getDataString());
	}
}
