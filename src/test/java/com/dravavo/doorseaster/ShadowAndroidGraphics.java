package com.dravavo.doorseaster;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's GL: the EGL check answers that GL ES 2.0 is there.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics
{
	@Implementation
	protected boolean checkGL20()
	{
		return true;
	}

	@Implementation
	public boolean supportsExtension(String extension)
	{
		return false;
	}
}
