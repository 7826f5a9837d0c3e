package com.ralvadex.blocktest;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
