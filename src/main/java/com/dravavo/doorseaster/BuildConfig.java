package com.dravavo.doorseaster;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
