package com.dravavo.doorseaster;

/**
 * Made by MainActivity; nothing uploads on Android.
 */
public class UploadLevelCleared
{
}
