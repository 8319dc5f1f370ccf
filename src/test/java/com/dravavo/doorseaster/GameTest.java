package com.dravavo.doorseaster;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.itemproperties.Item2;
import com.dravavo.doorseaster.items.ChangerFlexible;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the phone's GL: builds MainActivity under Robolectric, gives the game a mocked
 * GL, makes frames as the GL thread would, and sends touches, the back key and the accelerometer
 * through Android's own paths. Touches are given in the game's virtual 680x1024 space.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public abstract class GameTest
{
	public MainActivity activity;
	public Maxish game;
	public View gameView;
	AndroidGraphics graphics;
	public GL20 gl = mock(GL20.class);
	GL10 gl10 = mock(GL10.class);
	int textures = 0;
	ShadowSensorManager sensors;
	Sensor accelerometer;

	public MainActivity start()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		activity = controller.get();
		sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		controller.start().postCreate(null).resume().visible();
		shadowOf(Looper.getMainLooper()).idle();

		when(gl.glGenTexture()).thenAnswer(a -> ++textures);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(a -> status(a.getArgument(1), GL20.GL_COMPILE_STATUS, a.getArgument(2))).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(a -> status(a.getArgument(1), GL20.GL_LINK_STATUS, a.getArgument(2))).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = gl;
		Gdx.gl20 = gl;

		game = activity.theGame;
		graphics = (AndroidGraphics) activity.getGraphics();
		gameView = graphics.getView();
		graphics.onSurfaceChanged(gl10, gameView.getWidth(), gameView.getHeight());
		frame();
		return activity;
	}

	private static Object status(int name, int wanted, IntBuffer buffer)
	{
		if(name == wanted)
			buffer.put(0, 1);
		return null;
	}

	public void frame()
	{
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n)
	{
		for(int i = 0; i < n; i++)
			frame();
	}

	float screenX(float x)
	{
		return x * game.xScaleAds;
	}

	float screenY(float y)
	{
		return game.h - (y * game.yScaleAds + game.bannerSize);
	}

	void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, screenX(x), screenY(y), 0);
		gameView.dispatchTouchEvent(e);
		e.recycle();
		frame();
	}

	public void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tapItem(Item2 item)
	{
		tap(item.x + item.w / 2, item.y + item.h / 2);
	}

	/**
	 * Taps key d of the resting keypad: 1 2 3 on the top row.
	 */
	public void key(int d)
	{
		tap(386 + 105 * ((d - 1) % 3), 666 - 82.5f * ((d - 1) / 3));
	}

	/**
	 * Types a code on the resting keypad and waits for the keypad to slide out.
	 */
	public void typeCode(int... digits)
	{
		for(int d : digits)
			key(d);
		frames(40);
	}

	/**
	 * Sets every item of the level, each a ChangerFlexible, to frame 0, then taps item i taps[i]
	 * times.
	 */
	public void stepFromZero(LevelTemplate level, int... taps)
	{
		for(Item2 item : level.items)
			((ChangerFlexible) item).state = 0;
		for(int i = 0; i < taps.length; i++)
			for(int t = 0; t < taps[i]; t++)
				tapItem(level.items.get(i));
	}

	/**
	 * Holds a touch at (x, y) and moves it in steps to (x2, y2), then lets go.
	 */
	public void drag(float x, float y, float x2, float y2, int steps)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		for(int i = 1; i <= steps; i++)
			touch(MotionEvent.ACTION_MOVE, x + (x2 - x) * i / steps, y + (y2 - y) * i / steps);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void back()
	{
		gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frame();
		gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	public void accelerometer(float x, float y, float z)
	{
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { x, y, z }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	/**
	 * Plays from the start screen: Play, then the level's box on page 1.
	 */
	public LevelTemplate playLevel(int level)
	{
		tap(340, 480);
		int col = (level - 1) % 4;
		int row = (level - 1) / 4;
		tap(148 * col + 64 + 54, 970 - 160 * row - 60);
		return game.currentLevel;
	}
}
