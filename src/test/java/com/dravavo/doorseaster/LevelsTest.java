/*
 * Plays levels 1 to 8 from level select through real touches, accelerometer events and frames.
 * Each test checks which inputs start the door and which level class follows. Helpers unlock the
 * levels, open a level's keypad and wait out the door's transition.
 */
package com.dravavo.doorseaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.easterlevels.easterlastpage;
import com.dravavo.doorseaster.easterlevels.lvl2;
import com.dravavo.doorseaster.easterlevels.lvl3;
import com.dravavo.doorseaster.easterlevels.lvl4;
import com.dravavo.doorseaster.easterlevels.lvl5;
import com.dravavo.doorseaster.easterlevels.lvl6;
import com.dravavo.doorseaster.easterlevels.lvl7;
import com.dravavo.doorseaster.easterlevels.lvl8;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The levels of level select, played with touches, tilt and shakes.
 */
public class LevelsTest extends GameTest
{
	LevelTemplate play(int level)
	{
		// Must run before start(); playLevel then taps level boxes up to 8 on page 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("my-preferences", Context.MODE_PRIVATE)
				.edit().putInt("maxlevel", 8).commit();
		start();
		return playLevel(level);
	}

	void openKeypad(LevelTemplate level)
	{
		// Assumes the level's first item opens the keypad; the 40 frames let it slide in.
		tapItem(level.items.get(0));
		frames(40);
		assertTrue(game.currentCodeHandler.isShowing);
	}

	void assertDoorLeadsTo(Class<?> next)
	{
		assertTrue(game.currentDoorDrawer.opening);
		// Sixty frames cover the door's opening and the switch to the next level.
		frames(60);
		assertSame(next, game.currentLevel.getClass());
	}

	@Test
	public void keypadLevelsOpenOnTheirCode()
	{
		LevelTemplate level = play(5);
		openKeypad(level);
		typeCode(9, 2, 5, 3);
		// A wrong code, 9253, closes the keypad, clears the four digits to -1 and leaves the door
		// shut.
		assertFalse(game.currentCodeHandler.isShowing);
		assertArrayEquals(new int[] { -1, -1, -1, -1 }, game.currentCodeHandler.currentDigits);
		assertFalse(game.currentDoorDrawer.opening);

		openKeypad(level);
		typeCode(9, 2, 5, 4);
		assertDoorLeadsTo(lvl6.class);

		// Touches left of and below the keypad close it
		level = game.currentLevel;
		openKeypad(level);
		// Keys start at x 386 and their lowest row sits at y 501, so (200, 600) is left of the
		// keypad and (500, 380) is below it.
		tap(200, 600);
		frames(40);
		assertFalse(game.currentCodeHandler.isShowing);
		openKeypad(level);
		tap(500, 380);
		frames(40);
		assertFalse(game.currentCodeHandler.isShowing);
		openKeypad(level);
		typeCode(5, 4, 6, 2);
		assertDoorLeadsTo(lvl7.class);
	}

	@Test
	public void keypadGridTypesOneToNineOnly()
	{
		play(6);
		// A nine-digit code makes every key needed, so each of 1 to 9 must register once.
		game.currentCodeHandler.setCode(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
		game.currentCodeHandler.startShowing();
		frames(40);
		for(int d = 1; d <= 8; d++)
			key(d);
		// The band under the keys and the strip right of them type nothing
		tap(386, 455);
		tap(660, 600);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, -1 }, game.currentCodeHandler.currentDigits);
		key(9);
		frames(40);
		assertTrue(game.currentDoorDrawer.opening);
	}

	@Test
	public void sequenceOpensInOrderAndRestartsOnAMiss()
	{
		LevelTemplate level = play(7);
		Item2 one = level.items.get(0), two = level.items.get(1), three = level.items.get(2);
		for(Item2 item : new Item2[] { three, two, three, one, two, one })
			tapItem(item);
		// Both runs share their first four taps and part at the fifth; the three frames let the
		// combo handler's update run.
		frames(3);
		assertFalse(game.currentDoorDrawer.opening);
		for(Item2 item : new Item2[] { three, two, three, one, one })
			tapItem(item);
		frames(3);
		assertDoorLeadsTo(lvl8.class);
	}

	@Test
	public void groupedLightsTurnOnAtTheirGroupsEndAndFailOnAMiss()
	{
		LevelTemplate level = play(7);
		Item2 two = level.items.get(1), three = level.items.get(2);
		// Replaces the level's own handler: the sequence 3,3,2,2,2 is split into light groups of 2
		// and 3.
		ComboHandler combo = new ComboHandler(game, new int[] { 3, 3, 2, 2, 2 });
		level.myComboHandler = combo;
		combo.addStandardNotificatorsOverDoor(new int[] { 2, 3 });
		Item2 first = combo.notificators.get(0), second = combo.notificators.get(1);
		tapItem(three);
		// A light shows fail until its whole group is typed, even after a correct first tap.
		assertSame(Assets.texNotiFail, first.tex);
		tapItem(three);
		assertSame(Assets.texNotiClear, first.tex);
		tapItem(two);
		tapItem(three);
		// Two, then three: the three breaks the sequence and the first light returns to fail.
		assertSame(Assets.texNotiFail, first.tex);
		for(Item2 item : new Item2[] { three, three, two, two })
			tapItem(item);
		assertSame(Assets.texNotiFail, second.tex);
		tapItem(two);
		assertSame(Assets.texNotiClear, second.tex);
		assertDoorLeadsTo(lvl8.class);
	}

	@Test
	public void chickensStepAndJumpToOpen()
	{
		LevelTemplate level = play(1);
		ChangerFlexible[] chicken = new ChangerFlexible[3];
		for(int i = 0; i < 3; i++)
			chicken[i] = (ChangerFlexible) level.items.get(i);
		tapItem(chicken[0]);
		// One tap on chicken 0 leaves it on frame 2 and lifts it above its base height.
		assertEquals(2, chicken[0].state);
		assertTrue(chicken[0].y > chicken[0].yBase);
		tapItem(chicken[0]);
		tapItem(chicken[0]);
		tapItem(chicken[1]);
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(chicken[1]);
		tapItem(chicken[2]);
		assertEquals(0, chicken[0].state + chicken[1].state + chicken[2].state);
		assertDoorLeadsTo(lvl2.class);
	}

	@Test
	public void fourChickensInTheAirAtOnceOpen()
	{
		LevelTemplate level = play(4);
		tapItem(level.items.get(0));
		// One chicken alone, even after 150 frames, does not open the door.
		frames(150);
		assertFalse(game.currentDoorDrawer.opening);
		for(int i : new int[] { 0, 2, 1, 3 })
			tapItem(level.items.get(i));
		assertDoorLeadsTo(lvl5.class);
	}

	@Test
	public void tilesOpenWhenColumnsShowTheirFrames()
	{
		LevelTemplate level = play(2);
		// Items alternate colour and pattern, column by column; the last is one short
		stepFromZero(level, 0, 0, 1, 1, 2, 1);
		frames(3);
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(level.items.get(5));
		frames(3);
		assertDoorLeadsTo(lvl3.class);
	}

	@Test
	public void shakenEggGivesKeyThatOpensDoor()
	{
		LevelTemplate level = play(3);
		ChangerFlexible egg = (ChangerFlexible) level.items.get(0);
		// The egg takes no touch
		tapItem(egg);
		assertEquals(0, egg.state);
		accelerometer(0, 0, 10);
		frames(5);
		accelerometer(0, 0, 0);
		// One shake of five frames followed by twenty still frames steps the egg once.
		frames(20);
		// Shakes within the cooldown count once
		assertEquals(1, egg.state);
		accelerometer(0, 0, 10);
		frames(21);
		accelerometer(0, 0, 0);
		frames(2);
		assertEquals(2, egg.state);
		// The hatched egg stays on its last frame
		frames(20);
		accelerometer(0, 0, 10);
		frames(2);
		assertEquals(2, egg.state);
		Item2 key = level.items.get(1);
		assertTrue(key.isKeyCard);

		// (340, 650) lies inside the door rectangle, x 203 to 476 and y 492 to 812, so this tap
		// opens only when the key card is in the inventory.
		tap(340, 650);
		assertFalse(game.currentDoorDrawer.opening);
		tapItem(key);
		assertEquals(0, key.inventoryNumber);
		tap(340, 650);
		assertDoorLeadsTo(lvl4.class);
	}

	@Test
	public void shakenKeyFallsAndTiltsIntoTheHole()
	{
		LevelTemplate level = play(8);
		Item2 key = level.items.get(1);
		accelerometer(-5, 0, 0);
		frames(10);
		// Tilt alone leaves the key at (150, 893); only with a shake added does it drop, to y 205
		// after 150 frames.
		assertEquals(150, key.x, 0);
		assertEquals(893, key.y, 0);
		accelerometer(-5, 0, 20);
		frames(150);
		assertEquals(205, key.y, 0);
		assertDoorLeadsTo(easterlastpage.class);
	}

	@Test
	public void slidersMoveOnlyAlongTheirRanges()
	{
		LevelTemplate level = play(5);
		Item2 tiltDrag = level.items.get(1), down = level.items.get(2), right = level.items.get(3), tiltUp = level.items.get(4);
		drag(140, 910, 300, 500, 4);
		drag(142, 300, 600, 400, 4);
		// Each slider moved only on its own axis: down kept x 100 and right kept y 240.
		assertEquals(100, down.x, 0);
		assertEquals(655, down.y, 0);
		assertEquals(302, right.x, 0);
		assertEquals(240, right.y, 0);
		// A drag that starts on nothing moves nothing
		drag(300, 100, 100, 700, 4);
		// With no held item, onDrag changes nothing.
		assertEquals(302, right.x, 0);

		// A tilt within the limit moves nothing
		accelerometer(2, -2, 0);
		frames(10);
		assertEquals(504, tiltDrag.x, 0);
		assertEquals(250, tiltUp.y, 0);
		accelerometer(5, -5, 0);
		frames(60);
		// Past the limit, the tilt moves both tilt items, while the drag-only sliders keep their
		// places.
		assertEquals(354, tiltDrag.x, 0);
		assertEquals(860, tiltDrag.y, 0);
		assertEquals(502, tiltUp.x, 0);
		assertEquals(400, tiltUp.y, 0);
		assertEquals(655, down.y, 0);
		assertEquals(302, right.x, 0);
	}
}
