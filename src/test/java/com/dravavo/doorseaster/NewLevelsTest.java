/*
 * Builds level classes directly, swaps each into the running game with enter(), and drives them
 * through touches, keypad codes, tilt and frames. Each test checks that the door starts opening
 * only after the right input. The game is first started and taken into level 1 so the door drawer,
 * keypad and inventory exist.
 */
package com.dravavo.doorseaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.RealLevels.RealLevel7;
import com.dravavo.doorseaster.RealLevels.RealLevel8;
import com.dravavo.doorseaster.RealLevels.RealLevel9;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;
import com.dravavo.doorseaster.newLevels.LastPage;
import com.dravavo.doorseaster.newLevels.level1;
import com.dravavo.doorseaster.newLevels.level10;
import com.dravavo.doorseaster.newLevels.level11;
import com.dravavo.doorseaster.newLevels.level12;
import com.dravavo.doorseaster.newLevels.level13;
import com.dravavo.doorseaster.newLevels.level14;
import com.dravavo.doorseaster.newLevels.level15;
import com.dravavo.doorseaster.newLevels.level16;
import com.dravavo.doorseaster.newLevels.level17;
import com.dravavo.doorseaster.newLevels.level18;
import com.dravavo.doorseaster.newLevels.level2;
import com.dravavo.doorseaster.newLevels.level3;
import com.dravavo.doorseaster.newLevels.level4;
import com.dravavo.doorseaster.newLevels.level5;
import com.dravavo.doorseaster.newLevels.level6;
import com.dravavo.doorseaster.newLevels.level7;
import com.dravavo.doorseaster.newLevels.level8;
import com.dravavo.doorseaster.newLevels.level9;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;

/**
 * The level classes that a caller constructs, each made the current level of a running game.
 */
public class NewLevelsTest extends GameTest
{
	@Before
	public void inALevel()
	{
		start();
		playLevel(1);
	}

	<T extends LevelTemplate> T enter(T level)
	{
		// Both the game and the door drawer must point at the new level; one frame then draws it.
		game.currentLevel = level;
		game.currentDoorDrawer.setLevel(level);
		frame();
		return level;
	}

	void tapCombo(LevelTemplate level, int comboNumber)
	{
		for(Item2 item : level.items)
		{
			// Taps the first item with this combo number; if none has it, nothing happens.
			if(item.comboNumber == comboNumber)
			{
				tapItem(item);
				return;
			}
		}
	}

	@Test
	public void buttonOpensTheDoor()
	{
		LevelTemplate level = enter(new level1(game, 1));
		frames(3);
		// Three idle frames leave the door shut; the tap then opens it within the tap's own
		// frames.
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(level.items.get(0));
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void keypadLevelsOpenOnTheirCodes()
	{
		// Codes run from two to five digits; each level's keypad is opened by its first item.
		Object[][] levels = { { new level2(game, 2), new int[] { 1, 2, 3, 4 } }, { new level3(game, 3), new int[] { 2, 7, 3, 5 } },
				{ new level6(game, 6), new int[] { 1, 3, 3, 7 } }, { new level8(game, 8), new int[] { 6, 7, 8, 3 } },
				{ new level10(game, 10), new int[] { 7, 2, 9 } }, { new level12(game, 12), new int[] { 4, 7, 5, 5 } },
				{ new level16(game, 16), new int[] { 3, 9 } }, { new level17(game, 17), new int[] { 8, 1, 9 } },
				{ new RealLevel7(game, 7), new int[] { 7, 3, 5, 1 } }, { new RealLevel9(game, 9), new int[] { 7, 3, 9, 4, 1 } } };
		for(Object[] entry : levels)
		{
			LevelTemplate level = enter((LevelTemplate) entry[0]);
			tapItem(level.items.get(0));
			frames(40);
			typeCode((int[]) entry[1]);
			// The class name in the message shows which level failed.
			assertTrue(level.getClass().getSimpleName(), game.currentDoorDrawer.opening);
		}
	}

	@Test
	public void ownKeypadPictureIsGivenBackOnDispose()
	{
		List<Supplier<LevelTemplate>> levels = List.of(() -> new level12(game, 12), () -> new level17(game, 17), () -> new RealLevel7(game, 7));
		for(Supplier<LevelTemplate> make : levels)
		{
			LevelTemplate level = make.get();
			// Building the level alone swaps the keypad picture; dispose must put back the shared
			// Assets.texObjectBase.
			assertNotSame(Assets.texObjectBase, game.currentCodeHandler.texCalc.getTexture());
			level.dispose();
			assertSame(Assets.texObjectBase, game.currentCodeHandler.texCalc.getTexture());
		}
	}

	@Test
	public void sequencesLightUpAndRestartOnAMiss()
	{
		Object[][] levels = { { new level5(game, 5), new int[] { 1, 2 } }, { new level7(game, 7), new int[] { 1, 2, 3, 4 } },
				{ new level9(game, 9), new int[] { 4, 3, 2, 1 } },
				{ new level14(game, 14), new int[] { 1, 1, 2, 2, 2, 2, 2, 3, 4, 4, 4 } },
				{ new RealLevel8(game, 8), new int[] { 1, 2, 3, 4 } } };
		for(Object[] entry : levels)
		{
			LevelTemplate level = enter((LevelTemplate) entry[0]);
			int[] sequence = (int[]) entry[1];
			ComboHandler combo = level.myComboHandler;
			// level14 adds no lights
			boolean lights = !(level instanceof level14);
			assertEquals(lights ? sequence.length : 0, combo.notificators.size());
			tapCombo(level, sequence[0]);
			assertEquals(1, combo.correct);
			if(lights)
				assertSame(Assets.texNotiClear, combo.notificators.get(0).tex);
			// A sure miss: for level5 (1, 2) it taps 1 again where 2 is due; for level14 (1, 1, 2,
			// ...) it taps 2 where the second 1 is due.
			tapCombo(level, sequence[1] == sequence[0] ? sequence[2] : sequence[0]);
			// The miss resets the count of correct taps to 0 and the first light to fail.
			assertEquals(0, combo.correct);
			if(lights)
				assertSame(Assets.texNotiFail, combo.notificators.get(0).tex);
			// The full sequence, typed from the start, then lights every light and opens the door.
			for(int n : sequence)
				tapCombo(level, n);
			for(Item2 light : combo.notificators)
				assertSame(Assets.texNotiClear, light.tex);
			frames(3);
			assertTrue(level.getClass().getSimpleName(), game.currentDoorDrawer.opening);
		}
	}

	@Test
	public void touchOpensOnlyWhileTilted()
	{
		LevelTemplate level = enter(new level4(game, 4));
		// A y tilt of -2.9 is not enough but -3.5 is; frames(2) lets the tilt reach the level
		// before the tap.
		accelerometer(0, -2.9f, 0);
		frames(2);
		tapItem(level.items.get(0));
		frames(3);
		assertFalse(game.currentDoorDrawer.opening);
		accelerometer(0, -3.5f, 0);
		frames(2);
		tapItem(level.items.get(0));
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void stonesOpenOnTheirCode()
	{
		LevelTemplate level = enter(new level11(game, 11));
		// Items run column by column: top left, bottom left, top right, bottom right
		stepFromZero(level, 5, 0, 2, 1);
		frames(3);
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(level.items.get(3));
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void tiltedBallsLockInPairs()
	{
		LevelTemplate level = enter(new level13(game, 13));
		Item2 ball1 = level.items.get(0), ball2 = level.items.get(1), ball3 = level.items.get(2), ball4 = level.items.get(3);
		accelerometer(-5, -5, 0);
		frames(150);
		// Each ball runs along its own axis only
		assertEquals(506, ball1.x, 0);
		assertEquals(200, ball1.y, 0);
		assertEquals(697, ball2.y, 0);
		assertEquals(36, ball2.x, 0);
		assertTrue(ball1.isLockedPlace && ball2.isLockedPlace);
		assertFalse(ball3.isLockedPlace || ball4.isLockedPlace);
		accelerometer(5, 5, 0);
		frames(150);
		// Locked ball 1 keeps x 506 under the reverse tilt.
		assertEquals(506, ball1.x, 0);
		assertTrue(ball3.isLockedPlace && ball4.isLockedPlace);
		// The second pair locks once tilted the other way, and all four locked opens the door.
		assertEquals(586, ball4.x, 0);
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void draggedStoneFallsAndTiltsIntoTheBasket()
	{
		LevelTemplate level = enter(new level15(game, 15));
		Item2 stone = level.items.get(0);
		accelerometer(5, 0, 0);
		frames(10);
		assertEquals(600, stone.x, 0);
		// After the tilt the stone sits at x 600; a drag from x 620 to 420 pulls it left along its
		// shelf.
		drag(620, 896, 420, 896, 4);
		// Once free of the shelf it no longer drags
		assertTrue(stone.x > 440);
		assertFalse(stone.isDragable);
		frames(200);
		// 200 frames let it fall and tilt into the basket, ending at y 315.
		assertEquals(315, stone.y, 0);
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void areaComboStepsTheStone()
	{
		level18 level = enter(new level18(game, 18));
		ChangerFlexible stone = (ChangerFlexible) level.items.get(0);
		for(int i = 0; i < 3; i++)
			tapItem(level.items.get(1));
		// Three taps on the area step the stone to frame 3 without opening; the fourth opens.
		assertEquals(3, stone.state);
		frames(3);
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(level.items.get(1));
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void lastPageLinksBelowAndGoesBackAbove()
	{
		enter(new LastPage(game, 19));
		Communicator communicator = mock(Communicator.class);
		game.myCommunicator = communicator;
		// A tap at y 300, the lower half, calls linkToFloors and stays out of level select; y 600,
		// the upper half, goes back to level select.
		tap(340, 300);
		verify(communicator).linkToFloors();
		assertFalse(game.levelSelect);
		tap(340, 600);
		assertTrue(game.levelSelect);
		verify(communicator, never()).rate();
	}
}
