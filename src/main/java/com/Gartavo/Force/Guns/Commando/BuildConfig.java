package com.Gartavo.Force.Guns.Commando;

public final class BuildConfig {

    public static final boolean DEBUG = true;

}
