/*
 * Runs a door puzzle game on libGDX, switching each frame between a start screen, a level select
 * screen and the current level. render reads the accelerometer, touch and back-key input and
 * converts touches into a 680 by 1024 virtual space above an ad banner. It then passes the input
 * to the active screen and draws it through a NewCamera wrapper that shares the same scale
 * factors. The highest unlocked level is kept in preferences through setMaxLevel. nextLevel builds
 * the level object for a number only when that number is already unlocked.
 */
package com.dravavo.doorseaster;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.dravavo.doorseaster.Levels.LevelTemplate;
import com.dravavo.doorseaster.easterlevels.easterlastpage;
import com.dravavo.doorseaster.easterlevels.lvl1;
import com.dravavo.doorseaster.easterlevels.lvl2;
import com.dravavo.doorseaster.easterlevels.lvl3;
import com.dravavo.doorseaster.easterlevels.lvl4;
import com.dravavo.doorseaster.easterlevels.lvl5;
import com.dravavo.doorseaster.easterlevels.lvl6;
import com.dravavo.doorseaster.easterlevels.lvl7;
import com.dravavo.doorseaster.easterlevels.lvl8;
import com.dravavo.doorseaster.newLevels.level1;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Maxish implements ApplicationListener {

	    private OrthographicCamera camera;
	    private NewCamera batch;
	    private BitmapFont font;
	    	
	    public SpriteBatch batch2;
	    
	    /**
	     * Upper bound for a stored unlocked level; create treats larger stored values as invalid.
	     */
	    public int maxLevel = 8;
	    public int currentMaxLevel = 1;
	    
	    public Communicator myCommunicator;
	    
	    public float tiltRot;
	    public float tiltX;
	    public float tiltY;
	    public float shakeX;
	    public float shakeY;
	    public float shakeZ;
	    public float lastShakeX;
	    public float lastShakeY;
	    public float lastShakeZ;
	    
	    public float touchX;
	    public float touchY;
	    public float dragX;
	    public float dragY;
	    
	    /**
	     * These two fields record the span of levels unlocked during this run: the minimum is
	     * fixed by the first unlock, the maximum follows the latest one. They are only updated
	     * while a communicator exists.
	     */
	    int minLevelToUpload = 0;
	    int maxLevelToUpload = 0;
	    
	    public float xScale;
	    public float yScale;
	    public float xScaleAds;
	    public float yScaleAds;
	    public int bannerSize = 0;
	    /**
	     * The ad size is polled once every this many render calls rather than every frame.
	     */
	    int maxTimeUntilRefreshSize = 150;
	    int timeUntilRefreshSize = maxTimeUntilRefreshSize;
	    
	    public int h;
	    public int w;
	    public int hVirt;
	    public int wVirt;
	    
	    public LevelTemplate currentLevel; 
	    public DoorDrawer currentDoorDrawer;
	    public CodeHandler currentCodeHandler;
	    public InventoryHandler currentInventoryHandler;
	    
	    public boolean touchDown = false;
	    public boolean touchUp = false;
	    public boolean touchNow = false;
	    public boolean touchLast = false;
	    
	    public int level;
	        

		boolean levelSelect = true;
		
		Texture ballTexture;
		
	    public LevelSelectHandler currentLevelSelectHandler;
	    public StartScreentHandler currentStartScreentHandler;
	    
	    boolean startScreen = true;
	    
	    /**
	     * Threshold for ShakeAmount, in the accelerometer's units. Smaller frame-to-frame changes
	     * are not reported to the level.
	     */
	    public float shakeDeltaLimit = 6;
	    
	    
	    public int maxLevelSelectNumber = 2;
	    
	    private boolean backKey;
	    private boolean lastBackKey = false;
	    
	    boolean hasPlayedToday;
	    private int lastDate;
	    
	    boolean facebookOn = true;
	    int facebookStatus;
	    
	    private Texture backgroundTexture;
	  


	    /**
	     * Used without a platform communicator: every callback does nothing and updateAdSize
	     * returns 0, so the banner height stays 0.
	     */
	    public Maxish() {

	    	myCommunicator = new Communicator() {

				@Override
				public void linkToGame() {

				}

				@Override
				public void linkToPro() {

				}

				@Override
				public void uploadLevel(int level, int levelmax) {

				}

				@Override
				public void openFacebook() {

				}

				@Override
				public void newPlayerToday() {

				}

				@Override
				public int updateAdSize() {
					return 0;
				}

				@Override
				public void linkToFloors() {

				}

				@Override
				public void linkToGuide() {

				}

				@Override
				public void rate() {

				}

			};
	    	
	    }
	    
	    Preferences prefs;
	    
	    public Maxish(Communicator communicator)
	    {
	    	myCommunicator = communicator;
	    }
	    
	    @Override
	    public void create() {       
	    	w = Gdx.graphics.getWidth();
	    	h = Gdx.graphics.getHeight();

		    DateFormat df = new SimpleDateFormat("yyyyMMdd");
		    Date today = new Date();
		    int dateNumber = Integer.parseInt(df.format(today));
		    System.out.println(df.format(today)+"   "+dateNumber);
	    	
			Assets.Load(this);
			
			prefs = Gdx.app.getPreferences("my-preferences");
			// Preferences return 0 for a missing key, so on a first run the range check below
			// stores level 1.
			currentMaxLevel = prefs.getInteger("maxlevel");
			
			facebookOn = false;
			
			if(currentMaxLevel <=0 || currentMaxLevel > maxLevel)
			{
					setMaxLevel(1);
			}

	    	// Levels work in this fixed virtual resolution, and the ad scale factors map it onto
	    	// the real screen.
	    	wVirt = 680;
	    	hVirt = 1024;    

	        level = 1;
		    xScale = 1;
	    	yScale = 1;
	    	
	    	// On a 1080 by 1920 screen with no banner, xScaleAds is 1080/680, about 1.588, and
	    	// yScaleAds is 1920/1024, or 1.875.
	    	xScaleAds = (float)w/wVirt;
	    	yScaleAds = (float)(h-bannerSize)/hVirt;
	    	
	        camera = new OrthographicCamera(w,h);
	        camera.setToOrtho(false, w,h);
	        camera.update();
	        batch2 = new SpriteBatch();
	        
	        batch = new NewCamera(batch2, this);
	        
	        font = new BitmapFont();
	        font.setColor(Color.RED);
	        font.getData().setScale(5);

	        currentCodeHandler = new CodeHandler(this);
	        currentCodeHandler.addStandardTexture();
	        
	        currentInventoryHandler = new InventoryHandler(this);
	        
	        //Add as many spots as there is inventory
	        currentInventoryHandler.addInventorySpot(this, 11, 10, 135, 107);
	        // The three spots sit side by side along the bottom, each 135 by 107 virtual units.
	        currentInventoryHandler.addInventorySpot(this, 148, 10, 135, 107);
	        currentInventoryHandler.addInventorySpot(this, 283, 10, 135, 107);
	        
	        currentDoorDrawer = new DoorDrawer(batch, null);
	        
	        currentLevelSelectHandler = new LevelSelectHandler(this, 1);
	        currentStartScreentHandler = new StartScreentHandler(this, 1);
	        
	        levelSelect = true;
	        // This is only a placeholder. Because levelSelect is true, it is neither updated nor
	        // drawn until nextLevel replaces it.
	        currentLevel = new level1(this, 1);
	        
	        Gdx.input.setCatchBackKey(true);
	        
	        // NewCamera copied bannerSize when it was built, so this call pushes the banner height
	        // and the scales into both objects together.
	        fixAdSize(0);
	    }

		/**
		 * The stored maximum only ever rises. A call with a level at or below the current maximum
		 * writes nothing, and flush makes a raise persist at once.
		 */
		private void setMaxLevel(int i) {
			if(currentMaxLevel < i)
			{
				prefs.putInteger("maxlevel", i);
				prefs.flush();
				currentMaxLevel = i;
				
				
				if(myCommunicator!=null)
				{
					if(minLevelToUpload==0)
						minLevelToUpload = i;
					maxLevelToUpload = i;
				}
			}
		}

		@Override
	    public void render() {        
		
			if(myCommunicator!=null)
			{
				// Counts render calls. When the count runs out, the platform is asked for the
				// current banner height and the layout is rescaled.
				timeUntilRefreshSize--;
				if(timeUntilRefreshSize<=0)
				{
					int size = myCommunicator.updateAdSize();
					fixAdSize(size);
					timeUntilRefreshSize = maxTimeUntilRefreshSize;
					
				}
			}

	        tiltRot = Gdx.input.getAzimuth();
	        // The previous readings are kept so that ShakeAmount can compare two consecutive
	        // frames.
	        lastShakeX = shakeX;
	        lastShakeY = shakeY;
	        lastShakeZ = shakeZ;
	        shakeX = Gdx.input.getAccelerometerX();
	        shakeY = Gdx.input.getAccelerometerY();
	        shakeZ = Gdx.input.getAccelerometerZ();
	        
	        
	        tiltX = shakeX;
	        tiltY = shakeY;
	        
	        // Screen coordinates to virtual coordinates above the banner
	        touchX = Gdx.input.getX()/xScaleAds;
	        // Screen y grows downward, so it is flipped and the banner is removed. With h 1920 and
	        // a banner of 100, yScaleAds is 1820/1024, about 1.777. A touch at screen y 1820 maps
	        // to 0, and one at screen y 0 maps to 1024.
	        touchY = (h - Gdx.input.getY())/yScaleAds - bannerSize/yScaleAds;
	        touchDown = Gdx.input.justTouched();
	        
	        touchLast = touchNow;
	        touchNow = Gdx.input.isTouched();
	        
	        // This is true only on the first frame after the finger lifts.
	        touchUp = touchLast && !touchNow;
	        
	        // Turns the held key into a single event: backKey is true only on the frame the press
	        // starts. The latch then holds until the key is released.
	        backKey = false;
	        if(!lastBackKey)
	        {
		        backKey = Gdx.input.isKeyPressed(Keys.BACK);
		     
		        lastBackKey = backKey;
	        }
	        else
	        {
	        	if(!Gdx.input.isKeyPressed(Keys.BACK))
	        		lastBackKey = false;
	        }

	        // The drag is the pixel movement since the last frame, scaled into virtual units.
	        // dragY keeps the screen's downward-positive sign.
	        if(touchLast && touchNow)
	        {
	        	dragX = Gdx.input.getDeltaX()/xScaleAds;
	        	dragY = Gdx.input.getDeltaY()/yScaleAds;
	        }
	        else
	        {
	        	dragX = 0;
	        	dragY = 0;
	        }

	        {
	        	
	        	if(startScreen)
	        	{
	        		// Forcing levelSelect here means that leaving the start screen always lands on
	        		// level select, not straight in a level.
	        		levelSelect = true;
		            Gdx.gl.glClearColor(1, 1, 1, 1);
		            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			        batch2.setProjectionMatrix(camera.combined);
			        batch2.begin();
			        // Fills the banner band at the bottom of the screen, below the virtual play
			        // area.
			        batch2.draw(Assets.svart, 0, 0, w, bannerSize);
			        currentStartScreentHandler.draw(batch);
			        
			        batch2.end();

			        if(touchDown)
			        	currentStartScreentHandler.onTouch(touchX, touchY);
			        
			        if(backKey)
						Gdx.app.exit();

	        	}
		        else
		        {
		        	if(levelSelect)
		        	{
		    	        Gdx.gl.glClearColor(1, 1, 1, 1);
		    	        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		    	        batch2.setProjectionMatrix(camera.combined);
		    	        batch2.begin();
		    	        batch2.draw(Assets.svart, 0, 0, w, bannerSize);
		    	        currentLevelSelectHandler.draw(batch);
		    	        
		    	        batch2.end();

		    	        if(touchDown)
		    	        	currentLevelSelectHandler.onTouch(touchX, touchY);
		    	        
		    	        if(backKey)
		    	        	startScreen = true;
		        	}
		        	else
		        	{
				        // setMaxLevel must run before nextLevel, which refuses any level above
				        // currentMaxLevel. Without it, a freshly cleared level would never
				        // advance.
				        if(currentLevel.levelCleared())
				        {
				        	level++;
				        	currentLevel.dispose();
				        	setMaxLevel(level);
				        	nextLevel(level);	
				        	currentCodeHandler.stopShowing();
				        	Assets.sfxWin.play(1.0f);


				        }
				        
				        float shake;
				        // Touch start, release and drag are exclusive each frame. onTouchAlways is
				        // additionally called on every frame the finger is down.
				        if(touchDown)
				        	currentLevel.onTouch(touchX,touchY);
				        else if(touchUp)
				        	currentLevel.onTouchUp();
				        else
				        	currentLevel.onDrag(dragX,dragY);
				        if(touchNow)
				        	currentLevel.onTouchAlways(touchX,touchY);
			        	
			        	
				        currentLevel.onTilt(tiltX, tiltY, tiltRot);
				        shake = ShakeAmount();
						if(shake > shakeDeltaLimit)
						{
							currentLevel.onShake(shake);
						}
				
				
				        Gdx.gl.glClearColor(1, 1, 1, 1);
				        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				        batch2.setProjectionMatrix(camera.combined);
				        batch2.begin();
				        batch2.draw(Assets.svart, 0, 0, w, bannerSize);
				        // The code handler is drawn after the level so that it appears on top.
				        currentLevel.draw(batch);
				        currentCodeHandler.draw(batch);
				        
				        batch2.end();
				        
				        if(backKey)
				        	goToLevelSelect();
		        	}
			
		        }
		       
			}
    
			
	    }
	    /**
	     * Called with 0 in create and with the polled height in render.
	     */
	    private void fixAdSize(int adSize) {
	    	bannerSize = adSize;
	    	batch.bannerSize = adSize;
	    	xScaleAds = (float)w/wVirt;
	    	yScaleAds = (float)(h-bannerSize)/hVirt;

		}

		/**
		 * Compares the sum of all three axes between frames. For example, last (0, 9.8, 0) against
		 * now (5, 2, 0) gives |9.8 - 7|, or 2.8, which is below the limit of 6.
		 */
		private float ShakeAmount() {
			return  Math.abs(lastShakeX + lastShakeY + lastShakeZ - shakeX - shakeY - shakeZ);
		}

		 boolean nextLevel(int lvl) 
		 {
			 boolean returnBool = false;
			 // level is assigned before the unlock check, so it changes even when the request is
			 // refused.
			 level = lvl;
			 
			 {
				 
			 if(lvl <= currentMaxLevel)
			 {
				 
				 // A number outside 1 to 9 that is still unlocked matches no case, so the previous
				 // level object stays current while levelSelect is cleared.
				 switch (lvl) {
				case 1:
					currentLevel = new lvl1(this,1);
					break;
				case 2:
					currentLevel = new lvl2(this,2);
					break;

				case 3:
					currentLevel = new lvl3(this,3);
					break;
				case 4:
					currentLevel = new lvl4(this,4);
					break;
				case 5:
					currentLevel = new lvl5(this,5);
					break;				
				case 6:
					currentLevel = new lvl6(this,6);
					break;
				case 7:
					currentLevel = new lvl7(this,7);
					break;
				case 8: 	
					currentLevel = new lvl8(this,8);
					break;
				// This is reached after level 8 is cleared, since render unlocks level + 1 first.
				case 9:
					currentLevel = new easterlastpage(this,9);
					break;
				
				}
				 
				 levelSelect = false;
				 currentDoorDrawer.setLevel(currentLevel);	
				 returnBool = true;
			 }
			 else
			 	{
				 	System.out.println("Hasn't reached the selected level");
			 	}
			 }
			 
			 return returnBool;
		}

		@Override
	    public void dispose() {
	    	Assets.Dispose();
	    }

		@Override
	    public void resize(int width, int height) {
	    	
	    }

		@Override
	    public void pause() {
	    	
	    }

		@Override
		public void resume() {
			// Back-key capture is set again after the app returns to the foreground.
			Gdx.input.setCatchBackKey(true);
		}

		public void goToLevelSelect() {
			System.out.println("levelselect!");
			
			levelSelect = true;
			// Level select shows 16 levels per page. Levels 1 to 16 give page 1, and level 17
			// gives page 2.
			currentLevelSelectHandler.switchLevelSelectNumber((level-1)/16 + 1);
		}

		
}
